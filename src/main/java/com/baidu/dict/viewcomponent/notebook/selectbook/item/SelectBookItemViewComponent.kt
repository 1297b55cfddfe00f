/*
 * Renders one selectable notebook row by inflating a layout through data binding and binding a
 * SelectBookItemViewModel into it. The companion holds one item type and pairs it with a Builder
 * when registering with a list adapter, while wrapViewModel tags models with that same type, so
 * wrapped rows are linked to this component's builder.
 */
package com.baidu.dict.viewcomponent.notebook.selectbook.item

import com.baidu.dict.R
import com.baidu.dict.databinding.ItemSelectNoteBookBinding
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.framework.viewcomponent.list.ViewComponentListAdapter
import com.baidu.kc.framework.viewcomponent.list.ViewComponentType
import com.baidu.kc.framework.viewcomponent.list.ViewModelTypeWrapper

class SelectBookItemViewComponent(context: ViewComponentContext):
    DataBindingViewComponent<ItemSelectNoteBookBinding, SelectBookItemViewModel>(context) {

    override fun getLayoutId() = R.layout.item_select_note_book

    // Generated BR id of the layout's view model variable
    override fun getBRModeId() = 9

    class Builder(context: ViewComponentContext) :
        ViewComponent.Builder<SelectBookItemViewComponent>(context) {
        /**
         * Each call creates a new component from the builder's context; nothing is cached or
         * reused.
         */
        override fun get(): SelectBookItemViewComponent {
            return SelectBookItemViewComponent(context)
        }
    }

    companion object {
        /**
         * Created once per class in the companion, and the same instance is used by addAllTypes
         * and wrapViewModel, which is what connects wrapped models to the registered builder.
         */
        val SELECT_NOTE_BOOK_ITEM: ViewComponentType<SelectBookItemViewModel, SelectBookItemViewComponent> =
            ViewComponentType.create()

        fun addAllTypes(adapter: ViewComponentListAdapter, context: ViewComponentContext) {
            adapter.addType(SELECT_NOTE_BOOK_ITEM, Builder(context))
        }

        fun wrapViewModel(model: SelectBookItemViewModel): ViewModelTypeWrapper<SelectBookItemViewModel> {
            return ViewModelTypeWrapper(SELECT_NOTE_BOOK_ITEM, model)
        }
    }
}
