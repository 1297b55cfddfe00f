/*
 * Wraps Android runtime permission checks and requests. initStoragePermission requests only the
 * storage permissions not yet granted, using STORAGE_CODE. hasSelfPermissions and
 * verifyPermissions check current grants and request results. showSettingDialog sends the user to
 * the app's system settings page. Both initStoragePermission and showSettingDialog cast the
 * Context to Activity, so callers must pass an Activity.
 */
package com.baidu.dict.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.baidu.dict.R;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    /**
     * Request code that the Activity receives back with the storage permission results; it is
     * public and not final, so any code can change it.
     */
    public static int STORAGE_CODE = 1000;

    /**
     * data is a string resource id shown as the message. The dialog cannot be cancelled, so one of
     * the two buttons must be pressed. Allow always finishes the Activity, while Deny finishes it
     * only when cancelFinish is true.
     */
    public static void showSettingDialog(final Context context, int data, final boolean cancelFinish) {
        new AlertDialog.Builder(context).setTitle("去设置")
                .setPositiveButton(R.string.button_allow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 跳转到应用详情页面
                        Intent intent = new Intent();
                        // The flag lets startActivity start the settings screen even from a
                        // non-Activity context.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // A "package" URI with this app's name makes the settings screen open this
                        // app's details page.
                        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                        intent.setData(uri);
                        context.startActivity(intent);
                        ((Activity) context).finish();
                    }
                })
                .setNegativeButton(R.string.button_deny, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (cancelFinish) {
                                    ((Activity) context).finish();
                                }
                            }
                        }).setCancelable(false)
                .setMessage(data).show();
    }

    /**
     * 申请SD卡存取权限
     */
    public static void initStoragePermission(Context context) {
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        List<String> mPermissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permission);
            }
        }
        String[] array = new String[mPermissionList.size()];
        // When both permissions are already granted, no request is made and no result callback
        // follows.
        if (!mPermissionList.isEmpty()) {
            // 如果没有权限的话
            // 请求权限方法
            ActivityCompat.requestPermissions((Activity) context, mPermissionList.toArray(array), STORAGE_CODE);
        }
    }

    /**
     * True when every one of the permissions is granted to the app.
     */
    public static boolean hasSelfPermissions(Context context, String... permissions) {
        // With no permissions passed, the loop does nothing and the method returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when a permission request returned results and all of them are grants.
     */
    public static boolean verifyPermissions(int... grantResults) {
        // An empty result array counts as not granted rather than as all granted.
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
