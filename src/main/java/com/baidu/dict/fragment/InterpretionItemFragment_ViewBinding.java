/*
 * Fills the fragment's two view fields from the inflated layout and clears them on unbind; unbind
 * works once, and a second call throws because the target is already null.
 */
package com.baidu.dict.fragment;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.dict.widget.ScrollWebView;

public class InterpretionItemFragment_ViewBinding implements Unbinder {
  public InterpretionItemFragment target;

  public InterpretionItemFragment_ViewBinding(InterpretionItemFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the quoted field
    // in the error.
    target.mInterpretionView = Utils.findRequiredViewAsType(source, R.id.wv_interpretion, "field \'mInterpretionView\'", ScrollWebView.class);
    target.mLoadingPb = Utils.findRequiredViewAsType(source, R.id.voice_loading_iv, "field \'mLoadingPb\'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    InterpretionItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInterpretionView = null;
    target.mLoadingPb = null;
  }
}
