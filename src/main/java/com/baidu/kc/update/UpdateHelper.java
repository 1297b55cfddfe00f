/*
 * Runs the in-app upgrade flow. checkUpdate configures the ClientUpdater library on a background
 * thread and asks it for update info. The callback caches that info in a static field and then
 * either shows an update dialog or reports a boolean to the caller. Accepting the dialog starts a
 * download whose progress and outcome arrive as broadcasts. The receiver sends progress to a
 * blocking progress dialog for forced updates, or to a notification for optional ones. On failure
 * it posts a notification that opens a configured download address. The instance fields
 * mIsForceUpdate and mIsDownloading are shared across these stages. unregister removes the
 * receiver and cancels automatic checks.
 */
package com.baidu.kc.update;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.core.app.NotificationCompat;

import com.baidu.clientupdate.ClientUpdater;
import com.baidu.clientupdate.IClientUpdaterCallback;
import com.baidu.clientupdate.appinfo.ClientUpdateInfo;
import com.baidu.clientupdate.appinfo.RuleInfo;
import com.baidu.clientupdate.download.Download;
import com.baidu.clientupdate.download.DownloadState;
import com.baidu.kc.conf.AppConfig;
import com.baidu.kc.log.KLogger;
import com.baidu.kc.toast.ToastHelper;
import com.baidu.kc.tools.utils.NetworkUtils;
import com.baidu.kc.tools.utils.RxUtils;
import com.baidu.kc.tools.widget.CommonDialog;
import com.baidu.util.LogUtil;

import java.io.File;
import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * @Package: com.baidu.kc.update
 * @ClassName: UpdateHelper
 * @Description: 升级帮助类
 */
public class UpdateHelper {

    private static final String TAG = "UpdateHelper";

    /**
     * This and the next two actions are the download broadcasts the receiver listens for; it
     * ignores any other action.
     */
    private static final String ACTION_DOWNLOAD_PROGRESS = "com.baidu.clientupdate.download.PROGRESS_CHANGE";

    private static final String ACTION_DOWNLOAD_STATE = "com.baidu.clientupdate.download.STATUS_CHANGE";

    private static final String ACTION_RSA_FAILED = "com.baidu.clientupdate.RSA.STATUS_FAIL";

    /**
     * Created on the first download and registered on the activity that started it. Later
     * downloads reuse it instead of registering again.
     */
    private BroadcastReceiver mBroadcastReceiver;

    /**
     * Set by initDownloadNotification, or lazily by showDownloadErrorNotification. The progress
     * and finish paths for optional updates need it to be set already.
     */
    private NotificationManager mNotificationManager;

    /**
     * Only one of the two builders is used, chosen by SDK level. Each is set to null once progress
     * reaches 100, so later progress broadcasts post nothing.
     */
    private Notification.Builder mBuilderOreo;

    private NotificationCompat.Builder mBuilder;

    /**
     * Non-null only while a forced-update progress dialog exists; its dismiss listener clears it.
     */
    private ProgressDialog downloadingProgressDialog = null;

    /**
     * Static, so the last fetched update info outlives this helper and lets a later check skip the
     * network request.
     */
    private static ClientUpdateInfo mClientUpdateInfo;

    /**
     * Holds the activity weakly, so the update callback can reach it without keeping it alive.
     */
    private WeakReference<Activity> mActivityReference;

    /**
     * Defaults to true: until update info supplies the flag, the dialog treats the update as
     * forced, and its cancel button exits the app.
     */
    private boolean mIsForceUpdate = true;

    /**
     * True for the automatic check at launch. It selects appLaunchedCheckUpdate, suppresses the
     * "latest version" toast, and lets the check go ahead while offline.
     */
    private boolean mIsStart;

    /**
     * Stops a second download from starting. It is cleared on finish, on download failure and on
     * signature failure.
     */
    private boolean mIsDownloading = false;

