/*
 * Holds the optional book being named and derives the dialog's hint, title and mode from it. Each
 * create or rename call builds a new model object and returns its reader for the component to
 * observe.
 */
package com.baidu.dict.viewcomponent.notebook.editname

import androidx.lifecycle.ViewModel
import com.baidu.dict.R
import com.baidu.dict.model.notebook.CreateBookModel
import com.baidu.dict.model.notebook.ReNameBookModel
import com.baidu.dict.network.model.common.CollectBookItem
import com.baidu.kc.conf.AppConfig
import com.baidu.kc.framework.data.AsyncData

class NoteBookEditNameViewModel(private val bookItem: CollectBookItem? = null) : ViewModel() {
    companion object {
        /**
         * Used as the input limit and also shown in the dialog's max-length tip.
         */
        const val MAX_NAME_LEN = 14
    }

    fun getInputHint(): String {
        val hint = bookItem?.bookName
        // With no book, or a book with a null or empty name, the generic create hint is shown.
        return if (hint.isNullOrEmpty()) {
            AppConfig.application.getString(R.string.create_note_book_dialog_hint)
        } else {
            hint
        }
    }

    fun getBookItem(): CollectBookItem? {
        return bookItem
    }

    fun getTitle(): String {
        return AppConfig.application.getString(
                if (isEdit()) R.string.note_book_dialog_title_edit_name
                else R.string.create_note_book_dialog_title
        )
    }

    internal fun createBook(name: String): AsyncData<String, String>.Reader {
        return CreateBookModel().createBook(name)
    }

    internal fun reNameBook(name: String): AsyncData<String, String>.Reader {
        // The 0L fallback is only reached when there is no book; the component calls this only
        // after isEdit() is true.
        return ReNameBookModel().reNameBook(bookItem?.bookId ?: 0L, name)
    }

    // Editing an existing book needs both an id and a name; otherwise a new book is created
    internal fun isEdit(): Boolean {
        return bookItem != null && bookItem.bookId != 0L && !bookItem.bookName.isNullOrEmpty()
    }
}
