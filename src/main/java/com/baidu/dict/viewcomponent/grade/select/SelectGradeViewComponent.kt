/*
 * Builds a grade picker: when a model is bound, it inflates one line per period into the
 * container, and each line holds a flexbox of grade items. Grade items get a running position that
 * continues across all periods, so a click sends one flat index to the model, which stores it, and
 * the click is then logged. Each item binds to the model's shared grade LiveData with the
 * component's lifecycle owner so it can show the current selection.
 */
package com.baidu.dict.viewcomponent.grade.select

import android.view.LayoutInflater
import android.view.View
import com.baidu.dict.R
import com.baidu.dict.databinding.ItemSelectGradeBinding
import com.baidu.dict.databinding.ViewSelectGradeBinding
import com.baidu.dict.databinding.ViewSelectGradeLineBinding
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.google.android.flexbox.FlexboxLayout

class SelectGradeViewComponent constructor(context: ViewComponentContext) :
    DataBindingViewComponent<ViewSelectGradeBinding, SelectGradeViewModel>(context) {
    override fun onBindModel(model: SelectGradeViewModel) {
        super.onBindModel(model)
        addPeriodLines()
    }

    private fun addPeriodLines() {
        // Grade positions keep counting across all periods
        var pos = 0
        model.getPeriods().forEachIndexed { index, period ->
            val periodLineBinding: ViewSelectGradeLineBinding = ViewSelectGradeLineBinding.inflate(
                LayoutInflater.from(getContext()),
                viewBinding.selectGradeContainer,
                true
            )
            periodLineBinding.text = period
            val lineFlexlayout = periodLineBinding.flexBox
            // addChildren returns the next free position; for example, two grades in period 0
            // starting at 0 return 2, so the first grade of period 1 gets position 2.
            pos = addChildren(lineFlexlayout, index, pos)
        }
    }

    fun addChildren(parent: FlexboxLayout, period: Int, startPos: Int): Int {
        var pos = startPos
        // A null list (period index at or past the grade table's size) adds no items and returns
        // startPos unchanged.
        model.getGradesByPeriod(period)?.forEach { grade ->
            val binding: ItemSelectGradeBinding = ItemSelectGradeBinding.inflate(
                LayoutInflater.from(getContext()),
                parent,
                true
            )
            // Without a lifecycle owner the bound LiveData would not update the item's view.
            binding.lifecycleOwner = context.lifecycleOwner
            binding.text = grade
            binding.selectGrade = model.getGradeValueLiveData()
            // The current value is copied before incrementing so each click listener keeps its own
            // position, not the final counter.
            val start = pos++
            binding.onClick = View.OnClickListener {
                model.onSelectGrade(start)
                model.logger().logClick()
            }
        }
        return pos
    }

    override fun getLayoutId(): Int = R.layout.view_select_grade
    override fun getBRModeId(): Int = 9

    class Builder(context: ViewComponentContext) :
        ViewComponent.Builder<SelectGradeViewComponent>(context) {
        override fun get(): SelectGradeViewComponent {
            return SelectGradeViewComponent(context)
        }
    }
}
