/*
 * Connects PoemReciteCardActivity to the views of its recitation card layout. It fills the
 * activity's view fields and attaches the six debounced listeners, $1 to $6, each of which calls
 * one activity method. Both constructors end in bindViews. The one-argument constructor uses the
 * activity window's decor view as the lookup root. The two-argument constructor uses the view it
 * is given. The binding keeps the activity and every clickable view, so unbind can later null the
 * fields and detach the listeners. unbind may succeed only once, because target is null
 * afterwards.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.dict.speech.WaveLineView;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class PoemReciteCardActivity_ViewBinding implements Unbinder {
  public static Interceptable $ic;

  public transient FieldHolder $fh;

  /**
   * Activity being bound; unbind sets it to null and uses that null to reject a second call.
   */
  public PoemReciteCardActivity target;

  /**
   * Kept only so unbind can detach the share listener; the same view is also stored in the
   * activity's mNavShareView.
   */
  public View navShareClickView;

  public View stopClickView;

  public View tipClickView;

  /**
   * The back, restart and result-close views trigger methods but have no activity field, so these
   * fields are their only references.
   */
  public View navBackClickView;

  public View restartClickView;

  public View resultCloseClickView;

  /**
   * Binds against the activity's whole window, for use after the content view has been set.
   */
  public PoemReciteCardActivity_ViewBinding(PoemReciteCardActivity target) {
    initWithActivity(target);
  }

  /**
   * Binds against an explicit root view, which must contain every required id.
   */
  public PoemReciteCardActivity_ViewBinding(PoemReciteCardActivity target, View source) {
    bindViews(target, source);
  }

  private void initWithActivity(PoemReciteCardActivity target) {
    // The hotfix runtime may take over construction
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext context = TitanRuntime.newInitContext();
      context.initArgs = new Object[]{target};
      interceptable.invokeUnInit(65536, context);
      int flag = context.flag;
      if ((flag & 1) != 0) {
        int i = flag & 2;
        Object[] callArgs = context.callArgs;
        // When the runtime takes over, it supplies the activity and root view through callArgs,
        // and bindViews runs with them before the init body.
        bindViews((PoemReciteCardActivity) callArgs[0], (View) callArgs[1]);
        context.thisArg = this;
        interceptable.invokeInitBody(65536, context);
        return;
      }
    }
    // Without an interceptor the decor view is the lookup root, so every id inside the activity's
    // content can be found.
    bindViews(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each view id under source and assigns it to the matching activity field. For
   * clickable views it also stores the view here and attaches its listener. The lookups run in
   * order, so a missing id stops binding partway through, leaving later fields unset.
   */
  private void bindViews(PoemReciteCardActivity target, View source) {
    // The hotfix runtime may take over construction
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext context = TitanRuntime.newInitContext();
      Object[] initArgs = new Object[2];
      context.initArgs = initArgs;
      initArgs[0] = target;
      initArgs[1] = source;
      interceptable.invokeUnInit(65537, context);
      int flag = context.flag;
      if ((flag & 1) != 0) {
        int i = flag & 2;
        context.thisArg = this;
        interceptable.invokeInitBody(65537, context);
        return;
      }
    }
    // Stored before any lookup, so unbind has the activity to clear.
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source; the string names the field or
    // method so the error message can identify it.
    target.mRootView = Utils.findRequiredView(source, R.id.layout_root, "field 'mRootView'");
    target.mPoemHeadView = Utils.findRequiredView(source, R.id.layout_poem_head, "field 'mPoemHeadView'");
    target.mPoemBodySView = Utils.findRequiredView(source, R.id.sv_poem_body, "field 'mPoemBodySView'");
    // findRequiredViewAsType also fails when the found view is not an instance of the given class,
    // here TextView.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'mTitleView'", TextView.class);
    // The share view serves as both a field and a click target, so one lookup result is reused for
    // the field, for unbind, and for the listener.
    view = Utils.findRequiredView(source, R.id.layout_nav_share, "field 'mNavShareView' and method 'onShare'");
    target.mNavShareView = view;
    navShareClickView = view;
    view.setOnClickListener(new PoemReciteCardActivity_ViewBinding$1(this, target));
    target.mErrorPageView = Utils.findRequiredView(source, R.id.view_error_page, "field 'mErrorPageView'");
    target.mErrorInfoView = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'mErrorInfoView'", TextView.class);
    target.mErrorImageView = Utils.findRequiredViewAsType(source, R.id.iv_error_image, "field 'mErrorImageView'", ImageView.class);
    target.mErrorProcessView = Utils.findRequiredViewAsType(source, R.id.tv_error_process, "field 'mErrorProcessView'", TextView.class);
    target.mLoadingPb = Utils.findRequiredViewAsType(source, R.id.voice_loading_iv, "field 'mLoadingPb'", ProgressBar.class);
    target.mPoemNameView = Utils.findRequiredViewAsType(source, R.id.tv_poem_name, "field 'mPoemNameView'", TextView.class);
    target.mPoemAuthorView = Utils.findRequiredViewAsType(source, R.id.tv_poem_author, "field 'mPoemAuthorView'", TextView.class);
    target.mPoemBodyView = Utils.findRequiredViewAsType(source, R.id.tv_poem_body, "field 'mPoemBodyView'", TextView.class);
    target.mPoemVoiceView = Utils.findRequiredViewAsType(source, R.id.tv_poem_voice, "field 'mPoemVoiceView'", TextView.class);
    target.mWaveLineView = Utils.findRequiredViewAsType(source, R.id.wave_line_view, "field 'mWaveLineView'", WaveLineView.class);
    target.mVoiceRecogView = Utils.findRequiredView(source, R.id.layout_voice_recog, "field 'mVoiceRecogView'");
    target.mResultView = Utils.findRequiredView(source, R.id.layout_result, "field 'mResultView'");
    target.mResultTextView = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mResultTextView'", TextView.class);
    target.mResultErrorView = Utils.findRequiredViewAsType(source, R.id.tv_result_error, "field 'mResultErrorView'", TextView.class);
    target.mResultTipView = Utils.findRequiredViewAsType(source, R.id.tv_result_tip, "field 'mResultTipView'", TextView.class);
    target.mResultComments = Utils.findRequiredViewAsType(source, R.id.tv_result_comments, "field 'mResultComments'", TextView.class);
    target.mDivideLineView = Utils.findRequiredView(source, R.id.layout_divide_line, "field 'mDivideLineView'");
    target.mStopView = Utils.findRequiredView(source, R.id.layout_stop, "field 'mStopView'");
    view = Utils.findRequiredView(source, R.id.tv_stop, "field 'mStopBtn' and method 'onStopClick'");
    // castView checks that the found view is a TextView before storing it in mStopBtn, while the
    // untyped reference is kept for unbind.
    target.mStopBtn = Utils.castView(view, R.id.tv_stop, "field 'mStopBtn'", TextView.class);
    stopClickView = view;
    view.setOnClickListener(new PoemReciteCardActivity_ViewBinding$2(this, target));
    target.mRestartView = Utils.findRequiredView(source, R.id.layout_restart, "field 'mRestartView'");
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'mTipTextView' and method 'onTipClick'");
    // Same pattern as the stop button: one lookup gives the typed field mTipTextView and the view
    // that receives the tip listener.
    target.mTipTextView = Utils.castView(view, R.id.tv_tip, "field 'mTipTextView'", TextView.class);
    tipClickView = view;
    view.setOnClickListener(new PoemReciteCardActivity_ViewBinding$3(this, target));
    target.mTipValueTextView = Utils.findRequiredViewAsType(source, R.id.tv_tip_value, "field 'mTipValueTextView'", TextView.class);
    target.mTipView = Utils.findRequiredView(source, R.id.layout_tip, "field 'mTipView'");
    // These last three views only trigger methods, so their lookup description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.layout_nav_back, "method 'onCancelClick'");
    navBackClickView = view;
    view.setOnClickListener(new PoemReciteCardActivity_ViewBinding$4(this, target));
    view = Utils.findRequiredView(source, R.id.tv_restart, "method 'onRestartClick'");
    restartClickView = view;
    view.setOnClickListener(new PoemReciteCardActivity_ViewBinding$5(this, target));
    view = Utils.findRequiredView(source, R.id.iv_result_close, "method 'OnResultCloseClick'");
    resultCloseClickView = view;
    view.setOnClickListener(new PoemReciteCardActivity_ViewBinding$6(this, target));
  }

  /**
   * Clears every field bindViews set on the activity and detaches all six listeners; calling it a
   * second time throws IllegalStateException.
   */
  @Override
  public void unbind() {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
      PoemReciteCardActivity target = this.target;
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      // Cleared before the rest of the work, so an exception later in unbind still makes a
      // repeated call fail fast.
      this.target = null;

      // The activity's view fields are nulled so the activity no longer holds views after
      // unbinding.
      target.mRootView = null;
      target.mPoemHeadView = null;
      target.mPoemBodySView = null;
      target.mTitleView = null;
      target.mNavShareView = null;
      target.mErrorPageView = null;
      target.mErrorInfoView = null;
      target.mErrorImageView = null;
      target.mErrorProcessView = null;
      target.mLoadingPb = null;
      target.mPoemNameView = null;
      target.mPoemAuthorView = null;
      target.mPoemBodyView = null;
      target.mPoemVoiceView = null;
      target.mWaveLineView = null;
      target.mVoiceRecogView = null;
      target.mResultView = null;
      target.mResultTextView = null;
      target.mResultErrorView = null;
      target.mResultTipView = null;
      target.mResultComments = null;
      target.mDivideLineView = null;
      target.mStopView = null;
      target.mStopBtn = null;
      target.mRestartView = null;
      target.mTipTextView = null;
      target.mTipValueTextView = null;
      target.mTipView = null;

      // Each listener holds both this binding and the activity. Removing the listeners before
      // dropping the views stops the views from keeping those objects reachable.
      navShareClickView.setOnClickListener(null);
      navShareClickView = null;
      stopClickView.setOnClickListener(null);
      stopClickView = null;
      tipClickView.setOnClickListener(null);
      tipClickView = null;
      navBackClickView.setOnClickListener(null);
      navBackClickView = null;
      restartClickView.setOnClickListener(null);
      restartClickView = null;
      resultCloseClickView.setOnClickListener(null);
      resultCloseClickView = null;
    }
  }
}
