package com.baidu.rp.lib.widget;

import androidx.viewpager.widget.PagerAdapter;

/**
 * The pager adapter of the app's pagers. Its pages are rebuilt on notifyDataSetChanged(), so new
 * data (setData(...) of a subclass) shows at once.
 */
public abstract class DictPagerAdapter extends PagerAdapter {

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
