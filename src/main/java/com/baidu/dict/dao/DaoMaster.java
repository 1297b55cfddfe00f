/*
 * Defines a version-8 SQLite schema of four dictionary tables and the ways into it. Open helpers
 * create the tables when SQLite opens a new file, or drop and recreate them on upgrade. Static
 * methods create or drop all four tables in one pass. The master registers the four DAO classes
 * and opens sessions over one shared database. Each method first asks the static interceptor $ic
 * and runs its own body only when $ic is null or returns null.
 */
package com.baidu.dict.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    public static Interceptable $ic = null;
    /**
     * Must equal the literal 8 passed to SQLiteOpenHelper and to the superclass below; SQLite
     * compares it with the file's stored version to decide whether onUpgrade runs.
     */
    public static final int SCHEMA_VERSION = 8;
    public transient FieldHolder $fh;

    /**
     * Open helper whose upgrade keeps no rows: a version change drops the four tables and
     * recreates them empty.
     */
    public static class DevOpenHelper extends OpenHelper {
        public static Interceptable $ic = null;
        public transient FieldHolder $fh;

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory) {
            super(context, name, cursorFactory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeLII(1048576, this, database, oldVersion, newVersion) == null) {
                Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
                // The drop must come first: onCreate creates with IF NOT EXISTS, so without it the
                // old tables would survive with their previous columns.
                DaoMaster.dropAllTables(database, true);
                onCreate(database);
            }
        }
    }

    /**
     * Fixes the file's version at 8; SQLite calls onCreate only for a file with no stored version.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {
        public static Interceptable $ic = null;
        public transient FieldHolder $fh;

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory) {
            super(context, name, cursorFactory, 8);
        }

        @Override
        public void onCreate(SQLiteDatabase database) {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeL(1048576, this, database) == null) {
                Log.i("greenDAO", "Creating tables for schema version 8");
                DaoMaster.createAllTables(database, true);
            }
        }
    }

    /**
     * Registers the four DAO classes; newSession hands the resulting daoConfigMap to each
     * DaoSession, so sessions cover these four tables only.
     */
    public DaoMaster(SQLiteDatabase database) {
        super(database, 8);
        registerDaoClass(TblDataWordDao.class);
        registerDaoClass(TblPyCountDao.class);
        registerDaoClass(TblRadicalInfoDao.class);
        registerDaoClass(TblZbhCountDao.class);
    }

    /**
     * With ifNotExists true, tables already present are left as they are, so repeated calls
     * succeed.
     */
    public static void createAllTables(SQLiteDatabase database, boolean ifNotExists) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLZ(65537, null, database, ifNotExists) == null) {
            TblDataWordDao.createTable(database, ifNotExists);
            TblPyCountDao.createTable(database, ifNotExists);
            TblRadicalInfoDao.createTable(database, ifNotExists);
            TblZbhCountDao.createTable(database, ifNotExists);
        }
    }

    /**
     * With ifExists false, an absent table makes execSQL throw, and the tables after it in this
     * list are not dropped.
     */
    public static void dropAllTables(SQLiteDatabase database, boolean ifExists) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLZ(65538, null, database, ifExists) == null) {
            TblDataWordDao.dropTable(database, ifExists);
            TblPyCountDao.dropTable(database, ifExists);
            TblRadicalInfoDao.dropTable(database, ifExists);
            TblZbhCountDao.dropTable(database, ifExists);
        }
    }

    @Override
    public DaoSession newSession() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null) {
                return (DaoSession) result.objValue;
            }
        }
        // Defaults to a per-session identity scope; the other overload lets the caller choose one.
        return new DaoSession(this.db, IdentityScopeType.Session, this.daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType identityScopeType) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048577, this, identityScopeType);
            if (result != null) {
                return (DaoSession) result.objValue;
            }
        }
        return new DaoSession(this.db, identityScopeType, this.daoConfigMap);
    }
}
