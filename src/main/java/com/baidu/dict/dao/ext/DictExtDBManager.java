/*
 * Opens one SQLCipher-encrypted SQLite file on demand and serves dictionary terms, idioms and poem
 * authors from it. getInstance builds the shared instance once. initDB opens the file only if it
 * already exists, then runs a one-time migration on the basic data file. Every public query or
 * write first checks mSQLiteDatabase, so a failed open makes them return null or do nothing. Batch
 * writes split records by type and upsert each group in its own transaction, while name lookups
 * try the term table before the idiom table.
 */
package com.baidu.dict.dao.ext;

import android.content.Context;

import com.baidu.dict.DictApp;
import com.baidu.dict.utils.FileUtil;
import com.baidu.dict.utils.ImageRender;
import com.baidu.dict.utils.Persist;

import de.greenrobot.dao.internal.SqlUtils;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;
import net.sqlcipher.database.SQLiteOpenHelper;
import net.sqlcipher.database.SQLiteStatement;

public class DictExtDBManager {
    public static final String DB_NAME = "basic_data.db";
    public static final String AUTHOR_DB = "authors.db";
    public static final int version = 1;

    /**
     * Position in these arrays matches the bind index in the insert methods, and the lookups read
     * columns by position, so TERM_COLUMNS[3] must stay sid and TERM_COLUMNS[4] update_time.
     */
    public static final String[] TERM_COLUMNS = {"name", "pinyin", "definition", "sid", "update_time"};
    public static final String[] IDIOM_COLUMNS = {"name", "pinyin", "definition", "source", "grammar", "sid", "update_time"};
    public static final String[] AUTHOR_COLUMNS = {"name", "pinyin", "pv"};

    public static final String POEM_AUTHOR_TABLE = "table_author";
    public static final String TERM_TABLE_NAME = "data_term";
    public static final String IDIOM_TABLE_NAME = "data_idiom";

    public SQLiteDatabase mSQLiteDatabase;
    public SQLiteOpenHelper mSQLiteOpenHelper;
    public Context mContext;

    /**
     * Set once and never replaced, so the name given to the first getInstance call decides the
     * file every later caller gets, whatever name it passes. If that open failed, the instance
     * stays with a null database.
     */
    public static DictExtDBManager dbManager = null;
    public static DictExtDBManager getInstance(String dbName) {
        // Locking on the class keeps two threads from each creating and initialising an instance.
        synchronized (DictExtDBManager.class) {
            if (dbManager == null) {
                dbManager = new DictExtDBManager();
                dbManager.initDB(dbName);
            }
            return dbManager;

        }
    }

    /**
     * Looks only for the basic data file, not the author file.
     */
    public static boolean checkLocalDB(Context context) {
        if (context != null) {
            return FileUtil.checkDBExists(context, DB_NAME);
        }

        return false;
    }

    /**
     * Shared by every query because it fills mSQLiteDatabase, which they all check for null.
     */
    private void initDB(String dbName) {
        mContext = DictApp.getInstance();
        // A missing file leaves mSQLiteDatabase null rather than letting the helper create an
        // empty database.
        if (!FileUtil.checkDBExists(mContext, dbName)) {
            return;
        }
        if (mSQLiteDatabase != null) {
            return;
        }
        mSQLiteOpenHelper = new SQLCipherOpenHelper(mContext, dbName);
        try {
            // The value passed to getWritableDatabase is the SQLCipher passphrase, so it must
            // match the one the file was encrypted with. Without the native library that gives
            // it, the open fails like any other.
            mSQLiteDatabase =
                    mSQLiteOpenHelper.getWritableDatabase(ImageRender.getInstance()
                            .getImageRenderData());
            // Runs only if the open above succeeded, since a throw skips it.
            createIndex(dbName);
        } catch (Exception | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }

    }

