/*
 * Binds a list of card view models to CardViewHolder rows inflated through data binding. setData
 * only swaps the list reference. onBindViewHolder hands the item both to the layout binding and to
 * the holder's setWord, then records the position and clears tipShown. Attaching or detaching a
 * row also clears tipShown, but it does not redraw the row.
 */
package com.baidu.dict.activity.dictation.card

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.baidu.dict.R
import com.baidu.dict.databinding.LayoutDictationCardItemBinding

open class DictationCardAdapter: RecyclerView.Adapter<CardViewHolder>()  {

    /**
     * This is null until setData runs, and getItemCount reports 0 in that state.
     */
    private var words: List<DictationCardItemViewModel>? = null

    fun setData(dataList: List<DictationCardItemViewModel>) {
        this.words = dataList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val binding = DataBindingUtil.inflate<LayoutDictationCardItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_dictation_card_item,
            parent,
            false
        )
        binding.executePendingBindings()
        return CardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        words?.let {
            it[position]?.let {
                // This returns the binding created in onCreateViewHolder, so the layout's
                // expressions can read the same view model the holder uses.
                DataBindingUtil.getBinding<LayoutDictationCardItemBinding>(holder.itemView)?.let { binding ->
                    binding.viewModel = it
                }
                // setWord runs before tipShown is reset, so this draw uses whatever flag the
                // holder already had; attach and detach normally leave that flag false.
                holder.setWord(it)
                holder.apply {
                    pos = position
                    tipShown = false
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: CardViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Only the flag is cleared here, so the hidden state takes effect on the next setWord or
        // tip click.
        holder.tipShown = false
    }

    override fun onViewAttachedToWindow(holder: CardViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.tipShown = false
    }

    override fun getItemCount(): Int {
        // A null list and an empty list both give a count of 0.
        if (words.isNullOrEmpty()) return 0
        return words!!.size
    }
}
