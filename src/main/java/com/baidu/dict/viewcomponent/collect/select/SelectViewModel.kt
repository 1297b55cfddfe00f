/*
 * Runs a multi-select edit mode over a list of registered item view models. observeModel adds each
 * item's isSelected LiveData as a source of one MediatorLiveData, so any selection change recounts
 * into selectedCount, and isAllSelected is derived from that count. The mediator only passes on
 * source changes while it has an active observer, so plugIn must be called for counts to update.
 * The select, cancelSelect and toggleSelectAll commands set the editing state and push show and
 * selected flags to every registered item.
 */
package com.baidu.dict.viewcomponent.collect.select

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.baidu.kc.framework.base.BaseModel
import com.baidu.kc.framework.base.BaseViewModel
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics

/*
 * 定义collect下可以勾选操作逻辑：
 * 自定义的ViewModel需继承于这个类，
 * 自定义ViewModel下的需要操作的各个子View的ViewModel实现ItemSelectViewModel接口
 */
open class SelectViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    fun observeModel(model: ItemSelectViewModel<*>) {
        modelList.add(model)
        itemSelectLiveData.addSource(model.isSelected, itemSelectObserver)
        // An item added later takes on the current editing and all-selected state, so it matches
        // the items already shown.
        if (isEditing.value == true) {
            model.setIsShowSelect(true)
        }
        if (isAllSelected.value == true) {
            model.setIsSelected(true)
        }
    }

    // MediatorLiveData在主要是数据更新时发起一个通知
    fun plugIn(owner: LifecycleOwner) {
        // The empty observer only keeps the mediator active for the owner's lifecycle; the real
        // work happens in itemSelectObserver.
        itemSelectLiveData.observe(owner, Observer { })
    }

    fun clearModels() {
        // Sources already added to the mediator are not removed here, and selectedCount keeps its
        // last value until a selection changes.
        modelList.clear()
    }

    /**
     * Example: if the items with ids 3 and 7 are selected, in registration order, the result is
     * "3,7"; if none are selected, the result is empty.
     */
    fun getSelectedIds(): String {
        val sb = StringBuilder()
        for (model in modelList) {
            if (model.isSelected.value == true) {
                if (!TextUtils.isEmpty(sb)) {
                    sb.append(",")
                }
                sb.append(model.getId())
            }
        }
        return sb.toString()
    }

    private fun setIsEditing(isEditing: Boolean) {
        LiveDataUtils.setValueSafelyIfUnequal(this.isEditing, isEditing)

    }

    private fun updateCount() {
        var selectedCount = 0
        for (model in modelList) {
            if (model.isSelected.value == true) {
                selectedCount++
            }
        }
        setSelectedCount(selectedCount)
    }

    private fun setSelectedCount(selectedCount: Int) {
        LiveDataUtils.setValueSafelyIfUnequal(this.selectedCount, selectedCount)
    }

    private fun showItemsSelect(isShowSelect: Boolean) {
        for (model in modelList) {
            model.setIsShowSelect(isShowSelect)
        }
    }

    private fun setItemsSelect(isShowSelect: Boolean) {
        for (model in modelList) {
            model.setIsSelected(isShowSelect)
        }
    }

    private val modelList: MutableList<ItemSelectViewModel<*>> = ArrayList()
    private val itemSelectLiveData: MediatorLiveData<Void?> = MediatorLiveData<Void?>()
    var logger: Logger? = null
    private val itemSelectObserver: Observer<Boolean> = object : Observer<Boolean> {
        override fun onChanged(aBoolean: Boolean?) {
            updateCount()
        }
    }
    val isEditing: MutableLiveData<Boolean> = MutableLiveData(false)
    val selectedCount: MutableLiveData<Int> = MutableLiveData(0)
    var isAllSelected: LiveData<Boolean>

    init {
        // Zero items never count as all selected: 3 of 3 gives true, but 0 of 0 gives false.
        isAllSelected = Transformations.map(selectedCount) { integer ->
            integer != 0 && integer == modelList.size
        }
    }

    val select: BindingCommand<Any?> = BindingCommand<Any?>(BindingAction {
        setIsEditing(true)
        showItemsSelect(true)
        Statistics.logClick(Logger().setParentLogger(logger).setValue("selectManage"))
    })
    val cancelSelect: BindingCommand<Any?> = BindingCommand<Any?>(BindingAction {
        setIsEditing(false)
        showItemsSelect(false)
        // Clearing every item's selection drives selectedCount to 0 through the observer.
        setItemsSelect(false)
    })
    val toggleSelectAll: BindingCommand<Any?> = BindingCommand<Any?>(BindingAction {
        // A null value is read as false, so the command selects all unless every item is already
        // selected.
        val checked = !(isAllSelected.value ?: false)
        setItemsSelect(checked)
    })
}