    /**
     * @Description 强制升级时取消则关闭页面并退出应用
     */
    private void forceUpdateCancel(Activity activity) {
        // Finishing the activity and then killing the process means the app cannot keep running
        // after a forced update is refused.
        activity.finish();
        Process.killProcess(Process.myPid());
    }

    /**
     * @Description 显示提示更新等对话框
     */
    private void showUpdateDialog(final Activity context, String titleText, String contentText) {
        // Returns silently for a null, finishing or destroyed activity, because showing a dialog
        // on one can throw.
        if (isContextUnusable(context)) {
            return;
        }

        int confirmResId = R.string.update_tip_normal;
        int cancelResId = R.string.update_no;
        // Forced updates relabel the buttons so the right one means exit. The dialog is not
        // cancelable, so the user has to press one of the two buttons.
        if (mIsForceUpdate) {
            confirmResId = R.string.update_tip_force;
            cancelResId = R.string.exit;
        }

        CommonDialog dialog = new CommonDialog.Builder().build(context);
        dialog.setContent(contentText)
                .setContentGravity(Gravity.LEFT)
                .setTitleText(titleText)
                .setDialogCancelable(false)
                .setButtonText(confirmResId, cancelResId)
                .setListener(new CommonDialog.OnCommonDialogClick() {
                    @Override
                    public void onDialogLeftClick() {
                        // The left button starts the download in both modes.
                        downApkFromActivity(context);
                    }

                    @Override
                    public void onDialogRightClick() {
                        // Only forced mode acts on the right button, by finishing the activity and
                        // killing the process.
                        if (mIsForceUpdate) {
                            forceUpdateCancel(context);
                        }
                    }
                })
                .show();
    }

