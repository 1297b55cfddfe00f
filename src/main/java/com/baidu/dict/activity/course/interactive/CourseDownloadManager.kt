/*
 * Downloads a course section's zip archive, checks its MD5 against an expected hash, unpacks it
 * into a per-section folder under the app's files directory, and saves that hash in shared
 * preferences so later calls can tell the section is current. One shared instance holds the
 * current task: initTask sets the URL, section, hash and paths, download starts the task, and
 * cancelTask stops it. The task's tag marks a download in progress. download refuses to start
 * while the tag is set, and taskEnd clears it. After the download ends, hash checking, unpacking,
 * cleanup and the callback run on a new thread.
 */
package com.baidu.dict.activity.course.interactive

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log
import com.baidu.dict.utils.FileUtil
import com.baidu.dict.utils.ZipUtil
import com.baidu.kc.conf.AppConfig
import com.baidu.kc.tools.utils.RxUtils
import com.baidu.kc.toast.ToastHelper
import com.baidu.rp.lib.security.MD5
import com.baidu.searchbox.bddownload.DownloadTask
import com.baidu.searchbox.bddownload.core.breakpoint.BreakpointInfo
import com.baidu.searchbox.bddownload.core.cause.EndCause
import com.baidu.searchbox.bddownload.core.cause.ResumeFailedCause
import com.baidu.searchbox.bddownload.core.listener.DownloadListener
import java.io.File
import java.io.IOException
import java.util.zip.ZipException

class CourseDownloadManager private constructor() {
    var originMd5: String? = null
    var sectionId: String? = null
    var downloadTask: DownloadTask? = null

    companion object {
        const val TAG = "CourseDownloadManager"
        const val SP_INTERACTIVE_COURSE_NAME = "sp_interactive_course"
        @Volatile
        private var instance: CourseDownloadManager? = null

        val DOWNLOAD_DIRECTORY: String = AppConfig.application.filesDir.absolutePath + "/hudongke"

        fun getInstance(): CourseDownloadManager {
            // Double-checked locking: the @Volatile field makes an instance built under the lock
            // visible to other threads, and the second null check stops two threads from each
            // building one.
            return instance ?: synchronized(this) {
                instance ?: CourseDownloadManager().also {
                    instance = it
                }
            }
        }

    }

    private var zipName: String? = null
    private var zipPath: String? = null
    private var unzipDirection: String = ""
    var spEditor: SharedPreferences.Editor? = null
    var sp: SharedPreferences? = null


    /**
     * Overwrites the shared fields. A download that is already running keeps its own values,
     * because startTask copies them before enqueueing.
     */
    fun initTask(url: String, sectionId: String, md5: String) {
        initSp()

        originMd5 = md5
        this.sectionId = sectionId

        // Example: sectionId "12" gives the zip ".../hudongke/12.zip", which unpacks into
        // ".../hudongke/12".
        zipName = "$sectionId.zip"
        zipPath = "$DOWNLOAD_DIRECTORY/$zipName"
        unzipDirection = "$DOWNLOAD_DIRECTORY/$sectionId"

        downloadTask = DownloadTask.Builder(url, File(DOWNLOAD_DIRECTORY))
                .setFilename(zipName)
                .setPassIfAlreadyCompleted(false)
                .build()
    }

    interface DownloadCallback {
        fun taskComplete(downloadDirectory: String)
        fun taskFailed()
        fun taskStart()
    }

    fun download(tag: Int, callback: DownloadCallback?) {
        // A non-null tag means this task is still running, so a second start only shows a toast.
        if (downloadTask?.tag != null) {
            ToastHelper.shortToast(AppConfig.application, "已启动下载")
            return
        }
        // This is true only when a hash is stored and differs from the new one, so the old
        // unpacked folder is removed before new content is extracted. With no stored hash there is
        // nothing to remove.
        if (needRedownload()) {
            deleteFileOrDirection(unzipDirection)
        }

        downloadTask?.tag = tag
        startTask(callback)
    }

