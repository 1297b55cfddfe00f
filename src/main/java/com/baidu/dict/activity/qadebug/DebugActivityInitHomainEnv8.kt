/*
 * Click handler that passes one fixed swan URI to SwanInit.launch, ignoring which view was
 * clicked.
 */
package com.baidu.dict.activity.qadebug

import android.view.View
import com.baidu.kc.swan.SwanInit

object DebugActivityInitHomainEnv8 : View.OnClickListener{
    override fun onClick(v: View?) {
        SwanInit.launch("baidudict://swan/ADamk7kmWo8xTgZtFGeptWMYyujxKo25_trial")
    }
}
