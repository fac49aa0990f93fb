/*
 * Holds one immutable log line, with the time taken when the record is built; toString gives the
 * text that LinkLogManager.flush uploads.
 */
package com.amap.api.col.misc;

/**
 * One line of the link log: its level, method and text.
 */
public final class LinkLogRecord {
    public final String level;
    public final String method;
    public final String text;
    public final long time = System.currentTimeMillis();

    public LinkLogRecord(String level, String method, String text) {
        this.level = level;
        this.method = method;
        this.text = text;
    }

    public static LinkLogRecord info(String method, String text) {
        return new LinkLogRecord("info", method, text);
    }

    public static LinkLogRecord error(String method, String text) {
        return new LinkLogRecord("error", method, text);
    }

    @Override
    public String toString() {
        // Joins the fields with single spaces. For example, time 5, level info, method "open" and
        // text "ok" give "5 info open ok"; a null method prints as "null".
        return time + " " + level + " " + method + " " + text;
    }
}
