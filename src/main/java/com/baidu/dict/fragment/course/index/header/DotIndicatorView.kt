package com.baidu.dict.fragment.course.index.header

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

/**
 * One dot of the course banner's page indicator: draws its drawable over the whole view; the
 * banner swaps the drawable for the selected and the other dots.
 */
class DotIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var drawable: Drawable? = null
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawable?.let {
            it.setBounds(0, 0, width, height)
            it.draw(canvas)
        }
    }
}
