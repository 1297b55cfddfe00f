/*
 * Wires the detail fragment's views at bind time. Each view is looked up by its id in the source,
 * cast to the target field's type and stored. Five of them (the pinyin label, both tabs, the
 * favorite icon and the tips layout) also get a debounced click listener that forwards to the
 * fragment's handleClick, which switches on the view id. unbind clears the same fourteen fields so
 * the fragment drops its view references; it does not remove the listeners.
 */
package com.baidu.dict.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.dict.R;
import com.capricorn.ArcMenu;

public class ChineseWordDetailFragment$$ViewBinder<T extends ChineseWordDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.gv_chinese_word_name, "field 'mChineseWordView'");
    target.chineseWordGrid = finder.castView(view, R.id.gv_chinese_word_name, "field 'mChineseWordView'");
    view = (View) finder.findRequiredView(source, R.id.arc_menu, "field 'mArcMenu'");
    target.arcMenu = finder.castView(view, R.id.arc_menu, "field 'mArcMenu'");
    view = (View) finder.findRequiredView(source, R.id.tv_pinyin_attr, "field 'mPinyinAttrView' and method 'onClick'");
    target.pinyinAttrView = finder.castView(view, R.id.tv_pinyin_attr, "field 'mPinyinAttrView'");
    // The debouncing listener ignores further clicks until it re-enables itself after the current
    // one; doClick passes the clicked view on, and handleClick uses its id to choose the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.handleClick(v);
      }
    });
    // Plain View fields need no cast, so the found view is assigned directly.
    view = (View) finder.findRequiredView(source, R.id.view_chinese_word_detail_body, "field 'mDetailBodyView'");
    target.detailBodyView = view;
    view = (View) finder.findRequiredView(source, R.id.tab_item_interpretion, "field 'mTabItemInterpretionView' and method 'onClick'");
    target.interpretionTab = finder.castView(view, R.id.tab_item_interpretion, "field 'mTabItemInterpretionView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.handleClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tab_item_synonym_antonym, "field 'mTabItemSynonymAntonymView' and method 'onClick'");
    target.synonymAntonymTab = finder.castView(view, R.id.tab_item_synonym_antonym, "field 'mTabItemSynonymAntonymView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.handleClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tab_item_interpretion_line, "field 'mTabItemInterpretionViewLine'");
    target.interpretionTabLine = view;
    view = (View) finder.findRequiredView(source, R.id.tab_item_synonym_antonym_line, "field 'mTabItemSynonymAntonymViewLine'");
    target.synonymAntonymTabLine = view;
    view = (View) finder.findRequiredView(source, R.id.view_error_page, "field 'mErrorPageView'");
    target.errorPageView = view;
    view = (View) finder.findRequiredView(source, R.id.tv_error_info, "field 'mErrorInfoView'");
    target.errorInfoView = finder.castView(view, R.id.tv_error_info, "field 'mErrorInfoView'");
    view = (View) finder.findRequiredView(source, R.id.iv_error_image, "field 'mErrorImageView'");
    target.errorImageView = finder.castView(view, R.id.iv_error_image, "field 'mErrorImageView'");
    view = (View) finder.findRequiredView(source, R.id.tv_error_process, "field 'mErrorProcessView'");
    target.errorProcessView = finder.castView(view, R.id.tv_error_process, "field 'mErrorProcessView'");
    view = (View) finder.findRequiredView(source, R.id.word_favorite_iv, "field 'mWordFavoriteIv' and method 'onClick'");
    target.favoriteIv = finder.castView(view, R.id.word_favorite_iv, "field 'mWordFavoriteIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.handleClick(v);
      }
    });
    // The tips layout is clickable as a whole; tapping it lets handleClick hide it and record that
    // the tip was seen.
    view = (View) finder.findRequiredView(source, R.id.detail_favorite_tips_layout, "field 'mTipsLayout' and method 'onClick'");
    target.tipsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.handleClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
        target.chineseWordGrid = null;
        target.arcMenu = null;
        target.pinyinAttrView = null;
        target.detailBodyView = null;
        target.interpretionTab = null;
        target.synonymAntonymTab = null;
        target.interpretionTabLine = null;
        target.synonymAntonymTabLine = null;
        target.errorPageView = null;
        target.errorInfoView = null;
        target.errorImageView = null;
        target.errorProcessView = null;
        target.favoriteIv = null;
        target.tipsLayout = null;
  }
}
