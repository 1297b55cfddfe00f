/*
 * Collects performance records for upload as a lazily created singleton built on KBaseWorker,
 * which calls the overrides here for file naming, URLs and item processing. init must run before
 * uploads because getSignUrl and processItem read the device metadata and URLs it sets. Each
 * record gets network type and timestamp in process(); each upload batch gets one extra
 * device-metadata entry and a query string signed with an MD5 over app id, time, size and token.
 * Server settings update the Wi-Fi-only flag, and every interval run also flushes KPerfCounter.
 */
package com.baidu.common.klog;

import android.content.Context;

import com.baidu.common.klog.core.KBaseItem;
import com.baidu.common.klog.core.KBaseWorker;
import com.baidu.common.klog.core.KDeviceMeta;
import com.baidu.common.klog.core.KLogHelper;
import com.baidu.common.klog.core.KLogKvCache;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class KPerfWorker extends KBaseWorker<KPerfItem> {
    private static final String APP_ID = "YOUR_APP_ID";
    private static final String APP_TOKEN = "YOUR_APP_TOKEN";

    private static KPerfWorker mInstance = null;

    private KDeviceMeta mDeviceMeta;
    private String mUploadUrl;
    private String mSyncUrl;

    /**
     * Double-checked creation; the second null check inside the lock stops two threads each
     * building an instance.
     */
    public static KPerfWorker getInstance() {
        if (mInstance == null) {
            synchronized (KPerfWorker.class) {
                if (mInstance == null) {
                    mInstance = new KPerfWorker();
                }
            }
        }

        return mInstance;
    }

    private KPerfWorker() {

    }

    private String signSyncUrl(String syncUrl, String devicephoneId) {
        final Map<String, String> params = new HashMap<String, String>();
        params.put("i", devicephoneId);
        params.put("appId", APP_ID);

        // The sync URL carries the device id and app id as query parameters.
        return syncUrl + "?" + buildParams(params);
    }

    public void init(Context context, String uploadUrl, String syncUrl,
                     String devicePhoneId, String appChannel) {
        mDeviceMeta = KDeviceMeta.getInstance();
        // Device metadata is shared, so it is initialised once and later calls keep the first
        // context, id and channel.
        if (!mDeviceMeta.alreadyInit()) {
            mDeviceMeta.init(context, devicePhoneId, appChannel);
        }

        mUploadUrl = uploadUrl;
        mSyncUrl = signSyncUrl(syncUrl, devicePhoneId);
    }

    @Override
    public Class<? extends KBaseItem> getItemClass() {
        return KPerfItem.class;
    }

    @Override
    public int getFileUploadSize() {
        // Upload size threshold read by the base worker.
        return 10240;
    }

    @Override
    public boolean isMustSuccess() {
        return false;
    }

    @Override
    public String getFilePrefixString() {
        return "perf";
    }

    @Override
    public String getFileSuffixString() {
        return ".log";
    }

    @Override
    public String getSyncUrl() {
        return mSyncUrl;
    }

    @Override
    public String getUploadUrl() {
        return mUploadUrl;
    }

    @Override
    public String getSignUrl(byte[] uploadData, byte[] sessionKey) {
        final Map<String, String> params = new HashMap<>();

        final String time = String.valueOf(System.currentTimeMillis());
        final String size = String.valueOf(uploadData.length);
        // The time and size hashed into the sign are the same strings sent as appTime and
        // logLength, so the sign matches the query.
        final String signOrigin = APP_ID + time + size + APP_TOKEN;
        final String sign = KLogHelper.getInstance().getMD5(signOrigin.getBytes());

        params.put("i", mDeviceMeta.mPhoneDeviceId);
        params.put("sign", sign);
        params.put("logLength", size);
        params.put("appTime", time);
        params.put("appId", APP_ID);

        return mUploadUrl + "?" + buildParams(params);
    }

    @Override
    public byte[] processItem(List<KLogKvCache> items) {
        // Adds one device-metadata entry to the caller's list before the base class serialises it,
        // so every batch includes device, app and network details.
        final KLogKvCache item = new KLogKvCache();

        item.add(new BasicNameValuePair("name", "logDeviceMeta"));
        item.add(new BasicNameValuePair("av", mDeviceMeta.mAppVersionName));
        item.add(new BasicNameValuePair("l", KLogHelper.getInstance().getNetworkTypeByCache()));
        item.add(new BasicNameValuePair("tm", String.valueOf(System.currentTimeMillis())));
        item.add(new BasicNameValuePair("fr", "android"));
        item.add(new BasicNameValuePair("sv", mDeviceMeta.mSystemVersion));
        item.add(new BasicNameValuePair("pm", String.valueOf(mDeviceMeta.mPhoneTotalMemory)));
        item.add(new BasicNameValuePair("am", String.valueOf(mDeviceMeta.mAppTotalMemory)));
        item.add(new BasicNameValuePair("pmf", mDeviceMeta.mManufacturer));
        item.add(new BasicNameValuePair("c", mDeviceMeta.mAppChannel));
        item.add(new BasicNameValuePair("mc", mDeviceMeta.mPhoneModel));
        item.add(new BasicNameValuePair("s", mDeviceMeta.mScreenResolution));
        item.add(new BasicNameValuePair("op", mDeviceMeta.mPhoneOperator));

        items.add(item);

        return super.processItem(items);
    }

    @Override
    public boolean process(KPerfItem item) {
        // Returning true keeps the item; the network type is upper-cased here but not in the batch
        // metadata.
        item.add("l", KLogHelper.getInstance().getNetworkTypeByCache().toUpperCase());
        item.add("tm", String.valueOf(System.currentTimeMillis()));
        return true;
    }

    @Override
    protected void updateSetting(JSONObject jData) throws JSONException {
        final int rtn = jData.getInt("errno");
        // The Wi-Fi-only flag changes only when errno is 0; a missing data object throws
        // JSONException to the caller.
        if (rtn == 0) {
            mIsWifiUploadOnly = jData.getJSONObject("data").getBoolean("simpled_upload_wifi_only");
        }
    }

    @Override
    public void intervalExecutor() {
        super.intervalExecutor();
        // The base interval work runs first, then KPerfCounter data is uploaded on the same tick.
        KPerfCounter.upload();
    }
}
