/*
 * Fills PhotoActivity's view fields with views looked up by id under a root view, and attaches
 * listener objects to nine of those views that forward clicks to the activity's onClick. Both
 * constructors end up in bindViews, one passing the activity's window decor view and the other an
 * explicit root. unbind later nulls every bound activity field, detaches the nine listeners and
 * clears target, so a binding can be unbound only once. A non-null static $ic can intercept
 * construction, binding and unbinding.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class PhotoActivity_ViewBinding implements Unbinder {
  public static Interceptable $ic;

  public transient FieldHolder $fh;
  public PhotoActivity target;

  /**
   * Each of these keeps a view that got a listener in bindViews, so that unbind can detach it;
   * unbind calls setOnClickListener on all nine without checking for null.
   */
  public View leftPickerClickView;
  public View rightPickerClickView;
  public View takePicClickView;
  public View localPicClickView;
  public View flashTypeClickView;
  public View cancelClickView;
  public View ocrNewTipsIv11ClickView;
  public View ocrNewTipsIv12ClickView;
  public View ocrNewTipsIv21ClickView;

  /**
   * Binds against the activity's own window contents through initFromActivity.
   */
  public PhotoActivity_ViewBinding(PhotoActivity target) {
    initFromActivity(target);
  }

  /**
   * Binds against a root view supplied by the caller instead of the activity's decor view.
   */
  public PhotoActivity_ViewBinding(PhotoActivity target, View source) {
    bindViews(target,source);
  }

  private void initFromActivity(PhotoActivity target){
        // Titan hotfix hook: a patch may take over construction here
        Interceptable interceptable = $ic;
        if (interceptable != null) {
                InitContext initContext = TitanRuntime.newInitContext();
                initContext.initArgs = new Object[]{target};
                interceptable.invokeUnInit(65536, initContext);
                int newFlag = initContext.flag & 1;
                if (newFlag != 0) {
                        int superFlag = initContext.flag & 2;
                        // In the intercepted path the activity and root view are read from
                        // callArgs, not taken from target, and callArgs needs at least two
                        // elements. bindViews runs before invokeInitBody.
                        Object[] args = initContext.callArgs;
                        PhotoActivity activity = (PhotoActivity) args[0];
                        View source = (View) args[1];
                        bindViews(activity, source);
                        initContext.thisArg = this;
                        interceptable.invokeInitBody(65536, initContext);
                        return;
                }
        }
    // The decor view is the window's top-level view, so the activity's layout must already be set;
    // otherwise the required-view lookups in bindViews throw.
    bindViews(target,target.getWindow().getDecorView());
  }

  private void bindViews(final PhotoActivity target, final View source){
        // Titan hotfix hook: a patch may take over construction here
        Interceptable interceptable = $ic;
        if (interceptable != null) {
                InitContext initContext = TitanRuntime.newInitContext();
                initContext.initArgs = new Object[]{target, source};
                // bindViews uses a different hook id from initFromActivity, so it can be
                // intercepted on its own; if it is taken over, none of the fields below are set.
                interceptable.invokeUnInit(65537, initContext);
                int newFlag = initContext.flag & 1;
                if (newFlag != 0) {
                        int superFlag = initContext.flag & 2;
                        initContext.thisArg = this;
                        interceptable.invokeInitBody(65537, initContext);
                        return;
                }
        }
    // target is stored before any lookup because unbind treats a null target as already unbound.
    this.target = target;

    View view;
    // Each findRequiredView throws if the id is missing under source, and its string names the
    // field in that error. A failure partway leaves the fields bound up to that point.
    target.mXGridView = Utils.findRequiredView(source, R.id.x_grid_view, "field 'mXGridView'");
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.picker_layout, "field 'mJobPickerView'");
    target.mJobPickerView = view;
    // Views that have click handlers follow one pattern: look the view up once, cast it for the
    // typed field, keep the raw view in a ClickView field, then attach a listener that carries
    // this binding and target.
    view = Utils.findRequiredView(source, R.id.left_picker_tv, "field 'mLeftPickerView' and method 'onClick'");
    target.mLeftPickerView = Utils.castView(view, R.id.left_picker_tv, "field 'mLeftPickerView'", TextView.class);
    leftPickerClickView = view;
    view.setOnClickListener(new LeftPickerClickListener(this, target));
    // middle_picker_tv is only bound as a field and gets no listener, so it has no ClickView field
    // and unbind only nulls its field.
    target.mMiddlePickerView = Utils.findRequiredViewAsType(source, R.id.middle_picker_tv, "field 'mMiddlePickerView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_picker_tv, "field 'mRightPickerView' and method 'onClick'");
    target.mRightPickerView = Utils.castView(view, R.id.right_picker_tv, "field 'mRightPickerView'", TextView.class);
    rightPickerClickView = view;
    view.setOnClickListener(new RightPickerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.root, "field 'mRootView'");
    target.mRootView = view;
    view = Utils.findRequiredView(source, R.id.cameral_takepic_btn, "field 'mTakePicBtn' and method 'onClick'");
    target.mTakePicBtn = view;
    takePicClickView = view;
    view.setOnClickListener(new TakePicClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cameral_local_btn, "field 'mLocalPicBtn' and method 'onClick'");
    target.mLocalPicBtn = view;
    localPicClickView = view;
    view.setOnClickListener(new LocalPicClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.flash_btn, "field 'mFlashTypeBtn' and method 'onClick'");
    target.mFlashTypeBtn = Utils.castView(view, R.id.flash_btn, "field 'mFlashTypeBtn'", ImageView.class);
    flashTypeClickView = view;
    view.setOnClickListener(new FlashTypeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'mCancelBtn' and method 'onClick'");
    target.mCancelBtn = Utils.castView(view, R.id.close_btn, "field 'mCancelBtn'", ImageView.class);
    cancelClickView = view;
    view.setOnClickListener(new CancelClickListener(this, target));
    target.mGuideLayout = Utils.findRequiredView(source, R.id.guide_layout, "field 'mGuideLayout'");
    target.mGuideView = Utils.findRequiredViewAsType(source, R.id.tv_guide, "field 'mGuideView'", TextView.class);
    target.mTopBarLayout = Utils.findRequiredView(source, R.id.top_bar_layout, "field 'mTopBarLayout'");
    target.mBottomBarLayout = Utils.findRequiredView(source, R.id.layout_bottom_bar, "field 'mBottomBarLayout'");
    target.mOcrTipsLayout = Utils.findRequiredView(source, R.id.ocr_tips_layout, "field 'mOcrTipsLayout'");
    view = Utils.findRequiredView(source, R.id.ocr_new_tips_iv11, "field 'mOcrNewTipsIv11' and method 'onClick'");
    target.mOcrNewTipsIv11 = view;
    ocrNewTipsIv11ClickView = view;
    view.setOnClickListener(new OcrNewTipsIv11ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ocr_new_tips_iv12, "field 'mOcrNewTipsIv12' and method 'onClick'");
    target.mOcrNewTipsIv12 = view;
    ocrNewTipsIv12ClickView = view;
    view.setOnClickListener(new OcrNewTipsIv12ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ocr_new_tips_iv21, "field 'mOcrNewTipsIv21' and method 'onClick'");
    target.mOcrNewTipsIv21 = view;
    ocrNewTipsIv21ClickView = view;
    view.setOnClickListener(new OcrNewTipsIv21ClickListener(this, target));
  }

  @Override
  public void unbind() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
                return;
        }
    // target is copied to a local and the field cleared first, so a second unbind call hits the
    // null check and throws while this call goes on nulling the activity's fields.
    PhotoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Every activity field set in bindViews is nulled here, 19 in all, so the activity no longer
    // holds views after unbind; a field added to bindViews needs a matching line.
    target.mXGridView = null;
    target.container = null;
    target.mJobPickerView = null;
    target.mLeftPickerView = null;
    target.mMiddlePickerView = null;
    target.mRightPickerView = null;
    target.mRootView = null;
    target.mTakePicBtn = null;
    target.mLocalPicBtn = null;
    target.mFlashTypeBtn = null;
    target.mCancelBtn = null;
    target.mGuideLayout = null;
    target.mGuideView = null;
    target.mTopBarLayout = null;
    target.mBottomBarLayout = null;
    target.mOcrTipsLayout = null;
    target.mOcrNewTipsIv11 = null;
    target.mOcrNewTipsIv12 = null;
    target.mOcrNewTipsIv21 = null;

    // Each listener holds target, so removing it cuts the link from the view back to the activity;
    // the stored view is then dropped as well.
    leftPickerClickView.setOnClickListener(null);
    leftPickerClickView = null;
    rightPickerClickView.setOnClickListener(null);
    rightPickerClickView = null;
    takePicClickView.setOnClickListener(null);
    takePicClickView = null;
    localPicClickView.setOnClickListener(null);
    localPicClickView = null;
    flashTypeClickView.setOnClickListener(null);
    flashTypeClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    ocrNewTipsIv11ClickView.setOnClickListener(null);
    ocrNewTipsIv11ClickView = null;
    ocrNewTipsIv12ClickView.setOnClickListener(null);
    ocrNewTipsIv12ClickView = null;
    ocrNewTipsIv21ClickView.setOnClickListener(null);
    ocrNewTipsIv21ClickView = null;
  }
}
