/*
 * Runs the fragment's storageCheck only when both external storage permissions are already held,
 * and requests them otherwise. The result of that request must be passed to
 * onRequestPermissionsResult, which then continues with storageCheck or calls onPermissionDenied.
 */
package com.baidu.dict.fragment;

import permissions.dispatcher.PermissionUtils;

public final class WordDetailFragmentPermissionsDispatcher {
    private WordDetailFragmentPermissionsDispatcher() {
    }

    public static final int REQUEST_STORAGECHECK = 16;

    public static String[] PERMISSION_STORAGECHECK = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    public static void storageCheckWithPermissionCheck(WordDetailFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_STORAGECHECK)) {
            target.storageCheck();
        } else {
            target.requestPermissions(PERMISSION_STORAGECHECK, REQUEST_STORAGECHECK);
        }
    }

    public static void onRequestPermissionsResult(WordDetailFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
        // Only request code 16 is handled and other codes are ignored; verifyPermissions passes
        // only when every entry in grantResults is a grant.
        case REQUEST_STORAGECHECK:
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.storageCheck();
            } else {
                target.onPermissionDenied();
            }
            break;
        default:
            break;
        }
    }
}
