/*
 * Toolbar view model for DictationActivity that adds nothing to its base.
 */
package com.baidu.dict.activity.dictation

import android.app.Application
import com.baidu.kc.framework.base.BaseModel
import com.baidu.kc.framework.base.ToolbarViewModel

class DictationViewModel(application: Application) : ToolbarViewModel<BaseModel>(application) {
}
