/*
 * Shows a list of recommended search words as tappable items in a foldable flexbox, with a fold
 * button attached as the helper's control view. Each bind clears the box, sets the fold helper to
 * one line, binds the fold button's model and inflates one item per word, then registers
 * observers. A tapped word is pushed into the model's click event and logged as a click. The fold
 * state in the button's model drives the helper's folding and the show/hide click logging.
 */
package com.baidu.dict.viewcomponent.search.wordrec

import android.view.LayoutInflater
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.baidu.dict.R
import com.baidu.dict.databinding.ViewSearchWordRecItemBinding
import com.baidu.dict.databinding.ViewSearchWordRecommendBinding
import com.baidu.dict.viewcomponent.search.fold.FoldBtnViewComponent
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.widget.flexbox.FoldFlexboxHelper

class SearchWordRecommendViewComponent(context: ViewComponentContext) : DataBindingViewComponent<ViewSearchWordRecommendBinding, SearchWordRecommendViewModel>(context) {

    override fun getBRModeId(): Int {
        return 9
    }

    /**
     * Created on first use, after the binding exists, because it needs the flexbox view.
     */
    private val flexboxHelper: FoldFlexboxHelper by lazy {
        FoldFlexboxHelper(context.lifecycleOwner, viewBinding.flexBox)
    }

    private val foldBtnViewComponent by lazy {
        FoldBtnViewComponent(context)
    }

    override fun onBindModel(model: SearchWordRecommendViewModel) {
        super.onBindModel(model)
        // The page binds the cached words, then the server's, into the same box: the new words
        // replace the old (and their fold button).
        viewBinding.flexBox.removeAllViews()
        flexboxHelper.refreshLayout()
        // Folds to one line, with the fold button's view given to the helper as the control shown
        // with the last item.
        flexboxHelper.foldLine = 1
        flexboxHelper.controlViewWithLast = foldBtnViewComponent.getView()
        foldBtnViewComponent.bindModel(model.foldViewModel)
        model.pojo.forEachIndexed { index: Int, text: String ->
            val itemViewBinding = ViewSearchWordRecItemBinding.inflate(LayoutInflater.from(getContext()), viewBinding.flexBox, true)
            itemViewBinding.text = text
            // The first three words are marked as hot
            if (index == 0 || index == 1 || index == 2) {
                // In a two-word list both words get the icon, and from index 3 on no word does.
                itemViewBinding.icon = context.resources.getDrawable(R.drawable.ic_hot, null)
            }
            itemViewBinding.clickCommand = BindingCommand<Any>(BindingAction {
                LiveDataUtils.setValueSafely(model.itemClickEvent as MutableLiveData<String>, text)
                model.logger().setValue("hotSearch").logClick()
            })
        }
        setupOnservers()
    }

    private fun setupOnservers() {
        // Registered only when the page has set an observer before binding.
        model.itemClickObserver?.also {
            observeModel(model.itemClickEvent, it)
        }
        observeModel(model.foldViewModel.isFold, Observer<Boolean> {
            // A null value counts as unfolded.
            flexboxHelper.setIsFolding(it == true)
            // Logs only when the helper reports that the fold button was added.
            if (flexboxHelper.getIsAddControlView()) {
                model.logger().setValue(if (it) "hideHotSearch" else "showHotSearch").logClick()
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.view_search_word_recommend
    }
}
