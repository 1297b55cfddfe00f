/*
 * List adapter for a vocabulary notebook that flattens a list of favorites into section headers
 * and entries for a pinned-section list. setData sorts the caller's list in place, either by
 * pinyin or by creation time, and rebuilds mItemDataList. In that list each String is a header and
 * each VocabFavorite an entry, and getItemViewType tells them apart by class. getView inflates or
 * reuses one of two row layouts and binds it according to mDataMode. It also attaches a click
 * listener that either opens a detail screen or toggles a checked state kept in NotebookDataUtil.
 */
package com.baidu.dict.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.data.model.VocabFavorite;
import com.baidu.dict.utils.NotebookDataUtil;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.widget.PinnedSectionListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class NotebookVocabListAdapter extends BaseAdapter  implements PinnedSectionListView.PinnedSectionListAdapter{

    public Activity mContext;
    /**
     * The caller's list, kept by reference; both grouping methods sort it in place, so the caller
     * sees the new order.
     */
    public List<VocabFavorite> mVocabularyList;
    /**
     * Flattened rows: a String for each section header, followed by the VocabFavorite entries
     * under it.
     */
    public List<Object> mItemDataList;
    public LayoutInflater mInflater;
    /**
     * Values other than 1, 2 and 3 leave the checker and tag as the recycled view had them, and
     * clicks then do nothing.
     */
    public int mDataMode;

    public void setOnVocabListListener(OnVocabListListener mOnVocabListListener) {
        this.mOnVocabListListener = mOnVocabListListener;
    }

    /**
     * Optional; when set, it is called every time setChecker runs, both on taps and while getView
     * binds rows in modes 2 and 3.
     */
    public OnVocabListListener mOnVocabListListener;
    public int mSortType;

    public interface OnVocabListListener {
        void onChecked();
    }

    public NotebookVocabListAdapter(Activity context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * These values must stay within 0 to getViewTypeCount() - 1, because ListView uses them as
     * indexes into its recycled-view pools.
     */
    public static final int SECTION_TYPE = 0;
    public static final int ITEM_TYPE = 1;

    class ItemViewHolder {
        @BindView(R.id.root_view) public View mRootView;
        @BindView(R.id.iv_checker) public ImageView mChecker;
        @BindView(R.id.tv_vocabulary_name) public TextView mVocabularyNameView;
        @BindView(R.id.tv_tag) public TextView mTag;
        @BindView(R.id.tv_vocabulary_pinyin) public TextView mVocabularyPinyinView;
        @BindView(R.id.tv_vocabulary_createtime) public TextView mVocabularyCreatetimeView;

        public ItemViewHolder(final View view) {
            ButterKnife.bind(this, view);
        }
    }

    class SectionViewHolder {
        @BindView(R.id.tv_title) public TextView mTitleView;

        public SectionViewHolder(final View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The list must be stored before setSortType builds the rows from it, and notifyDataSetChanged
     * comes last so the list redraws from the finished rows. A null list yields no rows.
     */
    public void setData(List<VocabFavorite> allVocabulary, int mode, int sortType) {
        this.mVocabularyList = allVocabulary;
        setSortType(sortType);
        setDataMode(mode);
        notifyDataSetChanged();
    }

    public void setDataMode(int mode) {
        this.mDataMode = mode;
    }
    public void setSortType(int sortType) {
        this.mSortType = sortType;
        // 1: 按拼音首字母分组, 其余按创建时间分组
        if(sortType == 1) {
            setDataByAlpha();
        } else {
            setDataByCreatetime();
        }
    }

    /**
     * Builds rows grouped by getAlpha after sorting by first pinyin. A header is added only the
     * first time an alpha is seen, just before that entry. For alphas A, A, B the rows are "A",
     * e1, e2, "B", e3.
     */
    private void setDataByAlpha() {
        // Clearing before the null check means a null vocabulary list leaves no rows at all.
        if(mItemDataList == null) {
            mItemDataList = new ArrayList<>();
        } else {
            mItemDataList.clear();
        }

        if(mVocabularyList == null) {
            return;
        }


        Collections.sort(mVocabularyList, new NotebookVocabListAdapter$2(this));

        Set<String> set = new HashSet<>();
        for(VocabFavorite vf : mVocabularyList) {
            String alpha = vf.getAlpha();
            if(!set.contains(alpha)) {
                set.add(alpha);
                mItemDataList.add(alpha);
            }
            mItemDataList.add(vf);
        }
    }

    /**
     * Same grouping, keyed by creation date with the newest first. A date equal to today's or
     * yesterday's yyyy-MM-dd text is shown as 今天 or 昨天, and any other date keeps its own text.
     * With entries from today, today and yesterday, the rows are 今天, e1, e2, 昨天, e3.
     */
    private void setDataByCreatetime() {
        if(mItemDataList == null) {
            mItemDataList = new ArrayList<>();
        } else {
            mItemDataList.clear();
        }

        if(mVocabularyList == null) {
            return;
        }


        Collections.sort(mVocabularyList, new NotebookVocabListAdapter$3(this));

        Set<String> set = new HashSet<>();
        Iterator<VocabFavorite> it = mVocabularyList.iterator();
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String today = simpleDateFormat.format(date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Subtracting one day through Calendar carries across month and year boundaries.
        calendar.add(Calendar.DATE, - 1);
        String yesterday = simpleDateFormat.format(calendar.getTime());

        while (it.hasNext()) {
            VocabFavorite vf = it.next();
            String createTime = vf.getCreateTimeString();
            // The labels match only if getCreateTimeString returns the same yyyy-MM-dd form used
            // to build today and yesterday.
            if( createTime.equals(today)) {
                createTime = "今天";
            } else if ( createTime.equals(yesterday) ) {
                createTime = "昨天";
            }
            if(!set.contains(createTime)) {
                set.add(createTime);
                mItemDataList.add(createTime);
            }
            mItemDataList.add(vf);
        }
    }


    @Override
    public int getCount() {
        // Returns 0 before the first setData, so the list requests no positions while
        // mItemDataList is null.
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
        return 2;    // 2种类型的layout: 分组标题和词条
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        // Headers are the only String rows, so the class alone decides the type.
        if(item instanceof String) {
            return SECTION_TYPE;
        } else {
            return ITEM_TYPE;
        }
    }

    @Override
    public boolean isItemViewTypePinned(int position) {
        // Reports only the first row as pinned, whatever its type.
        return position == 0;
    }

    private View.OnClickListener initOnClickListener(final VocabFavorite vocabFavorite) {
        // A new listener per bind captures the entry now shown, so a recycled row never opens or
        // toggles the entry it showed before.
        return new NotebookVocabListAdapter$1(this, vocabFavorite);
    }

    private boolean isSectionViewType(int position) {
        return getItemViewType(position) == SECTION_TYPE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Object data = mItemDataList.get(position);
        boolean isSectionViewType = isSectionViewType(position);
        ItemViewHolder viewHolder = null;
        SectionViewHolder sectionViewHolder = null;
        // ListView passes only a convertView built for the same view type, so its tag holds the
        // matching holder kind.
        if(convertView == null) {
            if(!isSectionViewType) {
                // With a null root, the layout's top-level layout_ attributes are not applied.
                convertView = mInflater.inflate(R.layout.lv_item_vocabulary_item, null);
                viewHolder = new ItemViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                convertView = mInflater.inflate(R.layout.lv_item_vocabulary_section, null);
                sectionViewHolder = new SectionViewHolder(convertView);
                convertView.setTag(sectionViewHolder);
            }
        }
        else {
            if(!isSectionViewType) {
                viewHolder = (ItemViewHolder)convertView.getTag();
            } else {
                sectionViewHolder =(SectionViewHolder)convertView.getTag();
            }
        }

        if(isSectionViewType) {
            if(sectionViewHolder != null) {
                // Header text is either a letter from getAlpha or a date label from the
                // creation-time grouping.
                String alpha = (String) data;
                sectionViewHolder.mTitleView.setText(alpha);
                ViewConfig.setTextSize(sectionViewHolder.mTitleView, ViewConfig.TEXT_SIZE_T6);
                ViewConfig.setTextColor(sectionViewHolder.mTitleView, "#999999");
            }
        } else {
            if(viewHolder != null) {
                VocabFavorite vocabFavorite = (VocabFavorite) data;
                // Visibility is reset here because a recycled row may still have the pinyin line
                // hidden from an earlier entry.
                viewHolder.mVocabularyPinyinView.setVisibility(View.VISIBLE);
                if("poem".equals(vocabFavorite.type)) {
                    viewHolder.mVocabularyNameView.setText(vocabFavorite.name);
                    // Poems show their title, then dynasty · author with the body on the next
                    // line.
                    String tip = vocabFavorite.dynasty + " · " + vocabFavorite.author;
                    viewHolder.mVocabularyPinyinView.setText(tip + "\n" + vocabFavorite.body);
                } else {
                    viewHolder.mVocabularyNameView.setText(vocabFavorite.word);
                    viewHolder.mVocabularyPinyinView.setText(vocabFavorite.getPinyinString());
                    // An alpha of # hides the pinyin line for that entry.
                    if(vocabFavorite.getAlpha().equals("#")) {
                        viewHolder.mVocabularyPinyinView.setVisibility(View.GONE);
                    }
                }
                ViewConfig.setTextSize(viewHolder.mVocabularyNameView, ViewConfig.TEXT_SIZE_T4);
                ViewConfig.setTextColor(viewHolder.mVocabularyNameView, "#333333");
                ViewConfig.setTextSize(viewHolder.mVocabularyPinyinView, ViewConfig.TEXT_SIZE_T4);
                ViewConfig.setTextColor(viewHolder.mVocabularyPinyinView, "#555555");
                ViewConfig.setTextSize(viewHolder.mTag, ViewConfig.TEXT_SIZE_T5);
                ViewConfig.setTextColor(viewHolder.mTag, "#17A554");
                viewHolder.mVocabularyCreatetimeView.setText(vocabFavorite.getCreateTimeShortString());

                // 1: 点击打开详情; 2、3: 显示勾选框, 点击切换选中状态
                if(mDataMode == 1) {
                    viewHolder.mChecker.setVisibility(View.GONE);
                    viewHolder.mTag.setVisibility(View.GONE);
                } else if(mDataMode == 2){
                    viewHolder.mChecker.setVisibility(View.VISIBLE);
                    viewHolder.mTag.setVisibility(View.GONE);
                    setChecker(viewHolder.mChecker, vocabFavorite);
                    // Only mode 2 touches the row background.
                    viewHolder.mRootView.setBackground(null);
                } else if(mDataMode == 3) {
                    viewHolder.mChecker.setVisibility(View.VISIBLE);
                    // Mode 3 also shows the tag for entries that NotebookDataUtil marks by sid.
                    if(NotebookDataUtil.isTag(vocabFavorite.sid)) {
                        viewHolder.mTag.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.mTag.setVisibility(View.GONE);
                    }
                    setChecker(viewHolder.mChecker, vocabFavorite);
                }

                convertView.setOnClickListener(initOnClickListener(vocabFavorite));
            }
        }

        return convertView;
    }

    /**
     * Picks the selected or normal drawable from the checked state stored by sid, then notifies
     * the listener. Both getView and updateChecker call this, so onChecked fires on every bind as
     * well as on every tap.
     */
    private void setChecker(ImageView checker, VocabFavorite vocabFavorite) {
        if(NotebookDataUtil.isChecked(vocabFavorite.sid)) {
            checker.setBackgroundResource(R.drawable.ic_vocab_item_selected);
        } else {
            checker.setBackgroundResource(R.drawable.ic_vocab_item_normal);
        }
        if(mOnVocabListListener != null) {
            mOnVocabListListener.onChecked();
        }
    }

    /**
     * Package-private so the row click listener can call it. It flips the stored state first and
     * then redraws, so the drawable always shows the new state: an unchecked sid becomes checked
     * and gets the selected icon.
     */
    final void updateChecker(ImageView checker, VocabFavorite vocabFavorite) {
        boolean isChecked = NotebookDataUtil.isChecked(vocabFavorite.sid);
        NotebookDataUtil.setChecked(vocabFavorite.sid, !isChecked);
        setChecker(checker, vocabFavorite);
    }

    /**
     * Returns the row index of the first header equal to alpha, scanning from the top, or 0 when
     * no header matches. For rows "A", e1, "B", e2 and alpha B it returns 2.
     */
    public int selectItemByAlpha(String alpha) {
        for(int i = 0; i < mItemDataList.size(); i++) {
            if(isSectionViewType(i)) {
                String sec = (String) getItem(i);
                if(sec.equals(alpha)) {
                    return i;
                }
            }
        }
        return 0;
    }

}
