/*
 * Folds a FlexboxLayout to foldLine lines, with one LiveData flag hiding or showing the overflow.
 * refreshLayout waits for the next layout, then a one-shot pre-draw listener reads the flex lines,
 * binds each child beyond the first foldLine lines to the flag and moves the control view in. If
 * the last visible line's final child would crowd the control view, it is bound as well.
 */
package com.baidu.kc.widget.flexbox

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayout

class FoldFlexboxHelper(
    val lifecycleOwner: LifecycleOwner,
    val flexboxLayout: FlexboxLayout
) {
    /**
     * True hides the bound children (GONE), anything else shows them; observers are tied to
     * lifecycleOwner.
     */
    private val isFolding: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Appended as the layout's last child once there are more lines than foldLine; its measured
     * width sets the room kept free on the last visible line.
     */
    var controlViewWithLast: View? = null
        set
    //折叠行数
    var foldLine: Int = 2
    //是否已添加fold的控制view
    private var isAddControlView = false
    /**
     * Last child of line foldLine - 1, looked up at most once per refresh.
     */
    private var lastViewFoldLine: View? = null

    fun getIsAddControlView(): Boolean {
        return isAddControlView
    }

    fun setIsFolding(isFolding: Boolean) {
        LiveDataUtils.setValueSafelyIfUnequal(this.isFolding, isFolding)
    }

    fun refreshLayout() {
        // The listener removes itself after one call, so each refresh reacts to exactly one layout
        // change.
        flexboxLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                updateItemsFoldStatus()
                flexboxLayout.removeOnLayoutChangeListener(this)
            }
        })
    }

    /**
     * 绘制结束后更新折叠信息
     */
    private fun updateItemsFoldStatus() {
        isAddControlView = false
        lastViewFoldLine = null
        //移除定义的监听者
        isFolding.removeObservers(lifecycleOwner)
        flexboxLayout.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                val flexLinesCount = flexboxLayout.flexLines
                val flexLinesSize = flexLinesCount.size
                if (!isAddControlView && flexLinesSize > foldLine) {
                    for (i in flexLinesSize - 1 downTo foldLine) {
                        val flexLine = flexLinesCount[i]
                        for (index in flexLine.firstIndex until flexLine.firstIndex + flexLine.itemCount) {
                            isFolding.observe(lifecycleOwner, Observer {
                                flexboxLayout.getChildAt(index)?.visibility =
                                    if (it == true) View.GONE else View.VISIBLE
                            })
                        }
                    }
                    if (controlViewWithLast != null) {
                        // A view can have only one parent, so it is detached before addView.
                        if (controlViewWithLast!!.parent != null && controlViewWithLast!!.parent is ViewGroup) {
                            (controlViewWithLast!!.parent as ViewGroup).removeView(
                                controlViewWithLast
                            )
                        }
                        flexboxLayout.addView(controlViewWithLast)
                    }
                    isAddControlView = true
                }
                if (isAddControlView) {
                    if (lastViewFoldLine == null && flexLinesSize >= foldLine) {
                        val lastViewInFold: FlexLine = flexLinesCount[foldLine - 1]
                        lastViewFoldLine =
                            flexboxLayout.getChildAt(lastViewInFold.firstIndex + lastViewInFold.itemCount - 1)
                    }
                    val width = controlViewWithLast?.width ?: 0
                    // keep listening until the control view has been measured
                    if (width <= 0) {
                        return true
                    }
                    // Example: layout x 0, width 1000, control width 100 gives a limit of 850; a
                    // child ending at 880 is hidden too.
                    if (lastViewFoldLine != null && lastViewFoldLine!!.x + lastViewFoldLine!!.width > flexboxLayout.width + flexboxLayout.x - width * 1.5f) {
                        lastViewFoldLine?.let { lastViewTaps ->
                            isFolding.observe(lifecycleOwner, Observer {
                                lastViewTaps.visibility = if (it == true) View.GONE else View.VISIBLE
                            })
                        }
                    }
                }
                flexboxLayout.viewTreeObserver.removeOnPreDrawListener(this)
                // Returning false cancels the current drawing pass after the visibility and child
                // changes above.
                return false
            }
        })
    }
}
