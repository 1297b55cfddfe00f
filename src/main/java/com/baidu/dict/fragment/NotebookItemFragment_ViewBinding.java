/*
 * Fills NotebookItemFragment's view fields by id: navigation bar, error page, loading view, two
 * notebook lists and the divider. It also routes taps on the new-notebook and error-retry views to
 * the fragment's handler methods. The two clickable views are also held in this binding's own
 * fields. That way unbind can still detach their listeners after it has nulled the fragment's
 * fields.
 */
package com.baidu.dict.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class NotebookItemFragment_ViewBinding implements Unbinder {
  public NotebookItemFragment target;

  /**
   * Holds the new-notebook view so that unbind can remove its click listener.
   */
  public View view7f090574;

  /**
   * Holds the error-retry view for the same reason.
   */
  public View view7f090b0b;

  public NotebookItemFragment_ViewBinding(final NotebookItemFragment target, View source) {
    this.target = target;

    target.mBackView = Utils.findRequiredView(source, R.id.layout_nav_back, "field 'mBackView'");
    target.mNavTitleView = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'mNavTitleView'", TextView.class);
    View view;
    // The description text names both the field and the handler method, and appears in the error
    // raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.layout_nav_new, "field 'mNavNewView' and method 'onNewNotebookClick'");
    target.mNavNewView = view;
    view7f090574 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not call
    // onNewNotebookClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNewNotebookClick();
      }
    });
    target.mNavNewTextView = Utils.findRequiredViewAsType(source, R.id.tv_nav_new, "field 'mNavNewTextView'", TextView.class);
    target.mErrorPageView = Utils.findRequiredView(source, R.id.view_error_page, "field 'mErrorPageView'");
    target.mErrorInfoView = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'mErrorInfoView'", TextView.class);
    target.mErrorImageView = Utils.findRequiredViewAsType(source, R.id.iv_error_image, "field 'mErrorImageView'", ImageView.class);
    target.mLoadingView = Utils.findRequiredView(source, R.id.layout_loading, "field 'mLoadingView'");
    view = Utils.findRequiredView(source, R.id.tv_error_process, "field 'mErrorProcessView' and method 'onErrorProcessClick'");
    // castView checks the view is a TextView before it is stored in the field, while the untyped
    // view is kept for the listener.
    target.mErrorProcessView = Utils.castView(view, R.id.tv_error_process, "field 'mErrorProcessView'", TextView.class);
    view7f090b0b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onErrorProcessClick();
      }
    });
    target.mDefaultListView = Utils.findRequiredViewAsType(source, R.id.lv_notebook_name_default, "field 'mDefaultListView'", ListView.class);
    target.mCustomListView = Utils.findRequiredViewAsType(source, R.id.lv_notebook_name_custom, "field 'mCustomListView'", ListView.class);
    target.mDividerView = Utils.findRequiredView(source, R.id.view_divider, "field 'mDividerView'");
  }

  @Override
  public void unbind() {
    NotebookItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind fail at the check above.
    this.target = null;

    target.mBackView = null;
    target.mNavTitleView = null;
    target.mNavNewView = null;
    target.mNavNewTextView = null;
    target.mErrorPageView = null;
    target.mErrorInfoView = null;
    target.mErrorImageView = null;
    target.mLoadingView = null;
    target.mErrorProcessView = null;
    target.mDefaultListView = null;
    target.mCustomListView = null;
    target.mDividerView = null;

    // The listeners are removed so that the views no longer call into the fragment after
    // unbinding.
    view7f090574.setOnClickListener(null);
    view7f090574 = null;
    view7f090b0b.setOnClickListener(null);
    view7f090b0b = null;
  }
}
