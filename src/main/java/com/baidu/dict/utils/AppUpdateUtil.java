/*
 * Checks a remote server for a newer build of this app and offers the user a dialog to get it.
 * getInstance hands out one shared instance, whose stored context is refreshed on each call unless
 * an update is in progress. checkNewAppVersion posts the package name, version code and signature
 * hashes; responseHandler converts the XML reply to JSON, stores the download URL, version name
 * and full app record, then calls update if a dialog was requested. update picks its buttons by
 * build channel: a direct APK download or a hand-off to an external app-search client, or else the
 * store listing. The flags haveNewVersion and isShowDialog are shared by the check, the callback
 * and the dialog.
 */
package com.baidu.dict.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.icu.util.VersionInfo;
import android.net.Uri;
import android.os.Bundle;

import com.baidu.dict.R;
import com.baidu.rp.lib.http2.AsyncHttpClient;
import com.baidu.rp.lib.http2.HttpStringCallback;
import com.baidu.rp.lib.http2.RequestParams;
import com.baidu.rp.lib.util.BuildUtil;
import com.baidu.rp.lib.util.L;
import com.baidu.rp.lib.util.NetUtil;

import org.json.xq.JSONException;
import org.json.xq.JSONObject;
import org.json.xq.XML;

public class AppUpdateUtil {

    /**
     * Shared instance, created lazily by getInstance.
     */
    public static AppUpdateUtil appUpdateUtil;

    /**
     * Set by the callback once the server returns an app record and never reset here, so later
     * checks that ask for a dialog reuse the cached fields.
     */
    public boolean haveNewVersion = false;
    public VersionInfo mVersionInfo = null;
    public Context context;
    /**
     * Whether the next result should pop the dialog; cleared after showing so one request yields
     * one dialog.
     */
    public boolean isShowDialog = true;
    //是否在更新过程中
    public boolean isUpdating = false;
    //是否刚刚更新完毕
    public boolean isDownloaded = false;

    //应用搜索下载客户端的URL
    public String appSearchUrl = "https://downpack.example/appsearch_AndroidPhone_1014094x.apk";

    //更新所需要的信息
    public String mUpdateUrl = "";
    public String mNewVersionName = "";

    public AppUpdateUtil() {

    }

    /**
     * Stores the application context rather than the caller's; while isUpdating is true the
     * earlier context is kept, so a running download keeps the context it started with.
     */
    public static AppUpdateUtil getInstance(Context context) {
        if (appUpdateUtil == null) {
            appUpdateUtil = new AppUpdateUtil();
        }
        //如果正在更新，则继续使用之前的context
        if (!appUpdateUtil.isUpdating) {
            appUpdateUtil.context = context.getApplicationContext();
        }
        return appUpdateUtil;
    }

    /**
     * The flag must be stored before the check, because both the cached path and the async
     * callback read it.
     */
    public void checkNewAppVersion(boolean isShowDialog) {
        this.isShowDialog = isShowDialog;
        checkNewAppVersion();
    }

    // 检查新版本
    private void checkNewAppVersion() {
        // With no network the check returns silently; no callback fires and all flags stay as they
        // were.
        if (!NetUtil.isNetworkAvailable()) { // 判断网络是否可用
            return;
        }
        // Example: a first call with true queries the server; after success a second call with
        // true shows the dialog from cached fields with no request, while a call with false still
        // falls through and re-queries.
        if (haveNewVersion && isShowDialog) {
            //已获取到新版本信息时直接弹出更新对话框
            update();
            isShowDialog = false;
            return;
        }
        // 60 * 1000 = 60000 ms request timeout.
        AsyncHttpClient client = new AsyncHttpClient(60 * 1000);
        RequestParams params = new RequestParams();
        params.setJsonMode(true);
        params.put("package", context.getPackageName());
        params.put("versioncode", DeviceInfo.getAppVersionCode(context));
        String md5 = DeviceInfo.getMd5(context);
        // The signature hash is sent both raw and in the integer form built by
        // DeviceInfo.creatSignInt.
        params.put("signmd5", DeviceInfo.creatSignInt(md5));
        params.put("md5", md5);

        client.post("https://m.example/api?action=updateListView&from=1014094x&token=YOUR_TOKEN&type=app&index=3",
                "application/x-www-form-urlencoded", params, responseHandler);
    }

    public JSONObject updateInfo;

