/*
 * Fills a grid with the radical names for one stroke count, read through a greenDAO session, and
 * renders each name in a recycled row view. setRadicalCount rebuilds the list from the database
 * and refreshes the grid. getView and the item accessors then index into that same list, so
 * setRadicalCount must run before any item is read.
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
import com.baidu.dict.dao.DaoSession;
import com.baidu.dict.dao.DictDaoMaster;
import com.baidu.dict.dao.TblRadicalInfo;
import com.baidu.dict.dao.TblRadicalInfoDao;
import com.baidu.dict.utils.ViewConfig;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class RadicalSearchRadicalNameGridViewAdapter extends BaseAdapter {
    public Context mContext;
    public LayoutInflater mInflater;
    /**
     * Stays null until the first setRadicalCount call, so getCount reports 0 before then.
     */
    public List<RadicalData> mRadicalDataList = null;

    private class RadicalData {
        public String mRadicalName;
        public int mStrokeCount;
    }

    public RadicalSearchRadicalNameGridViewAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Reuses the same list by clearing it, so results never pile up across calls. If no DAO
     * session is available, the list is left empty and the grid still refreshes to show nothing.
     * For example, with a count of 3, only radicals with exactly 3 strokes are loaded.
     */
    public void setRadicalCount(int absoluteCount) {
        if (mRadicalDataList == null) {
            mRadicalDataList = new ArrayList<>();
        } else {
            mRadicalDataList.clear();
        }

        DaoSession daoSession = DictDaoMaster.getDefaultDaoSession(mContext);

        if (daoSession != null) {
            QueryBuilder<TblRadicalInfo> radicalInfoQueryBuilder = daoSession.getTblRadicalInfoDao()
                    .queryBuilder();

            // 15 and above are grouped into one "more" entry
            if (absoluteCount < 15) {
                // For a count below 15, this is an exact match. For example, 7 yields only
                // 7-stroke radicals.
                radicalInfoQueryBuilder.where(TblRadicalInfoDao.Properties.StrokeCount.eq(absoluteCount));
            } else {
                // For a count of 15 or more, every radical with at least that many strokes is
                // loaded, sorted ascending. For example, 15 yields the 15-, 16-, 17-stroke
                // radicals in that order.
                radicalInfoQueryBuilder.where(TblRadicalInfoDao.Properties.StrokeCount.ge(absoluteCount))
                        .orderAsc(TblRadicalInfoDao.Properties.StrokeCount);
            }

            List<TblRadicalInfo> infoList = radicalInfoQueryBuilder.list();

            for (TblRadicalInfo radicalInfo : infoList) {
                RadicalData radicalData = new RadicalData();
                radicalData.mRadicalName = radicalInfo.getRadical();
                // The real stroke count is kept for each row, because in the grouped case rows
                // differ from the requested count.
                radicalData.mStrokeCount = radicalInfo.getStrokeCount();
                mRadicalDataList.add(radicalData);
            }
        }

        // 刷新gridview
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mRadicalDataList == null ? 0 : mRadicalDataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Fails if setRadicalCount has never run. The grid itself avoids this, since getCount is 0
        // then.
        return mRadicalDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A view passed in is a recycled row that already carries its holder in the tag. Only new
        // rows pay for inflation and the ButterKnife lookup.
        if (view == null) {
            view = mInflater.inflate(R.layout.gv_item_radical_search_radical_name, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Text size and colour are set on every bind, whether the row is new or recycled.
        viewConfig(view);

        holder.mRadicalNameView.setText(mRadicalDataList.get(position).mRadicalName);

        return view;
    }

    /**
     * These let the click handler read the name and the real stroke count at a grid position. They
     * throw for positions outside the current list.
     */
    public String getItemRadicalName(int position) {
        return mRadicalDataList.get(position).mRadicalName;
    }

    public int getItemRadicalCount(int position) {
        return mRadicalDataList.get(position).mStrokeCount;
    }

    /**
     * ButterKnife fills mRadicalNameView through the generated binding class when the holder is
     * built.
     */
    class ViewHolder {
        @BindView(R.id.tv_radical_name)
        public TextView mRadicalNameView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void viewConfig(View view) {
        ViewConfig.setTextSize(view, new int[]{R.id.tv_radical_name}, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextColor(view, new int[]{R.id.tv_radical_name}, "#333333");
    }
}
