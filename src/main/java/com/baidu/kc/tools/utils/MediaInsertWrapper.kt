/*
 * Builds a MediaStore insert for a new image or video and wraps the result. A builder from image()
 * or video() gathers ContentValues through chained setters. build then inserts them through the
 * ContentResolver into the collection given by contentUri and hands the builder to the wrapper.
 * From Android 10 the directory goes in RELATIVE_PATH. On older devices the path getter composes
 * an absolute file path and adds it as DATA, but only when it is read, so it must be read after
 * the name and directory are set and before build.
 */
package com.baidu.kc.tools.utils

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import java.io.File

/**
 * Keeps no values of its own; each getter reads the builder live, so later builder changes show
 * through.
 */
class MediaInsertWrapper private constructor(private val builder: Builder) {

    /**
     * Reading this runs the builder's path getter, which below Q may also write DATA into the
     * builder's values.
     */
    val path: String
        get() {
            return builder.path
        }

    /**
     * Prefers a file Uri for a composed pre-Q path; otherwise falls back to the inserted row's
     * Uri, null if insert failed or returned nothing.
     */
    fun getExtUri(): Uri? {
        val path = this.path
        return if (!TextUtils.isEmpty(path)) {
            Uri.fromFile(File(path))
        } else builder.extUri
    }

    fun getType(): MimeType? {
        return builder.type
    }

    companion object {
        fun image(): ImageBuilder {
            return ImageBuilder()
        }

        fun video(): VideoBulder {
            return VideoBulder()
        }
    }

    /**
     * Setters write straight into contentValues and return this for chaining; subclasses supply
     * the collection Uri and the file path.
     */
    abstract class Builder {
        val contentValues: ContentValues = ContentValues()
        abstract val path: String
        var extUri: Uri? = null
        var type: MimeType? = null

        abstract fun contentUri(): Uri?

        open fun putDisplayName(fileName: String?): Builder {
            contentValues.put(OpenableColumns.DISPLAY_NAME, fileName)
            return this
        }

        fun putType(type: MimeType): Builder {
            this.type = type
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, type.mimeType)
            return this
        }

        fun putRelativePath(relativePath: String?): Builder {
            // RELATIVE_PATH and DATE_TAKEN are skipped below Android 10, where placement relies on
            // the DATA column from path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
            }
            return this
        }

        fun putDateTaken(time: Long): Builder {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put(MediaStore.MediaColumns.DATE_TAKEN, time)
            }
            return this
        }

        fun putDateModified(time: Long): Builder {
            contentValues.put(MediaStore.MediaColumns.DATE_MODIFIED, time)
            return this
        }

        fun build(context: Context): MediaInsertWrapper {
            try {
                // Any exception, including from the !! on contentUri, is printed and swallowed,
                // leaving extUri null; a wrapper is returned either way.
                extUri = context.contentResolver.insert(contentUri()!!, contentValues)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return MediaInsertWrapper(this)
        }
    }

    // 如果使用了PICTURES目录，就传递子路径使图片能够分组显示
    class ImageBuilder : Builder() {
        private var useDcim: Boolean = false
        private var subDir: String? = null
        private var displayName: String? = null

        init {
            // Every image starts as JPG; a later putType replaces both the field and the MIME
            // column.
            this.putType(MimeType.JPG)
        }

        override fun contentUri(): Uri? {
            return MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

        fun useDCIMDir(): ImageBuilder {
            useDcim = true
            this.putRelativePath(Environment.DIRECTORY_DCIM + File.separator)
            return this
        }

        /**
         * Example: "Camera" becomes "Camera/", giving relative path DCIM/Camera/. An empty subPath
         * leaves subDir unset and yields DCIM/.
         */
        fun useDCIMSubDir(subPath: String): ImageBuilder {
            var subPath = subPath
            useDcim = true
            if (!TextUtils.isEmpty(subPath)) {
                if (!subPath.endsWith(File.separator)) {
                    subPath = subPath + File.separator
                }
                subDir = subPath
            }
            this.putRelativePath(Environment.DIRECTORY_DCIM + File.separator + subPath)
            return this
        }

        fun setSubPath(subPath: String): ImageBuilder {
            var subPath = subPath
            // An empty subPath changes nothing, so below Q path stays empty unless DCIM was
            // chosen.
            if (TextUtils.isEmpty(subPath)) return this
            if (!subPath.endsWith(File.separator)) subPath = subPath + File.separator
            subDir = subPath
            this.putRelativePath(Environment.DIRECTORY_PICTURES + File.separator + subPath)
            return this
        }

        override fun putDisplayName(fileName: String?): ImageBuilder {
            super.putDisplayName(fileName)
            this.displayName = fileName
            return this
        }

        /**
         * Below Q, once DCIM or a subdirectory was chosen, joins the public DCIM or Pictures
         * directory, subDir, displayName and the type's suffix, then stores it as DATA. Otherwise
         * it returns an empty string.
         */
        override val path: String
            get() {
                var path = ""
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && (useDcim || !TextUtils.isEmpty(subDir))) {
                    // useDcim picks the base: DCIM when either DCIM method was called, else
                    // Pictures with the subDir from setSubPath.
                    path = (if (useDcim) DirUtils.getExtPubDir(Environment.DIRECTORY_DCIM).toString() + File.separator + subDir else DirUtils.getExtPubDir(Environment.DIRECTORY_PICTURES).toString() + File.separator + subDir) + displayName + if (type != null) type!!.suffix else null
                    contentValues.put(MediaStore.MediaColumns.DATA, path)
                }
                return path
            }
    }

    /**
     * Same flow as the image builder but for the video collection, defaulting to MP4 and using
     * Movies instead of Pictures.
     */
    class VideoBulder : Builder() {
        private var useDcim: Boolean = false
        private var subDir: String? = null
        private var displayName: String? = null

        init {
            this.putType(MimeType.MP4)
        }

        override fun contentUri(): Uri? {
            return MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }

        fun useDCIMDir(): VideoBulder {
            useDcim = true
            this.putRelativePath(Environment.DIRECTORY_DCIM + File.separator)
            return this
        }

        fun useDCIMSubDir(subPath: String): VideoBulder {
            var subPath = subPath
            useDcim = true
            if (!TextUtils.isEmpty(subPath)) {
                if (!subPath.endsWith(File.separator)) {
                    subPath = subPath + File.separator
                }
                subDir = subPath
            }
            this.putRelativePath(Environment.DIRECTORY_DCIM + File.separator + subPath)
            return this
        }

        fun setSubPath(subPath: String): VideoBulder {
            var subPath = subPath
            if (TextUtils.isEmpty(subPath)) return this
            if (!subPath.endsWith(File.separator)) subPath = subPath + File.separator
            subDir = subPath
            this.putRelativePath(Environment.DIRECTORY_MOVIES + File.separator + subPath)
            return this
        }

        override fun putDisplayName(fileName: String?): VideoBulder {
            super.putDisplayName(fileName)
            this.displayName = fileName
            return this
        }

        override val path: String
            get() {
                var path = ""
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && (useDcim || !TextUtils.isEmpty(subDir))) {
                    // type cannot be null here, because init sets MP4 and putType only accepts a
                    // non-null value.
                    path = (if (useDcim) DirUtils.getExtPubDir(Environment.DIRECTORY_DCIM).toString() + File.separator + subDir else DirUtils.getExtPubDir(Environment.DIRECTORY_MOVIES).toString() + File.separator + subDir) + displayName + type!!.suffix
                    contentValues.put(MediaStore.MediaColumns.DATA, path)
                }
                return path
            }
    }
}
