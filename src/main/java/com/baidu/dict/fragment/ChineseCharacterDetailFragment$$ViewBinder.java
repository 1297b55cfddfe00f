/*
 * Looks up each required view of the fragment's layout by id through the Finder, casts it where
 * the field's type is narrower than View, and stores it directly into the matching package-visible
 * field of the target fragment. Six of these views also get a debouncing click listener, and every
 * one of those listeners forwards to the target's onViewClicked, which tells them apart by view
 * id. unbind clears the same fifteen fields. bind must run on the inflated layout before the
 * fragment touches any of these fields.
 */
package com.baidu.dict.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.dict.R;

public class ChineseCharacterDetailFragment$$ViewBinder<T extends ChineseCharacterDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local view variable is reused for every lookup. findRequiredView raises an error
   * that includes the description string when an id is absent, which is why each description names
   * both the field and, where one is wired, the click method.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_chinese_character_name, "field 'mChineseCharacterView' and method 'onClick'");
    target.chineseCharacterView = finder.castView(view, R.id.tv_chinese_character_name, "field 'mChineseCharacterView'");
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a rapid
    // double tap reaches onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public final void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.character_name_video, "field 'mVideoView'");
    target.characterVideoView = finder.castView(view, R.id.character_name_video, "field 'mVideoView'");
    view = finder.findRequiredView(source, R.id.character_canplay_iv, "field 'mCanplayIv'");
    target.canPlayIcon = finder.castView(view, R.id.character_canplay_iv, "field 'mCanplayIv'");
    view = finder.findRequiredView(source, R.id.gv_pinyin_attr, "field 'mPinyinAttrView'");
    target.pinyinAttrView = finder.castView(view, R.id.gv_pinyin_attr, "field 'mPinyinAttrView'");
    view = finder.findRequiredView(source, R.id.gv_other_attr, "field 'mOtherAttrView'");
    target.otherAttrView = finder.castView(view, R.id.gv_other_attr, "field 'mOtherAttrView'");
    view = finder.findRequiredView(source, R.id.tab_item_interpretion, "field 'mTabItemInterpretionView' and method 'onClick'");
    target.interpretionTabView = finder.castView(view, R.id.tab_item_interpretion, "field 'mTabItemInterpretionView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public final void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_item_word, "field 'mTabItemWordView' and method 'onClick'");
    target.wordTabView = finder.castView(view, R.id.tab_item_word, "field 'mTabItemWordView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public final void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_item_idiom, "field 'mTabItemIdiomView' and method 'onClick'");
    target.idiomTabView = finder.castView(view, R.id.tab_item_idiom, "field 'mTabItemIdiomView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public final void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_item_interpretion_line, "field 'mTabItemInterpretionViewLine'");
    // The three tab underlines and the image layout are declared as plain View, so the found view
    // is stored without a cast.
    target.interpretionTabLine = view;
    view = finder.findRequiredView(source, R.id.tab_item_word_line, "field 'mTabItemWordViewLine'");
    target.wordTabLine = view;
    view = finder.findRequiredView(source, R.id.tab_item_idiom_line, "field 'mTabItemIdiomViewLine'");
    target.idiomTabLine = view;
    view = finder.findRequiredView(source, R.id.arc_menu, "field 'mArcMenu'");
    target.arcMenu = finder.castView(view, R.id.arc_menu, "field 'mArcMenu'");
    view = finder.findRequiredView(source, R.id.chareacter_name_image_layout, "field 'mNameImageLayout'");
    target.nameImageLayout = view;
    view = finder.findRequiredView(source, R.id.word_favorite_iv, "field 'mWordFavoriteIv' and method 'onClick'");
    target.wordFavoriteIv = finder.castView(view, R.id.word_favorite_iv, "field 'mWordFavoriteIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public final void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tipsLayout is a plain View but still gets a click listener, because tapping it is how the
    // favourite tips are dismissed in onViewClicked.
    view = finder.findRequiredView(source, R.id.detail_favorite_tips_layout, "field 'mTipsLayout' and method 'onClick'");
    target.tipsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public final void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls exactly the fifteen fields that bind assigned, so the fragment keeps no references to
   * views of a destroyed layout.
   */
  @Override public void unbind(T target) {
    target.chineseCharacterView = null;
    target.characterVideoView = null;
    target.canPlayIcon = null;
    target.pinyinAttrView = null;
    target.otherAttrView = null;
    target.interpretionTabView = null;
    target.wordTabView = null;
    target.idiomTabView = null;
    target.interpretionTabLine = null;
    target.wordTabLine = null;
    target.idiomTabLine = null;
    target.arcMenu = null;
    target.nameImageLayout = null;
    target.wordFavoriteIv = null;
    target.tipsLayout = null;
  }
}
