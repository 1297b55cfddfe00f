/*
 * Forwards back clicks to one of two activities, chosen by which constructor built the listener.
 * An optional static interceptor in $ic can take over construction and clicks.
 */
package com.baidu.dict.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 * Debounced handler: a click landing while the shared debounce is still set is dropped; others
 * reach onBackClick.
 *
 * Also routes clicks on the PoemAudioDetailActivity back icon to onBackClick; that activity is
 * held until unbind detaches this listener.
 */
public class BackClickListener extends DebouncingOnClickListener {
  /**
   * Static interceptor slot; while it is null, both the constructor for the audio activity and
   * doClick run their plain bodies.
   */
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  public com.baidu.dict.activity.NotebookOtherActivity_ViewBinding binding;

  public com.baidu.dict.activity.NotebookOtherActivity target;

  public PoemAudioDetailActivity_ViewBinding audioBinding;
  public PoemAudioDetailActivity audioTarget;

  /**
   * Leaves audioTarget null, so doClick falls through to target.
   */
  public BackClickListener(com.baidu.dict.activity.NotebookOtherActivity_ViewBinding binding, com.baidu.dict.activity.NotebookOtherActivity target) {
    this.binding = binding;
    this.target = target;
  }

  public BackClickListener(PoemAudioDetailActivity_ViewBinding binding,
      PoemAudioDetailActivity target) {
    // With an interceptor set, the arguments go to invokeUnInit. If that sets bit 1 of flag,
    // invokeInitBody runs with this instance, and the constructor returns before assigning the
    // audio fields.
    Interceptable invoke = $ic;
    if (invoke != null) {
      InitContext newInitContext = TitanRuntime.newInitContext();
      newInitContext.initArgs = new Object[] {binding, target};
      invoke.invokeUnInit(65536, newInitContext);
      int flag = newInitContext.flag;
      if ((flag & 1) != 0) {
        int i = flag & 2;
        newInitContext.thisArg = this;
        invoke.invokeInitBody(65536, newInitContext);
        return;
      }
    }
    this.audioBinding = binding;
    this.audioTarget = target;
  }

  @Override
  public void doClick(View view) {
    Interceptable invoke = $ic;
    // A non-null result from invokeL means the interceptor handled the click, so neither activity
    // is called.
    if (invoke == null || invoke.invokeL(1048576, this, view) == null) {
      if (audioTarget != null) {
        audioTarget.onBackClick();
      } else {
        target.onBackClick();
      }
    }
  }
}
