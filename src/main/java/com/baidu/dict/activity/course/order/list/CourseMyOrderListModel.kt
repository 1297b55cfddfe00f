/*
 * Fetches the order list in one request and reports progress through the main editor, which
 * readers observe as status and data. loadData marks loading, posts to the order-list URL, and
 * passes the parsed response or the failure message to the editor.
 */
package com.baidu.dict.activity.course.order.list

import com.baidu.dict.model.ModelWithAsynPagableData
import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.AppGoodsOrderlist
import com.baidu.dict.network.model.common.OrderItem
import com.baidu.rp.lib.http2.GsonCallBack

class CourseMyOrderListModel : ModelWithAsynPagableData<AppGoodsOrderlist, OrderItem, String>() {

    override fun loadData() {
        // This is set before the request, so observers show the loading state while it is in
        // flight.
        getMainEditor().onLoading()

        val url = AppGoodsOrderlist.Input.getUrlWithParam()
        HttpManager.post(url, object : GsonCallBack<AppGoodsOrderlist>(AppGoodsOrderlist::class.java) {
            override fun onSuccess(response: AppGoodsOrderlist?) {
                super.onSuccess(response)
                // A null response is still reported as success.
                getMainEditor().onSuccess(response)
            }

            override fun onFailure(e: Throwable?, message: String) {
                super.onFailure(e, message)
                getMainEditor().onError(message)
            }
        })
    }

    override fun loadListNextPage() {

    }
}
