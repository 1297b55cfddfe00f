/*
 * Loads the collected material list for the main editor. It builds a request URL from the sort
 * flag and the type filter, posts it, and passes the parsed response or the error message back to
 * the main editor. The editor is put into its loading state before the request goes out.
 */
package com.baidu.dict.fragment.collect.jijin.list

import com.baidu.dict.model.ModelWithAsynPagableData
import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.AppCollectMaterial
import com.baidu.dict.network.model.common.JijinItem
import com.baidu.rp.lib.http2.GsonCallBack

class JijinListModel : ModelWithAsynPagableData<AppCollectMaterial, JijinItem, String>() {


    /**
     * 最新上传或最新更新
     */
    var isLatestTime = true


    /**
     * 素材类型
     */
    var type: String = ""


    override fun loadData() {
        mainEditor.onLoading()
        // isLatestTime true sends 1 and false sends 2, and a type of "all" is sent as an empty
        // string.
        val url = AppCollectMaterial.Input.getUrlWithParam(if (isLatestTime) 1 else 2, if (type == "all") "" else type)
        HttpManager.post(url, object : GsonCallBack<AppCollectMaterial>(AppCollectMaterial::class.java) {
            override fun onSuccess(response: AppCollectMaterial?) {
                super.onSuccess(response)
                mainEditor.onSuccess(response)
            }

            override fun onFailure(e: Throwable?, message: String) {
                super.onFailure(e, message)
                mainEditor.onError(message)
            }
        })
    }

    override fun loadListNextPage() {
    }
}
