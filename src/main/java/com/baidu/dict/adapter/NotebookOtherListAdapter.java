/*
 * Feeds a pinned-section ListView with favorites grouped by day. setData sorts the favorites
 * newest first and flattens them into one row list in which a date-header string comes before the
 * first favorite of each day; headers and favorites are the two view types, and only headers stay
 * pinned. A parallel list of checked flags, indexed like the rows, backs the checkers. Row clicks
 * go through the listener class, which opens a detail screen when mDataMode is 1 and otherwise
 * toggles a flag through updateChecker.
 */
package com.baidu.dict.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.data.model.FavoriteOther;
import com.baidu.dict.utils.SystemUtils;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.widget.PinnedSectionListView;
import com.baidu.dict.widget.SentenceDayPreview;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class NotebookOtherListAdapter extends BaseAdapter implements
        PinnedSectionListView.PinnedSectionListAdapter {
    /**
     * Row type for date-header strings; favorite rows use ITEM_TYPE, and getViewTypeCount reports
     * exactly these two.
     */
    public static final int SECTION_TYPE = 0;
    public static final int ITEM_TYPE = 1;

    /**
     * Mode 1 means browse: checkers hidden, clicks open details; any other value means selection
     * with visible checkers.
     */
    public int mDataMode;
    public LayoutInflater mInflater;
    public Activity mContext;
    public List<FavoriteOther> mVocabularyList;
    /**
     * Flat row list mixing String headers and FavoriteOther items; the class of each element
     * decides its row type.
     */
    public List<Object> mItemDataList;
    /**
     * Always the same length as mItemDataList, one flag per row, headers included, so positions
     * index both lists.
     */
    public List<Boolean> mItemCheckedList;
    public DisplayImageOptions options;

    public interface OnNotebookOtherListListener {
        void onChecked();
    }

    public OnNotebookOtherListListener mListener;

    public SentenceDayPreview.OnSentenceDayListener mSentenceDayListener;

    public NotebookOtherListAdapter(Activity context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);

        // One set of image options, built once and shared by every row's image load.
        this.options = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(false)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.NONE)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .build();
    }

    /**
     * Rebuilds rows and flags from scratch, so any checked state from an earlier list is lost.
     */
    public void setData(List<FavoriteOther> list, int mode) {
        mVocabularyList = list;
        mDataMode = mode;

        setDataByCreatetime();
        notifyDataSetChanged();
    }

    public void setDataMode(int mode) {
        mDataMode = mode;
        notifyDataSetChanged();
    }

    /**
     * Example: favorites from today, today and an older day give a today header, two favorites, a
     * header for the older date and its favorite, plus five false flags.
     */
    private void setDataByCreatetime() {
        if (mItemDataList == null) {
            mItemDataList = new ArrayList<>();
            mItemCheckedList = new ArrayList<>();
        } else {
            mItemDataList.clear();
            mItemCheckedList.clear();
        }

        // Both lists are cleared before this check, so a null list leaves the adapter with zero
        // rows.
        if (mVocabularyList == null) return;

        // Sorts the caller's list in place, which the header step needs: newest first keeps each
        // day's favorites together.
        Collections.sort(mVocabularyList, new NotebookOtherListAdapter$2(this));

        Set<String> dates = new HashSet<>();
        Iterator<FavoriteOther> iter = mVocabularyList.iterator();

        Date now = new Date();
        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd");
        String todayStr = sdf3.format(now);
        Calendar calc = Calendar.getInstance();
        calc.setTime(now);
        calc.add(Calendar.DATE, -1);
        // Yesterday is computed by calendar day from the current time, so the labels follow the
        // device clock and time zone.
        String yesterdayStr = sdf3.format(calc.getTime());

        while (iter.hasNext()) {
            FavoriteOther v = iter.next();
            String dateStr = v.getCreateTimeString();

            // The today and yesterday labels apply only when getCreateTimeString gives the same
            // text as the yyyy-MM-dd format; other days keep their own string as the header.
            if (dateStr.equals(todayStr)) {
                dateStr = "今天";
            } else if (dateStr.equals(yesterdayStr)) {
                dateStr = "昨天";
            }

            // The set stops a second header for a day, so each label appears once, before that
            // day's first favorite.
            if (!dates.contains(dateStr)) {
                dates.add(dateStr);
                mItemDataList.add(dateStr);
                mItemCheckedList.add(false);
            }

            mItemDataList.add(v);
            mItemCheckedList.add(false);
        }
    }

    @Override
    public int getCount() {
        // Before the first setData there are no rows, so the list shows empty instead of failing.
        return mItemDataList == null ? 0 : mItemDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mItemDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type is chosen by the element's class: a String header is a section, anything else an
        // item.
        return (getItem(position) instanceof String) ? SECTION_TYPE : ITEM_TYPE;
    }

    private Boolean isSectionViewType(int position) {
        int itemType = getItemViewType(position);
        return itemType == SECTION_TYPE;
    }

    class SectionViewHolder {
        @BindView(R.id.tv_title)
        public TextView mTitleView;

        public SectionViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class ItemViewHolder {
        @BindView(R.id.iv_checker)
        public ImageView mChecker;
        @BindView(R.id.home_sentence_left_iv)
        public ImageView mLeftIv;
        @BindView(R.id.every_one_title)
        public TextView mTitleTv;
        @BindView(R.id.every_one_author)
        public TextView mDetailTv;

        public ItemViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 获取数据项
        Object item = mItemDataList.get(position);

        View view;
        SectionViewHolder sectionViewHolder = null;
        ItemViewHolder itemViewHolder = null;
        // ListView only passes a convertView made for the same view type, so the tag cast below
        // matches the holder kind.
        Boolean isSection = isSectionViewType(position);

        if (convertView == null) {
            if (!isSection) {
                view = mInflater.inflate(R.layout.item_home_sentence, null);
                itemViewHolder = new ItemViewHolder(view);
                view.setTag(itemViewHolder);
            } else {
                view = mInflater.inflate(
                        R.layout.lv_item_vocabulary_section, null);
                sectionViewHolder = new SectionViewHolder(view);
                view.setTag(sectionViewHolder);
            }
        } else {
            view = convertView;
            if (!isSection) {
                itemViewHolder = (ItemViewHolder) view.getTag();
            } else {
                sectionViewHolder = (SectionViewHolder) view.getTag();
            }
        }

        // Exactly one holder is non-null, set by whichever row type this position has.
        if (sectionViewHolder != null) {
            String title = (String) item;

            sectionViewHolder.mTitleView.setText(title);
            ViewConfig.setTextSize(sectionViewHolder.mTitleView,
                    ViewConfig.TEXT_SIZE_T6);
            ViewConfig.setTextColor(sectionViewHolder.mTitleView, "#999999");
        } else if (itemViewHolder != null) {
            FavoriteOther v = (FavoriteOther) item;

            ViewConfig.setTextSize(itemViewHolder.mTitleTv, ViewConfig.TEXT_SIZE_T4);
            ViewConfig.setTextColor(itemViewHolder.mTitleTv, "#333333");
            ViewConfig.setTextSize(itemViewHolder.mDetailTv, ViewConfig.TEXT_SIZE_T4);
            ViewConfig.setTextColor(itemViewHolder.mDetailTv, "#555555");

            if ("sentence".equals(v.type)) {
                itemViewHolder.mTitleTv.setText(v.sentence);
                // The detail line gets an em-dash prefix even when author or detail is null, in
                // which case it shows "——null".
                itemViewHolder.mDetailTv.setText("——" + v.author);
                itemViewHolder.mDetailTv.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.mTitleTv.setText(v.title);
                itemViewHolder.mDetailTv.setText("——" + v.detail);
                itemViewHolder.mDetailTv.setVisibility(View.VISIBLE);
            }

            // mode 1 hides the checkers; any other mode shows them
            if (mDataMode == 1) {
                itemViewHolder.mChecker.setVisibility(View.GONE);
            } else {
                itemViewHolder.mChecker.setVisibility(View.VISIBLE);
                // setChecker also calls the listener, so every bind in selection mode notifies it,
                // not only real toggles.
                setChecker(itemViewHolder.mChecker, position);
            }

            LinearLayout.LayoutParams lls = (LinearLayout.LayoutParams) itemViewHolder.mLeftIv.getLayoutParams();
            // Width comes from SystemUtils.getGridSize and height keeps a 372 by 264 ratio: a
            // width of 186 gives 186 * 264 / 372 = 132, with integer division truncating.
            lls.width = SystemUtils.getGridSize(mContext, 3, 6);
            lls.height = lls.width * 264 / 372;
            itemViewHolder.mLeftIv.setLayoutParams(lls);
            itemViewHolder.mLeftIv.setScaleType(ImageView.ScaleType.FIT_XY);

            // painting_url wins when present; otherwise show_pic is loaded.
            if (!TextUtils.isEmpty(v.painting_url)) {
                ImageLoader.getInstance().displayImage(v.painting_url, itemViewHolder.mLeftIv, options);
            } else {
                ImageLoader.getInstance().displayImage(v.show_pic, itemViewHolder.mLeftIv, options);
            }

            // A new listener each bind captures this position and favorite, so a recycled row
            // never keeps the old ones.
            view.setOnClickListener(initOnClickListener(v, position));
        }

        return view;
    }

    private View.OnClickListener initOnClickListener(FavoriteOther v, int position) {
        return new NotebookOtherListAdapter$1(this, v, position);
    }

    /**
     * Flips the flag at the row position and redraws the checker from the new flag.
     */
    final void updateChecker(ImageView iv, int position) {
        boolean selected = !mItemCheckedList.get(position);
        mItemCheckedList.set(position, selected);

        setChecker(iv, position);
    }

    private void setChecker(ImageView iv, int position) {
        if (mItemCheckedList.get(position))
            iv.setBackgroundResource(R.drawable.ic_vocab_item_selected);
        else
            iv.setBackgroundResource(R.drawable.ic_vocab_item_normal);

        // Fires on every checker draw, with no argument, so the listener must query state such as
        // isCheckedEmpty itself.
        if (mListener != null)
            mListener.onChecked();
    }

    /**
     * True when no row is checked, including when there are no rows at all.
     */
    public boolean isCheckedEmpty() {
        for (Boolean b : mItemCheckedList) {
            if (b) return false;
        }

        return true;
    }

    /**
     * Only mListener is used here; the sentence-day listener is merely stored.
     */
    public void setListener(OnNotebookOtherListListener listener,
                            SentenceDayPreview.OnSentenceDayListener sCL) {
        mListener = listener;
        mSentenceDayListener = sCL;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only date headers stay pinned.
        return viewType == SECTION_TYPE;
    }
}
