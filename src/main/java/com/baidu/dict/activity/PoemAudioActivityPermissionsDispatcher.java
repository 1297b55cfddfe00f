/*
 * Gates the poem-audio activity's storage check behind external storage read and write
 * permissions. The check runs directly when both are held, and otherwise a request goes out under
 * code 10. The activity must forward its results to onRequestPermissionsResult, which reruns the
 * check on grant or calls onStorageDenied.
 */
package com.baidu.dict.activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

public final class PoemAudioActivityPermissionsDispatcher {

  public static final int REQUEST_STORAGECHECK = 10;

  public static String[] PERMISSION_STORAGECHECK = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
      "android.permission.READ_EXTERNAL_STORAGE"};

  private PoemAudioActivityPermissionsDispatcher() {
  }

  public static void storageCheckWithPermissionCheck(PoemAudioActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STORAGECHECK)) {
      target.storageCheck();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STORAGECHECK, REQUEST_STORAGECHECK);
    }
  }

  /**
   * Only code 10 is handled, and any other code is ignored. So results from the activity's
   * unrelated requests can pass through safely.
   */
  public static void onRequestPermissionsResult(PoemAudioActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STORAGECHECK:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.storageCheck();
        } else {
          target.onStorageDenied();
        }
        break;
    }
  }
}
