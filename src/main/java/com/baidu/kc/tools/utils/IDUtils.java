/*
 * Caches four device identifiers (OAID, AID, CUID, device ID) in public static strings, filling
 * each lazily on first read from the Helios manager or DeviceId and returning the cached value
 * after that. The OAID and AID getters first try a synchronous read. If that is still empty, they
 * start an asynchronous request through requestOAID or requestAid and return the empty field at
 * once. The trust checks and cuidStore call straight through and never touch the cache.
 */
package com.baidu.kc.tools.utils;

import android.content.Context;
import android.os.Bundle;

import com.baidu.android.common.util.DeviceId;
import com.baidu.helios.HeliosManager;
import com.baidu.helios.OnGetIdResultCallback;
import com.baidu.helios.clouds.cuidstore.AxeCUIDStoreManager;
import com.baidu.sofire.xclient.privacycontrol.lib.OaidHelper;

public class IDUtils {
    /**
     * Each field starts as an empty string, which the getters treat as "not loaded yet"; because
     * the fields are public, any caller can overwrite them and skip the lookup.
     */
    public static String aid = "";
    public static String oAid = "";
    public static String cuid = "";
    public static String deviceID = "";

    public IDUtils() {
        super();
    }

    public static void requestOAID(final Context context, final OnGetIdResultCallback<String> callback) {
        OaidHelper.requestOid(HeliosManager.getInstance(context.getApplicationContext()), callback);
    }

    /**
     * 获取OAID，缓存为空时异步请求
     */
    public static String getOAID(final Context context) {
        if (TextUtil.isEmpty(oAid, true)){
            // The last cached OAID is read synchronously, so the first call can return a value
            // without waiting on the asynchronous request.
            oAid = OaidHelper.requestLastCache(HeliosManager.getInstance(context.getApplicationContext()));
            if (TextUtil.isEmpty(oAid, true)){
                // Both callback bodies are empty, so a value delivered later is not written into
                // oAid by this code and this call returns the empty field.
                requestOAID(context,new OnGetIdResultCallback<String>() {
                    @Override
                    public void onResult(String s, Bundle bundle) {

                    }

                    @Override public void onError(int i, Throwable throwable, Bundle bundle) {

                    }
                });
            }
        }
        return oAid;
    }

    /**
     * 获取AID，为空时异步请求
     */
    public static String getAid(final Context context) {
        if (TextUtil.isEmpty(aid, true)){
            // The same two-step pattern as getOAID: a synchronous read first, then a
            // fire-and-forget request whose result is not stored here.
            aid = HeliosManager.getInstance(context.getApplicationContext()).getAid();
            if (TextUtil.isEmpty(aid, true)){
                requestAid(context, new OnGetIdResultCallback<String>() {
                    @Override
                    public void onResult(String s, Bundle bundle) {

                    }

                    @Override public void onError(int i, Throwable throwable, Bundle bundle) {

                    }
                });
            }
        }
        return aid;
    }

    /**
     * 异步请求AID
     */
    public static void requestAid(Context context, OnGetIdResultCallback<String> callback){
        HeliosManager.getInstance(context.getApplicationContext()).requestAid(callback);
    }

    /**
     * 启动AXE CUID存储
     */
    public static void cuidStore(Context context){
        AxeCUIDStoreManager axeCUIDStoreManager = AxeCUIDStoreManager.Builder
                .create(context.getApplicationContext())
                .build();
        axeCUIDStoreManager.launchAxe();
    }

    /**
     * 获取CUID
     */
    public static String getCUID(Context context){
        if (TextUtil.isEmpty(cuid, true)){
            // Once cuid is non-empty it is never read again from DeviceId for the rest of the
            // process.
            cuid = DeviceId.getCUID(context.getApplicationContext());
        }
        return cuid;
    }

    /**
     * 获取Device ID
     */
    public static String getDeviceID(Context context){
        if (TextUtil.isEmpty(deviceID, true)){
            // Unlike getCUID, the context is passed through as given rather than converted to the
            // application context.
            deviceID = DeviceId.getDeviceID(context);
        }
        return deviceID;
    }

    /**
     * 通过DeviceId判断自身是否受信任
     */
    public static boolean isMySelfTrusted27(Context context){
        return DeviceId.isMySelfTrusted(context);
    }

    /**
     * 通过Helios判断自身是否受信任
     */
    public static boolean isMySelfTrusted30(Context context){
        return HeliosManager.getInstance(context).isMySelfTrusted();
    }
}
