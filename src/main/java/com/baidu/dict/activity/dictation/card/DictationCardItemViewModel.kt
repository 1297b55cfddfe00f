/*
 * Wraps one dictation card item for data binding: the item sits in an observable field that the
 * pinyin and definition getters read, and a bound command forwards tip-button clicks to a settable
 * callback. Parcelling stores only the item, so a restored instance has no callback.
 */
package com.baidu.dict.activity.dictation.card

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableField
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand

class DictationCardItemViewModel(val cardItem: DictationCardItem) : Parcelable {

    var tipBtnClickCallback: (() -> Unit)? = null

    var cardItemData = ObservableField<DictationCardItem>()

    init {
        cardItemData.set(cardItem)
    }

    val onTipBtnClicked = BindingCommand<Any>(BindingAction {
        // Does nothing until a callback is assigned.
        tipBtnClickCallback?.invoke()
    })

    val pinyin: String
        get() = cardItemData.get()?.pinyin?.firstOrNull() ?: ""

    val definition: String?
        get() = cardItemData.get()?.definition?.joinToString("\u3001")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the constructor item, not whatever cardItemData now holds.
        cardItem.writeToParcel(parcel, 0)
    }

    class Creator : Parcelable.Creator<DictationCardItemViewModel> {
        override fun createFromParcel(parcel: Parcel): DictationCardItemViewModel {
            // Reads with the item's own creator, mirroring writeToParcel.
            return DictationCardItemViewModel(DictationCardItem.CREATOR.createFromParcel(parcel) as DictationCardItem)
        }

        override fun newArray(size: Int): Array<DictationCardItemViewModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DictationCardItemViewModel> = Creator()
    }

}
