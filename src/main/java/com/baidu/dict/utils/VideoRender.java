/*
 * Creates one shared instance on first request, and that first construction loads the native
 * library; the two native methods then each take an AssetManager and a string and return a string.
 */
package com.baidu.dict.utils;

import android.content.res.AssetManager;

public class VideoRender {

    public volatile static VideoRender mInstance;

    // 私有化构造函数
    private VideoRender() {
         System.loadLibrary("videorender");
    }

    // 公共方法
    public static VideoRender getInstance() {
        if (mInstance == null) {
            synchronized (VideoRender.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each constructing an instance.
                if (mInstance == null) {
                    mInstance = new VideoRender();
                }
            }
        }
        return mInstance;
    }

    // 获取原始数据
     public native String getVideoRenderOriData(AssetManager assetManager, String pwd);
    // 获取数据
     public native String getVideoRenderData(AssetManager assetManager, String pwd);

}