    public HttpStringCallback responseHandler = new HttpStringCallback() {

        @Override
        public void onSuccess(String content) {
            try {
                // A reply without a response element throws JSONException, caught below, so the
                // check ends with no version recorded.
                JSONObject contentJson = XML.
                        toJSONObject(content).getJSONObject("response");
                // optInt yields 0 when statuscode is absent, so only an explicit nonzero code
                // stops here.
                if (contentJson.optInt("statuscode") != 0) {
                    return;
                }
                contentJson = contentJson.
                        getJSONObject("result").getJSONObject("apps");
                // An apps object with no app entry means no newer version, and state stays
                // unchanged.
                if (contentJson != null && contentJson.has("app")) {
                    contentJson = contentJson.getJSONObject("app");
                    haveNewVersion = true;
                    mUpdateUrl = contentJson
                            .optString("download_url");
                    mNewVersionName = contentJson
                            .optString("versionname");

                    if (isShowDialog) {
                        update();
                        isShowDialog = false;
                    }
                    // Kept for invokeAppSearch, which copies many of its fields into the launch
                    // intent; it is set after update, but the dialog reads it only when a button
                    // is clicked.
                    updateInfo = contentJson;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        @Override
        public void onFailure(Throwable error) {
        }
    };

    /**
     * Shows nothing unless a version is known and a context has been stored.
     */
    public void update() {
        if (!haveNewVersion) {
            return;
        }
        if (context == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(R.string.has_update)
                .setMessage(
                        context.getString(
                                R.string.update_find_new_version,
                                mNewVersionName));
        // Builds outside the googleplay channel offer a direct download or the app-search
        // hand-off; that channel offers cancel or opening the store.
        if (!"googleplay".equals(BuildUtil.getMtjChannel())) {
            builder.setPositiveButton(R.string.update_now,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            // Downloads the APK from the URL in the server reply under a fixed
                            // file name.
                            FileDownloader.getInstance(context).download(mUpdateUrl, "Example_Dict.apk");
                        }
                    })
                    .setNegativeButton(R.string.update_patch, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            invokeBdApp(context);
                        }
                    });
        } else {
            builder.setNegativeButton(R.string.cancel,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton(R.string.update_now,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    PackageInfo packageInfo = null;
                                    try {
                                        // A NameNotFoundException leaves packageInfo null, which
                                        // selects the web listing branch below.
                                        packageInfo = context.getPackageManager().getPackageInfo("com.android.vending",
                                                0);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                    if (packageInfo == null) {
                                        L.d("没有安装");
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                                                .parse("https://onPrepare.google.com/store/apps/details?id=com.baidu.dict"));
                                        // NEW_TASK is required because the stored context is the
                                        // application context, not an activity.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent);
                                    } else {
                                        L.d("已经安装");
                                        Uri uri = Uri.parse("market://details?id=com.baidu.dict");
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent);
                                    }
                                }
                            });
        }
        builder.show();
    }

    public boolean isHaveNewVersion() {
        return haveNewVersion;
    }

    public VersionInfo getmVersionInfo() {
        return mVersionInfo;
    }

    public boolean isUpdating() {
        return isUpdating;
    }

    /**
     * While true, getInstance keeps the old context instead of taking the caller's.
     */
    public void setUpdating(boolean isUpdating) {
        this.isUpdating = isUpdating;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public void setDownloaded(boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    /**
     * 唤起应用搜索
     *
     */
    final void invokeBdApp(Context context) {
        // 判断应用搜索是否存在，如果不存在则弹对话框
        PackageInfo packageInfo = null;
        try {
            // If the app-search client is absent, a dialog offers its download; if present, the
            // client is launched with the update record.
            packageInfo = context.getPackageManager().getPackageInfo("com.baidu.appsearch", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (packageInfo == null) {
            // The positive button is labelled cancel and does nothing; the negative one, labelled
            // apply, starts the client download.
            new AlertDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage(R.string.appsearch_no_install)
                    .setPositiveButton(R.string.cancel,
                            getCancelListener()).setNegativeButton(R.string.apply, getConfirmListener())
                    .create().show();
        } else {
            invokeAppSearch(context);
        }
    }

    /**
     * 点击取消调用的监听回调
     *
     */
    private DialogInterface.OnClickListener getCancelListener() {
        // Empty handler; the dialog dismisses itself on any button click.
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        };
    }

    /**
     * 获取确认调用的监听回调
     *
     */
    private DialogInterface.OnClickListener getConfirmListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A null file name is passed here, unlike the fixed name used for this app's own
                // APK.
                FileDownloader.getInstance(context).download(appSearchUrl, null);
            }
        };
    }

    /**
     * 调用百度应用搜索
     *
     * @param context
     */
    private void invokeAppSearch(Context context) {
        Intent intent = new Intent(
                "com.baidu.appsearch.extinvoker.LAUNCH");
        // FLAG_INCLUDE_STOPPED_PACKAGES lets the intent reach the client even if it was never
        // started or was force-stopped.
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // optString returns an empty string for a missing key and optInt returns 0, so absent
        // fields are passed as blanks rather than throwing.
        intent.putExtra("id", updateInfo.optString("package"));
        intent.putExtra("backop", "0");
        intent.putExtra("func", "11");
        Bundle extra = new Bundle();
        extra.putString("sname", updateInfo.optString("sname"));
        extra.putString("packagename", updateInfo.optString("package"));
        extra.putInt("versioncode", updateInfo.optInt("versioncode"));
        extra.putString("downurl", updateInfo.optString("download_url"));
        extra.putString("signmd5", updateInfo.optString("usersignmd5"));
        // Concatenates signature hash and sname, for example "ab" and "Dict" give "abDict".
        String tj = updateInfo.optString("usersignmd5") + updateInfo.optString("sname");
        extra.putString("tj", tj);
        extra.putString("versionname", updateInfo.optString("versionname"));
        extra.putString("fparam", "lc");
        extra.putString("iconurl", updateInfo.optString("icon"));
        extra.putString("updatetime", updateInfo.optString("updatetime"));
        extra.putString("size", updateInfo.optString("size"));
        extra.putString("changelog", updateInfo.optString("changelog"));

        //将补丁包相关信息放入其中
        if (updateInfo.has("patch_url")) {
            extra.putString("patch_url", updateInfo.optString("patch_url"));
            extra.putLong("patch_size", updateInfo.optLong("patch_size"));
        }

        intent.putExtra("extra_client_downloadinfo", extra);
        context.startActivity(intent);
    }

}
