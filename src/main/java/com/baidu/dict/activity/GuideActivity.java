/*
 * Shows a full-screen onboarding pager of three images and one inflated final page, and keeps an
 * indicator image in step with the selected page. onCreate reads the "howToUse" extra, builds the
 * pages and adapter, then loads the dot drawables and the indicator view. The page listener
 * callbacks share currentIndex and isLast. Selecting the last page arms a counter, and settled
 * scroll callbacks on that page advance it until the screen closes. With howToUse it simply
 * finishes; otherwise it hands off to the next screen through SplashDispatcher.
 */
package com.baidu.dict.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.baidu.dict.R;
import com.baidu.dict.adapter.GuideAdapter;
import com.baidu.dict.utils.init.SplashDispatcher;
import com.baidu.kc.widget.viewpager.FixedViewPager;
import com.baidu.rp.lib.util.L;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导界面
 */
public class GuideActivity extends BaseAnimActivity implements ViewPager.OnPageChangeListener {

    // 圆圈的资源
    public int[] dotsResId;
    // 当前索引
    public int currentIndex;
    /**
     * Built once in initViews; its size bounds the dot index and identifies the last page for the
     * exit counter.
     */
    public List<View> mViews;
    public Boolean mHowToUse;
    /**
     * Exit counter for the last page: reset to 0 when any other page is selected, set to 1 shortly
     * after the last page is selected, and raised by each settled scroll callback there; the exit
     * fires when it equals 5.
     */
    public int isLast = 0;

    public boolean isStart = true;

    public ImageView indicatorIv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 全屏模式
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_guide);

        mHowToUse = getIntent().getBooleanExtra("howToUse", false);

        initViews();

        initDots();
    }

    private void initDots() {
        //点的资源
        dotsResId = new int[]{R.drawable.bg_indicator_1, R.drawable.bg_indicator_2, R.drawable.bg_indicator_3, R.drawable.bg_indicator_3};
        currentIndex = 0;

        indicatorIv = findViewById(R.id.indicator_iv);
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(this);
        mViews = new ArrayList<>();
        mViews.add(getImageView(R.drawable.guide_img_1));
        mViews.add(getImageView(R.drawable.guide_img_2));
        mViews.add(getImageView(R.drawable.guide_img_3));
        mViews.add(inflater.inflate(R.layout.layout_guide_four, null));

        GuideAdapter adapter = new GuideAdapter(mViews, this);

        FixedViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
    }

    private ImageView getImageView(int resId) {
        ImageView imageView = new ImageView(this);
        ViewGroup.LayoutParams mParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        imageView.setImageDrawable(getResources().getDrawable(resId));

        imageView.setLayoutParams(mParams);
        return imageView;
    }

    /**
     * 设置当前页面的圆点
     */
    private void setCurrentDot(int position) {
        // Ignores positions outside the page list and a repeat of the current index, so the
        // drawable is only reloaded on a real change.
        if (position < 0 || position > mViews.size() - 1 || currentIndex == position) {
            return;
        }

        currentIndex = position;
        indicatorIv.setImageDrawable(getResources().getDrawable(dotsResId[position]));
    }

    // 当滑动状态改变时调用
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    // 当前页面被滑动时调用
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        synchronized (this) {
            L.d(position + "  " + positionOffset + "  " + positionOffsetPixels);
            // Example: after the delayed reset sets isLast to 1, settled callbacks raise it to 2,
            // 3, 4 and 5, and the next one exits; the non-howToUse path moves it to 6, and later
            // callbacks keep incrementing past 5, so the exit does not fire twice.
            if (position == mViews.size() - 1 && positionOffsetPixels == 0 && isLast == 5) {
                L.d("Right");
                if (mHowToUse) {
                    finish();
                    overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                } else {
                    startActivity();
                    isLast++;
                }
            } else if (position == mViews.size() - 1 && positionOffsetPixels == 0 && isLast >= 0) {
                isLast++;
            }
        }
    }

    // 当新的页面被选中时调用
    @Override
    public void onPageSelected(int position) {
        setCurrentDot(position);
        if (position == mViews.size() - 1) {
            // Any increments made during the first 100 ms on this page are overwritten when the
            // counter is set back to 1.
            new Handler().postDelayed(() -> isLast = 1, 100);
        } else {
            isLast = 0;
        }

        isStart = true;
    }

    private void startActivity() {
        // Passes this activity and its launching intent to SplashDispatcher, then finishes with
        // the fade animation so the guide does not stay on the back stack.
        SplashDispatcher.nextActivity(this, getIntent());
        finish();
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    @Override
    public boolean canRegisterTask() {
        return false;
    }
}
