/*
 * Runs MainActivity's audio check only while RECORD_AUDIO is granted. If the permission is
 * missing, it asks the system for it with request code 6. The matching result then either runs the
 * check or calls onAudioDenied. The activity's own permission callback must forward results here.
 */
@file:JvmName("MainActivityPermissionsDispatcher")

package com.baidu.dict.activity

import com.baidu.dict.activity.main.MainActivity

import android.Manifest

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

private const val REQUEST_AUDIOCHECK = 6

private val PERMISSION_AUDIOCHECK = arrayOf<String>(Manifest.permission.RECORD_AUDIO)

fun MainActivity.audioCheckWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_AUDIOCHECK))
    {
        audioCheck()
    } else
    {
        ActivityCompat.requestPermissions(this, PERMISSION_AUDIOCHECK, REQUEST_AUDIOCHECK)
    }
}

/**
 * A result with any other request code falls through and is ignored.
 */
fun MainActivity.onRequestPermissionsResult(requestCode: Int, grantResults : IntArray) {
    when (requestCode) {
        REQUEST_AUDIOCHECK -> if (PermissionUtils.verifyPermissions(*grantResults))
        {
            audioCheck()
        } else {
            onAudioDenied()
        }
    }
}
