package com.amap.api.col.misc;

/**
 * The text of an extra style, parsed out of its data.
 */
public final class TileParseData {
    public final String json;

    public TileParseData(String json) {
        this.json = json;
    }

    public String getJson() {
        return json;
    }
}
