/*
 * Binds NotebookOtherActivity's views and click handlers. The constructor looks up required views
 * under a root, stores them in the activity's fields, and attaches one debounced listener to each
 * of six clickable controls; unbind reverses this. Those clickable views are also kept in this
 * object's fields so unbind can detach their listeners. Unbind may succeed only once per binding.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.kc.widget.viewpager.FixedViewPager;

public class NotebookOtherActivity_ViewBinding implements Unbinder {
  public NotebookOtherActivity target;

  public View viewDelete;

  public View viewAdd;

  public View viewNavBack;

  public View viewNavEdit;

  public View viewJijinItem;

  public View viewJuziItem;

  public NotebookOtherActivity_ViewBinding(NotebookOtherActivity target) {
    // Uses the window's decor view as the lookup root, so each id below is searched across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public NotebookOtherActivity_ViewBinding(final NotebookOtherActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source, and the typed lookups also
    // throw when the view is not of the given class. The quoted text names the field or method in
    // that error.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'mTitleView'", TextView.class);
    target.mEditView = Utils.findRequiredViewAsType(source, R.id.tv_nav_edit, "field 'mEditView'", TextView.class);
    target.mViewPagerView = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPagerView'", FixedViewPager.class);
    target.mNoResultView = Utils.findRequiredView(source, R.id.layout_no_result, "field 'mNoResultView'");
    target.mOperationView = Utils.findRequiredView(source, R.id.layout_operation, "field 'mOperationView'");
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mDeleteView' and method 'onDeleteClick'");
    target.mDeleteView = Utils.castView(view, R.id.tv_delete, "field 'mDeleteView'", TextView.class);
    viewDelete = view;
    view.setOnClickListener(new DeleteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'mAddView' and method 'onAddClick'");
    target.mAddView = Utils.castView(view, R.id.tv_add, "field 'mAddView'", TextView.class);
    viewAdd = view;
    view.setOnClickListener(new AddClickListener(this, target));
    // The back, edit and two tab controls get listeners but no activity field; only this binding's
    // view fields hold them for unbind.
    view = Utils.findRequiredView(source, R.id.layout_nav_back, "method 'onBackClick'");
    viewNavBack = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_nav_edit, "method 'onEditClick'");
    viewNavEdit = view;
    view.setOnClickListener(new EditClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tab_jijin_item, "method 'onJijinItemClick'");
    viewJijinItem = view;
    view.setOnClickListener(new JijinItemClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tab_juzi_item, "method 'onJuziItemClick'");
    viewJuziItem = view;
    view.setOnClickListener(new JuziItemClickListener(this, target));
  }

  @Override
  public void unbind() {
    NotebookOtherActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mEditView = null;
    target.mViewPagerView = null;
    target.mNoResultView = null;
    target.mOperationView = null;
    target.mDeleteView = null;
    target.mAddView = null;

    // Removing each listener drops the view's reference to a listener that holds both this binding
    // and the activity.
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewNavBack.setOnClickListener(null);
    viewNavBack = null;
    viewNavEdit.setOnClickListener(null);
    viewNavEdit = null;
    viewJijinItem.setOnClickListener(null);
    viewJijinItem = null;
    viewJuziItem.setOnClickListener(null);
    viewJuziItem = null;
  }
}
