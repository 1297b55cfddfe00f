/*
 * Runs the recite-card activity's storageCheck only once external storage read and write
 * permissions are held, requesting them otherwise. The activity must forward its permission result
 * here, where request code 11 leads either to storageCheck or to onStorageDenied.
 */
package com.baidu.dict.activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

public final class PoemReciteCardActivityPermissionsDispatcher {
    public static String[] PERMISSION_STORAGECHECK = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    public static final int REQUEST_STORAGECHECK = 11;

    private PoemReciteCardActivityPermissionsDispatcher() {
    }

    public static void storageCheckWithPermissionCheck(PoemReciteCardActivity target) {
        // If both permissions are already granted, storageCheck runs at once and no dialog is
        // shown.
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STORAGECHECK)) {
            target.storageCheck();
        } else {
            // The literal 11 matches REQUEST_STORAGECHECK and the case below.
            ActivityCompat.requestPermissions(target, PERMISSION_STORAGECHECK, 11);
        }
    }

    public static void onRequestPermissionsResult(PoemReciteCardActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 11:
                // Proceeds only when every entry in grantResults is granted; a single denial leads
                // to onStorageDenied.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.storageCheck();
                    return;
                } else {
                    target.onStorageDenied();
                    return;
                }
            // Results for other request codes are ignored here.
            default:
                return;
        }
    }
}
