/*
 * Plays an entrance effect: two image cards start half a screen width off to each side, slide
 * together to their resting spots, then each brightens slightly from alpha 0.9 to 1. The
 * constructor inflates the layout and builds the four animators once. Each playAnim call wires
 * them into a new AnimatorSet, shows the view when it starts and reports completion through
 * TransitionAnimCallback. The view stays visible after the effect until gone is called.
 */
package com.baidu.dict.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.baidu.dict.R
import com.baidu.kc.tools.utils.ScreenUtils

class InteractiveCourseTransitionAnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : FrameLayout(context, attrs, defStyle) {

    /**
     * 中间动画时长
     */
    val DURATION_TRANS_ANIM = 1500L
    /**
     * alpha动画时长
     */
    val DURATION_ALPHA_ANIM = 1000L

    interface TransitionAnimCallback {
        fun animEnd()
    }

    var mIcLeft: ImageView? = null
    var mIcRight: ImageView? = null

    /**
     * Read once at construction. For example, a width of 1080 px gives start offsets of -540 and
     * +540.
     */
    var mScreenWidth = 0f

    private var animLeft: ObjectAnimator? = null
    private var animRight: ObjectAnimator? = null

    private var animLeftAlpha: ObjectAnimator? = null
    private var animRightAlpha: ObjectAnimator? = null


    init {
        LayoutInflater.from(context).inflate(R.layout.view_interactive_course_transition_anim, this)
        mIcLeft = findViewById(R.id.ic_left)
        mIcRight = findViewById(R.id.ic_right)

        mScreenWidth = ScreenUtils.getScreenWidth(context).toFloat()

        //中间部分两个卡片的动画
        animLeft = ObjectAnimator.ofFloat(mIcLeft, "translationX", -mScreenWidth / 2f, 0f).apply {
            duration = DURATION_TRANS_ANIM
        }
        // Deceleration makes the cards move fast at first and ease into place.
        animLeft?.interpolator = DecelerateInterpolator()
        animRight = ObjectAnimator.ofFloat(mIcRight, "translationX", mScreenWidth / 2f, 0f).apply {
            duration = DURATION_TRANS_ANIM
        }
        animRight?.interpolator = DecelerateInterpolator()

        //走完移动动画之后，播放一个闪光
        animLeftAlpha = ObjectAnimator.ofFloat(mIcLeft, "alpha", 0.9f, 1f).apply {
            duration = DURATION_ALPHA_ANIM
        }
        animRightAlpha = ObjectAnimator.ofFloat(mIcRight, "alpha", 0.9f, 1f).apply {
            duration = DURATION_ALPHA_ANIM
        }

        // Starts hidden so the cards are not seen in their final spots before the slide begins.
        visibility = View.GONE
    }

    fun playAnim(callback: TransitionAnimCallback?) {
        val set = AnimatorSet()

        // Both slides run together, and each brightening follows its own slide, so a full run
        // takes about 1500 + 1000 = 2500 ms.
        set.play(animLeft).with(animRight)
        set.play(animLeft).before(animLeftAlpha)
        set.play(animRight).before(animRightAlpha)

        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            // Runs only after the whole set ends, including both brightening steps.
            override fun onAnimationEnd(animation: Animator) {
                callback?.animEnd()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
                visibility = View.VISIBLE
            }
        })

        set.start()
    }

    fun gone() {
        visibility = View.GONE;
    }
}
