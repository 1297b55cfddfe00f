/*
 * Backs a single-choice radio list of dictation book filters, fed either with int-valued FiltersV3
 * items through setData or with string-valued EditionFilters through setEditionData. Whenever the
 * int list is null or empty, the layout, the binding and the item count all fall back to the
 * string list, so only one list is shown at a time. Each bound radio button carries its position,
 * display name and value as view tags, and a click copies them into the selection fields and
 * redraws every row. Callers read the chosen key and value back through the getters that match the
 * data they supplied.
 */
package com.baidu.dict.activity.dictation

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.baidu.dict.R
import com.baidu.dict.network.model.EditionFilters
import com.baidu.dict.network.model.FiltersV3

class DictationSelectBookAdapter: RecyclerView.Adapter<RadioViewHolder>() {

    private var list: List<FiltersV3>? = null
    private var listString: List<EditionFilters>? = null

    /**
     * Shared by both modes; -1 leaves every row unchecked, since no position equals it.
     */
    private var selectedItem: Int = -1
    private var selectedIntValue: Int = -1
    private var selectedStringValue: String = ""
    private var selectIntKey: String = ""
    private var selectStringKey: String = ""

    fun setData(
        dataList: List<FiltersV3>,
        selectedValue: Int,
        selectedKey: String
    ) {
        // Matches selectedValue against each filter's value: for values 3, 5 and 7 with
        // selectedValue 5, selectedItem becomes 1, and an unmatched value gives -1.
        selectedItem = (dataList).indexOfFirst { filter -> filter.value == selectedValue }
        selectedIntValue = selectedValue
        selectIntKey = selectedKey
        list = dataList
    }

    fun setEditionData(
        dataList: List<EditionFilters>,
        selectedValue: String,
        selectedKey: String
    ) {
        // TextUtils.equals compares the strings by content and treats two nulls as equal.
        selectedItem = (dataList).indexOfFirst { filter -> TextUtils.equals(filter.value, selectedValue) }
        selectedStringValue = selectedValue
        selectStringKey = selectedKey
        listString = dataList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioViewHolder {
        // The null-safe test is true for both a null list and an empty one, and picks the
        // single-item layout used for the string list.
        return RadioViewHolder(if (list?.isNullOrEmpty() != false) {
            LayoutInflater.from(parent.context).inflate(R.layout.layout_dictation_list_select_book_item_view_single, parent, false)
        } else {
            LayoutInflater.from(parent.context).inflate(R.layout.layout_dictation_list_select_book_item_view, parent, false)
        })
    }

    override fun onBindViewHolder(holder: RadioViewHolder, position: Int) {
        // Without int-valued filters the adapter shows the string-valued edition list
        if (list?.isNullOrEmpty() != false) {
            bindStringList(holder, position)
        } else {
            bindIntList(holder, position)
        }
    }

    override fun getItemCount(): Int {
        // Uses the same null-or-empty test as onCreateViewHolder and onBindViewHolder, so the
        // count, the layout and the binding agree on which list is active.
        return if (list?.isNullOrEmpty() != false) {
            listString?.size ?: 0
        } else {
            list?.size ?: 0
        }
    }

    fun getSelectValue(): Int {
        return selectedIntValue
    }

    fun getSelectKey(): String {
        return selectIntKey
    }

    fun getSelectStringValue(): String {
        return selectedStringValue
    }

    fun getSelectStringKey(): String {
        return selectStringKey
    }

    private fun bindIntList(holder: RadioViewHolder, position: Int) {
        list?.let {
            it[position]?.let { item ->
                holder.radioBtn.text = item.displayName
                // The key tag holds the display name, so after a click getSelectKey returns that
                // item's displayName.
                holder.radioBtn.setTag(R.id.dictation_select_book_item_filter_key, item.displayName)
                holder.radioBtn.setTag(R.id.dictation_select_book_item_filter_value, item.value)
                holder.radioBtn.setTag(R.id.dictation_select_book_item_position, position)
                holder.radioBtn.isChecked = position == selectedItem
                holder.radioBtn.setOnClickListener {
                    selectedItem = it.getTag(R.id.dictation_select_book_item_position) as Int
                    selectIntKey = it.getTag(R.id.dictation_select_book_item_filter_key) as String
                    selectedIntValue = it.getTag(R.id.dictation_select_book_item_filter_value) as Int
                    // Rebinding every row unchecks the previously chosen button, so only the
                    // clicked row stays checked.
                    notifyDataSetChanged()
                }
            }
        }
    }

    private fun bindStringList(holder: RadioViewHolder, position: Int) {
        listString?.let {
            it[position]?.let { item ->
                holder.radioBtn.text = item.displayName
                // As in the int list, the key tag holds the display name, and the value read back
                // on click is cast to String.
                holder.radioBtn.setTag(R.id.dictation_select_book_item_filter_key, item.displayName)
                holder.radioBtn.setTag(R.id.dictation_select_book_item_filter_value, item.value)
                holder.radioBtn.setTag(R.id.dictation_select_book_item_position, position)
                holder.radioBtn.isChecked = position == selectedItem
                holder.radioBtn.setOnClickListener {
                    selectedItem = it.getTag(R.id.dictation_select_book_item_position) as Int
                    selectStringKey = it.getTag(R.id.dictation_select_book_item_filter_key) as String
                    selectedStringValue = it.getTag(R.id.dictation_select_book_item_filter_value) as String
                    notifyDataSetChanged()
                }
            }
        }
    }
}
