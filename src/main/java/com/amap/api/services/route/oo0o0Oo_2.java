package com.amap.api.services.route;

/**
 * The walk error type of {@code app.callback.WalkCallback}; nothing builds or reads it.
 */
public class oo0o0Oo_2 {
    public static class OooOO0_2 {
    }
}
