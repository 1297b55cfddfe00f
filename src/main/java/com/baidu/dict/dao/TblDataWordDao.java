/*
 * Maps rows of the data_word table to TblDataWord objects and back, for a table whose key type is
 * Void. A nested Properties class gives each of the 24 columns an ordinal that fixes its place
 * everywhere: ordinal n is the nth column in createTable, cursor column offset+n when reading, and
 * statement slot n+1 when binding. createTable and dropTable build SQL strings and run them on the
 * given database, bindValues writes an entity into a prepared statement, and the two readEntity
 * methods read one cursor row into a new or an existing object. The key methods return null unless
 * the interceptor answers. Each method first gives the static interceptor $ic a chance to replace
 * it.
 */
package com.baidu.dict.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class TblDataWordDao extends AbstractDao<TblDataWord, Void> {
    /**
     * Static hook checked first in each method; when it is null or returns null, the method's own
     * body runs.
     */
    public static Interceptable $ic = null;
    /**
     * Same name as the literal used in createTable and dropTable; the three must change together
     * or create and drop would address different tables.
     */
    public static final String TABLENAME = "data_word";
    public transient FieldHolder $fh;
    /**
     * Set only by the two-argument constructor and handed to each entity in attachEntity; with the
     * one-argument constructor it stays null.
     */
    public DaoSession daoSession;

    /**
     * Column descriptors: each Property pairs an ordinal, a Java type and a field name with the
     * column name used in SQL.
     */
    public static class Properties {
        public static Interceptable $ic = null;
        public static final Property Buwai;
        public static final Property Condensing;
        public static final Property Definition;
        public static final Property Img;
        public static final Property Klevel;
        public static final Property LineType;
        public static final Property Name;
        public static final Property NetComp;
        public static final Property Pinyin;
        public static final Property PinyinCount;
        public static final Property Pv;
        public static final Property Py;
        public static final Property Radicals;
        public static final Property RelatedTerm;
        public static final Property Sid;
        public static final Property StrokeCount;
        public static final Property StructType;
        public static final Property SugPy;
        public static final Property Traditional;
        public static final Property Type;
        public static final Property Unicode;
        public static final Property UpdateTime;
        public static final Property Variants;
        public static final Property Wubi;
        public transient FieldHolder $fh;

        static {
            // When the interceptor takes over class initialization, the properties are left unset.
            boolean intercepted = false;
            // Global class-initialization interceptor; when it is absent, the block falls through
            // and builds all 24 properties.
            ClassClinitInterceptable classClinitInterceptable = ClassClinitInterceptorStorage.$ic;
            if (classClinitInterceptable != null) {
                // Passes this class's JVM type descriptor so the interceptor knows which class is
                // initializing.
                InterceptResult interceptResult = classClinitInterceptable.invokeClinit(-933887604, "Lcom/baidu/dict/dao/TblDataWordDao$Properties;");
                if (interceptResult != null) {
                    Interceptable interceptable = interceptResult.interceptor;
                    if (interceptable != null) {
                        // A returned interceptor becomes this class's $ic, so the Properties
                        // constructor below is routed through it too.
                        $ic = interceptable;
                    }
                    // Only bit 1 of flags skips the default setup; a result with the bit clear
                    // still installs the interceptor but keeps normal initialization.
                    if ((interceptResult.flags & 1) != 0) {
                        classClinitInterceptable.invokePostClinit(-933887604, "Lcom/baidu/dict/dao/TblDataWordDao$Properties;");
                        intercepted = true;
                    }
                }
            }
            // Ordinals 0 to 23 must stay dense and follow the column order of createTable, the
            // cursor indexes in readEntity and the bind slots in bindValues minus one; for example
            // Pv is ordinal 6, column PV at offset+6 and bind slot 7.
            Name = intercepted ? null : new Property(0, String.class, "name", false, "NAME");
            Type = intercepted ? null : new Property(1, String.class, "type", false, "TYPE");
            Pinyin = intercepted ? null : new Property(2, String.class, "pinyin", false, "PINYIN");
            Sid = intercepted ? null : new Property(3, String.class, "sid", false, "SID");
            Unicode = intercepted ? null : new Property(4, String.class, "unicode", false, "UNICODE");
            Wubi = intercepted ? null : new Property(5, String.class, "wubi", false, "WUBI");
            Pv = intercepted ? null : new Property(6, Integer.class, "pv", false, "PV");
            StrokeCount = intercepted ? null : new Property(7, Integer.class, "strokeCount", false, "STROKE_COUNT");
            PinyinCount = intercepted ? null : new Property(8, Integer.class, "pinyinCount", false, "PINYIN_COUNT");
            Img = intercepted ? null : new Property(9, String.class, "img", false, "IMG");
            Radicals = intercepted ? null : new Property(10, String.class, "radicals", false, "RADICALS");
            Condensing = intercepted ? null : new Property(11, String.class, "condensing", false, "CONDENSING");
            Definition = intercepted ? null : new Property(12, String.class, "definition", false, "DEFINITION");
            StructType = intercepted ? null : new Property(13, String.class, "structType", false, "STRUCT_TYPE");
            LineType = intercepted ? null : new Property(14, String.class, "lineType", false, "LINE_TYPE");
            Variants = intercepted ? null : new Property(15, String.class, "variants", false, "VARIANTS");
            RelatedTerm = intercepted ? null : new Property(16, String.class, "relatedTerm", false, "RELATED_TERM");
            Py = intercepted ? null : new Property(17, String.class, "py", false, "PY");
            SugPy = intercepted ? null : new Property(18, String.class, "sugPy", false, "SUG_PY");
            NetComp = intercepted ? null : new Property(19, Integer.class, "netComp", false, "NET_COMP");
            Klevel = intercepted ? null : new Property(20, Integer.class, "klevel", false, "KLEVEL");
            Buwai = intercepted ? null : new Property(21, Integer.class, "buwai", false, "BUWAI");
            Traditional = intercepted ? null : new Property(22, String.class, "traditional", false, "TRADITIONAL");
            // Ordinal 23 is the last column; a new column would need ordinal 24, a new createTable
            // entry, cursor index offset+24 and bind slot 25.
            UpdateTime = intercepted ? null : new Property(23, String.class, "upateTime", false, "UPDATE_TIME");
        }

        /**
         * Does nothing unless the interceptor sets bit 1 of the context flag, in which case the
         * interceptor runs the constructor body with this instance.
         */
        public Properties() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext context = TitanRuntime.newInitContext();
                interceptable.invokeUnInit(65537, context);
                int flag = context.flag;
                if ((flag & 1) != 0) {
                    context.thisArg = this;
                    interceptable.invokeInitBody(65537, context);
                    return;
                }
            }
        }
    }

    /**
     * Builds one CREATE TABLE statement whose 24 columns follow property ordinal order, TEXT for
     * String properties and INTEGER for Integer ones.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLZ(65538, null, db, ifNotExists) == null) {
            StringBuilder constraint = new StringBuilder();
            constraint.append("CREATE TABLE ");
            // With IF NOT EXISTS, an existing data_word table is kept and its columns are not
            // compared, so a changed column list takes effect only after a drop.
            constraint.append(ifNotExists ? "IF NOT EXISTS " : "");
            constraint.append("'data_word' (");
            // NAME is the primary key, so each non-null name can appear in at most one row.
            constraint.append("'NAME' TEXT PRIMARY KEY ,");
            constraint.append("'TYPE' TEXT,");
            constraint.append("'PINYIN' TEXT,");
            constraint.append("'SID' TEXT,");
            constraint.append("'UNICODE' TEXT,");
            constraint.append("'WUBI' TEXT,");
            constraint.append("'PV' INTEGER,");
            constraint.append("'STROKE_COUNT' INTEGER,");
            constraint.append("'PINYIN_COUNT' INTEGER,");
            constraint.append("'IMG' TEXT,");
            constraint.append("'RADICALS' TEXT,");
            constraint.append("'CONDENSING' TEXT,");
            constraint.append("'DEFINITION' TEXT,");
            constraint.append("'STRUCT_TYPE' TEXT,");
            constraint.append("'LINE_TYPE' TEXT,");
            constraint.append("'VARIANTS' TEXT,");
            constraint.append("'RELATED_TERM' TEXT,");
            constraint.append("'PY' TEXT,");
            constraint.append("'SUG_PY' TEXT,");
            constraint.append("'NET_COMP' INTEGER,");
            constraint.append("'KLEVEL' INTEGER,");
            constraint.append("'BUWAI' INTEGER,");
            constraint.append("'TRADITIONAL' TEXT,");
            constraint.append("'UPDATE_TIME' TEXT);");
            // Runs as a single statement; if the SQL fails, execSQL throws SQLException and no
            // table is created.
            db.execSQL(constraint.toString());
        }
    }

    /**
     * With ifExists false and the table missing, execSQL throws; DaoMaster.dropAllTables passes
     * the caller's flag straight through.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLZ(65539, null, db, ifExists) == null) {
            StringBuilder dropc = new StringBuilder();
            dropc.append("DROP TABLE ");
            dropc.append(ifExists ? "IF EXISTS " : "");
            // Same quoted table name as in createTable, so drop and create address one table.
            dropc.append("'data_word'");
            db.execSQL(dropc.toString());
        }
    }

    /**
     * Runs the base attach first, then gives the entity this DAO's session, which is null if the
     * one-argument constructor built the DAO.
     */
    @Override
    public void attachEntity(TblDataWord entity) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, entity) == null) {
            super.attachEntity(entity);
            entity.setDaoSession(this.daoSession);
        }
    }

    @Override
    public void bindValues(SQLiteStatement stmt, TblDataWord entity) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(1048578, this, stmt, entity) == null) {
            // The statement can be reused across rows, and a null field is simply not bound, so
            // each slot must be reset to SQL NULL first rather than keep the previous row's value.
            stmt.clearBindings();
            String name = entity.getName();
            if (name != null) {
                // Slot numbers are property ordinal plus one because SQLite parameters start at 1;
                // NAME, ordinal 0, binds to slot 1.
                stmt.bindString(1, name);
            }
            String type = entity.getType();
            if (type != null) {
                stmt.bindString(2, type);
            }
            String pinyin = entity.getPinyin();
            if (pinyin != null) {
                stmt.bindString(3, pinyin);
            }
            String sid = entity.getSid();
            if (sid != null) {
                stmt.bindString(4, sid);
            }
            String unicode = entity.getUnicode();
            if (unicode != null) {
                stmt.bindString(5, unicode);
            }
            String wubi = entity.getWubi();
            if (wubi != null) {
                stmt.bindString(6, wubi);
            }
            Integer pv = entity.getPv();
            if (pv != null) {
                // Integer columns go through bindLong; intValue widens to long without loss, so a
                // pv of 42 binds as 42L.
                stmt.bindLong(7, pv.intValue());
            }
            Integer strokeCount = entity.getStrokeCount();
            if (strokeCount != null) {
                stmt.bindLong(8, strokeCount.intValue());
            }
            Integer pinyinCount = entity.getPinyinCount();
            if (pinyinCount != null) {
                stmt.bindLong(9, pinyinCount.intValue());
            }
            String img = entity.getImg();
            if (img != null) {
                stmt.bindString(10, img);
            }
            String radicals = entity.getRadicals();
            if (radicals != null) {
                stmt.bindString(11, radicals);
            }
            String condensing = entity.getCondensing();
            if (condensing != null) {
                stmt.bindString(12, condensing);
            }
            String definition = entity.getDefinition();
            if (definition != null) {
                stmt.bindString(13, definition);
            }
            String structType = entity.getStructType();
            if (structType != null) {
                stmt.bindString(14, structType);
            }
            String lineType = entity.getLineType();
            if (lineType != null) {
                stmt.bindString(15, lineType);
            }
            String variants = entity.getVariants();
            if (variants != null) {
                stmt.bindString(16, variants);
            }
            String relatedTerm = entity.getRelatedTerm();
            if (relatedTerm != null) {
                stmt.bindString(17, relatedTerm);
            }
            String py = entity.getPy();
            if (py != null) {
                stmt.bindString(18, py);
            }
            String sugPy = entity.getSugPy();
            if (sugPy != null) {
                stmt.bindString(19, sugPy);
            }
            Integer netComp = entity.getNetComp();
            if (netComp != null) {
                stmt.bindLong(20, netComp.intValue());
            }
            Integer klevel = entity.getKlevel();
            if (klevel != null) {
                stmt.bindLong(21, klevel.intValue());
            }
            Integer buwai = entity.getBuwai();
            if (buwai != null) {
                stmt.bindLong(22, buwai.intValue());
            }
            String traditional = entity.getTraditional();
            if (traditional != null) {
                stmt.bindString(23, traditional);
            }
            String updateTime = entity.getUpdateTime();
            if (updateTime != null) {
                // UPDATE_TIME, ordinal 23, takes the highest slot, 24.
                stmt.bindString(24, updateTime);
            }
        }
    }

    /**
     * Key type is Void, so the entity has no key to return; the result is null unless the
     * interceptor supplies one.
     */
    @Override
    public Void getKey(TblDataWord entity) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048581, this, entity);
            if (result != null) {
                return (Void) result.objValue;
            }
        }
        return null;
    }

    @Override
    public boolean isEntityUpdateable() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048582, this);
            if (result != null) {
                return result.booleanValue;
            }
        }
        return true;
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(1048588, this, cursor, offset);
            if (result != null) {
                return (Void) result.objValue;
            }
        }
        return null;
    }

    /**
     * Fills an existing object instead of building a new one; offset is the cursor column where
     * this table's columns begin, so offset 5 reads NAME from column 5 and UPDATE_TIME from column
     * 28.
     */
    @Override
    public void readEntity(Cursor cursor, TblDataWord entity, int offset) {
        Interceptable interceptable = $ic;
        // A non-null interceptor result means the interceptor handled the call, so no column is
        // read and the entity is left unchanged here.
        if (!(interceptable == null || interceptable.invokeLLI(1048585, this, cursor, entity, offset) == null)) {
            return;
        }
        int nameIndex = offset + 0;
        String updateTime = null;
        // Every SQL NULL becomes Java null rather than an empty string or 0, because isNull is
        // checked before each get; only the int stroke count, which cannot hold null, reads 0.
        entity.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
        int typeIndex = offset + 1;
        entity.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
        int pinyinIndex = offset + 2;
        entity.setPinyin(cursor.isNull(pinyinIndex) ? null : cursor.getString(pinyinIndex));
        int sidIndex = offset + 3;
        entity.setSid(cursor.isNull(sidIndex) ? null : cursor.getString(sidIndex));
        int unicodeIndex = offset + 4;
        entity.setUnicode(cursor.isNull(unicodeIndex) ? null : cursor.getString(unicodeIndex));
        int wubiIndex = offset + 5;
        entity.setWubi(cursor.isNull(wubiIndex) ? null : cursor.getString(wubiIndex));
        int pvIndex = offset + 6;
        // Integer columns are read with getInt and boxed with Integer.valueOf; a NULL column
        // leaves the field null instead of 0.
        entity.setPv(cursor.isNull(pvIndex) ? null : Integer.valueOf(cursor.getInt(pvIndex)));
        int strokeCountIndex = offset + 7;
        entity.setStrokeCount(cursor.isNull(strokeCountIndex) ? 0 : cursor.getInt(strokeCountIndex));
        int pinyinCountIndex = offset + 8;
        entity.setPinyinCount(cursor.isNull(pinyinCountIndex) ? null : Integer.valueOf(cursor.getInt(pinyinCountIndex)));
        int imgIndex = offset + 9;
        entity.setImg(cursor.isNull(imgIndex) ? null : cursor.getString(imgIndex));
        int radicalsIndex = offset + 10;
        entity.setRadicals(cursor.isNull(radicalsIndex) ? null : cursor.getString(radicalsIndex));
        int condensingIndex = offset + 11;
        entity.setCondensing(cursor.isNull(condensingIndex) ? null : cursor.getString(condensingIndex));
        int definitionIndex = offset + 12;
        entity.setDefinition(cursor.isNull(definitionIndex) ? null : cursor.getString(definitionIndex));
        int structTypeIndex = offset + 13;
        entity.setStructType(cursor.isNull(structTypeIndex) ? null : cursor.getString(structTypeIndex));
        int lineTypeIndex = offset + 14;
        entity.setLineType(cursor.isNull(lineTypeIndex) ? null : cursor.getString(lineTypeIndex));
        int variantsIndex = offset + 15;
        entity.setVariants(cursor.isNull(variantsIndex) ? null : cursor.getString(variantsIndex));
        int relatedTermIndex = offset + 16;
        entity.setRelatedTerm(cursor.isNull(relatedTermIndex) ? null : cursor.getString(relatedTermIndex));
        int pyIndex = offset + 17;
        entity.setPy(cursor.isNull(pyIndex) ? null : cursor.getString(pyIndex));
        int sugPyIndex = offset + 18;
        entity.setSugPy(cursor.isNull(sugPyIndex) ? null : cursor.getString(sugPyIndex));
        int netCompIndex = offset + 19;
        entity.setNetComp(cursor.isNull(netCompIndex) ? null : Integer.valueOf(cursor.getInt(netCompIndex)));
        int klevelIndex = offset + 20;
        entity.setKlevel(cursor.isNull(klevelIndex) ? null : Integer.valueOf(cursor.getInt(klevelIndex)));
        int buwaiIndex = offset + 21;
        entity.setBuwai(cursor.isNull(buwaiIndex) ? null : Integer.valueOf(cursor.getInt(buwaiIndex)));
        int traditionalIndex = offset + 22;
        entity.setTraditional(cursor.isNull(traditionalIndex) ? null : cursor.getString(traditionalIndex));
        int updateTimeIndex = offset + 23;
        // Same NULL rule as the other string columns, written as a check before the read:
        // updateTime keeps its initial null when the column is NULL.
        if (!cursor.isNull(updateTimeIndex)) {
            updateTime = cursor.getString(updateTimeIndex);
        }
        entity.setUpdateTime(updateTime);
    }

    /**
     * Builds the DAO without a session, so daoSession stays null and attachEntity hands null to
     * each entity.
     */
    public TblDataWordDao(DaoConfig config) {
        super(config);
    }

    /**
     * Storing the session here is what lets attachEntity link each loaded entity back to it.
     */
    public TblDataWordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Nothing is written back after an insert: the row id from SQLite is dropped because the key
     * type is Void.
     */
    @Override
    public Void updateKeyAfterInsert(TblDataWord entity, long rowId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLJ(1048590, this, entity, rowId);
            if (result != null) {
                return (Void) result.objValue;
            }
        }
        return null;
    }

    /**
     * Builds a new entity from one row; the constructor arguments follow ordinals 0 to 23, so any
     * column reordering must also reorder these arguments.
     */
    @Override
    public TblDataWord readEntity(Cursor cursor, int offset) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(1048583, this, cursor, offset);
            if (result != null) {
                return (TblDataWord) result.objValue;
            }
        }
        // Each index is computed up front because it is used twice, once in isNull and once in the
        // getter.
        int nameIndex = offset + 0;
        int typeIndex = offset + 1;
        int pinyinIndex = offset + 2;
        int sidIndex = offset + 3;
        int unicodeIndex = offset + 4;
        int wubiIndex = offset + 5;
        int pvIndex = offset + 6;
        int strokeCountIndex = offset + 7;
        int pinyinCountIndex = offset + 8;
        int imgIndex = offset + 9;
        int radicalsIndex = offset + 10;
        int condensingIndex = offset + 11;
        int definitionIndex = offset + 12;
        int structTypeIndex = offset + 13;
        int lineTypeIndex = offset + 14;
        int variantsIndex = offset + 15;
        int relatedTermIndex = offset + 16;
        int pyIndex = offset + 17;
        int sugPyIndex = offset + 18;
        int netCompIndex = offset + 19;
        int klevelIndex = offset + 20;
        int buwaiIndex = offset + 21;
        int traditionalIndex = offset + 22;
        int updateTimeIndex = offset + 23;
        // Same NULL handling as the filling readEntity: every NULL column becomes Java null except
        // stroke count, which becomes 0.
        TblDataWord entity = new TblDataWord(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex), cursor.isNull(pinyinIndex) ? null : cursor.getString(pinyinIndex), cursor.isNull(sidIndex) ? null : cursor.getString(sidIndex), cursor.isNull(unicodeIndex) ? null : cursor.getString(unicodeIndex), cursor.isNull(wubiIndex) ? null : cursor.getString(wubiIndex), cursor.isNull(pvIndex) ? null : Integer.valueOf(cursor.getInt(pvIndex)), cursor.isNull(strokeCountIndex) ? 0 : cursor.getInt(strokeCountIndex), cursor.isNull(pinyinCountIndex) ? null : Integer.valueOf(cursor.getInt(pinyinCountIndex)), cursor.isNull(imgIndex) ? null : cursor.getString(imgIndex), cursor.isNull(radicalsIndex) ? null : cursor.getString(radicalsIndex), cursor.isNull(condensingIndex) ? null : cursor.getString(condensingIndex), cursor.isNull(definitionIndex) ? null : cursor.getString(definitionIndex), cursor.isNull(structTypeIndex) ? null : cursor.getString(structTypeIndex), cursor.isNull(lineTypeIndex) ? null : cursor.getString(lineTypeIndex), cursor.isNull(variantsIndex) ? null : cursor.getString(variantsIndex), cursor.isNull(relatedTermIndex) ? null : cursor.getString(relatedTermIndex), cursor.isNull(pyIndex) ? null : cursor.getString(pyIndex), cursor.isNull(sugPyIndex) ? null : cursor.getString(sugPyIndex), cursor.isNull(netCompIndex) ? null : Integer.valueOf(cursor.getInt(netCompIndex)), cursor.isNull(klevelIndex) ? null : Integer.valueOf(cursor.getInt(klevelIndex)), cursor.isNull(buwaiIndex) ? null : Integer.valueOf(cursor.getInt(buwaiIndex)), cursor.isNull(traditionalIndex) ? null : cursor.getString(traditionalIndex), cursor.isNull(updateTimeIndex) ? null : cursor.getString(updateTimeIndex));
        return entity;
    }
}
