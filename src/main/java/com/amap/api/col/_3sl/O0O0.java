/*
 * Plain data holder grouping a map, a byte array, two strings and two boolean flags.
 */
package com.amap.api.col._3sl;

import java.util.Map;

public final class O0O0 {
    public Map OooO0O0;

    public byte[] OooO00o;

    public String OooO0OO;

    public String OooO0Oo;

    public boolean OooO0o;

    public boolean OooO0o0 = false;
}