    // One-time migration of the basic database: unique name indexes plus sid/update_time columns
    private void createIndex(String dbName) {
        try {
            // The author database never gets this migration.
            if (DB_NAME.equals(dbName)) {
                // The flag is written only after all six statements succeed, so a throw partway
                // leaves it false.
                if (!Persist.getBoolean(Persist.Keys.KEY_DATABASE_INDEX)) {
                    // A unique index on name gives the INSERT OR REPLACE statements below a
                    // conflict on name, so an upsert replaces the row with the same name instead
                    // of adding a second one.
                    mSQLiteDatabase
                            .execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_term ON " + TERM_TABLE_NAME + " (name)");
                    mSQLiteDatabase
                            .execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_idiom ON " + IDIOM_TABLE_NAME + " (name)");
                    // The '' default gives rows that already exist an empty sid and update_time
                    // instead of NULL.
                    mSQLiteDatabase.execSQL("alter table " + TERM_TABLE_NAME + " add sid TEXT default '';");
                    mSQLiteDatabase.execSQL("alter table " + TERM_TABLE_NAME + " add update_time TIMESTAMP default '';");
                    mSQLiteDatabase.execSQL("alter table " + IDIOM_TABLE_NAME + " add sid TEXT default '';");
                    mSQLiteDatabase.execSQL("alter table " + IDIOM_TABLE_NAME + " add update_time TIMESTAMP default '';");
                    Persist.set(Persist.Keys.KEY_DATABASE_INDEX, true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Passes version 1 to the base helper. onUpgrade does nothing, so raising that number changes
     * no schema.
     */
    public class SQLCipherOpenHelper extends SQLiteOpenHelper {


        public String dbName;

        public SQLCipherOpenHelper(Context context, String dbName) {
            super(context, dbName, null, version);
            this.dbName = dbName;
        }

        @Override
        public void onCreate(final SQLiteDatabase db) {
            // Every CREATE uses IF NOT EXISTS, so when onCreate runs on an existing file the
            // tables already in it are left alone.
            if (DB_NAME.equals(dbName)) {
                db.execSQL("CREATE TABLE IF NOT EXISTS "
                        + TERM_TABLE_NAME
                        + "(name varchar PRIMARY KEY, pinyin varchar, sug_py varchar, pv integer, definition text, synonym varchar, antonym varchar)");
                db.execSQL("CREATE TABLE IF NOT EXISTS " + IDIOM_TABLE_NAME + "(name varchar PRIMARY KEY, pinyin varchar, sug_py varchar, pv integer, definition text, synonym varchar, antonym varchar,source text,grammar text)");
            } else if(AUTHOR_DB.equals(dbName)) {
                db.execSQL("CREATE TABLE IF NOT EXISTS "
                        + POEM_AUTHOR_TABLE
                        + "(name varchar,pinyin varchar, pv integer)");
            }
        }

        @Override
        public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        }

    }

    /**
     * Returns every author ordered by pinyin: an empty list if the table has no rows, null if
     * there is no database or the query throws.
     */
    public List<TblAuthor> getAuthor() {
        if (mSQLiteDatabase == null) {
            return null;
        }

        String simple = "select * from " + POEM_AUTHOR_TABLE + " order by pinyin asc";
        Cursor cursor = null;
        try {
            cursor = mSQLiteDatabase.rawQuery(simple, null);
            List<TblAuthor> authorList = new ArrayList<TblAuthor>();
            while (cursor.moveToNext()) {

                TblAuthor author = new TblAuthor();
                author.setName(cursor.getString(cursor.getColumnIndex(AUTHOR_COLUMNS[0])));
                author.setPinyin(cursor.getString(cursor.getColumnIndex(AUTHOR_COLUMNS[1])));
                author.setPv(cursor.getInt(cursor.getColumnIndex(AUTHOR_COLUMNS[2])));

                authorList.add(author);
            }
            // Closed here on success; the catch closes it on failure.
            cursor.close();
            return authorList;
        } catch (SQLiteException|IllegalStateException e) {
            if (cursor != null) {
                cursor.close();
            }
            e.printStackTrace();
            return null;
        }

    }

    public List<TblAuthor> getTopAuthor() {
        if (mSQLiteDatabase == null) {
            return null;
        }

        // Most viewed first, ties ordered by pinyin, at most ten rows.
        String simple = "select * from " + POEM_AUTHOR_TABLE + " order by pv desc, pinyin asc limit 10";
        Cursor cursor = null;
        try {
            cursor = mSQLiteDatabase.rawQuery(simple, null);
            List<TblAuthor> authorList = new ArrayList<TblAuthor>();
            while (cursor.moveToNext()) {

                TblAuthor author = new TblAuthor();
                author.setName(cursor.getString(cursor.getColumnIndex(AUTHOR_COLUMNS[0])));
                author.setPinyin(cursor.getString(cursor.getColumnIndex(AUTHOR_COLUMNS[1])));
                author.setPv(cursor.getInt(cursor.getColumnIndex(AUTHOR_COLUMNS[2])));

                authorList.add(author);
            }
            cursor.close();
            return authorList;
        } catch (SQLiteException e) {
            if (cursor != null) {
                cursor.close();
            }
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Upserts idiom rows in one transaction, binding the seven fields in IDIOM_COLUMNS order. A
     * null or empty list does nothing.
     */
    public void insertOrRelaceIdiomInTx(List<TblDataTerm> list) {
        if (mSQLiteDatabase == null) {
            return;
        }

        if (list != null && list.size() > 0) {
            try {
                // Builds an insert with one ? placeholder per column in IDIOM_COLUMNS.
                String sql = SqlUtils.createSqlInsert("INSERT OR REPLACE INTO ", IDIOM_TABLE_NAME, IDIOM_COLUMNS);
                // Any throw inside the loop skips setTransactionSuccessful, so endTransaction in
                // finally rolls back the whole batch, not just the failing row.
                mSQLiteDatabase.beginTransaction();
                SQLiteStatement stmt = mSQLiteDatabase.compileStatement(sql);
                for (TblDataTerm tblDataTerm: list) {
                    stmt.bindString(1, tblDataTerm.getName());
                    stmt.bindString(2, tblDataTerm.getPinyin());
                    stmt.bindString(3, tblDataTerm.getDefinition());
                    stmt.bindString(4, tblDataTerm.getSource());
                    stmt.bindString(5, tblDataTerm.getGrammar());
                    stmt.bindString(6, tblDataTerm.getSid());
                    stmt.bindString(7, tblDataTerm.getUpdateTime());
                    stmt.execute();
                }
                mSQLiteDatabase.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mSQLiteDatabase.endTransaction();
            }
        }
    }

    /**
     * Same pattern as the idiom upsert, with five bind slots in TERM_COLUMNS order and no source
     * or grammar.
     */
    public void insertOrReplaceTermInTx(List<TblDataTerm> list) {
        if (mSQLiteDatabase == null) {
            return;
        }

        if (list != null && list.size() > 0) {
            try {
                String sql = SqlUtils.createSqlInsert("INSERT OR REPLACE INTO ", TERM_TABLE_NAME, TERM_COLUMNS);
                mSQLiteDatabase.beginTransaction();
                SQLiteStatement stmt = mSQLiteDatabase.compileStatement(sql);
                for (TblDataTerm tblDataTerm: list) {
                    stmt.bindString(1, tblDataTerm.getName());
                    stmt.bindString(2, tblDataTerm.getPinyin());
                    stmt.bindString(3, tblDataTerm.getDefinition());
                    stmt.bindString(4, tblDataTerm.getSid());
                    stmt.bindString(5, tblDataTerm.getUpdateTime());
                    stmt.execute();
                }
                mSQLiteDatabase.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mSQLiteDatabase.endTransaction();
            }
        }
    }

    /**
     * Records whose type is exactly "term" go to the term table, and all others, including a null
     * type, go to the idiom table. For example, [A:"term", B:"idiom", C:null] gives terms [A] and
     * idioms [B, C].
     */
    public void insertOrReplaceInTx(List<TblDataTerm> list) {
        if (mSQLiteDatabase == null) {
            return;
        }

        if (list != null && list.size() > 0) {
            List<TblDataTerm> idiomList = new ArrayList<>();
            List<TblDataTerm> termList = new ArrayList<>();
            for (TblDataTerm tblDataTerm : list) {
                if ("term".equals(tblDataTerm.getType())) {
                    termList.add(tblDataTerm);
                } else {
                    idiomList.add(tblDataTerm);
                }
            }

            // Two separate transactions, so a failed idiom batch does not undo the term batch
            // already committed.
            insertOrReplaceTermInTx(termList);
            insertOrRelaceIdiomInTx(idiomList);
        }
    }

    /**
     * Returns the first row named name: from the term table with type "term", else from the idiom
     * table with source, grammar and type "idiom". Returns null when neither table has it.
     */
    public TblDataTerm queryTermByName(String name) {
        SQLiteDatabase database = mSQLiteDatabase;
        if (database == null) {
            return null;
        }

        // Both tables must exist even when the term table alone would answer.
        if (!tabIsExist(TERM_TABLE_NAME) || !tabIsExist(IDIOM_TABLE_NAME)) {
            return null;
        }

        TblDataTerm tblDataTerm = null;
        Cursor cursor = null;
        try {
            // The limit of 1 means the loop body runs at most once. With no row, tblDataTerm stays
            // null and triggers the idiom lookup.
            cursor = mSQLiteDatabase.rawQuery("select * from " + TERM_TABLE_NAME + " where name = ? limit 1", new String[]{name});
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    if (tblDataTerm == null) {
                        tblDataTerm = new TblDataTerm();
                    }

                    tblDataTerm.setName(cursor.getString(cursor.getColumnIndex(TERM_COLUMNS[0])));
                    tblDataTerm.setPinyin(cursor.getString(cursor.getColumnIndex(TERM_COLUMNS[1])));
                    tblDataTerm.setDefinition(cursor.getString(cursor.getColumnIndex(TERM_COLUMNS[2])));
                    tblDataTerm.setSynonym(cursor.getString(cursor.getColumnIndex("synonym")));
                    tblDataTerm.setAntonym(cursor.getString(cursor.getColumnIndex("antonym")));
                    tblDataTerm.setSid(cursor.getString(cursor.getColumnIndex(TERM_COLUMNS[3])));
                    tblDataTerm.setUpdateTime(cursor.getString(cursor.getColumnIndex(TERM_COLUMNS[4])));
                    tblDataTerm.setType("term");
                }
            } else {
                return null;
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        // The idiom table is searched only when the term table gave no match.
        if (tblDataTerm == null) {
            try {
                cursor = mSQLiteDatabase.rawQuery("select * from " + IDIOM_TABLE_NAME + " where name = ? limit 1", new String[]{name});
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        if (tblDataTerm == null) {
                            tblDataTerm = new TblDataTerm();
                        }

                        // The idiom table has name, pinyin, definition, sid and update_time
                        // columns of the same names, so the TERM_COLUMNS positions resolve here
                        // too.
                        tblDataTerm.setName(cursor.getString(cursor.getColumnIndex(TERM_COLUMNS[0])));
                        tblDataTerm.setPinyin(cursor.getString(cursor.getColumnIndex(TERM_COLUMNS[1])));
                        tblDataTerm.setDefinition(cursor.getString(cursor.getColumnIndex(TERM_COLUMNS[2])));
                        tblDataTerm.setSynonym(cursor.getString(cursor.getColumnIndex("synonym")));
                        tblDataTerm.setAntonym(cursor.getString(cursor.getColumnIndex("antonym")));
                        tblDataTerm.setSource(cursor.getString(cursor.getColumnIndex("source")));
                        tblDataTerm.setGrammar(cursor.getString(cursor.getColumnIndex("grammar")));
                        tblDataTerm.setSid(cursor.getString(cursor.getColumnIndex(TERM_COLUMNS[3])));
                        tblDataTerm.setUpdateTime(cursor.getString(cursor.getColumnIndex(TERM_COLUMNS[4])));
                        tblDataTerm.setType("idiom");
                    }
                }
            } catch (Exception e) {
            } finally {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        }

        return tblDataTerm;
    }

    /**
     * Substring match on name: "ab" becomes the pattern "%ab%". Returns an empty list when the
     * table is missing, and null only when there is no database.
     */
    public List<String> queryTerm(String queryStr) {
        if (mSQLiteDatabase == null) {
            return null;
        }

        List<String> list = new ArrayList<String>();
        if (tabIsExist(TERM_TABLE_NAME)) {
            Cursor cursor = mSQLiteDatabase
                    .rawQuery("select name from " + TERM_TABLE_NAME + " where name like ?",
                            new String[]{"%" + queryStr + "%"});
            while (cursor.moveToNext()) {
                list.add(cursor.getString(cursor.getColumnIndex("name")));
            }
            cursor.close();
        }
        return list;
    }


    /**
     * Same substring match as queryTerm, against the idiom table.
     */
    public List<String> queryIdiom(String queryStr) {
        if (mSQLiteDatabase == null) {
            return null;
        }

        List<String> list = new ArrayList<String>();
        if (tabIsExist(IDIOM_TABLE_NAME)) {
            Cursor cursor = mSQLiteDatabase
                    .rawQuery("select name from " + IDIOM_TABLE_NAME + " where name like ?",
                            new String[]{"%" + queryStr + "%"});
            while (cursor.moveToNext()) {
                list.add(cursor.getString(cursor.getColumnIndex("name")));
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Term matches come first, then idiom matches, in one list. Returns null when either table is
     * missing, when there is no database, or when nothing matches.
     */
    public List<String> queryTermSug(String queryStr) {
        if (mSQLiteDatabase == null) {
            return null;
        }

        if (tabIsExist(TERM_TABLE_NAME) && tabIsExist(IDIOM_TABLE_NAME)) {
            List<String> list = new ArrayList<String>();
            Cursor cursor = mSQLiteDatabase
                    .rawQuery("select name from " + TERM_TABLE_NAME + " where name like ?",
                            new String[]{"%" + queryStr + "%"});
            while (cursor.moveToNext()) {
                list.add(cursor.getString(cursor.getColumnIndex("name")));
            }
            cursor.close();

            cursor = mSQLiteDatabase
                    .rawQuery("select name from " + IDIOM_TABLE_NAME + " where name like ?",
                            new String[]{"%" + queryStr + "%"});
            while (cursor.moveToNext()) {
                list.add(cursor.getString(cursor.getColumnIndex("name")));
            }
            cursor.close();
            // More than 10 hits: keep the first five and the last five
            if (list.size() > 10) {
                // With 3 term hits and 9 idiom hits (12 total), the result is the 3 terms and the
                // first 2 idioms, then the last 5 idioms.
                List<String> trimmed = new ArrayList<>();
                trimmed.addAll(list.subList(0, 5));
                trimmed.addAll(list.subList(list.size() - 5, list.size()));
                return trimmed;
            }
            // Unlike queryTerm, an empty result is returned as null.
            return list.size() > 0 ? list : null;
        }
        return null;
    }

    /**
     * Counts sqlite_master rows of type table with the trimmed name. A null name, a null database
     * (the rawQuery then throws and is caught) or any query error gives false.
     */
    public boolean tabIsExist(String tableName) {
        boolean result = false;
        if (tableName == null) {
            return false;
        }

        Cursor cursor = null;
        try {
            String sql = "select count(*) as c from sqlite_master where type ='table' and name = ?";

            cursor = mSQLiteDatabase.rawQuery(sql, new String[]{tableName.trim()});
            if (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                if (count > 0) {
                    result = true;
                }
            }
            cursor.close();
        } catch (Exception e) {
        }


        return result;
    }
}
