package com.amap.api.services.route;

/**
 * The route result and route error types of {@code app.callback.RouteCallback}; nothing builds or
 * reads them.
 */
public class o0Oo0oo_2 {
    public static class OooO0o_2 {
    }

    public static class OooO0O0_2 {
    }
}
