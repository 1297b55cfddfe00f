/*
 * Drives a three-column notebook grid from the view model's book data. Construction sets the
 * layout and adapter, registers the notebook view types, then starts observing the main reader, so
 * types exist before any list is submitted. Each emitted result rebuilds the whole list, one cell
 * per book followed by one create-notebook cell, and submits it to the adapter.
 */
package com.baidu.dict.fragment.notebook

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baidu.dict.R
import com.baidu.dict.network.model.common.CollectBookItem
import com.baidu.dict.viewcomponent.load.LoadViewModel
import com.baidu.dict.viewcomponent.notebook.NoteBookViewTypes
import com.baidu.dict.viewcomponent.notebook.bookitem.NoteBookItemViewModel
import com.baidu.dict.viewcomponent.notebook.create.CreateNoteBookViewModel
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.framework.viewcomponent.list.ViewComponentListAdapter
import com.baidu.kc.framework.viewcomponent.list.ViewModelTypeWrapper

class NoteBooksListHelper(fragment: Fragment, recyclerView: RecyclerView, private val viewModel: NoteBooksViewModel) {
    private var listAdapter = ViewComponentListAdapter()
    /**
     * Reused across updates: each update clears and refills this instance.
     */
    private var list: MutableList<ViewModelTypeWrapper<*>> = mutableListOf()
    private var context = ViewComponentContext(fragment)

    init {
        recyclerView.layoutManager = GridLayoutManager(fragment.context, 3)
        recyclerView.adapter = listAdapter
        addTypes()
        setupObservers()
    }

    private fun addTypes() {
        NoteBookViewTypes.addAllTypes(listAdapter, context)
    }

    private fun setupObservers() {
        LoadViewModel().apply {
            content = context.resources.getString(R.string.collect_empty)
            icon = ContextCompat.getDrawable(context.context, R.drawable.ic_collect_empty)
            showBtn = false
        }

        // Observation is tied to the fragment's lifecycle owner held by the view component
        // context.
        viewModel.mainReader().getData().observe(context.lifecycleOwner, Observer {
            // A null emission is ignored, leaving the current cells on screen.
            it?.apply {
                updateList(this.list)
            }
        })
    }

    private fun updateList(books: List<CollectBookItem>) {
        list.clear()
        books.forEach {
            list.add(NoteBookViewTypes.wrapViewModel(NoteBookItemViewModel(it)))
        }
        // The create cell is always appended last, so an empty book list still shows one cell.
        // Four books give five cells, which fill two grid rows.
        list.add(NoteBookViewTypes.wrapViewModel(CreateNoteBookViewModel()))
        listAdapter.submitList(list)
    }
}
