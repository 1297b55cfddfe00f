/*
 * Holds one dictation card and draws its word in a TianZiGeTextView, either as full text or only
 * as a blank grid of the same length. setWord stores the item view model, registers the tip
 * callback on it, and redraws the card. The click callback and resetTip change tipShown and then
 * call setWord again. The adapter also writes pos and tipShown from outside, so tipShown is state
 * shared between this holder and DictationCardAdapter.
 */
package com.baidu.dict.activity.dictation.card

import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baidu.dict.activity.dictation.TianZiGeTextView
import com.baidu.dict.databinding.LayoutDictationCardItemBinding
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.kc.tools.utils.toPx

class CardViewHolder(binding: LayoutDictationCardItemBinding) : RecyclerView.ViewHolder(binding.root) {
    private var wordTv: TianZiGeTextView = binding.wordTv
    private var tipBtn = binding.tipTv
    /**
     * Stays null until the first setWord, so the tip callback and resetTip do nothing before the
     * card is bound.
     */
    private var viewModel: DictationCardItemViewModel? = null
    var pos = 0
    /**
     * setWord reads this flag to choose between the text and its length, and the button label
     * follows the same flag.
     */
    var tipShown = false

    // Toggles between showing the word and only its blank grid
    private var tipBtnClickedCallback: () -> Unit = {
        viewModel?.let {
            tipShown = !tipShown
            setWord(it)
            tipBtn.text = if (tipShown) "取消提示" else "提示"

            Statistics.logClick(
                Logger()
                    .setModule(StatisticsModule.DICTATION_LESSON_TIP_BUTTON)
                    .setValue("dictationTip"))
        }
    }

    fun setWord(itemViewModel: DictationCardItemViewModel) {

        viewModel = itemViewModel
        // The callback is registered again on each bind, so the view model that was bound most
        // recently triggers this holder's toggle.
        itemViewModel.tipBtnClickCallback = tipBtnClickedCallback

        itemViewModel.cardItemData.get()?.apply {
            this.name?.let {
                // When tipShown is false, only the character count is passed; for example, a
                // two-character name gives a grid with two cells and no text.
                if (tipShown) wordTv.setWord(it)
                else wordTv.setWord(it.length)

                wordTv.apply {
                    setLineSize(55f.toPx)
                    setWordSize(41f.toPx)

                    // The three pinyin sizing and colour setters run only when pinyin is non-null.
                    itemViewModel.pinyin?.let {
                        setPinyin(it)
                        setPinyinHeight(14f.toPx)
                        setPinyinSpace(12f.toPx)
                        setPinyinColor(Color.WHITE)
                    }

                    setWordColor(Color.WHITE)
                    setLineColor(Color.parseColor("#089C5F"))

                    // This is called after every setter above, so the redraw sees all the new
                    // settings.
                    updateView()
                }
            }
        }
    }

    private fun setTipBtnEnable(isEnable: Boolean) {
        tipBtn.isEnabled = isEnable
        tipBtn.setTextColor(Color.parseColor(if (isEnable) "#333333" else "#D1D1D1"))
    }

    fun hideTipBtn(hide: Boolean) {
        tipBtn.visibility = if (hide) TextView.INVISIBLE else TextView.VISIBLE
    }

    fun resetTip() {
        viewModel?.let {
            tipShown = false
            setWord(it)
            // tipShown was just set to false, so this branch always restores the plain tip label.
            tipBtn.text = if (tipShown) "取消提示" else "提示"
        }
    }
}
