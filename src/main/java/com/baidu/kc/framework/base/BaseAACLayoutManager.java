/*
 * Wraps a page's content view in a FrameLayout and lays a loading, empty or error view over it,
 * tracking which state is shown. Callers place getRootView() where the content would go and switch
 * states with the show methods. Each show method first inflates a default layout for that state if
 * none was supplied, then changeView removes the previous overlay and adds the new one. Taps on
 * the empty and error buttons are reported to ViewClickAspect and then forwarded to the
 * OnCommonClickListener. A colour stored by setViewsBgColor is reapplied to the state views on
 * every switch.
 */
package com.baidu.kc.framework.base;

import android.app.Activity;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.kc.base.R;
import com.baidu.kc.statistics.internal.ViewClickAspect;

public class BaseAACLayoutManager {
    /**
     * State currently shown; starts as NORMAL, which has no overlay of its own.
     */
    private ViewType mViewType;

    /**
     * FrameLayout whose first child is the content view; overlays added later draw on top of it.
     */
    private ViewGroup mRootView;

    private View mContentView;

    private View mEmptyView;

    private View mLoadingView;

    private View mErrorView;

    private LayoutInflater mInflater;

    private OnCommonClickListener mClickListener;

    private ViewGroup.LayoutParams mLayoutParams;

    /**
     * Custom views stored by addCustomView; the show logic never reads them.
     */
    private SparseArray<View> mViewList;

    /** Background colour of the page and its loading, empty and error views; null: their own. */
    private Integer mBgColor;

    /**
     * The activity is used only for the inflater; the root takes the content view's context.
     */
    public BaseAACLayoutManager(Activity activity, View contentView) {
        // 标识当前view
        mViewType = ViewType.NORMAL;
        FrameLayout frameLayout = new FrameLayout(contentView.getContext());
        mLayoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mRootView = frameLayout;
        mContentView = contentView;
        mInflater = LayoutInflater.from(activity);
        // 把内容视图加入根布局
        mRootView.addView(mContentView, mLayoutParams);
        // A no-op here: the type is already NORMAL and the root holds the content view, so
        // changeView returns at its first check.
        changeView(mViewType);
    }

    private void changeView(ViewType viewType) {
        // Re-showing the current state returns early, so an overlay that already has a parent is
        // not added a second time, which addView would reject.
        if (mRootView == null
                || viewType == mViewType && mRootView.getChildCount() > 0) {
            return;
        }

        // The old overlay is removed only on a real change; NORMAL has none to remove.
        if (viewType != mViewType) {
            switch (mViewType) {
                case EMPTY:
                    mRootView.removeView(mEmptyView);
                    break;
                case ERROR:
                    mRootView.removeView(mErrorView);
                    break;
                case LOADING:
                    mRootView.removeView(mLoadingView);
                    break;
                default:
                    break;
            }
        }
        mViewType = viewType;
        // Colours the state views before one is attached, so views set after setViewsBgColor still
        // get the colour.
        applyBgColor(mEmptyView, mErrorView, mLoadingView);
        switch (mViewType) {
            case EMPTY:
                // 空view
                mRootView.addView(mEmptyView, mLayoutParams);
                break;
            case ERROR:
                // 错误view
                mRootView.addView(mErrorView, mLayoutParams);
                break;
            case LOADING:
                // loading view
                mRootView.addView(mLoadingView, mLayoutParams);
                break;
            default:
                break;
        }
    }

