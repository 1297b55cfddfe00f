/*
 * Inflates the dictation glossary list header with data binding, binds the shared view model, and
 * exposes the header's root view along with a setter for the word-count text.
 */
package com.baidu.dict.activity.dictation.glossary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.baidu.dict.R
import com.baidu.dict.databinding.LayoutDictationGlossaryListHeaderBindingImpl

class DictationGlossaryHeaderView(parent: ViewGroup, viewModel: DictationGlossaryViewModel) {

    lateinit var binding: LayoutDictationGlossaryListHeaderBindingImpl

    init {
        // Inflates with attachToParent false, so the caller has to add rootView to its list or
        // container itself.
        binding = DataBindingUtil.inflate<LayoutDictationGlossaryListHeaderBindingImpl>(
                LayoutInflater.from(parent.context), R.layout.layout_dictation_glossary_list_header, parent, false
        )
        binding.viewModel = viewModel
        // Applies the bindings now rather than on the next frame.
        binding.executePendingBindings()
    }

    val rootView: View
        get() = binding.root

    fun setWordsCount(str: String) {
        binding.wordCountTv.setText(str)
    }
}
