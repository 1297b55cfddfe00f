/*
 * Exposes the notebook model's reader to the UI and forwards load and clear calls. Each load also
 * logs a page view if a logger has been set.
 */
package com.baidu.dict.fragment.notebook

import android.app.Application

import com.baidu.dict.model.notebook.NoteBookOperateModel
import com.baidu.kc.framework.base.BaseModel
import com.baidu.kc.framework.base.BaseViewModel
import com.baidu.kc.statistics.Logger

class NoteBooksViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    /**
     * Optional; while null, loads log nothing.
     */
    var logger: Logger? = null

    private val booksModel = NoteBooksModel()
    internal val operateModel = NoteBookOperateModel()

    fun mainReader() = booksModel.getMainReader()

    fun loadData() {
        booksModel.loadData()
        logger?.logPagePv()
    }

    fun clearData() {
        booksModel.clearData()
    }
}
