/*
 * Describes one database for DbOpenHelper: its file name, version, and create and upgrade steps.
 */
package com.amap.api.col.misc;

import android.database.sqlite.SQLiteDatabase;

/**
 * 和数据库表相关的操作
 * 创建表
 * 
 */
public interface DbSchema {
	
	void onCreate(SQLiteDatabase db);
	
	void onUpgrade(SQLiteDatabase db, int oldVersion);
	
	String getName();
	
	int getVersion();
}
