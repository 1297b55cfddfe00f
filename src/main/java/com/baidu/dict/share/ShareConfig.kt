/*
 * Holds a share's link, image, title and text, plus a preview-image flag, so they can be passed
 * between Android components as a Parcel. writeToParcel and createFromParcel must use the same
 * order: four strings, then one int. Adding a field means changing both.
 */
package com.baidu.dict.share

import android.os.Parcel
import android.os.Parcelable

/**
 * 分享所需要的一些属性
 * @param url         分享url
 * @param image       分享图片url
 * @param content     分享内容
 */
data class ShareConfig(
    var url: String? = null,
    var image: String? = null,
    var title: String? = null,
    var content: String? = null,
    var isPreviewImg: Boolean = false
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(url)
            writeString(image)
            writeString(title)
            writeString(content)
            // Parcel is given an int here, 1 for true and 0 for false.
            writeInt(if (isPreviewImg) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShareConfig> {
            override fun createFromParcel(parcel: Parcel): ShareConfig {
                // Reads url, image, title and content in write order, then maps any nonzero int to
                // true.
                return ShareConfig(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ShareConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

}
