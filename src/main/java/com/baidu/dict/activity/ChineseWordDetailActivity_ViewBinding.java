/*
 * Fills ChineseWordDetailActivity's view fields from a source view and sends clicks on the back
 * and "more" views to onBack and onMoreClick. The listener views are kept in their own fields so
 * that unbind can later clear those fields and detach the listeners.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.dict.widget.FeedBackView;

public class ChineseWordDetailActivity_ViewBinding implements Unbinder {
    public ChineseWordDetailActivity target;

    public View navBackView;

    public View detailMoreView;

    public ChineseWordDetailActivity_ViewBinding(ChineseWordDetailActivity target) {
        // Uses the window's decor view as the source, so every view is looked up across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public ChineseWordDetailActivity_ViewBinding(final ChineseWordDetailActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the id is absent, and the text names the field and method
        // for that error message.
        target.mNavBackView = Utils.findRequiredView(source, R.id.layout_nav_back,
                "field 'mNavBackView' and method 'onBack'");
        navBackView = target.mNavBackView;
        // The debouncing listener ignores clicks that come too quickly after a previous one, then
        // calls target.onBack.
        navBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBack();
            }
        });
        target.mNavTitleView = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'mNavTitleView'", TextView.class);
        target.mContentLayout = Utils.findRequiredView(source, R.id.content_layout, "field 'mContentLayout'");
        target.mFeedbackView = Utils.findRequiredViewAsType(source, R.id.feedback_view, "field 'mFeedbackView'", FeedBackView.class);
        View moreView = Utils.findRequiredView(source, R.id.detail_more_iv,
                "field 'detailMoreIv' and method 'onMoreClick'");
        // The view already found is type-checked as an ImageView, so one lookup serves both the
        // field and the click listener.
        target.detailMoreIv = Utils.castView(moreView, R.id.detail_more_iv, "field 'detailMoreIv'", ImageView.class);
        detailMoreView = moreView;
        detailMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMoreClick();
            }
        });
    }

    @Override
    public void unbind() {
        ChineseWordDetailActivity target = this.target;
        // Calling unbind a second time throws, because the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mNavBackView = null;
        target.mNavTitleView = null;
        target.mContentLayout = null;
        target.mFeedbackView = null;
        target.detailMoreIv = null;

        // Removing the listeners stops the views from keeping a reference to the activity through
        // the handlers.
        navBackView.setOnClickListener(null);
        navBackView = null;
        detailMoreView.setOnClickListener(null);
        detailMoreView = null;
    }
}
