/*
 * Inflates the sort-bar layout through data binding and binds a CollectListSortViewModel to it
 * under the variable id from getBRModeId. The adapter creates each instance through the nested
 * Builder, which passes on the context that was given to the Builder.
 */
package com.baidu.dict.viewcomponent.collect.listsort

import com.baidu.dict.R
import com.baidu.dict.databinding.ViewNoteBookListSortBinding
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext

class CollectListSortViewComponent(context: ViewComponentContext) :
    DataBindingViewComponent<ViewNoteBookListSortBinding, CollectListSortViewModel>(context) {

    // data binding variable id of the view model
    override fun getBRModeId(): Int = 9

    override fun getLayoutId(): Int = R.layout.view_note_book_list_sort

    class Builder(context: ViewComponentContext) :
        ViewComponent.Builder<CollectListSortViewComponent>(context) {

        override fun get(): CollectListSortViewComponent = CollectListSortViewComponent(context)
    }
}
