/*
 * Copies views from the inflated layout into the fields of a ChineseCharacterWordItemFragment, and
 * clears them again. The fragment's onCreateView calls ButterKnife.bind(this, view), which reaches
 * bind. bind looks up each id in the source view and stores the result in the matching
 * package-private field. prepareSearch runs straight after binding and already uses those fields.
 * unbind nulls the same fields so the fragment no longer holds the view tree. The type parameter
 * lets one binder serve the fragment class or any subclass.
 */
package com.baidu.dict.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.widget.FlowLayout;

public class ChineseCharacterWordItemFragment$$ViewBinder<T extends ChineseCharacterWordItemFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which fails with an error carrying the quoted
   * description when the id is absent from source. A layout that lacks any of these ids therefore
   * fails during binding, not later through a null field. The quoted names appear only in those
   * messages; they play no part in choosing which field is set.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_words, "field 'mWordsLayoutView'");
    target.wordsLayout = view;
    view = finder.findRequiredView(source, R.id.layout_all_word_category, "field 'mAllWordCategoryLayoutView'");
    target.allWordCategoryLayout = view;
    view = finder.findRequiredView(source, R.id.tv_all_word_category, "field 'mAllWordCategoryView'");
    // Fields with a concrete widget type pass through castView, which checks the view against that
    // type and reports the same description on a mismatch. Fields typed as plain View are assigned
    // directly, with no type check.
    target.allWordCategoryText = (TextView) finder.castView(view, R.id.tv_all_word_category, "field 'mAllWordCategoryView'");
    view = finder.findRequiredView(source, R.id.iv_all_word_category, "field 'mAllWordCategoryImageView'");
    target.allWordCategoryIcon = view;
    view = finder.findRequiredView(source, R.id.frame_layout_all_word, "field 'mAllWordFrameView'");
    target.allWordFrame = (LinearLayout) finder.castView(view, R.id.frame_layout_all_word, "field 'mAllWordFrameView'");
    // The 'all' group has two flow layouts inside a LinearLayout: the top one for the highlighted
    // words and the lower one for the full list. Each of the three position groups has a single
    // flow inside a FrameLayout.
    view = finder.findRequiredView(source, R.id.flow_layout_all_word_top, "field 'mAllWordViewTop'");
    target.allWordTopFlow = (FlowLayout) finder.castView(view, R.id.flow_layout_all_word_top, "field 'mAllWordViewTop'");
    view = finder.findRequiredView(source, R.id.flow_layout_all_word, "field 'mAllWordView'");
    target.allWordFlow = (FlowLayout) finder.castView(view, R.id.flow_layout_all_word, "field 'mAllWordView'");
    view = finder.findRequiredView(source, R.id.divide_line_view, "field 'mDivideLineView'");
    target.divideLineView = view;
    view = finder.findRequiredView(source, R.id.layout_at_the_beginning_category, "field 'mAtTheBeginningCategoryLayoutView'");
    target.atTheBeginningCategoryLayout = view;
    view = finder.findRequiredView(source, R.id.tv_at_the_beginning_category, "field 'mAtTheBeginningCategoryView'");
    target.atTheBeginningCategoryText = (TextView) finder.castView(view, R.id.tv_at_the_beginning_category, "field 'mAtTheBeginningCategoryView'");
    view = finder.findRequiredView(source, R.id.iv_at_the_beginning_category, "field 'mAtTheBeginningCategoryImageView'");
    target.atTheBeginningCategoryIcon = view;
    view = finder.findRequiredView(source, R.id.frame_layout_at_the_beginning, "field 'mAtTheBeginningFrameView'");
    target.atTheBeginningFrame = (FrameLayout) finder.castView(view, R.id.frame_layout_at_the_beginning, "field 'mAtTheBeginningFrameView'");
    view = finder.findRequiredView(source, R.id.flow_layout_at_the_beginning, "field 'mAtTheBeginningView'");
    target.atTheBeginningFlow = (FlowLayout) finder.castView(view, R.id.flow_layout_at_the_beginning, "field 'mAtTheBeginningView'");
    view = finder.findRequiredView(source, R.id.layout_in_the_middle_category, "field 'mInTheMiddleCategoryLayoutView'");
    target.inTheMiddleCategoryLayout = view;
    view = finder.findRequiredView(source, R.id.tv_in_the_middle_category, "field 'mInTheMiddleCategoryView'");
    target.inTheMiddleCategoryText = (TextView) finder.castView(view, R.id.tv_in_the_middle_category, "field 'mInTheMiddleCategoryView'");
    view = finder.findRequiredView(source, R.id.iv_in_the_middle_category, "field 'mInTheMiddleCategoryImageView'");
    target.inTheMiddleCategoryIcon = view;
    view = finder.findRequiredView(source, R.id.frame_layout_in_the_middle, "field 'mInTheMiddleFrameView'");
    target.inTheMiddleFrame = (FrameLayout) finder.castView(view, R.id.frame_layout_in_the_middle, "field 'mInTheMiddleFrameView'");
    view = finder.findRequiredView(source, R.id.flow_layout_in_the_middle, "field 'mInTheMiddleView'");
    target.inTheMiddleFlow = (FlowLayout) finder.castView(view, R.id.flow_layout_in_the_middle, "field 'mInTheMiddleView'");
    view = finder.findRequiredView(source, R.id.layout_at_the_end_category, "field 'mAtTheEndCategoryLayoutView'");
    target.atTheEndCategoryLayout = view;
    view = finder.findRequiredView(source, R.id.tv_at_the_end_category, "field 'mAtTheEndCategoryView'");
    target.atTheEndCategoryText = (TextView) finder.castView(view, R.id.tv_at_the_end_category, "field 'mAtTheEndCategoryView'");
    view = finder.findRequiredView(source, R.id.iv_at_the_end_category, "field 'mAtTheEndCategoryImageView'");
    target.atTheEndCategoryIcon = view;
    view = finder.findRequiredView(source, R.id.frame_layout_at_the_end, "field 'mAtTheEndFrameView'");
    target.atTheEndFrame = (FrameLayout) finder.castView(view, R.id.frame_layout_at_the_end, "field 'mAtTheEndFrameView'");
    view = finder.findRequiredView(source, R.id.flow_layout_at_the_end, "field 'mAtTheEndView'");
    target.atTheEndFlow = (FlowLayout) finder.castView(view, R.id.flow_layout_at_the_end, "field 'mAtTheEndView'");
    // These error-page widgets are shared by the searching, no-result and network-error states
    // that the fragment switches between.
    view = finder.findRequiredView(source, R.id.view_error_page, "field 'mErrorPageView'");
    target.errorPage = view;
    view = finder.findRequiredView(source, R.id.tv_error_info, "field 'mErrorInfoView'");
    target.errorInfo = (TextView) finder.castView(view, R.id.tv_error_info, "field 'mErrorInfoView'");
    view = finder.findRequiredView(source, R.id.iv_error_image, "field 'mErrorImageView'");
    target.errorImage = (ImageView) finder.castView(view, R.id.iv_error_image, "field 'mErrorImageView'");
    view = finder.findRequiredView(source, R.id.tv_error_process, "field 'mErrorProcessView'");
    target.errorProcess = (TextView) finder.castView(view, R.id.tv_error_process, "field 'mErrorProcessView'");
    // The fragment makes this visible only when no words were found, the device is offline and no
    // local database is present.
    view = finder.findRequiredView(source, R.id.tv_search_tip_info, "field 'mSearchTipInfoTv'");
    target.searchTipInfo = (TextView) finder.castView(view, R.id.tv_search_tip_info, "field 'mSearchTipInfoTv'");
  }

  /**
   * Nulls exactly the twenty-eight fields that bind sets, in the same order. After this the
   * fragment's view fields cannot be used until bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.wordsLayout = null;
    target.allWordCategoryLayout = null;
    target.allWordCategoryText = null;
    target.allWordCategoryIcon = null;
    target.allWordFrame = null;
    target.allWordTopFlow = null;
    target.allWordFlow = null;
    target.divideLineView = null;
    target.atTheBeginningCategoryLayout = null;
    target.atTheBeginningCategoryText = null;
    target.atTheBeginningCategoryIcon = null;
    target.atTheBeginningFrame = null;
    target.atTheBeginningFlow = null;
    target.inTheMiddleCategoryLayout = null;
    target.inTheMiddleCategoryText = null;
    target.inTheMiddleCategoryIcon = null;
    target.inTheMiddleFrame = null;
    target.inTheMiddleFlow = null;
    target.atTheEndCategoryLayout = null;
    target.atTheEndCategoryText = null;
    target.atTheEndCategoryIcon = null;
    target.atTheEndFrame = null;
    target.atTheEndFlow = null;
    target.errorPage = null;
    target.errorInfo = null;
    target.errorImage = null;
    target.errorProcess = null;
    target.searchTipInfo = null;
  }
}
