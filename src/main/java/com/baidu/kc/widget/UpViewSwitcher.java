/*
 * Cycles through adapter items on a timer, binding each item into one of two child views and
 * sliding it in with the in and out animations. setBuilder installs the adapter, builds the two
 * children and registers an observer, so list changes start or stop the timer. Attaching to the
 * window starts the timer and detaching stops it. Each tick is skipped while a finger is down, and
 * lifting the finger reports the index of the item on screen. After each bind, the shared position
 * field points one past the bound item.
 */
package com.baidu.kc.widget;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ViewSwitcher;

import com.baidu.kc.base.R;
import com.baidu.kc.log.KLogger;
import com.baidu.kc.tools.utils.RxUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 向上的系统级动画 相关
 */

public class UpViewSwitcher extends ViewSwitcher{
    public OnClickItem mOnClickItem;
    public SwitchAdapter mAdapter;
    public Disposable disposable;
    public int position;
    public SwitchDataObserver mDataObserver;
    public boolean isFirstTime = true;
    public boolean isPress = false;

    private void init(Context context) {
        mDataObserver = new SwitchDataObserver();
        setInAnimation(AnimationUtils.loadAnimation(context, R.anim.switcher_view_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.switcher_view_out));
    }

    public UpViewSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UpViewSwitcher(Context context) {
        this(context, null);
        init(context);
    }

    public void setOnItemClick(OnClickItem clickItem) {
        mOnClickItem = clickItem;
    }

    public int getCurrentPosition() {
        return position;
    }

    /**
     * Recreates the children from the new adapter, and registering replaces any observer the
     * adapter held before.
     */
    public void setBuilder(SwitchAdapter switchAdapter) {
        mAdapter = switchAdapter;
        initView();
        mAdapter.registerDataSetObserver(mDataObserver);

    }

    private class SwitchDataObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            super.onChanged();
            if (mAdapter != null && mAdapter.getCount() > 0) {
                start();
            } else {
                stop();
            }
        }
    }

    private void initView() {
        removeAllViews();
        // Two children are needed because ViewSwitcher alternates between them: getNextView
        // returns the hidden one, which is bound and then shown.
        for (int i = 0; i < 2; i++) {
            addView(mAdapter.createView(getContext()));
        }
    }

    public abstract static class SwitchAdapter<T> {
        public List<T> mList ;
        public DataSetObservable mDataSetObservable;
        public SwitchAdapter() {
            mList = new ArrayList<>();
            mDataSetObservable = new DataSetObservable();
        }

        public void setList(List<T> list) {
            if (list == null) {
                return;
            }
            mList = list;
            notifyDataSetChanged();
        }

        public void registerDataSetObserver(DataSetObserver observer) {
            // 认为该Adapter绑定在一个动画Item上
            mDataSetObservable.unregisterAll();
            mDataSetObservable.registerObserver(observer);
        }

        public void unregisterDataSetObserver(DataSetObserver observer) {
            mDataSetObservable.unregisterObserver(observer);
        }

        public void notifyDataSetChanged() {
            mDataSetObservable.notifyChanged();
        }

        public List<T> getItemList() {
            return mList;
        }

        public void clear() {
            mList.clear();
            notifyDataSetChanged();
        }

        public T getItem(int position) {
            return mList.get(position);
        }

        public int getCount() {
            return mList.size();
        }

        public abstract View createView(Context context);

        public abstract void bindData(View view, T t);
    }

    /**
     * Every touch is consumed, so children never receive events. A click fires on each ACTION_UP,
     * even after a move, and isPress pauses switching between down and up or cancel.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_UP:
                if (mOnClickItem != null) {
                    mOnClickItem.onClick(getRightPosition());
                }
                isPress = false;
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_DOWN:
                isPress = true;
                break;
            case MotionEvent.ACTION_CANCEL:
                isPress = false;
                break;

        }
        return true;
    }

    /**
     * 跟position 存在一个差值，
     */
    private int getRightPosition() {
        // position was already advanced past the visible item. With a count of 3, after item 2 is
        // shown position wraps to 0, so this gives 2.
        int index = position - 1;
        if (index < 0) {
            index = mAdapter.getCount() - 1;
        }
        return index;
    }

    public boolean isStart() {
        return disposable != null && !disposable.isDisposed();
    }

    public void stop() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void start() {
        if (mAdapter != null && mAdapter.getCount() > 0) {
            //每次Position在变，所以每次都需要进行
            stop();
            disposable = RxUtils.intervalMainThread(3000L, aLong -> canSwitch(aLong), aLong -> {
                switchToNext(aLong);
            }, throwable -> {
                logError(throwable);
            });
        }
    }

    /**
     * Returning false only skips this tick; the interval keeps running and resumes once the press
     * ends.
     */
    public boolean canSwitch(Long aLong) throws Throwable {
        if (mAdapter.getCount() > 0 && !isPress) {
            return true;
        }
        return false;
    }

    public void switchToNext(Long aLong) throws Throwable {
        View currentView = null;
        // On the first tick, the already visible child is bound without calling showNext, so the
        // first item appears without animation. Later ticks bind the hidden child and then animate
        // to it.
        if (position == 0 && isFirstTime) {
            currentView = getCurrentView();
        } else {
            currentView = getNextView();
        }
        // Covers a list that shrank since the last tick. If position is 2 and the count drops to
        // 2, binding restarts at item 0 instead of going out of range.
        if (position >= mAdapter.getCount())
            position = 0;
        mAdapter.bindData(currentView, mAdapter.getItem(position));
        position ++;
        // Wraps after advancing. With a count of 3, binding item 2 moves position to 3, which
        // resets to 0.
        if (position >= mAdapter.getCount())
            position = 0;
        if (isFirstTime) {
            isFirstTime = false;
        } else {
            showNext();
        }
    }

    public static void logError(Throwable throwable) throws Throwable {
        KLogger.w(throwable.getMessage());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the interval so it does not keep binding views while the switcher is off screen.
        stop();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only if an adapter with items is already set; otherwise start does nothing.
        start();
    }

    public interface OnClickItem {
        void onClick(int position);
    }
}
