package com.baidu.dict.activity.dictation.card

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable so that a card can be put into a Bundle or an Intent.
 */
@Parcelize
data class DictationCardItem(

    val name: String,

    val type: String,

    val definition: MutableList<String>,

    val tone_py: MutableList<String>,

    val pinyin: MutableList<String>
): Parcelable
