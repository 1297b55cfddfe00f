/*
 * Tracks per-id video collect flags and collect counts as observable live values, and submits
 * collect changes to the server. Each public instance layers its maps on a shared singleton,
 * weakModel, which the private constructor builds with weak values and no base. updateAsync posts
 * the change. On success it updates the flag, adjusts the count and signals collectEvent, an event
 * shared by every call.
 */
package com.baidu.dict.activity.feed.model

import androidx.lifecycle.LiveData
import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.SubmitCollect
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.data.AsyncLiveValueMap
import com.baidu.kc.framework.data.LiveValueMap
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils
import com.baidu.rp.lib.http2.GsonCallBack

class FeedCollectModel : AsyncLiveValueMap<String, Boolean, String> {

    var stype: Int = 0

    /**
     * The private constructor never reads weakModel, so building the singleton cannot recurse.
     */
    constructor() : super(false, weakModel) {
        collectCountMap = LiveValueMap<String, Long>(false, weakModel.collectCountMap)
    }

    private constructor(weakValue: Boolean, base: AsyncLiveValueMap<String, Boolean, String>?) : super(weakValue, base) {
        collectCountMap = LiveValueMap<String, Long>(true, null)
    }

    val collectEvent = SingleLiveEvent<String>()
    override fun updateAsync(id: String, isCollect: Boolean): SingleLiveEvent<String> {
        // stype is sent with every request and stays 0 until a caller sets it.
        HttpManager.post(SubmitCollect.Input.getUrlWithParam("video", id, if (isCollect) "1" else "0", stype), object : GsonCallBack<SubmitCollect>(SubmitCollect::class.java){

            override fun onSuccess(output: SubmitCollect?) {
                super.onSuccess(output)
                update(id, isCollect) //更新集合状态
                updateCount(id, isCollect) //更新收藏总数
                collectEvent.call()
            }

            override fun onFailure(exception: Throwable?) {
                super.onFailure(exception)
                // Failure only reports a message; the flag and the count stay unchanged.
                LiveDataUtils.setValueSafely(collectEvent, exception?.message
                    ?: "收藏失败")
            }
        })
        return collectEvent
    }
    fun updateStatus():LiveData<String>{
        return collectEvent
    }

    /**
     * 收藏总数集合
     */
    var collectCountMap: LiveValueMap<String, Long>


    private object Singleton {
        val instance = FeedCollectModel(true, null)
    }

    companion object {
        val weakModel: FeedCollectModel
            get() = Singleton.instance
    }

    /**
     * 获取收藏集合总数
     */
    fun observeCount(id: String): LiveData<Long> {
        return collectCountMap.observe(id)
    }

    fun updateStatusCount(id:String,isCollect: Boolean,count:Long){
        update(id, isCollect)
        collectCountMap.update(id, count)
    }

    internal fun updateCount(id: String, isCollect: Boolean) {
        val ret = collectCountMap.observe(id)
        // Nothing changes while the observed count has no value. Otherwise the count moves by one
        // and is clamped at zero: 0 uncollected gives max(-1, 0) = 0, and 5 collected gives 6.
        ret.value?.let { num ->
            //总数不小于0
            collectCountMap.update(id, Math.max(num + if (isCollect) {
                1
            } else {
                -1
            }, 0))
        }
    }
}
