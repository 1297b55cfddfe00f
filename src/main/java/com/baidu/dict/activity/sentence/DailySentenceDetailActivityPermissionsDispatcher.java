/*
 * Gates storageCheck on the two storage permissions: storageCheckWithPermissionCheck either calls
 * it directly or asks the system for them. onRequestPermissionsResult then finishes that second
 * path with storageCheck or onStorageDenied. The activity must forward its permission results
 * here, or the request path never completes.
 */
package com.baidu.dict.activity.sentence;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

public final class DailySentenceDetailActivityPermissionsDispatcher {
  public static final int REQUEST_STORAGECHECK = 1;

  public static String[] PERMISSION_STORAGECHECK = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  private DailySentenceDetailActivityPermissionsDispatcher() {
  }

  public static void storageCheckWithPermissionCheck(DailySentenceDetailActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STORAGECHECK)) {
      target.storageCheck();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STORAGECHECK, REQUEST_STORAGECHECK);
    }
  }

  public static void onRequestPermissionsResult(DailySentenceDetailActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STORAGECHECK:
      // Only an all-granted result counts; if any permission is denied, the flow goes to
      // onStorageDenied.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.storageCheck();
      } else {
        target.onStorageDenied();
      }
      break;
      default:
      break;
    }
  }
}
