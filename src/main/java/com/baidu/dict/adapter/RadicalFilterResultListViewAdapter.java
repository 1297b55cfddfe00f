/*
 * Feeds a pinned-section list with Chinese characters grouped by stroke count, four to a row.
 * setData flattens the map into mItemDataList, where a String is a section title and a List of up
 * to four ChineseWord is one row; getItemViewType tells the two apart by that type alone, and
 * getView, isItemViewTypePinned and getSectionViewPosition all depend on it. getView reuses rows
 * through holders stored as view tags, clears every cell, then fills as many cells as the row has
 * words, each click routing to a search for that character. setData must run before getItem,
 * getView or getSectionViewPosition; until then getCount reports zero.
 */
package com.baidu.dict.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.data.model.ChineseWord;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.utils.router.RouterUtils;
import com.baidu.dict.utils.router.SchemeUtils;
import com.baidu.dict.widget.PinnedSectionListView;
import com.baidu.kc.statistics.internal.ViewClickAspect;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RadicalFilterResultListViewAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    /**
     * View type ids must lie between zero and getViewTypeCount() minus one, because the list uses
     * them as indexes when recycling views.
     */
    public static final int ITEM_TYPE = 1;
    public static final int SECTION_TYPE = 0;

    public Map<Integer, List<ChineseWord>> mChineseCharacterMap = null;
    /**
     * Flat row list of String section titles and List<ChineseWord> rows of one to four characters,
     * in map iteration order; null until the first setData.
     */
    public List<Object> mItemDataList;
    public LayoutInflater mInflater;
    public Context mContext;

    public RadicalFilterResultListViewAdapter(Context context) {
        super();
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * 设置汉字map，key为笔画数，value为对应的汉字列表
     */
    public void setData(final Map<Integer, List<ChineseWord>> chineseCharacter_map) {
        mChineseCharacterMap = chineseCharacter_map;
        // The list is reused and cleared rather than replaced, so rows from two calls never mix.
        if (null == mItemDataList) {
            mItemDataList = new ArrayList<Object>();
        } else {
            mItemDataList.clear();
        }
        List<ChineseWord> chineseWordlist = null;
        int index;
        String title;
        // Sections come out in the map's own iteration order, so whether they are sorted by stroke
        // count depends on the map type passed in.
        for (Map.Entry<Integer, List<ChineseWord>> entry : mChineseCharacterMap.entrySet()) {
            title = entry.getKey() + "画";
            mItemDataList.add(title);

            List<ChineseWord> data = entry.getValue();
            for (int i = 0; i < data.size(); ++i) {
                // Every fourth word starts a new row; for 6 words the entry yields the title, then
                // [w0..w3], then [w4, w5]. An entry with an empty word list yields a title with no
                // rows.
                index = i % 4;
                if (0 == index) {
                    chineseWordlist = new ArrayList<ChineseWord>();
                    mItemDataList.add(chineseWordlist);
                }
                // A new row is created at i == 0 of every entry before any word is added, so this
                // check never skips a word.
                if (null != chineseWordlist) {
                    chineseWordlist.add(data.get(i));
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Reports zero before the first setData, so the list does not ask for items that don't
        // exist yet.
        return null == mItemDataList ? 0 : mItemDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mItemDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id can point at a different item after setData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object item = getItem(position);
        // The item type picks both the layout to inflate and the holder to cast from the tag; a
        // recycled view matches that type because getItemViewType separates the two kinds of rows.
        Boolean isSectionViewType = isSectionViewType(position);
        SectionViewHolder sectionViewHolder = null;
        ItemViewHolder itemViewHolder = null;
        if (null == convertView) {
            if (isSectionViewType) {
                convertView = mInflater.inflate(R.layout.lv_item_radical_filter_result_section, null);
                sectionViewHolder = new SectionViewHolder(convertView);
                convertView.setTag(sectionViewHolder);
            } else {
                convertView = mInflater.inflate(R.layout.lv_item_radical_filter_result_item, null);
                itemViewHolder = new ItemViewHolder(convertView);
                convertView.setTag(itemViewHolder);
            }
        } else {
            if (isSectionViewType) {
                sectionViewHolder = (SectionViewHolder) convertView.getTag();
            } else {
                itemViewHolder = (ItemViewHolder) convertView.getTag();

                // A recycled row may show up to four old characters while this row may have fewer,
                // so every cell is reset to white, not clickable and blank first.
                // setClickable(false) keeps a leftover listener from firing on a cell that stays
                // empty; setOnClickListener below makes a filled cell clickable again.
                itemViewHolder.mItemView1.setBackgroundColor(Color.WHITE);
                itemViewHolder.mItemView1.setClickable(false);
                itemViewHolder.mPinyin1.setText("");
                itemViewHolder.mName1.setText("");

                itemViewHolder.mItemView2.setBackgroundColor(Color.WHITE);
                itemViewHolder.mItemView2.setClickable(false);
                itemViewHolder.mPinyin2.setText("");
                itemViewHolder.mName2.setText("");

                itemViewHolder.mItemView3.setBackgroundColor(Color.WHITE);
                itemViewHolder.mItemView3.setClickable(false);
                itemViewHolder.mPinyin3.setText("");
                itemViewHolder.mName3.setText("");

                itemViewHolder.mItemView4.setBackgroundColor(Color.WHITE);
                itemViewHolder.mItemView4.setClickable(false);
                itemViewHolder.mPinyin4.setText("");
                itemViewHolder.mName4.setText("");
            }
        }

        // Text sizes and colors are applied on every bind, for new and recycled rows alike.
        viewConfig(convertView);
        if (isSectionViewType) {
            if (null != sectionViewHolder) {
                sectionViewHolder.mStrokeCountView.setText((String) item);
            }
        } else {
            ChineseWord word;
            if (null != itemViewHolder) {
                List<ChineseWord> data = (List<ChineseWord>) item;
                int size = data.size();
                // Cells fill left to right up to the row's size; for a last row of 2 words cells 1
                // and 2 are filled and cells 3 and 4 keep the blank state set above, or the
                // layout's own state on a new row.
                if (size > 0) {
                    word = data.get(0);
                    itemViewHolder.mItemView1.setOnClickListener(getOnClickListener(word.mName));
                    // Only filled cells get the selector background; empty cells do not.
                    itemViewHolder.mItemView1.setBackground(mContext.getResources()
                            .getDrawable(R.drawable.gv_item_no_divide_selector));
                    itemViewHolder.mPinyin1.setText(word.getPinyinString());
                    itemViewHolder.mName1.setText(word.mName);
                }
                if (size > 1) {
                    word = data.get(1);
                    itemViewHolder.mItemView2.setOnClickListener(getOnClickListener(word.mName));
                    itemViewHolder.mItemView2.setBackground(mContext.getResources()
                            .getDrawable(R.drawable.gv_item_no_divide_selector));
                    itemViewHolder.mPinyin2.setText(word.getPinyinString());
                    itemViewHolder.mName2.setText(word.mName);
                }
                if (size > 2) {
                    word = data.get(2);
                    itemViewHolder.mItemView3.setOnClickListener(getOnClickListener(word.mName));
                    itemViewHolder.mItemView3.setBackground(mContext.getResources()
                            .getDrawable(R.drawable.gv_item_no_divide_selector));
                    itemViewHolder.mPinyin3.setText(word.getPinyinString());
                    itemViewHolder.mName3.setText(word.mName);
                }
                if (size > 3) {
                    word = data.get(3);
                    itemViewHolder.mItemView4.setOnClickListener(getOnClickListener(word.mName));
                    itemViewHolder.mItemView4.setBackground(mContext.getResources()
                            .getDrawable(R.drawable.gv_item_no_divide_selector));
                    itemViewHolder.mPinyin4.setText(word.getPinyinString());
                    itemViewHolder.mName4.setText(word.mName);
                }
            }
        }
        return convertView;
    }

    /**
     * Each listener captures its own character. The click aspect is told first, then a word-term
     * scheme with the "search" source is built for the character, and an empty scheme leads to no
     * navigation.
     */
    private View.OnClickListener getOnClickListener(final String word) {
        return view -> {
            ViewClickAspect.aspectOf().onItemClickLambda(view);
            String url = SchemeUtils.INSTANCE.makeWordTermScheme(word, "search");
            if (!TextUtils.isEmpty(url)) {
                RouterUtils.router(mContext, url);
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        // Only the String titles added by setData are sections; every row list is an item.
        if (item instanceof String) {
            return SECTION_TYPE;
        } else {
            return ITEM_TYPE;
        }
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    private Boolean isSectionViewType(int position) {
        return getItemViewType(position) == SECTION_TYPE;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only stroke-count headers are pinned while scrolling; character rows are not.
        return viewType == SECTION_TYPE;
    }

    /**
     * 通过笔画数找到对应section的位置，找不到时返回列表长度
     */
    public int getSectionViewPosition(int strokeCount) {
        // When no title matches the result stays at the list size, one past the last position;
        // with 5 rows and no match it returns 5.
        int sectionViewPosition = mItemDataList.size();
        String strokeStr = strokeCount + "画";
        for (int i = 0; i < mItemDataList.size(); ++i) {
            Object item = mItemDataList.get(i);
            // The first title containing the text wins, using contains rather than an exact match.
            if (item instanceof String && ((String) item).contains(strokeStr)) {
                sectionViewPosition = i;
                break;
            }
        }
        return sectionViewPosition;
    }

    /**
     * Holds the stroke-count title of a section row; ButterKnife.bind fills the field from the
     * view passed in.
     */
    class SectionViewHolder {
        @BindView(R.id.tv_stroke_count)
        public TextView mStrokeCountView;

        public SectionViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the four cells of one character row, each with its container, pinyin text and
     * character text; getView resets and fills all twelve fields.
     */
    class ItemViewHolder {
        @BindView(R.id.layout_item_1)
        public View mItemView1;
        @BindView(R.id.tv_pinyin_1)
        public TextView mPinyin1;
        @BindView(R.id.tv_name_1)
        public TextView mName1;

        @BindView(R.id.layout_item_2)
        public View mItemView2;
        @BindView(R.id.tv_pinyin_2)
        public TextView mPinyin2;
        @BindView(R.id.tv_name_2)
        public TextView mName2;

        @BindView(R.id.layout_item_3)
        public View mItemView3;
        @BindView(R.id.tv_pinyin_3)
        public TextView mPinyin3;
        @BindView(R.id.tv_name_3)
        public TextView mName3;

        @BindView(R.id.layout_item_4)
        public View mItemView4;
        @BindView(R.id.tv_pinyin_4)
        public TextView mPinyin4;
        @BindView(R.id.tv_name_4)
        public TextView mName4;

        public ItemViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The same id lists are passed for section and item rows alike, setting character, pinyin and
     * stroke-title text to fixed sizes and colors.
     */
    private void viewConfig(View convertView) {
        ViewConfig.setTextSize(convertView, new int[]{R.id.tv_name_1, R.id.tv_name_2, R.id.tv_name_3, R.id.tv_name_4},
                ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextSize(convertView,
                new int[]{R.id.tv_pinyin_1, R.id.tv_pinyin_2, R.id.tv_pinyin_3, R.id.tv_pinyin_4},
                ViewConfig.TEXT_SIZE_T5);
        ViewConfig.setTextSize(convertView, new int[]{R.id.tv_stroke_count}, ViewConfig.TEXT_SIZE_T6);

        ViewConfig.setTextColor(convertView,
                new int[]{R.id.tv_name_1, R.id.tv_name_2, R.id.tv_name_3, R.id.tv_name_4},
                "#333333");
        ViewConfig.setTextColor(convertView,
                new int[]{R.id.tv_pinyin_1, R.id.tv_pinyin_2, R.id.tv_pinyin_3, R.id.tv_pinyin_4},
                "#555555");
        ViewConfig.setTextColor(convertView,
                new int[]{R.id.tv_stroke_count},
                "#999999");
    }
}
