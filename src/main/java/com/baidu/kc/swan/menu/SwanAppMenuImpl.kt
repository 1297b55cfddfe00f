/*
 * Implements the Swan app menu extension with every hook a no-op except removeMenuItem.
 * removeMenuItem filters the caller's list in place, dropping items whose itemId is 38, 49, 5 or
 * 35. handleItemClick and isGetRightMenuRefreshTips always return false.
 */
package com.baidu.kc.swan.menu

import android.app.Activity
import android.content.Context
import com.baidu.swan.menu.ISwanAppMenuExtension
import com.baidu.swan.menu.SwanAppMenuItem
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject

/**
 * SwanAppMenuImpl
 */
class SwanAppMenuImpl : ISwanAppMenuExtension {

    override fun  openGlobalNotice(activity: Activity?, item: SwanAppMenuItem?) {
        return

    }

    override fun  openGlobalPrivate(activity: Activity?, item: SwanAppMenuItem?) {
        return

    }

    override fun  addMenuItem(type: Int, list: List<SwanAppMenuItem>) {
        return

    }

    override fun updateMenuItem(type: Int, list: List<SwanAppMenuItem>) {
        return
    }

    override fun  removeMenuItem(type: Int, list: MutableList<SwanAppMenuItem>) {
        // The loop walks a CopyOnWriteArrayList copy, so items can be removed from data mid-loop
        // without a ConcurrentModificationException.
        var data : MutableList<SwanAppMenuItem> = CopyOnWriteArrayList<SwanAppMenuItem>(list)
        if (data.size > 0){
            // Hide these built-in menu items
            for(item in data){
                if(item.itemId == 38 ||
                    item.itemId == 49 ||
                    item.itemId == 5 ||
                    item.itemId == 35
                ){
                    data.remove(item)
                }
            }
            // Writes the filtered items back into the caller's list; an empty input list is left
            // untouched.
            list.clear()
            list.addAll(data)
        }
    }


    override fun handleItemClick(swanAppMenuItem: SwanAppMenuItem): Boolean {
        return false
    }

    override fun handleSwanFeedBackFromError(context: Context?, eventJson: JSONObject?) {
        return
    }

    override fun isGetRightMenuRefreshTips(refreshTips: Boolean, tipIconMsgCode: Int):Boolean {
        return false
    }

    override fun  onGetUnReadMessageSuccess(data: JSONObject?) {
        return
    }
}
