package com.baidu.kc.swan.openbdbox

import android.content.Context
import android.text.TextUtils
import com.baidu.kc.swan.SwanInit
import com.baidu.searchbox.unitedscheme.SchemeConfig
import com.baidu.swan.apps.adaptation.interfaces.IInnerSkipDispatcher
import com.baidu.swan.apps.trace.ErrCode
import java.net.URLEncoder

/**
 * InnerSkipDispatcherImpl.kt
 */
class InnerSkipDispatcherImpl : IInnerSkipDispatcher {
    /**
     * Returns an ErrCode when context, module or action is missing. Otherwise it hands a scheme
     * URI to the callback, if one is set, and returns null.
     */
    override fun dispatch(context: Context?, authority: String?, path: String?, module: String?, action: String?, params: String?): ErrCode? {
        if (context == null){
            return ErrCode().detail("Context exception")
        }
        if(TextUtils.isEmpty(module)){
            return ErrCode().detail("module is empty")
        }
        if(TextUtils.isEmpty(action)){
            return ErrCode().detail("action is empty")
        }

        // Only params is URL-encoded. Module and action go into the query as they are, so module
        // "a" and action "b" give "?a=b&params=...".
        val uri = ""+SchemeConfig.getSchemeHead()+"://com.baidu.dict?$module=$action&params="+URLEncoder.encode(params ?: "", "UTF-8")
        SwanInit.getCallback()?.schemeCallback(uri)

        return null
    }
}
