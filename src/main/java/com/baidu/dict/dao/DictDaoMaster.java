/*
 * Prepares the app's bundled SQLite databases and hands out a shared DAO session over the word
 * database. initDatabases makes sure the databases directory exists, copies WORD_DB and AUTHOR_DB
 * from assets into it, replaces an existing copy whose MD5 differs from the asset, and then
 * records the app version name. getDefaultDaoSession lazily opens WORD_DB for writing and caches
 * one session in a static field for later callers. Each method first offers its call to the static
 * $ic interceptor and returns that result when it is non-null.
 */
package com.baidu.dict.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.baidu.dict.utils.DeviceInfo;
import com.baidu.dict.utils.Persist;
import com.baidu.kc.tools.utils.FileUtils;
import com.baidu.rp.lib.security.MD5;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DictDaoMaster extends DaoMaster {
    public static Interceptable $ic;
    public transient FieldHolder $fh;


    /**
     * Session shared by all callers of getDefaultDaoSession; it stays null until a first open
     * succeeds.
     */
    public static DaoSession defaultDaoSession;

    public static final String DB_PATH = "/data/data/com.baidu.dict/databases/";

    public static final String WORD_DB = "baidu_dict_word.db";
    public static final String AUTHOR_DB = "authors.db";

    public DictDaoMaster(SQLiteDatabase db) {
        super(db);
        // Titan hotfix hook: a patch may replace the constructor body
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{db};
            interceptable.invokeUnInit(65536, context);
            if ((context.flag & 1) != 0) {
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
            }
        }
    }

    public static DaoSession getDefaultDaoSession(Context context) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL =
                interceptable.invokeL(65539, null, context)) != null) {
            return (DaoSession) invokeL.objValue;
        }
        // If opening fails, the exception is printed, the field stays null, null is returned, and
        // the next call tries again.
        if (defaultDaoSession == null) {
            try {
                // The application context is used so the helper behind the cached session does not
                // hold on to a shorter-lived context.
                DevOpenHelper devOpenHelper = new DevOpenHelper(context
                        .getApplicationContext(), WORD_DB, null);
                SQLiteDatabase db = devOpenHelper.getWritableDatabase();
                DaoMaster daoMaster = new DaoMaster(db);
                defaultDaoSession = daoMaster.newSession();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return defaultDaoSession;
    }

    /**
     * Check if the database already exists to avoid re-copying the file each time
     * you open the application.
     *
     * @param context        context
     * @param dataBaseName db name
     * @return true if it exists, false if it doesn't
     */
    public static boolean checkDataBase(Context context, String dataBaseName) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL =
                interceptable.invokeLL(65537, null, context, dataBaseName)) != null) {
            return invokeLL.booleanValue;
        }
        // Resolves the name inside the context's databases directory, so "authors.db" maps to that
        // directory's file.
        File file = context.getDatabasePath(dataBaseName);
        return file.exists();
    }

    /**
     * Check data base path.
     *
     * @param context context
     */
    public static boolean checkDataBasePath(Context context) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL =
                interceptable.invokeL(65538, null, context)) != null) {
            return invokeL.booleanValue;
        }
        // The parent of WORD_DB's path is the databases directory shared by both files; mkdir
        // creates only that last level, and the return reports whether it exists afterwards.
        File sqliteFilePath = context.getDatabasePath(WORD_DB).getParentFile();

        if (!sqliteFilePath.exists()) {
            sqliteFilePath.mkdir();
        }
        return sqliteFilePath.exists();

    }


    /**
     * Copy db file from assets folder to app directory.
     *
     * @param context context
     */

    public static void initDatabases(Context context) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(65541, null, context) != null) {
            return;
        }
        // When the directory cannot be created, nothing is copied and the version is not saved.
        boolean isDBPath = checkDataBasePath(context);
        if (isDBPath) {
            initDatabase(context, WORD_DB);
            initDatabase(context, AUTHOR_DB);
            //save version name.
            String versionName = DeviceInfo.getAppVersionName(context);
            // Saved only after both copies finish; an IOException from either copy propagates
            // before this point, so no version is recorded for a failed copy.
            Persist.setAppVersion(versionName);
        }
    }

    public static void initDatabase(Context context, String dbName) throws IOException {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLL(65540, null, context, dbName) != null) {
            return;
        }
        // The asset stream is opened before the branch and is closed after either path.
        InputStream myInput = context.getAssets().open(dbName);
        // Path of the db file in the app directory
        String outFileName = context.getDatabasePath(dbName).getPath();
        boolean isExist = checkDataBase(context, dbName);

        if (!isExist) {
            OutputStream myOutput = new FileOutputStream(outFileName);
            //transfer bytes from the inputfile to the outputfile
            byte[] buffer = new byte[1024];
            int length;
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            //Close the streams
            myOutput.flush();
            myOutput.close();
        } else {
            // Overwrite the existing file when it differs from the bundled asset
            byte[] data = FileUtils.read(myInput);
            if (data != null) {
                String inputKey = MD5.encode(data);
                String outKey = MD5.encode(new File(outFileName));
                // Differing hashes mean the bundled asset changed, for instance after an app
                // update, and the file is replaced with the asset bytes, discarding its on-device
                // contents; equal hashes leave it untouched, and a null read skips the comparison.
                if (!inputKey.equals(outKey)) {
                    FileUtils.write(data, outFileName);
                }
            }
        }
        myInput.close();
    }
}
