/*
 * Serves a fixed list of page views to a ViewPager: instantiateItem attaches the view for a
 * position and returns that same view as the page key, so isViewFromObject matches pages by
 * identity and destroyItem detaches the view again.
 */
package com.baidu.swan.apps.publisher.emoji.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 以View列表作为页面的ViewPager适配器
 */
public class NoHorizontalScrollerVPAdapter extends PagerAdapter {
    /**
     * Held by reference as passed in; getCount reads its size on every call.
     */
    public List<View> mData;

    /**
     * 初始化
     *
     * @param data 数据源，每个位置对应一个页面View
     */
    public NoHorizontalScrollerVPAdapter(List<View> data) {
        mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mData.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mData.get(position));
        return mData.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
