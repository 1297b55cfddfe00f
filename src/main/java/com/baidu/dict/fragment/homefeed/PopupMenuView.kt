/*
 * A bubble-shaped popup that inflates its menu layout into itself when built; both constructors
 * run the same init.
 */
package com.baidu.dict.fragment.homefeed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.baidu.dict.R
import com.baidu.dict.widget.BubbleLayout

class PopupMenuView : BubbleLayout {

    private lateinit var bubble: BubbleLayout

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.layout_home_feed_item_base_cover_menu_popup_view, this)
        // Looked up only after the inflate, because bubble_panel exists only once the layout has
        // been added.
        bubble = findViewById(R.id.bubble_panel)
    }
}
