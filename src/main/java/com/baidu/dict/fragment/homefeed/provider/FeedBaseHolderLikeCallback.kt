package com.baidu.dict.fragment.homefeed.provider

import android.view.View

import com.baidu.dict.network.HttpManager
import com.baidu.kc.toast.ToastHelper

/**
 * Handles the like request result: updates the like state on success, otherwise shows a toast.
 */
class FeedBaseHolderLikeCallback(val likeStatus: Boolean, val listener: FeedBaseHolderLikeListener,
                                 val view: View) : (HttpManager.ErrorCode, Int?) -> Unit {
    override fun invoke(errorCode: HttpManager.ErrorCode, isLike: Int?) {
        // Only SUCCESS with isLike equal to 1 counts as success; a null or any other value,
        // including 0, shows the failure toast.
        if (errorCode == HttpManager.ErrorCode.SUCCESS && isLike != null && isLike == 1) {
            // Flips the state captured at click time rather than rereading the current data.
            listener.holder.setItemLikeData(!likeStatus)
            listener.holder.changeLikeStatus()
        } else {
            ToastHelper.shortToast(view.context, "点赞失败")
        }
    }
}
