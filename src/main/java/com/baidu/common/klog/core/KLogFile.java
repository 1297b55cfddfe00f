/*
 * Buffers log lines in memory, appends them to one per-process "Writing" file, and renames that
 * file to a timestamped "Uploading" name before handing work to KLogUploader. write() fills a
 * StringBuffer, and flushAsync() snapshots it and asks the storage layer to append the snapshot.
 * The storage callbacks update shared state: mMemoryCache, mIsFlushing, mFailCount,
 * mCurrentFileSize and mLatestRefreshFile. getAllLogFiles() lists the renamed files waiting to go
 * out and schedules deletion of any older than 72 hours. The deleteFiles variants remove files by
 * exact name through the StorageLog comparator.
 */
package com.baidu.common.klog.core;

import android.text.TextUtils;

import com.baidu.storage.IStorageComparator;
import com.baidu.storage.opertion.StorageFile;

import java.io.File;
import java.util.ArrayList;

public class KLogFile {

    /**
     * Marker placed just before the suffix in renamed files; getAllLogFiles picks files by this
     * marker plus the suffix together with the prefix.
     */
    private static final String CONST_UPLOADING = "Uploading";

    /**
     * Marker in the single per-process file that flushes append to; getAllLogFiles skips that
     * file, and renameAndUploadFileAsync moves it to an uploading name.
     */
    private static final String CONST_WRITING = "Writing";

    // 3天
    private static final long MAX_STORAGE_TIME = 72 * 60 * 60 * 1000;

    public static final String DEFAULT_FILE_PREFIX = "prefix";

    public static final String DEFAULT_FILE_SUFFIX = ".log";

    /**
     * flushAsync(callBack) calls this from the storage response with the storage success flag,
     * after mIsFlushing has been cleared.
     */
    public interface FileSavedCallBack {
        /**
         * @param isSuccess 是否成功，(true 成功)
         */
        void completed(boolean isSuccess);
    }

    /**
     * Comparator for DELETE_FILES actions: a file in the directory counts as a match only when its
     * name equals one of the given names.
     */
    private static class StorageLog extends KLogStorageFile implements IStorageComparator {
        private ArrayList<String> mList;

        public StorageLog(String dir, ArrayList<String> list, StorageAction action) {
            super(dir, null, action);
            mList = list;
        }

