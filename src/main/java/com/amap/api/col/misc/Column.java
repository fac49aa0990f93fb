package com.amap.api.col.misc;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Column {

    /**
     * Used both as the ContentValues key and as the cursor column name.
     */
    String columnName();
    
    // 1 short, 2 int, 3 float, 4 double, 5 long, 6 String, 7 byte[]
    int type();
}
