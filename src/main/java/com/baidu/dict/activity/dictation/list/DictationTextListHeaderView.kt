/*
 * Inflates the dictation list header layout and binds the shared list view model to it; callers
 * attach getRootView() to their own view tree.
 */
package com.baidu.dict.activity.dictation.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.baidu.dict.R
import com.baidu.dict.databinding.LayoutDictationTextListHeaderBinding

class DictationTextListHeaderView(parent: ViewGroup, viewModel: DictationTextListViewModel) {

    private val binding: LayoutDictationTextListHeaderBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.layout_dictation_text_list_header,
            parent,
            false
        )

    init {
        binding.viewModel = viewModel
        // Flushes the binding at once, so the views hold bound values as soon as the constructor
        // returns.
        binding.executePendingBindings()
    }

    fun getRootView(): View {
        return binding.root
    }
}
