/*
 * Mutable holder of two ints, a DPoint and a list that is not parcelled; its fields are set
 * through one-argument methods, and the constructor starts the list as an empty ArrayList.
 */
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class OooOo00_2 {

    public int OooO00o;
    public int OooO0O0;
    public com.amap.api.location.DPoint OooO0OO;
    public List OooO0Oo;

    public OooOo00_2() {
        this.OooO0Oo = new ArrayList();
    }

    public void OooO00o(int index) {
        this.OooO00o = index;
    }

    public void OooO0O0(List stops) {
        this.OooO0Oo = stops;
    }

    public void OooO0OO(com.amap.api.location.DPoint node) {
        this.OooO0OO = node;
    }

    public void OooO0Oo(int count) {
        this.OooO0O0 = count;
    }
}