    /**
     * Inflates a default only when the field is still null. Button listeners are wired only if a
     * listener is set at this moment, so setOnClickLister must come before the first showEmpty or
     * showError for the default buttons to respond.
     */
    private void setupDefaultView(ViewType viewType) {
        // 如果是空视图并且mEmptyView为null，设置基础的空视图
        if (viewType == ViewType.EMPTY && mEmptyView == null) {
            mEmptyView = mInflater.inflate(R.layout.layout_common_empty, null);
            if (mClickListener != null) {
                View mRefreshBtn = mEmptyView.findViewById(R.id.btn_refresh);
                mRefreshBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ViewClickAspect.aspectOf().onClickView(view);
                        mClickListener.onEmptyClick(view);
                    }
                });
            }
        }

        // 如果是loading视图并且mLoadingView为null，设置基础的loading视图
        if (viewType == ViewType.LOADING && mLoadingView == null) {
            mLoadingView = mInflater.inflate(R.layout.layout_common_loading, null);
        }

        // 如果是错误视图并且mErrorView为null，设置基础的错误视图
        if (viewType == ViewType.ERROR && mErrorView == null) {
            mErrorView = mInflater.inflate(R.layout.layout_common_error, null);
            if (mClickListener != null) {
                View mReloadBtn = mErrorView.findViewById(R.id.btn_reload);
                mReloadBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ViewClickAspect.aspectOf().onClickView(view);
                        mClickListener.onErrorClick(view);
                    }
                });
            }
        }
    }

    /**
     * Positions below the current size are treated as indexes, not keys. Example: add(5, a) on an
     * empty array appends key 5; add(0, b) then replaces index 0, so key 5 now maps to b and
     * getCustomView(0) returns null.
     */
    public void addCustomView(int position, View customView) {
        if (mViewList == null) {
            mViewList = new SparseArray<>();
        }
        if (position < mViewList.size()) {
            mViewList.setValueAt(position, customView);
        } else {
            mViewList.append(position, customView);
        }
    }

    /**
     * Null until the first addCustomView call.
     */
    public View getCustomView(int position) {
        return mViewList != null ? mViewList.get(position) : null;
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    public View getErrorView() {
        return mErrorView;
    }

    public View getLoadingView() {
        return mLoadingView;
    }

    public OnCommonClickListener getOnClickLister() {
        return mClickListener;
    }

    public View getRootView() {
        return mRootView;
    }

    public ViewType getShowType() {
        return mViewType;
    }

    /**
     * resId names a child inside emptyView that becomes clickable. The listener field is read at
     * click time, so the listener may be set afterwards. A null view clears the empty view.
     */
    public void setEmptyView(View emptyView, int resId) {
        mEmptyView = emptyView;
        // Swapping the view while EMPTY is shown leaves the old one attached until the next state
        // change.
        View view = mEmptyView != null ? mEmptyView.findViewById(resId) : null;
        if (view != null) {
            view.setClickable(true);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewClickAspect.aspectOf().onClickView(view);
                    if (mClickListener != null) {
                        mClickListener.onEmptyClick(view);
                    }
                }
            });
        }
    }

    /**
     * Inflates layout resId with no parent, then wires the child viewId.
     */
    public void setEmptyView(int resId, int viewId) {
        setEmptyView(mInflater.inflate(resId, null), viewId);
    }

    /** Gives the page and its loading, empty and error views the colour colorId. */
    public void setViewsBgColor(int colorId) {
        // Resolves the colour resource to an ARGB value and colours the root as well as any state
        // views that already exist.
        mBgColor = mRootView.getResources().getColor(colorId);
        applyBgColor(mRootView, mEmptyView, mErrorView, mLoadingView);
    }

    /**
     * Does nothing until a colour has been stored; null entries are skipped.
     */
    private void applyBgColor(View... views) {
        if (mBgColor == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setBackgroundColor(mBgColor);
            }
        }
    }

    /**
     * An id of zero or less leaves that part unchanged; parts missing from a custom layout are
     * skipped.
     */
    public void setEmptyViewContent(int imgId, int contentId, int textId) {
        if (mEmptyView == null) {
            // Inflates the default empty layout so the fields below have something to fill.
            setEmptyView(R.layout.layout_common_empty);
        }

        ImageView imageView = mEmptyView.findViewById(R.id.image_view);
        if (imageView != null && imgId > 0) {
            imageView.setImageDrawable(imageView.getResources().getDrawable(imgId));
        }

        TextView emptyTextView = mEmptyView.findViewById(R.id.text_empty_content);
        if (emptyTextView != null && contentId > 0) {
            emptyTextView.setText(contentId);
        }

        Button retryBtn = mEmptyView.findViewById(R.id.btn_refresh);
        if (retryBtn != null && textId > 0) {
            retryBtn.setText(textId);
        }
    }

    /**
     * Wires the button with the default refresh id; emptyView must not be null, since findViewById
     * is called on it.
     */
    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        View refreshButton = emptyView.findViewById(R.id.btn_refresh);
        if (refreshButton != null) {
            refreshButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewClickAspect.aspectOf().onClickView(view);
                    if (mClickListener != null) {
                        mClickListener.onEmptyClick(view);
                    }
                }
            });
        }
    }

    public void setEmptyView(int resId) {
        setEmptyView(mInflater.inflate(resId, null));
    }

    public void setErrorView(View errorView, int resId) {
        mErrorView = errorView;
        View view = mErrorView != null ? mErrorView.findViewById(resId) : null;
        if (view != null) {
            view.setClickable(true);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewClickAspect.aspectOf().onClickView(view);
                    if (mClickListener != null) {
                        mClickListener.onErrorClick(view);
                    }
                }
            });
        }
    }

    public void setErrorView(int resId, int viewId) {
        setErrorView(mInflater.inflate(resId, null), viewId);
    }

    /**
     * Unlike the two-argument form, no click handler is attached here.
     */
    public void setErrorView(View errorView) {
        mErrorView = errorView;
    }

    public void setErrorView(int resId) {
        mErrorView = mInflater.inflate(resId, null);
    }

    public void setLoadingView(View loadingView) {
        mLoadingView = loadingView;
    }

    public void setLoadingViewRes(int resId) {
        mLoadingView = mInflater.inflate(resId, null);
    }

    public void setOnClickLister(OnCommonClickListener listener) {
        mClickListener = listener;
    }

    /**
     * A default view may be inflated first, so the overlay is never missing when it is added.
     */
    public void showEmpty() {
        setupDefaultView(ViewType.EMPTY);
        changeView(ViewType.EMPTY);
    }

    public void showError() {
        setupDefaultView(ViewType.ERROR);
        changeView(ViewType.ERROR);
    }

    public void showLoading() {
        setupDefaultView(ViewType.LOADING);
        changeView(ViewType.LOADING);
    }

    /**
     * NORMAL needs no setup; the overlay is removed and the content shows through.
     */
    public void showNormal() {
        changeView(ViewType.NORMAL);
    }

    /**
     * For NORMAL, setupDefaultView inflates nothing.
     */
    public void showView(ViewType viewType) {
        setupDefaultView(viewType);
        changeView(viewType);
    }

    public enum ViewType {
        /**
         * 正常视图Normal
         */
        NORMAL,
        /**
         * 空视图Empty view
         */
        EMPTY,
        /**
         * 加载中视图（正在加载视图） LoadingView
         */
        LOADING,
        /**
         * 错误视图 ErrorView
         */
        ERROR;

        /**
         * Maps by declaration order: 0 NORMAL, 1 EMPTY, 2 LOADING, 3 ERROR; any other value, such
         * as 7 or -1, gives NORMAL. Reordering the constants changes this mapping.
         */
        public static ViewType valueOf(int type) {
            for (ViewType item : values()) {
                if (item.ordinal() == type) {
                    return item;
                }
            }
            return NORMAL;
        }
    }

    /**
     * Receives taps from the empty view's refresh button and the error view's reload button.
     */
    public interface OnCommonClickListener {
        void onEmptyClick(View view);

        void onErrorClick(View view);
    }
}
