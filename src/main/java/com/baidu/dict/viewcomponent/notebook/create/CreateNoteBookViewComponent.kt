/*
 * Shows the create-notebook item and opens a notebook name editor whenever its model's click event
 * fires. The editor is built once with this component and reused for every click. Builder lets the
 * framework construct instances from a context.
 */
package com.baidu.dict.viewcomponent.notebook.create

import androidx.lifecycle.Observer
import com.baidu.dict.R
import com.baidu.dict.databinding.ItemNoteBookCreateBinding
import com.baidu.dict.viewcomponent.notebook.editname.NoteBookEditNameComponent
import com.baidu.dict.viewcomponent.notebook.editname.NoteBookEditNameViewModel
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext

class CreateNoteBookViewComponent(context: ViewComponentContext) :
    DataBindingViewComponent<ItemNoteBookCreateBinding, CreateNoteBookViewModel>(context) {

    /**
     * Created with its own new NoteBookEditNameViewModel rather than the create model.
     */
    private val editNameComponent = NoteBookEditNameComponent(
        context,
        NoteBookEditNameViewModel()
    )

    override fun onBindModel(model: CreateNoteBookViewModel) {
        super.onBindModel(model)
        // Each click event from the bound model calls show on this same editor instance.
        observeModel(model.clickEvent, Observer {
            editNameComponent.show()
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.item_note_book_create
    }

    override fun getBRModeId(): Int {
        return 9
    }

    class Builder(context: ViewComponentContext) :
        ViewComponent.Builder<CreateNoteBookViewComponent>(context) {

        /**
         * Each call to get returns a new component for the builder's context.
         */
        override fun get(): CreateNoteBookViewComponent {
            return CreateNoteBookViewComponent(context)
        }
    }
}
