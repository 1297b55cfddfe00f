/*
 * Feeds a pinned-section ListView with characters grouped by radical. setData flattens a map of
 * radical to words into one row list, where a String is a header row and a list of up to four
 * words is a grid row. getItemViewType decides the row kind from that Object's class, and getView
 * inflates or reuses the matching layout, reaching its views through the ButterKnife holders. Each
 * word cell routes a tap to a word search scheme built from the character's name.
 * getSectionViewPosition lets callers jump to a radical's header in the same flattened list.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StrokeFilterResultListViewAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    public static final int SECTION_TYPE = 0;
    public static final int ITEM_TYPE = 1;
    public Context mContext;
    public LayoutInflater mInflater;
    /**
     * Holds mixed rows: a String for a header, or a List<ChineseWord> of one to four words for a
     * grid row. It stays null until setData first runs.
     */
    public List<Object> mItemDataList;
    public Map<String, List<ChineseWord>> mChineseCharacterMap;

    public StrokeFilterResultListViewAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Rows from each call are appended after any rows already in the list. For an entry 木 with six
     * words, the rows added are "木部", [w0..w3] and [w4, w5]. Entries follow the map's own
     * iteration order, and a radical with no words adds only its header.
     */
    public void setData(Map<String, List<ChineseWord>> chineseCharacterMap) {
        if (mItemDataList == null) {
            mItemDataList = new ArrayList<Object>();
        }
        mChineseCharacterMap = chineseCharacterMap;
        for (Map.Entry<String, List<ChineseWord>> entry : mChineseCharacterMap.entrySet()) {
            String title = entry.getKey() + "部";
            mItemDataList.add(title);
            List<ChineseWord> value = entry.getValue();
            List<ChineseWord> valueDataList = null;
            for (int i=0; i<value.size(); i++) {
                // A new chunk starts at indexes 0, 4, 8 and so on; because i = 0 always creates
                // one first, valueDataList is set by the time the add below runs.
                if((i % 4) == 0) {
                    valueDataList = new ArrayList<ChineseWord>();
                    mItemDataList.add(valueDataList);
                }
                if (null != valueDataList) {
                    valueDataList.add(value.get(i));
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count is zero until setData has created the row list.
        if (mItemDataList == null) {
            return 0;
        }
        return mItemDataList.size();
    }


    @Override
    public Object getItem(int position) {
        return mItemDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Object itemObj = getItem(position);
        // The row kind comes from the type of the stored Object; see getItemViewType.
        Boolean isSectionType = isSectionViewType(position);

        ItemViewHolder itemViewHolder = null;
        SectionViewHolder sectionViewHolder = null;
        // ListView only passes back a convertView of the same view type, so the tag cast below
        // matches the kind of row.
        if (convertView == null) {
            if (isSectionType) {
                convertView = mInflater.inflate(R.layout.lv_item_stroke_filter_result_section,null);
                sectionViewHolder = new SectionViewHolder(convertView);
                convertView.setTag(sectionViewHolder);
            } else {
                convertView = mInflater.inflate(R.layout.lv_item_stroke_filter_result_item, null);
                itemViewHolder = new ItemViewHolder(convertView);
                convertView.setTag(itemViewHolder);
            }
        } else {
            if (isSectionType) {
                sectionViewHolder = (SectionViewHolder) convertView.getTag();
            } else {
                // A reused grid row may still show up to four words from its last position, so
                // every cell is reset first to white, non-clickable and empty. This way a shorter
                // last chunk, for example one of two words, leaves cells 3 and 4 blank and not
                // responding to taps.
                itemViewHolder = (ItemViewHolder) convertView.getTag();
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

        // Text sizes and colors are applied on every bind, to both row layouts, with the same id
        // lists.
        viewConfig(convertView);

        if (isSectionType) {
            if (sectionViewHolder != null) {
                sectionViewHolder.mRadicalNameView.setText((String)itemObj);
            }
        } else {
            if (itemViewHolder != null) {
                // A cell is filled only when the chunk reaches its index. A filled cell gets a
                // fresh click listener, which also makes it clickable again, and the selector
                // background in place of plain white.
                List<ChineseWord> itemList = (List<ChineseWord>)itemObj;
                int itemListCount = itemList.size();
                if (itemListCount > 0) {
                    ChineseWord chineseWord = itemList.get(0);
                    itemViewHolder.mItemView1.setOnClickListener(getOnClickListener(chineseWord.mName));
                    itemViewHolder.mItemView1.setBackground(mContext.getResources().
                            getDrawable(R.drawable.gv_item_no_divide_selector));
                    itemViewHolder.mPinyin1.setText(chineseWord.getPinyinString());
                    itemViewHolder.mName1.setText(chineseWord.mName);
                }

                if (itemListCount > 1) {
                    ChineseWord chineseWord = itemList.get(1);
                    itemViewHolder.mItemView2.setOnClickListener(getOnClickListener(chineseWord.mName));
                    itemViewHolder.mItemView2.setBackground(mContext.getResources().
                            getDrawable(R.drawable.gv_item_no_divide_selector));
                    itemViewHolder.mPinyin2.setText(chineseWord.getPinyinString());
                    itemViewHolder.mName2.setText(chineseWord.mName);
                }

                if (itemListCount > 2) {
                    ChineseWord chineseWord = itemList.get(2);
                    itemViewHolder.mItemView3.setOnClickListener(getOnClickListener(chineseWord.mName));
                    itemViewHolder.mItemView3.setBackground(mContext.getResources().
                            getDrawable(R.drawable.gv_item_no_divide_selector));
                    itemViewHolder.mPinyin3.setText(chineseWord.getPinyinString());
                    itemViewHolder.mName3.setText(chineseWord.mName);
                }

                if (itemListCount > 3) {
                    ChineseWord chineseWord = itemList.get(3);
                    itemViewHolder.mItemView4.setOnClickListener(getOnClickListener(chineseWord.mName));
                    itemViewHolder.mItemView4.setBackground(mContext.getResources().
                            getDrawable(R.drawable.gv_item_no_divide_selector));
                    itemViewHolder.mPinyin4.setText(chineseWord.getPinyinString());
                    itemViewHolder.mName4.setText(chineseWord.mName);
                }
            }
        }

        return convertView;
    }

    private View.OnClickListener getOnClickListener(String name) {
        // The name is captured per cell. On a tap, a search scheme is built for it and routed only
        // if the result is non-empty.
        return view -> {
            String scheme = SchemeUtils.INSTANCE.makeWordTermScheme(name, "search");
            if (!TextUtils.isEmpty(scheme)) {
                RouterUtils.router(mContext, scheme);
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        if (getItem(position) instanceof String) {
            return SECTION_TYPE;
        } else {
            return ITEM_TYPE;
        }
    }

    private Boolean isSectionViewType(int position) {
        if (getItemViewType(position) == SECTION_TYPE) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public boolean isItemViewTypePinned(int position) {
        if (position == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Scans rows in order and returns the index of the first header whose text contains title; for
     * example, "木" finds "木部". When no header matches, the loop runs out and the result is the row
     * count, one past the last row.
     */
    public int getSectionViewPosition(String title) {
        int i = 0;
        for (; i< mItemDataList.size(); i++) {
            Object itemObj = mItemDataList.get(i);
            if (itemObj instanceof String) {
                if (((String) itemObj).contains(title)) {
                    break;
                }
            }
        }
        return i;
    }

    /**
     * Sizes are T4 for names, T5 for pinyin and T6 for the radical name. Colors are given as hex
     * strings, darkest for names and lightest for the radical name.
     */
    private void viewConfig(View view) {
        ViewConfig.setTextSize(view, new int[]{R.id.tv_name_1, R.id.tv_name_2, R.id.tv_name_3, R.id.tv_name_4}, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextSize(view, new int[]{R.id.tv_pinyin_1, R.id.tv_pinyin_2, R.id.tv_pinyin_3, R.id.tv_pinyin_4}, ViewConfig.TEXT_SIZE_T5);
        ViewConfig.setTextSize(view, new int[]{R.id.tv_radical_name}, ViewConfig.TEXT_SIZE_T6);

        ViewConfig.setTextColor(view, new int[]{R.id.tv_name_1, R.id.tv_name_2, R.id.tv_name_3, R.id.tv_name_4}, "#333333");
        ViewConfig.setTextColor(view, new int[]{R.id.tv_pinyin_1, R.id.tv_pinyin_2, R.id.tv_pinyin_3, R.id.tv_pinyin_4}, "#555555");
        ViewConfig.setTextColor(view, new int[]{R.id.tv_radical_name}, "#999999");
    }

    /**
     * Holds the header TextView. ButterKnife fills it through SectionViewHolder_ViewBinding, and
     * getView stores the holder as the view's tag.
     */
    class SectionViewHolder {

        @BindView(R.id.tv_radical_name)
        public TextView mRadicalNameView;

        public SectionViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the container, pinyin and name views for each of the four cells in a grid row; getView
     * keeps it in the row's tag for reuse.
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
}
