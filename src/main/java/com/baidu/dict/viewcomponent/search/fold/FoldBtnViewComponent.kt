/*
 * Rotates this button's root view whenever the bound model's isFold value changes. A true value
 * plays a half turn from 180 to 360 degrees, and any other value plays a half turn from 0 to 180.
 */
package com.baidu.dict.viewcomponent.search.fold

import android.animation.ObjectAnimator
import androidx.lifecycle.Observer
import com.baidu.dict.R
import com.baidu.dict.databinding.ViewUnfoldSwitchBtnBinding
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext

class FoldBtnViewComponent(context: ViewComponentContext)
    : DataBindingViewComponent<ViewUnfoldSwitchBtnBinding, FoldBtnViewModel>(context) {

    /**
     * Created lazily, so viewBinding.root is only read when the first change arrives; this turn
     * runs from 0 to 180 degrees over 200 ms.
     */
    private val unfoldAnim: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(viewBinding.root, "rotation", 0f, 180f
        ).setDuration(200)
    }

    /**
     * Ending at 360 looks the same as 0, so the next unfold, which starts at 0, shows no jump.
     */
    private val foldAnim: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(viewBinding.root, "rotation", 180f, 360f
        ).setDuration(200)
    }

    override fun onBindModel(model: FoldBtnViewModel) {
        super.onBindModel(model)
        observeModel(model.isFold, Observer {
            // A null value counts as unfolded and plays the 0 to 180 turn.
            if (it == true) {
                foldAnim.start()
            } else {
                unfoldAnim.start()
            }
        })
    }

    override fun getLayoutId() = R.layout.view_unfold_switch_btn

    override fun getBRModeId() = 9
}
