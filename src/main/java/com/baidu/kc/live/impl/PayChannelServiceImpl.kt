/*
 * Adapts the cashier's payment flow to the live module's pay channel interface. buildPayChannel
 * returns an anonymous channel only for the WALLET type, and null for any other type, including
 * null. That channel's pay turns the order map into a Bundle, starts the cashier with it, and
 * relays the cashier's status code and description to the live callback. createService returns
 * this same object, so the fetcher caches the class itself as the service.
 */
package com.baidu.kc.live.impl

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.baidu.kc.pay.PayCallback
import com.baidu.kc.pay.PayCashier
import com.baidu.pyramid.annotation.ServiceProvider
import com.baidu.pyramid.runtime.service.CachedServiceFetcher
import com.baidu.searchbox.live.interfaces.pay.IPayCallback
import com.baidu.searchbox.live.interfaces.pay.IPayChannel
import com.baidu.searchbox.live.interfaces.pay.PayChannelType
import com.baidu.searchbox.live.interfaces.service.PayChannelService
import org.json.JSONException

@ServiceProvider(module = "live", name = "pay_channel")
class PayChannelServiceImpl : CachedServiceFetcher<PayChannelService>(), PayChannelService {
    override fun buildPayChannel(type: PayChannelType?): IPayChannel? {
        if (type == PayChannelType.WALLET) {
            return object : IPayChannel {
                override fun pay(activity: Activity, payOrderInfo: HashMap<String, String>?, callback: IPayCallback?) {
                    // A new channel object is built on each buildPayChannel call. If callback is
                    // null, the cashier still runs but its result goes nowhere.
                    PayCashier.get().pay(activity, convertMapToBundle(payOrderInfo), object : PayCallback {
                        override fun onResult(statusCode: Int, payDesc: String?) {
                            // the cashier's status 3 is passed on to the live module as 6
                            val status = statusCode.let {
                                if (it == 3) 6 else it
                            }
                            // Any status other than 3 passes through unchanged; for example, 0
                            // stays 0.
                            callback?.onPayResult(status, payDesc)
                        }
                    })
                }

                override fun getType(): PayChannelType {
                    return PayChannelType.NUOMI
                }

                /**
                 * This is left empty, so results reach the live module only through the callback
                 * given to pay.
                 */
                override fun onPayResult(status: String?, message: String?, data: String?, context: Context?, fromH5: Boolean) {
                }

                override fun release() {
                }

                override fun getUaForFrontPay(): String? {
                    return null
                }

                /**
                 * Each entry is copied as a String extra under its own key. A null or empty map
                 * gives an empty Bundle rather than null, so the cashier always receives a Bundle.
                 */
                private fun convertMapToBundle(map: HashMap<String, String>?): Bundle {
                    val bundle = Bundle()
                    if (!map.isNullOrEmpty()) {
                        for (entity in map.entries) {
                            try {
                                bundle.putString(entity.key, entity.value)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    return bundle
                }
            }
        }
        return null;
    }

    override fun createService(): PayChannelService {
        return this;
    }

}
