/*
 * Shows a full-width floating bar at the bottom of the activity for 3000 ms after words are added
 * to a notebook. Its two actions open the notebook or open a notebook picker for the given sids.
 * The constructor builds the float view from the inflated binding and wires the view model into
 * the layout. It also subscribes to the model's two events, so show() only has to attach the view
 * and log an impression. Each handler acts, removes its own observer and detaches the float view.
 */
package com.baidu.dict.viewcomponent.notebook.toast

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.baidu.dict.activity.notebook.NoteBookNavigator
import com.baidu.dict.databinding.ViewNoteBookToastBinding
import com.baidu.dict.viewcomponent.notebook.selectbook.SelectNoteBookComponent
import com.baidu.dict.viewcomponent.notebook.selectbook.SelectNoteBookViewModel
import com.baidu.dict.widget.floatview.FloatView
import com.baidu.kc.statistics.Logger
import com.baidu.kc.tools.utils.DisplayUtils
import kotlin.jvm.JvmStatic

/**
 * 添加至生词本成功floatView
 */
class NoteBookToastComponent(val activity: FragmentActivity, val sids: String) {

    private val binding = ViewNoteBookToastBinding.inflate(LayoutInflater.from(activity))

    private val model = NoteBookToastViewModel()

    private val logger = Logger()

    private val floatViewBuilder: FloatView.Builder

    init {
        // The margins are 6 dp on each side and 15 dp from the bottom, with no top margin.
        floatViewBuilder = FloatView.builder()
                .setFloatView(binding.root)
                .setGravity(Gravity.BOTTOM)
                .setMargins(
                        DisplayUtils.dp2px(activity, 6.0f), 0, DisplayUtils.dp2px(activity, 6.0f), DisplayUtils.dp2px(activity, 15.0f)
                ).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).setDuration(3000L)

        binding.model = model
        // observeForever has no lifecycle owner, so each observer stays registered until its
        // handler removes it.
        model.clickEvent.observeForever(object : Observer<Void> {
            override fun onChanged(t: Void?) {
                NoteBookNavigator.navigator(activity, { navigate() })
                model.clickEvent.removeObserver(this)
                floatViewBuilder.detach()
                logger.logClick()
            }
        })
        model.clickMoveEvent.observeForever(object : Observer<Void> {
            override fun onChanged(t: Void?) {
                SelectNoteBookComponent(activity, SelectNoteBookViewModel(0L, sids)).show()
                model.clickMoveEvent.removeObserver(this)
                floatViewBuilder.detach()
            }

        })
        // The value is set here, before show() or any click, so the view and click logs carry it.
        logger.setValue("collecFloat")
    }

    fun show() {
        floatViewBuilder.attach(activity)
        logger.logView()

    }

    companion object {
        @JvmStatic
        fun show(activity: FragmentActivity, sids: String) {
            NoteBookToastComponent(activity, sids).show()
        }
    }
}
