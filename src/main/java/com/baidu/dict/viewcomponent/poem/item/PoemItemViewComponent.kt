/*
 * Shows one poem list item and handles its click. The model's binding command raises a click
 * event, which is logged and then ignored if the item has no sid. Otherwise the click either plays
 * the item's voice URL or opens the poem detail screen with that sid. Playback first checks the
 * network and audio rights. It then loads a one-entry playlist into the shared player, adds the
 * audio monitor view, starts playing and opens the audio detail screen. Observers are registered
 * again on every model bind.
 */
package com.baidu.dict.viewcomponent.poem.item

import android.content.Intent
import android.text.TextUtils

import com.baidu.dict.R
import com.baidu.dict.activity.PoemAudioDetailActivity
import com.baidu.dict.activity.PoemDetailActiviy
import com.baidu.dict.audio.AudioMonitor
import com.baidu.dict.audio.PoemAudioPlayer
import com.baidu.dict.data.model.TextbookPoemBean
import com.baidu.dict.databinding.ItemPoemBinding
import com.baidu.dict.utils.CommToastUtil
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.rp.lib.util.NetUtil
import com.baidu.mobstat.StatService

import java.util.ArrayList

class PoemItemViewComponent(context: ViewComponentContext) :
    DataBindingViewComponent<ItemPoemBinding, PoemItemViewModel>(context) {

    /**
     * Shared player instance from getInstance, so a playlist set here replaces whatever another
     * screen had loaded.
     */
    var mAudioPlayer: PoemAudioPlayer = PoemAudioPlayer.getInstance()

    override fun getLayoutId(): Int{
        return R.layout.item_poem
    }

    // Data binding variable id of the item model
    override fun getBRModeId():Int {
        return 9
    }

    override fun onBindModel(model: PoemItemViewModel) {
        super.onBindModel(model)
        // Runs after super.onBindModel so that `model` already refers to the newly bound item when
        // the observer reads it.
        setupObservers()
    }

    private fun setupObservers() {
        observeModel(
            model.getClickEvent(),
            androidx.lifecycle.Observer<Any> {
                model.logger().logClick()
                // The click has already been logged here, so items with a null or empty sid are
                // counted but do nothing else.
                if(TextUtils.isEmpty(model.pojo.sid)){
                    return@Observer
                }
                // Any non-empty voiceUrl means playback; an empty one falls through to the text
                // detail screen.
                if(model.pojo.voiceUrl.length > 0){
                    // Position 0 is the only entry, because getTextbookPoemBeanList builds a
                    // one-bean list.
                    play(model.getTextbookPoemBeanList(), 0)
                } else {
                    var intent: Intent = Intent(context.activity, PoemDetailActiviy::class.java)
                    intent.putExtra( "poem_sid", model.pojo.sid )
                    context.startActivity(intent)
                    StatService.onEvent( context.activity, "kHomePoemItemClick", "首页-诗集每个元素点击" )
                }
            })
    }

    fun play(poemBeanList: ArrayList<TextbookPoemBean>, position: Int) {
        // Without a network only a toast is shown, and nothing is handed to the player.
        if (!NetUtil.isNetworkAvailable()) {
            CommToastUtil.showToast(context.activity, "网络连接失败,请检查网络!");
            return;
        }

        // Missing rights trigger applyRights and end the call, so playback starts only on a later
        // click once rights are granted.
        if (AudioMonitor.checkRights(context.context)) {
            // Only the item's grade is passed through; the three string arguments are empty.
            mAudioPlayer.setPlaylist(
                poemBeanList,
                position,
                "",
                model.pojo.grade,
                "",
                ""
            )

            AudioMonitor.addMonitorView(context.activity)
            mAudioPlayer.play()

            AudioMonitor.setAudioType(AudioMonitor.AudioType.poem)

            var intent = Intent()
            intent.setClass(context.activity, PoemAudioDetailActivity::class.java)
            context.startActivity(intent)
        } else {
            AudioMonitor.applyRights(context.activity)
        }
    }

    /**
     * Lets the framework create this component from a ViewComponentContext.
     */
    class Builder(context: ViewComponentContext) :
        ViewComponent.Builder<PoemItemViewComponent>(context) {
        override fun get(): PoemItemViewComponent {
            return PoemItemViewComponent(context)
        }
    }

}
