package com.baidu.dict.fragment.notebook.detail

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.baidu.dict.R
import com.baidu.dict.fragment.notebook.VocabType
import com.baidu.dict.fragment.notebook.list.NoteBookListFragment

/**
 * The pages of a notebook: its content filtered by type, in the order of [Tab].
 */
class NoteBookDetailPagerAdapter(fragment: Fragment, private val viewModel: NoteBookDetailViewModel) :
        FragmentStateAdapter(fragment) {

    enum class Tab(val title: Int, val type: String) {
        ALL(R.string.note_book_tab_all, VocabType.ALL),
        WORD(R.string.note_book_tab_word, VocabType.WORD),
        TERM(R.string.note_book_tab_term, VocabType.TERM),
        IDIOM(R.string.note_book_tab_idiom, VocabType.IDIOM),
        POEM(R.string.note_book_tab_poem, VocabType.POEM),
        SENTENCE(R.string.note_book_tab_sentence, VocabType.SENTENCE)
    }

    override fun getItemCount(): Int = Tab.values().size

    override fun createFragment(position: Int): Fragment =
            NoteBookListFragment.newInstance(viewModel.bookId, Tab.values()[position].type)
}
