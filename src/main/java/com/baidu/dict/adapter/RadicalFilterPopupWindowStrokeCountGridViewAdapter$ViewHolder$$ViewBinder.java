/*
 * ButterKnife binder for the stroke-count grid's ViewHolder. bind locates tv_stroke_count in the
 * source and casts it into strokeCountView. unbind sets that field back to null so the holder
 * drops its view.
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.dict.R;

public class RadicalFilterPopupWindowStrokeCountGridViewAdapter$ViewHolder$$ViewBinder<T extends RadicalFilterPopupWindowStrokeCountGridViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_stroke_count, "field 'mStrokeCountView'");
    target.strokeCountView = finder.castView(view, R.id.tv_stroke_count, "field 'mStrokeCountView'");
  }

  @Override
  public void unbind(T target) {
    target.strokeCountView = null;
  }
}
