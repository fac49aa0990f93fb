/*
 * Maps annotated plain objects to SQLite rows by reflection. @Table names the table, and @Column
 * fields give each column's name and type code; toContentValues and putField turn an object into a
 * row, and readObject builds one back from a Cursor. Each manager wraps a DbOpenHelper built from
 * a DbSchema and caches one SQLiteDatabase in the database field. Every public operation locks on
 * the schema object, opens the database, does its work, and closes and nulls the field in a
 * finally block, so the next call reopens it. getInstance keeps one schema instance per schema
 * class.
 */
package com.amap.api.col.misc;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DbManager {

	/**
	 * Keyed by schema class, holding the instance that getInstance created for it.
	 */
	public static Map instances = new HashMap();

	/**
	 * Synchronized so that two threads cannot both create an instance for the same class.
	 * newInstance needs an accessible no-arg constructor and throws otherwise.
	 */
	public static synchronized DbSchema getInstance(Class schemaClazz)
			throws IllegalAccessException, InstantiationException {
		if (instances.get(schemaClazz) == null) {
			instances.put(schemaClazz, schemaClazz.newInstance());
		}
		return (DbSchema) instances.get(schemaClazz);
	}

	public DbOpenHelper helper;

	public SQLiteDatabase database;

	public DbSchema schema;

	public DbManager(Context context, DbSchema schema) {
		// A failure here is printed and swallowed, leaving helper null. The database getters then
		// fail inside their own try blocks, report it, and return null, so every operation returns
		// early.
		try {
			helper = new DbOpenHelper(context.getApplicationContext(), schema.getName(), schema.getVersion(), schema);
		} catch (Throwable t) {
			t.printStackTrace();
		}
		this.schema = schema;
	}

	// 获得可读的db
	public final SQLiteDatabase getReadableDatabase() {
		try {
			// A cached handle is reused as it is, so an open writable handle also serves reads.
			if (database == null) {
				database = helper.getReadableDatabase();
			}
		} catch (Throwable t) {
			ErrorLogger.report(t, "dbs", "grd");
		}
		return database;
	}

	// 可写
	public final SQLiteDatabase getWritableDatabase() {
		try {
			// A read-only handle cannot take writes, so it is closed and replaced by a writable
			// one.
			if (database == null || database.isReadOnly()) {
				if (database != null) {
					database.close();
				}
				database = helper.getWritableDatabase();
			}
		} catch (Throwable t) {
			ErrorLogger.report(t, "dbs", "gwd");
		}
		return database;
	}

	/**
	 * 插入此条数据到数据库，数据库需要有此表。
	 */
	public final void insert(Object entity) {
		insertLocked(entity);
	}

	public final void insertLocked(Object entity) {
		// Managers that share one schema object, such as the one from getInstance, serialize all
		// their database work on this lock.
		synchronized (schema) {
			SQLiteDatabase db = getWritableDatabase();
			if (db == null) {
				return;
			}
			try {
				insertRow(db, entity);
			} catch (Throwable e) {
				ErrorLogger.report(e, "dbs", "itd");
			} finally {
				// The handle is closed after every insert, so each insert opens a fresh database.
				if (database != null) {
					database.close();
					database = null;
				}
			}
		}
	}
	
	public static void insertRow(SQLiteDatabase db, Object entity) {
		Class<? extends Object> clazz = entity.getClass();
		Table table = getTable(clazz);
		String tabelName = getTableName(table);
		if (TextUtils.isEmpty(tabelName) || db == null) {
			return;
		}
		ContentValues values = toContentValues(entity, table);
		db.insert(tabelName, null, values);
	}

	/**
	 * 对数据进行更新，如果本来数据库有此表的此条数据，则更新；没有的话，就插入一条。
	 * 通过where来处理
	 * @param where 更新的字段
	 * 
	 */
	public final void save(Object entity, String where) {
		// query, insert and update each take this same lock again; Java monitors are reentrant, so
		// the nested calls do not block.
		synchronized (schema) {
			Class<? extends Object> clazz = entity.getClass();
			// A null where makes query return an empty list, so save then always inserts.
			List result = query(where, clazz);
			if (result == null || result.size() == 0) {
				insert(entity);
			} else {
				updateObject(where, entity);
			}
		}
	}

	/**
	 * 删除符合那个where条件的数据
	 * 通过where来检索
	 * 
	 */
	public final void delete(String where, Class clazz) {
		synchronized (schema) {
			Table table = getTable(clazz);
			String tabelName = getTableName(table);
			if (TextUtils.isEmpty(tabelName)) {
				return;
			}
			SQLiteDatabase db = getWritableDatabase();
			database = db;
			if (db == null) {
				return;
			}
			try {
				db.delete(tabelName, where, null);
			} catch (Throwable e) {
				ErrorLogger.report(e, "dbs", "dld");
			} finally {
				if (database != null) {
					database.close();
					database = null;
				}
			}
		}

	}

	public final void update(String where, Object entity) {
		synchronized (schema) {
			// A null entity is ignored.
			if (entity == null) {
				return;
			}
			Class<? extends Object> clazz = entity.getClass();
			Table table = getTable(clazz);
			String tabelName = getTableName(table);
			if (TextUtils.isEmpty(tabelName)) {
				return;
			}
			ContentValues values = toContentValues(entity, table);
			SQLiteDatabase db = getWritableDatabase();
			database = db;
			if (db == null) {
				return;
			}
			try {
				// As with SQLiteDatabase.update, a null where updates every row of the table;
				// delete likewise removes every row.
				db.update(tabelName, values, where, null);
			} catch (Throwable e) {
				ErrorLogger.report(e, "dbs", "udd");
			} finally {
				if (database != null) {
					database.close();
					database = null;
				}
			}

		}
	}

	public static ContentValues toContentValues(Object entity, Table table) {
		ContentValues cv = new ContentValues();
		Class<? extends Object> clazz = entity.getClass();
		Field[] fields = getFields(clazz, table.includeSuperclass());
		for (Field field : fields) {
			field.setAccessible(true);
			putField(entity, field, cv);
		}
		return cv;
	}

	/**
	 * 一次性插入list中的所有数据。
	 * 
	 */
	public final void insertAll(final List entity) {
		synchronized (schema) {
			// An empty list returns at once; a null list throws NullPointerException, because this
			// check is outside any try block.
			if (entity.size() == 0) {
				return;
			}
			SQLiteDatabase db = getWritableDatabase();
			database = db;
			if (db == null) {
				return;
			}
			try {
				// The inserts commit together. If any insertRow call throws,
				// setTransactionSuccessful is skipped and endTransaction rolls back all of them;
				// for example, if the second of three entities throws, none are kept.
				db.beginTransaction();
				for (Object object : entity) {
					insertRow(database, object);
				}
				database.setTransactionSuccessful();
			} catch (Throwable t) {
				ErrorLogger.report(t, "dbs", "ild");
			} finally {
				try {
					// Only ends the transaction if one is still open, so a failure in
					// beginTransaction does not cause a second failure here.
					if (database.inTransaction()) {
						database.endTransaction();
					}
				} catch (Throwable t) {
					ErrorLogger.report(t, "dbs", "ild");
				}
				try {
					database.close();
					database = null;
				} catch (Throwable t) {
					ErrorLogger.report(t, "dbs", "ild");
				}
			}
		}
	}

	//返回满足where条件的结果集
	public final List query(String where, Class clazz) {
		return queryList(where, clazz);
	}

	public final List queryList(String where, Class clazz) {
		synchronized (schema) {
			List list = new ArrayList();
			Table table = getTable(clazz);
			String tableName = getTableName(table);
			// Reuses an open handle if there is one; otherwise it opens a readable one.
			if (database == null) {
				database = getReadableDatabase();
			}
			// A null where returns an empty list rather than querying every row.
			if (database == null || TextUtils.isEmpty(tableName) || where == null) {
				return list;
			}
			Cursor cursor = null;
			try {
				cursor = database.query(tableName, null, where, null, null, null, null);
				if (cursor != null) {
					while (cursor.moveToNext()) {
						Object entity = readObject(cursor, clazz, table);
						list.add(entity);
					}
				} else {
					database.close();
					database = null;
				}
			} catch (Throwable t) {
				ErrorLogger.report(t, "dbs", "sld");
			} finally {
				if (cursor != null) {
					try {
						cursor.close();
					} catch (Throwable e) {
						ErrorLogger.report(e, "dbs", "sld");
					}
				}
				try {
					// The database is closed after every query. The returned objects hold values
					// already copied out of the cursor, so they stay usable afterwards.
					if(database!=null){
						database.close();
						database=null;

					}
				} catch (Throwable e) {
					ErrorLogger.report(e, "dbs", "sld");
				}
			}
			return list;
		}
	}

	public static Object readObject(Cursor cursor, Class clazz, Table table) throws IllegalAccessException,
			InstantiationException, NoSuchMethodException, InvocationTargetException {
		Field[] fields = getFields(clazz, table.includeSuperclass());
		Constructor constructor = clazz.getDeclaredConstructor();
		constructor.setAccessible(true);
		Object obj = constructor.newInstance();
		for (Field field : fields) {
			field.setAccessible(true);
			Column column = field.getAnnotation(Column.class);
			if (column != null) {
				int type = column.type();
				int index = cursor.getColumnIndex(column.columnName());
				switch (type) {
				case 1:
					field.set(obj, cursor.getShort(index));
					break;
				case 2:
					field.set(obj, cursor.getInt(index));
					break;
				case 3:
					field.set(obj, cursor.getFloat(index));
					break;
				case 4:
					field.set(obj, cursor.getDouble(index));
					break;
				case 5:
					field.set(obj, cursor.getLong(index));
					break;
				case 6:
					field.set(obj, cursor.getString(index));
					break;
				case 7:
					field.set(obj, cursor.getBlob(index));
					break;
				}
			}
		}
		return obj;
	}

	/**
	 * The type code must suit the field's Java type. For example, code 2 on a long field makes
	 * getInt throw IllegalArgumentException, which is not caught here. Only IllegalAccessException
	 * is caught; it is printed and the column is left out.
	 */
	public static void putField(Object entity, Field field, ContentValues cv) {
		Column column = field.getAnnotation(Column.class);
		if (column == null) {
			return;
		}
		int type = column.type();
		try {
			switch (type) {
			case 2:
				cv.put(column.columnName(), field.getInt(entity));
				break;
			case 1:
				cv.put(column.columnName(), field.getShort(entity));
				break;
			case 4:
				cv.put(column.columnName(), field.getDouble(entity));
				break;
			case 3:
				cv.put(column.columnName(), field.getFloat(entity));
				break;
			case 5:
				cv.put(column.columnName(), field.getLong(entity));
				break;
			case 6:
				cv.put(column.columnName(), (String)field.get(entity));
				break;
			case 7:
				cv.put(column.columnName(), (byte[]) (field.get(entity)));
				break;
			}
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}

	public static Table getTable(Class clazz) {
		Table table = (Table) clazz.getAnnotation(Table.class);
		if (table == null) {
			return null;
		}
		return table;
	}

	public static String getTableName(Table table) {
		if (table == null) {
			return null;
		}
		return table.tableName();
	}

	/**
	 * With includeSuperClass true, only the superclass's declared fields are returned, not the
	 * class's own.
	 */
	public static Field[] getFields(Class clazz, boolean includeSuperClass) {
		if (clazz == null) {
			return null;
		}
		if (includeSuperClass) {
			return clazz.getSuperclass()
					.getDeclaredFields();
		} else {
			return clazz.getDeclaredFields();
		}

	}


	/**
	 * Same as update.
	 */
	public final void updateObject(String where, Object entity) {
		update(where, entity);
	}

}
