/*
 * Looks up the views of an inflated poem detail layout by resource id, stores them in a
 * PoemDetailFragment's fields, and routes clicks on ten of them to the fragment's single onClick
 * method. The constructor does all binding at once. It keeps a private reference to each clickable
 * view so that unbind can later remove those listeners and null every fragment field it set. A
 * static Interceptable, when present, is consulted before either the constructor body or unbind
 * runs and may replace them. Construct once per inflated view and unbind at most once, because a
 * second unbind throws.
 */
package com.baidu.dict.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.dict.widget.PoemMeansContrastView;
import com.baidu.dict.widget.ScrollListenerView;
import com.baidu.dict.widget.VoicePlayView;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 * Fragment ViewBinding
 */
public class PoemDetailFragment_ViewBinding implements Unbinder {
    /**
     * Checked at the start of the constructor and of unbind; while it stays null, both run only
     * their own bodies.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * Set by the constructor and cleared by unbind; a null value is how unbind detects that the
     * bindings were already cleared.
     */
    public PoemDetailFragment target;

    /**
     * These ten fields hold only the views that received a click listener, whether or not the
     * fragment also has a field for them; views bound without a listener are not tracked here.
     */
    public View poemNameTvView;
    public View poemAuthorTvView;
    public View poemFavoriteIvView;
    public View poemYiwenMoreTvView;
    public View poemShangxiMoreTvView;
    public View poemAuthorMoreTvView;
    public View poemExtMoreTvView;
    public View contrastIvView;
    public View tipsLayoutView;
    public View poemExtDetailTvView;

