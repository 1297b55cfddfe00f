/*
 * Renders one notebook card and opens that notebook's detail screen when the model's click event
 * fires. The nested Builder is what the list adapter uses to create instances. onBindModel
 * subscribes to clickEvent whenever a model is bound, and the observer reads the book id and type
 * from that model.
 */
package com.baidu.dict.viewcomponent.notebook.bookitem

import androidx.lifecycle.Observer
import com.baidu.dict.R
import com.baidu.dict.activity.notebook.NoteBookNavigator
import com.baidu.dict.databinding.ItemNoteBookCardBinding
import com.baidu.dict.network.model.common.CollectBookItem
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext

class NoteBookItemViewComponent :
    DataBindingViewComponent<ItemNoteBookCardBinding, NoteBookItemViewModel> {

    constructor(context: ViewComponentContext): super(context)

    override fun getLayoutId() = R.layout.item_note_book_card

    class Builder(context: ViewComponentContext) :
        ViewComponent.Builder<NoteBookItemViewComponent>(context) {
        override fun get(): NoteBookItemViewComponent {
            return NoteBookItemViewComponent(context)
        }
    }

    override fun getBRModeId(): Int {
        return 9
    }

    override fun onBindModel(model: NoteBookItemViewModel) {
        super.onBindModel(model)
        observeModel(model.clickEvent, Observer {
            // 点击书本后跳转到对应的书本详情
            NoteBookNavigator.navigator(getContext()) {
                // The click is logged with the card's list position before the navigation target
                // is set.
                model.logger().setValue("noteBook").addArg("pos", model.position).logClick()
                // pojo is cast to CollectBookItem, so the model must carry a CollectBookItem; any
                // other object throws ClassCastException on click.
                setBookId((model.pojo as CollectBookItem).bookId)
                setBookType((model.pojo as CollectBookItem).bookType)
                navigate()
            }
        })
    }

}
