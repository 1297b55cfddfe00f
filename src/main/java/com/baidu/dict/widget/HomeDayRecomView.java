/*
 * Shows a swipeable set of daily recommended words with a row of dot indicators beneath it.
 * setData stores a JSON array, rebuilds the dots and installs a fresh adapter. Each page that
 * ViewPagerAdapter inflates shows a name, pinyin and definition and gets two click listeners: one
 * on the pinyin icon for speech and one on the whole page for details. onPageSelected enlarges the
 * matching dot. onFinishInflate must bind mViewPager and mIndicatorView before setData is called.
 */
package com.baidu.dict.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.kc.widget.viewpager.FixedViewPager;
import com.baidu.rp.lib.util.DisplayUtil;
import com.baidu.rp.lib.widget.DictPagerAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeDayRecomView extends LinearLayout implements ViewPager.OnPageChangeListener {

    @BindView(R.id.viewpager)
    public FixedViewPager mViewPager;
    @BindView(R.id.layout_viewpager_indicator)
    public LinearLayout mIndicatorView;

    /**
     * Source for every page and for getCount; showView ignores it when it is null or empty.
     */
    public JSONArray mDataArr;

    public ImageView[] indicators;
    public int currentPosition = 0;
    public ViewPagerAdapter mAdapter;
    /**
     * Kept from the constructor; pages are inflated with it, and the listeners use it to play
     * audio, start screens and log events.
     */
    public Context mContext;

    public HomeDayRecomView(Context context){
        super(context);
        mContext = context;
    }

    public HomeDayRecomView(Context context, AttributeSet attrs){
        super(context,attrs);
        mContext = context;
    }

    public HomeDayRecomView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        mContext = context;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    private void initView() {
        ButterKnife.bind(this);
    }

    public void setData(JSONArray dataArr){
        mDataArr = dataArr;
        showView();
    }

    private void showView() {
        //设置viewpager轮播
        if (mDataArr != null && mDataArr.length() > 0) {
            indicators = new ImageView[mDataArr.length()];
            // Clearing first keeps the dot count equal to the new array length when setData is
            // called again.
            mIndicatorView.removeAllViews();
            for (int i = 0; i < indicators.length; i++) {
                View indicatorView = LayoutInflater.from(getContext()).inflate(R.layout.view_cycle_viewpager_indicator, null);
                indicators[i] = (ImageView) indicatorView.findViewById(R.id.image_indicator);
                mIndicatorView.addView(indicatorView);
            }
            // A new adapter is made for each non-empty setData, so the pager reads the new array
            // from the start.
            mAdapter = new ViewPagerAdapter();
            setIndicator(0);

            // Keeps up to three pages alive on each side of the current one.
            mViewPager.setOffscreenPageLimit(3);
            mViewPager.setOnPageChangeListener(this);
            mViewPager.setAdapter(mAdapter);
        }
    }

    /**
     * 设置圆点
     */
    private void setIndicator(int i) {
        // Every dot is reset to 6dp with icon_point, then the selected dot grows to 8dp with
        // icon_point_pre. For example, with 4 items and i = 2, dots 0, 1 and 3 stay at 6dp and dot
        // 2 becomes 8dp.
        for (int j = 0; j < indicators.length; j++) {
            ImageView iv = indicators[j];
            ViewGroup.LayoutParams lp = iv.getLayoutParams();
            lp.width = DisplayUtil.dip2px(6);
            lp.height = DisplayUtil.dip2px(6);
            iv.setLayoutParams(lp);
            iv.setBackgroundResource(R.drawable.icon_point); // 圆点展示
        }

        // An i at or past the dot count leaves every dot small.
        if(indicators.length>i){
            ImageView iv = indicators[i];
            ViewGroup.LayoutParams lp = iv.getLayoutParams();
            lp.width = DisplayUtil.dip2px(8);
            lp.height = DisplayUtil.dip2px(8);
            iv.setLayoutParams(lp);
            iv.setBackgroundResource(R.drawable.icon_point_pre);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        setIndicator(position); // 圆点的指示器
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    class ViewPagerAdapter extends DictPagerAdapter {
        // enclosing view, reached by the item click listeners
        final HomeDayRecomView homeView = HomeDayRecomView.this;

        private ViewPagerAdapter() {
        }

        @Override
        public int getCount() {
            // Reads the current array each time, so it follows whatever setData stored last.
            return mDataArr.length();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // The page is inflated without a parent; container.addView below attaches it.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_day_recom, null);
            viewConfig(view);


            JSONObject optObject = mDataArr.optJSONObject(position);

            TextView nameTv = view.findViewById(R.id.tv_word_name);
            TextView pinyinTv = view.findViewById(R.id.tv_word_pinyin);
            TextView definitionTv = view.findViewById(R.id.tv_word_definition);

            nameTv.setText(optObject.optString("name"));
            pinyinTv.setText(optObject.optString("pinyin"));
            definitionTv.setText(optObject.optString("definition"));
            // optString gives an empty string for a missing key, so such a page shows blank text
            // and the icon plays an empty string.
            final String baikeTts = optObject.optString("baike_tts");
            // The icon's listener and the page's listener are separate, so a tap on the icon plays
            // audio through the first and a tap anywhere else on the page opens details through
            // the second.
            view.findViewById(R.id.word_pinyin_iv).setOnClickListener(new HomeDayRecomView$ViewPagerAdapter$1(this, baikeTts));
            view.setOnClickListener(new HomeDayRecomView$ViewPagerAdapter$2(this, nameTv));

            container.addView(view);
            return view;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged,
            // which is how updateView refreshes the visible pages.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // The page object is the view that instantiateItem returned, so identity comparison is
            // enough.
            return arg0 == arg1;
        }
    }

    private void viewConfig(View view){
        // The name gets size T4 and color #333333, while pinyin and definition get T5 and #555555.
        ViewConfig.setTextSize(view, new int[]{R.id.tv_word_name}, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextSize(view, new int[]{R.id.tv_word_pinyin, R.id.tv_word_definition}, ViewConfig.TEXT_SIZE_T5);

        ViewConfig.setTextColor(view, new int[]{R.id.tv_word_name}, "#333333");
        ViewConfig.setTextColor(view, new int[]{R.id.tv_word_pinyin, R.id.tv_word_definition}, "#555555");
    }

    public void updateView() {
        // Does nothing before the first non-empty setData, since only showView creates mAdapter.
        if(mAdapter!=null){
            mAdapter.notifyDataSetChanged();
        }
    }
}
