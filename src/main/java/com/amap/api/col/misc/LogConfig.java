package com.amap.api.col.misc;

/**
 * Global switches and tag strings for link logging: enabled gates dispatch to the writers and is
 * set by LinkLogger.applyConfig, while debugEnabled adds a logcat echo.
 */
public abstract class LogConfig {
    public static boolean enabled = true;
    public static boolean debugEnabled = false;

    public static String lifecycleTag = "[map][lifecycle]";
    public static String overlayTag = "[map][overlay]";
    public static String resourceTag = "[map][function][res]";
    public static String networkTag = "[map][network]";
    public static String otherTag = "[map][function][other]";
}
