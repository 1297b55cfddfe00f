/*
 * Stand-in for the humkit Flutter router (com.baidu.humkit.router.BhkRouter), which opens a page of
 * the app's Flutter module. There is no Flutter module here: the page goes through FlutterBoost to
 * the app's route delegate, whose FlutterBoostActivity stand-in records it (FlutterBoost.openedPages).
 */
package com.baidu.humkit.router

import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions

class BhkRouter {
    companion object {
        fun openFlutter(pageName: String, arguments: Map<String, Any>? = null, requestCode: Int = 0) {
            FlutterBoost.instance().open(
                FlutterBoostRouteOptions.Builder()
                    .pageName(pageName)
                    .arguments(HashMap(arguments ?: emptyMap()))
                    .requestCode(requestCode)
                    .build()
            )
        }
    }
}
