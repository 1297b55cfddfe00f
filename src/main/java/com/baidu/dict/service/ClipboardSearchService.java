/*
 * Watches the clipboard while the service runs and, when clipboard search is switched on, shows a
 * notification for newly copied text. A single copied character is looked up in the word table and
 * longer text in the term table of basic_data.db, and the pinyin found becomes the notification
 * text. If the term lookup finds nothing and the network is up, an online search decides whether
 * to post a generic notice instead. The static fields mState and mTitle share the running state
 * and the last copied text with other code, and tapping the notification opens NewSearchActivity
 * with that text.
 */
package com.baidu.dict.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.baidu.dict.R;
import com.baidu.dict.activity.NewSearchActivity;
import com.baidu.dict.dao.DictDaoMaster;
import com.baidu.dict.dao.TblDataWord;
import com.baidu.dict.dao.TblDataWordDao;
import com.baidu.dict.dao.ext.DictExtDBManager;
import com.baidu.dict.dao.ext.TblDataTerm;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.utils.Persist;
import com.baidu.rp.lib.http2.HttpStringCallback;
import com.baidu.rp.lib.util.NetUtil;

import de.greenrobot.dao.query.QueryBuilder;

import org.json.JSONObject;

public class ClipboardSearchService extends Service {

    public final static int ACTIVE_STATE = 1;
    public final static int INACTIVE_STATE = 2;
    /**
     * Set to ACTIVE_STATE in onCreate and onStartCommand and back to INACTIVE_STATE in onDestroy;
     * isRunning reads it.
     */
    public static int mState = INACTIVE_STATE;
    /**
     * Used both as the notification id, so a new notification replaces the previous one and
     * onDestroy can cancel it, and as the PendingIntent request code.
     */
    public static int mSid = 103;
    /**
     * Last trimmed clipboard text seen; copying the same text again is ignored until
     * clearClipboard resets it.
     */
    public static String mTitle = "";
    /**
     * Kept in a field so onDestroy can unregister the same listener instance.
     */
    public ClipboardManager.OnPrimaryClipChangedListener mListener;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mState = ACTIVE_STATE;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mState = ACTIVE_STATE;
        initListenClipboard();
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onStartCommand again and registers the listener anew.
        return START_STICKY;
    }

    /**
     * Reads the saved user setting, while isRunning only reflects the static flag in this process.
     */
    public static boolean isEnabled() {
        return Persist.getBoolean(Persist.Keys.KEY_CLIPBOARD_SEARCH);
    }

    public static boolean isRunning() {
        return mState == ACTIVE_STATE;
    }

    @Override
    public void onDestroy() {
        mState = INACTIVE_STATE;
        super.onDestroy();
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.removePrimaryClipChangedListener(mListener);
        NotificationManager manger = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        manger.cancel(mSid);
    }

    /**
     * When the app is removed from the recent tasks, an alarm fires this service's start intent
     * one second later; FLAG_ONE_SHOT lets that PendingIntent be used once.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Intent intent = new Intent(getApplicationContext(), getClass());
        intent.setPackage(getPackageName());
        PendingIntent restartServicePI = PendingIntent.getService(getApplicationContext(), 1,
                intent, PendingIntent.FLAG_ONE_SHOT);
        //Restart the service once it has been killed android
        AlarmManager alarmService = (AlarmManager) getApplicationContext().getSystemService(ALARM_SERVICE);
        alarmService.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 1000, restartServicePI);
    }

    private void initListenClipboard() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Only the first clip item's text is used; mTitle is updated even when the setting is off,
        // so switching it on later does not notify for text already seen.
        mListener = () -> {
            if (clipboard != null && clipboard.hasPrimaryClip()) {
                try {
                    ClipData clip = clipboard.getPrimaryClip();
                    if (clip != null) {
                        ClipData.Item item = clip.getItemAt(0);
                        if (item != null) {
                            if (item.getText() != null) {
                                String text = item.getText().toString().trim();
                                if (!mTitle.equals(text)) {
                                    mTitle = text;
                                    // The setting is checked on every change, so toggling it takes
                                    // effect without restarting the service.
                                    if (Persist.getBoolean(Persist.Keys.KEY_CLIPBOARD_SEARCH)) {
                                        createNotification(text);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Failures while reading the clip are logged and dropped, so one bad clip does
                    // not stop later callbacks.
                    e.printStackTrace();
                }
            }
        };
        try {
            clipboard.addPrimaryClipChangedListener(mListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建通知栏
     */
    final void createNotification(String title, String content) {
        NotificationManager manger = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("my_channel_01", "我是渠道名字",
                    NotificationManager.IMPORTANCE_LOW);
            manger.createNotificationChannel(channel);
            Notification.Builder builder = new Notification.Builder(this);
            Notification notification = builder
                    .setContentTitle(title)
                    .setContentText(content)
                    .setContentIntent(getDefalutIntent())
                    .setTicker(title)
                    .setWhen(System.currentTimeMillis())
                    .setPriority(Notification.PRIORITY_MAX)
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setChannelId("my_channel_01").build();
            manger.notify(mSid, notification);
        } else {
            final NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
            Notification notification = builder
                    .setContentTitle(title)
                    .setContentText(content)
                    .setContentIntent(getDefalutIntent())
                    .setTicker(title)
                    .setWhen(System.currentTimeMillis())
                    .setPriority(Notification.PRIORITY_MAX)
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setChannelId("my_channel_01").build();
            manger.notify(mSid, notification);
        }
    }

    /**
     * mTitle already equals text here, so its length picks the lookup: "好" has length 1 and uses
     * the word table, "你好" uses the term table. A single character without pinyin shows nothing
     * and gets no online fallback.
     */
    private void createNotification(String text) {
        if (mTitle.length() == 1) {
            String py = queryWordPy(text);
            if (!TextUtils.isEmpty(py)) {
                createNotification(text, py);
            }
        } else {
            String py = queryTermPy(text);
            if (!TextUtils.isEmpty(py)) {
                createNotification(text, py);
            } else {
                if (NetUtil.isNetworkAvailable()) {
                    queryOnline(text);
                }
            }
        }
    }

    /**
     * The intent carries mTitle as it is when built; FLAG_CANCEL_CURRENT replaces an earlier
     * PendingIntent with the same request code so the extra holds the current text, and
     * FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service.
     */
    public PendingIntent getDefalutIntent() {
        Intent intent = new Intent(getApplicationContext(), NewSearchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("query", mTitle);
        intent.putExtra("clipboardSearch", true);
        return PendingIntent.getActivity(getApplicationContext(), mSid, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    /**
     * A notification with a fixed prompt instead of pinyin is posted only when the response has
     * errno 0 and a non-empty data object; failures post nothing.
     */
    private void queryOnline(String text) {
        HttpManager.search(getApplicationContext(), text, null, null, "0",
                null, new HttpStringCallback() {
                    @Override
                    public void onSuccess(int statusCode, String result) {
                        super.onSuccess(statusCode, result);
                        try {
                            if (!TextUtils.isEmpty(result)) {
                                JSONObject jsonObject = new JSONObject(result);
                                // optInt yields 0 when errno is absent, so a response without it
                                // passes this check.
                                if (jsonObject.optInt("errno") != 0) {
                                    return;
                                }
                                final JSONObject dataObj = jsonObject.optJSONObject("data");
                                if (dataObj == null || dataObj.length() == 0) {
                                    return;
                                }
                                createNotification(text, "点击查看详情");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errorResponse) {
                        super.onFailure(t, errorResponse);
                    }
                });
    }

    /**
     * Returns the pinyin of the word row whose name equals the query, expecting at most one such
     * row, or an empty string when none is found.
     */
    private String queryWordPy(String query) {
        TblDataWordDao wordDao = DictDaoMaster.getDefaultDaoSession(this).getTblDataWordDao();
        QueryBuilder<TblDataWord> queryBuilder = wordDao.queryBuilder();
        queryBuilder.where(TblDataWordDao.Properties.Name.eq(query));
        TblDataWord word = queryBuilder.unique();
        if (word != null) {
            return word.getPinyin();
        }
        return "";
    }

    /**
     * Looks the text up in the term table of basic_data.db and returns its pinyin, or an empty
     * string when no term matches.
     */
    private String queryTermPy(String query) {
        DictExtDBManager dictExtDBManager = DictExtDBManager.getInstance("basic_data.db");
        TblDataTerm term = dictExtDBManager.queryTermByName(query);
        if (term != null) {
            return term.getPinyin();
        }
        return "";
    }

    /**
     * Returns the last text this service recorded, not the current system clipboard.
     */
    public static String getClipboard() {
        return mTitle;
    }

    /**
     * After this, copying the same text again triggers a new lookup and notification.
     */
    public static void clearClipboard() {
        mTitle = "";
    }
}
