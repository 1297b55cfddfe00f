/*
 * Passes a debounced click on the playlist icon to the activity's onPlaylistClick. When the static
 * Interceptable hook is present, it is consulted first and may take over the click. The view
 * binding creates one instance during setup and attaches it.
 */
package com.baidu.dict.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class PlaylistClickListener extends DebouncingOnClickListener {
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  public PoemAudioDetailActivity_ViewBinding binding;
  public PoemAudioDetailActivity target;

  public PlaylistClickListener(PoemAudioDetailActivity_ViewBinding binding,
      PoemAudioDetailActivity target) {
    Interceptable invoke = $ic;
    if (invoke != null) {
      InitContext newInitContext = TitanRuntime.newInitContext();
      newInitContext.initArgs = new Object[] {binding, target};
      invoke.invokeUnInit(65536, newInitContext);
      int flag = newInitContext.flag;
      // If bit 1 of the flag is set, the hook runs the constructor body itself and binding and
      // target stay unassigned.
      if ((flag & 1) != 0) {
        int i = flag & 2;
        newInitContext.thisArg = this;
        invoke.invokeInitBody(65536, newInitContext);
        return;
      }
    }
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View source) {
    Interceptable invoke = $ic;
    // A non-null invokeL result means the hook handled the click, so the activity method is not
    // called.
    if (invoke == null || invoke.invokeL(1048576, this, source) == null) {
      this.target.onPlaylistClick();
    }
  }
}
