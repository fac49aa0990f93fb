/*
 * Holds two strings, each with a getter and a setter; it is not Parcelable.
 */
package com.amap.api.services.route;

public class OooOo {
    public String OooO00o;
    public String OooO0O0;

    public String OooO00o() {
        return OooO00o;
    }

    public String OooO0O0() {
        return OooO0O0;
    }

    public void OooO0OO(String name) {
        this.OooO00o = name;
    }

    public void OooO0Oo(String code) {
        this.OooO0O0 = code;
    }
}
