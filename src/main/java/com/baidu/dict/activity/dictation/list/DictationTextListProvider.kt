/*
 * Renders each DictationTextItemViewModel as a list row. Each bind sets the view model, fills a
 * two-line flow layout with one TianZiGeTextView per word, and sends clicks to startActivity.
 * After layout, a more icon shows when the words overflow.
 */
package com.baidu.dict.activity.dictation.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.baidu.dict.R
import com.baidu.dict.widget.FlowLayout
import com.baidu.dict.activity.dictation.TianZiGeTextView
import com.baidu.dict.databinding.LayoutDictationTextListItemBinding
import com.baidu.kc.widget.recyclerview.adapter.ItemViewProvider

class DictationTextListProvider : ItemViewProvider<DictationTextItemViewModel, DictationTextListProvider.DictationTextListHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): DictationTextListHolder {
        val binding: LayoutDictationTextListItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.layout_dictation_text_list_item,
                parent,
                false
            )
        binding.executePendingBindings()
        return DictationTextListHolder(binding.root)
    }

    override fun onBindViewHolder(holder: DictationTextListHolder, t: DictationTextItemViewModel) {
        // getBinding finds a binding because onCreateViewHolder inflated the row through
        // DataBindingUtil; otherwise it returns null and this assignment is skipped.
        DataBindingUtil.getBinding<LayoutDictationTextListItemBinding>(holder.itemView)?.viewModel = t
        // A null words list leaves the flow layout holding the views from the row's previous
        // binding.
        t.dictationTextData.get()?.words?.let { holder.setWordsList(it.toTypedArray(), true) }
        holder.itemView.setOnClickListener {
            t.startActivity()
        }
    }

    class DictationTextListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes construction throw if the row layout lacks either view.
         */
        private val fbLayout: FlowLayout = itemView.findViewById(R.id.words_layout)!!
        private val moreIc = itemView.findViewById<View>(R.id.ic_words_more)!!

        init {
            fbLayout.setMaxLine(2)
        }

        fun setWordsList(words: Array<String>, expand: Boolean) {
            // Holders are recycled, so the previous row's word views are cleared first.
            fbLayout.removeAllViews()
            if (words.isNotEmpty()) {
                words.forEach { word ->
                    val view = LayoutInflater.from(itemView.context)
                        .inflate(R.layout.layout_dictation_text_list_item_word_view, fbLayout, false) as TianZiGeTextView
                    fbLayout.addView(view)
                    view.setWord(word)
                    view.updateView()
                }

                // Overflow past two lines is only known once the flow layout is measured, so the
                // check is posted to the view's queue instead of running now.
                fbLayout.post {
                    if (fbLayout.isExceedingMaxLimit()) {
                        moreIc.visibility = View.VISIBLE
                    } else {
                        moreIc.visibility = View.GONE
                    }
                }
            }
        }

    }
}
