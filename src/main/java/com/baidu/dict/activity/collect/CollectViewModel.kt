/*
 * An empty view model for the collection screen; BaseViewModel provides all its behaviour.
 */
package com.baidu.dict.activity.collect

import android.app.Application
import com.baidu.kc.framework.base.BaseModel
import com.baidu.kc.framework.base.BaseViewModel

class CollectViewModel(application: Application): BaseViewModel<BaseModel>(application) {
}
