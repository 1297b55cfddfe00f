/*
 * Connects the twelve views of one four-cell result row to an ItemViewHolder and releases them
 * again. ButterKnife.bind(this, view) in the holder's constructor creates this binding, which
 * looks up each cell's container, pinyin and name views by id in the inflated row; unbind() later
 * clears those same fields.
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class StrokeFilterResultListViewAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    public StrokeFilterResultListViewAdapter.ItemViewHolder target;

    /**
     * Each lookup raises an error when the id is absent from source, and the error carries the
     * quoted field description. The TextView lookups also check the view's type, so the row layout
     * must hold all twelve ids.
     */
    public StrokeFilterResultListViewAdapter$ItemViewHolder_ViewBinding(StrokeFilterResultListViewAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.mItemView1 = Utils.findRequiredView(source, R.id.layout_item_1, "field 'mItemView1'");
        target.mPinyin1 = Utils.findRequiredViewAsType(source, R.id.tv_pinyin_1, "field 'mPinyin1'", TextView.class);
        target.mName1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'mName1'", TextView.class);
        target.mItemView2 = Utils.findRequiredView(source, R.id.layout_item_2, "field 'mItemView2'");
        target.mPinyin2 = Utils.findRequiredViewAsType(source, R.id.tv_pinyin_2, "field 'mPinyin2'", TextView.class);
        target.mName2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'mName2'", TextView.class);
        target.mItemView3 = Utils.findRequiredView(source, R.id.layout_item_3, "field 'mItemView3'");
        target.mPinyin3 = Utils.findRequiredViewAsType(source, R.id.tv_pinyin_3, "field 'mPinyin3'", TextView.class);
        target.mName3 = Utils.findRequiredViewAsType(source, R.id.tv_name_3, "field 'mName3'", TextView.class);
        target.mItemView4 = Utils.findRequiredView(source, R.id.layout_item_4, "field 'mItemView4'");
        target.mPinyin4 = Utils.findRequiredViewAsType(source, R.id.tv_pinyin_4, "field 'mPinyin4'", TextView.class);
        target.mName4 = Utils.findRequiredViewAsType(source, R.id.tv_name_4, "field 'mName4'", TextView.class);
    }

    @Override
    public void unbind() {
        StrokeFilterResultListViewAdapter.ItemViewHolder target = this.target;
        // A second unbind() finds target already null and throws, so each binding can be released
        // only once.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target before the fields is what marks the binding as released for any
            // later unbind() call.
            this.target = null;
            target.mItemView1 = null;
            target.mPinyin1 = null;
            target.mName1 = null;
            target.mItemView2 = null;
            target.mPinyin2 = null;
            target.mName2 = null;
            target.mItemView3 = null;
            target.mPinyin3 = null;
            target.mName3 = null;
            target.mItemView4 = null;
            target.mPinyin4 = null;
            target.mName4 = null;
        }
    }
}
