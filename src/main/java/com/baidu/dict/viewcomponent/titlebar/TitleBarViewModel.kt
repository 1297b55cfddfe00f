/*
 * Holds the title bar's text, right label and back visibility, and turns clicks on the bound view
 * into events for the component. The layout commands onClickBack and onClickRight fire the
 * matching internal events, which the component observes. The stored observers are what the
 * component forwards to or registers. Setters return the model so values can be chained before
 * binding.
 */
package com.baidu.dict.viewcomponent.titlebar

import androidx.lifecycle.Observer
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.viewcomponent.ViewComponentModel

class TitleBarViewModel : ViewComponentModel() {

    private var clickBackObserver: Observer<Void>? = null
    private var clickRightObserver: Observer<Void>? = null

    private var title: String? = null
    private var right: String? = null
    private var showBack: Boolean = true //默认返回按钮显示
    /**
     * These are internal, so only code in this module, such as the component, observes them. They
     * carry no payload.
     */
    internal val clickBackEvent = SingleLiveEvent<Void>()
    internal val clickRightEvent = SingleLiveEvent<Void>()

    val onClickBack = BindingCommand<Any>(BindingAction {
        clickBackEvent.call()
    })

    val onClickRight = BindingCommand<Any>(BindingAction {
        clickRightEvent.call()
    })

    fun getTitle(): String? {
        return title
    }

    fun getShowBack(): Boolean {
        return showBack
    }

    fun getRight(): String? {
        return right
    }

    /**
     * 方便 viewComponent 内绑定到 onCreate,让mViewModel 监听到view的事件
     */
    fun getClickBackObserver(): Observer<Void>? {
        return clickBackObserver
    }

    fun setClickBackObserver(clickBackObserver: Observer<Void>?) {
        this.clickBackObserver = clickBackObserver
    }

    /**
     * 方便 viewComponent 中获取上面设置的监听，方便自定义右键点击事件
     */
    fun getClickRightObserver(): Observer<Void>? {
        return clickRightObserver
    }

    fun setClickRightObserver(clickRightObserver: Observer<Void>?) {
        this.clickRightObserver = clickRightObserver
    }


    fun setTitle(title: String): TitleBarViewModel {
        this.title = title
        return this
    }

    fun setShowBack(showBack: Boolean): TitleBarViewModel{
        this.showBack = showBack
        return this
    }

    /**
     * Sets the label and its handler together, so a right label always comes with its observer.
     * This must happen before binding for the handler to be registered.
     */
    fun setRight(right: String, clickRightObserver: Observer<Void>):TitleBarViewModel {
        this.right = right;
        this.clickRightObserver = clickRightObserver
        return this
    }
}
