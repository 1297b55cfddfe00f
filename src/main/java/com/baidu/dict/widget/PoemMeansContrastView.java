/*
 * Shows a poem either as its plain body text or as a list of paragraph rows built from the
 * "means_kv_list" JSON array, and changeMode switches which of the two is visible. Fields are
 * bound when inflation finishes, so setData must come after inflation. setData creates one note
 * popup that every row shares, then rebuilds the rows and the body text. Each row gets a listener
 * that calls cleanBg on every row when it shows a note, and changeMode does the same before
 * switching.
 */
package com.baidu.dict.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.utils.ViewConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PoemMeansContrastView extends LinearLayout {

    /**
     * Anchored on mContentTv, with the parentView given to setData as its backdrop; a new one
     * replaces it on each setData call.
     */
    public PoemZhushiDialog mZhushiDialog;

    @BindView(R.id.content_tv)
    public TextView mContentTv;

    @BindView(R.id.content_contrast_layout)
    public LinearLayout mContentContrastLayout;

    public Context mContext;

    public JSONObject mPoemDetail;
    public JSONArray mMeansArray;
    /**
     * Rows currently held in mContentContrastLayout, kept so their backgrounds can be reset
     * together; it is emptied and refilled along with the layout.
     */
    public List<PoemMeansContrastPView> mItemViews = new ArrayList<>();

    public PoemMeansContrastView(Context context) {
        super(context);
        mContext = context;
    }

    public PoemMeansContrastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public PoemMeansContrastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        initView();
    }

    private void initView() {
        ButterKnife.bind(this);
    }

    public void setData(JSONObject poemDetail, View parentView) {
        // A null detail leaves the view and any earlier rows untouched.
        if (poemDetail == null) {
            return;
        }
        // Argument order matters here: the popup takes the anchor view second and the backdrop
        // third, so the content text view is the anchor and the caller's parentView is the
        // backdrop.
        mZhushiDialog = new PoemZhushiDialog(mContext, mContentTv, parentView);
        mPoemDetail = poemDetail;
        mMeansArray = mPoemDetail.optJSONArray("means_kv_list");
        processContent();
    }

    public void changeMode(boolean showContrast) {
        for (PoemMeansContrastPView itemView : mItemViews) {
            itemView.cleanBg();
        }
        if (showContrast) {
            mContentContrastLayout.setVisibility(VISIBLE);
            mContentTv.setVisibility(GONE);
        } else {
            mContentTv.setVisibility(VISIBLE);
            mContentContrastLayout.setVisibility(GONE);
        }
    }

    private void processContent() {
        if (mMeansArray != null && mMeansArray.length() > 0) {
            // Old rows are removed only when the new list has entries, so an absent or empty list
            // keeps the earlier rows.
            mContentContrastLayout.removeAllViews();
            mItemViews.clear();
            for (int i=0; i<mMeansArray.length(); i++) {
                JSONArray itemArray = mMeansArray.optJSONArray(i);
                // Entries that are not arrays, or are empty arrays, get no row.
                if (itemArray == null || itemArray.length() <= 0) {
                    continue;
                }
                PoemMeansContrastPView v = (PoemMeansContrastPView) LayoutInflater.from(mContext).inflate(R.layout.layout_poem_means_contrast_p, null);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                v.setData(itemArray, mZhushiDialog);
                mContentContrastLayout.addView(v, lp);
                mItemViews.add(v);
                // The listener reads mItemViews when it fires, so it also reaches rows added after
                // this one in the same pass.
                v.setOnZhushiShowListener(new PoemMeansContrastPView.OnZhushiShowListener() {
                    @Override
                    public void onShow() {
                        for (PoemMeansContrastPView itemView : mItemViews) {
                            itemView.cleanBg();
                        }
                    }
                });
            }
        }
        // The body text is the first element of the "body" array.
        String poemString = mPoemDetail.optJSONArray("body").optString(0);
        // Turns each two-character backslash-n sequence into a real line break, so "a\nb" shows as
        // two lines.
        poemString = poemString.replaceAll("\\\\n", "\\\n");
        mContentTv.setText(poemString);
        ViewConfig.setTextSize(mContentTv, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextIsSelectable(mContentTv, true);
    }
}
