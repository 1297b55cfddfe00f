package com.baidu.dict.widget.lottie

import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView

/**
 * Binding adapters for LottieAnimationView.
 */
object LottieAdapter {

    /**
     * Plays the animation from its start when play is true; otherwise stops it on its first frame.
     */
    @JvmStatic
    @BindingAdapter("playAnimation")
    fun playAnimation(view: LottieAnimationView, play: Boolean) {
        if (play) {
            view.progress = 0f
            view.playAnimation()
        } else {
            view.cancelAnimation()
            view.progress = 0f
        }
    }
}
