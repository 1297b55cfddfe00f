/*
 * Presents one collected notebook as a card. It turns taps into a one-shot event, decides from the
 * wrapped item whether a poem or a word entry shows, and picks the background and text color.
 * Default notebooks get fixed styling, and the others cycle through four styles by position.
 */
package com.baidu.dict.viewcomponent.notebook.bookitem

import androidx.core.content.ContextCompat
import com.baidu.dict.R
import com.baidu.dict.network.model.common.CollectBookItem
import com.baidu.kc.conf.AppConfig
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.viewcomponent.ViewComponentPojoModel

class NoteBookItemViewModel(bookItem: CollectBookItem) :
    ViewComponentPojoModel<CollectBookItem>(bookItem) {

    /**
     * Fired by onClick with no payload, so observers react to the tap itself rather than read a
     * value.
     */
    internal val clickEvent = SingleLiveEvent<Void>()

    val onClick = BindingCommand<Any>(BindingAction {
        clickEvent.call()
    })

    /**
     * A bookType of 2 marks the default notebook, which skips the positional styling in both
     * getters below.
     */
    fun isDefault(): Boolean = pojo.bookType == 2

    /**
     * The poem and word flags split on entityType, and both are false when entityName is null or
     * empty.
     */
    fun isShowPoem(): Boolean = !pojo.entityName.isNullOrEmpty() && pojo.entityType == "poem"

    fun isShowWord(): Boolean = !pojo.entityName.isNullOrEmpty() && pojo.entityType != "poem"

    fun getBgResId(): Int {
        if (isDefault()) {
            return R.drawable.bg_notebook_default
        }
        // Cycles the four backgrounds by position. For example, position 5 gives 5 % 4 = 1, the
        // yellow card.
        val index = position % 4
        return itemBgs[index]
    }

    /**
     * Returns a resolved color from ContextCompat.getColor, not a resource id, following the same
     * four-step cycle as the background.
     */
    fun getTextColorResId(): Int {
        if (isDefault()) {
            return ContextCompat.getColor(
                AppConfig.application,
                R.color.note_book_card_text_default
            )
        }
        return when (position % 4) {
            0 -> {
                ContextCompat.getColor(AppConfig.application, R.color.note_book_card_text_green)
            }
            1 -> {
                ContextCompat.getColor(
                    AppConfig.application,
                    R.color.note_book_card_text_yellow
                )
            }
            2 -> {
                ContextCompat.getColor(AppConfig.application, R.color.note_book_card_text_green)
            }
            3 -> {
                ContextCompat.getColor(AppConfig.application, R.color.note_book_card_text_white)
            }
            else -> {
                ContextCompat.getColor(
                    AppConfig.application,
                    R.color.note_book_card_text_default
                )
            }
        }
    }

    companion object {
        private val itemBgs = arrayOf<Int>(
            R.drawable.bg_notebook_green,
            R.drawable.bg_notebook_yellow,
            R.drawable.bg_notebook_green,
            R.drawable.bg_notebook_white
        )
    }
}
