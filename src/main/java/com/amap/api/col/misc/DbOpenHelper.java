/*
 * Connects SQLiteOpenHelper to a DbSchema. The framework calls onCreate for a new database file
 * and onUpgrade when the stored version is older, and both calls are passed on to the schema.
 */
package com.amap.api.col.misc;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DbOpenHelper extends SQLiteOpenHelper {

	public DbSchema schema;

	public DbOpenHelper(Context context, String name, int version, DbSchema schema) {
		super(context, name, null, version);
		this.schema = schema;
	}

	@Override
	public final void onCreate(SQLiteDatabase db) {
		schema.onCreate(db);
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		schema.onUpgrade(db,oldVersion);
	}
	
}
