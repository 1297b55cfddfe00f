/*
 * Maps the live module's toast requests onto ToastHelper, passing the text and duration straight
 * through. createService returns this same object.
 */
package com.baidu.kc.live.impl

import android.content.Context
import android.view.Gravity
import com.baidu.kc.toast.ToastHelper
import com.baidu.pyramid.annotation.ServiceProvider
import com.baidu.pyramid.runtime.service.CachedServiceFetcher
import com.baidu.searchbox.live.interfaces.service.ToastService
import com.baidu.searchbox.live.interfaces.toast.ToastClickListener

@ServiceProvider(module = "live", name = "toast")
class ToastServiceImpl : CachedServiceFetcher<ToastService>(), ToastService {
    /**
     * This matches showNormal except that Gravity.BOTTOM is passed; showNormal leaves placement to
     * ToastHelper's default.
     */
    override fun showToastBottom(context: Context, text: String, duration: Int) {
        ToastHelper.toast(context, text, duration, Gravity.BOTTOM)
    }

    override fun showNormal(context: Context, text: String, duration: Int) {
        ToastHelper.toast(context, text, duration)
    }

    /**
     * Clickable toasts are not shown: the title, right-hand text and listener are not used.
     */
    override fun showClickableToast(context: Context, title: String, rightText: String, duration: Int, listener: ToastClickListener) {
    }

    override fun createService(): ToastService {
        return this
    }
}
