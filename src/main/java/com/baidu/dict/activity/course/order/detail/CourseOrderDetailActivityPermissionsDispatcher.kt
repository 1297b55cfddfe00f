/*
 * Runs CourseOrderDetailActivity's storageCheck only once external storage read and write are both
 * granted. storageCheckWithPermissionCheck either calls it directly or asks the user for them. The
 * activity must forward its permission results to onRequestPermissionsResult, which then calls
 * storageCheck or onStorageDenied.
 */
@file:JvmName("CourseOrderDetailActivityPermissionsDispatcher")

package com.baidu.dict.activity.course.order.detail

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

private val PERMISSION_STORAGECHECK = arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
private const val REQUEST_STORAGECHECK = 0

internal fun CourseOrderDetailActivity.storageCheckWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_STORAGECHECK)) {
        storageCheck()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_STORAGECHECK, REQUEST_STORAGECHECK)
    }
}

internal fun CourseOrderDetailActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Results with any other request code are ignored.
    when (requestCode) {
        REQUEST_STORAGECHECK -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                storageCheck()
            } else {
                onStorageDenied()
            }

        }
        else -> {
        }
    }
}
