/*
 * Turns each non-null ToastViewData into a configured UniversalToast and shows it. onChanged first
 * applies ToastCompat at most once through TaskToastView's shared flag, then copies the data
 * fields onto the view's toast, adding the optional button pieces only when present, and finally
 * picks a context. Show type 2 posts ToastShowRunnable to the UI thread after DEFAULT_DELAY for a
 * full toast, while show type 1 shows at once with the application context.
 */
package com.baidu.bdtask.ui.components.toast

import android.content.Context
import com.baidu.bdtask.BDPTask
import com.baidu.bdtask.framework.ui.mvvm.data.Observer
import com.baidu.bdtask.framework.service.router.SchemeService
import com.baidu.bdtask.framework.ui.toast.ToastViewData
import com.baidu.bdtask.framework.utils.UiThreadUtil

class ViewDataObserver(private val toastView: TaskToastView) : Observer<ToastViewData> {
    class ToastShowRunnable(
        private val context: Context,
        private val observer: ViewDataObserver
    ) : Runnable {
        override fun run() {
            observer.toastView.toast.showFull(context)
        }
    }

    /**
     * Clicking the toast hands the stored scheme to the scheme service with the toast type;
     * nothing happens if the service manager or scheme service is null at click time.
     */
    class SchemeClickCallback(private val schema: String) : UniversalToast.ToastCallback {
        override fun onToastClick() {
            BDPTask.instance.serviceManager?.schemeService?.onIntercept(
                schema,
                SchemeService.TYPE_SCHEME_TOAST
            )
        }
    }

    override fun onChanged(data: ToastViewData?) {
        data?.also {
            // The flag is set only after the compat is applied, so later changes skip it; when
            // needsCompat is false the flag stays false and the check runs again on every change.
            if (ToastCompat.needsCompat() && !TaskToastView.getToastHashFixed()) {
                ToastCompat.applyCompat()
                TaskToastView.setToastHashFixed(true)
            }
            toastView.toast.setGravity(toastView.MAX_LINE)
            toastView.toast.setText(data.message)
            toastView.toast.setHint(data.backColor)
            toastView.toast.setAnimationStyle(data.duration)
            toastView.toast.setSubHint(data.txtColor)
            // Each optional field is passed only when non-null; a null field leaves its setter
            // uncalled, so this method does not clear a value set by an earlier change on the same
            // reused toast object.
            data.backBtnBgUrl?.also {
                toastView.toast.setHintRight(it)
            }
            data.backBtnColor?.also {
                toastView.toast.setHintLeft(it)
            }
            data.backBtnSchema?.also {
                toastView.toast.setCallback(
                    SchemeClickCallback(
                        it
                    )
                )
            }
            data.backBtnTxt?.also {
                toastView.toast.setSubText(it)
            }
            data.backBtnTxtColor?.also {
                toastView.toast.setHintRightTwo(it)
            }
            var appContext = BDPTask.instance.serviceManager?.envService?.appContext
            // Prefers the current activity and falls back to the application context; when both
            // are null nothing is shown, though the toast has already been configured.
            var context = BDPTask.instance.serviceManager?.envService?.curActivity ?: appContext

            if (context != null) {
                // show type 2 shows delayed on the UI thread, show type 1 shows with the application context
                when (data.showType) {
                    2 -> {
                        UiThreadUtil.runOnUiThread(ToastShowRunnable(context, this), toastView.DEFAULT_DELAY)
                    }
                    // Type 1 shows only with the application context, even when a current activity
                    // exists; any showType other than 1 or 2 configures the toast but shows
                    // nothing.
                    1 -> {
                        if (appContext != null) {
                            toastView.toast.show(appContext)
                        }
                    }
                }
            }
        }
    }

}