    /**
     * Here source is the root searched for every id. Each findRequiredView call fails with an
     * exception that carries the quoted description if the id is absent, so a layout missing any
     * of these ids stops construction partway.
     */
    public PoemDetailFragment_ViewBinding(final PoemDetailFragment target, View source) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Hotfix runtime may take over construction
            InitContext context = TitanRuntime.newInitContext();
            // Arguments are packed in declaration order, target then source, for the interceptor
            // to read back.
            Object[] args = new Object[2];
            context.initArgs = args;
            args[0] = target;
            args[1] = source;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // When bit 1 of the returned flag is set, the interceptor runs the body itself and the
            // method returns, so none of the bindings below are made by this code.
            if ((flag & 1) != 0) {
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        // Stored before any lookup so that unbind has the fragment to clear even though fields are
        // assigned one by one afterwards.
        this.target = target;

        View view;
        // The view is fetched as a plain View first and cast separately. That way the same
        // reference can be saved for listener cleanup, while castView still checks that it is a
        // TextView.
        view = Utils.findRequiredView(source, R.id.poem_name_tv, "field 'mPoemNameTv' and method 'onClick'");
        target.mPoemNameTv = Utils.castView(view, R.id.poem_name_tv,
                "field 'mPoemNameTv'", TextView.class);
        poemNameTvView = view;
        // Every listener forwards to the same target.onClick(view), so the fragment must tell the
        // sources apart by the view passed in. ButterKnife's debouncing listener drops a click
        // that arrives while an earlier click is still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_poem_author, "field 'mPoemAuthorTv'" +
                " and method 'onClick'");
        target.mPoemAuthorTv = Utils.castView(view, R.id.tv_poem_author,
                "field 'mPoemAuthorTv'", TextView.class);
        poemAuthorTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.poem_favorite_iv, "field 'mPoemFavoriteIv'" +
                " and method 'onClick'");
        target.mPoemFavoriteIv = Utils.castView(view, R.id.poem_favorite_iv,
                "field 'mPoemFavoriteIv'", ImageView.class);
        poemFavoriteIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Views bound without a listener go straight into the fragment through findRequiredView or
        // findRequiredViewAsType and are not tracked in this class.
        target.mPoemYiwenLayout = Utils.findRequiredView(source, R.id.poem_yiwen_layout,
                "field 'mPoemYiwenLayout'");
        target.mPoemYiwenTv = Utils.findRequiredViewAsType(source, R.id.poem_yiwen_tv,
                "field 'mPoemYiwenTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.poem_yiwen_more_tv, "field 'mPoemYiwenMoreTv'" +
                " and method 'onClick'");
        // The cast checks for ImageView, so the element with this id in the layout must be an
        // ImageView or a subclass of it.
        target.mPoemYiwenMoreTv = Utils.castView(view, R.id.poem_yiwen_more_tv,
                "field 'mPoemYiwenMoreTv'", ImageView.class);
        poemYiwenMoreTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mPoemShangxiLayout = Utils.findRequiredView(source, R.id.poem_shangxi_layout,
                "field 'mPoemShangxiLayout'");
        target.mPoemShangxiTv = Utils.findRequiredViewAsType(source, R.id.poem_shangxi_tv,
                "field 'mPoemShangxiTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.poem_shangxi_more_tv, "field 'mPoemShangxiMoreTv'" +
                " and method 'onClick'");
        target.mPoemShangxiMoreTv = Utils.castView(view, R.id.poem_shangxi_more_tv,
                "field 'mPoemShangxiMoreTv'", ImageView.class);
        poemShangxiMoreTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mPoemAuthorLayout = Utils.findRequiredView(source, R.id.poem_author_layout,
                "field 'mPoemAuthorLayout'");
        target.mPoemAuthorInfoTv = Utils.findRequiredViewAsType(source, R.id.poem_author_info_tv,
                "field 'mPoemAuthorInfoTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.poem_author_more_tv, "field 'mPoemAuthorMoreTv'" +
                " and method 'onClick'");
        // Unlike the other expand entries next to it, this one is checked as a TextView.
        target.mPoemAuthorMoreTv = Utils.castView(view, R.id.poem_author_more_tv,
                "field 'mPoemAuthorMoreTv'", TextView.class);
        poemAuthorMoreTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mPoemExtLayout = Utils.findRequiredView(source, R.id.poem_ext_layout, "field 'mPoemExtLayout'");
        target.mPoemExtInfoTv = Utils.findRequiredViewAsType(source, R.id.poem_ext_info_tv, "field 'mPoemExtInfoTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.poem_ext_more_tv, "field 'mPoemExtMoreTv'" +
                " and method 'onClick'");
        target.mPoemExtMoreTv = Utils.castView(view, R.id.poem_ext_more_tv, "field 'mPoemExtMoreTv'", ImageView.class);
        poemExtMoreTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.poem_detail_contrast_iv, "field 'mContrastIv'" +
                " and method 'onClick'");
        target.mContrastIv = Utils.castView(view, R.id.poem_detail_contrast_iv,
                "field 'mContrastIv'", ImageView.class);
        contrastIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The scroll container must be the custom ScrollListenerView type, or the typed lookup
        // fails.
        target.mContentSv = Utils.findRequiredViewAsType(source, R.id.poem_content_scrollview,
                "field 'mContentSv'", ScrollListenerView.class);
        target.mHeaderLayout = Utils.findRequiredView(source, R.id.poem_content_header_layout, "field 'mHeaderLayout'");
        target.mDialogBgView = Utils.findRequiredView(source, R.id.dialog_bg_view, "field 'mDialogBgView'");
        target.mNoSearchResultLayout = Utils.findRequiredView(source, R.id.no_search_result_layout, "field 'mNoSearchResultLayout'");
        // No cast is done here: the found view is assigned to mTipsLayout as returned and is also
        // kept for listener cleanup.
        view = Utils.findRequiredView(source, R.id.detail_favorite_tips_layout, "field 'mTipsLayout' and method 'onClick'");
        target.mTipsLayout = view;
        tipsLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // From here to the last field assignment, the voice, contrast and video views are bound
        // with type checks but no listeners.
        target.mVoicePlayView = Utils.findRequiredViewAsType(source, R.id.voice_play_view, "field 'mVoicePlayView'", VoicePlayView.class);
        target.mContrastView = Utils.findRequiredViewAsType(source, R.id.poem_means_contrast_view, "field 'mContrastView'", PoemMeansContrastView.class);
        target.mVideoView = Utils.findRequiredView(source, R.id.layout_video, "field 'mVideoView'");
        target.mVideoPlayerView = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayerView'", FrameLayout.class);
        target.mPoster = Utils.findRequiredViewAsType(source, R.id.video_poster, "field 'mPoster'", ImageView.class);
        target.mVideoInfo = Utils.findRequiredViewAsType(source, R.id.layout_video_info, "field 'mVideoInfo'", ViewGroup.class);
        target.mVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'mVideoTitle'", TextView.class);
        target.mDurationView = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mDurationView'", TextView.class);
        target.mPlayNumberView = Utils.findRequiredViewAsType(source, R.id.tv_play_number, "field 'mPlayNumberView'", TextView.class);
        target.mPlayBtn = Utils.findRequiredViewAsType(source, R.id.video_play_btn, "field 'mPlayBtn'", ImageView.class);
        // This view is bound only for its click, so the fragment gets no field for it and only
        // poemExtDetailTvView keeps the reference.
        view = Utils.findRequiredView(source, R.id.poem_ext_detail_tv, "method 'onClick'");
        poemExtDetailTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        Interceptable interceptable = $ic;
        // The default body runs when there is no interceptor or when invokeV returns null; any
        // non-null result means the interceptor handled the call.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            PoemDetailFragment target = this.target;
            // Calling unbind a second time reaches this check with target already null and throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // Cleared before the field resets so that a repeated call is rejected even though this
            // call then goes on to finish.
            this.target = null;

            // Every fragment field assigned in the constructor is reset, so the fragment no longer
            // holds references to the views after unbinding.
            target.mPoemNameTv = null;
            target.mPoemAuthorTv = null;
            target.mPoemFavoriteIv = null;
            target.mPoemYiwenLayout = null;
            target.mPoemYiwenTv = null;
            target.mPoemYiwenMoreTv = null;
            target.mPoemShangxiLayout = null;
            target.mPoemShangxiTv = null;
            target.mPoemShangxiMoreTv = null;
            target.mPoemAuthorLayout = null;
            target.mPoemAuthorInfoTv = null;
            target.mPoemAuthorMoreTv = null;
            target.mPoemExtLayout = null;
            target.mPoemExtInfoTv = null;
            target.mPoemExtMoreTv = null;
            target.mContrastIv = null;
            target.mContentSv = null;
            target.mHeaderLayout = null;
            target.mDialogBgView = null;
            target.mNoSearchResultLayout = null;
            target.mTipsLayout = null;
            target.mVoicePlayView = null;
            target.mContrastView = null;
            target.mVideoView = null;
            target.mVideoPlayerView = null;
            target.mPoster = null;
            target.mVideoInfo = null;
            target.mVideoTitle = null;
            target.mDurationView = null;
            target.mPlayNumberView = null;
            target.mPlayBtn = null;

            // Each tracked view has its listener removed and is then dropped. These calls depend
            // on the constructor having assigned all ten fields, which it does when its own body
            // ran to the end.
            poemNameTvView.setOnClickListener(null);
            poemNameTvView = null;
            poemAuthorTvView.setOnClickListener(null);
            poemAuthorTvView = null;
            poemFavoriteIvView.setOnClickListener(null);
            poemFavoriteIvView = null;
            poemYiwenMoreTvView.setOnClickListener(null);
            poemYiwenMoreTvView = null;
            poemShangxiMoreTvView.setOnClickListener(null);
            poemShangxiMoreTvView = null;
            poemAuthorMoreTvView.setOnClickListener(null);
            poemAuthorMoreTvView = null;
            poemExtMoreTvView.setOnClickListener(null);
            poemExtMoreTvView = null;
            contrastIvView.setOnClickListener(null);
            contrastIvView = null;
            tipsLayoutView.setOnClickListener(null);
            tipsLayoutView = null;
            poemExtDetailTvView.setOnClickListener(null);
            poemExtDetailTvView = null;
        }
    }
}
