/*
 * Item view model for one picture book page that holds the page data and a bound play/pause
 * command. Play and stop requests go through a handler: play runs after 500 ms and stop runs at
 * once. Each request first drops both kinds of pending message, so only the latest one fires. The
 * handler calls back into the view model, which drives VoicePlayUtil and updates the observable
 * playing flag from the player listener.
 */
package com.baidu.dict.activity.course.picturebook

import android.app.Application
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.baidu.dict.network.model.PageInfo
import com.baidu.dict.utils.VoicePlayUtil
import com.baidu.kc.framework.base.BaseViewModel
import com.baidu.kc.framework.base.MultiItemViewModel
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.statistics.Logger
import java.lang.ref.WeakReference

class PictureBookItemViewModel(application: Application,
                               viewModel: BaseViewModel<*>,
                               private val voicePlayUtil: VoicePlayUtil,
                               private val logger: Logger) : MultiItemViewModel<BaseViewModel<*>>(viewModel) {
    var data = ObservableField<PageInfo>()
    var isPlaying = ObservableBoolean(true)
    /**
     * Messages run on the looper of the thread that constructs this view model.
     */
    private val handler = MyHandler(this)

    companion object {
        const val MSG_PLAY_AUDIO = 0
        const val MSG_STOP_AUDIO = 1

        private class MyHandler(viewModel: PictureBookItemViewModel) : Handler() {
            /**
             * Holds the view model weakly so queued messages do not keep it alive. If it has been
             * collected, a message does nothing.
             */
            private val viewModelWrf = WeakReference<PictureBookItemViewModel>(viewModel)

            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    MSG_PLAY_AUDIO -> viewModelWrf.get()?.doPlayAudio()
                    MSG_STOP_AUDIO -> viewModelWrf.get()?.doStopAudio()
                }
            }
        }
    }


    // 播放，暂停点击事件
    var playBtnClick = BindingCommand<Any>(BindingAction{
        // The choice follows the player's real state, not isPlaying. During the 500 ms before a
        // queued play starts, a tap counts as not playing and queues the play again.
        if (voicePlayUtil.isPlaying()) {
            stopAudio()
        } else {
         playAudio()
        }
        logger.setValue("audio").logClick()
    })

    fun setData(testPBook: PageInfo) {
        data.set(testPBook)
    }

    fun clearHandler() {
        if (handler.hasMessages(MSG_PLAY_AUDIO)) {
            handler.removeMessages(MSG_PLAY_AUDIO)
        }
        if (handler.hasMessages(MSG_STOP_AUDIO)) {
            handler.removeMessages(MSG_STOP_AUDIO)
        }
    }

    fun playAudio() {
        isPlaying.set(true)
        clearHandler()
        // isPlaying is already true while this delayed request waits.
        handler.sendEmptyMessageDelayed(MSG_PLAY_AUDIO, 500L)
    }

    private fun stopAudio() {
        clearHandler()
        // isPlaying is not changed here. It turns false only through the listener callbacks
        // registered in doPlayAudio.
        handler.sendEmptyMessageDelayed(MSG_STOP_AUDIO, 0)
    }

    private fun doPlayAudio() {
        // Stops current playback first so the new clip does not start over one still playing.
        doStopAudio()
        data.get()?.let {
            val url = it.audioUrl
            // With no page data or an empty audio URL, nothing plays and isPlaying keeps the value
            // that playAudio set.
            if (url != null && !TextUtils.isEmpty(url)) {
                voicePlayUtil.play(url, object : VoicePlayUtil.VoicePlayListener {
                    override fun onError(urlIndex: Int) {
                        isPlaying.set(false)
                    }

                    override fun onCompletion(urlIndex: Int) {
                        isPlaying.set(false)
                    }

                    override fun onStopping() {
                        super.onStopping()
                        isPlaying.set(false)
                    }

                    override fun onPausing() {
                        super.onPausing()
                        isPlaying.set(false)
                    }

                    override fun onPlaying() {
                        super.onPlaying()
                        isPlaying.set(true)
                    }
                })
            }
        }
    }

    private fun doStopAudio() {
        if (voicePlayUtil.isPlaying()) {
            voicePlayUtil.stop()
        }
    }
}
