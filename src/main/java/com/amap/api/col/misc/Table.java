/*
 * Marks a class as stored in the named table; includeSuperclass makes DbManager map the
 * superclass's fields.
 */
package com.amap.api.col.misc;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 表名
 * 
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Table {

	String tableName();
	
	boolean includeSuperclass() default false;
}
