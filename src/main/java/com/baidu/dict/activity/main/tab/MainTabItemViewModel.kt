/*
 * Holds one bottom tab's display state for data binding. LiveData carries its label, selection,
 * selected colour and whether its drawable shows. ObservableFields carry red point and new-tag
 * visibility as View constants. MainTabHelper creates and updates these, while the animation path
 * and drawable are worked out from tabType on each read.
 */
package com.baidu.dict.activity.main.tab

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.baidu.dict.R
import com.baidu.kc.conf.AppConfig
import com.baidu.kc.framework.base.BaseModel
import com.baidu.kc.framework.base.BaseViewModel
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils

class MainTabItemViewModel(
    private val tabType: String,
    application: Application
) :
    BaseViewModel<BaseModel>(application) {

    private val name = MutableLiveData<Int>()
    private val isSelected = MutableLiveData<Boolean>()
    private val isShowTabRes = MutableLiveData<Boolean>()
    val tabLottieFilePath: String
        get() = MainTabHelper.getTabLottieFilePath(tabType)

    /**
     * Resolves the drawable on every access.
     */
    val tabRes: Drawable?
        get() {
            val res = MainTabHelper.getTabRes(tabType)
            return if (res != null) ContextCompat.getDrawable(getApplication(), res) else null
        }

    /**
     * Holds View.VISIBLE or View.GONE once MainTabHelper sets it, and is empty before that.
     */
    var hasRedpoint: ObservableField<Int> = ObservableField()
    var hasNewTag: ObservableField<Int> = ObservableField()
    /**
     * The default selected colour, resolved from the application context at construction.
     */
    private val selectedNameColor: MutableLiveData<Int> =
        MutableLiveData(ContextCompat.getColor(AppConfig.application, R.color.color_00cb8a))

    fun setName(name: Int) {
        LiveDataUtils.setValueSafelyIfUnequal(this.name, name)
    }

    fun getName(): LiveData<Int> {
        return name
    }

    fun setSelectedNameColor(color: Int) {
        LiveDataUtils.setValueSafelyIfUnequal(selectedNameColor, color)
    }

    fun getSelectedNameColor(): LiveData<Int> {
        return selectedNameColor
    }

    /**
     * Uses setValueSafely rather than the IfUnequal variant that the other setters use.
     */
    fun setIsSelected(isSelected: Boolean) {
        LiveDataUtils.setValueSafely(this.isSelected, isSelected)
    }

    fun getIsSelected(): LiveData<Boolean> {
        return isSelected
    }

    fun setIsShowTabRes(isShowTabRes: Boolean) {
        LiveDataUtils.setValueSafelyIfUnequal(this.isShowTabRes, isShowTabRes)
    }

    fun getIsShowTabRes(): LiveData<Boolean> {
        return isShowTabRes
    }
}
