/*
 * Supplies the collection screen's toolbar, setting its title text and color from app resources
 * once, when the view model is constructed.
 */
package com.baidu.dict.fragment.collect

import android.app.Application
import com.baidu.dict.R
import com.baidu.kc.framework.base.BaseModel
import com.baidu.kc.framework.base.ToolbarViewModel

class CollectViewModel(application: Application) : ToolbarViewModel<BaseModel>(application) {
    init {
        initToolBar()
    }

    private fun initToolBar() {
        setTitleText(getString(R.string.collect_title))
        setTitleColor(resources.getColor(R.color.color_1F1F1F))
    }

}
