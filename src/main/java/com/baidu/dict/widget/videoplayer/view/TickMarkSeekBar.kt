/*
 * Extends the seek bar to draw a marker drawable at chosen progress values, over the normal track.
 * The drawable is read from the TickMarkSeekBar styleable attribute, with a default resource as
 * fallback, but only when attributes are supplied. Built from code alone, the bar has no drawable
 * and draws no ticks. setTickData stores the values, and onDraw places them after the base
 * drawing.
 */
package com.baidu.dict.widget.videoplayer.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatSeekBar

import com.baidu.dict.R

class TickMarkSeekBar : AppCompatSeekBar {
    private var ticks: List<Int>? = null
    private var tickDrawable: Drawable? = null

    constructor(context: Context) : super(context, null) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            val array = context.theme.obtainStyledAttributes(attrs, R.styleable.TickMarkSeekBar, 0, 0)
            val resId = array.getResourceId(0, R.drawable.video_player_seek_tick_mark_ic)
            tickDrawable = resources.getDrawable(resId, null)
            array.recycle()
        }
    }

    fun setTickData(ticks: List<Int>) {
        this.ticks = ticks
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawTicks(canvas)
    }

    private fun drawTicks(canvas: Canvas) {
        val tickDrawable = tickDrawable ?: return
        val max = max
        // With max at 0 or 1, no ticks are drawn.
        if (max > 1) {
            // The drawable is centred on the origin. A negative intrinsic size falls back to a
            // 2-pixel extent (-1 to 1).
            val halfW = if (tickDrawable.intrinsicWidth >= 0) tickDrawable.intrinsicWidth / 2 else 1
            val halfH = if (tickDrawable.intrinsicHeight >= 0) tickDrawable.intrinsicHeight / 2 else 1
            tickDrawable.setBounds(-halfW, -halfH, halfW, halfH);
            // Track width per progress step. For example, width 520 with 10 px padding on each
            // side and max 100 gives 5 px.
            val spacing = (width - paddingLeft - paddingRight).toFloat() / max
            val count = canvas.save()

            canvas.translate(paddingLeft.toFloat(), height.toFloat() / 2)
            // Steps through every value 0..max inclusive, so a tick for value i sits at
            // paddingLeft + i * spacing, vertically centred.
            for (i in 0..max) {
                if (ticks?.contains(i) == true) {
                    tickDrawable.draw(canvas)
                }
                canvas.translate(spacing, 0f)
            }
            // Undoes the translations so later drawing is unaffected.
            canvas.restoreToCount(count)
        }
    }
}
