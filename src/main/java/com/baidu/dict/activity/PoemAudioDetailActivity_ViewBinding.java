/*
 * Connects a PoemAudioDetailActivity to its layout. Setup finds each required view by id under a
 * root view, stores it in the activity's fields, and gives eight clickable views a listener that
 * calls the matching activity method. unbind undoes this once: it clears the activity fields and
 * removes the listeners. Setup and unbind both let the static Interceptable hook take over first.
 * Each listener holds this binding and the activity, so removing the listeners drops those
 * references from the views.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import me.wcy.lrcview.LrcView;

public class PoemAudioDetailActivity_ViewBinding implements Unbinder {
  public static Interceptable $ic;

  public transient FieldHolder $fh;

  /**
   * This is the activity being bound. It is set at the start of setup and set to null by unbind,
   * and a null value is how a repeated unbind is detected.
   */
  public PoemAudioDetailActivity target;

  /**
   * This view and the seven View fields below it are kept only so unbind can remove their click
   * listeners and release them.
   */
  public View cycleIconView;

  public View previousIconView;

  public View playIconView;

  public View nextIconView;

  public View backIconView;

  public View barCloseView;

  public View playlistIconView;

  public View closePlaylistView;

  /**
   * The window's decor view is the root for every lookup, so the layout must already be set on the
   * activity or the required-view lookups throw.
   */
  public PoemAudioDetailActivity_ViewBinding(PoemAudioDetailActivity target) {
    initWithActivity(target);
  }

  /**
   * Looks up the views under the given source view instead of the activity's decor view.
   */
  public PoemAudioDetailActivity_ViewBinding(PoemAudioDetailActivity target, View source) {
    initWithTarget(target, source);
  }

  @Override
  public void unbind() {
    Interceptable invoke = $ic;
    // A non-null result means the hook performed the unbind, so nothing is cleared here.
    if (invoke != null && invoke.invokeV(1048576, this) != null) {
      return;
    }
    PoemAudioDetailActivity target = this.target;
    // A binding can be unbound only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mAudioControllerView = null;
    target.mLrcView = null;
    target.mPlaylistView = null;
    target.mStartTimeView = null;
    target.mEndTimeView = null;
    target.mCycleView = null;
    target.mPreviousView = null;
    target.mPlayView = null;
    target.mNextView = null;
    target.mProgressView = null;
    target.mPlaylistNameView = null;
    target.mPlaylistListView = null;
    target.mPoemView = null;
    target.mNameView = null;
    target.mAuthorView = null;
    target.mPoemTextView = null;

    // Removing each listener drops its references to this binding and the activity from the view,
    // and the field is then cleared too.
    cycleIconView.setOnClickListener(null);
    cycleIconView = null;
    previousIconView.setOnClickListener(null);
    previousIconView = null;
    playIconView.setOnClickListener(null);
    playIconView = null;
    nextIconView.setOnClickListener(null);
    nextIconView = null;
    backIconView.setOnClickListener(null);
    backIconView = null;
    barCloseView.setOnClickListener(null);
    barCloseView = null;
    playlistIconView.setOnClickListener(null);
    playlistIconView = null;
    closePlaylistView.setOnClickListener(null);
    closePlaylistView = null;
  }

  private void initWithActivity(PoemAudioDetailActivity target) {
    Interceptable invoke = $ic;
    if (invoke != null) {
      // Titan hook may take over the initialization
      InitContext newInitContext = TitanRuntime.newInitContext();
      newInitContext.initArgs = new Object[] {target};
      invoke.invokeUnInit(65536, newInitContext);
      int flag = newInitContext.flag;
      // With bit 1 set, setup runs on the activity and root view that the hook placed in callArgs,
      // in that order, instead of on the decor view. The hook then runs the rest of the body.
      if ((flag & 1) != 0) {
        int i = flag & 2;
        Object[] objArr = newInitContext.callArgs;
        initWithTarget((PoemAudioDetailActivity) objArr[0], (View) objArr[1]);
        newInitContext.thisArg = this;
        invoke.invokeInitBody(65536, newInitContext);
        return;
      }
    }
    // This is the default path: every lookup searches under the decor view.
    initWithTarget(target, target.getWindow().getDecorView());
  }

  private void initWithTarget(PoemAudioDetailActivity target, View source) {
    Interceptable invoke = $ic;
    if (invoke != null) {
      // Titan hook may take over the initialization
      InitContext newInitContext = TitanRuntime.newInitContext();
      newInitContext.initArgs = new Object[] {target, source};
      invoke.invokeUnInit(65537, newInitContext);
      int flag = newInitContext.flag;
      // Bit 1 hands setup entirely to the hook; on that path no views are looked up and no
      // listeners are attached here.
      if ((flag & 1) != 0) {
        int i = flag & 2;
        newInitContext.thisArg = this;
        invoke.invokeInitBody(65537, newInitContext);
        return;
      }
    }
    // Stored before the lookups so unbind can tell that this binding is live.
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, and the
    // description string names the field in that error.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    target.mAudioControllerView =
        Utils.findRequiredViewAsType(source, R.id.view_audio_controller, "field 'mAudioControllerView'", LinearLayout.class);
    target.mLrcView = Utils.findRequiredViewAsType(source, R.id.lrc_view, "field 'mLrcView'", LrcView.class);
    target.mPlaylistView = Utils.findRequiredViewAsType(source, R.id.view_playlist, "field 'mPlaylistView'", LinearLayout.class);
    target.mStartTimeView = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mStartTimeView'", TextView.class);
    target.mEndTimeView = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mEndTimeView'", TextView.class);
    // A view that has both a field and a click method is found once as a plain View and then cast
    // to ImageView for the activity. The uncast View is kept here so unbind can remove its
    // listener.
    cycleIconView =
        Utils.findRequiredView(source, R.id.iv_cycle, "field 'mCycleView' and method 'onCycleClick'");
    target.mCycleView = Utils.castView(cycleIconView, R.id.iv_cycle, "field 'mCycleView'", ImageView.class);
    cycleIconView.setOnClickListener(
        new CycleClickListener(this, target));
    previousIconView =
        Utils.findRequiredView(source, R.id.iv_previous, "field 'mPreviousView' and method 'onPreviousClick'");
    target.mPreviousView =
        Utils.castView(previousIconView, R.id.iv_previous, "field 'mPreviousView'", ImageView.class);
    previousIconView.setOnClickListener(
        new PreviousClickListener(this, target));
    playIconView = Utils.findRequiredView(source, R.id.iv_play, "field 'mPlayView' and method 'onPlayClick'");
    target.mPlayView = Utils.castView(playIconView, R.id.iv_play, "field 'mPlayView'", ImageView.class);
    playIconView.setOnClickListener(
        new PlayClickListener(this, target));
    nextIconView = Utils.findRequiredView(source, R.id.iv_next, "field 'mNextView' and method 'onNextClick'");
    target.mNextView = Utils.castView(nextIconView, R.id.iv_next, "field 'mNextView'", ImageView.class);
    nextIconView.setOnClickListener(
        new NextClickListener(this, target));
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'mProgressView'", SeekBar.class);
    target.mPlaylistNameView = Utils.findRequiredViewAsType(source, R.id.tv_playlist_name, "field 'mPlaylistNameView'", TextView.class);
    target.mPlaylistListView = Utils.findRequiredViewAsType(source, R.id.lv_playlist, "field 'mPlaylistListView'", ListView.class);
    // mPoemView is stored as a plain View, so no type check is made for it.
    target.mPoemView = Utils.findRequiredView(source, R.id.sv_poem, "field 'mPoemView'");
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameView'", TextView.class);
    target.mAuthorView = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mAuthorView'", TextView.class);
    target.mPoemTextView = Utils.findRequiredViewAsType(source, R.id.tv_poem, "field 'mPoemTextView'", TextView.class);
    // These four views only carry click handlers, so none of them is stored in the activity, only
    // in this binding.
    backIconView = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    backIconView.setOnClickListener(
        new BackClickListener(this, target));
    barCloseView = Utils.findRequiredView(source, R.id.tv_bar_close, "method 'onBarCloseClick'");
    barCloseView.setOnClickListener(
        new BarCloseClickListener(this, target));
    playlistIconView = Utils.findRequiredView(source, R.id.iv_playlist, "method 'onPlaylistClick'");
    playlistIconView.setOnClickListener(
        new PlaylistClickListener(this, target));
    closePlaylistView = Utils.findRequiredView(source, R.id.layout_close_playlist, "method 'onClosePlaylistClick'");
    closePlaylistView.setOnClickListener(
        new ClosePlaylistClickListener(this, target));
  }
}