    private fun startTask(callback: DownloadCallback?) {
        // These values are captured so that a later initTask for another section cannot change
        // where this download is checked and extracted.
        val taskSectionId = sectionId
        val taskMd5 = originMd5
        val taskZipPath = zipPath
        val taskUnzipDirection = unzipDirection
        downloadTask?.enqueue(object : DownloadListener {
            override fun fetchProgress(task: DownloadTask, blockIndex: Int, increaseBytes: Long) {
            }

            override fun taskStart(task: DownloadTask) {
                callback?.run {
                    callback.taskStart()
                }
            }

            override fun connectStart(task: DownloadTask, blockIndex: Int, requestHeaderFields: MutableMap<String, MutableList<String>>) {
            }

            override fun fetchStart(task: DownloadTask, blockIndex: Int, contentLength: Long) {
            }

            override fun downloadFromBeginning(task: DownloadTask, info: BreakpointInfo, cause: ResumeFailedCause) {
            }

            override fun connectEnd(task: DownloadTask, blockIndex: Int, responseCode: Int, responseHeaderFields: MutableMap<String, MutableList<String>>) {
            }

            override fun connectTrialEnd(task: DownloadTask, responseCode: Int, responseHeaderFields: MutableMap<String, MutableList<String>>) {
            }

            override fun downloadFromBreakpoint(task: DownloadTask, info: BreakpointInfo) {
            }

            override fun fetchEnd(task: DownloadTask, blockIndex: Int, contentLength: Long) {
            }

            override fun connectTrialStart(task: DownloadTask, requestHeaderFields: MutableMap<String, MutableList<String>>) {
            }

            override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?) {
                // The tag is cleared for every end cause, including cancel and error, so download
                // can be called again.
                task.tag = null

                //执行解压
                RxUtils.newThread {
                    // The hash is checked even when the download did not complete. A partial file
                    // fails the check and reports failure.
                    if (md5Verify(taskZipPath, taskMd5)) {
                        var unzipResult = unzip(taskZipPath, taskUnzipDirection)
                        //清除压缩包
                        deleteFileOrDirection(taskZipPath)

                        // The hash is recorded only when the download completed and unpacking
                        // succeeded, so needDownload returns false for this section next time.
                        if (cause == EndCause.COMPLETED && unzipResult) {
                            putMd5Sp(taskSectionId, taskMd5)
                            callback?.run {
                                callback.taskComplete(taskUnzipDirection)
                            }
                        } else {
                            callback?.run {
                                callback.taskFailed()
                            }
                        }
                    } else {
                        callback?.run {
                            callback.taskFailed()
                        }
                    }
                }
            }
        })
    }

    /**
     * Cancels only when the caller's tag matches the running task. The task is then dropped, so
     * initTask must run again before the next download.
     */
    fun cancelTask(tag: Int) {
        downloadTask?.run {
            val preTag = this.tag
            if (preTag != null && preTag is Int && tag == preTag) {
                downloadTask?.cancel()
                downloadTask = null
            }
        }
    }

    /**
     * Example: a stored "" gives true. A stored "abc" against an expected "ABC" gives false,
     * because case is ignored.
     */
    fun needDownload(): Boolean {
        val localMd5 = getMd5Sp(sectionId)
        return TextUtils.isEmpty(localMd5) || !originMd5.equals(localMd5, true)
    }

    /**
     * Unlike needDownload, this returns false when nothing is stored yet.
     */
    private fun needRedownload(): Boolean {
        val localMd5 = getMd5Sp(sectionId)
        return !TextUtils.isEmpty(localMd5) && !originMd5.equals(localMd5, true)
    }

    /**
     * Returns false for an empty path or when ZipUtil throws a ZipException or IOException.
     * Otherwise it returns ZipUtil's own result.
     */
    private fun unzip(zipPath: String?, unzipDirection: String): Boolean {
        if (TextUtils.isEmpty(zipPath)) {
            return false
        }
        var unzipResult = false
        try {
            val file = File(unzipDirection)
            if (!file.exists()) {
                // 创建目标文件夹
                file.mkdir()
            }
            unzipResult = ZipUtil.upZipFile(zipPath, unzipDirection)
        } catch (e: ZipException) {
            Log.i(TAG, "unzip: ZipException")
            e.printStackTrace()
        } catch (e: IOException) {
            Log.i(TAG, "unzip: IOException")
            e.printStackTrace()
        }
        return unzipResult
    }

    /**
     * Any error while deleting is printed and swallowed, so cleanup never stops the caller.
     */
    private fun deleteFileOrDirection(direction: String?) {
        try {
            val file = File(direction)
            FileUtil.deleteAll(file)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns false when no expected hash was given.
     */
    private fun md5Verify(zipPath: String?, originMd5: String?): Boolean {
        val zipMd5 = MD5.encode(File(zipPath))
        return originMd5 != null && originMd5.equals(zipMd5, true)
    }


    /**
     * Runs only from initTask, so until then sp is null and getMd5Sp returns null.
     */
    private fun initSp() {
        sp = AppConfig.application.getSharedPreferences(SP_INTERACTIVE_COURSE_NAME, Context.MODE_PRIVATE)
        spEditor = sp?.edit()
    }

    private fun getMd5Sp(key: String?): String? {
        return sp?.getString(key, "")
    }

    private fun putMd5Sp(key: String?, md5: String?) {
        spEditor?.putString(key, md5)
        // commit writes synchronously. Here it runs on the background thread that taskEnd starts.
        spEditor?.commit()
    }

}
