package com.baidu.dict.activity.dictation

import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.baidu.dict.R

/**
 * One option of the textbook picker (grade, book or edition): a single radio button.
 */
class RadioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val radioBtn: RadioButton = itemView.findViewById(R.id.radio_btn)!!
}
