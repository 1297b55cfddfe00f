/*
 * Shows the like, collect and share controls for a feed video, driven by a FeedVideoViewModel. The
 * view starts hidden, and initView reveals it only when a share URL exists. It then binds the view
 * model, registers LiveData observers and draws the current like and collect icons. The observers
 * treat a non-empty string result as a failed toggle and show a toast; otherwise they redraw the
 * matching icon.
 */
package com.baidu.dict.activity.feed.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.baidu.dict.R
import com.baidu.dict.activity.feed.FeedVideoViewModel
import com.baidu.dict.databinding.LayoutFeedLikeAndShareBinding
import com.baidu.dict.utils.CommToastUtil
import com.baidu.kc.tools.utils.toPx
import com.baidu.kc.toast.ToastHelper

class FeedLikeAndShareLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    var binding: LayoutFeedLikeAndShareBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_feed_like_and_share,
            this, true)

    init {
        // Stays hidden until initView finds a share URL, so an unbound layout never shows empty
        // controls.
        visibility = View.GONE
    }

    fun initView(viewModel: FeedVideoViewModel, lifeOwner: LifecycleOwner) {
        // A null feed model, a null shareInfo and an empty url all count as missing.
        if (viewModel.getFeedModel()?.shareInfo?.url.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE
        binding.lifecycleOwner = lifeOwner
        binding.shareModel = viewModel
        //执行Pending的UI操作，例如Binding
        binding.executePendingBindings()

        setObserve(viewModel, lifeOwner)

        initDrawable(viewModel)
        changeCollectStatus(viewModel)

        binding.shareLayout.setOnClickListener {
            viewModel.shareClick(context)
        }
    }

    private fun setObserve(viewModel: FeedVideoViewModel, lifeOwner: LifecycleOwner) {
        viewModel.toggleLikeData().observe(lifeOwner, Observer {
            // A non-empty string means failure; null or empty means success, so the like icon is
            // redrawn from isLiked.
            if (!TextUtils.isEmpty(it)) {
                CommToastUtil.showToast(context, "点赞失败~")
            } else {
                initDrawable(viewModel)
            }
        })

        viewModel.toggleCollectData().observe(lifeOwner, Observer {
            if (!it.isNullOrEmpty()) {
                // The message depends on the current isCollected value: true shows the
                // remove-failure string, anything else the add-failure string.
                if (viewModel.isCollected().value == true) {
                    ToastHelper.shortToast(context, R.string.fail_to_del_vocabulary)
                } else {
                    ToastHelper.shortToast(context, R.string.fail_to_add_vocabulary)
                }
            } else {
                changeCollectStatus(viewModel)
            }
        })
    }

    internal fun initDrawable(viewModel: FeedVideoViewModel) {
        val resId = if (viewModel.isLiked().value == true) R.drawable.ic_feed_like_checked
            else R.drawable.ic_feed_like_unchecked
        val drawable = ContextCompat.getDrawable(context, resId)?.apply {
            // setCompoundDrawables draws with the drawable's own bounds and does not measure it
            // first, so the bounds are set here to 15.toPx square.
            this.setBounds(0, 0, 15.toPx, 15.toPx)
        }
        binding.likeText.setCompoundDrawables(drawable, null, null, null)
    }

    internal fun changeCollectStatus(viewModel: FeedVideoViewModel) {
        val resId = if (viewModel.isCollected().value == true) R.drawable.ic_feed_collection_checked
            else R.drawable.ic_feed_collection_unchecked
        val drawable = ContextCompat.getDrawable(context, resId)?.apply {
            this.setBounds(0, 0, 15.toPx, 15.toPx)
        }
        binding.collectText.setCompoundDrawables(drawable, null, null, null)
    }
}
