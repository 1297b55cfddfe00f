/*
 * Keeps each sentence's collected flag, keyed by sentence id, and syncs changes with the server.
 * updateAsync posts the new flag, and only after the server succeeds does it store the flag
 * locally, notify the notebook model and fire collectEvent. On failure it posts an error message
 * into the same event, which callers observe through the return value or updateStatus. The
 * no-argument constructor builds its map on the shared singleton.
 */
package com.baidu.dict.model.collect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.baidu.dict.model.notebook.NoteBookOperateModel
import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.SubmitCollect
import com.baidu.dict.network.model.SubmitLike
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.data.AsyncLiveValueMap
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils
import com.baidu.rp.lib.http2.GsonCallBack

class SentenceCollectModel private constructor(weakValue: Boolean, base: AsyncLiveValueMap<Int, Boolean, String>?) : AsyncLiveValueMap<Int, Boolean, String>(weakValue, base) {
    @JvmField
    var collectEvent: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * The public constructor uses the shared singleton as base with weakValue false; the singleton
     * itself has weakValue true and no base.
     */
    constructor() : this(false, weakModel)

    public override fun updateAsync(id: Int, isCollect: Boolean): SingleLiveEvent<String> {
        // For example, id 42 with isCollect true sends "sentence", "42", "1".
        HttpManager.post(SubmitCollect.Input.getUrlWithParam("sentence", id.toString(), if (isCollect) "1" else "0"), object : GsonCallBack<SubmitLike?>(SubmitLike::class.java) {
            override fun onSuccess(result: SubmitLike?) {
                super.onSuccess(result)
                // The local flag changes only after the server succeeds, so a failed request
                // leaves the stored status as it was.
                update(id, isCollect)
                NoteBookOperateModel.Companion.me.jiJinCollect()
                collectEvent.call()
            }

            override fun onFailure(e: Throwable?) {
                super.onFailure(e)
                // Uses a fixed fallback text when the throwable or its message is null.
                LiveDataUtils.setValueSafely(collectEvent as MutableLiveData<String>, e?.message ?: "收藏失败")
            }
        })
        // Every call returns the same event instance, so overlapping requests report through one
        // stream.
        return collectEvent
    }

    fun updateStatus(): LiveData<String> = collectEvent

    private object Singleton {
        val instance: SentenceCollectModel = SentenceCollectModel(true, null)
    }

    companion object {
        // models that stores status of collected sentence
        val weakModel: SentenceCollectModel
            get() = Singleton.instance
    }
}
