/*
 * Runs storageCheck only once both external-storage permissions are held. If they are held already
 * it runs at once. Otherwise it requests them with code 9, and the result callback then runs
 * storageCheck or onStorageDenied.
 */
@file:JvmName("PersonCenterItemFragmentPermissionsDispatcher")

package com.baidu.dict.fragment

import permissions.dispatcher.PermissionUtils

private const val REQUEST_STORAGECHECK = 9

private val PERMISSION_STORAGECHECK: Array<String> = arrayOf(
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE"
)

fun PersonCenterItemFragment.storageCheckWithPermissionCheck() {
    val permissionGranted = PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_STORAGECHECK)

    if (permissionGranted) {
        storageCheck()
    } else {
        requestPermissions(PERMISSION_STORAGECHECK, REQUEST_STORAGECHECK)
    }
}

fun PersonCenterItemFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        // If any entry in grantResults is not granted, control goes to onStorageDenied.
        REQUEST_STORAGECHECK -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            storageCheck()
        } else {
            onStorageDenied()
        }
        else -> {
        }
    }
}
