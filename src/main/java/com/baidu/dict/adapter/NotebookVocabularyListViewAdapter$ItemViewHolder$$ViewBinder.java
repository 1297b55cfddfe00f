/*
 * ButterKnife binder for the notebook's ItemViewHolder. bind looks up the three row views,
 * tv_vocabulary_name, tv_vocabulary_pinyin and tv_vocabulary_createtime. It casts each one into
 * nameView, pinyinView and createTimeView in turn. unbind nulls all three fields, so a holder kept
 * after unbinding no longer references the row's views.
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.dict.R;

public class NotebookVocabularyListViewAdapter$ItemViewHolder$$ViewBinder<T extends NotebookVocabularyListViewAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_vocabulary_name, "field 'mVocabularyNameView'");
    target.nameView = finder.castView(view, R.id.tv_vocabulary_name, "field 'mVocabularyNameView'");
    view = finder.findRequiredView(source, R.id.tv_vocabulary_pinyin, "field 'mVocabularyPinyinView'");
    target.pinyinView = finder.castView(view, R.id.tv_vocabulary_pinyin, "field 'mVocabularyPinyinView'");
    view = finder.findRequiredView(source, R.id.tv_vocabulary_createtime, "field 'mVocabularyCreatetimeView'");
    target.createTimeView = finder.castView(view, R.id.tv_vocabulary_createtime, "field 'mVocabularyCreatetimeView'");
  }

  @Override
  public void unbind(T target) {
    target.nameView = null;
    target.pinyinView = null;
    target.createTimeView = null;
  }
}
