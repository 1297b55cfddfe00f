/*
 * Drives a pull-to-refresh header for a VSRecyclerView, where the height of one container view is
 * the visible pull distance. Drag events go to onMove, which grows that height by a third of the
 * finger travel and switches labels around the content's natural height. On release, refreshLimit
 * either starts refreshing or collapses the header, and refreshComplete collapses it later. States
 * are plain integers: 0 shows the pull label, 1 the release label with the arrow flipped, 2 is set
 * when a refresh finishes, and 3 shows the refreshing label. The dragMaxLength and state
 * properties go through getDragMaxLength, getState and setState.
 */
package com.baidu.dict.widget.recyclerview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.baidu.dict.R
import com.baidu.kc.tools.utils.RxUtils
import com.baidu.kc.widget.recyclerview.VSRecyclerView

class DictRefreshHeader(val context: Context) :
    VSRecyclerView.IRefreshHeader {

    //  最外层容器布局
    private lateinit var rootView: View

    //    主要展示内容布局
    private lateinit var contentView: LinearLayout

    private lateinit var image: ImageView
    private lateinit var progress: ProgressBar
    private lateinit var textView: TextView
    private lateinit var subText: TextView

    //  顶部容器高度
    private var mMeasuredHeight = 0
    /**
     * setState ignores a value equal to this one, so label changes and the arrow flip run once per
     * transition.
     */
    private var mState = 0
    private var rotateAnim = RotateAnimation(0f, 180f)
    private var mRefreshHeaderListener: VSRecyclerView.OnMoveListener? = null

    fun initView() {
        // The container starts at height 0, so the header stays hidden until a drag gives it
        // height.
        contentView = LinearLayout(context)
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            0
        )
        contentView.layoutParams = params
        View(context).layoutParams = params
        val inflater = LayoutInflater.from(context)
        // Inflating with a root attaches the layout to contentView and returns that root, so the
        // lookups below search inside the container.
        rootView  = inflater.inflate(
            R.layout.pull_to_refresh_header_vertical,
            contentView
        )
        rootView.layoutParams = params
        image = rootView.findViewById<ImageView>(
            R.id.pull_to_refresh_image
        )!!
        progress = rootView.findViewById<ProgressBar>(
            R.id.pull_to_refresh_progress
        )!!
        textView = rootView.findViewById<TextView>(
            R.id.pull_to_refresh_text
        )!!
        subText = rootView.findViewById<TextView>(
            R.id.pull_to_refresh_sub_text
        )!!
        image.setImageResource(
            R.drawable.default_ptr_flip
        )
        textView.text = context.getText(
            R.string.ptr_pull_to_refresh_pull_label
        )
        contentView.measure(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // This natural content height is the threshold for release and refresh, and the height the
        // header rests at while refreshing.
        mMeasuredHeight = contentView.measuredHeight
        rotateAnim.interpolator = LinearInterpolator()
        rotateAnim.duration = 150
        rotateAnim.repeatMode = ValueAnimator.INFINITE
        // fillAfter keeps the arrow turned 180 degrees after the 150 ms flip.
        rotateAnim.fillAfter = true
    }

    internal fun setVisibleHeight(height: Int) {
        var height = height
        // Negative heights from upward drags are clamped to 0.
        if (height < 0) {
            height = 0
        }
        val lp = contentView.layoutParams
        lp.height = height
        contentView.layoutParams = lp
        // Past the natural height, the extra space becomes top padding. For example, measured 120
        // and height 150 gives 30 px of padding.
        if (height > mMeasuredHeight) {
            contentView.setPadding(
                0,
                height - mMeasuredHeight,
                0,
                0
            )
        }
    }

    //  用户释放手指缩回动画
    private fun smoothScrollTo(destHeight: Int) {
        // Animates from the current visible height to destHeight over 400 ms and resizes the
        // container on each frame.
        val animator = ValueAnimator.ofInt(
            dragMaxLength,
            destHeight
        )
        animator.setDuration(400).start()
        animator.addUpdateListener { animation: ValueAnimator ->
            setVisibleHeight(
                animation.animatedValue as Int
            )
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Only a full collapse returns the state to 0 and tells the listener the cycle is
                // complete. Settling at the refresh height leaves state 3.
                if (destHeight == 0) {
                    Log.d(
                        "wubing",
                        "onAnimationEnd $mState"
                    )
                    state = 0
                    mRefreshHeaderListener?.complete()
                }
            }
        })
        animator.start()
    }

    internal fun reset() {
        Log.d("wubing", "reset ======================")
        smoothScrollTo(0)
    }

    override fun onMove(deltaX: Float, deltaY: Float) {
        // The header grows by a third of the finger travel, so a 90 px drag adds 30 px.
        val delta = deltaY / 3
        // Upward moves apply only while the header is visible, so a closed header ignores them.
        if (dragMaxLength > 0 || delta > 0) {
            setVisibleHeight(
                delta.toInt() + dragMaxLength
            )
            // In states 2 and 3, drags still resize the header but leave the labels alone. The
            // check reads the height just set.
            if (mState <= 1) {
                Log.d(
                    "wubing",
                    "onMove = $mState dragMaxLength = $dragMaxLength mMeasuredHeight = $mMeasuredHeight"
                )
                //  未处于刷新状态，更新箭头
                state = if (dragMaxLength > mMeasuredHeight)
                    1
                else
                    0
            }
        }
    }

    override fun refreshLimit(): Boolean {
        val height = dragMaxLength
        var isUpdate = false
        // A release past the natural height starts refreshing unless a refresh is already running.
        // setState(3) itself animates to the resting height.
        if (dragMaxLength > mMeasuredHeight && mState < 3) {
            state = 3
            isUpdate = true
        }
        // Otherwise the header collapses. The return value is true only when this release began
        // the refresh.
        if (mState != 3) {
            smoothScrollTo(0)
        }
        if (mState == 3) {
            smoothScrollTo(mMeasuredHeight)
        }
        return isUpdate
    }

    override fun refreshComplete() {
        // State 2 shows the pull label while the header stays open for 300 ms on the main thread
        // before collapsing.
        state = 2
        RxUtils.postDelayMainThread(
            300
        ) { reset() }
    }

    override fun getContentView(): View {
        return contentView
    }

    override fun getState(): Int {
        return mState
    }

    override fun setState(state: Int) {
        if (state == mState) {
            return
        }
        Log.d("wubing", "setState000 = $mState")
        when (state) {
            3 -> textView.text =
                context.getText(R.string.ptr_pull_to_refresh_refreshing_label)
            1 -> {
                Log.d("wubing", "setState111 = $mState")
                textView.text = context.getText(
                    R.string.ptr_pull_to_refresh_release_label
                )
                image.startAnimation(rotateAnim)
            }
            else -> textView.text = context.getText(
                R.string.ptr_pull_to_refresh_pull_label
            )
        }
        if (state == 3) {
            smoothScrollTo(mMeasuredHeight)
        }
        mState = state
    }

    override fun getDragMaxLength(): Int {
        // The container's current layout height serves as the visible drag distance.
        return contentView.layoutParams.height
    }

    init {
        // This runs after the property initializers, so rotateAnim exists when initView configures
        // it, and the lateinit views are set before any other call.
        initView()
    }
}
