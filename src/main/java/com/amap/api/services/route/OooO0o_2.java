/*
 * Plain mutable holder of ints, two DPoint values and three strings, with no parcel support; every
 * field is public, and each one-argument method stores its argument into a single field.
 */
package com.amap.api.services.route;

public class OooO0o_2 {
    public int OooO;
    public int OooO00o;
    public com.amap.api.location.DPoint OooO0O0;
    public com.amap.api.location.DPoint OooO0OO;
    public String OooO0Oo;
    public String OooO0o;
    public String OooO0o0;
    public int OooO0oO;
    public int OooO0oo;
    public int OooOO0;
    public int OooOO0O;
    public int OooOO0o;

    /**
     * Setter names do not match field names: this one writes OooOO0, OooOO0O writes OooO00o,
     * OooOO0 writes OooO0O0 and OooO0oo writes OooO0OO, so check the body before using one.
     */
    public void OooO(int i) {
        this.OooOO0 = i;
    }

    public void OooO00o(int i) {
        this.OooOO0o = i;
    }

    public void OooO0O0(String s) {
        this.OooO0o = s;
    }

    public void OooO0OO(int i) {
        this.OooO0oo = i;
    }

    public void OooO0Oo(int i) {
        this.OooO = i;
    }

    public void OooO0o(String s) {
        this.OooO0o0 = s;
    }

    public void OooO0o0(int i) {
        this.OooO0oO = i;
    }

    public void OooO0oO(String s) {
        this.OooO0Oo = s;
    }

    public void OooO0oo(com.amap.api.location.DPoint node) {
        this.OooO0OO = node;
    }

    public void OooOO0(com.amap.api.location.DPoint node) {
        this.OooO0O0 = node;
    }

    public void OooOO0O(int i) {
        this.OooO00o = i;
    }

    public void OooOO0o(int i) {
        this.OooOO0O = i;
    }
}
