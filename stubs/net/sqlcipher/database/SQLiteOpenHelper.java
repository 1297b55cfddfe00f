/*
 * Stand-in for SQLCipher for Android (net.sqlcipher), whose native library has no JVM build here:
 * it hands on to Android's own SQLite, so a file that SQLCipher encrypted does not open.
 */
package net.sqlcipher.database;

import android.content.Context;

/**
 * Opens (and on first use creates) a database of the app; onCreate and onUpgrade get the
 * wrapped database. The passphrase is not used: Android's SQLite has no encryption.
 */
public abstract class SQLiteOpenHelper {
    private final android.database.sqlite.SQLiteOpenHelper helper;
    private SQLiteDatabase database;

    public interface CursorFactory {
    }

    public SQLiteOpenHelper(Context context, String name, CursorFactory factory, int version) {
        helper = new android.database.sqlite.SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(android.database.sqlite.SQLiteDatabase db) {
                SQLiteOpenHelper.this.onCreate(new SQLiteDatabase(db));
            }

            @Override
            public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
                SQLiteOpenHelper.this.onUpgrade(new SQLiteDatabase(db), oldVersion, newVersion);
            }
        };
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    public synchronized SQLiteDatabase getWritableDatabase(String password) {
        if (database == null) {
            try {
                database = new SQLiteDatabase(helper.getWritableDatabase());
            } catch (android.database.sqlite.SQLiteException e) {
                throw new SQLiteException(e.getMessage(), e);
            }
        }
        return database;
    }
}
