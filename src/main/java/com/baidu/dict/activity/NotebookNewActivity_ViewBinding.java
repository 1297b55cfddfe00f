/*
 * Connects NotebookNewActivity's annotated fields and click methods to views in its layout. The
 * constructor finds each required id under the source view, assigns it to the activity and
 * installs debouncing listeners that call onBack and onAddNotebookClick. The clickable views are
 * also kept here so that unbind can remove their listeners. unbind clears everything and works
 * only once.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class NotebookNewActivity_ViewBinding implements Unbinder {
  public NotebookNewActivity target;

  public View navBackView;

  public View addWordView;

  public NotebookNewActivity_ViewBinding(NotebookNewActivity target) {
    // Without an explicit source, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NotebookNewActivity_ViewBinding(final NotebookNewActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown when the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.layout_nav_back, "field 'mNavBackView' and method 'onBack'");
    target.mNavBackView = view;
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.mNavTitleView = Utils.findRequiredViewAsType(source, R.id.et_nav_title, "field 'mNavTitleView'", EditText.class);
    target.mAddWordTextView = Utils.findRequiredViewAsType(source, R.id.tv_add_word, "field 'mAddWordTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_word_layout, "field 'mAddWordView' and method 'onAddNotebookClick'");
    target.mAddWordView = view;
    addWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onAddNotebookClick();
      }
    });
  }

  public void unbind() {
    NotebookNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind hit the check above.
    this.target = null;

    target.mNavBackView = null;
    target.mNavTitleView = null;
    target.mAddWordTextView = null;
    target.mAddWordView = null;

    navBackView.setOnClickListener(null);
    navBackView = null;
    addWordView.setOnClickListener(null);
    addWordView = null;
  }
}
