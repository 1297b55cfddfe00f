/*
 * Turns a tap on a feed row into navigation to the screen that matches the item. When a
 * FeedItemViewModel is bound, the component observes that model's clickEvent. Each event is routed
 * by the pojo's action_type, or by a show_type of "ad_video". Items of the "ori_web" type open
 * source_url through an implicit view intent. Other handled types start a specific activity, with
 * extras copied from the pojo, and log a StatService event first.
 */
package com.baidu.dict.viewcomponent.feed

import android.content.Intent
import android.net.Uri
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.baidu.dict.activity.FeedVideoActivity
import com.baidu.dict.activity.WebDetailActivity
import com.baidu.dict.activity.sentence.DailySentenceDetailActivity
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.mobstat.StatService

/**
 * 发现页列表
 */
abstract class FeedItemBaseViewComponent<DB: ViewDataBinding>(
    context: ViewComponentContext
) : DataBindingViewComponent<DB, FeedItemViewModel>(context) {

    override fun getBRModeId(): Int {
        // data binding variable id for the model
        return 9
    }

    /**
     * Every bind registers the click observer against the model that was just bound, after the
     * base class has handled it.
     */
    override fun onBindModel(model: FeedItemViewModel) {
        super.onBindModel(model)
        setupObserver()
    }

    private fun setupObserver() {
        // An action_type that matches no branch, and is not ad_video by show_type, starts nothing
        // and logs nothing.
        observeModel(model.clickEvent, Observer { t ->
            if (model.pojo.action_type == "ori_web") {
                // "ori_web" hands source_url to whatever app handles the URI as a plain
                // ACTION_VIEW, with no explicit target class.
                val uri = Uri.parse(model.pojo.source_url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                context.startActivity(intent)
            } else {
                val intent = Intent()
                // The show_type "ad_video" sends an item to the video screen whatever its
                // action_type is. The whole pojo is passed as JSON under "feed", from
                // getFeedString.
                if (model.pojo.action_type == "video" || model.pojo.show_type == "ad_video") {
                    intent.setClass(context.activity, FeedVideoActivity::class.java)
                    intent.putExtra("feed", model.getFeedString())
                    StatService.onEvent(context.activity, "fif_feed_video", "2.6版本-发现页-点击视频")
                    context.startActivity(intent)
                } else if (model.pojo.action_type == "web") {
                    intent.setClass(context.activity, WebDetailActivity::class.java)
                    intent.putExtra("url", model.pojo.source_url)
                    intent.putExtra("source_id", model.pojo.source_id)
                    intent.putExtra("sid", model.pojo.sid)
                    intent.putExtra("title", "汉语集锦")
                    // Only baijiahao items also carry the article title and a cover image. The
                    // image comes from imageUrl, so which one is chosen depends on isTop and
                    // show_type.
                    if (model!!.isBaijiahao) {
                        intent.putExtra("text", model!!.pojo.title)
                        intent.putExtra("pic", model.imageUrl)
                    }
                    intent.putExtra("type", model.pojo.type)
                    StatService.onEvent(context.activity, "fif_feed_web", "2.6版本-发现页-点击汉语集锦")
                    context.startActivity(intent)
                } else if (model.pojo.action_type == "sentence") {
                    intent.setClass(context.activity, DailySentenceDetailActivity::class.java)
                    intent.putExtra("title", model.pojo.title)
                    intent.putExtra("author", model.pojo.author)
                    // The sentence screen receives source_id under the key "id", and the painting
                    // fields as its cover data.
                    intent.putExtra("id", model.pojo.source_id)
                    intent.putExtra("cover_url", model.pojo.painting_url)
                    intent.putExtra("cover_author", model.pojo.painting_author)
                    intent.putExtra("cover_name", model.pojo.painting_name)
                    StatService.onEvent(context.activity, "fif_feed_sentence", "2.6版本-发现页-点击每日一句")
                    context.startActivity(intent)
                }

            }
        })
    }

}
