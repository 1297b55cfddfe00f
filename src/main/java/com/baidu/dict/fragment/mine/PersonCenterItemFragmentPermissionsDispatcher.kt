/*
 * Gates storageCheck behind the external storage read and write permissions. It runs at once if
 * both are held; otherwise they are requested with code 3. The result handler then runs
 * storageCheck if every permission was granted, or onStorageDenied if not.
 */
@file:JvmName("PersonCenterItemFragmentPermissionsDispatcher")

package com.baidu.dict.fragment.mine

import permissions.dispatcher.PermissionUtils

private var PERMISSION_STORAGECHECK = arrayOf(
    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
    android.Manifest.permission.READ_EXTERNAL_STORAGE
)

private const val REQUEST_STORAGECHECK = 3

internal fun PersonCenterItemFragment.storageCheckWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_STORAGECHECK)) {
        storageCheck()
    } else {
        requestPermissions(PERMISSION_STORAGECHECK, REQUEST_STORAGECHECK)
    }
}

internal fun PersonCenterItemFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        // Other request codes fall through with no action.
        REQUEST_STORAGECHECK -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                storageCheck()
            } else {
                onStorageDenied()
            }
        }
    }
}
