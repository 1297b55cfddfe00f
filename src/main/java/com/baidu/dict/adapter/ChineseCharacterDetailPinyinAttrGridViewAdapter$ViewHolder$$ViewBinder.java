/*
 * ButterKnife binder for the pinyin adapter's ViewHolder. bind finds the tv_pinyin_attr view in
 * the source and casts it into pinyinAttrView. unbind nulls that field so the holder stops
 * referencing the view.
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.dict.R;

public class ChineseCharacterDetailPinyinAttrGridViewAdapter$ViewHolder$$ViewBinder<T extends ChineseCharacterDetailPinyinAttrGridViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_pinyin_attr, "field 'mPinyinAttrView'");
    target.pinyinAttrView = finder.castView(view, R.id.tv_pinyin_attr, "field 'mPinyinAttrView'");
  }

  @Override
  public void unbind(T target) {
    target.pinyinAttrView = null;
  }
}
