/*
 * Draws a full-screen translucent color layer over other apps as a screen filter, and shows an
 * ongoing notification while the filter is on. onCreate builds the overlay view and attaches it to
 * the window manager. onStartCommand recolors the view from the static color fields and posts the
 * notification, and onDestroy detaches the view and cancels the notification by the same id. The
 * static mState flag is written by these lifecycle methods and read through isRunning. Each method
 * first asks the static $ic interceptor, and a non-null result from it stands in for the method's
 * own body.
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
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.baidu.dict.R;
import com.baidu.dict.activity.SettingActivity;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.Calendar;

public class NightService extends Service {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * The two values mState takes; only ACTIVE_STATE makes isRunning return true.
     */
    public static final int INACTIVE_STATE = 2;
    public static final int ACTIVE_STATE = 1;
    /**
     * accepted RGB value range 0~255
     */
    public static int mBlueColor = 186;
    public static int mGreenColor = 227;
    public static int mRedColor = 255;
    /**
     * getColor reads these four fields on every call, so a change shows on the next onCreate or
     * onStartCommand. An alpha of 50 out of 255 keeps the layer mostly see-through.
     */
    public static int mAlpha = 50;
    /**
     * Created in onCreate. Android runs onCreate before onStartCommand, so the view exists when
     * onStartCommand recolors it.
     */
    public LinearLayout mView;
    /**
     * createNotification posts under this id and onDestroy cancels it, so repeated starts replace
     * one notification instead of stacking new ones.
     */
    public static int mSid = 101;

    /**
     * Static, so isRunning can answer without a service reference. It stays inactive until
     * onCreate runs.
     */
    public static int mState = INACTIVE_STATE;

    static {
        // Lets the interceptor storage install a class-wide $ic before any member runs, and
        // signals post-initialization when flag bit 1 is set.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(1066797657, "Lcom/baidu/dict/service/NightService;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(1066797657, "Lcom/baidu/dict/service/NightService;");
                }
            }
        }
    }

    public NightService() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // When an interceptor exists and sets flag bit 1, it runs the constructor body itself
            // with this instance as thisArg.
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
            }
        }
    }

    @Override
    public void onCreate() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048578, this) != null) {
            return;
        }

        super.onCreate();
        // Set before the overlay is attached. The catch below does not reset it, so isRunning
        // reports true whether or not addView succeeds.
        mState = ACTIVE_STATE;
        WindowManager winManager;
        mView = new LinearLayout(this);
        mView.setBackgroundColor(getColor());
        int type;
        // From API 26 on, app overlay windows must use TYPE_APPLICATION_OVERLAY; earlier releases
        // use the system overlay type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            type = WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY;
        }
        // MATCH_PARENT on both axes covers the whole screen. NOT_FOCUSABLE and NOT_TOUCHABLE let
        // keys and touches pass through to the apps underneath. TRANSLUCENT lets the alpha byte
        // blend with them.
        WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        winManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        try {
            // addView can throw, for example without overlay permission. The exception is only
            // printed, so the service keeps running without a visible filter.
            winManager.addView(mView, windowParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Get the Blue Filter Color
     *
     * @return int color(ARGB)
     */
    public static int getColor() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(65538, null);
            if (result != null) {
                return result.intValue;
            }
        }

        // Each channel formats to two hex digits, giving AARRGGBB. With the defaults, 50, 255,
        // 227, 186 become "32ffe3ba".
        String color = String.format("%02x%02x%02x%02x", mAlpha, mRedColor, mGreenColor, mBlueColor);
        // The value is parsed as a long because a leading alpha byte of 0x80 or more exceeds
        // Integer.MAX_VALUE. The int cast keeps the low 32 bits, which is the ARGB value
        // setBackgroundColor expects.
        return (int) Long.parseLong(color, 16);
    }

    /**
     * Get the status of the blue filter service.
     *
     * @return true：It's open，false：It's not open
     */
    public static boolean isRunning() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(65540, null);
            if (result != null) {
                return result.booleanValue;
            }
        }

        return mState == ACTIVE_STATE;
    }

    @Override
    public IBinder onBind(Intent intent) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048577, this, intent);
            if (result != null) {
                // Returns null, so clients cannot bind; the service only works through
                // startService.
                return (IBinder) result.objValue;
            }
        }

        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLII(1048580, this, intent, flags, startId);
            if (result != null) {
                return result.intValue;
            }
        }

        // Runs on every start request, so new color values reach the existing overlay and the
        // notification time is refreshed.
        mState = ACTIVE_STATE;
        mView.setBackgroundColor(getColor());
        createNotification();
        // START_STICKY asks the system to recreate the service after it is killed; the intent may
        // then be null, which this body never reads.
        return START_STICKY;
    }

    public void createNotification() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
            return;
        }

        try {
            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The notification body is a custom layout that shows the current time from getTime.
            RemoteViews notifyView = new RemoteViews(getApplicationContext().getPackageName(), R.layout.view_notify_bar_bluefilter);
            notifyView.setTextViewText(R.id.tv_time, getTime());
            // The request code comes from uptime truncated to int. FLAG_CANCEL_CURRENT replaces
            // any matching pending intent, so a tap opens SettingActivity with a fresh intent.
            int pendingReq = (int) SystemClock.uptimeMillis();
            Intent intent = new Intent(getApplicationContext(), SettingActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            notifyView.setOnClickPendingIntent(R.id.layout_root, PendingIntent.getActivity(getApplicationContext(), pendingReq, intent, PendingIntent.FLAG_CANCEL_CURRENT));
            Notification noti;
            // Android 8 and later need a channel. createNotificationChannel is called on every
            // post, which leaves an existing channel with the same id in place.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String CHANNEL_ID = "my_channel_01";
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                        "我是渠道名字",
                        NotificationManager.IMPORTANCE_LOW);
                nm.createNotificationChannel(channel);
                Notification.Builder builder = new Notification.Builder(this, CHANNEL_ID)
                        .setOngoing(true)
                        .setAutoCancel(false)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setSmallIcon(R.drawable.ic_launcher);
                noti = builder.build();
            } else {
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                        .setOngoing(true)
                        .setAutoCancel(false)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setChannelId("my_channel_01");
                noti = builder.build();
            }
            // The same RemoteViews serves as both the expanded and the collapsed view, so the
            // notification looks the same either way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                noti.bigContentView = notifyView;
            }
            noti.contentView = notifyView;
            nm.notify(mSid, noti);
        } catch (Exception e) {
            // Any failure while building or posting is printed and swallowed, so onStartCommand
            // still returns START_STICKY.
            e.printStackTrace();
        }
    }

    private String getTime() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(65539, this);
            if (result != null) {
                return (String) result.objValue;
            }
        }

        String timeTag;
        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minutes = cal.get(Calendar.MINUTE);
        // Uses a 12-hour form with a morning or afternoon prefix. For example, 14:05 gives hour
        // 14, so the afternoon branch prints 02:05.
        if (hour < 12) {
            timeTag = String.format("上午 %02d:%02d", hour, minutes);
        } else {
            timeTag = String.format("下午 %02d:%02d", hour - 12, minutes);
        }
        return timeTag;
    }

    @Override
    public void onDestroy() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048579, this) != null) {
            return;
        }

        // Cleared first, so isRunning reports false even if removing the view fails.
        mState = INACTIVE_STATE;
        super.onDestroy();
        // mView is null if an interceptor skipped onCreate. removeView throws if the view was
        // never attached, for example after a failed addView, and that exception is caught.
        if (null != mView) {
            WindowManager winManager = (WindowManager) getSystemService(WINDOW_SERVICE);
            try {
                winManager.removeView(mView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Uses the same mSid as createNotification, so the notification goes away together with
        // the overlay.
        mNotificationManager.cancel(mSid);
    }

    //手机后台清理内存时，保活措施
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048581, this, rootIntent) != null) {
            return;
        }

        // When the user removes the app's task, a one-shot alarm restarts this same service one
        // second later on the elapsed-realtime clock. Because that clock is not the wall clock,
        // the restart does not depend on the time of day.
        Intent restartServiceIntent = new Intent(getApplicationContext(), this.getClass());
        restartServiceIntent.setPackage(getPackageName());
        PendingIntent restartServicePendingIntent = PendingIntent.getService(getApplicationContext(), 0, restartServiceIntent, PendingIntent.FLAG_ONE_SHOT);
        AlarmManager alarmService = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        alarmService.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 1000, restartServicePendingIntent);
    }
}
