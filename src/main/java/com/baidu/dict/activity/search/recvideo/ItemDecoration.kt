package com.baidu.dict.activity.search.recvideo

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical spacing between the rows of the recommended-videos grid: every row after the first is
 * moved by [space] px (a negative space pulls the rows closer together).
 */
class ItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        if (position >= spanCount) {
            outRect.top = space
        }
    }
}
