/*
 * Renders one sentence card through data binding and turns the card view model's LiveData events
 * into UI actions. Binding a model runs the base binding and then subscribes to four streams: a
 * click opens the sentence page with the model's updated sentence, a non-empty like or collect
 * result shows a failure toast, and a share click opens a share dialog whose success is logged.
 * SentenceViewTypes registers the Builder, which is how the list creates these components.
 */
package com.baidu.dict.viewcomponent.sentence.card

import androidx.lifecycle.Observer
import com.baidu.dict.R
import com.baidu.dict.activity.sentence.SentenceBaseViewModel
import com.baidu.dict.activity.sentence.SentenceNavigator
import com.baidu.dict.activity.sentence.SentenceShareComponent
import com.baidu.dict.databinding.ViewSentenceCardBinding
import com.baidu.dict.utils.CommToastUtil
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext

class SentenceCardViewComponent(context: ViewComponentContext) : DataBindingViewComponent<ViewSentenceCardBinding, SentenceCardViewModel>(context) {

    override fun onBindModel(model: SentenceCardViewModel) {
        super.onBindModel(model)
        setupObservers()
    }

    private fun setupObservers() {
        // Every observer here dereferences model with !!, so this must run only after onBindModel
        // has set it.
        observeModel(model!!.clickEvent, Observer<Void> {
            // Android context of the component, not the ViewComponentContext field
            SentenceNavigator.navigator(getContext()) {
                // The sentence is read when the click happens, not when the observer is
                // registered.
                setSentence(model!!.getUpdatedSentence())
                navigate()
            }
        })

        observeModel(model!!.toggleLikeData(), Observer<String> {
            // A null or empty value means no error; any other string triggers the toast.
            if (!it.isNullOrEmpty()) {
                CommToastUtil.showToast(context.activity, "点赞失败~")
            }
        })

        observeModel(model!!.toggleCollectData(), Observer<String> {
            if (!it.isNullOrEmpty()) {
                // Picks one of two messages from the current isCollected value at the moment the
                // error arrives.
                if (model!!.isCollected().value == true) {
                    CommToastUtil.showToast(context.activity, "取消收藏失败~")
                } else {
                    CommToastUtil.showToast(context.activity, "收藏失败~")
                }
            }
        })

        observeModel(model!!.clickShareEvent, Observer<Void> {
            // The cast throws ClassCastException unless the card model is a SentenceBaseViewModel.
            SentenceShareComponent(context.activity, model as SentenceBaseViewModel)
                .setResultCallback { isSuccess, pageType ->
                    if (isSuccess) {
                        // Logs only successful shares, tagging the event with pageType as
                        // element_type.
                        model!!.logger().setValue("sentenceShareSuc").addArg("element_type", pageType).logEvent()
                    }
                }
                .show()
        })
    }

    override fun getBRModeId(): Int {
        return 9
    }

    override fun getLayoutId(): Int {
        return R.layout.view_sentence_card
    }

    class Builder(context: ViewComponentContext) : ViewComponent.Builder<SentenceCardViewComponent>(context) {
        override fun get(): SentenceCardViewComponent {
            // Each get call builds a new component bound to the builder's context.
            return SentenceCardViewComponent(context)
        }
    }
}
