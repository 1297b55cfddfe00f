/*
 * Connects the fragment to JijinPresenter. refreshData forwards the type to the presenter along
 * with a fixed second argument of 1. The presenter answers through fetchedCollectMaterial, which
 * wraps the material and error code in a FeedData and posts it on uc.feedDataEvent for the
 * fragment to observe.
 */
package com.baidu.dict.fragment.collect.jijin.list

import android.app.Application
import com.baidu.dict.network.model.CollectMaterialV6
import com.baidu.kc.framework.base.BaseModel
import com.baidu.kc.framework.base.BaseViewModel
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.network.ErrorCode

class JijinListViewModel(application: Application) : BaseViewModel<BaseModel>(application), JijinPresenter.JijinContract {

    inner class UIChangeObservable {
        val feedDataEvent: SingleLiveEvent<FeedData> = SingleLiveEvent()
    }

    inner class FeedData constructor(val collectMaterial: CollectMaterialV6?, val error: ErrorCode)

    private val presenter = JijinPresenter(this)

    val uc = UIChangeObservable()

    fun refreshData(type: String) {
        presenter.fetchCollectMaterial(type, 1)
    }

    override fun fetchedCollectMaterial(collectMaterial: CollectMaterialV6?, error: ErrorCode) {
        // Each callback replaces the event's value; a null material is passed through unchanged
        // and the fragment shows it as empty when the code is SUCCESS.
        uc.feedDataEvent.value = FeedData(collectMaterial, error)
    }

}
