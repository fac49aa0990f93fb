package com.amap.api.col._3sl;

/**
 * Base of a location strategy: its context, the basic and fast location intervals in
 * milliseconds, and whether fast location is on.
 */
public abstract class oOOo0000 {
    public final O0000000 context;
    public long basicInterval;
    public long fastInterval;
    public boolean fastLocationEnabled;

    public oOOo0000(O0000000 context) {
        this.context = context;
    }

    public oOOo0000(O0000000 context, long basicInterval, long fastInterval, boolean fastLocationEnabled) {
        this(context);
        this.basicInterval = basicInterval;
        this.fastInterval = fastInterval;
        this.fastLocationEnabled = fastLocationEnabled;
    }
}
