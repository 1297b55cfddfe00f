/*
 * Supplies one view per key of an on-screen keyboard from an array of key labels. Position 11 gets
 * an image layout for the delete key, and every other position gets a text layout showing its
 * label. Position 9 gets a flat background color when its label is empty and a selector background
 * otherwise. Views are reused through a holder stored in each view's tag.
 */
package com.baidu.swan.apps.inlinewidget.input.keyboard;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.swan.apps.R;

/**
 * Adapter of keyboard keys.
 */
public class InlineKeyboardAdapter extends BaseAdapter {

    /**
     * The delete key is drawn as an image, not text. getCount returns the array length, so this
     * position is only reached when the key list has at least 12 entries.
     */
    public static final int INDEX_DELETE_KEY = 11;

    /**
     * Index of the "X" key; its text may be empty.
     */
    public static final int INDEX_X_KEY = 9;

    /**
     * Key labels in display order. The array length sets the key count, and the label at the
     * delete index is never shown.
     */
    public String[] mKeyList;

    public Context mContext;

    public InlineKeyboardAdapter(Context context, String[] keyList) {
        mContext = context;
        mKeyList = keyList;
    }

    @Override
    public int getCount() {
        return mKeyList.length;
    }

    @Override
    public Object getItem(int position) {
        return mKeyList[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View resultView;
        Object viewHolder;

        // A new view is built only when none is recycled. The layout choice and the background for
        // key 9 are set only in this branch, so a recycled view keeps the layout and background it
        // was created with.
        if (convertView == null) {
            if (position == INDEX_DELETE_KEY) {
                resultView = View.inflate(mContext, R.layout.aiapps_keyboard_img_item, null);

                viewHolder = new ImgViewHolder();
                ((ImgViewHolder) viewHolder).deleteKeyImageView = resultView.findViewById(R.id.delete_key_img_view);
            } else {
                resultView = View.inflate(mContext, R.layout.aiapps_keyboard_text_item, null);

                viewHolder = new TextViewHolder();
                ((TextViewHolder) viewHolder).keyboardTextView = resultView.findViewById(R.id.key_text_view);

                if (position == INDEX_X_KEY) {
                    if (TextUtils.isEmpty(mKeyList[INDEX_X_KEY])) {
                        resultView.setBackgroundColor(mContext.getResources()
                                .getColor(R.color.aiapps_keyboard_non_number_item_background_normal));
                    } else {
                        resultView.setBackgroundResource(R.drawable.aiapps_keyboard_non_number_item_selector);
                    }
                }
            }
            resultView.setTag(viewHolder);
        } else {
            resultView = convertView;
            viewHolder = convertView.getTag();
        }

        // Labels are set on every call, including for recycled views, so a reused text view always
        // shows the label for its current position.
        if (position != INDEX_DELETE_KEY) {
            if (viewHolder instanceof TextViewHolder) {
                ((TextViewHolder) viewHolder).keyboardTextView.setText(mKeyList[position]);
            }
        }

        return resultView;
    }

    private static final class TextViewHolder {
        public TextView keyboardTextView;
    }

    private static final class ImgViewHolder {
        public ImageView deleteKeyImageView;
    }
}
