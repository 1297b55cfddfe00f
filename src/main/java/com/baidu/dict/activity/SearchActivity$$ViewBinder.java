/*
 * Wires the search screen's views into SearchActivity. bind looks up each view by id in source,
 * casts it where the field has a narrower type, stores it in the target field and attaches the
 * click listeners and text watcher that forward to onViewClick, onOtherClick and onTextChange.
 * unbind nulls the same fields afterwards. The activity reaches bind through
 * ButterKnife.bind(this) in onCreate, so every id used here must exist in the activity_search
 * layout before any other view code runs.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.widget.ShareFeedBackView;
import com.baidu.rp.lib.widget.FixGridLayout;

/**
 * Binder usable for SearchActivity or any subtype; the bound type lets bind write the
 * package-private fields directly.
 */
public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder param, T target, Object source) {
        View view = (View) param.findRequiredView(source, R.id.search_history_lv, "field 'searchHistoryLv'");
        target.searchHistoryLv = (ListView) param.castView(view, R.id.search_history_lv, "field 'searchHistoryLv'");
        view = (View) param.findRequiredView(source, R.id.search_sug_lv, "field 'searchSugLv'");
        target.searchSugLv = (ListView) param.castView(view, R.id.search_sug_lv, "field 'searchSugLv'");
        // The backdrop field is a plain View, so no castView step is needed; its listener routes
        // to onViewClick.
        view = (View) param.findRequiredView(source, R.id.search_sug_alpha_bg, "field 'searchSugAlphaBgV' and method 'onViewClick'");
        target.searchSugAlphaBg = view;
        view.setOnClickListener(new SearchActivity$$ViewBinder$1(this, target));
        // The watcher is added through a TextView cast because addTextChangedListener is declared
        // there and EditText inherits it.
        view = (View) param.findRequiredView(source, R.id.search_input_et, "field 'searchInputEt' and method 'onTextChange'");
        target.searchInputEt = (EditText) param.castView(view, R.id.search_input_et, "field 'searchInputEt'");
        ((TextView) view).addTextChangedListener(new SearchActivity$$ViewBinder$2(this, target));
        view = (View) param.findRequiredView(source, R.id.no_search_result_tv, "field 'noResultTv'");
        target.noResultTv = (TextView) param.castView(view, R.id.no_search_result_tv, "field 'noResultTv'");
        // Fields typed as plain View take the findRequiredView result directly, without the type
        // check.
        target.noResultLayout = (View) param.findRequiredView(source, R.id.no_search_result_layout, "field 'noResultLayout'");
        // Setting a click listener makes these containers clickable, so taps on them end here
        // instead of reaching views below; the listener only calls the static onOtherClick.
        view = (View) param.findRequiredView(source, R.id.search_history_layout, "field 'searchHistoryLayout' and method 'onOtherClick'");
        target.searchHistoryLayout = view;
        view.setOnClickListener(new SearchActivity$$ViewBinder$3(this, target));
        view = (View) param.findRequiredView(source, R.id.search_input_del_iv, "field 'inputDelIv' and method 'onViewClick'");
        target.inputDelIv = view;
        view.setOnClickListener(new SearchActivity$$ViewBinder$4(this, target));
        view = (View) param.findRequiredView(source, R.id.clear_history_iv, "field 'clearHistoryIv' and method 'onViewClick'");
        target.clearHistoryIv = (ImageView) param.castView(view, R.id.clear_history_iv, "field 'clearHistoryIv'");
        view.setOnClickListener(new SearchActivity$$ViewBinder$5(this, target));
        view = (View) param.findRequiredView(source, R.id.layout_multi_words_category, "field 'mMultiWordsCategoryView' and method 'onOtherClick'");
        target.multiWordsCategoryView = view;
        view.setOnClickListener(new SearchActivity$$ViewBinder$6(this, target));
        view = (View) param.findRequiredView(source, R.id.tv_multi_words, "field 'mMultiWordsView'");
        target.multiWordsTv = (TextView) param.castView(view, R.id.tv_multi_words, "field 'mMultiWordsView'");
        view = (View) param.findRequiredView(source, R.id.multi_words_lv, "field 'mMultiWordsLv'");
        target.multiWordsLv = (ListView) param.castView(view, R.id.multi_words_lv, "field 'mMultiWordsLv'");
        target.multiWordsResultSv = (View) param.findRequiredView(source, R.id.multi_words_result_sv, "field 'mMultiWordsResultSv'");
        view = (View) param.findRequiredView(source, R.id.container_main, "field 'mContainerMain'");
        target.containerMain = (FrameLayout) param.castView(view, R.id.container_main, "field 'mContainerMain'");
        view = (View) param.findRequiredView(source, R.id.view_error_page, "field 'mErrorPageView' and method 'onOtherClick'");
        target.errorPageView = view;
        view.setOnClickListener(new SearchActivity$$ViewBinder$7(this, target));
        view = (View) param.findRequiredView(source, R.id.tv_error_info, "field 'mErrorInfoView'");
        target.errorInfoTv = (TextView) param.castView(view, R.id.tv_error_info, "field 'mErrorInfoView'");
        view = (View) param.findRequiredView(source, R.id.tv_search_tip_info, "field 'mSearchTipInfoTv'");
        target.searchTipInfoTv = (TextView) param.castView(view, R.id.tv_search_tip_info, "field 'mSearchTipInfoTv'");
        view = (View) param.findRequiredView(source, R.id.iv_error_image, "field 'mErrorImageView'");
        target.errorImageIv = (ImageView) param.castView(view, R.id.iv_error_image, "field 'mErrorImageView'");
        view = (View) param.findRequiredView(source, R.id.tv_error_process, "field 'mErrorProcessView'");
        target.errorProcessTv = (TextView) param.castView(view, R.id.tv_error_process, "field 'mErrorProcessView'");
        target.loadingErrorLayout = (View) param.findRequiredView(source, R.id.loading_error_layout, "field 'mLoadingErrorLayout'");
        view = (View) param.findRequiredView(source, R.id.voice_loading_iv, "field 'mLoadingPb'");
        target.loadingPb = (ProgressBar) param.castView(view, R.id.voice_loading_iv, "field 'mLoadingPb'");
        view = (View) param.findRequiredView(source, R.id.hot_search_h_layout, "field 'mHotSearchView'");
        target.hotSearchHLayout = (LinearLayout) param.castView(view, R.id.hot_search_h_layout, "field 'mHotSearchView'");
        target.hotSearchHorLayout = (View) param.findRequiredView(source, R.id.hot_search_horizontal_layout, "field 'mHotSearchHorLayout'");
        view = (View) param.findRequiredView(source, R.id.hot_search_fixlayout, "field 'mHotSearchFixGrid'");
        target.hotSearchFixGrid = (FixGridLayout) param.castView(view, R.id.hot_search_fixlayout, "field 'mHotSearchFixGrid'");
        target.hotSearchVerLayout = (View) param.findRequiredView(source, R.id.hot_search_vertical_layout, "field 'mHotSearchVerLayout'");
        target.contentLayout = (View) param.findRequiredView(source, R.id.content_layout, "field 'mContentLayout'");
        view = (View) param.findRequiredView(source, R.id.detail_to_option_view, "field 'mShareFeedBackView'");
        target.shareFeedBackView = (ShareFeedBackView) param.castView(view, R.id.detail_to_option_view, "field 'mShareFeedBackView'");
        target.noSearchResultLayoutFeedback = (View) param.findRequiredView(source, R.id.no_search_result_layout_feedback, "field 'mNoSearchResultLayoutFeedBack'");
        view = (View) param.findRequiredView(source, R.id.no_search_result_tv_feedback, "field 'mNoSearchResultTvFeedBack'");
        target.noSearchResultTvFeedback = (TextView) param.castView(view, R.id.no_search_result_tv_feedback, "field 'mNoSearchResultTvFeedBack'");
        // This and the next three listeners, like those for the backdrop, delete and clear icons,
        // all end in onViewClick, which switches on the clicked view's id.
        view = (View) param.findRequiredView(source, R.id.search_left_back_btn, "field 'mBackBtn' and method 'onViewClick'");
        target.searchBackBtn = view;
        view.setOnClickListener(new SearchActivity$$ViewBinder$8(this, target));
        view = (View) param.findRequiredView(source, R.id.search_cancel_tv, "field 'mCancelBtn' and method 'onViewClick'");
        target.cancelBtn = view;
        view.setOnClickListener(new SearchActivity$$ViewBinder$9(this, target));
        view = (View) param.findRequiredView(source, R.id.to_ocr_camera_right_iv, "field 'mOcrCameraRightIv' and method 'onViewClick'");
        target.ocrCameraRightIv = view;
        view.setOnClickListener(new SearchActivity$$ViewBinder$10(this, target));
        view = (View) param.findRequiredView(source, R.id.result_content_layout, "field 'mRusultContentLayout' and method 'onViewClick'");
        target.resultContentLayout = view;
        view.setOnClickListener(new SearchActivity$$ViewBinder$11(this, target));
        // Final lookup: the input layout that later takes focus away from the edit text and whose
        // left margin is animated; it gets no listener.
        target.searchInputLayout = (View) param.findRequiredView(source, R.id.search_input_layout, "field 'mSearchInputLayout'");
    }

    /**
     * Clears every field bind assigned, so the activity no longer references the views; listeners
     * already set on those views are not removed here.
     */
    @Override
    public void unbind(T target) {
        target.searchHistoryLv = null;
        target.searchSugLv = null;
        target.searchSugAlphaBg = null;
        target.searchInputEt = null;
        target.noResultTv = null;
        target.noResultLayout = null;
        target.searchHistoryLayout = null;
        target.inputDelIv = null;
        target.clearHistoryIv = null;
        target.multiWordsCategoryView = null;
        target.multiWordsTv = null;
        target.multiWordsLv = null;
        target.multiWordsResultSv = null;
        target.containerMain = null;
        target.errorPageView = null;
        target.errorInfoTv = null;
        target.searchTipInfoTv = null;
        target.errorImageIv = null;
        target.errorProcessTv = null;
        target.loadingErrorLayout = null;
        target.loadingPb = null;
        target.hotSearchHLayout = null;
        target.hotSearchHorLayout = null;
        target.hotSearchFixGrid = null;
        target.hotSearchVerLayout = null;
        target.contentLayout = null;
        target.shareFeedBackView = null;
        target.noSearchResultLayoutFeedback = null;
        target.noSearchResultTvFeedback = null;
        target.searchBackBtn = null;
        target.cancelBtn = null;
        target.ocrCameraRightIv = null;
        target.resultContentLayout = null;
        target.searchInputLayout = null;
    }
}
