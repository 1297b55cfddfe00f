/*
 * Publishes notebook operations as observable values: each book operation is a key in one
 * LiveValueMap whose value is a book id, while two separate LiveData fields carry the 选词收藏 and
 * JiJin collect events. Callers write through the action methods, which call update with the
 * operation key, and observers read through the matching getter, which calls observe with the same
 * key. Id 0 is used as the cleared state by resetBook and createBook. The shared instance `me` is
 * built with weakValue true and no base.
 */
package com.baidu.dict.model.notebook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.data.LiveValueMap
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils

class NoteBookOperateModel private constructor(weakValue: Boolean, base: NoteBookOperateModel?) {

    /**
     * The public constructor passes the shared `me` as base, so its map is built over the
     * singleton's map with weakValue false.
     */
    constructor() : this(false, me)

    companion object {
        @JvmStatic
        val me = Singleton.holder

        /**
         * [onOperateBook]的属性名, 影响外部调用接口
         */
        const val OP_CREATE_BOOK = "createBook"
        const val OP_DELETE_BOOK = "deleteBook"
        const val OP_RENAME_BOOK = "reNameBook"

        const val OP_BOOK_BATCH_MOVE = "bookBatchMove"
        const val OP_BOOK_BATCH_DELETE = "bookBatchDelete"
    }

    private object Singleton {
        val holder = NoteBookOperateModel(true, null)
    }

    /**
     * 操作内容, 包括: 创建,删除,重命名笔记本, 笔记本批量移动和批量删除完成
     * 参数: 笔记本id
     */
    private val onOperateBook: LiveValueMap<String, Long> = LiveValueMap(weakValue, base?.onOperateBook)

    private val onJiJinCollect: SingleLiveEvent<Void> = SingleLiveEvent()

    /**
     * 选词收藏
     */
    private val onVocabCollect = MutableLiveData<Boolean>()

    fun getCreateBook(): LiveData<Long> = onOperateBook.observe(OP_CREATE_BOOK)

    fun getDeleteBook(): LiveData<Long> = onOperateBook.observe(OP_DELETE_BOOK)

    fun getReNameBook(): LiveData<Long> = onOperateBook.observe(OP_RENAME_BOOK)

    fun getBookBatchMove(): LiveData<Long> = onOperateBook.observe(OP_BOOK_BATCH_MOVE)

    fun getBookBatchDelete(): LiveData<Long> = onOperateBook.observe(OP_BOOK_BATCH_DELETE)

    fun getJiJinCollect(): LiveData<Void> = onJiJinCollect

    fun getVocabCollect(): LiveData<Boolean> = onVocabCollect

    fun createBook(bookId: Long) {
        // Example: after deleteBook(7), createBook(7) finds the stored delete id 7 equal to the
        // new id and sets the delete channel to 0, so it no longer holds the new book's id.
        onOperateBook.update(OP_CREATE_BOOK, bookId, true)

        // 如果新建的笔记本id与已删除的相同, 就将 deleteBook 重置为0
        getDeleteBook().value?.let { did ->
            if (did == bookId) {
                deleteBook(0)
            }
        }
    }

    fun deleteBook(bookId: Long) {
        onOperateBook.update(OP_DELETE_BOOK, bookId, true)
    }

    fun reNameBook(bookId: Long) {
        onOperateBook.update(OP_RENAME_BOOK, bookId, true)
    }

    fun batchBookMove(bookId: Long) {
        onOperateBook.update(OP_BOOK_BATCH_MOVE, bookId, true)
    }

    fun batchBookDelete(bookId: Long) {
        onOperateBook.update(OP_BOOK_BATCH_DELETE, bookId, true)
    }

    fun resetBook() {
        // Create is not cleared here; the four other operation keys go back to 0.
        deleteBook(0)
        reNameBook(0)
        batchBookMove(0)
        batchBookDelete(0)
        // This writes the singleton's vocab flag, not this instance's, and only when it is not
        // already false.
        LiveDataUtils.setValueSafelyIfUnequal(me.onVocabCollect, false)
    }

    fun jiJinCollect() {
        onJiJinCollect.call()
    }

    fun vocabCollect() {
        // Sets this instance's flag to true on every call; resetBook is what clears it.
        LiveDataUtils.setValueSafely(onVocabCollect, true)
    }
}
