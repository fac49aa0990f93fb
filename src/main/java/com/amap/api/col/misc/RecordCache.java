/*
 * Keeps SdkRequestConfig records as JSON, with keys "a" to "d" holding name, initial version,
 * version and packages. save serializes an array holding just the given record and hands it to
 * oOO0; load reads the "rbck" string back, parses each element with fromJson and skips any that
 * fail.
 */
package com.amap.api.col.misc;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores SdkRequestConfig records as a JSON array under "rbck" through oOO0, using the template built in the
 * constructor.
 */
public final class RecordCache {
    /**
     * Stays null when building it throws, and is then passed as null to oOO0.
     */
    public SdkRequestConfig template = null;

    public RecordCache(String str) {
        try {
            // If AMapException3 is thrown, template stays null.
            this.template = new SdkRequestConfig.Builder(str, "1.0", "1.0.0").setPackages(new String[]{"info"}).build();
        } catch (AMapException3 e) {
        }
    }

    public static SdkRequestConfig fromJson(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        try {
            // Missing strings default to empty. A missing "d" array makes optJSONArray return
            // null, and the resulting exception is caught, so the result is null.
            String name = jSONObject.optString("a", "");
            String initialVersion = jSONObject.optString("b", "");
            String version = jSONObject.optString("c", "");
            ArrayList packages = new ArrayList();
            JSONArray packageArray = jSONObject.optJSONArray("d");
            int i = 0;
            while (i < packageArray.length()) {
                packages.add(packageArray.getString(i));
                i++;
            }
            // Any builder failure also yields null, which load treats as a record to skip.
            return new SdkRequestConfig.Builder(name, initialVersion, name).setVersion(version).setPackages((String[]) packages.toArray(new String[0])).build();
        } catch (Throwable th) {
            return null;
        }
    }

    public final List<SdkRequestConfig> load(Context context) {
        // Malformed JSON gives an empty list. Elements that are not objects, or that fromJson
        // rejects, are left out rather than failing the whole load.
        String read = oOO0.OooO00o(context, this.template, "rbck");
        try {
            JSONArray jSONArray = new JSONArray(read);
            if (jSONArray.length() == 0) {
                return new ArrayList();
            }
            List<SdkRequestConfig> arrayList = new ArrayList();
            for (int i = 0; i < jSONArray.length(); i++) {
                SdkRequestConfig record;
                try {
                    record = fromJson(jSONArray.getJSONObject(i));
                } catch (JSONException e) {
                    record = null;
                }
                if (record != null) {
                    arrayList.add(record);
                }
            }
            return arrayList;
        } catch (JSONException e2) {
            return new ArrayList();
        }
    }

    public final void save(Context context, SdkRequestConfig config) {
        // A null config writes nothing. If a put fails, the stack trace is printed and the object
        // is still added with whatever fields were set. Null packages become an empty "d" array.
        if (config != null) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(config);
            JSONArray jSONArray;
            if (arrayList.size() == 0) {
                jSONArray = new JSONArray();
            } else {
                JSONArray jSONArray2 = new JSONArray();
                Iterator it = arrayList.iterator();
                while (true) {
                    jSONArray = jSONArray2;
                    if (!it.hasNext()) {
                        break;
                    }
                    SdkRequestConfig record = (SdkRequestConfig) it.next();
                    JSONObject jSONObject = new JSONObject();
                    try {
                        jSONObject.put("a", record.getName());
                        jSONObject.put("b", record.getInitialVersion());
                        jSONObject.put("c", record.getVersion());
                        JSONArray jSONArray3 = new JSONArray();
                        for (int i = 0; record.getPackages() != null && i < record.getPackages().length; i++) {
                            jSONArray3.put(record.getPackages()[i]);
                        }
                        jSONObject.put("d", jSONArray3);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jSONArray2.put(jSONObject);
                }
            }
            String jSONArray4 = jSONArray.toString();
            // Only a non-empty serialized string is written, under the same "rbck" key that load
            // reads.
            if (!TextUtils.isEmpty(jSONArray4)) {
                oOO0.OooO0O0(context, this.template, "rbck", jSONArray4);
            }
        }
    }
}
