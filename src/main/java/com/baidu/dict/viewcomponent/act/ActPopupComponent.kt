/*
 * Shows an activity popup in a non-cancelable dialog whose content is the component's bound view,
 * and logs view, image-click and close events through the model's logger. The constructor builds
 * the dialog, onBindModel wires the model's click events to routing and dismissal, and show()
 * displays it only while the activity is alive. Every dismissal runs the listener given to
 * setDissmissListener.
 */
package com.baidu.dict.viewcomponent.act

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.baidu.dict.R
import com.baidu.dict.databinding.LayoutActPopupBinding
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.dict.widget.CustomDialog
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import java.lang.ref.WeakReference

class ActPopupComponent(context: ViewComponentContext) : DataBindingViewComponent<LayoutActPopupBinding, ActPopupViewModel>(context) {

    val dialog: CustomDialog
    /**
     * Weakly held so the component does not keep the context alive; show() needs it to be an
     * Activity.
     */
    private val activityWrf: WeakReference<Context>
    private var mDissmissListener: (() -> Unit)? = null

    init {
        val inflater = LayoutInflater.from(context.context)

        var layoutParams: WindowManager.LayoutParams? = null
        // The view must exist before the dialog, which takes viewBinding.root as content.
        createView(inflater, null, false)

        dialog = CustomDialog(context.context, viewBinding.root, R.style.CustomDialog)
        // The back key cannot dismiss the dialog.
        dialog.setCancelable(false)

        dialog.setOnDismissListener {
            mDissmissListener?.invoke()
        }

        if (dialog.window != null) {
            layoutParams = dialog.window!!.attributes
        }

        if (layoutParams != null) {
            // Only the height is forced to wrap content; other window attributes keep the dialog
            // style's values.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            if (dialog.window != null) {
                dialog.window!!.attributes = layoutParams
            }
        }
        activityWrf = WeakReference(context.context)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_act_popup
    }

    override fun getBRModeId(): Int {
        return 9
    }

    override fun onBindModel(model: ActPopupViewModel) {
        super.onBindModel(model)
        observeModel(model.clickCloseLiveEvent, Observer {
            dialog.dismiss()
            model.logger().setLogId("2493").setValue("Close").logClick()
        })

        observeModel(model.clickLiveEvent, Observer {
            // Routing starts before dismissal, so the dismiss listener runs after navigation
            // begins.
            RouterUtils.router(context.context, model.pojo.url)
            model.logger().setLogId("2492").setValue("Img").logClick()
            dialog.dismiss()
        })
    }

    fun setDissmissListener(listener: () -> Unit) {
        mDissmissListener = listener
    }

    fun show() {
        val activity = activityWrf.get() as? Activity
        // A finished or destroyed activity, or a non-Activity context, skips both showing and
        // logging.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            dialog.show()
            model.logger().setLogId("2491").setValue("Popup").logView()
        }
    }
}
