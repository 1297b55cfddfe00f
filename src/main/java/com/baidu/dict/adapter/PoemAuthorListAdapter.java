/*
 * Feeds a list of poem authors grouped under section headers, two names per row. The constructor
 * sorts the authors with processDataSort, then processData flattens an optional hot-author block
 * and the alphabetical groups into mDataList. It records each header's position in mSectionIndex
 * and its label in mSectionText, for getSectionIndex and getSections. getView binds String entries
 * as header TextViews and List<String> entries as two-cell rows from item_poem_author. Every
 * author cell shares authorClickListener, which saves the clicked name as the filter and hides
 * mFilterView.
 */
package com.baidu.dict.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.dict.R;
import com.baidu.dict.dao.ext.TblAuthor;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.widget.PoemFilterView;
import com.baidu.rp.lib.util.DisplayUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PoemAuthorListAdapter extends BaseAdapter {
    public static final int VIEW_POEM_AUTHOR = 1;
    public static final int VIEW_SECTION_TV = 2;
    public Context mContext;
    /**
     * Holds String entries for section headers and List<String> entries of one or two author names
     * for rows; getItemViewType tells them apart by type.
     */
    public List<Object> mDataList = new ArrayList<>();
    /**
     * Maps a header label ("热" or an upper-case initial) to its position in mDataList.
     */
    public Map<String, Integer> mSectionIndex = new HashMap<>();
    public List<String> mSectionText = new ArrayList<>();
    public PoemFilterView mFilterView;

    public void setFilterView(PoemFilterView filterView) {
        this.mFilterView = filterView;
    }

    public PoemAuthorListAdapter(Context context, List<TblAuthor> authorList, List<TblAuthor> hotAuthorList) {
        mContext = context;
        // A null authorList leaves the adapter empty, even when hotAuthorList has entries.
        if (authorList != null) {
            authorList = processDataSort(authorList);
            processData(authorList, hotAuthorList);
        }
    }

    private void processData(List<TblAuthor> datas, List<TblAuthor> hotAuthorList) {
        mSectionIndex.clear();
        mDataList.clear();
        String section = "";
        int listCount = 0;
        List<String> temp = null;
        // Hot authors form a first section "热" at position 0. listCount tracks the next free
        // position in mDataList, so later headers get correct indexes.
        if (null != hotAuthorList && hotAuthorList.size() > 0) {
            section = "热";
            mDataList.add(section);
            mSectionText.add(section);
            mSectionIndex.put(section, 0);
            listCount = 1;
            for (TblAuthor author : hotAuthorList) {
                if (null == temp) {
                    temp = new ArrayList<>();
                    mDataList.add(temp);
                    listCount++;
                } else if (temp.size() > 1) {
                    temp = new ArrayList<>();
                    mDataList.add(temp);
                    listCount++;
                }
                temp.add(author.getName());
            }
        }
        // Example: hot [A, B, C] and authors li1, li2, wang give 热, [A, B], [C], L, [li1, li2], W,
        // [wang], with L at 3 and W at 5.
        for (TblAuthor bean : datas) {
            String pinyin = bean.getPinyin();
            if (!TextUtils.isEmpty(pinyin)) {
                String first = pinyin.substring(0, 1).toUpperCase();
                // A header is added only when the initial changes, so authors sharing an initial
                // must be adjacent, as processDataSort arranges.
                if (!first.equals(section)) {
                    section = first;
                    // section
                    mDataList.add(section);
                    mSectionText.add(section);
                    mSectionIndex.put(section, listCount);
                    listCount++;
                    // 重新开始新的table集合
                    temp = new ArrayList<>();
                    mDataList.add(temp);
                    listCount++;
                }
            }
            // Right after a header, temp is a fresh empty list, so the name goes straight into it.
            if (null == temp) {
                temp = new ArrayList<>();
                mDataList.add(temp);
                listCount++;
            } else if (temp.size() > 1) {
                temp = new ArrayList<>();
                mDataList.add(temp);
                listCount++;
            }
            temp.add(bean.getName());
        }
    }

    /**
     * 数据排序
     */
    private List<TblAuthor> processDataSort(List<TblAuthor> datas) {
        // Drops authors with empty pinyin and splits the rest into runs of equal upper-case
        // initial, in input order. It sorts each run by descending getPv() and concatenates the
        // runs; a letter that reappears after another letter starts a separate run.
        List<TblAuthor> resultDatas = new ArrayList<>();
        String section = "";
        List<TblAuthor> temp = null;
        for (TblAuthor bean : datas) {
            String pinyin = bean.getPinyin();
            if (TextUtils.isEmpty(pinyin)){
                continue;
            }
            String first = pinyin.substring(0, 1).toUpperCase();
            if (!first.equals(section)) {
                section = first;
                if (null != temp && temp.size() > 0) {
                    Collections.sort(temp, new PoemAuthorListAdapter$2(this));
                    resultDatas.addAll(temp);
                }
                // 重新开始新的table集合
                temp = new ArrayList<>();
            }
            if (null != temp) {
                temp.add(bean);
            }
        }
        // Flushes the last run, since no later initial change triggers it inside the loop.
        if (null != temp && temp.size() > 0) {
            Collections.sort(temp, new PoemAuthorListAdapter$2(this));
            resultDatas.addAll(temp);
        }
        return resultDatas;
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList == null ? null : mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // Item types are 1 and 2, and Android requires every type to be below this count, so 3 is
        // needed.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        if (mDataList.get(position) instanceof String) {
            return VIEW_SECTION_TV;
        } else {
            return VIEW_POEM_AUTHOR;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        Object item = getItem(position);
        if (type == VIEW_SECTION_TV) {
            return getSectionView(convertView, item.toString());
        }
        // Any non-String entry is a List<String> row built by processData.
        return getAuthorView(convertView, (List<String>) item);
    }

    private View getSectionView(View convertView, String title) {
        if (convertView == null) {
            TextView section = new TextView(mContext);
            section.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The hot section's key "热" is shown as the fuller label "热门作者"; a recycled header
            // gets the same mapping below.
            if ("热".equals(title)) {
                section.setText("热门作者");
            } else {
                section.setText(title);
            }
            section.setGravity(Gravity.CENTER);
            section.setPadding(0, DisplayUtil.dip2px(20), 0, DisplayUtil.dip2px(5));
            convertView = section;
        } else {
            if ("热".equals(title)) {
                ((TextView) convertView).setText("热门作者");
            } else {
                ((TextView) convertView).setText(title);
            }
        }
        // Size and colour are reapplied on every bind, not only when the view is created.
        ViewConfig.setTextSize((TextView) convertView, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextColor((TextView) convertView, "#999999");
        return convertView;
    }

    /**
     * One listener instance is shared by every author cell; it reads the name from the clicked
     * view rather than from a position.
     */
    public View.OnClickListener authorClickListener = new PoemAuthorListAdapter$1(this);

    private View getAuthorView(View convertView, List<String> currentAuthors) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_poem_author, null);
        }
        TextView tvLeftAuthor = (TextView) convertView.findViewById(R.id.author_left_tv);
        TextView tvRightAuthor = (TextView) convertView.findViewById(R.id.author_right_tv);
        ViewConfig.setTextSize(tvLeftAuthor, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextColor(tvLeftAuthor, "#555555");
        ViewConfig.setTextSize(tvRightAuthor, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextColor(tvRightAuthor, "#555555");
        // Both cells are cleared first, so a recycled row showing one author has no stale name on
        // the right.
        tvLeftAuthor.setText("");
        tvRightAuthor.setText("");
        if (currentAuthors == null) {
            tvLeftAuthor.setVisibility(View.GONE);
            tvRightAuthor.setVisibility(View.GONE);
        } else {
            if (currentAuthors.size() > 0) {
                tvLeftAuthor.setText(currentAuthors.get(0));
            }
            if (currentAuthors.size() > 1) {
                tvRightAuthor.setText(currentAuthors.get(1));
            }
        }
        tvLeftAuthor.setOnClickListener(authorClickListener);
        tvRightAuthor.setOnClickListener(authorClickListener);
        return convertView;
    }

    public Integer getSectionIndex(String section) {
        // Returns -1 for an unknown label, such as a letter that no author starts with.
        if (mSectionIndex.containsKey(section)) {
            return mSectionIndex.get(section);
        } else {
            return -1;
        }
    }

    public String[] getSections() {
        // Returns null, not an empty array, when there are no sections; labels appear in the order
        // processData added them.
        if (!mSectionText.isEmpty()) {
            return mSectionText.toArray(new String[0]);
        } else {
            return null;
        }
    }
}
