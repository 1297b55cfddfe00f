/*
 * Connects AdvertisingActivity to its layout. The constructor finds the ad image and close views
 * under source, stores the image view in mAdvertisingView and routes clicks on each view to
 * onAdvertisingClicked or onCloseClicked. unbind undoes all of this and may run only once.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class AdvertisingActivity_ViewBinding implements Unbinder {
  public AdvertisingActivity target;

  public View ivAdvertisingView;

  public View tvCloseView;

  public AdvertisingActivity_ViewBinding(AdvertisingActivity target) {
    // Uses the window's decor view as the root, so ids are searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AdvertisingActivity_ViewBinding(final AdvertisingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_advertising, "field 'mAdvertisingView' and method 'onAdvertisingClicked'");
    target.mAdvertisingView = Utils.castView(view, R.id.iv_advertising, "field 'mAdvertisingView'", ImageView.class);
    ivAdvertisingView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap does not open the web page
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAdvertisingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onCloseClicked'");
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AdvertisingActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdvertisingView = null;

    // Clearing the listeners stops the views from reaching the activity through the anonymous
    // click handlers.
    ivAdvertisingView.setOnClickListener(null);
    ivAdvertisingView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
