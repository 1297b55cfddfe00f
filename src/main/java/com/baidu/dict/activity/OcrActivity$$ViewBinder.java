/*
 * Connects the OCR screen's layout to an OcrActivity. bind looks up each required view by id and
 * stores it in the matching activity field, casting only where the field's type is narrower than
 * View. It gives the twelve clickable views a debouncing listener, and each of those listeners
 * forwards to the single target.onClick. unbind clears the same twenty-one fields, so the activity
 * keeps no view references afterwards. bind must run after the activity's content view is set,
 * because every lookup is required and fails when the id is absent from the layout.
 */
package com.baidu.dict.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.dict.R;

public class OcrActivity$$ViewBinder<T extends OcrActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in layout order. The description strings only feed the error message when a view
   * is missing or has the wrong type; they do not select anything.
   */
  @Override  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view variable is reused. A clickable view is needed twice, once for the field and
    // once for the listener, while plain fields are assigned straight from the lookup.
    view = finder.findRequiredView(source, R.id.camera_view, "field 'mCameraView' and method 'onClick'");
    target.cameraView = finder.castView(view, R.id.camera_view, "field 'mCameraView'");
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled
    // on the main thread. A fast double tap on a button such as take-picture therefore does not
    // run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ScrawlView needs castView because the field has that widget type. Views declared as plain
    // View, such as rootView below, are stored without a cast.
    target.scrawlView = finder.castView(finder.findRequiredView(source, R.id.scraw_view, "field 'mScrawView'"), R.id.scraw_view, "field 'mScrawView'");
    target.rootView = finder.findRequiredView(source, R.id.root, "field 'mRootView'");
    view = finder.findRequiredView(source, R.id.cameral_takepic_btn, "field 'mTakePicBtn' and method 'onClick'");
    target.takePicBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cameral_retake_btn, "field 'mReTakePicBtn' and method 'onClick'");
    target.reTakePicBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cameral_local_btn, "field 'mGetLocalPictureBtn' and method 'onClick'");
    target.localPictureBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cameral_resmear_btn, "field 'mReSmearBtn' and method 'onClick'");
    target.reSmearBtn = finder.castView(view, R.id.cameral_resmear_btn, "field 'mReSmearBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.flash_btn, "field 'mFlashTypeBtn' and method 'onClick'");
    target.flashBtn = finder.castView(view, R.id.flash_btn, "field 'mFlashTypeBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share_btn, "field 'mShareBtn' and method 'onClick'");
    target.shareBtn = finder.castView(view, R.id.share_btn, "field 'mShareBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cameral_commit_btn, "field 'mDownBtn' and method 'onClick'");
    target.commitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cameral_save_btn, "field 'mCameralSaveBtn' and method 'onClick'");
    target.saveBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.close_btn, "field 'mCancelBtn' and method 'onClick'");
    target.closeBtn = finder.castView(view, R.id.close_btn, "field 'mCancelBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here the text view and layouts get no click handling. Only the two tips images further
    // down get listeners again.
    target.tipsTv = finder.castView(finder.findRequiredView(source, R.id.tips_tv, "field 'tipsTv'"), R.id.tips_tv, "field 'tipsTv'");
    target.noResultLayout = finder.findRequiredView(source, R.id.ocr_no_result_layout, "field 'ocrNoResultLayout'");
    target.resultView = finder.castView(finder.findRequiredView(source, R.id.ocr_result_view, "field 'ocrResultView'"), R.id.ocr_result_view, "field 'ocrResultView'");
    target.photoGuideLayout = finder.findRequiredView(source, R.id.ocr_photo_guide_layout, "field 'mPhotoGuideLayout'");
    target.topBarLayout = finder.findRequiredView(source, R.id.top_bar_layout, "field 'mTopBarLayout'");
    target.bottomBarLayout = finder.findRequiredView(source, R.id.bottom_bar_layout, "field 'mBottomBarLayout'");
    target.tipsLayout = finder.findRequiredView(source, R.id.ocr_tips_layout, "field 'ocrTipsLayout'");
    // These two images are the steps of the first-run guide. Their clicks also reach
    // target.onClick, which advances the guide or closes it.
    view = finder.findRequiredView(source, R.id.ocr_new_tips_iv1, "field 'ocrNewTipsIv1' and method 'onClick'");
    target.newTipsIv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ocr_new_tips_iv2, "field 'ocrNewTipsIv2' and method 'onClick'");
    target.newTipsIv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field that bind set, in the same order, but leaves the click listeners on the
   * views. Until bind runs again, code that reads these fields gets null.
   */
  @Override  public void unbind(T target) {
    target.cameraView = null;
    target.scrawlView = null;
    target.rootView = null;
    target.takePicBtn = null;
    target.reTakePicBtn = null;
    target.localPictureBtn = null;
    target.reSmearBtn = null;
    target.flashBtn = null;
    target.shareBtn = null;
    target.commitBtn = null;
    target.saveBtn = null;
    target.closeBtn = null;
    target.tipsTv = null;
    target.noResultLayout = null;
    target.resultView = null;
    target.photoGuideLayout = null;
    target.topBarLayout = null;
    target.bottomBarLayout = null;
    target.tipsLayout = null;
    target.newTipsIv1 = null;
    target.newTipsIv2 = null;
  }
}
