/*
 * Wires a FeedBackView to child views found under a source view: the constructor looks up each
 * required child, stores typed references in the target's fields, and routes clicks from six views
 * to the target's onCLick. Views bound only for a click are kept in this binding's own fields so
 * that unbind can detach their listeners later. unbind is meant to follow the constructor once; it
 * clears everything the constructor set and throws on a second call.
 */
package com.baidu.dict.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.rp.lib.widget.ScrawlView;

public class FeedBackView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here as its already-cleared marker.
     */
    public FeedBackView target;

    /**
     * This and the five View fields below are the six views wired to onCLick, held only so unbind
     * can remove their listeners.
     */
    public View commitView;

    public View tipsLayoutView;

    public View chexiaoLayoutView;

    public View shuruLayoutView;

    public View navBackView;

    public View tipsCloseView;

    /**
     * Searches inside the FeedBackView itself, so every id below must be in its own view
     * hierarchy.
     */
    public FeedBackView_ViewBinding(FeedBackView target) {
        this(target, target);
    }

    public FeedBackView_ViewBinding(final FeedBackView target, View source) {
        this.target = target;
        // Each required lookup throws if the id is absent or the view is not of the given type;
        // the quoted text names the field in that error.
        target.scrawView = Utils.findRequiredViewAsType(source, R.id.feed_back_scrawl_view, "field 'scrawView'", ScrawlView.class);
        target.chexiaoTv = Utils.findRequiredViewAsType(source, R.id.feedback_chexiao_tv, "field 'chexiaoTv'", TextView.class);
        target.titleLayout = Utils.findRequiredView(source, R.id.feedback_title_layout, "field 'titleLayout'");
        // One lookup serves both the field and the click handler: the untyped view goes to
        // commitView for unbind, and the cast TextView goes to the target.
        View view = Utils.findRequiredView(source, R.id.feedback_commit_tv, "field 'commitTv' and method 'onCLick'");
        target.commitTv = Utils.castView(view, R.id.feedback_commit_tv, "field 'commitTv'", TextView.class);
        this.commitView = view;
        // All six listeners pass the clicked view to the same onCLick, so the target has to tell
        // them apart by the view; the debouncing wrapper drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCLick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.feedback_tips_layout, "field 'feedbackTipsLayout' and method 'onCLick'");
        target.feedbackTipsLayout = view2;
        this.tipsLayoutView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCLick(v);
            }
        });
        target.mFeedbackTipsIv = Utils.findRequiredViewAsType(source, R.id.feedback_tips_iv, "field 'mFeedbackTipsIv'", ImageView.class);
        // Bound for its click only, so the target gets no field for it and this binding holds the
        // only reference kept here.
        View view3 = Utils.findRequiredView(source, R.id.feedback_chexiao_layout, "method 'onCLick'");
        this.chexiaoLayoutView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCLick(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.feedback_shuru_layout, "method 'onCLick'");
        this.shuruLayoutView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCLick(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.layout_nav_back, "method 'onCLick'");
        this.navBackView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCLick(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.feedback_tips_close_iv, "method 'onCLick'");
        this.tipsCloseView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCLick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Kept in a local so the target's fields can still be nulled after this.target is cleared.
        FeedBackView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else so a second unbind fails at the check above.
        this.target = null;
        target.scrawView = null;
        target.chexiaoTv = null;
        target.titleLayout = null;
        target.commitTv = null;
        target.feedbackTipsLayout = null;
        target.mFeedbackTipsIv = null;
        // Listeners are removed before the references are dropped, since each anonymous listener
        // holds the target and would keep it reachable through the view.
        this.commitView.setOnClickListener(null);
        this.commitView = null;
        this.tipsLayoutView.setOnClickListener(null);
        this.tipsLayoutView = null;
        this.chexiaoLayoutView.setOnClickListener(null);
        this.chexiaoLayoutView = null;
        this.shuruLayoutView.setOnClickListener(null);
        this.shuruLayoutView = null;
        this.navBackView.setOnClickListener(null);
        this.navBackView = null;
        this.tipsCloseView.setOnClickListener(null);
        this.tipsCloseView = null;
    }
}
