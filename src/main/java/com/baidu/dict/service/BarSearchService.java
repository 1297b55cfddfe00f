/*
 * Keeps a persistent notification with a search entry and a settings button, and tries to stay
 * alive while it is shown. onStartCommand posts the notification under the static id mSid and
 * returns START_STICKY, and onDestroy cancels that same id. The static mState is set on create and
 * start and cleared on destroy, so other code can call isRunning without binding. When the task is
 * swiped away, onTaskRemoved schedules a one-shot alarm that starts the service again about a
 * second later.
 */
package com.baidu.dict.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.baidu.dict.R;
import com.baidu.dict.activity.NewSearchActivity;
import com.baidu.dict.activity.SettingActivity;
import com.baidu.rp.lib.util.NetUtil;

/**
 * @description 默认通知栏搜索
 */
public class BarSearchService extends Service {

    public static final int ACTIVE_STATE = 1;
    public static final int INACTIVE_STATE = 2;
    /**
     * Static and process-wide, so it returns to INACTIVE_STATE only when the process starts or
     * onDestroy runs.
     */
    public static int mState = INACTIVE_STATE;
    /**
     * The same id is used to post in createNotification and to cancel in onDestroy, so the two
     * calls must agree or the bar stays after the service stops.
     */
    public static int mSid = 102;

    public BarSearchService() {
    }

    public static boolean isRunning() {
        return mState == ACTIVE_STATE;
    }

    /**
     * This is a started-only service: returning null refuses binding.
     */
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onDestroy() {
        mState = INACTIVE_STATE;
        super.onDestroy();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(mSid);
    }

    public void onCreate() {
        super.onCreate();
        mState = ACTIVE_STATE;
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        mState = ACTIVE_STATE;
        createNotification();
        // START_STICKY asks the system to recreate the service after it is killed, and the next
        // onStartCommand builds the notification again.
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent intent) {
        Intent localIntent = new Intent(getApplicationContext(), getClass());
        localIntent.setPackage(getPackageName());
        // FLAG_ONE_SHOT lets the pending intent fire once. ELAPSED_REALTIME counts from boot
        // without waking the device, so the restart comes 1000 ms after removal, or later if the
        // device is asleep.
        PendingIntent service = PendingIntent.getService(getApplicationContext(), 1, localIntent, PendingIntent.FLAG_ONE_SHOT);
        ((AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + 1000, service);
    }

    public void createNotification() {
        try {
            RemoteViews remoteViews = new RemoteViews(this.getApplicationContext().getPackageName(), R.layout.view_notify_bar_search);
            // Uptime in milliseconds, cast to int, gives a request code that differs between
            // calls; the settings intent uses that value plus 1 so the two pending intents stay
            // distinct.
            int rquestCode = (int) SystemClock.uptimeMillis();
            Intent activityIntent;
            // Offline, a tap opens the search screen directly with a barSearch extra; online, it
            // goes through the app's deep-link URI.
            if (!NetUtil.isNetworkAvailable()) {
                activityIntent = new Intent(getApplicationContext(), NewSearchActivity.class);
                activityIntent.putExtra("barSearch", true);
            } else {
                activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidudict://com.baidu.dict?page=search&params=%7B%22barSearch%22%3A1%7D"));
            }
            // NEW_TASK is required because the activity is launched from a service, not from an
            // activity.
            activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // FLAG_UPDATE_CURRENT replaces the extras of a matching pending intent that already
            // exists.
            remoteViews.setOnClickPendingIntent(R.id.tv_search_input, PendingIntent.getActivity(getApplicationContext(), rquestCode, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT));

            Intent settingIntent = new Intent(getApplicationContext(), SettingActivity.class);
            settingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            remoteViews.setOnClickPendingIntent(R.id.iv_setting, PendingIntent.getActivity(getApplicationContext(), rquestCode + 1, settingIntent, PendingIntent.FLAG_UPDATE_CURRENT));

            Notification notification;
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist only from Android O; creating an existing channel id again changes
            // nothing, so this can run on every rebuild.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel = new NotificationChannel("my_channel_01", "我是渠道名字", NotificationManager.IMPORTANCE_LOW);
                manager.createNotificationChannel(mChannel);
                Notification.Builder builder = new Notification.Builder(this).setChannelId("my_channel_01")
                        .setOngoing(true)
                        .setAutoCancel(false)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setSmallIcon(R.drawable.ic_launcher);
                notification = builder.build();

            } else {
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this).setOngoing(true)
                        .setAutoCancel(false)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setChannelId("my_channel_01");
                notification = builder.build();
            }

            // Using the same layout for the expanded and the collapsed view shows the custom bar
            // in both states.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                notification.bigContentView = remoteViews;
            }

            notification.contentView = remoteViews;
            manager.notify(mSid, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
