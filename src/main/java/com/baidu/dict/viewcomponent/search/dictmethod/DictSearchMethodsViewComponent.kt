/*
 * Shows the dictionary's search-method buttons and turns their clicks into navigation. Binding the
 * view creates a fresh model, and binding that model then attaches the observers. A radical or
 * stroke click logs a stat event, runs task "419", and then starts the matching search activity.
 * An optional observer supplied by the model is also subscribed to the shared click event, which
 * fires after either button.
 */
package com.baidu.dict.viewcomponent.search.dictmethod

import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer

import com.baidu.dict.R
import com.baidu.dict.activity.RadicalSearchActivity
import com.baidu.dict.activity.StrokeSearchActivity
import com.baidu.dict.databinding.ViewDictSearchMethodsBinding
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.task.TaskManager
import com.baidu.mobstat.StatService

class DictSearchMethodsViewComponent
(context: ViewComponentContext) : DataBindingViewComponent<ViewDictSearchMethodsBinding, DictSearchMethodsViewModel>(context) {

    override fun onBindView(view: View) {
        super.onBindView(view)

        // bindModel leads to onBindModel below, so the observers are set up only once this new
        // model is in place.
        bindModel(DictSearchMethodsViewModel())
    }

    override fun onBindModel(model: DictSearchMethodsViewModel) {
        super.onBindModel(model)
        setupObservers()
    }

    private fun setupObservers() {
        // The base class exposes the model under its general type, so it is cast here to reach the
        // click events.
        val model = model as DictSearchMethodsViewModel
        observeModel(model.clickRadicalEvent, Observer {
            // Logging and the task call run before the activity starts, so they happen even if
            // navigation fails.
            StatService.onEvent(context.activity, "kRadicalsSearch", "按部首查")
            TaskManager.instance.doTask("419")
            val intent = Intent()
            intent.setClass(context.activity,
                    RadicalSearchActivity::class.java)
            context.startActivity(intent)
        })
        observeModel(model.clickStrokeEvent, Observer {
            StatService.onEvent(context.activity, "kStrokeSearch", "按笔画查")
            TaskManager.instance.doTask("419")
            val intent = Intent()
            intent.setClass(context.activity,
                    StrokeSearchActivity::class.java)
            context.startActivity(intent)
        })

        // The observer is read only once, at model bind time. If it is null here, nothing listens
        // to methodClickEvent, and assigning it later has no effect.
        val methodClickObserver = model.methodClickObserver
        methodClickObserver?.let {
            observeModel(model.methodClickEvent, it)
        }
    }

    override fun getBRModeId(): Int {

        return 9
    }

    override fun getLayoutId(): Int {
        return R.layout.view_dict_search_methods
    }
}
