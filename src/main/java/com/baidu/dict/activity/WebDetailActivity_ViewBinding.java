/*
 * Binds the views of the WebDetailActivity layout to the activity's fields and wires click
 * handlers for the navigation and bottom-bar controls, then undoes both in unbind. Both
 * constructors end in bindViews, which looks up each view under a root view, stores it on the
 * target, and keeps the five clickable views in this object so unbind can detach their listeners.
 * initWithActivity, bindViews, unbind and every click handler first consult the static $ic hook,
 * and skip their normal body when the hook claims the call. unbind works once per successful bind;
 * a second call throws.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class WebDetailActivity_ViewBinding implements Unbinder {
	/**
	 * Static, so one hook serves every instance and every listener created here; while it is null
	 * each method runs its own body.
	 */
	public static Interceptable $ic;
	public transient FieldHolder $fh;

	/**
	 * Set by bindViews and cleared by unbind, which treats null as already unbound.
	 */
	public WebDetailActivity target;

	/**
	 * Kept only so unbind can remove their click listeners; the matching activity fields are set
	 * separately on target.
	 */
	public View shareButton;
	public View backButton;
	public View vocabButton;
	public View pageVoteButton;
	public View shareLayoutButton;

	/**
	 * Searches the activity's window decor view, so the content view must already be set.
	 */
	public WebDetailActivity_ViewBinding(WebDetailActivity target) {
		initWithActivity(target);
	}

	/**
	 * Searches an explicit root view instead of the activity window.
	 */
	public WebDetailActivity_ViewBinding(WebDetailActivity target, View source) {
		bindViews(target, source);
	}

	private void initWithActivity(WebDetailActivity target) {
		// Titan hotfix hook: an installed patch may take over construction
		Interceptable interceptable = $ic;
		if (interceptable != null) {
			InitContext context = TitanRuntime.newInitContext();
			(context.initArgs = new Object[1])[0] = target;
			interceptable.invokeUnInit(65536, context);
			int flag = context.flag;
			// When the hook sets bit 1 of the flag, binding uses the hook's callArgs (an activity
			// at index 0, a View at index 1) instead of the decor view.
			if ((flag & 1) != 0) {
				Object[] callArgs = context.callArgs;
				bindViews((WebDetailActivity) callArgs[0], (View) callArgs[1]);
				context.thisArg = this;
				interceptable.invokeInitBody(65536, context);
				return;
			}
		}
		bindViews(target, target.getWindow().getDecorView());
	}

	private void bindViews(final WebDetailActivity target, View source) {
		// Titan hotfix hook: an installed patch may take over construction
		Interceptable interceptable = $ic;
		if (interceptable != null) {
			InitContext context = TitanRuntime.newInitContext();
			Object[] os = new Object[2];
			context.initArgs = os;
			os[0] = target;
			os[1] = source;
			interceptable.invokeUnInit(65537, context);
			int flag = context.flag;
			// When the hook claims the call, nothing is looked up and no listener is set by this
			// method.
			if ((flag & 1) != 0) {
				context.thisArg = this;
				interceptable.invokeInitBody(65537, context);
				return;
			}
		}
		this.target = target;

		// Each required lookup fails with an exception when the id is absent from source, and the
		// quoted description names the field or method in that error.
		target.mWebView = Utils.findRequiredViewAsType(source, R.id.detail_webview, "field 'mWebView'", WebView.class);
		target.mNavBar = Utils.findRequiredView(source, R.id.webview_nav_bar, "field 'mNavBar'");
		target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'mTitleView'", TextView.class);
		View view1;
		View view2;
		View view3;
		View view4;
		view1 = Utils.findRequiredView(source, R.id.layout_nav_share, "field 'mShareBtn' and method 'onShareClick'");
        target.mShareBtn = view1;
        shareButton = view1;
        // The debouncing listener suppresses rapid repeat clicks, so a double tap does not call
        // onShareClick twice.
        view1.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
				Interceptable interceptable = $ic;
				// The activity callback runs when no hook is installed or invokeL returns null; a
				// non-null result means the hook handled the click.
				if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
					target.onShareClick();
				}
			}
        });
        target.mLayoutVote = Utils.findRequiredView(source, R.id.layout_vote, "field 'mLayoutVote'");
        target.mBottomBarLayout = Utils.findRequiredView(source, R.id.layout_bottom_bar, "field 'mBottomBarLayout'");
        target.mVoteIv = Utils.findRequiredViewAsType(source, R.id.vote_iv, "field 'mVoteIv'", ImageView.class);
        target.mVoteTv = Utils.findRequiredViewAsType(source, R.id.page_vote_tv, "field 'mVoteTv'", TextView.class);
        target.mFavoriteTv = Utils.findRequiredViewAsType(source, R.id.favorite_tv, "field 'mFavoriteTv'", TextView.class);
        target.mWebdetail = Utils.findRequiredViewAsType(source, R.id.fl_webdetail , "field 'mWebdetail'", FrameLayout.class);
		target.mErrorPageView = Utils.findRequiredView(source, R.id.view_error_page, "field 'mErrorPageView'");
		target.mErrorInfoView = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'mErrorInfoView'", TextView.class);
		target.mErrorImageView = Utils.findRequiredViewAsType(source, R.id.iv_error_image, "field 'mErrorImageView'", ImageView.class);
		target.mErrorProcessView = Utils.findRequiredViewAsType(source, R.id.tv_error_process, "field 'mErrorProcessView'", TextView.class);
		target.mLoadingPb = Utils.findRequiredViewAsType(source, R.id.voice_loading_iv, "field 'mLoadingPb'", ProgressBar.class);
		target.mFullscreenLayout = Utils.findRequiredViewAsType(source, R.id.fullscreen_video_container,
						"field 'mFullscreenLayout'", FrameLayout.class);
		target.mRootView = Utils.findRequiredViewAsType(source, R.id.layout_root_container, "field 'mRootView'", FrameLayout.class);
		// Views needed only for a click handler get no field on the activity; this object holds
		// them in backButton, vocabButton and so on.
		view2 = Utils.findRequiredView(source, R.id.layout_nav_back, "method 'onBackClick'");
		backButton = view2;
		view2.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View view) {
				Interceptable interceptable = $ic;
				if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
					target.onBackClick();
				}
			}
		});
		view3 = Utils.findRequiredView(source, R.id.layout_vocab, "method 'onBarItemClick'");
		vocabButton = view3;
		view3.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				Interceptable interceptable = $ic;
				if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
					// Three bar items share onBarItemClick, which receives the tapped view so it
					// can tell them apart.
					target.onBarItemClick(view);
				}
			}
		});
		view4 = Utils.findRequiredView(source, R.id.page_vote_layout, "method 'onBarItemClick'");
		pageVoteButton = view4;
		view4.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				Interceptable interceptable = $ic;
				if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
					target.onBarItemClick(view);
				}
			}
		});
		// view4 is reused here; the previous view is already kept in pageVoteButton, so its
		// listener can still be cleared in unbind.
		view4 = Utils.findRequiredView(source, R.id.share_layout, "method 'onBarItemClick'");
		shareLayoutButton = view4;
		view4.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				Interceptable interceptable = $ic;
				if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
					target.onBarItemClick(view);
				}
			}
		});
	}

	@Override
	public void unbind() {
		Interceptable interceptable = $ic;
		// The normal unbind body is skipped when the hook's invokeV returns a non-null result.
		if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
			WebDetailActivity target = this.target;
			// Clearing target below makes this check fail on a second unbind, for example after
			// the activity unbinds twice.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			this.target = null;

            // Releases every view reference this binding placed on the activity.
            target.mWebView = null;
			target.mNavBar = null;
			target.mTitleView = null;
			target.mShareBtn = null;
			target.mLayoutVote = null;
			target.mBottomBarLayout = null;
            target.mVoteIv = null;
            target.mVoteTv = null;
            target.mFavoriteTv = null;
			target.mWebdetail = null;
			target.mErrorPageView = null;
			target.mErrorInfoView = null;
			target.mErrorImageView = null;
			target.mErrorProcessView = null;
			target.mLoadingPb = null;
			target.mFullscreenLayout = null;
			target.mRootView = null;

			// Removing the listeners drops the anonymous handlers, each of which holds the
			// activity as target, from the views.
			shareButton.setOnClickListener(null);
			shareButton = null;
			backButton.setOnClickListener(null);
			backButton = null;
			vocabButton.setOnClickListener(null);
			vocabButton = null;
			pageVoteButton.setOnClickListener(null);
			pageVoteButton = null;
			shareLayoutButton.setOnClickListener(null);
			shareLayoutButton = null;
		}
	}
}
