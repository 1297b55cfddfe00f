/*
 * Renames oldPath to newPath through the file system manager, then posts a RenameResultTask
 * carrying this task and the returned FileErrorMsg to the engine's JS thread.
 */
package com.baidu.swan.apps.filemanage;

import com.baidu.swan.apps.filemanage.callback.FileSystemJsCallBack;

import java.util.Map;

/**
 * handle rename
 */
public class RenameTask implements Runnable {
    public final FileSystemApi api;
    public final String oldPath;
    public final String newPath;
    /**
     * The two path types are kept apart because RenameResultTask maps each one to its own
     * parameter name.
     */
    public final int oldPathType;
    public final int newPathType;
    public final Map paramsAndJsFuntions;
    public final FileSystemJsCallBack callBack;

    public RenameTask(FileSystemApi api, String oldPath, String newPath, int oldPathType,int newPathType, Map paramsAndJsFuntions, FileSystemJsCallBack callBack) {
        this.api = api;
        this.oldPath = oldPath;
        this.newPath = newPath;
        this.oldPathType = oldPathType;
        this.newPathType = newPathType;
        this.paramsAndJsFuntions = paramsAndJsFuntions;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        // The outcome is forwarded without inspection, so failures are reported by the result
        // task, not here.
        FileErrorMsg errorMsg = api.mFileSystemManager.rename(oldPath, newPath, false);
        this.api.mEngine.runOnJSThread(new RenameResultTask(this, errorMsg));
    }
}
