/*
 * Wraps a row view, finding its root layout and two text labels by id once so later code can
 * update them directly.
 */
package com.baidu.dict.detail.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.baidu.dict.R;
import com.baidu.dict.detail.base.BaseHolder;

public class VideoDetailLoadingHolder extends BaseHolder {

    public static final String TAG = "VideoDetailLoadingHolder";
    public View mRootView;
    public TextView loadMoreLabel;
    public TextView allContentsLabel;
    public Context mContext;

    public VideoDetailLoadingHolder(View convertView, Context context) {
        super(convertView);
        this.mContext = context;
        this.mRootView = convertView.findViewById(R.id.ll_root);
        loadMoreLabel = (TextView) convertView.findViewById(R.id.fragment_loadmore_label_id);
        allContentsLabel = (TextView) convertView.findViewById(R.id.fragment_all_contents_label_id);
        // Storing the holder as the view's tag lets code that has only the view get these
        // references back without repeating the lookups.
        convertView.setTag(this);
    }
}
