/*
 * Binds one collected list item to the UI: setData stores the item and seeds the like model with
 * its id, like flag and count, and the like getters, tag text and click commands then read that
 * stored item. Before setData runs, the getters get a null or "0" id and both commands do nothing.
 */
package com.baidu.dict.fragment.collect.jijin.bindinglist

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import com.baidu.dict.activity.feed.actionChange
import com.baidu.dict.activity.feed.model.FeedLikeModel
import com.baidu.dict.network.model.JijinItemV2
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.kc.framework.base.BaseViewModel
import com.baidu.kc.framework.base.MultiItemViewModel
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.StatisticsModule

public class JijinItemViewModel(application: Application, viewModel: BaseViewModel<*>, type: String) :
    MultiItemViewModel<BaseViewModel<*>>(viewModel) {
    init {
        multiItemType(type)
    }

    var data = ObservableField<JijinItemV2>()
    var likeModel = FeedLikeModel()

    fun setData(data: JijinItemV2) {
        this.data.set(data)
        likeModel.updateStatusCount(data.sid, data.isLike == 1, data.likeNum.toLong())
    }

    fun isLiked(): LiveData<Boolean> {
        return likeModel.observe(data.get()?.sid)
    }

    fun likedCount(): LiveData<Long> {
        return likeModel.observeCount(data.get()?.sid ?: "0")
    }

    fun getTag(): String {
        val tag = data.get()?.tag
        val source = data.get()?.source
        // Uses the first tag when it is non-blank; otherwise uses source, or "" when source is
        // null or blank.
        return if (canShowTag()) data.get()?.tag?.get(0) ?: "" else {
            if (source.isNullOrBlank()) "" else source
        }
    }

    fun canShowTag(): Boolean {
        val tags = data.get()?.tag
        return !tags.isNullOrEmpty() && !tags[0].isBlank()
    }

    var itemClick = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            Logger().setModule(StatisticsModule.VARIOUS_DETAIL).setValue("variousItem")
                .addArg("element_type", type).logClick()
            // The click is logged whether or not the item has a sourceUrl to route to.
            data.get()?.sourceUrl?.let { RouterUtils.router(application, it) }
        }
    })

    var likeBtnClick = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // Passes true only when the observed like state is exactly false, so a null state
            // passes false.
            data.get()?.let { likeModel.updateAsync(it.sid, it.stype, actionChange(isLiked().value == false)) }
        }
    })
}
