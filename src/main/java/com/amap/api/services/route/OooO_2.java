package com.amap.api.services.route;

/**
 * Plain holder of three floats, a string and an int that is not Parcelable; each field is read
 * through a getter of the same name.
 */
public class OooO_2 {

    public float OooO00o;
    public float OooO0O0;
    public float OooO0Oo;
    public String OooO0OO;
    public int OooO0o0;

    public float OooO00o() {
        return this.OooO00o;
    }

    /**
     * Setters use other names than their fields: OooO0o writes OooO00o, OooO0oO writes OooO0O0,
     * OooO writes OooO0Oo, OooO0oo writes OooO0OO and OooOO0 writes OooO0o0.
     */
    public void OooO0o(float total) {
        this.OooO00o = total;
    }

    public float OooO0O0() {
        return this.OooO0O0;
    }

    public void OooO0oO(float toll) {
        this.OooO0O0 = toll;
    }

    public float OooO0Oo() {
        return this.OooO0Oo;
    }

    public void OooO(float fuel) {
        this.OooO0Oo = fuel;
    }

    public String OooO0OO() {
        return this.OooO0OO;
    }

    public void OooO0oo(String currency) {
        this.OooO0OO = currency;
    }

    public int OooO0o0() {
        return this.OooO0o0;
    }

    public void OooOO0(int level) {
        this.OooO0o0 = level;
    }
}
