/*
 * Supplies the cells of the keyboard grid from a string array: each index becomes one key view,
 * inflated once and then recycled through a holder stored in the view's tag. Index 11 is inflated
 * from an image layout and gets no text. Every other index uses a text layout whose label is set
 * from the array on each call. Index 9 also gets a background chosen by whether its text is empty.
 */
package com.baidu.swan.apps.input.keyboard;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.swan.apps.R;

/**
 * 键盘适配器
 */
public class KeyboardAdapter extends BaseAdapter {

    public Context mContext;
    /**
     * Holds the caller's array reference as given, so the popup's 12-slot array must line up with
     * INDEX_X_KEY and INDEX_DELETE_KEY here.
     */
    public String[] mKeyList;

    // x号位序号
    public static final int INDEX_X_KEY = 9;
    // 删除键位序号
    public static final int INDEX_DELETE_KEY = 11;

    /**
     * 键盘适配器
     *
     * @param context 上下文环境
     * @param keyList key键数据
     */
    public KeyboardAdapter(Context context, String[] keyList) {
        this.mContext = context;
        this.mKeyList = keyList;
    }

    /**
     * @return 键盘key键总数
     */
    @Override
    public int getCount() {
        return mKeyList.length;
    }

    /**
     * @param index key键索引
     * @return 指定key键
     */
    @Override
    public Object getItem(int index) {
        return mKeyList[index];
    }

    /**
     * @param index key键索引
     * @return key键id
     */
    @Override
    public long getItemId(int index) {
        return index;
    }

    /**
     * 获取指定key键视图
     *
     * @param index       key键索引
     * @param convertView 缓存view
     * @param parent      父view
     * @return key键view
     */
    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
        View view;
        Object tag;
        // The layout and holder are chosen only when a new view is inflated; a recycled view keeps
        // whatever holder its tag already carries.
        if (convertView == null) {
            Object viewHolder;
            if (index == INDEX_DELETE_KEY) {
                view = View.inflate(mContext, R.layout.aiapps_keyboard_img_item, null);
                viewHolder = new ImgViewHolder();
                ((ImgViewHolder) viewHolder).deleteKeyImageView = view.findViewById(R.id.delete_key_img_view);
            } else {
                view = View.inflate(mContext, R.layout.aiapps_keyboard_text_item, null);
                viewHolder = new TextViewHolder();
                ((TextViewHolder) viewHolder).keyboardTextView = view.findViewById(R.id.key_text_view);
                // The background for slot 9 is set only at inflation: an empty label gets a flat
                // color, any other label gets the selector drawable.
                if (index == INDEX_X_KEY) {
                    if (TextUtils.isEmpty(mKeyList[INDEX_X_KEY])) {
                        view.setBackgroundColor(mContext.getResources()
                                .getColor(R.color.aiapps_keyboard_non_number_item_background_normal));
                    } else {
                        view.setBackgroundResource(R.drawable.aiapps_keyboard_non_number_item_selector);
                    }
                }
            }

            view.setTag(viewHolder);
            tag = viewHolder;
        } else {
            view = convertView;
            tag = view.getTag();
        }

        // Text is rebound on every call, including for recycled views, so the label follows the
        // current index; the instanceof check skips views whose tag is not a text holder.
        if (index != INDEX_DELETE_KEY && tag instanceof TextViewHolder) {
            ((TextViewHolder) tag).keyboardTextView.setText(mKeyList[index]);
        }
        return view;
    }

    private static final class TextViewHolder {
        // 文本型key
        public TextView keyboardTextView;

    }

    private static final class ImgViewHolder {
        // 图片型key
        public ImageView deleteKeyImageView;

    }

}
