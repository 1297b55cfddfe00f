package com.baidu.kc.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

/**
 * The app's runtime-permission helper: checks permissions, and requests them through RxPermissions
 * with a callback once all are granted.
 */
public class KsPermissions {
    private static volatile KsPermissions instance;

    public static KsPermissions getInstance() {
        if (instance == null) {
            synchronized (KsPermissions.class) {
                if (instance == null) {
                    instance = new KsPermissions();
                }
            }
        }
        return instance;
    }

    private KsPermissions() {
    }

    /** Whether every one of permissions is granted. */
    public boolean hasSelfPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Asks for permissions; callback hears only when all of them are granted. */
    public void requestPermissions(FragmentActivity activity, String[] permissions, OnRequestPermissionCallback callback) {
        new RxPermissions(activity).requestEachCombined(permissions)
                .subscribe(new KsPermissionsRequestConsumer(this, callback, activity));
    }

    void _lambda$requestPermissions$0$KsPermissions(OnRequestPermissionCallback callback, FragmentActivity activity,
                                                    Permission permission) {
        // A page that has gone in the meantime is not called back.
        if (permission.granted && callback != null && !activity.isFinishing()) {
            callback.onPermissionGranted();
        }
    }

    public interface OnRequestPermissionCallback {
        void onPermissionGranted();
    }
}
