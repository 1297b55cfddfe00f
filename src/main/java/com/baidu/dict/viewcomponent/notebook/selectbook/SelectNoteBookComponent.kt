/*
 * Shows a bottom dialog that lists the user's note books, with the current book marked, and reacts
 * to create and move events from the view model. The constructor binds and plugs in the model,
 * builds the dialog, then wires the list and the observers. show() opens the dialog and starts the
 * load. Loaded data rebuilds the item list. A move runs behind a waiting dialog, and a finished
 * create reloads the list.
 */
package com.baidu.dict.viewcomponent.notebook.selectbook

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.dict.R
import com.baidu.dict.databinding.ViewSelectNoteBookBinding
import com.baidu.dict.network.model.common.CollectBookItem
import com.baidu.dict.viewcomponent.notebook.editname.NoteBookEditNameComponent
import com.baidu.dict.viewcomponent.notebook.editname.NoteBookEditNameViewModel
import com.baidu.dict.viewcomponent.notebook.selectbook.item.SelectBookItemViewComponent
import com.baidu.dict.viewcomponent.notebook.selectbook.item.SelectBookItemViewModel
import com.baidu.dict.widget.CustomDialog
import com.baidu.kc.framework.data.AsyncData
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.framework.viewcomponent.list.ViewComponentListAdapter
import com.baidu.kc.framework.viewcomponent.list.ViewModelTypeWrapper
import com.baidu.kc.toast.ToastHelper
import com.baidu.kc.widget.dialog.WaitingDialog

class SelectNoteBookComponent(val activity: FragmentActivity, val model: SelectNoteBookViewModel) {

    private val binding = ViewSelectNoteBookBinding.inflate(LayoutInflater.from(activity))

    private val listadapter: ViewComponentListAdapter = ViewComponentListAdapter()

    private val customDialog: CustomDialog

    private val list = mutableListOf<ViewModelTypeWrapper<*>>()

    private val editNameComponent = NoteBookEditNameComponent(ViewComponentContext(activity), NoteBookEditNameViewModel())

    init {
        binding.model = model
        model.plugIn(activity)
        // The dialog wraps binding.root, so binding.model must already be set when the dialog is
        // built.
        customDialog = CustomDialog.viewBottom(activity, binding.root)
        setupRecyclerView(binding.recyclerView)
        setupObserver()
        addTypes()
    }

    /**
     * The dialog is opened before the load, so the list fills in later, when the data observer
     * fires.
     */
    fun show() {
        customDialog.show()
        model.loadData()
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = listadapter
    }

    private fun addTypes() {
        SelectBookItemViewComponent.addAllTypes(listadapter, ViewComponentContext(activity))
    }

    private fun setupObserver() {
        // A null result or a null list returns early, so the previously shown list stays
        // unchanged.
        model.getMainReader().data.observe(activity, Observer {
            it?.let { 
                update(it.list ?: return@Observer)
            }
        })
        model.createBookEvent.observe(activity, Observer {
            editNameComponent.show()
        })
        model.moveBookEvent.observe(activity, Observer {
            
            // Each move event builds its own waiting dialog and observers. The waiting dialog
            // closes on any status other than LOADING, and the success toast shows only on
            // SUCCESS.
            val reader = model.moveAsyncData(it)
            val dialog = WaitingDialog.builder(activity)
                    .build()
            dialog.show()
            reader.status.observe(activity, Observer {
                if (it != AsyncData.Status.LOADING) {
                    dialog.dismiss()
                }
                if (it == AsyncData.Status.SUCCESS) {
                    ToastHelper.shortToast(activity, R.string.note_book_select_move_success)
                }
            })
            reader.error.observe(activity, Observer {
                if (!it.isNullOrEmpty()) {
                    ToastHelper.shortToast(activity, it)
                }
            })
            
            // The bottom dialog closes at once, without waiting for the move to finish. The
            // observers are tied to the activity, so the toasts can still appear after it closes.
            customDialog.dismiss()
        })
        // Once a new book is created, the list reloads so that the new book appears.
        model.operateModel.getCreateBook().observe(activity, Observer {
            model.loadData()
        })
    }

    companion object {
        @JvmStatic
        fun show(activity: FragmentActivity, model: SelectNoteBookViewModel) {
            SelectNoteBookComponent(activity, model).show()
        }
    }

    private fun update(data: List<CollectBookItem>) {
        list.clear()
        for (item in data) {
            // When no book is current yet, the first book with bookType 2 becomes current. For
            // example, with currentId 0 and books (id 5, type 1) then (id 7, type 2), currentId
            // becomes 7.
            if (model.currentId <= 0 && item.bookType == 2) {
                model.currentId = item.bookId
            }
            // The flag is true for every book except the current one. In the example above, book 5
            // gets true and book 7 gets false.
            val model = SelectBookItemViewModel(item, item.bookId != this.model.currentId)
            this.model.observeModel(model)
            list.add(SelectBookItemViewComponent.wrapViewModel(model))
        }
        listadapter.submitList(list)
    }
}
