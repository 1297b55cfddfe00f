/*
 * Two-column filter panel for listening to poems. The left list shows categories, and the right
 * list shows the grade items of the chosen category. setData fills the left list and stores the
 * listener, while show toggles the panel and, when opening, marks the current category and grade.
 * A left-row click swaps the right list's data and records the category. A right-row click records
 * the grade, reports category, grade and both display names to the listener, and hides the panel.
 * The pending choice lives in mCate, mGrade, mCateName and mGradeName, which both inner adapters
 * write.
 */
package com.baidu.dict.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.data.model.PoemCateBean;
import com.baidu.dict.utils.ViewConfig;

import java.util.ArrayList;

/**
 * desk : 听诗词的筛选界面
 */
public class PoemAudioFilterView extends LinearLayout {
    @BindView(R.id.lv_left)
    public ListView mLeftView;
    @BindView(R.id.lv_right)
    public ListView mRightView;

    public Context mContext;
    public LeftAdapter mLeftAdapter;
    public RightAdapter mRightAdapter;

    /**
     * The current choice. The left adapter writes the category pair, the right adapter writes the
     * grade pair, and the listener receives all four.
     */
    public String mCate;
    public int mGrade;
    public String mCateName;
    public String mGradeName;
    public FilterOnClickListener mFilterListener;

    public PoemAudioFilterView(Context context) {
        super(context);
        mContext = context;
    }

