package com.amap.api.col._3sl;

import java.io.Serializable;

/**
 * Base of a cell record: mcc, mnc, signal strength, asu level, age, update times, and whether it
 * is the registered (main) cell and came from the newer telephony API.
 */
public abstract class k1 implements Serializable {
    public String OooO0oO = "";
    public String OooO0oo = "";
    public int OooO = 99;
    public int OooOO0 = 99;
    public long OooOO0O;
    public long OooOO0o;
    public int OooOOO0;
    public boolean OooOOO;
    public boolean OooOOOO;

    public k1(boolean registered, boolean newApi) {
        this.OooOOO = registered;
        this.OooOOOO = newApi;
    }

    /**
     * A copy of this cell.
     */
    public abstract k1 OooO0O0();

    /**
     * Copies the base fields of another cell into this one.
     */
    public void OooO0OO(k1 other) {
        this.OooO0oO = other.OooO0oO;
        this.OooO0oo = other.OooO0oo;
        this.OooO = other.OooO;
        this.OooOO0 = other.OooOO0;
        this.OooOO0O = other.OooOO0O;
        this.OooOO0o = other.OooOO0o;
        this.OooOOO0 = other.OooOOO0;
        this.OooOOO = other.OooOOO;
        this.OooOOOO = other.OooOOOO;
    }
}
