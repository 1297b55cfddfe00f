/*
 * A RecyclerView decoration that gives each real item the same four offsets, copied from the Rect
 * passed at construction. It works only on a VSRecyclerView, because getItemOffsets casts the
 * parent and asks it which positions are internal.
 */
package com.baidu.dict.activity.feed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.baidu.kc.widget.recyclerview.VSRecyclerView

//为非内部位置的 item 设置固定边距
class ItemDecorationUtil(private val itemRect: Rect) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Precondition: attach only to a VSRecyclerView, or this cast throws.
        val recyclerView = parent as VSRecyclerView
        val position= recyclerView.getChildAdapterPosition(view)
        // Views being removed or not yet bound report NO_POSITION and get no offsets.
        if(position == RecyclerView.NO_POSITION){
            return;
        }
        //ingore dummy view
        if(recyclerView.isInternalPosition(position)){
            return
        }
        outRect.top = itemRect.top
        outRect.bottom = itemRect.bottom
        outRect.left = itemRect.left
        outRect.right = itemRect.right
    }
}
