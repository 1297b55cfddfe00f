/*
 * A debug screen for installing a local patch file. On creation it first asks for external-storage
 * write permission, then binds its views and builds the patch path as the app's external cache
 * directory plus "/titanpatch/patch.apk". A click on the install button passes that path to
 * HotfixManager.doInstallTest.
 */
package com.baidu.kc.titan

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

class HotfixTestActivity : FragmentActivity() {

    private var TAG = "HotfixTestActivity"
    private var mDebugValue: TextView? = null
    private var mInstallPatch: Button? = null
    private var mInstallResult: TextView? = null
    private var mPath: String? = null
    private var mSetHost: Button? = null
    private var mApsHost: EditText? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hotfix_test)
        // The permission request is asynchronous, so initView runs without waiting for the user's
        // answer.
        requestPermission()
        initView()
    }

    private fun initView() {
        title = "热修复Titan调试"
        mDebugValue = findViewById<View>(R.id.debug_value) as TextView
        mInstallPatch = findViewById<View>(R.id.do_install) as Button
        mInstallResult = findViewById<View>(R.id.install_result) as TextView
        mApsHost = findViewById<View>(R.id.aps_host) as EditText
        mSetHost = findViewById<View>(R.id.set_host) as Button

        // When storage is not mounted or there is no external cache directory, SDPath is null and
        // Kotlin's nullable string concatenation yields "null/titanpatch/patch.apk".
        mPath = SDPath + "/titanpatch/patch.apk"

        Log.i(TAG, "initView: mPath = " + mPath)

        mInstallPatch?.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(v: View) {
                HotfixManager.getInstance().doInstallTest(mPath)
            }
        })
    }

    private fun requestPermission() {
        // checkSelfPermission and requestPermissions exist only from API 23, hence the SDK check;
        // below that the permission is granted at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
        }
    }

    /**
     * Recomputed on every read: the cache directory path only while the storage state is
     * MEDIA_MOUNTED, otherwise null.
     */
    private val SDPath: String?
        get() {
            var sdDir: String? = null
            val sdCardExist = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
            if (sdCardExist) {
                // externalCacheDir can itself be null, which also leaves sdDir null.
                sdDir = externalCacheDir?.absolutePath
            }
            return sdDir
        }
}
