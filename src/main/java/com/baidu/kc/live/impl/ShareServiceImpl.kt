/*
 * Shows the app's share dialog for live-module share requests and relays the dialog's result and
 * click events to the live listener as calls with empty strings. The service holds no state of its
 * own between shares.
 */
package com.baidu.kc.live.impl

import android.app.Activity
import android.content.Context
import android.view.View
import com.baidu.dict.share.ShareConfig
import com.baidu.dict.share.ShareDialog
import com.baidu.pyramid.annotation.ServiceProvider
import com.baidu.pyramid.runtime.service.CachedServiceFetcher
import com.baidu.searchbox.live.interfaces.service.ShareService

@ServiceProvider(module = "live", name = "share")
class ShareServiceImpl : CachedServiceFetcher<ShareService>(), ShareService {
    override fun canShareInLandScreen(): Boolean {
        return true
    }

    override fun startShare(context: Context, root: View, title: String?, content: String?, linkUrl: String?, iconUrl: String?,
                            ext: String, listener: ShareService.IOnSocialListener?) {
        // Only an Activity context opens the dialog; any other context returns at once and no
        // listener method is called.
        if (context is Activity) {
            // ShareConfig takes link, icon, title, content, which is a different order from
            // startShare's parameters.
            val shareConfig = ShareConfig(linkUrl, iconUrl, title, content)
            ShareDialog(context)
                    .setShareConfig(shareConfig)
                    .setResultCallback { firstSend, s ->
                        if (firstSend) {
                            listener?.onComplete("")
                        }
                    }
                    .setClickCallback {
                        // Each click in the dialog reports onItemClicked with an empty string.
                        listener?.onItemClicked("")
                    }
                    .show()
        }
    }

    override fun clean() {
    }

    override fun createService(): ShareService {
        return this
    }
}
