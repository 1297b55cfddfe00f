/*
 * Wraps the Titan SDK's hot-patch support. init sets up Titan with a context and then asks the
 * loader to load any patch already present, so it belongs early in startup. The two install
 * methods hand one patch file to PatchManager and log the reported result code in a callback.
 * doInstallTest takes the file path directly, while doInstall takes a directory and installs only
 * its first entry.
 */
package com.baidu.kc.titan;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.baidu.titan.sdk.initer.TitanIniter;
import com.baidu.titan.sdk.loader.LoaderManager;
import com.baidu.titan.sdk.pm.PatchManager;

import java.io.File;

/**
 * 热修复的管理器
 *
 * 包括初始化 安装补丁包
 *
 */
public class HotfixManager {

    public static final String TAG = "HotfixManager";

    public static HotfixManager sInstance = null;

    public HotfixManager() {

    }

    /**
     * Creation and return both happen under a lock on this class, so racing callers get one
     * instance; the public constructor still allows extra instances.
     */
    public static HotfixManager getInstance() {
        synchronized (HotfixManager.class) {
            if (sInstance == null) {
                sInstance = new HotfixManager();
            }
            return sInstance;
        }
    }

    /**
     * 初始化Titan
     *
     * @param application 上下文
     */
    public void init(Context application) {
        // Titan must be initialised before the loader runs, since loading depends on the
        // initialised SDK.
        TitanIniter.init(application);

        //开始尝试加载patch
        LoaderManager.getInstance().load();
    }

    /**
     * 安装补丁，测试接口，测试的时候使用
     *
     * @param path 补丁文件位置
     */
    public void doInstallTest(String path) {
        File file = new File(path);
        // The callback receives the outcome: 0 means installed, 1 means already installed, and any
        // other code is logged together with resultExtra.
        PatchManager.getInstance().installPatch(Uri.fromFile(file), null, (resultCode, resultExtra) -> {
            if (resultCode == 0) {
                Log.i(TAG, "doInstall: Patch Install Success");
            } else if (resultCode == 1) {
                Log.i(TAG, "Patch Install Already installed");
            } else {
                Log.d(TAG, "onPatchInstalled fail, result code : " + resultCode + ", resultExtra = " + resultExtra);
            }
        });
    }

    /**
     * 安装补丁
     *
     * @param path 补丁文件夹位置
     */
    public void doInstall(String path) {
        File file = new File(path);
        // listFiles returns null when the path is not a readable directory, so null and an empty
        // array both end the install here.
        File[] files = file.listFiles();

        //判读当前的patch目录是否为空，如果不为空则install
        if (files == null || files.length == 0) {
            Log.i(TAG, "doInstall: patch 目录为空");
            return;
        }

        // Only the first entry is installed, and listFiles guarantees no order, so the directory
        // should hold a single patch.
        String patch_path = files[0].getAbsolutePath();
        Log.d(TAG, "开始安装patch : " + patch_path);
        PatchManager.getInstance().installPatch(Uri.fromFile(new File(patch_path)), null, (resultCode, resultExtra) -> {
            if (resultCode == 0) {
                Log.i(TAG, "doInstall: Patch Install Success");
            } else if (resultCode == 1) {
                Log.i(TAG, "Patch Install Already installed");
            } else {
                Log.d(TAG, "onPatchInstalled fail, result code : " + resultCode + ", resultExtra = " + resultExtra);
            }
        });
    }

}
