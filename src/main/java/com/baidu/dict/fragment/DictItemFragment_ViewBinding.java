/*
 * Connects a DictItemFragment to the views of its inflated layout and routes their clicks to the
 * fragment's handler methods. The constructor looks up each view under the given root by resource
 * id and stores it in a fragment field. For clickable views it also installs a Butter Knife
 * debouncing listener that calls back into the fragment. The extra fields of this class keep each
 * clickable view so that unbind can detach those listeners, and a second unbind throws.
 */
package com.baidu.dict.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.dict.widget.HomeDayRecomView;
import com.baidu.dict.widget.KidsScrollView;
import com.baidu.dict.widget.SlidingUpPanelLayout;

public class DictItemFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as released.
   */
  public DictItemFragment target;

  /**
   * This field and the ones below hold views that got a click listener, kept only so unbind can
   * remove it; viewSearch and viewPoemTitleAll have no matching fragment field, so these are their
   * only references here.
   */
  public View viewHomeMore;

  public View viewCamera;

  public View viewRadicalSearch;

  public View viewStrokeSearch;

  public View viewErrorProcess;

  public View viewEveryRecommendationMore;

  public View viewHotWords;

  public View viewSearch;

  public View viewPoemTitleAll;

  /**
   * Every lookup is required: findRequiredView throws an IllegalStateException quoting the
   * description string when the id is absent under source, so a layout missing any of these ids
   * fails here instead of leaving a null field.
   */
  public DictItemFragment_ViewBinding(final DictItemFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_search_box, "field 'mBoxSearchView'");
    target.mBoxSearchView = view;
    view = Utils.findRequiredView(source, R.id.home_more_iv, "field 'mHomeMoreView' and method 'onMoreClick'");
    target.mHomeMoreView = view;
    viewHomeMore = view;
    // The anonymous listener captures target, which is why unbind must remove it; the debouncing
    // base class ignores clicks that arrive before its posted re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreClick();
      }
    });
    // onHistoryClick receives the clicked view, so this one handler serves five views and must
    // tell camera, recommendation more, hot words, search and poem title all apart by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.iv_camera, "field 'mCamera' and method 'onHistoryClick'");
    target.mCamera = view;
    viewCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHistoryClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_radical_search, "field 'mRadicalSearch' and method 'onRadicalSearch'");
    target.mRadicalSearch = view;
    viewRadicalSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRadicalSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stroke_search, "field 'mStrokeSearch' and method 'onStrokeSearch'");
    target.mStrokeSearch = view;
    viewStrokeSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStrokeSearch();
      }
    });
    // findRequiredViewAsType also casts, throwing an IllegalStateException if the view at that id
    // is not the given class.
    target.mSlidingPanel = Utils.findRequiredViewAsType(source, R.id.layout_sliding, "field 'mSlidingPanel'", SlidingUpPanelLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.layout_content_scrollview, "field 'scrollView'", KidsScrollView.class);
    view = Utils.findRequiredView(source, R.id.layout_notification_page, "field 'mNotificationPageView'");
    target.mNotificationPageView = view;
    view = Utils.findRequiredView(source, R.id.view_error_page, "field 'mErrorPageView'");
    target.mErrorPageView = view;
    target.mErrorInfoView = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'mErrorInfoView'", TextView.class);
    target.mErrorImageView = Utils.findRequiredViewAsType(source, R.id.iv_error_image, "field 'mErrorImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_error_process, "field 'mErrorProcessView' and method 'onErrorProcess'");
    // The view is fetched untyped so the listener attaches to it directly, and castView checks it
    // is a TextView before it is stored on the fragment.
    target.mErrorProcessView = Utils.castView(view, R.id.tv_error_process, "field 'mErrorProcessView'", TextView.class);
    viewErrorProcess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onErrorProcess();
      }
    });
    view = Utils.findRequiredView(source, R.id.ervery_content_layout, "field 'erveryContentLayout'");
    target.erveryContentLayout = view;
    target.gdMainPageMenu = Utils.findRequiredViewAsType(source, R.id.gd_main_page_menu, "field 'gdMainPageMenu'", GridView.class);
    view = Utils.findRequiredView(source, R.id.tv_every_recommendation_more, "field 'tvEveryRecommendationMore' and method 'onHistoryClick'");
    target.tvEveryRecommendationMore = Utils.castView(view, R.id.tv_every_recommendation_more, "field 'tvEveryRecommendationMore'", TextView.class);
    viewEveryRecommendationMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHistoryClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hot_words_layout, "field 'hotWordsLayout' and method 'onHistoryClick'");
    target.hotWordsLayout = view;
    viewHotWords = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHistoryClick(v);
      }
    });
    target.mPoemRecomTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_poem_title, "field 'mPoemRecomTitleTv'", TextView.class);
    target.mHomePoemLayout = Utils.findRequiredViewAsType(source, R.id.home_poem_layout, "field 'mHomePoemLayout'", LinearLayout.class);
    target.mHomeDayRecomView = Utils.findRequiredViewAsType(source, R.id.home_day_recom_view, "field 'mHomeDayRecomView'", HomeDayRecomView.class);
    view = Utils.findRequiredView(source, R.id.main_seach_layout, "field 'mMainSearchLayout'");
    target.mMainSearchLayout = view;
    target.mHotWordListLayout = Utils.findRequiredViewAsType(source, R.id.hot_word_list_layout, "field 'mHotWordListLayout'", LinearLayout.class);
    // Found only for its click, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onHistoryClick'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHistoryClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_poem_title_all, "method 'onHistoryClick'");
    viewPoemTitleAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHistoryClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DictItemFragment target = this.target;
    // A null target means unbind already ran, so a second call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding no longer refers to the fragment; the local copy is used for
    // the nulling below.
    this.target = null;

    // Nulling each fragment field drops its references into the view tree, so the views can be
    // collected while the fragment object lives on.
    target.mBoxSearchView = null;
    target.mHomeMoreView = null;
    target.mCamera = null;
    target.mRadicalSearch = null;
    target.mStrokeSearch = null;
    target.mSlidingPanel = null;
    target.scrollView = null;
    target.mNotificationPageView = null;
    target.mErrorPageView = null;
    target.mErrorInfoView = null;
    target.mErrorImageView = null;
    target.mErrorProcessView = null;
    target.erveryContentLayout = null;
    target.gdMainPageMenu = null;
    target.tvEveryRecommendationMore = null;
    target.hotWordsLayout = null;
    target.mPoemRecomTitleTv = null;
    target.mHomePoemLayout = null;
    target.mHomeDayRecomView = null;
    target.mMainSearchLayout = null;
    target.mHotWordListLayout = null;

    // Removing each listener breaks the path from the view back to the fragment through the
    // captured target. These calls dereference every view field without a null check, relying on
    // the constructor having set all nine.
    viewHomeMore.setOnClickListener(null);
    viewHomeMore = null;
    viewCamera.setOnClickListener(null);
    viewCamera = null;
    viewRadicalSearch.setOnClickListener(null);
    viewRadicalSearch = null;
    viewStrokeSearch.setOnClickListener(null);
    viewStrokeSearch = null;
    viewErrorProcess.setOnClickListener(null);
    viewErrorProcess = null;
    viewEveryRecommendationMore.setOnClickListener(null);
    viewEveryRecommendationMore = null;
    viewHotWords.setOnClickListener(null);
    viewHotWords = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewPoemTitleAll.setOnClickListener(null);
    viewPoemTitleAll = null;
  }
}