    public PoemAudioFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public PoemAudioFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The list views and both adapters exist only after this runs, so setData and show must be
        // called after inflation.
        initView();
        // Being clickable, the panel consumes taps on its empty areas instead of letting them
        // reach views beneath it.
        setClickable(true);
    }

    private void initView() {
        ButterKnife.bind(this);
        mLeftAdapter = new LeftAdapter(mContext);
        mRightAdapter = new RightAdapter(mContext);
        mLeftView.setAdapter(mLeftAdapter);
        mRightView.setAdapter(mRightAdapter);
    }

    /**
     * The list is kept by reference, so later changes to the selected flags show up in the
     * caller's beans. The listener is used only by right-row clicks.
     */
    public void setData(ArrayList<PoemCateBean> data,FilterOnClickListener listener) {
        mLeftAdapter.setData(data);
        mFilterListener = listener;
    }

    /**
     * Works as a toggle. The four values are stored on every call, but the lists are reselected
     * only when the panel was GONE; a call while it is visible or INVISIBLE hides it.
     */
    public void show(String cate, int grade, String cateName, String gradeName) {
        mCate = cate;
        mGrade = grade;
        mCateName = cateName;
        mGradeName = gradeName;
        if (getVisibility() == GONE) {
            // For example, show("x", 3, ...) on a hidden panel marks the category whose cate is
            // "x" and selects the item with value 3 among its grades.
            setVisibility(VISIBLE);
            //选中筛选条件
            mLeftAdapter.selectItem(cate, grade);
        } else {
            setVisibility(GONE);
        }
    }

    public class LeftAdapter extends BaseAdapter {
        /**
         * Starts empty so getCount works before setData. setData must not pass null, because
         * getCount calls size on the list.
         */
        public ArrayList<PoemCateBean> mDataList = new ArrayList<>();
        public Context mContext;

        public LeftAdapter(Context mContext) {
            this.mContext = mContext;
        }

        public void setData(ArrayList<PoemCateBean> data) {
            this.mDataList = data;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mDataList.size();
        }

        @Override
        public Object getItem(int position) {
            // Only the upper bound is checked, so a negative position still reaches ArrayList.get,
            // which throws.
            if (position < mDataList.size()) {
                return mDataList.get(position);
            } else {
                return null;
            }
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                // Inflated with a null parent, so the row root's layout params are not applied.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_poem_audio_filter, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            PoemCateBean mData = mDataList.get(position);
            // Styling runs on every bind, including recycled rows, so the colour always follows
            // the current selected flag.
            viewConfig(convertView, mData);
            holder.mNameView.setText(mData.getName());
            // A fresh listener is made on each bind so a recycled row carries the position it now
            // shows.
            holder.mItemView.setOnClickListener(new PoemAudioFilterView$LeftAdapter$1(this, position));
            return convertView;
        }

        /**
         * Sets selected on every category whose cate equals the argument and loads each match's
         * items into the right list; with duplicates, the last match's items stay loaded. Other
         * categories keep their flag. With no match, the right list keeps its current data. A
         * category with a null cate makes equals throw.
         */
        public void selectItem(String cate, int grade) {
            for (int i = 0; i < mDataList.size(); i++) {
                PoemCateBean data = mDataList.get(i);
                if (data.cate.equals(cate)) {
                    data.selected = true;
                    mRightAdapter.setData(data.items);
                    mRightAdapter.selectItemByGrade(grade);
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Called from a left-row click. Marks only the row at position, clears the rest, records
         * its cate and display name, and shows its items on the right without changing their
         * selection. A position outside the list clears every flag and changes nothing else.
         */
        final void selectItem(int position) {
            for (int i = 0; i < mDataList.size(); i++) {
                PoemCateBean data = mDataList.get(i);
                if (position == i) {
                    data.selected = true;
                    mCate = data.cate;
                    mCateName = data.display_name;
                    mRightAdapter.setData(data.items);
                } else {
                    data.selected = false;
                }
            }
            notifyDataSetChanged();
        }

        private void viewConfig(View convertView, PoemCateBean mData) {
            // The text size is reapplied on each bind because rows are reused. Selected rows get
            // the first colour, others the second.
            ViewConfig.setTextSize(convertView, new int[]{R.id.tv_name}, ViewConfig.TEXT_SIZE_T4);
            if (mData.selected) {
                ViewConfig.setTextColor(convertView, new int[]{R.id.tv_name}, "#17A554");
            } else {
                ViewConfig.setTextColor(convertView, new int[]{R.id.tv_name}, "#333333");
            }
        }

        class ViewHolder {
            @BindView(R.id.layout_item)
            public View mItemView;
            @BindView(R.id.tv_name)
            public TextView mNameView;

            public ViewHolder(View view) {
                // Fills both fields from the row; a missing id makes the binding throw.
                ButterKnife.bind(this, view);
            }
        }
    }

    public class RightAdapter extends BaseAdapter {
        /**
         * Empty until a category is chosen, so getCount returns 0 before that; null must not be
         * passed to setData.
         */
        public ArrayList<PoemCateBean.ItemBean> mDataList = new ArrayList<>();
        public Context mContext;

        public RightAdapter(Context mContext) {
            this.mContext = mContext;
        }

        public void setData(ArrayList<PoemCateBean.ItemBean> data) {
            this.mDataList = data;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mDataList.size();
        }

        @Override
        public Object getItem(int position) {
            if (position < mDataList.size()) {
                return mDataList.get(position);
            } else {
                return null;
            }
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_poem_audio_filter, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            PoemCateBean.ItemBean mData = mDataList.get(position);
            viewConfig(convertView, mData);
            holder.mNameView.setText(mData.getName());
            // Each bind creates a listener that carries the row's current position.
            holder.mItemView.setOnClickListener(new PoemAudioFilterView$RightAdapter$1(this, position));
            return convertView;
        }

        /**
         * Right-row click. Marks the row at position, stores its value and display name as the
         * grade, reports the whole choice if a listener is set, and hides the panel. For example,
         * clicking row 2 with value 5 calls filter(mCate, 5, mCateName, that row's display name).
         * The category values are whatever show or the last left click stored.
         */
        final void selectItem(int position) {
            for (int i = 0; i < mDataList.size(); i++) {
                PoemCateBean.ItemBean data = mDataList.get(i);
                if (position == i) {
                    data.selected = true;
                    mGrade = data.value;
                    mGradeName = data.display_name;
                    if (mFilterListener != null) {
                        mFilterListener.filter(mCate, mGrade, mCateName, mGradeName);
                    }
                    PoemAudioFilterView.this.setVisibility(GONE);
                } else {
                    data.selected = false;
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Restores the highlight for a grade without reporting it or hiding the panel. Rows with a
         * different value are cleared, so an unknown grade leaves nothing selected.
         */
        private void selectItemByGrade(int grade){
            for (int i = 0; i < mDataList.size(); i++) {
                PoemCateBean.ItemBean data = mDataList.get(i);
                if(data.value == grade){
                    data.selected = true;
                }else{
                    data.selected = false;
                }
            }
            notifyDataSetChanged();
        }

        private void viewConfig(View convertView, PoemCateBean.ItemBean mData) {
            ViewConfig.setTextSize(convertView, new int[]{R.id.tv_name}, ViewConfig.TEXT_SIZE_T4);
            if (mData.selected) {
                ViewConfig.setTextColor(convertView, new int[]{R.id.tv_name}, "#17A554");
            } else {
                ViewConfig.setTextColor(convertView, new int[]{R.id.tv_name}, "#333333");
            }
        }

        class ViewHolder {
            @BindView(R.id.layout_item)
            public View mItemView;
            @BindView(R.id.tv_name)
            public TextView mNameView;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Receives the category key, grade value and both display names each time a right-list row is
     * selected.
     */
    public interface FilterOnClickListener {
        void filter(String cate, int grade, String cateName, String gradeName);
    }
}
