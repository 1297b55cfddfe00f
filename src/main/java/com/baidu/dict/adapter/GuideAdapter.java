/*
 * Pages through a fixed list of guide views, adding each page view to the pager and removing it
 * again, and wires the last page's enter button to leave the guide. A click on that button reaches
 * startActivity through the GuideAdapter$1 listener. mHowToUse, set through setmHowToUse, chooses
 * whether leaving just closes the activity or hands on to SplashDispatcher. Most methods first
 * offer the call to the static interceptor $ic and use its result, if any, in place of their own
 * body.
 */
package com.baidu.dict.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.viewpager.widget.PagerAdapter;

import com.baidu.dict.R;
import com.baidu.dict.utils.init.SplashDispatcher;
import com.baidu.kc.widget.viewpager.FixedViewPager;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.List;

/**
 * 新手引导adapter，用于引导页viewPager的adapter
 */
public class GuideAdapter extends PagerAdapter {
    /**
     * 热修复拦截器，为null时执行原方法
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * Boxed flag read by startActivity; the false default sends the user on through
     * SplashDispatcher.
     */
    public  Boolean mHowToUse = false;
    /**
     * 新手引导界面list
     */
    public List<View> mViews;
    /**
     * 新手引导activity
     */
    public Activity mActivity;

    /**
     * 适配器初始化
     *
     * @param views    view数组
     * @param activity activity
     */
    public GuideAdapter(List<View> views, Activity activity) {
        // With an interceptor whose flag bit 1 is set, construction is handed to it and the two
        // fields below are not assigned here.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] args = new Object[2];
            context.initArgs = args;
            args[0] = views;
            args[1] = activity;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.mViews = views;
        this.mActivity = activity;
    }

    /**
     * 移除视图
     *
     * @param view     view
     * @param position 下标
     * @param object   object
     */
    @Override
    public void destroyItem(View view, int position, Object object) {
        // The pager arrives as view, and the page at position is removed by identity, so the list
        // must still hold the same View objects that instantiateItem added.
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLIL(1048576, this, view, position, object) != null) {
            return;
        }
        ((FixedViewPager) view).removeView(mViews.get(position));
    }

    /**
     * 实例化view
     *
     * @param view     view
     * @param position 下标
     * @return object
     */
    @Override
    public Object instantiateItem(View view, int position) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(1048579, this, view, position);
            if (result != null) {
                return result.objValue;
            }
        }
        ((FixedViewPager) view).addView(mViews.get(position), 0);
        // The page is added at index 0 before the lookup below, so findViewById on the pager can
        // reach enter_btn inside the newly attached last page.
        final View itemView = mViews.get(position);

        // Only the last page carries the enter button. With three views, position 2 gets the
        // animation and the listener, while positions 0 and 1 are returned as they are.
        if(position == mViews.size()-1){
            View enterButton = view.findViewById(R.id.enter_btn);
            Animation operatingAnim = AnimationUtils.loadAnimation(mActivity, R.anim.guide_enter_arrow);
            // The arrow animation restarts from its beginning on each repeat, running 100 times
            // after the first pass.
            operatingAnim.setRepeatCount(100);
            operatingAnim.setRepeatMode(Animation.RESTART);
            enterButton.setAnimation(operatingAnim);
            operatingAnim.startNow();
            if (enterButton != null) {
                // Each time the last page is instantiated, a new listener bound to this adapter
                // replaces the button's previous one.
                enterButton.setOnClickListener(new GuideAdapter$1(this));
            }
        }

        // The page view itself serves as the key object, which isViewFromObject relies on.
        return mViews.get(position);
    }

    /**
     * 跳转到首页activity
     */
    final void startActivity() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(65538, this) != null) {
            return;
        }
        // When true, the guide only closes and returns to the screen beneath it. Otherwise the
        // guide hands on to SplashDispatcher, as its pager does when swiped past the last page:
        // the grade page on a first start, then the main screen, with the same start parameters.
        if (mHowToUse) {
            mActivity.finish();
        } else {
            SplashDispatcher.nextActivity(mActivity, mActivity.getIntent());
            mActivity.finish();
            // This runs after finish so the closing uses the fade pair instead of the default
            // transition.
            mActivity.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        }
    }

    /**
     * 获取count
     *
     * @return mViews中view个数
     */
    @Override
    public int getCount() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048577, this);
            if (result != null) {
                return result.intValue;
            }
        }
        // A null list counts as zero pages instead of failing.
        if (mViews != null) {
            return mViews.size();
        }
        return 0;
    }

    /**
     * 判断对象
     *
     * @param view   view
     * @param object obj
     * @return 判断结果
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(1048580, this, view, object);
            if (result != null) {
                return result.booleanValue;
            }
        }
        // An identity match is enough because instantiateItem returns the page view as its key.
        return view == object;
    }

    public Boolean getmHowToUse() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048578, this);
            if (result != null) {
                return (Boolean) result.objValue;
            }
        }
        return mHowToUse;
    }

    public void setmHowToUse(Boolean mHowToUse) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048583, this, mHowToUse) != null) {
            return;
        }
        this.mHowToUse = mHowToUse;
    }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader loader) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Without an interceptor nothing is restored, and saveState returns null, so the
            // adapter carries no state of its own across recreation.
            interceptable.invokeLL(1048581, this, parcelable, loader);
        }
    }

    @Override
    public Parcelable saveState() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048582, this);
            if (result != null) {
                return (Parcelable) result.objValue;
            }
        }
        return null;
    }

    @Override
    public void startUpdate(View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Beyond the interceptor hook there is no work here; the pager's update start needs
            // nothing from this adapter.
            interceptable.invokeL(1048584, this, view);
        }
    }
}
