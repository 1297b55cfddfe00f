/*
 * Handles a tap on the popup menu: closes the popup, then either reports dislike or starts login,
 * and logs a dislike click in both cases.
 */
package com.baidu.dict.fragment.homefeed.provider

import android.view.View
import android.widget.PopupWindow
import com.baidu.dict.fragment.homefeed.HomeFeedModel
import com.baidu.kc.rxbus.RxBus
import com.baidu.kc.statistics.Statistics

/**
 * 弹出Menu的不喜欢按钮
 */
class MenuItemClickListener(val listener: FeedBaseHolderMenuClickListener,
                            val popupWindow: PopupWindow) :

        View.OnClickListener {
    override fun onClick(it: View) {
        popupWindow.dismiss()

        if (HomeFeedModel.checkLoginState()) {
            // Posts the row's adapter position under key 6100 on RxBus, then submits the item,
            // identified by sid and sType, as not interesting.
            RxBus.getDefault().postKey(6100, listener.holder.adapterPosition)
            HomeFeedModel.submitNotInterest(listener.sid, listener.sType)
        } else {
            HomeFeedModel.login()
        }
        listener.holder.argsMap?.let {
            listener.holder.provider.logger.setValue("dislike").addArgs(it)
            Statistics.logClick(listener.holder.provider.logger)
        }
    }
}
