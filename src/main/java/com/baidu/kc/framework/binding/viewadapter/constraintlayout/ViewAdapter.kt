/*
 * Lets data-binding expressions set ConstraintLayout constraint fields on a view. Every adapter
 * follows the same pattern. It reads the view's layout params and returns silently if they are not
 * ConstraintLayout.LayoutParams. It then writes one field and assigns the params back to the view.
 * The adapters share no state, so the binding library can call each one on its own whenever its
 * bound value changes.
 */
package com.baidu.kc.framework.binding.viewadapter.constraintlayout

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

object ViewAdapter {
    @BindingAdapter("layout_constraintWidth_percent")
    @JvmStatic
    fun setConstraintWidthPercent(view: View, percent: Float) {
        // If the params are null or belong to another parent layout type, the safe cast yields
        // null and the adapter leaves the view untouched instead of throwing ClassCastException.
        val layoutParams = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
        // The value is a fraction of the parent's width, e.g. 0.5 gives half the parent, and it
        // only takes effect while the width is match-constraint (0dp).
        layoutParams.matchConstraintPercentWidth = percent
        // Reassigning the same object is what requests a new layout pass; mutating the fields
        // alone would not re-measure the view.
        view.layoutParams = layoutParams
    }

    @BindingAdapter("layout_constraintDimensionRatio")
    @JvmStatic
    fun setConstraintDimensionRatio(view: View, dimensionRatio: String?) {
        val layoutParams = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
        // Uses the same string form as the XML attribute, e.g. "16:9" or "H,16:9".
        layoutParams.dimensionRatio = dimensionRatio
        view.layoutParams = layoutParams
    }

    @BindingAdapter("layout_constraintVertical_bias")
    @JvmStatic
    fun setConstraintVerticalBias(view: View, verticalBias: Float) {
        val layoutParams = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
        // Bias runs from 0 to 1, where 0.5 centers the view between its anchors and 0.3 puts 30%
        // of the free space above it.
        layoutParams.verticalBias = verticalBias
        view.layoutParams = layoutParams
    }

    @BindingAdapter("layout_constraintHorizontal_bias")
    @JvmStatic
    fun setConstraintHorizontalBias(view: View, horizontalBias: Float) {
        val layoutParams = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
        layoutParams.horizontalBias = horizontalBias
        view.layoutParams = layoutParams
    }

    @BindingAdapter("layout_constraintBottom_toBottomOf")
    @JvmStatic
    fun setConstraintbottomToBottom(view: View, id: Int) {
        val layoutParams = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
        // The id is a sibling view's id or ConstraintLayout.LayoutParams.PARENT_ID, which anchors
        // to the parent itself.
        layoutParams.bottomToBottom = id
        view.layoutParams = layoutParams
    }

    @BindingAdapter("layout_constraintGuide_percent")
    @JvmStatic
    fun setConstraintConstraintGuidePercent(view: View, percent: Float) {
        val layoutParams = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
        // This only means something when the view is a Guideline, e.g. 0.25 places it a quarter of
        // the way across the parent.
        layoutParams.guidePercent = percent
        view.layoutParams = layoutParams
    }

    @BindingAdapter("layout_constraintBottom_toTopOf")
    @JvmStatic
    fun setConstraintbottomToTop(view: View, id: Int) {
        val layoutParams = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
        layoutParams.bottomToTop = id
        view.layoutParams = layoutParams
    }

    @BindingAdapter("layout_constraintTop_toBottomOf")
    @JvmStatic
    fun setConstraintTopToBottom(view: View, id: Int) {
        val layoutParams = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
        layoutParams.topToBottom = id
        view.layoutParams = layoutParams
    }

    @BindingAdapter("layout_constraintTop_toTopOf")
    @JvmStatic
    fun setConstraintTopToTop(view: View, id: Int) {
        val layoutParams = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
        layoutParams.topToTop = id
        view.layoutParams = layoutParams
    }

    @BindingAdapter("layout_constraintRight_toLeftOf")
    @JvmStatic
    fun setConstraintRightToLeft(view: View, id: Int) {
        val layoutParams = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
        layoutParams.rightToLeft = id
        view.layoutParams = layoutParams
    }

    @BindingAdapter("layout_constraintRight_toRightOf")
    @JvmStatic
    fun setConstraintRightToRight(view: View, id: Int) {
        val layoutParams = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
        layoutParams.rightToRight = id
        view.layoutParams = layoutParams
    }

    @BindingAdapter("layout_constraintLeft_toLeftOf")
    @JvmStatic
    fun setConstraintLeftToLeft(view: View, id: Int) {
        val layoutParams = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
        layoutParams.leftToLeft = id
        view.layoutParams = layoutParams
    }

    @BindingAdapter("layout_constraintLeft_toRightOf")
    @JvmStatic
    fun setConstraintLeftToRight(view: View, id: Int) {
        val layoutParams = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
        layoutParams.leftToRight = id
        view.layoutParams = layoutParams
    }

    @BindingAdapter("layout_goneMarginTop")
    @JvmStatic
    fun setLayoutGoneMarginTop(v: View, top: Float) {
        val layoutParams = v.layoutParams as? ConstraintLayout.LayoutParams ?: return
        // Binding passes dimensions as pixel floats, and toInt truncates them, so 12.7 becomes 12.
        // This margin is used only while the top anchor is GONE.
        layoutParams.goneTopMargin = top.toInt()
        v.layoutParams = layoutParams
    }

    @BindingAdapter("layout_constraintWidth_max")
    @JvmStatic
    fun setViewWidthMax(v: View, maxWidth: Float) {
        val layoutParams = v.layoutParams as? ConstraintLayout.LayoutParams ?: return
        // The cap is in pixels, truncated the same way, and bounds only a match-constraint width.
        layoutParams.matchConstraintMaxWidth = maxWidth.toInt()
        v.layoutParams = layoutParams
    }
}
