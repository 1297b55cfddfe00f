/*
 * Binds the fragment's widgets after its layout is inflated: bind looks up each view by resource
 * id in the inflated source and stores it in the matching package-visible field, and unbind clears
 * the same fields to null. The fragment calls ButterKnife.bind from onCreateView, so every field
 * here is set before the fragment's search code touches any widget. Each id must exist in the
 * layout, because a required lookup fails instead of leaving a field null.
 */
package com.baidu.dict.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.baidu.dict.R;

// Generated code from Butter Knife. Do not modify!
public class ChineseCharacterIdiomItemFragment$$ViewBinder<T extends com.baidu.dict.fragment.ChineseCharacterIdiomItemFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, which fails with an error naming the quoted field text if
   * the id is absent, so a layout change that drops any of these ids breaks the whole bind rather
   * than one field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch variable is reused for every lookup; each pair of lines finds a view and
    // then assigns it.
    View view;
    // Fields declared as plain View are assigned directly, while typed fields go through castView.
    view = finder.findRequiredView(source, R.id.layout_words, "field 'mWordsLayoutView'");
    target.wordsLayout = view;
    view = finder.findRequiredView(source, R.id.layout_all_word_category, "field 'mAllWordCategoryLayoutView'");
    target.allWordCategoryLayout = view;
    view = finder.findRequiredView(source, R.id.tv_all_word_category, "field 'mAllWordCategoryView'");
    // castView casts the found view to the field's declared type, here TextView, and reports the
    // quoted field text if the layout holds a different widget type.
    target.allWordCategoryTextView = finder.castView(view, R.id.tv_all_word_category, "field 'mAllWordCategoryView'");
    view = finder.findRequiredView(source, R.id.iv_all_word_category, "field 'mAllWordCategoryImageView'");
    target.allWordCategoryImageView = view;
    view = finder.findRequiredView(source, R.id.frame_layout_all_word, "field 'mAllWordFrameView'");
    // The all-words panel field is declared as LinearLayout, unlike the other three panels, which
    // are FrameLayout, so the layout element for this id must match that type.
    target.allWordFrameLayout = finder.castView(view, R.id.frame_layout_all_word, "field 'mAllWordFrameView'");
    view = finder.findRequiredView(source, R.id.flow_layout_all_word_top, "field 'mAllWordViewTop'");
    // The top flow layout holds the higher-ranked words, shown above the divider, and the lower
    // flow layout holds the normal words.
    target.allWordTopFlowLayout = finder.castView(view, R.id.flow_layout_all_word_top, "field 'mAllWordViewTop'");
    view = finder.findRequiredView(source, R.id.flow_layout_all_word, "field 'mAllWordView'");
    target.allWordFlowLayout = finder.castView(view, R.id.flow_layout_all_word, "field 'mAllWordView'");
    view = finder.findRequiredView(source, R.id.divide_line_view, "field 'mDivideLineView'");
    target.dividerView = view;
    view = finder.findRequiredView(source, R.id.layout_at_the_beginning_category, "field 'mAtTheBeginningCategoryLayoutView'");
    target.atTheBeginningCategoryLayout = view;
    view = finder.findRequiredView(source, R.id.tv_at_the_beginning_category, "field 'mAtTheBeginningCategoryView'");
    target.atTheBeginningCategoryTextView = finder.castView(view, R.id.tv_at_the_beginning_category, "field 'mAtTheBeginningCategoryView'");
    view = finder.findRequiredView(source, R.id.iv_at_the_beginning_category, "field 'mAtTheBeginningCategoryImageView'");
    target.atTheBeginningCategoryImageView = view;
    view = finder.findRequiredView(source, R.id.frame_layout_at_the_beginning, "field 'mAtTheBeginningFrameView'");
    target.atTheBeginningFrameLayout = finder.castView(view, R.id.frame_layout_at_the_beginning, "field 'mAtTheBeginningFrameView'");
    view = finder.findRequiredView(source, R.id.flow_layout_at_the_beginning, "field 'mAtTheBeginningView'");
    target.atTheBeginningFlowLayout = finder.castView(view, R.id.flow_layout_at_the_beginning, "field 'mAtTheBeginningView'");
    view = finder.findRequiredView(source, R.id.layout_in_the_middle_category, "field 'mInTheMiddleCategoryLayoutView'");
    target.inTheMiddleCategoryLayout = view;
    view = finder.findRequiredView(source, R.id.tv_in_the_middle_category, "field 'mInTheMiddleCategoryView'");
    target.inTheMiddleCategoryTextView = finder.castView(view, R.id.tv_in_the_middle_category, "field 'mInTheMiddleCategoryView'");
    view = finder.findRequiredView(source, R.id.iv_in_the_middle_category, "field 'mInTheMiddleCategoryImageView'");
    target.inTheMiddleCategoryImageView = view;
    view = finder.findRequiredView(source, R.id.frame_layout_in_the_middle, "field 'mInTheMiddleFrameView'");
    target.inTheMiddleFrameLayout = finder.castView(view, R.id.frame_layout_in_the_middle, "field 'mInTheMiddleFrameView'");
    view = finder.findRequiredView(source, R.id.flow_layout_in_the_middle, "field 'mInTheMiddleView'");
    target.inTheMiddleFlowLayout = finder.castView(view, R.id.flow_layout_in_the_middle, "field 'mInTheMiddleView'");
    view = finder.findRequiredView(source, R.id.layout_at_the_end_category, "field 'mAtTheEndCategoryLayoutView'");
    target.atTheEndCategoryLayout = view;
    view = finder.findRequiredView(source, R.id.tv_at_the_end_category, "field 'mAtTheEndCategoryView'");
    target.atTheEndCategoryTextView = finder.castView(view, R.id.tv_at_the_end_category, "field 'mAtTheEndCategoryView'");
    view = finder.findRequiredView(source, R.id.iv_at_the_end_category, "field 'mAtTheEndCategoryImageView'");
    target.atTheEndCategoryImageView = view;
    view = finder.findRequiredView(source, R.id.frame_layout_at_the_end, "field 'mAtTheEndFrameView'");
    target.atTheEndFrameLayout = finder.castView(view, R.id.frame_layout_at_the_end, "field 'mAtTheEndFrameView'");
    view = finder.findRequiredView(source, R.id.flow_layout_at_the_end, "field 'mAtTheEndView'");
    target.atTheEndFlowLayout = finder.castView(view, R.id.flow_layout_at_the_end, "field 'mAtTheEndView'");
    // The error-page views share one container whose text, image and action button the fragment
    // rewrites for the searching, no-network and no-result states.
    view = finder.findRequiredView(source, R.id.view_error_page, "field 'mErrorPageView'");
    target.errorPageView = view;
    view = finder.findRequiredView(source, R.id.tv_error_info, "field 'mErrorInfoView'");
    target.errorInfoView = finder.castView(view, R.id.tv_error_info, "field 'mErrorInfoView'");
    view = finder.findRequiredView(source, R.id.iv_error_image, "field 'mErrorImageView'");
    target.errorImageView = finder.castView(view, R.id.iv_error_image, "field 'mErrorImageView'");
    view = finder.findRequiredView(source, R.id.tv_error_process, "field 'mErrorProcessView'");
    target.errorProcessView = finder.castView(view, R.id.tv_error_process, "field 'mErrorProcessView'");
    // The search tip text is only made visible by the fragment when there is no network and the
    // local database check fails.
    view = finder.findRequiredView(source, R.id.tv_search_tip_info, "field 'mSearchTipInfoTv'");
    target.searchTipInfoView = finder.castView(view, R.id.tv_search_tip_info, "field 'mSearchTipInfoTv'");
  }

  /**
   * Clears every field set in bind so the fragment keeps no references to views after its layout
   * is gone; any new binding must be cleared here too.
   */
  @Override
  public void unbind(T target) {
    target.wordsLayout = null;
    target.allWordCategoryLayout = null;
    target.allWordCategoryTextView = null;
    target.allWordCategoryImageView = null;
    target.allWordFrameLayout = null;
    target.allWordTopFlowLayout = null;
    target.allWordFlowLayout = null;
    target.dividerView = null;
    target.atTheBeginningCategoryLayout = null;
    target.atTheBeginningCategoryTextView = null;
    target.atTheBeginningCategoryImageView = null;
    target.atTheBeginningFrameLayout = null;
    target.atTheBeginningFlowLayout = null;
    target.inTheMiddleCategoryLayout = null;
    target.inTheMiddleCategoryTextView = null;
    target.inTheMiddleCategoryImageView = null;
    target.inTheMiddleFrameLayout = null;
    target.inTheMiddleFlowLayout = null;
    target.atTheEndCategoryLayout = null;
    target.atTheEndCategoryTextView = null;
    target.atTheEndCategoryImageView = null;
    target.atTheEndFrameLayout = null;
    target.atTheEndFlowLayout = null;
    target.errorPageView = null;
    target.errorInfoView = null;
    target.errorImageView = null;
    target.errorProcessView = null;
    target.searchTipInfoView = null;
  }
}
