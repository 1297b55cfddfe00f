/*
 * Shows a list of strings, one text cell per entry, in the order given. The list is the caller's
 * and is not copied, so changes to it show on the next refresh.
 */
package com.baidu.dict.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.dict.R;

import java.util.List;

/**
 * The words of one unit row of the dictation list: one cell per word (or "..." when the row is
 * cut short).
 */
public class NewWordsTextAdapter extends BaseAdapter {
    public LayoutInflater mInflater;
    public List<String> mWords;

    public NewWordsTextAdapter(Context context, List<String> words) {
        mInflater = LayoutInflater.from(context);
        mWords = words;
    }

    @Override
    public int getCount() {
        // A null list gives no cells; getItem and getView assume a non-null list whenever they are
        // called.
        return mWords == null ? 0 : mWords.size();
    }

    @Override
    public Object getItem(int position) {
        return mWords.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as is, and its TextView is looked up on each call because no
        // holder is kept; a new cell is inflated against the parent without being attached to it.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.gv_item_new_words_text, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_word)).setText(mWords.get(position));
        return convertView;
    }
}