        @Override
        public boolean compare(File oldFile) {
            // A null name list matches no file, so compare returns false for every file.
            if (mList == null) {
                return false;
            }
            if (oldFile != null) {
                String mold = oldFile.getName();
                if (!TextUtils.isEmpty(mold)) {
                    // Linear scan with exact, case-sensitive equality; duplicate names in the list
                    // change nothing.
                    for (String m : mList) {
                        if (mold.equals(m)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }

    }

    /** 日志文件前缀 */
    String mFilePrefixString = DEFAULT_FILE_PREFIX;

    String mFileSuffixString = DEFAULT_FILE_SUFFIX;

    /**
     * Grows in the flush callback and drops to 0 after a successful rename; 0 here together with a
     * worker upload size of 0 makes renameAndUploadFileAsync skip the rename.
     */
    long mCurrentFileSize = 0;

    /**
     * When false, flushes and renames use TRY_SUCCESS with priority 3 instead of the default
     * operate type; the flag is also copied into each KLogFileInfo.
     */
    boolean mIsMustSuccess = true;

    boolean mIsUseSdCard = false;

    /**
     * Directory passed to every storage operation in this class.
     */
    String mLogDir = null;

    /** 最近一次写入文件的时间 */
    long mLatestRefreshFile = 0;

    /**
     * Built lazily once, so later changes to the prefix or suffix do not rename the writing file.
     */
    private String mCurrentLogFile;

    /**
     * Reset to 0 by an append that succeeds with file info; incremented when that info is missing
     * or when executeAsync returns false.
     */
    private int mFailCount = 0;

    /**
     * Created lazily by write; entries end with "\r\n", the separator KLogKvCache.parseList splits
     * on.
     */
    private StringBuffer mMemoryCache = null;

    /**
     * Counts lines written; flushing leaves it unchanged and only clear resets it.
     */
    private int mMemoryCacheCount = 0;

    /** 是否有正在进行的写入 */
    private volatile boolean mIsFlushing = false;

    /**
     * 获取当前使用的KLOGFILE
     * 
     * @return
     */
    private String getCurrentLogFile() {
        // With the default prefix and suffix the name is "prefix" + process MD5 + "Writing" +
        // ".log".
        if (mCurrentLogFile == null) {
            StringBuilder sb = new StringBuilder(30);
            sb.append(mFilePrefixString).append(KLogHelper.getInstance().getProcessNameMd5())
                    .append(CONST_WRITING).append(mFileSuffixString);
            mCurrentLogFile = sb.toString();
        }

        return mCurrentLogFile;
    }

    /**
     * 获取正在上传的文件名
     * 
     * @return
     */
    private String getUploadingLogFile(long time) {
        // The millisecond time after the prefix gives each rename its own name, e.g. "prefix" +
        // time + MD5 + "Uploading.log".
        StringBuilder sb = new StringBuilder(40);
        sb.append(mFilePrefixString).append(time).append(KLogHelper.getInstance().getProcessNameMd5())
                .append(CONST_UPLOADING).append(mFileSuffixString);
        return sb.toString();
    }

    /**
     * 是否允许上传
     * 
     * @param worker
     * @return
     */
    private boolean canUpload(KBaseWorker worker) {
        // A wifi-only worker needs the cached network type to equal "wifi"; uploads happen only in
        // the main process.
        String netType = KLogHelper.getInstance().getNetworkTypeByCache();
        boolean isCanNetWork = true;
        if (worker.isWifiUploadOnly() && !netType.equals("wifi")) {
            isCanNetWork = false;
        }
        return (KLogManager.getInstance().mIsMainProcess && isCanNetWork);
    }

    /**
     * 获取所有文件
     * 
     * @return
     */
    private File[] getAllFiles() {
        // INFO action with no file name, used only to get the directory; returns null when execute
        // fails or no info comes back.
        KLogStorageFile storage = new KLogStorageFile(mLogDir, null, StorageFile.StorageAction.INFO);
        storage.setSdCard(mIsUseSdCard);
        storage.setOperateType(StorageFile.OperateType.MUST_SUCCESS);

        if (storage.execute() && storage.getFileInfo() != null) {
            return storage.getFileInfo().listFiles();
        }
        return null;
    }

    /**
     * 清空当前内存中的数据
     */
    public void clear() {
        // Empties only the memory buffer; files on disk and a flush already in flight are
        // untouched.
        if (mMemoryCache != null) {
            mMemoryCache.setLength(0);
            mMemoryCacheCount = 0;
        }
    }

    /**
     * 异步删除指定文件
     * 
     * @param deleteFileName
     */
    public void deleteFileAsync(String deleteFileName) {
        KLogStorageFile storage = new KLogStorageFile(mLogDir, deleteFileName, StorageFile.StorageAction.DELETE);
        storage.setSdCard(mIsUseSdCard);
        storage.setOperateType(StorageFile.OperateType.MUST_SUCCESS);
        storage.executeAsync();
    }

    /**
     * 删除文件
     * 
     * @param list
     */
    public void deleteFiles(ArrayList<String> list) {
        // Runs the delete synchronously on the caller's thread; deleteFilesAsync is the queued
        // variant.
        KLogStorageFile storage = new StorageLog(mLogDir, list, StorageFile.StorageAction.DELETE_FILES);
        storage.setSdCard(mIsUseSdCard);
        storage.setOperateType(StorageFile.OperateType.MUST_SUCCESS);

        storage.execute();
    }

    /**
     * 删除文件
     * 
     * @param list
     */
    public void deleteFilesAsync(ArrayList<String> list) {
        KLogStorageFile storage = new StorageLog(mLogDir, list, StorageFile.StorageAction.DELETE_FILES);
        storage.setSdCard(mIsUseSdCard);
        storage.setOperateType(StorageFile.OperateType.MUST_SUCCESS);
        storage.executeAsync();
    }

    /**
     * Same flush with no completion callback.
     */
    public void flushAsync() {
        flushAsync(null);
    }

    /**
     * 获取所有的日志文件
     * 
     * @return
     */
    public ArrayList<KLogFileInfo> getAllLogFiles() {
        String uploadSuffixString = CONST_UPLOADING + mFileSuffixString;
        ArrayList<KLogFileInfo> retList = new ArrayList<KLogFileInfo>();

        File[] fileLists = getAllFiles();
        if (fileLists != null) {
            for (int index = 0; index < fileLists.length; index++) {
                File file = fileLists[index];
                // 是否文件
                if (!file.isFile()) {
                    continue;
                }
                String filename = file.getName();
                // The live writing file is never reported, even though it shares the prefix and
                // suffix.
                if (filename == null || filename.equals(getCurrentLogFile())) {
                    continue;
                }
                long filesize = file.length();

                // 文件以正在上传的后缀结尾
                if (filename.endsWith(uploadSuffixString) && filename.startsWith(mFilePrefixString)) {
                    retList.add(new KLogFileInfo(mLogDir, mIsUseSdCard, mIsMustSuccess, filename,
                            filesize, file.lastModified()));
                    continue;
                }

            }
        }

        // 超过三天着不要
        long nowTime = System.currentTimeMillis();
        ArrayList<KLogFileInfo> shouldGo = new ArrayList<KLogFileInfo>();
        ArrayList<String> deleteList = new ArrayList<String>();
        if (mFilePrefixString != null) {
            for (KLogFileInfo klogFileInfo : retList) {
                if (klogFileInfo != null) {
                    // A lastModified of 0 means the time is unknown, so the file is kept. The
                    // limit is 72 h = 259,200,000 ms; a file last modified 80 hours ago is queued
                    // for deletion.
                    if (klogFileInfo.mLastModified != 0
                            && (nowTime - klogFileInfo.mLastModified > MAX_STORAGE_TIME)) {
                        deleteList.add(klogFileInfo.mFileName);
                    } else {
                        shouldGo.add(klogFileInfo);
                    }
                }
            }
            retList = shouldGo;
        }
        // 能删除就删除
        if (deleteList.size() > 0) {
            // The deletion is queued, and the returned list already excludes those files, so
            // callers never see them even before they are removed.
            deleteFilesAsync(deleteList);
        }

        return retList;
    }

    /**
     * 获取该文件写入失败的次数
     * 
     * @return
     */
    public int getFailCount() {
        return mFailCount;
    }

    /**
     * If no new data was flushed and the worker has nothing pending, this uploads directly with no
     * rename. Otherwise it renames the writing file to a fresh uploading name and uploads from the
     * rename callback.
     */
    public void renameAndUploadFileAsync(final KBaseWorker worker) {
        // 重命名，然后上传
        if (mCurrentFileSize == 0 && worker.getFileUploadSize() == 0) {
            // 没有新数据，不用重命名
            if (canUpload(worker)) {
                KLogUploader.uploadLog(worker);
            }
        } else {
            KLogStorageFile storage = new KLogStorageFile(mLogDir, getCurrentLogFile(),
                    mLogDir, getUploadingLogFile(System.currentTimeMillis()), StorageFile.StorageAction.RENAME) {
                @Override
                public void onResponse(boolean isSuccess) {
                    super.onResponse(isSuccess);
                    // Resets the size only on success, so after a failed rename the next call
                    // tries the rename again.
                    if (isSuccess) {
                        mCurrentFileSize = 0;
                    }

                    // Runs whether or not the rename succeeded, so files renamed earlier can still
                    // be sent.
                    if (canUpload(worker)) {
                        KLogUploader.uploadLog(worker);
                    }
                }
            };
            storage.setSdCard(mIsUseSdCard);
            if (!mIsMustSuccess) {
                storage.setOperateType(StorageFile.OperateType.TRY_SUCCESS);
                storage.setPriority(3);
            }
            storage.executeAsync();
        }
    }

    public int size() {
        return mMemoryCacheCount;
    }

    public String toMemoryString() {

        return mMemoryCache == null ? null : mMemoryCache.toString();
    }

    /**
     * Each item is stored as its toString() followed by "\r\n".
     */
    public void write(KBaseItem item) {
        if (mMemoryCache == null) {
            mMemoryCache = new StringBuffer();
        }
        mMemoryCache.append(item.toString());
        mMemoryCache.append("\r\n");
        mMemoryCacheCount++;
    }

    public void write(String log) {
        if (mMemoryCache == null) {
            mMemoryCache = new StringBuffer();
        }

        mMemoryCache.append(log);
        mMemoryCache.append("\r\n");
        mMemoryCacheCount++;
    }

    public void flushAsync(final FileSavedCallBack callBack) {
        // Lets only one flush run at a time; an absent or empty buffer needs no write.
        if (mIsFlushing || mMemoryCache == null || mMemoryCache.length() == 0) {
            return;
        }

        // Snapshot of the buffer. Lines written while the append runs land after it and survive
        // the later delete. Example: buffer "a\r\n" gives a snapshot length of 3; "b\r\n" is added
        // meanwhile; delete(0,3) leaves "b\r\n".
        final String writingCache = mMemoryCache.toString();
        final KLogStorageString storage = new KLogStorageString(mLogDir, getCurrentLogFile(),
                StorageFile.StorageAction.APPEND) {
            @Override
            public void onResponse(boolean isSuccess) {
                try {
                    super.onResponse(isSuccess);
                    if (isSuccess) {
                        // 成功
                        if (getFileInfo() != null) {
                            mFailCount = 0;
                            mCurrentFileSize += getFileInfo().length();

                            mMemoryCache.delete(0, writingCache.length());
                        }
                        // 失败
                        else {
                            mFailCount++;
                        }
                    }
                    // Records the attempt time whether or not the write succeeded.
                    mLatestRefreshFile = System.currentTimeMillis();
                } finally {
                    // Inside finally, so the flag is cleared and the callback fires even if
                    // super.onResponse throws.
                    mIsFlushing = false;
                    if (callBack != null) {
                        callBack.completed(isSuccess);
                    }
                }
            }
        };
        storage.setSdCard(mIsUseSdCard);
        if (!mIsMustSuccess) {
            storage.setOperateType(StorageFile.OperateType.TRY_SUCCESS);
            storage.setPriority(3);
        }
        storage.setContent(writingCache);
        // Set before executeAsync, so a callback that runs at once clears it afterwards instead of
        // being overwritten.
        mIsFlushing = true;
        boolean isSuccess = storage.executeAsync();
        // The request was not accepted, so the next flush may retry; the buffer still holds the
        // snapshot.
        if (!isSuccess) {
            mIsFlushing = false;
            mFailCount++;
        }
    }
}
