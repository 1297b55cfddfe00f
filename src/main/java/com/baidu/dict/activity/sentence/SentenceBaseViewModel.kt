/*
 * Holds one Sentence for a data-bound view. setup stores it, seeds the like and collect models
 * with its id and current state, and copies its fields into observable fields. The like and
 * collect commands act only when a passport session exists and the network is available; otherwise
 * they start login. Every click is logged whether it acts or not, and the share command fires a
 * single event before sharing by id.
 */
package com.baidu.dict.activity.sentence

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData

import com.baidu.dict.model.collect.SentenceCollectModel
import com.baidu.dict.model.like.SentenceLikeModel
import com.baidu.dict.model.share.ShareModel
import com.baidu.dict.network.model.common.Sentence
import com.baidu.dict.utils.PassportSDKManager
import com.baidu.kc.conf.AppConfig
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.viewcomponent.ViewComponentModel
import com.baidu.rp.lib.util.NetUtil
import com.baidu.sapi2.SapiAccountManager

open class SentenceBaseViewModel : ViewComponentModel() {

    var sentence: Sentence? = null
    val likeModel = SentenceLikeModel()
    val collectModel = SentenceCollectModel()
    val clickShareEvent = SingleLiveEvent<Void>()

    val sentenceDate = ObservableField<Long>()
    val sentenceImg = ObservableField<String>()
    val sentenceTitle = ObservableField<String>()
    val sentenceAuthor = ObservableField<String>()

    /**
     * Call this before using the click commands or the observe methods, because until then
     * sentence is null and ids fall back to 0 or null.
     */
    fun setup(sentence: Sentence) {
        this.sentence = sentence
        logger().addArg("element_id", sentence.id)

        likeModel.updateStatusCount(sentence.id, sentence.liked, sentence.likeCount)
        collectModel.update(sentence.id, sentence.collected)
        updateData()
    }

    /**
     * With a null sentence, every field is set to null. This method can be called again after
     * sentence changes to refresh the bound fields.
     */
    fun updateData() {
        sentenceDate.set(sentence?.date)
        sentenceTitle.set(sentence?.title)
        sentenceAuthor.set(sentence?.author)
        // Prefer the HD image, fall back to the regular one
        sentenceImg.set(if (!sentence?.imgHd.isNullOrEmpty()) sentence?.imgHd else sentence?.img)
    }

    fun toggleLikeData() = likeModel.updateStatus()
    fun toggleCollectData() = collectModel.updateStatus()

    /**
     * isLiked passes the nullable id through, while likedCount substitutes 0 when no sentence is
     * set.
     */
    fun isLiked(): LiveData<Boolean> = likeModel.observe(sentence?.id)
    fun likedCount() = likeModel.observeCount(sentence?.id ?: 0)
    fun isCollected(): LiveData<Boolean> = collectModel.observe(sentence?.id)

    val onClickLike = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            if (checkLoginState()) {
                // The requested state is the inverse of the currently observed value, and an unset
                // value counts as false. So, for example, the first tap before any value arrives
                // asks for liked = true.
                likeModel.updateAsync(sentence?.id ?: 0, !(isLiked().value ?: false))
            } else {
                login()
            }
            logger().setValue("sentenceLike").logClick()
        }
    })

    val onClickCollect = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            if (checkLoginState()) {
                collectModel.updateAsync(sentence?.id ?: 0, !(isCollected().value ?: false))
            } else {
                login()
            }
            logger().setValue("sentenceCollect").logClick()
        }
    })

    val onClickShare = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            clickShareEvent.call()
            ShareModel().share(1, sentence?.id ?: 0)
            logger().setValue("sentenceShare").logClick()
        }
    })

    /**
     * This is an empty hook for subclasses, called by login only from its success callback.
     */
    open fun afterLogin() { }
    /**
     * A missing session or missing network sends the click to login instead of updating the state.
     */
    private fun checkLoginState() = SapiAccountManager.getInstance().session != null
                                        && NetUtil.isNetworkAvailable()

    private fun login() {
        val manager = PassportSDKManager(AppConfig.application)
        manager.setI(object : PassportSDKManager.StateChangeListener {
            override fun loginSuccess() {
                afterLogin()
            }
        })
        manager.login("extra_login_with_username")
    }
}
