/*
 * Gates the photo-smear activity's save and share actions behind external storage read and write
 * permissions. Each WithPermissionCheck entry point runs its action at once when both permissions
 * are already held, and otherwise asks the system using that action's own request code. The
 * activity must forward its permission results to onRequestPermissionsResult. That method uses the
 * code to resume the matching action on grant, or calls onStorageDenied on refusal.
 */
package com.baidu.dict.activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

public final class PhotoSmearActivityPermissionsDispatcher {

  /**
   * Codes 8 and 9 are the only link between a request and its later result, so they must differ
   * from each other and from any other code the activity sends.
   */
  public static final int REQUEST_STORAGECHECK4SAVE = 8;

  public static final int REQUEST_STORAGECHECK4SHARE = 9;

  public static String[] PERMISSION_STORAGECHECK4SAVE = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
      "android.permission.READ_EXTERNAL_STORAGE"};

  public static String[] PERMISSION_STORAGECHECK4SHARE = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
      "android.permission.READ_EXTERNAL_STORAGE"};

  private PhotoSmearActivityPermissionsDispatcher() {
  }

  public static void storageCheck4ShareWithPermissionCheck(PhotoSmearActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STORAGECHECK4SHARE)) {
      target.storageCheck4Share();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STORAGECHECK4SHARE, REQUEST_STORAGECHECK4SHARE);
    }
  }

  public static void storageCheck4SaveWithPermissionCheck(PhotoSmearActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STORAGECHECK4SAVE)) {
      target.storageCheck4Save();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STORAGECHECK4SAVE, REQUEST_STORAGECHECK4SAVE);
    }
  }

  /**
   * Request codes not listed here fall through untouched, so the activity can pass every
   * permission result in. verifyPermissions must report all entries granted before the action
   * runs.
   */
  public static void onRequestPermissionsResult(PhotoSmearActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STORAGECHECK4SAVE:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.storageCheck4Save();
        } else {
          target.onStorageDenied();
        }
        break;
      case REQUEST_STORAGECHECK4SHARE:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.storageCheck4Share();
        } else {
          target.onStorageDenied();
        }
        break;
    }
  }
}
