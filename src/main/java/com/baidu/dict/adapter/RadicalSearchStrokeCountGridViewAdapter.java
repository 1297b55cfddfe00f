/*
 * Provides a grid of 15 stroke-count labels, one through fourteen plus a final "more" entry, and
 * highlights one selected cell. The label list is static: the first instance builds it from string
 * resources and later instances reuse it. getView draws each label and picks the background from
 * mSelectedPosition, which selectItem sets.
 */
package com.baidu.dict.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.utils.ViewConfig;

import java.util.ArrayList;
import java.util.List;

public class RadicalSearchStrokeCountGridViewAdapter extends BaseAdapter {
    /**
     * Shared by all instances and filled only once, so its contents come from the resources of
     * whichever context created the first adapter.
     */
    public static List<String> mStrokeCountList;
    public Context mContext;
    public LayoutInflater mInflater;
    /**
     * Defaults to 0, so the first label is highlighted before any selection is made.
     */
    public int mSelectedPosition = 0;

    public RadicalSearchStrokeCountGridViewAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        // Called from the constructor, so the list is ready before the grid first asks for
        // getCount.
        initData();
    }

    private void initData() {
        // The null check skips the rebuild for later instances, keeping the list at exactly 15
        // entries instead of appending duplicates.
        if (mStrokeCountList == null) {
            mStrokeCountList = new ArrayList<>();
            // The application context is used for these lookups, so resolving the labels does not
            // depend on the passed-in context beyond reaching the application.
            mStrokeCountList.add((String) mContext.getApplicationContext().getResources()
                    .getText(R.string.chinese_one));
            mStrokeCountList.add((String) mContext.getApplicationContext().getResources()
                    .getText(R.string.chinese_two));
            mStrokeCountList.add((String) mContext.getApplicationContext().getResources()
                    .getText(R.string.chinese_three));
            mStrokeCountList.add((String) mContext.getApplicationContext().getResources()
                    .getText(R.string.chinese_four));
            mStrokeCountList.add((String) mContext.getApplicationContext().getResources()
                    .getText(R.string.chinese_five));
            mStrokeCountList.add((String) mContext.getApplicationContext().getResources()
                    .getText(R.string.chinese_six));
            mStrokeCountList.add((String) mContext.getApplicationContext().getResources()
                    .getText(R.string.chinese_seven));
            mStrokeCountList.add((String) mContext.getApplicationContext().getResources()
                    .getText(R.string.chinese_eight));
            mStrokeCountList.add((String) mContext.getApplicationContext().getResources()
                    .getText(R.string.chinese_nine));
            mStrokeCountList.add((String) mContext.getApplicationContext().getResources()
                    .getText(R.string.chinese_ten));
            mStrokeCountList.add((String) mContext.getApplicationContext().getResources()
                    .getText(R.string.chinese_eleven));
            mStrokeCountList.add((String) mContext.getApplicationContext().getResources()
                    .getText(R.string.chinese_twelve));
            mStrokeCountList.add((String) mContext.getApplicationContext().getResources()
                    .getText(R.string.chinese_thirteen));
            mStrokeCountList.add((String) mContext.getApplicationContext().getResources()
                    .getText(R.string.chinese_fourteen));
            // This is the 15th entry, at index 14. It stands for every count above fourteen.
            mStrokeCountList.add((String) mContext.getApplicationContext().getResources()
                    .getText(R.string.chinese_more));
        }

        // 刷新gridview
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mStrokeCountList == null ? 0 : mStrokeCountList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the label string itself, not a number. For example, position 2 returns the third
        // label.
        return mStrokeCountList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // Only new rows are inflated and bound; recycled rows reuse the holder stored in their
            // tag.
            view = mInflater.inflate(R.layout.gv_item_radical_serach_stroke_count, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        viewConfig(view);

        holder.mStrokeCountView.setText(mStrokeCountList.get(position));
        // The background is set in both branches because rows are recycled. Without the else
        // branch, a row that once showed the gray highlight would keep it at an unselected
        // position.
        if (position == mSelectedPosition) {
            view.setBackgroundResource(R.color.pressed_gray_bg);
        } else {
            view.setBackgroundResource(R.drawable.gv_item_with_divide_selector);
        }
        return view;
    }

    /**
     * This only stores the index and does not refresh the grid. The highlight moves once getView
     * runs again, for example after the caller invokes notifyDataSetChanged.
     */
    public void selectItem(int position) {
        mSelectedPosition = position;
    }

    /**
     * ButterKnife fills mStrokeCountView through the generated binding class when the holder is
     * created.
     */
    class ViewHolder {
        @BindView(R.id.tv_stroke_count)
        public TextView mStrokeCountView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * This runs on every getView, so recycled rows get the same text size and colour as fresh
     * ones.
     */
    private void viewConfig(View view) {
        ViewConfig.setTextSize(view, new int[]{R.id.tv_stroke_count}, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextColor(view, new int[]{R.id.tv_stroke_count}, "#333333");
    }
}
