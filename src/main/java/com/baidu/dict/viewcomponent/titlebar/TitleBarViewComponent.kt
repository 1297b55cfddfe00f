/*
 * Builds a title bar from the common title bar layout, attaches it to a given parent, and reacts
 * to the back and right click events once a model is bound. A back click always finishes the host
 * activity before any custom back observer runs. A right click does something only if the model
 * already holds an observer when it is bound.
 */
package com.baidu.dict.viewcomponent.titlebar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.baidu.dict.R
import com.baidu.dict.databinding.CommonTitleBarBinding
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext

class TitleBarViewComponent : DataBindingViewComponent<CommonTitleBarBinding, TitleBarViewModel> {

    constructor(context: ViewComponentContext) : super(context)

    fun bindToParent(parent: ViewGroup):TitleBarViewComponent{
        createView(LayoutInflater.from(context.activity), parent, true) //创建 view 并绑定到 parent
        return this
    }


    //这个方法可以不重写 但建议重写一下，这样可以用自定义的 parent
    override fun onCreateView(inflater: LayoutInflater,
                              parent: ViewGroup?,
                              attachToParent: Boolean): View {
        val dataBinding = CommonTitleBarBinding.inflate(inflater, parent, attachToParent)
        return dataBinding.root
    }

    override fun onBindModel(model: TitleBarViewModel) {
        super.onBindModel(model)
        setupObservers()//也可以不实现这个方法通过 dataBinding.setViewModel 进行绑定
    }

    private fun setupObservers() {
        // The custom back observer is looked up on each click, so it can be set after binding.
        // Finishing the activity happens first either way.
        observeModel(model.clickBackEvent, Observer {
            context.activity.finish()
            model.getClickBackObserver()?.onChanged(it)
            //这里只处理了默认只有通过 setClickBackObserver 设置 Observer,有需要可以自行处理
        })
        // The right observer is read once, at bind time, so an observer set through setRight or
        // setClickRightObserver after binding is never registered.
        model.getClickRightObserver()?.let {
            observeModel(model.clickRightEvent, it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.common_title_bar
    }

    override fun getBRModeId(): Int {
        return 9  //每一个viewComponent 有不同的 ID,可以通过这个来区别
    }

    // 写一个静态类方便创建对象
    class Builder(context: ViewComponentContext) :
        ViewComponent.Builder<TitleBarViewComponent>(context) {
        override fun get(): TitleBarViewComponent {
            return TitleBarViewComponent(context)
        }
    }

}
