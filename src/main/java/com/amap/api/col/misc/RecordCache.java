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
 * Stores oO0 records as a JSON array under "rbck" through oOO0, using the template built in the
 * constructor.
 */
public final class RecordCache {
    public oO0 template = null;

    public RecordCache(String str) {
        try {
            // If oO00Oo0 is thrown, template stays null.
            this.template = new oO0.OooO00o_2(str, "1.0", "1.0.0").OooO0OO(new String[]{"info"}).OooO0Oo();
        } catch (oO00Oo0 e) {
        }
    }

    /**
     * Keys "a", "b" and "c" default to empty strings; a missing "d" array throws, which is caught
     * and gives null.
     */
    public static oO0 fromJson(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        try {
            String str = "";
            String optString = jSONObject.optString("a", str);
            String optString2 = jSONObject.optString("b", str);
            String optString3 = jSONObject.optString("c", str);
            ArrayList arrayList2 = new ArrayList();
            JSONArray optJSONArray = jSONObject.optJSONArray("d");
            int i2 = 0;
            while (i2 < optJSONArray.length()) {
                arrayList2.add(optJSONArray.getString(i2));
                i2++;
            }
            return new oO0.OooO00o_2(optString, optString2, optString).OooO00o(optString3).OooO0OO((String[]) arrayList2.toArray(new String[0])).OooO0Oo();
        } catch (Throwable th) {
            return null;
        }
    }

    public final List<oO0> load(Context context) {
        // Text that cannot be parsed gives an empty list, and entries that fail to convert are
        // skipped one by one.
        String read = oOO0.OooO00o(context, this.template, "rbck");
        try {
            JSONArray jSONArray = new JSONArray(read);
            if (jSONArray.length() == 0) {
                return new ArrayList();
            }
            List<oO0> arrayList = new ArrayList();
            for (int i = 0; i < jSONArray.length(); i++) {
                oO0 record;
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

    /**
     * Overwrites the stored array with one holding only config; a null config leaves storage
     * untouched. The keys must match fromJson.
     */
    public final void save(Context context, oO0 config) {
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
                    oO0 record = (oO0) it.next();
                    JSONObject jSONObject = new JSONObject();
                    try {
                        jSONObject.put("a", record.OooO00o());
                        jSONObject.put("b", record.OooO0o0());
                        jSONObject.put("c", record.OooO0o());
                        JSONArray jSONArray3 = new JSONArray();
                        // A null array is written as an empty "d".
                        for (int i = 0; record.OooO() != null && i < record.OooO().length; i++) {
                            jSONArray3.put(record.OooO()[i]);
                        }
                        jSONObject.put("d", jSONArray3);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jSONArray2.put(jSONObject);
                }
            }
            String jSONArray4 = jSONArray.toString();
            if (!TextUtils.isEmpty(jSONArray4)) {
                oOO0.OooO0O0(context, this.template, "rbck", jSONArray4);
            }
        }
    }
}
