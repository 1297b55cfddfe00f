/*
 * Wires NotebookRenameActivity's annotated fields and click handlers. The constructor looks up
 * each required view by id under the source view and stores it into the target's fields. It
 * attaches debounced listeners that forward to onConfirmClick, onCancelClick and onClearClick. It
 * keeps its own references to the clickable views so that unbind can detach their listeners and
 * clear the target's fields.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class NotebookRenameActivity_ViewBinding implements Unbinder {
  public NotebookRenameActivity target;

  public View confirmView;

  public View cancelView;

  public View clearView;

  public NotebookRenameActivity_ViewBinding(NotebookRenameActivity target) {
    // The single-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NotebookRenameActivity_ViewBinding(final NotebookRenameActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field or method to bind, and the lookup fails with it if
    // the id is not found under source.
    target.mNotebookNameView = Utils.findRequiredViewAsType(source, R.id.et_notebook_name, "field \'mNotebookNameView\'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_nav_confirm, "field \'mConfirmView\' and method \'onConfirmClick\'");
    target.mConfirmView = view;
    confirmView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not run the confirm flow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClick();
      }
    });
    target.mConfirmTextView = Utils.findRequiredViewAsType(source, R.id.tv_nav_confirm, "field \'mConfirmTextView\'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_nav_cancel, "method \'onCancelClick\'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "method \'onClearClick\'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearClick();
      }
    });
  }

  @Override
  public void unbind() {
    NotebookRenameActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of touching the
    // already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotebookNameView = null;
    target.mConfirmView = null;
    target.mConfirmTextView = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
