/*
 * ButterKnife binder for the notebook's SectionViewHolder. bind finds the tv_title view in the
 * source and stores it in titleView. unbind clears that one reference.
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.dict.R;

public class NotebookVocabularyListViewAdapter$SectionViewHolder$$ViewBinder<T extends NotebookVocabularyListViewAdapter.SectionViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleView'");
    target.titleView = finder.castView(view, R.id.tv_title, "field 'mTitleView'");
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
  }
}
