/*
 * Binds the poem detail activity's views to its fields, wires a back handler and a "more" handler,
 * and clears all of it again on unbind. Both constructors end in initFromView; the activity form
 * uses the window's decor view as the search root. Each view is looked up by id and stored on the
 * activity. The two clickable views are also kept here so that unbind can detach their listeners.
 * Call unbind only after a successful bind and only once, because a second call throws.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.dict.widget.FeedBackView;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class PoemDetailActiviy_ViewBinding implements Unbinder {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Non-null from bind until unbind. unbind reads null as "already cleared".
     */
    public PoemDetailActiviy target;
    /**
     * Kept only so that unbind can remove the back listener; viewDetailMore serves the same
     * purpose for the "more" view.
     */
    public View viewNavBack;
    public View viewDetailMore;

    public PoemDetailActiviy_ViewBinding(PoemDetailActiviy activity) {
        initFromActivity(activity);
    }

    public PoemDetailActiviy_ViewBinding(PoemDetailActiviy target, View source) {
        initFromView(target, source);
    }

    // The Titan runtime may take over construction and supply its own arguments.
    private void initFromActivity(PoemDetailActiviy activity) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{activity};
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            // With bit 1 set, the interceptor supplies the target and the root view in callArgs at
            // index 0 and index 1. These are bound in place of the activity and its decor view.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                Object[] callArgs = newInitContext.callArgs;
                initFromView((PoemDetailActiviy) callArgs[0], (View) callArgs[1]);
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        // Searches the activity's whole window hierarchy, so the layout must already be set. Every
        // lookup below requires its view to exist.
        initFromView(activity, activity.getWindow().getDecorView());
    }

    private void initFromView(PoemDetailActiviy target, View source) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{target, source};
            // Uses a different interceptor id than initFromActivity, so the two init paths can be
            // taken over separately.
            interceptable.invokeUnInit(65537, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65537, newInitContext);
                return;
            }
        }
        this.target = target;
        // findRequiredView throws if the id is missing. The description string names the field and
        // the method for that error message. The same view becomes both the activity field and the
        // listener host.
        View view = Utils.findRequiredView(source, R.id.layout_nav_back, "field 'mNavBackView' and method 'onBackClick'");
        target.mNavBackView = view;
        this.viewNavBack = view;
        view.setOnClickListener(new PoemDetailActiviy_ViewBinding$1(this, target));
        target.mNavTitleView = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'mNavTitleView'", TextView.class);
        target.mContentLayout = Utils.findRequiredView(source, R.id.content_layout, "field 'mContentLayout'");
        // Looked up as a plain View first so it can be kept for unbind, then cast to ImageView for
        // the activity field. The cast throws if the view has a different type.
        View view2 = Utils.findRequiredView(source, R.id.detail_more_iv, "field 'detailMoreIv' and method 'onMoreClick'");
        target.detailMoreIv = Utils.castView(view2, R.id.detail_more_iv, "field 'detailMoreIv'", ImageView.class);
        this.viewDetailMore = view2;
        view2.setOnClickListener(new PoemDetailActiviy_ViewBinding$2(this, target));
        target.mErrorPageView = Utils.findRequiredView(source, R.id.view_error_page, "field 'mErrorPageView'");
        target.mErrorInfoView = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'mErrorInfoView'", TextView.class);
        target.mErrorImageView = Utils.findRequiredViewAsType(source, R.id.iv_error_image, "field 'mErrorImageView'", ImageView.class);
        target.mErrorProcessView = Utils.findRequiredViewAsType(source, R.id.tv_error_process, "field 'mErrorProcessView'", TextView.class);
        // The id voice_loading_iv is bound as a ProgressBar, so the view with that id in the
        // layout must be one.
        target.mLoadingPb = Utils.findRequiredViewAsType(source, R.id.voice_loading_iv, "field 'mLoadingPb'", ProgressBar.class);
        target.mFeedbackView = Utils.findRequiredViewAsType(source, R.id.feedback_view, "field 'mFeedbackView'", FeedBackView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            PoemDetailActiviy target = this.target;
            // Guards against a repeated unbind, or an unbind without a bind. In either case target
            // is null and the call fails loudly.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // Cleared first, so a later unbind hits the check above even though the activity's
            // fields are nulled afterwards.
            this.target = null;
            target.mNavBackView = null;
            target.mNavTitleView = null;
            target.mContentLayout = null;
            target.detailMoreIv = null;
            target.mErrorPageView = null;
            target.mErrorInfoView = null;
            target.mErrorImageView = null;
            target.mErrorProcessView = null;
            target.mLoadingPb = null;
            target.mFeedbackView = null;
            // Listeners are removed through the saved views, because the activity's fields were
            // nulled above. This drops each listener's reference to the activity.
            this.viewNavBack.setOnClickListener(null);
            this.viewNavBack = null;
            this.viewDetailMore.setOnClickListener(null);
            this.viewDetailMore = null;
        }
    }
}
