/*
 * An immutable word record with a name, a type, definitions and two pinyin lists, made Parcelable
 * by hand. writeToParcel and CREATOR form a pair: the reader must take fields in exactly the order
 * the writer puts them.
 */
package com.baidu.dict.activity.dictation.card

import android.os.Parcel
import android.os.Parcelable

data class DictationCardItem(

    val name: String,

    val type: String,

    val definition: List<String>,

    val tone_py: List<String>,

    val pinyin: List<String>
): Parcelable {

    /**
     * The order here is name, type, definition, tone_py, pinyin, and createFromParcel reads the
     * fields back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeStringList(definition)
        parcel.writeStringList(tone_py)
        parcel.writeStringList(pinyin)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DictationCardItem> = object : Parcelable.Creator<DictationCardItem> {
            // Each !! throws if a field reads back as null, so a parcel written in a different
            // layout fails right here.
            override fun createFromParcel(parcel: Parcel): DictationCardItem = DictationCardItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!)

            override fun newArray(size: Int): Array<DictationCardItem?> = arrayOfNulls(size)
        }
    }
}
