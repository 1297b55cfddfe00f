/*
 * Runs storageCheck on a FeedVideoActivity only when both storage permissions are held. If they
 * are already granted it calls it directly; otherwise it requests them under code 2 and routes the
 * result back, so a grant leads to storageCheck and a refusal to onStorageDenied.
 */
package com.baidu.dict.activity;

import androidx.core.app.ActivityCompat;

import com.baidu.dict.utils.PermissionUtils;

public final class FeedVideoActivityPermissionsDispatcher {
  public static final int REQUEST_STORAGECHECK = 2;

  public static String[] PERMISSION_STORAGECHECK = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  private FeedVideoActivityPermissionsDispatcher() {
  }

  public static void storageCheckWithPermissionCheck(FeedVideoActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STORAGECHECK)) {
      target.storageCheck();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STORAGECHECK, REQUEST_STORAGECHECK);
    }
  }

  public static void onRequestPermissionsResult(FeedVideoActivity target, int requestCode,
      int[] grantResults) {
    // Results for any other request code are ignored.
    switch (requestCode) {
      case REQUEST_STORAGECHECK:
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
