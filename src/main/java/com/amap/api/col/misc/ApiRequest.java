package com.amap.api.col.misc;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A config request to the log collector. Its template is one of the SDK's encoded literals and
 * stays as given (see README): nothing here decodes it. The body carries the template and the
 * arguments as they are, run through the stage chain.
 */
public final class ApiRequest {
    public final Context context;
    public final DataBuffer buffer;
    public final CipherStage stage;
    public final String template;
    public final Object[] args;

    public ApiRequest(Context context, DataBuffer buffer, CipherStage stage, String template, Object[] args) {
        this.context = context;
        this.buffer = buffer;
        this.stage = stage;
        this.template = template;
        this.args = args;
    }

    public byte[] build() throws Exception {
        JSONArray values = new JSONArray();
        for (Object arg : args) {
            values.put(String.valueOf(arg));
        }
        JSONObject body = new JSONObject().put("template", template).put("args", values);
        buffer.reset();
        buffer.write(body.toString().getBytes("UTF-8"));
        return stage.process(buffer.toByteArray());
    }
}
