/*
 * Requests the user's personal page data and reports the outcome to a MineContract. Success passes
 * the data with SUCCESS, and any error passes null with COMMON_ERR.
 */
package com.baidu.dict.fragment.mine

import com.baidu.dict.network.model.UserPersonalPageV1
import com.baidu.kc.framework.base.BaseContract
import com.baidu.kc.framework.base.BasePresenter
import com.baidu.kc.network.ErrorCode
import com.baidu.kc.network.HttpHelper
import io.reactivex.rxjava3.functions.Consumer

class MinePresenter(var contract: MineContract) : BasePresenter(){

    fun fetchUserMemberInfo() {
        request(HttpHelper.api().userPersonalPageV1(), Consumer {
            contract.fetchedUserMemberInfo(it, ErrorCode.SUCCESS)
        }, Consumer {
            // The error itself is dropped, so callers see only COMMON_ERR.
            contract.fetchedUserMemberInfo(null, ErrorCode.COMMON_ERR)
        })
    }

    interface MineContract: BaseContract {
        fun fetchedUserMemberInfo(memberInfo: UserPersonalPageV1?, error: ErrorCode)
    }
}
