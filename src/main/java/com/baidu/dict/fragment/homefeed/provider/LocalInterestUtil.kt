package com.baidu.dict.fragment.homefeed.provider

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.baidu.dict.fragment.homefeed.HomeFeedModel
import com.baidu.kc.rxbus.RxBus
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.statistics.StatisticsModule

/**
 * The "not interested" choice on a feed card's menu button. The card's source, page, type and
 * extra (setInterestProvider) and the page reporting it (setInterestReporter) are kept for the
 * next showDialog, whose choice posts the card's adapter position under key 6100 (the feed drops
 * the card and tells the user), is sent to the server as the card's not-interested behaviour
 * (HomeFeedModel.submitNotInterest) and logged; without a session the user is asked to sign in.
 */
class LocalInterestUtil private constructor() {

    private var source: String? = null
    private var page: String? = null
    private var type: String? = null
    private var extra: String? = null
    private var reporter: String? = null

    companion object {
        private val instance = LocalInterestUtil()

        @JvmStatic
        fun getInstance(): LocalInterestUtil = instance
    }

    fun setInterestProvider(source: String?, page: String?, type: String?, extra: String?) {
        this.source = source
        this.page = page
        this.type = type
        this.extra = extra
    }

    fun setInterestReporter(reporter: String?) {
        this.reporter = reporter
    }

    /** sId is the card id "sid-stype", adapterPosition the card's position in the feed. */
    fun showDialog(context: Context, sId: String, adapterPosition: Int) {
        AlertDialog.Builder(context)
            .setItems(arrayOf("不感兴趣")) { dialog, _ ->
                dialog.dismiss()
                if (!HomeFeedModel.checkLoginState()) {
                    HomeFeedModel.login()
                    return@setItems
                }
                val split = sId.lastIndexOf('-')
                val sid = if (split > 0) sId.substring(0, split) else sId
                val sType = if (split > 0) sId.substring(split + 1).toIntOrNull() ?: 0 else 0
                RxBus.getDefault().postKey(6100, adapterPosition)
                HomeFeedModel.submitNotInterest(sid, sType)
                Statistics.logClick(
                    Logger().setModule(StatisticsModule.INDEX_FEED)
                        .setSource(source)
                        .setPage(reporter)
                        .setValue("dislike")
                        .addArg("sid", sid)
                        .addArg("stype", sType)
                        .addArg("type", type)
                )
            }
            .show()
    }
}
