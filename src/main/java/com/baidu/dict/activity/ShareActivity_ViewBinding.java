/*
 * Binds the share activity's seven layouts from a root view and routes clicks on six of them to
 * itemClick, passing the clicked view. Because all six share one handler, itemClick must tell them
 * apart by that view argument. firstSharell is only stored and gets no listener. unbind nulls all
 * seven activity fields, detaches the six listeners through the kept views, and throws if the
 * binder was already cleared.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  /**
   * These six fields keep the clickable layouts apart from the activity fields, so unbind can
   * detach their listeners after those fields are nulled.
   */
  private View view7f09029a;

  private View view7f09029b;

  private View view7f090297;

  private View view7f090298;

  private View view7f090299;

  private View view7f090295;

  /**
   * Searches the window's decor view, so the activity's layout must already be set.
   */
  public ShareActivity_ViewBinding(ShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable layout is looked up once; the result is cast for the field and also receives
    // the listener.
    view = Utils.findRequiredView(source, R.id.ll_share_weibo, "field 'weiboSharell' and method 'itemClick'");
    target.weiboSharell = Utils.castView(view, R.id.ll_share_weibo, "field 'weiboSharell'", LinearLayout.class);
    view7f09029a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked layout, which lets itemClick tell the six entries apart.
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_weixin, "field 'weixinSharell' and method 'itemClick'");
    target.weixinSharell = Utils.castView(view, R.id.ll_share_weixin, "field 'weixinSharell'", LinearLayout.class);
    view7f09029b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_pengyouquan, "field 'pengyouquanSharell' and method 'itemClick'");
    target.pengyouquanSharell = Utils.castView(view, R.id.ll_share_pengyouquan, "field 'pengyouquanSharell'", LinearLayout.class);
    view7f090297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qq, "field 'qqSharell' and method 'itemClick'");
    target.qqSharell = Utils.castView(view, R.id.ll_share_qq, "field 'qqSharell'", LinearLayout.class);
    view7f090298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qqzone, "field 'qqzoneSharell' and method 'itemClick'");
    target.qqzoneSharell = Utils.castView(view, R.id.ll_share_qqzone, "field 'qqzoneSharell'", LinearLayout.class);
    view7f090299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    // Bound for the activity's own use only; no click handler is attached here.
    target.firstSharell = Utils.findRequiredViewAsType(source, R.id.ll_share_first, "field 'firstSharell'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_share_empty, "field 'emptyll' and method 'itemClick'");
    target.emptyll = Utils.castView(view, R.id.ll_share_empty, "field 'emptyll'", LinearLayout.class);
    view7f090295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a second call throws.
    ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weiboSharell = null;
    target.weixinSharell = null;
    target.pengyouquanSharell = null;
    target.qqSharell = null;
    target.qqzoneSharell = null;
    target.firstSharell = null;
    target.emptyll = null;

    // The listeners captured the activity as the final target; clearing them ends the views'
    // reference to it.
    view7f09029a.setOnClickListener(null);
    view7f09029a = null;
    view7f09029b.setOnClickListener(null);
    view7f09029b = null;
    view7f090297.setOnClickListener(null);
    view7f090297 = null;
    view7f090298.setOnClickListener(null);
    view7f090298 = null;
    view7f090299.setOnClickListener(null);
    view7f090299 = null;
    view7f090295.setOnClickListener(null);
    view7f090295 = null;
  }
}
