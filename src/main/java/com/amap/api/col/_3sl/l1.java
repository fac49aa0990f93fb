/*
 * Cell record extending k1 with five extra integers, which toString labels sid, nid, bid, latitude
 * and longitude. OooO0O0 builds the copy: it creates a new l1 from OooOOO and OooOOOO, calls
 * OooO0OO(this) on it, then copies the five extra fields.
 */
package com.amap.api.col._3sl;

import java.io.Serializable;

public final class l1 extends k1 implements Serializable {
    public int OooOOOo = 0;
    public int OooOOo0 = 0;
    public int OooOOo = 0;
    public int OooOOoo;
    public int OooOo00;

    public l1(boolean registered, boolean newApi) {
        super(registered, newApi);
    }

    @Override
    public k1 OooO0O0() {
        l1 info = new l1(this.OooOOO, this.OooOOOO);
        info.OooO0OO(this);
        info.OooOOOo = this.OooOOOo;
        info.OooOOo = this.OooOOo;
        info.OooOOo0 = this.OooOOo0;
        info.OooOOoo = this.OooOOoo;
        info.OooOo00 = this.OooOo00;
        return info;
    }

    @Override
    public Object clone() {
        // Does not call super.clone; it returns the new l1 built by OooO0O0.
        return this.OooO0O0();
    }

    @Override
    public String toString() {
        return "AmapCellCdma{" +
                "sid=" + OooOOOo +
                ", nid=" + OooOOo0 +
                ", bid=" + OooOOo +
                ", latitude=" + OooOOoo +
                ", longitude=" + OooOo00 +
                ", mcc='" + OooO0oO + '\'' +
                ", mnc='" + OooO0oo + '\'' +
                ", signalStrength=" + OooO +
                ", asuLevel=" + OooOO0 +
                ", lastUpdateSystemMills=" + OooOO0O +
                ", lastUpdateUtcMills=" + OooOO0o +
                ", age=" + OooOOO0 +
                ", main=" + OooOOO +
                ", newApi=" + OooOOOO +
                '}';
    }
}
