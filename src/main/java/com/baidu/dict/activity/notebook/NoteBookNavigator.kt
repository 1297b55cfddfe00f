/*
 * Builds an Intent that opens ContainerActivity hosting NoteBookDetailFragment, carrying a Bundle
 * of book id and type. Setters write into the bundle, and toIntent or navigate attaches it, so
 * setters must run first.
 */
package com.baidu.dict.activity.notebook

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.baidu.dict.fragment.notebook.detail.NoteBookDetailFragment
import com.baidu.kc.framework.base.ContainerActivity

/**
 * 文件描述：笔记本导航器
 */
class NoteBookNavigator(context: Context) {

    lateinit var context: Context
    lateinit var bundle: Bundle
    lateinit var intent: Intent

    companion object {
        /**
         * 通过DSL方式构建数据
         */
        fun navigator(context: Context, body: NoteBookNavigator.() -> Unit) {
            // Only configures the navigator; nothing starts unless body calls navigate.
            NoteBookNavigator(context).apply(body)
        }
    }

    init {
        this.context = context
        this.bundle = Bundle()
        this.intent = Intent(this.context, ContainerActivity::class.java)
        this.intent.putExtra(
            "fragment",
            NoteBookDetailFragment::class.java.canonicalName
        )
    }

    fun setBookId(bookId: Long) {
        bundle.putLong(BOOK_ID, bookId)
    }

    fun setBookType(bookType: Int) {
        bundle.putInt(BOOK_TYPE, bookType)
    }

    fun navigate() = context.startActivity(toIntent())

    fun toIntent(): Intent {
        // Each call re-puts the same bundle on the same Intent instance.
        intent.putExtra("bundle", bundle)
        return intent
    }
}
