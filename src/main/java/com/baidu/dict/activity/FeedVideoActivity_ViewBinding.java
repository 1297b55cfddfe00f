/*
 * Binds the views of a FeedVideoActivity layout to the activity's fields, wires two click
 * handlers, and undoes all of it in unbind. The one-argument constructor passes the activity's
 * window decor view to initBindings, and the two-argument one binds against a root the caller
 * supplies. Both paths end in the same lookups. The binding keeps the target and the two clickable
 * views so unbind can null the activity fields, detach the listeners and mark itself cleared. Each
 * method first offers its work to the static $ic interceptor and runs its own body only when none
 * is set or the interceptor does not take over.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.dict.widget.WrapContentListView;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class FeedVideoActivity_ViewBinding implements Unbinder {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public FeedVideoActivity target;
    /**
     * Kept only so unbind can remove the click listener; the same view is also cast to TextView
     * and stored in the activity's mLinkView.
     */
    public View linkView;
    /**
     * Stored both here and, uncast, in the activity's mDescriptionTitleView; a click anywhere on
     * this title row calls onArrowClick.
     */
    public View descriptionTitleView;

    private void initFromActivity(final FeedVideoActivity target) {
        // The hotfix runtime may take over initialization.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{target};
            interceptable.invokeUnInit(65536, context);
            // When the interceptor sets the low flag bit, it supplies the target and root view in
            // callArgs, and binding runs on those instead of the decor view.
            if ((context.flag & 1) != 0) {
                Object[] callArgs = context.callArgs;
                initBindings((FeedVideoActivity) callArgs[0], (View) callArgs[1]);
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        // The decor view is the root of the whole window, so every id below is searched across the
        // activity's full layout.
        initBindings(target, target.getWindow().getDecorView());
    }

    private void initBindings(final FeedVideoActivity target, View source) {
        // The hotfix runtime may take over initialization.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{target, source};
            interceptable.invokeUnInit(65537, context);
            if ((context.flag & 1) != 0) {
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
        // Set first so unbind can tell a live binding from one that is already cleared.
        this.target = target;
        // Each required lookup throws if the id is absent from source or the view has the wrong
        // class, so a layout that drops one of these ids fails here at bind time rather than later
        // with a null field.
        target.mBodyView = Utils.findRequiredViewAsType(source, R.id.sv_body, "field 'mBodyView'", ScrollView.class);
        View findRequiredView = Utils.findRequiredView(source, R.id.tv_link, "field 'mLinkView' and method 'onLinkClick'");
        target.mLinkView = Utils.castView(findRequiredView, R.id.tv_link, "field 'mLinkView'", TextView.class);
        this.linkView = findRequiredView;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap calls
        // onLinkClick once instead of twice.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLinkClick();
            }
        });
        View findRequiredView2 = Utils.findRequiredView(source, R.id.layout_description_title, "field 'mDescriptionTitleView' and method 'onArrowClick'");
        target.mDescriptionTitleView = findRequiredView2;
        this.descriptionTitleView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onArrowClick();
            }
        });
        target.mDescriptionTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_description_title, "field 'mDescriptionTitleTextView'", TextView.class);
        target.mArrowView = Utils.findRequiredViewAsType(source, R.id.iv_description_arrow, "field 'mArrowView'", ImageView.class);
        target.mSourceView = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'mSourceView'", TextView.class);
        target.mPlayNumberView = Utils.findRequiredViewAsType(source, R.id.tv_play_number, "field 'mPlayNumberView'", TextView.class);
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.tv_description_content, "field 'mContentView'", TextView.class);
        target.mRecommendFeedView = Utils.findRequiredViewAsType(source, R.id.lv_related_feed, "field 'mRecommendFeedView'", WrapContentListView.class);
        target.mVideoPlayerView = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayerView'", FrameLayout.class);
    }

    public FeedVideoActivity_ViewBinding(FeedVideoActivity target) {
        initFromActivity(target);
    }

    public FeedVideoActivity_ViewBinding(FeedVideoActivity target, View source) {
        initBindings(target, source);
    }

    @Override
    public void unbind() {
        Interceptable interceptable = $ic;
        // The body runs only when no interceptor is set or the interceptor returns null for this
        // call.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            FeedVideoActivity target = this.target;
            // A null target means unbind already ran, so a second call reaches the
            // IllegalStateException below.
            if (target != null) {
                this.target = null;
                target.mBodyView = null;
                target.mLinkView = null;
                target.mDescriptionTitleView = null;
                target.mDescriptionTitleTextView = null;
                target.mArrowView = null;
                target.mSourceView = null;
                target.mPlayNumberView = null;
                target.mContentView = null;
                target.mRecommendFeedView = null;
                target.mVideoPlayerView = null;
                // Listeners are removed because the anonymous click classes capture the activity
                // and would otherwise keep it reachable from the views.
                this.linkView.setOnClickListener(null);
                this.linkView = null;
                this.descriptionTitleView.setOnClickListener(null);
                this.descriptionTitleView = null;
                return;
            }
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
