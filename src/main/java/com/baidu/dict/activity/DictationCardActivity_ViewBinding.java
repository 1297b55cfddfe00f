/*
 * Finds the dictation card screen's views under a root view, stores them in the activity's fields,
 * and attaches seven listeners that all route clicks to the activity's onClick. Either constructor
 * leads to bind, which does the lookups in one pass. unbind later clears those fields and detaches
 * the listeners. Each bind is meant to be undone by exactly one unbind. Any method can be taken
 * over by the Interceptable in $ic.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.dict.widget.GifView;
import com.baidu.kc.widget.viewpager.FixedViewPager;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class DictationCardActivity_ViewBinding implements Unbinder {
  /**
   * When this is non-null, each constructor and method first offers its call to it and skips its
   * own body if the call is handled.
   */
  public static Interceptable $ic;

  public transient FieldHolder $fh;

  /**
   * Set by bind and cleared by unbind, so a null value here marks a binding that has already been
   * released.
   */
  public DictationCardActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners, including the four
   * that have no field on the activity.
   */
  public View viewNavBack;

  public View viewReady;

  public View viewRedictation;

  public View viewDictationExit;

  public View viewMaleVoice;

  public View viewFemaleVoice;

  public View viewRepeatSetting;

  /**
   * With no root view given, the search starts from the activity window's decor view.
   */
  public DictationCardActivity_ViewBinding(DictationCardActivity target) {
    initFromActivity(target);
  }

  public DictationCardActivity_ViewBinding(DictationCardActivity target, View source) {
    bind(target, source);
  }

  private void initFromActivity(DictationCardActivity target) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      // The hotfix runtime may take over construction and supply its own arguments.
      InitContext context = TitanRuntime.newInitContext();
      context.initArgs = new Object[] {target};
      interceptable.invokeUnInit(65536, context);
      // When the interceptor takes over, bind runs on the activity and root view it puts in
      // callArgs, in that order, instead of the original target.
      if ((context.flag & 1) != 0) {
        Object[] callArgs = context.callArgs;
        bind((DictationCardActivity) callArgs[0], (View) callArgs[1]);
        context.thisArg = this;
        interceptable.invokeInitBody(65536, context);
        return;
      }
    }
    // The decor view holds the whole window, so any id in the activity's content can be found from
    // it.
    bind(target, target.getWindow().getDecorView());
  }

  private void bind(DictationCardActivity target, View source) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext context = TitanRuntime.newInitContext();
      context.initArgs = new Object[] {target, source};
      interceptable.invokeUnInit(65537, context);
      if ((context.flag & 1) != 0) {
        context.thisArg = this;
        interceptable.invokeInitBody(65537, context);
        return;
      }
    }
    // The target is stored before the lookups, so if a required view is missing and the lookup
    // throws, the fields assigned so far stay set.
    this.target = target;

    View view;
    // The description string only appears in the exception message when tv_nav_back is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "field 'mBackView' and method 'onClick'");
    // The same view serves both as the activity field, after checking that it is a TextView, and
    // as the click source.
    target.mBackView = Utils.castView(view, R.id.tv_nav_back, "field 'mBackView'", TextView.class);
    viewNavBack = view;
    view.setOnClickListener(new DictationCardActivity_ViewBinding$1(this, target));
    // Views without a click handler are found and cast in one call.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'mTitleView'", TextView.class);
    target.mTotalCountView = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'mTotalCountView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ready, "field 'mReadyBtn' and method 'onClick'");
    target.mReadyBtn = view;
    viewReady = view;
    view.setOnClickListener(new DictationCardActivity_ViewBinding$2(this, target));
    target.mTipsView = Utils.findRequiredViewAsType(source, R.id.rl_one_unit_tips, "field 'mTipsView'", RelativeLayout.class);
    target.mWordCardView = Utils.findRequiredViewAsType(source, R.id.ll_one_unit_play, "field 'mWordCardView'", LinearLayout.class);
    // No type is given, so this field and the other plain findRequiredView results keep the View
    // type.
    target.mDictationOperationView = Utils.findRequiredView(source, R.id.layout_dictation_operation, "field 'mDictationOperationView'");
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mProgressView'", TextView.class);
    target.mPlayGifView = Utils.findRequiredViewAsType(source, R.id.gv_dictation_voice, "field 'mPlayGifView'", GifView.class);
    target.mPlayImageView = Utils.findRequiredView(source, R.id.iv_dictation_voice, "field 'mPlayImageView'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_dictation_card, "field 'mViewPager'", FixedViewPager.class);
    target.mMaleVoiceView = Utils.findRequiredViewAsType(source, R.id.tv_male_voice, "field 'mMaleVoiceView'", TextView.class);
    target.mFemaleVoiceView = Utils.findRequiredViewAsType(source, R.id.tv_female_voice, "field 'mFemaleVoiceView'", TextView.class);
    target.mSpeedView = Utils.findRequiredViewAsType(source, R.id.sb_speed, "field 'mSpeedView'", SeekBar.class);
    target.mSpaceView = Utils.findRequiredView(source, R.id.view_space, "field 'mSpaceView'");
    target.mPlaceHoderView = Utils.findRequiredView(source, R.id.view_placeholder, "field 'mPlaceHoderView'");
    // From here on the views only get click listeners, so the binding's own fields are their only
    // stored reference.
    view = Utils.findRequiredView(source, R.id.tv_redictation, "method 'onClick'");
    viewRedictation = view;
    view.setOnClickListener(new DictationCardActivity_ViewBinding$3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_dictation_exit, "method 'onClick'");
    viewDictationExit = view;
    view.setOnClickListener(new DictationCardActivity_ViewBinding$4(this, target));
    view = Utils.findRequiredView(source, R.id.layout_male_voice, "method 'onClick'");
    viewMaleVoice = view;
    view.setOnClickListener(new DictationCardActivity_ViewBinding$5(this, target));
    view = Utils.findRequiredView(source, R.id.layout_female_voice, "method 'onClick'");
    viewFemaleVoice = view;
    view.setOnClickListener(new DictationCardActivity_ViewBinding$6(this, target));
    view = Utils.findRequiredView(source, R.id.layout_repeat_setting, "method 'onClick'");
    viewRepeatSetting = view;
    // All seven listeners call the same target.onClick, so the activity must tell the clicks apart
    // by the view passed in.
    view.setOnClickListener(new DictationCardActivity_ViewBinding$7(this, target));
  }

  @Override
  public void unbind() {
    Interceptable interceptable = $ic;
    // A null result from invokeV means the interceptor did not handle the call, so the normal
    // unbind runs.
    if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
      DictationCardActivity target = this.target;
      // target is nulled before the fields are cleared, so a second unbind fails here rather than
      // clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      // Dropping these references leaves the activity holding none of the bound views.
      target.mBackView = null;
      target.mTitleView = null;
      target.mTotalCountView = null;
      target.mReadyBtn = null;
      target.mTipsView = null;
      target.mWordCardView = null;
      target.mDictationOperationView = null;
      target.mProgressView = null;
      target.mPlayGifView = null;
      target.mPlayImageView = null;
      target.mViewPager = null;
      target.mMaleVoiceView = null;
      target.mFemaleVoiceView = null;
      target.mSpeedView = null;
      target.mSpaceView = null;
      target.mPlaceHoderView = null;

      // Each listener is detached before its reference is dropped, so later taps on these views no
      // longer reach the activity.
      viewNavBack.setOnClickListener(null);
      viewNavBack = null;
      viewReady.setOnClickListener(null);
      viewReady = null;
      viewRedictation.setOnClickListener(null);
      viewRedictation = null;
      viewDictationExit.setOnClickListener(null);
      viewDictationExit = null;
      viewMaleVoice.setOnClickListener(null);
      viewMaleVoice = null;
      viewFemaleVoice.setOnClickListener(null);
      viewFemaleVoice = null;
      viewRepeatSetting.setOnClickListener(null);
      viewRepeatSetting = null;
    }
  }
}
