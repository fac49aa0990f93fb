/*
 * Final subclass of oOOo0000 that adds no behaviour of its own; both constructors pass their
 * arguments unchanged to the matching superclass constructors.
 */
package com.amap.api.col._3sl;

public final class O0OO00 extends oOOo0000 {
    /**
     * 构造函数
     */
    public O0OO00(O0000000 locateContext) {
        super(locateContext);
    }
    
    /**
     * 构造函数
     */
    public O0OO00(O0000000 locateContext, long basicInterval,
                            long fastInterval, boolean isFastLocationEnable) {
        super(locateContext, basicInterval, fastInterval, isFastLocationEnable);
    }
}
