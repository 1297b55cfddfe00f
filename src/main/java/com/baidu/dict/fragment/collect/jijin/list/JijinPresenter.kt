/*
 * Fetches collected material of one type and sort order through the network API and reports the
 * outcome to the JijinContract callback. A successful response arrives as a CollectMaterialV6
 * paired with SUCCESS, while an ApiException is reduced to null paired with COMMON_ERR.
 */
package com.baidu.dict.fragment.collect.jijin.list

import com.baidu.dict.network.model.CollectMaterialV6
import com.baidu.kc.framework.base.BaseContract
import com.baidu.kc.framework.base.BasePresenter
import com.baidu.kc.network.ApiException
import com.baidu.kc.network.ErrorCode
import com.baidu.kc.network.HttpHelper
import io.reactivex.rxjava3.functions.Consumer

class JijinPresenter(contract: JijinContract) : BasePresenter() {

    var contract: JijinContract = contract


    interface JijinContract : BaseContract {

        fun fetchedCollectMaterial(collectMaterial: CollectMaterialV6?, result: ErrorCode)

    }

    fun fetchCollectMaterial(type: String, order: Int) {
        // The error consumer drops the exception itself, so the callback cannot tell one failure
        // cause from another.
        request(
            HttpHelper.api().collectMaterialV6(type, order),
            Consumer<CollectMaterialV6> { result ->
                contract.fetchedCollectMaterial(
                    result,
                    ErrorCode.SUCCESS
                )
            },
            Consumer<ApiException> { contract.fetchedCollectMaterial(null, ErrorCode.COMMON_ERR) })
    }
}
