/*
 * Binds the views of a poem author header to fields of a PoemAuthorHeaderView and sends clicks on
 * its "more" text to onBaikeClick. Both constructors end in initBinding, which looks up each
 * required view under a root view and stores it on the target. The one-argument form uses the
 * header view itself as that root. The clickable view is also kept here so unbind can detach its
 * listener, and a second unbind throws.
 */
package com.baidu.dict.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class PoemAuthorHeaderView_ViewBinding implements Unbinder {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * The bound header. A completed binding sets it and unbind resets it, and unbind treats null
     * as "already cleared".
     */
    public PoemAuthorHeaderView target;
    /**
     * Untyped handle on the "more" view, kept only so unbind can remove the click listener placed
     * on it.
     */
    public View poemAuthorMoreTvView;

    /**
     * Uses the header as its own search root, so every id must resolve inside the header's own
     * hierarchy.
     */
    public PoemAuthorHeaderView_ViewBinding(PoemAuthorHeaderView poemAuthorHeaderView) {
        initSelf(poemAuthorHeaderView);
    }

    /**
     * Searches an explicit root, for when the header's children sit under a view other than the
     * header itself.
     */
    public PoemAuthorHeaderView_ViewBinding(PoemAuthorHeaderView poemAuthorHeaderView, View view) {
        initBinding(poemAuthorHeaderView, view);
    }

    // The Titan hook may take over construction before the default binding runs.
    private void initSelf(PoemAuthorHeaderView poemAuthorHeaderView) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{poemAuthorHeaderView};
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // When the hook takes over (bit 1 of the flag), it supplies the binding's arguments in
            // callArgs, and those replace the caller's header before the hook's init body runs on
            // this instance.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                Object[] callArgs = context.callArgs;
                initBinding((PoemAuthorHeaderView) callArgs[0], (View) callArgs[1]);
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        initBinding(poemAuthorHeaderView, poemAuthorHeaderView);
    }

    private void initBinding(final PoemAuthorHeaderView poemAuthorHeaderView, View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{poemAuthorHeaderView, view};
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                // The hook has claimed the whole binding, so no views are looked up and target is
                // left unset.
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
        this.target = poemAuthorHeaderView;
        // Each lookup throws an IllegalStateException naming the quoted field if the id is absent
        // under the root or the view is not of the requested class, so a layout change surfaces at
        // bind time.
        poemAuthorHeaderView.mVideoPlayerView = Utils.findRequiredViewAsType(view, R.id.video_player, "field 'mVideoPlayerView'", FrameLayout.class);
        poemAuthorHeaderView.mPoemAuthorAvatarIv = Utils.findRequiredViewAsType(view, R.id.poem_author_avatar_iv, "field 'mPoemAuthorAvatarIv'", ImageView.class);
        poemAuthorHeaderView.mPoemAuthorInfoTv = Utils.findRequiredViewAsType(view, R.id.poem_author_info_tv, "field 'mPoemAuthorInfoTv'", TextView.class);
        // Fetched untyped first so the same instance can be cast into the typed field and also
        // receive the click listener. The description names both bindings.
        View moreView = Utils.findRequiredView(view, R.id.poem_author_more_tv, "field 'mPoemAuthorMoreTv' and method 'onBaikeClick'");
        poemAuthorHeaderView.mPoemAuthorMoreTv = Utils.castView(moreView, R.id.poem_author_more_tv, "field 'mPoemAuthorMoreTv'", TextView.class);
        this.poemAuthorMoreTvView = moreView;
        // The debouncing listener drops a repeat click that arrives before it re-enables itself,
        // so one double tap does not run onBaikeClick twice.
        moreView.setOnClickListener(new DebouncingOnClickListener() {
            public static Interceptable $ic;
            public transient FieldHolder $fh;

            // The Titan hook may take over construction of the listener.
            {
                Interceptable interceptable = $ic;
                if (interceptable != null) {
                    InitContext context = TitanRuntime.newInitContext();
                    context.initArgs = new Object[]{PoemAuthorHeaderView_ViewBinding.this, poemAuthorHeaderView};
                    interceptable.invokeUnInit(65536, context);
                    int flag = context.flag;
                    if ((flag & 1) != 0) {
                        int i = flag & 2;
                        context.thisArg = this;
                        interceptable.invokeInitBody(65536, context);
                    }
                }
            }

            @Override
            public void doClick(View view) {
                Interceptable interceptable = $ic;
                // A non-null result from the hook means it handled the click, so the header's
                // handler is skipped. With no hook, every click reaches onBaikeClick.
                if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
                    poemAuthorHeaderView.onBaikeClick();
                }
            }
        });
        poemAuthorHeaderView.mRelatedWorksView = Utils.findRequiredViewAsType(view, R.id.tv_related_works, "field 'mRelatedWorksView'", TextView.class);
        poemAuthorHeaderView.mPoster = Utils.findRequiredViewAsType(view, R.id.video_poster, "field 'mPoster'", ImageView.class);
        poemAuthorHeaderView.mVideoInfo = Utils.findRequiredViewAsType(view, R.id.layout_video_info, "field 'mVideoInfo'", ViewGroup.class);
        poemAuthorHeaderView.mVideoTitle = Utils.findRequiredViewAsType(view, R.id.tv_video_title, "field 'mVideoTitle'", TextView.class);
        poemAuthorHeaderView.mDurationView = Utils.findRequiredViewAsType(view, R.id.tv_duration, "field 'mDurationView'", TextView.class);
        poemAuthorHeaderView.mPlayNumberView = Utils.findRequiredViewAsType(view, R.id.tv_play_number, "field 'mPlayNumberView'", TextView.class);
        poemAuthorHeaderView.mPlayBtn = Utils.findRequiredViewAsType(view, R.id.video_play_btn, "field 'mPlayBtn'", ImageView.class);
    }

    @Override
    public void unbind() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            PoemAuthorHeaderView poemAuthorHeaderView = this.target;
            // A null target means unbind already ran, so a second call fails fast.
            if (poemAuthorHeaderView == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // Cleared before the view fields so the binding stops holding the header even though
            // the fields are reset next.
            this.target = null;
            poemAuthorHeaderView.mVideoPlayerView = null;
            poemAuthorHeaderView.mPoemAuthorAvatarIv = null;
            poemAuthorHeaderView.mPoemAuthorInfoTv = null;
            poemAuthorHeaderView.mPoemAuthorMoreTv = null;
            poemAuthorHeaderView.mRelatedWorksView = null;
            poemAuthorHeaderView.mPoster = null;
            poemAuthorHeaderView.mVideoInfo = null;
            poemAuthorHeaderView.mVideoTitle = null;
            poemAuthorHeaderView.mDurationView = null;
            poemAuthorHeaderView.mPlayNumberView = null;
            poemAuthorHeaderView.mPlayBtn = null;
            // Removing the listener drops the anonymous listener's captured reference to the
            // header. This field is set by every normal binding.
            this.poemAuthorMoreTvView.setOnClickListener(null);
            this.poemAuthorMoreTvView = null;
        }
    }
}