    /**
     * @Description 开始下载新版本安装包
     */
    private void downApkFromActivity(final Activity activity) {
        // 如果正在下载则不再启动下载
        if (mIsDownloading) {
            return;
        }

        try {
            ToastHelper.shortToast(activity, R.string.toast_start_download_new_version);

            // 显示下载进度条Dialog
            if (mIsForceUpdate){
                // Forced mode only builds the progress dialog here; the first progress broadcast
                // shows it.
                initDownloadingProgressDialog(activity);
            } else {
                // 管理通知
                initDownloadNotification(activity);
            }

            // 注册下载广播接收器
            if (mBroadcastReceiver == null){
                // The filter and receiver are built only once. The null check prevents a second
                // registration when another download starts after the first ends.
                IntentFilter filter = new IntentFilter();
                filter.addAction(ACTION_DOWNLOAD_PROGRESS);
                filter.addAction(ACTION_DOWNLOAD_STATE);
                filter.addAction(ACTION_RSA_FAILED);

                mBroadcastReceiver = getUpdateBroadcastReceiver();

                // 注册广播接收器
                activity.registerReceiver(mBroadcastReceiver, filter);
            }

            // 设置下载路径
            String updateDownloadPath = null;

            // The APK goes to an "apk" folder in app-specific external storage. If that storage is
            // unavailable, the path stays null and null is passed to startDownload.
            Context applicationContext = activity.getApplicationContext();
            File externalFilesDir = applicationContext.getExternalFilesDir(null);
            if (externalFilesDir != null){
                String absolutePath = externalFilesDir.getAbsolutePath();
                if (!TextUtils.isEmpty(absolutePath)){
                    updateDownloadPath = absolutePath + "/apk";
                }
            }

            ClientUpdater updater = ClientUpdater.getInstance(activity);
            // Downloads the cached static info, so a check must already have filled
            // mClientUpdateInfo.
            updater.startDownload(mClientUpdateInfo, updateDownloadPath, false);

            // Set only after startDownload returns. If anything above throws, the flag stays false
            // and the user can try again.
            mIsDownloading = true;

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * @Description 提示更新
     */
    public void doUpdate(Activity activity, ClientUpdateInfo clientInfo) {
        try{
            // 如果是强制升级则更新标志位 其他时候直接使用缓存配置
            if (clientInfo.mIsForceUpdate != null) {
                // A null flag keeps the previous value, either the default true or one from an
                // earlier response. "1" means forced and any other integer means optional.
                // Non-numeric text throws and is caught below without changing the flag.
                mIsForceUpdate = Integer.parseInt(clientInfo.mIsForceUpdate) == 1 ? true : false;
            }

            // A status of "0" is treated as no update and "1" as an available update. An empty or
            // any other value changes nothing and shows nothing.
            if(!TextUtils.isEmpty(clientInfo.mStatus) && Integer.parseInt(clientInfo.mStatus) == 0) {
                AppConfig.hasNewVersion = false;
                // The "already latest" toast appears only for manual checks.
                if(!mIsStart){
                    ToastHelper.shortToast(activity, R.string.latest_version_already);
                }
            } else if(!TextUtils.isEmpty(clientInfo.mStatus) && Integer.parseInt(clientInfo.mStatus) == 1){
                AppConfig.hasNewVersion = true;
                // The server's changelog becomes the dialog body.
                showUpdateDialog(activity, activity.getString(R.string.new_version_available), clientInfo.mChangelog);
            }
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same parsing as doUpdate, without the UI or the global flag, but it still updates
     * mIsForceUpdate. Any status other than "1", and any parse error, yields false.
     */
    private boolean hasNewVersion(ClientUpdateInfo clientInfo){
        try{
            // 如果是强制升级则更新标志位 其他时候直接使用缓存配置
            if (clientInfo.mIsForceUpdate != null) {
                mIsForceUpdate = Integer.parseInt(clientInfo.mIsForceUpdate) == 1 ? true : false;
            }

            if(!TextUtils.isEmpty(clientInfo.mStatus) && Integer.parseInt(clientInfo.mStatus) == 0) {
                return false;
            } else if(!TextUtils.isEmpty(clientInfo.mStatus) && Integer.parseInt(clientInfo.mStatus) == 1){
                return true;
            }
        } catch(Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * For a fresh check, onFinish is delivered on the UI thread. When cached info is reused, it
     * runs on the caller's thread.
     */
    public interface UpdateCallBack {
        void onFinish(boolean hasNewVersion);
    }

    /**
     * @Description 检测新版本
     */
    public void checkUpdate(Activity activity, boolean isStart, boolean showDialog, UpdateCallBack updateCallBack) {
        // Stored in a field because the background task and doUpdate read it later.
        mIsStart = isStart;

        // 内存中已有升级信息时直接使用，不再重复请求
        if (mClientUpdateInfo != null){
            if (showDialog){
                if (activity != null) {
                    activity.runOnUiThread(() -> doUpdate(activity, mClientUpdateInfo));
                    return;
                }
            } else {
                if (updateCallBack != null) {
                    updateCallBack.onFinish(hasNewVersion(mClientUpdateInfo));
                    return;
                }
            }
        }

        // 无网且为手动升级，提示网络不可用
        if (!NetworkUtils.isNetworkConnected(activity) && !isStart){
            ToastHelper.shortToast(activity, R.string.network_unavailable);
            return;
        }

        // The updater is configured and queried off the main thread. Results come back through the
        // callback, which switches to the UI thread with runOnUiThread.
        RxUtils.newThread((e) -> {
            mActivityReference = new WeakReference<>(activity);

            LogUtil.getInstance(mActivityReference.get()).setSysoLog(true);
            ClientUpdater updater = ClientUpdater.getInstance(mActivityReference.get());
            // Identifies the app to the update service by name property, channel, version code and
            // version name. RSA verification and public-key download are turned on, and CFG mode
            // follows the debug flag.
            updater.setOsName((String) AppConfig.getProperty("PROP_UPDATE_APP_NAME"));
            updater.setTypeId("0");
            updater.setFrom(AppConfig.channel);
            updater.setVersionCode(Integer.toString(AppConfig.versionCode));
            updater.setVersionName(AppConfig.versionName);
            updater.setUseRSA(true);
            updater.setUseCFG(AppConfig.isDebug);
            updater.setDownloadPublicKey(true);
            updater.addParamValue("istext", "1");
            updater.setFileProvider("com.baidu.dict.fileProvider");

            // Launch checks use the library's launch entry point; manual checks call checkUpdate.
            if (mIsStart) {
                updater.appLaunchedCheckUpdate(getClientUpdaterCallback(showDialog, updateCallBack));
            } else {
                updater.checkUpdate(getClientUpdaterCallback(showDialog, updateCallBack));
            }

        });
    }

    private IClientUpdaterCallback getClientUpdaterCallback(boolean showDialog, UpdateCallBack updateCallBack) {
        return new IClientUpdaterCallback() {
            @Override
            public void onCompleted(ClientUpdateInfo info, RuleInfo rule) {
                if (AppConfig.isDebug) {
                    KLogger.i(TAG, "onCompleted: %s", info != null ? info.toString() : "");
                }

                // Info is cached even if the activity has since gone, so the next checkUpdate can
                // reuse it. Results with null info, or arriving before mActivityReference is set,
                // are dropped.
                if (mActivityReference != null && info != null) {
                    Activity activity = mActivityReference.get();
                    mClientUpdateInfo = info;

                    if (showDialog) {
                        if (activity != null) {
                            // doUpdate runs on the UI thread because it may show a dialog or a
                            // toast.
                            activity.runOnUiThread(() -> doUpdate(activity, info));
                        }
                    } else {
                        if (updateCallBack != null && activity != null) {
                            activity.runOnUiThread(() -> updateCallBack.onFinish(hasNewVersion(mClientUpdateInfo)));
                        }
                    }
                }
            }

            @Override
            public void onError(JSONObject data) {
                // Errors, exceptions and raw fetched data are only logged in debug builds. None of
                // these paths calls the caller's callback, so onFinish is not called when a check
                // fails.
                if (AppConfig.isDebug) {
                    KLogger.i(TAG, "onError: %s", data != null ? data.toString() : "");
                }
            }

            @Override
            public void onException(JSONObject data) {
                if (AppConfig.isDebug) {
                    KLogger.i(TAG, "onException: %s", data != null ? data.toString() : "");
                }
            }

            @Override
            public void onFetched(JSONObject data) {
                if (AppConfig.isDebug) {
                    KLogger.i(TAG, "onFetched: %s", data != null ? data.toString() : "");
                }
            }
        };
    }

    /**
     * 获取更新广播接收器
     *
     * @return
     */
    public BroadcastReceiver getUpdateBroadcastReceiver() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    return;
                }

                // Each broadcast must carry the Download object. Its source key must contain this
                // app's package name, which filters out downloads started by other apps.
                Download download = (Download) intent.getSerializableExtra("download");
                if (!download.mSourceKey.contains(AppConfig.application.getPackageName()) || intent.getAction() == null) {
                    return;
                }

                if (intent.getAction().equals(ACTION_DOWNLOAD_PROGRESS)) {
                    int progress = intent.getIntExtra("progress", 0);

                    if (AppConfig.isDebug){
                        KLogger.i(TAG, "ACTION_DOWNLOAD_PROGRESS: %s", progress);
                    }

                    // Progress goes to the dialog in forced mode and to the notification
                    // otherwise, matching what downApkFromActivity set up.
                    if (mIsForceUpdate){
                        updateDownloadDialogProgress(progress);
                    } else {
                        updateDownloadNotificationProgress(progress);
                    }
                } else if (intent.getAction().equals(ACTION_DOWNLOAD_STATE)) {
                    // 下载失败时通过通知中心提示下载错误
                    if (download.getState() == DownloadState.FAILED) {
                        if (AppConfig.isDebug){
                            KLogger.i(TAG, "FAILED");
                        }
                        // The error notification uses the same id as the progress notification, so
                        // it replaces it.
                        showDownloadErrorNotification();

                        if (mIsForceUpdate){
                            dismissDownloadDialog();
                        }

                        // Clearing the flag lets the user start the download again from the update
                        // dialog.
                        mIsDownloading = false;

                    } else if (download.getState() == DownloadState.FINISH) {
                        if (AppConfig.isDebug){
                            KLogger.i(TAG, "FINISH");
                        }

                        // Only optional mode cancels the progress notification here, using the
                        // manager that initDownloadNotification set.
                        if (!mIsForceUpdate){
                            mNotificationManager.cancel(R.id.downloadNotifyId);
                        }
                        mIsDownloading = false;
                    }
                } else if (intent.getAction().equals(ACTION_RSA_FAILED)){
                    if (AppConfig.isDebug){
                        KLogger.i(TAG, "ACTION_RSA_FAILED");
                    }

                    showDownloadErrorNotification();
                    if (mIsForceUpdate){
                        dismissDownloadDialog();
                    }

                    mIsDownloading = false;
                }
            }
        };
    }

    /**
     * Activity.isDestroyed exists only from API 17, hence the version check before calling it.
     */
    @SuppressLint("NewApi")
    private boolean isContextUnusable(Context context){
        if (context == null){
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() ) {
                return true;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                    && activity.isDestroyed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 初始化通知栏
     *
     * @param context
     */
    private void initDownloadNotification(Context context) {
        // Kept in a field for the progress updates and the finish handler that follow.
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        String ticker = context.getString(R.string.start_download, context.getString(R.string.app_name));
        String contentTitle = context.getString(R.string.app_name);
        String contentText = context.getString(R.string.notification_downloading);
        getDownloadNotification(context, ticker, contentTitle, contentText);
    }

    /**
     * 获取通知
     *
     * @param context
     * @param ticker
     * @param contentTitle
     * @param contentText
     */
    public void getDownloadNotification(Context context, String ticker, String contentTitle, String contentText) {
        // On Android 8 and later, a channel is created and the builder is tied to it. The builder
        // is only stored here; updateDownloadNotificationProgress posts it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("", AppConfig.channel, NotificationManager.IMPORTANCE_LOW);
            mNotificationManager.createNotificationChannel(notificationChannel);

            mBuilderOreo = new Notification.Builder(context);
            mBuilderOreo.setChannelId("")
                    .setTicker(ticker)
                    .setOngoing(true)
                    .setContentTitle(contentTitle)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentText(contentText)
                    .setWhen(System.currentTimeMillis())
                    .setUsesChronometer(true);
        } else {
            // Older platforms ignore the channel id given to NotificationCompat.Builder.
            mBuilder = new NotificationCompat.Builder(context, AppConfig.channel);
            mBuilder.setOngoing(true);
            mBuilder.setContentTitle(contentTitle);
            mBuilder.setTicker(ticker);
            mBuilder.setSmallIcon(R.mipmap.ic_launcher);
            mBuilder.setContentText((CharSequence) contentText);
            mBuilder.setWhen(System.currentTimeMillis());
            mBuilder.setUsesChronometer(true);
        }
    }

    /**
     * 更新下载Notification进度
     *
     * @param progress
     */
    private void updateDownloadNotificationProgress(int progress) {
        // Values above 100 are ignored. At exactly 100 the final state is posted and the builder
        // is dropped, so further broadcasts post nothing.
        if (progress > 100) {
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (mBuilderOreo != null) {
                    mBuilderOreo.setProgress(100, progress, false);
                    mNotificationManager.notify(R.id.downloadNotifyId, mBuilderOreo.build());
                    if (progress == 100) {
                        mBuilderOreo = null;
                    }
                }
            } else {
                if (mBuilder != null) {
                    mBuilder.setProgress(100, progress, false);
                    mNotificationManager.notify(R.id.downloadNotifyId, mBuilder.build());
                    if (progress == 100) {
                        mBuilder = null;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示下载错误通知
     *
     */
    private void showDownloadErrorNotification() {
        // Uses the application context, so the error can be shown even when no download
        // notification was ever set up.
        Application application = AppConfig.application;
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        String appName = application.getString(R.string.app_name);
        String ticker = application.getString(R.string.app_download_failure, appName);
        String contentTitle = application.getString(R.string.download_failure);
        String contentText = application.getString(R.string.try_update_in_browser, appName);

        Notification notification = getErrorNotification(ticker, contentTitle, contentText);
        mNotificationManager.notify(R.id.downloadNotifyId, notification);
    }

    /**
     * 获取错误通知
     *
     * @param ticker
     * @param title
     * @param text
     */
    public Notification getErrorNotification(String ticker, String title, String text) {
        Application application = AppConfig.application;
        // Tapping the notification opens the configured default download URL with ACTION_VIEW.
        // FLAG_UPDATE_CURRENT refreshes an existing PendingIntent that uses the same request code.
        Intent downloadIntent = new Intent(Intent.ACTION_VIEW, Uri.parse((String) AppConfig.getProperty("PROP_DEFAULT_APP_DOWNLOAD_URL")));
        PendingIntent pendingIntent = PendingIntent.getActivity(application, R.id.downloadNotifyId, downloadIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Uses a channel whose id and name are both AppConfig.channel.
            NotificationChannel notificationChannel = new NotificationChannel(AppConfig.channel, AppConfig.channel, NotificationManager.IMPORTANCE_LOW);
            mNotificationManager.createNotificationChannel(notificationChannel);

            Notification.Builder builder = new Notification.Builder(application);
            builder.setChannelId(AppConfig.channel)
                    .setOngoing(true)
                    .setContentTitle(title)
                    .setTicker(ticker)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setLights(Color.argb(0, 0, 255, 0), 1000, 1000);
            notification = builder.build();
        } else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(application, AppConfig.channel);
            builder.setOngoing(true);
            builder.setContentTitle(title);
            builder.setTicker(ticker);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setContentTitle(title);
            builder.setContentText((CharSequence) text);
            builder.setAutoCancel(true);
            builder.setContentIntent(pendingIntent);
            builder.setLights(Color.argb(0, 0, 255, 0), 1000, 1000);
            notification = builder.build();
        }

        return notification;
    }

    private void initDownloadingProgressDialog(Activity activity) {
        // Builds the dialog only once. A later call while one exists, or a call with an unusable
        // activity, does nothing.
        if ((null == downloadingProgressDialog) && !isContextUnusable(activity)) {
            downloadingProgressDialog = new ProgressDialog(activity);
            downloadingProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            downloadingProgressDialog.setCancelable(false);
            downloadingProgressDialog.setCanceledOnTouchOutside(false);
            downloadingProgressDialog.setTitle(R.string.downloading);
            downloadingProgressDialog.setMax(100);
            // Clearing the field on dismiss lets the next forced download build a fresh dialog.
            downloadingProgressDialog.setOnDismissListener((dialog)->{
                downloadingProgressDialog = null;
            });
        }
    }

    private void updateDownloadDialogProgress(int progress) {
        try {
            // The first progress value below or at 100 only shows the dialog; later broadcasts set
            // the bar. Example: 5 shows the dialog at 0, then 12 sets the bar to 12.
            if ((progress <= 100) && (null != downloadingProgressDialog) && !downloadingProgressDialog.isShowing()) {
                downloadingProgressDialog.show();
            } else if (null != downloadingProgressDialog) {
                downloadingProgressDialog.setProgress(progress);
            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    private void dismissDownloadDialog() {
        // Dismissing triggers the listener that sets downloadingProgressDialog to null.
        if (null != downloadingProgressDialog && downloadingProgressDialog.isShowing()) {
            downloadingProgressDialog.dismiss();
        }
    }

    /**
     * The context must be one the receiver was registered on. cancelAutoCheckUpdate runs even when
     * no receiver exists.
     */
    public void unregister(Context context) {
        if (mBroadcastReceiver != null) {
            context.unregisterReceiver(mBroadcastReceiver);
        }
        ClientUpdater.getInstance(context).cancelAutoCheckUpdate();
    }
}
