package com.baidu.dict.fragment.homefeed.provider

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.baidu.dict.fragment.homefeed.HomeFeedModel
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.kc.toast.ToastHelper

/**
 * The "not interested" choice on a feed card's menu button. The card's source, page, type and
 * extra (setInterestProvider) and the page reporting it (setInterestReporter) are kept for the
 * next showDialog, whose choice is sent to the server as the card's not-interested behaviour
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

    /** sId is the card id "sid-stype". */
    fun showDialog(context: Context, sId: String) {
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
                HomeFeedModel.submitNotInterest(sid, sType)
                ToastHelper.shortToast(context, "将减少类似内容的推荐")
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
