/*
 * Maps TblPyCount entities to rows of the SQLite table py_count for greenDAO. The Properties
 * ordinals, the column order written by createTable, the 1-based bind positions in bindValues and
 * the cursor offsets read back all follow the same order: ID, PY, COMMON_COUNT, COUNT. Writes go
 * through bindValues, loads go through readKey and readEntity, and attachEntity hands each
 * attached entity the session.
 */
package com.baidu.dict.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class TblPyCountDao extends AbstractDao<TblPyCount, Integer> {
    public DaoSession daoSession;

    public static final String TABLENAME = "py_count";

    /**
     * Each Property's first argument is its ordinal, which is also the column's offset from the
     * start of the row in a cursor; only Id is marked as the primary key.
     */
    public static class Properties {
        public final static Property Id = new Property(0,Integer.class,"id",true,"ID");
        public final static Property Py = new Property(1,String.class,"py",false,"PY");
        public final static Property CommonCount = new Property(2,Integer.class,"commonCount",false,"COMMON_COUNT");
        public final static Property Count = new Property(3,Integer.class,"count",false,"COUNT");
    }

    public TblPyCountDao(DaoConfig config)
    {
        super(config);
    }

    /**
     * Keeps the session so that attachEntity can pass it on; with the one-argument constructor the
     * field stays null and entities receive null.
     */
    public TblPyCountDao(DaoConfig config, DaoSession daoSession)
    {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    public static void createTable(SQLiteDatabase database,boolean ifNotExists)
    {
        String constraint;
        StringBuilder builder = (new StringBuilder()).append("CREATE TABLE ");
        if(ifNotExists)
        {
            constraint = "IF NOT EXISTS ";
        } else
        {
            constraint = "";
        }
        // The table name is written out here instead of using TABLENAME, so the two must be
        // changed together. With ifNotExists true this builds CREATE TABLE IF NOT EXISTS
        // 'py_count' ('ID' INTEGER PRIMARY KEY ASC ,'PY' TEXT,'COMMON_COUNT' INTEGER,'COUNT'
        // INTEGER); with false, an existing table makes execSQL throw.
        database.execSQL(builder.append(constraint).append("'").append("py_count").append("' (").append("'ID' INTEGER PRIMARY KEY ASC ,").append("'PY' TEXT,").append("'COMMON_COUNT' INTEGER,").append("'COUNT' INTEGER);").toString());
    }

    public static void dropTable(SQLiteDatabase database,boolean ifExists)
    {
        String sql = (new StringBuilder()).append("DROP TABLE ").append(ifExists ? "IF EXISTS " : "").append("'").append("py_count").append("'").toString();
        database.execSQL(sql);
    }

    @Override
    public void bindValues(SQLiteStatement stmt, TblPyCount entity)
    {
        // The statement is reused across entities and null fields are skipped below, so clearing
        // first is what makes a null field bind as NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
        Integer value = entity.getId();
        if(value != null)
        {
            stmt.bindLong(1, value.intValue());
        }

        String py = entity.getPy();
        if(py != null)
        {
            stmt.bindString(2, py);
        }

        // value is reused for both count fields; COMMON_COUNT has ordinal 2, so it binds at
        // position 3.
        if((value = entity.getCommonCount()) != null)
        {
            stmt.bindLong(3, value.intValue());
        }

        if((value = entity.getCount()) != null)
        {
            stmt.bindLong(4, value.intValue());
        }
    }

    @Override
    public void attachEntity(TblPyCount entity)
    {
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

    @Override
    public Integer readKey(Cursor cursor, int offset)
    {
        // A NULL ID column gives a null key, not 0.
        return cursor.isNull(offset + 0)?null: Integer.valueOf(cursor.getInt(offset + 0));
    }

    @Override
    public TblPyCount readEntity(Cursor cursor, int offset)
    {
        // Constructor argument order must follow the column order ID, PY, COMMON_COUNT, COUNT,
        // read from offset onward.
        TblPyCount entity = new TblPyCount(cursor.isNull(offset + 0)?null: Integer.valueOf(cursor.getInt(offset + 0)), cursor.isNull(offset + 1)?null: cursor.getString(offset + 1), cursor.isNull(offset + 2)?null: Integer.valueOf(cursor.getInt(offset + 2)), cursor.isNull(offset + 3)?null: Integer.valueOf(cursor.getInt(offset + 3)));
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TblPyCount entity, int offset)
    {
        // Every field is overwritten, with null where the column is NULL, so nothing set before
        // the read survives.
        entity.setId(cursor.isNull(offset + 0)?null: Integer.valueOf(cursor.getInt(offset + 0)));
        entity.setPy(cursor.isNull(offset + 1)?null: cursor.getString(offset + 1));
        entity.setCommonCount(cursor.isNull(offset + 2)?null: Integer.valueOf(cursor.getInt(offset + 2)));
        entity.setCount(cursor.isNull(offset + 3)?null: Integer.valueOf(cursor.getInt(offset + 3)));
    }

    @Override
    public Integer updateKeyAfterInsert(TblPyCount entity, long rowId)
    {
        // The rowId that SQLite reports is not read; the key stays whatever id the entity already
        // held.
        return entity.getId();
    }

    @Override
    public Integer getKey(TblPyCount entity)
    {
        return entity != null?entity.getId():null;
    }

    @Override
    public boolean isEntityUpdateable()
    {
        return true;
    }
}
