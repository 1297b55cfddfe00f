package com.baidu.swan.apps.storage;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.runtime.Persistability;
import com.baidu.swan.apps.runtime.SwanApp;
import com.baidu.swan.apps.runtime.SwanAppComponent;
import com.baidu.swan.apps.storage.sp.SwanAppSharedPrefsWrapper;
import com.baidu.swan.apps.trace.Index;
import com.baidu.swan.apps.trace.Tracer;
import com.baidu.swan.utils.SwanAppFileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Manage SwanApp's own sandbox Storage.
 */
public class SwanAppStorage extends SwanAppComponent implements Persistability<SwanAppSharedPrefsWrapper,
        SQLiteDatabase> {

    public static final boolean DEBUG = SwanAppLibConfig.DEBUG;

    public static final String LOG_TAG = "SwanAppStorage";

    /**
     * Max limit of 10Mb, All Value of String and date kv for every swan app
     */
    public static final int MAX_SIZE_LIMIT = 10 * 1024 * 1024;

    /**
     * Max limit of 512 bytes
     */
    public static final int MAX_KEY_BYTE_SIZE = 512;

    /**
     * Max limit of 3Mb byte
     */
    public static final int MAX_VALUE_BYTE_SIZE = 3 * 1024 * 1024;

    /**
     * Error code when storage size is max
     */
    public static final int ERR_CODE_STORAGE_EXCEED_LENGTH = 1003;

    /**
     * key is max then 512 bytes message
     */
    public static final String MSG_KEY_EXCEED_LENGTH = "exceed storage key max length";

    /**
     * value is max then 3M bytes message
     */
    public static final String MSG_VALUE_EXCEED_LENGTH = "exceed storage item max length";

    /**
     * storage is max then 10M bytes message
     */
    public static final String MSG_STORAGE_EXCEED_LENGTH = "exceed storage max length";

    public static final String SWAN_APP_PREFIX = "aiapp_";

    /**
     * Buffer size when copy file from one position to another
     */
    public static int SIZE_BUFFER = 1024;

    /**
     * Default value for illeagle index
     */
    public static int INVALID_INDEX = -1;

    /**
     * Default value added to the index while process file path
     */
    public static int ONE_INCREAMENT = 1;

    public SwanAppSharedPrefsWrapper mPref;

    /**
     * sharedPreference file name
     */
    public String name;

    /**
     * sharedPreference file name with prefix
     */
    public String prefName;

    /**
     * Creates a new storage instance bound to given swan app.
     *
     * @param swanApp the swan app
     */
    public SwanAppStorage(SwanApp swanApp) {
        super(swanApp);
        name = StorageUtil.getStorageName(swanApp);
        prefName = SWAN_APP_PREFIX + name;

        Tracer.INDEX_STORAGE_SIZE.updater(mIndexStorageSizeUpdater);
    }

    /**
     * Check if current storage is usable, which means it still has available capacity.
     *
     * @return true if current storage is usable, which means it still has available capacity
     */
    @Override
    public boolean available() {
        return currentSize() < limitSize();
    }

    @Override
    public SwanAppSharedPrefsWrapper getReferences() {
        if (mPref == null) {
            mPref = new SwanAppSharedPrefsWrapper(prefName, false);
        }

        return mPref;
    }

    /**
     * Removes all keys from swan app's own storage.
     */
    public void clear() {
        clear(false);
    }

    /**
     * Removes all keys from swan app's own storage.
     *
     * @param isSync if commit to remove at the same thread
     */
    public void clear(boolean isSync) {
        if (isSync) {
            getReferences().edit().clear().commit();
        } else {
            getReferences().edit().clear().apply();
        }

        SwanAppFileUtils.deleteFile(StorageUtil.getSwanAppTmpDirectory(SwanApp.getSwanAppId()));
        SwanAppFileUtils.deleteFile(StorageUtil.getSwanAppStoreDirectory(SwanApp.getSwanAppId()));

        Tracer.INDEX_STORAGE_SIZE.update();
    }

    /**
     * Check the file valid or not before saving.
     *
     * @param path the filepath to be check
     * @return 2001 for a missing file, 2002 for a too large file, 2000 otherwise
     */
    public int checkFilePath(String path) {
        File file = new File(path);
        if (!file.exists() || !file.isFile()) {
            return 2001;
        } else if (file.length() > MAX_SIZE_LIMIT) {
            return 2002;
        } else {
            return 2000;
        }
    }

    /**
     * Gets the name of swan app stored file.
     *
     * @param path file path before saving
     * @return file's name
     */
    public String getFileName(String path) {
        String name = null;
        if (!TextUtils.isEmpty(path) && !path.endsWith(File.separator)) {
            int end = path.lastIndexOf(File.separator);
            int length = path.length();
            if (end != INVALID_INDEX && length > end) {
                name = path.substring(end + ONE_INCREAMENT, length);
            }
        }

        return name;
    }

    /**
     * Copy file to specific storage directory.
     *
     * @param path file saved path
     * @return new file's absolute path name
     */
    public String saveFile(String path) {
        String filePath = "";

        String dirPath = StorageUtil.getSwanAppStoreDirectory(SwanApp.getSwanAppId());
        if (TextUtils.isEmpty(dirPath)) {
            return filePath;
        }

        File to = null;
        FileInputStream input = null;
        FileOutputStream output = null;
        try {
            to = getStorageFile(dirPath, getFileName(path));
            input = new FileInputStream(new File(path));
            output = new FileOutputStream(to);

            int count = 0;
            byte[] buffer = new byte[SIZE_BUFFER];
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
                output.flush();
            }

            filePath = to.getAbsolutePath();
        } catch (FileNotFoundException e) {
            if (DEBUG) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            if (DEBUG) {
                e.printStackTrace();
            }
        } finally {
            SwanAppFileUtils.closeSafely(input);
            SwanAppFileUtils.closeSafely(output);
        }

        return filePath;
    }

    /**
     * Gets storage file according to file name.
     *
     * @param dirPath  parent directory of target file
     * @param fileName target file name
     * @return target file
     */
    private File getStorageFile(String dirPath, String fileName) {
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }

        return new File(dirPath, fileName);
    }

    /**
     * Gets saved file info from file storage.
     *
     * @param filePath saved file path
     * @return saved file info
     */
    public FileInfo getSavedFileInfo(String filePath) {
        File file = new File(filePath);
        if (file.isFile()) {
            FileInfo info = new FileInfo();
            info.setSize(file.length());
            info.setCreatedTime(file.lastModified());

            return info;
        }

        return null;
    }

    public List<FileInfo> getSavedFileList() {
        String dirPath = StorageUtil.getSwanAppStoreDirectory(SwanApp.getSwanAppId());
        if (TextUtils.isEmpty(dirPath)) {
            return null;
        }

        return getSavedFileList(dirPath);
    }

    /**
     * Gets saved file list from file storage.
     *
     * @param filepath saved file path
     * @return saved file info list
     */
    public List<FileInfo> getSavedFileList(String filepath) {
        if (DEBUG) {
            Log.d(LOG_TAG, "——> getSavedFileList:  dir " + filepath);
        }

        File file = new File(filepath);
        if (file.exists() && file.isDirectory()) {
            return getSavedFileList(file);
        }

        return null;
    }

    public List<FileInfo> getSavedFileList(File file) {
        if (file == null || !file.exists()) {
            return null;
        }

        if (DEBUG) {
            Log.d(LOG_TAG, "——> getSavedFileList: " + file.getAbsolutePath());
        }

        FileInfo info = new FileInfo();
        List<FileInfo> totalList = new ArrayList<>();
        if (file.isFile()) {
            info.setPath(file.getAbsolutePath());
            info.setSize(file.length());
            info.setCreatedTime(file.lastModified());

            totalList.add(info);
        } else {
            File[] files = file.listFiles();
            if (files == null) {
                return null;
            }

            for (File sub : files) {
                List<FileInfo> list = getSavedFileList(sub);
                if (list != null) {
                    totalList.addAll(totalList.size(), list);
                }
            }
        }

        return totalList;
    }

    @Override
    public SQLiteDatabase getDataBase() {
        return null;
    }

    @Override
    public File getStorageDir() {
        return null;
    }

    /**
     * Get current usage size of current swan app's own storage.
     *
     * @return the current storage usage size
     */
    public long currentSize() {
        if (DEBUG) {
            File file = getReferences().getFile();
            Log.i(LOG_TAG, name + " exists = " + file.exists() + " isFile = " + file.isFile() +
                    " path = " + file.getPath() + " size = " + file.length());
        }

        return getReferences().getContentSize();
    }

    /**
     * Check if add or replace data this will cause SharedPreferences content size over max limit.
     *
     * @param key   miniapp setData key
     * @param value miniapp setData value
     * @return whether this key&value can be stored
     */
    public boolean isOverLimit(String key, String value) {
        String oldValue = getReferences().getString(key, "");
        int oldSize = oldValue.length();
        int newSize = value.length();

        return (currentSize() - oldSize + newSize) > limitSize();
    }

    /**
     * Get limit size.
     *
     * @return the size limit of storage
     */
    public long limitSize() {
        return MAX_SIZE_LIMIT;
    }

    /**
     * Verify swan app's key string invalid or not.
     *
     * @param key key string
     * @return check res, true insdicates invalid
     */
    public static boolean checkKeyInvalid(String key) {
        return key.getBytes(StandardCharsets.UTF_8).length > MAX_KEY_BYTE_SIZE;
    }

    /**
     * Verify swan app's value string invalid or not.
     *
     * @param value value string
     * @return check res, true insdicates invalid
     */
    public static boolean checkValueInvalid(String value) {
        return value.getBytes(StandardCharsets.UTF_8).length > MAX_VALUE_BYTE_SIZE;
    }

    /**
     * Updates swan app storage size snapshot
     */
    public Index.ValueUpdater<Long> mIndexStorageSizeUpdater = new StorageSizeUpdater(this);

    @Override
    public void disable() {
        // do nothing for this
    }

    @Override
    public boolean enable() {
        return true;
    }

    @Override
    public boolean enabled() {
        return true;
    }
}
