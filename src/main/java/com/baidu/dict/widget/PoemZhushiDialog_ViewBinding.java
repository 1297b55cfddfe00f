/*
 * Connects PoemZhushiDialog's arrow and text fields to views found under a given source view, and
 * sends clicks on the close button to the dialog's onClick. A source must be passed because a
 * popup window is not itself a view, and the dialog passes its content view. The click listener
 * debounces, so rapid repeat taps are not all delivered.
 */
package com.baidu.dict.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class PoemZhushiDialog_ViewBinding implements Unbinder {
  public PoemZhushiDialog target;

  /**
   * Kept so unbind can detach the click listener from the close button.
   */
  public View mPoemDialogCloseView;

  public PoemZhushiDialog_ViewBinding(final PoemZhushiDialog target, View source) {
    this.target = target;

    target.mUpArrow = Utils.findRequiredView(source, R.id.dialog_up_arrow, "field 'mUpArrow'");
    target.mDownArrow = Utils.findRequiredView(source, R.id.dialog_down_arrow, "field 'mDownArrow'");
    target.mZhushiTitleTv = Utils.findRequiredViewAsType(source, R.id.poem_zhushi_title_tv, "field 'mZhushiTitleTv'", TextView.class);
    target.mPoemZhushiTv = Utils.findRequiredViewAsType(source, R.id.poem_zhushi_tv, "field 'mPoemZhushiTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.poem_dialog_close, "method 'onClick'");
    mPoemDialogCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PoemZhushiDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields makes a second unbind throw instead of running again.
    this.target = null;

    target.mUpArrow = null;
    target.mDownArrow = null;
    target.mZhushiTitleTv = null;
    target.mPoemZhushiTv = null;

    // Detaching the listener drops the close button's hold on this binding and its dialog.
    mPoemDialogCloseView.setOnClickListener(null);
    mPoemDialogCloseView = null;
  }
}
