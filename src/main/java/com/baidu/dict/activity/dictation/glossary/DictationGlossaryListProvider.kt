/*
 * Shows glossary item view models as RecyclerView rows that each have a checkbox and an enabled or
 * disabled look. Each row's layout is inflated with data binding, and the item is set as the
 * binding's viewModel. The holder subscribes to three events on the item's uc, so later changes in
 * the view model reach the row. The checkbox visibility, checked state and enabled state are also
 * set directly from the item's fields on every bind.
 */
package com.baidu.dict.activity.dictation.glossary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.baidu.dict.R
import com.baidu.dict.activity.dictation.DictationActivity
import com.baidu.dict.databinding.LayoutDictationGlossaryListItemBindingImpl
import com.baidu.kc.widget.recyclerview.adapter.ItemViewProvider

/**
 * owner is the lifecycle that every row's event observers are tied to, and the same owner is used
 * when they are removed on rebind.
 */
class DictationGlossaryListProvider(private val owner: LifecycleOwner) :
    ItemViewProvider<DictationGlossaryItemViewModel, DictationGlossaryListProvider.GlossaryHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): GlossaryHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding: LayoutDictationGlossaryListItemBindingImpl =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.layout_dictation_glossary_list_item,
                parent,
                false
            )
        binding.executePendingBindings()
        val view: View = binding.root
        return GlossaryHolder(view)
    }

    override fun onBindViewHolder(holder: GlossaryHolder, t: DictationGlossaryItemViewModel) {
        // getBinding returns null for a view not inflated through data binding, so the viewModel
        // assignment below is null-safe.
        val binding = DataBindingUtil.getBinding<LayoutDictationGlossaryListItemBindingImpl>(holder.itemView)
        // Each bind replaces the item's observers (SingleLiveEvent wraps each observer, so they
        // are removed by owner), and a holder acts only on the item it shows now.
        holder.boundItem = t
        t.uc.checkboxClickedEvent.removeObservers(owner)
        t.uc.changeCheckBoxVisibilityEvent.removeObservers(owner)
        t.uc.changeItemEnableEvent.removeObservers(owner)
        t.uc.checkboxClickedEvent.observe(owner, Observer { if (holder.boundItem === t) holder.changeCheckBoxState(it) })
        t.uc.changeCheckBoxVisibilityEvent.observe(owner, Observer { if (holder.boundItem === t) holder.setCheckBoxVisibility(it) })
        t.uc.changeItemEnableEvent.observe(owner, Observer { if (holder.boundItem === t) holder.changeHolderEnable(it) })
        binding?.viewModel = t
        // A null isSelectMode counts as false, so the checkbox stays hidden until select mode is
        // turned on.
        holder.setCheckBoxVisibility(t.isSelectMode ?: false)
        holder.changeCheckBoxState(t.isSelected)
        holder.changeHolderEnable(t.isEnable)
    }

    class GlossaryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both views must exist in the layout, or the !! throws when the holder is built.
         */
        private val checkBox: CheckBox = itemView.findViewById(R.id.checkBox)!!
        private val itemLayout: ViewGroup = itemView.findViewById(R.id.item_layout)!!
        /**
         * Set on each bind and null until the first one.
         */
        internal var boundItem: DictationGlossaryItemViewModel? = null

        init {
            // The font is set once per holder, and the layout's default font stays when the
            // typeface is null.
            DictationActivity.fzKaiTiTypeFace?.let {
                itemView.findViewById<TextView>(R.id.name_tv)!!
                    .typeface = it
            }
        }

        fun setCheckBoxVisibility(visible: Boolean) {
            // GONE lets the hidden checkbox take no layout space.
            checkBox.visibility = if (visible) View.VISIBLE else View.GONE

        }

        fun changeCheckBoxState(checked: Boolean) {
            checkBox.isChecked = checked
        }

        fun changeHolderEnable(enable: Boolean) {
            // Disabled items are dimmed to half opacity
            itemLayout.apply {
                alpha =  if (enable) 1f else 0.5f
                // setEnabled changes only item_layout itself, not its children.
                isEnabled = enable
            }
        }
    }
}
