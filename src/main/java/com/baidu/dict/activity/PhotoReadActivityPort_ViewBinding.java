/*
 * Looks up the photo-read screen's views under a layout root, stores them in the activity's
 * fields, and attaches nine click listeners that each forward to the activity's onClick. Both
 * constructors end in initWithView, and the activity-only one passes the window's decor view as
 * the root. The binding keeps the nine clickable views in its own fields, so unbind can later null
 * the activity's fields and detach those listeners. unbind is meant to run once after
 * construction, and a second call throws.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.dict.widget.GifView;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.hcz017.cropimage.CropImageView;

public class PhotoReadActivityPort_ViewBinding implements Unbinder {

    /**
     * When $ic is null, every method here runs its own body. When it is set, the interceptor may
     * replace construction, initialisation or unbind.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Non-null from initialisation until unbind; unbind treats null as a binding already cleared.
     */
    public PhotoReadActivityPort target;
    /**
     * Raw views that received a listener, kept so unbind can remove those listeners. Some of them
     * back activity fields of narrower types that were set through castView.
     */
    public View playVoiceBtnView;
    public View playVoiceGifBtnView;
    public View retakePicBtnView;
    public View resmearBtnView;
    public View shareBtnView;
    public View commitBtnView;
    public View cancelBtnView;
    public View localPicBtnView;
    public View retakePicBtnRightView;

    public PhotoReadActivityPort_ViewBinding(PhotoReadActivityPort target) {
        initFromActivity(target);
    }

    /**
     * Binds with the given view as the root searched for every id.
     */
    public PhotoReadActivityPort_ViewBinding(PhotoReadActivityPort target, View view) {
        initWithView(target, view);
    }

    private void initFromActivity(PhotoReadActivityPort target) {
        Interceptable interceptor = $ic;
        if (interceptor != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{target};
            interceptor.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                // A hot patch supplies the arguments for the two-argument initialisation
                Object[] callArgs = context.callArgs;
                // initWithView runs before invokeInitBody, so the views are bound before the
                // patched constructor body executes.
                initWithView((PhotoReadActivityPort) callArgs[0], (View) callArgs[1]);
                context.thisArg = this;
                interceptor.invokeInitBody(65536, context);
                return;
            }
        }
        // The decor view tops the window's hierarchy, so an id anywhere in the activity's content
        // is found.
        Window window = target.getWindow();
        View decorView = window.getDecorView();
        initWithView(target, decorView);
    }

    private void initWithView(PhotoReadActivityPort target, View source) {
        Interceptable interceptor = $ic;
        if (interceptor != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{target, source};
            // As in the constructors, flag bit 1 means the patch does the binding, and no field
            // below is set by this code.
            interceptor.invokeUnInit(65537, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                context.thisArg = this;
                interceptor.invokeInitBody(65537, context);
                return;
            }
        }
        // target is stored before any lookup, so if a lookup throws, the binding already points at
        // the activity.
        this.target = target;


        View view;
        // findRequiredView and findRequiredViewAsType throw IllegalStateException naming the
        // quoted field when the id is absent from source. The AsType form also throws when the
        // view has another type, so a layout missing any of these ids fails here.
        target.mCropImageView = Utils.findRequiredViewAsType(source, R.id.crop_image_view, "field 'mCropImageView'", CropImageView.class);
        view = Utils.findRequiredView(source, R.id.photo_read_result_layout, "field 'mPhotoReadResultLayout'");
        target.mPhotoReadResultLayout = view;
        target.mPhotoReadResultListView = Utils.findRequiredViewAsType(source, R.id.lv_photo_read_result, "field 'mPhotoReadResultListView'", ListView.class);
        // Each clickable view takes the same three steps: store it in the activity field, keep the
        // raw view in this binding for unbind, then attach a listener built from this binding and
        // the activity.
        view = Utils.findRequiredView(source, R.id.play_voice_btn, "field 'mPlayVoiceBtn' and method 'onClick'");
        target.mPlayVoiceBtn = view;
        playVoiceBtnView = view;
        view.setOnClickListener(new PhotoReadActivityPort_ViewBinding$1(this, target));
        view = Utils.findRequiredView(source, R.id.play_voice_gif_btn, "field 'mPlayVoiceGifBtn' and method 'onClick'");
        // castView checks that the found view is a GifView, while the uncast view is the one that
        // holds the listener.
        target.mPlayVoiceGifBtn = Utils.castView(view, R.id.play_voice_gif_btn, "field 'mPlayVoiceGifBtn'", GifView.class);
        playVoiceGifBtnView = view;
        view.setOnClickListener(new PhotoReadActivityPort_ViewBinding$2(this, target));
        // Root and layout views take no listener, so only the activity field is set.
        view = Utils.findRequiredView(source, R.id.root, "field 'mRootView'");
        target.mRootView = view;
        view = Utils.findRequiredView(source, R.id.cameral_retake_btn, "field 'mRetakePicBtn' and method 'onClick'");
        target.mRetakePicBtn = view;
        retakePicBtnView = view;
        view.setOnClickListener(new PhotoReadActivityPort_ViewBinding$3(this, target));
        view = Utils.findRequiredView(source, R.id.cameral_resmear_btn, "field 'mResmearBtn' and method 'onClick'");
        target.mResmearBtn = Utils.castView(view, R.id.cameral_resmear_btn, "field 'mResmearBtn'", TextView.class);
        resmearBtnView = view;
        view.setOnClickListener(new PhotoReadActivityPort_ViewBinding$4(this, target));
        view = Utils.findRequiredView(source, R.id.share_btn, "field 'mShareBtn' and method 'onClick'");
        target.mShareBtn = Utils.castView(view, R.id.share_btn, "field 'mShareBtn'", ImageView.class);
        shareBtnView = view;
        view.setOnClickListener(new PhotoReadActivityPort_ViewBinding$5(this, target));
        view = Utils.findRequiredView(source, R.id.cameral_commit_btn, "field 'mCommitBtn' and method 'onClick'");
        target.mCommitBtn = view;
        commitBtnView = view;
        view.setOnClickListener(new PhotoReadActivityPort_ViewBinding$6(this, target));
        view = Utils.findRequiredView(source, R.id.close_btn, "field 'mCancelBtn' and method 'onClick'");
        target.mCancelBtn = Utils.castView(view, R.id.close_btn, "field 'mCancelBtn'", ImageView.class);
        cancelBtnView = view;
        view.setOnClickListener(new PhotoReadActivityPort_ViewBinding$7(this, target));
        target.mTipsView = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'mTipsView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ocr_no_result_layout, "field 'mOcrNoResultLayout'");
        target.mOcrNoResultLayout = view;
        view = Utils.findRequiredView(source, R.id.top_bar_layout, "field 'mTopBarLayout'");
        target.mTopBarLayout = view;
        view = Utils.findRequiredView(source, R.id.layout_bottom_bar, "field 'mBottomBarLayout'");
        target.mBottomBarLayout = view;
        // A missing id earlier in this sequence throws before these last two listeners are
        // attached.
        view = Utils.findRequiredView(source, R.id.camera_local_btn, "field 'mLocalPicBtn' and method 'onClick'");
        target.mLocalPicBtn = view;
        localPicBtnView = view;
        view.setOnClickListener(new PhotoReadActivityPort_ViewBinding$8(this, target));
        view = Utils.findRequiredView(source, R.id.camera_retake_btn_right, "field 'mRetakePicBtnRight' and method 'onClick'");
        target.mRetakePicBtnRight = view;
        retakePicBtnRightView = view;
        view.setOnClickListener(new PhotoReadActivityPort_ViewBinding$9(this, target));
    }

    @Override
    public void unbind() {
        Interceptable interceptor = $ic;
        if (interceptor != null) {
            // A non-null invokeV result means the patch did the unbinding, and nothing below runs.
            if (interceptor.invokeV(1048576, this) != null) {
                return;
            }
        }
        PhotoReadActivityPort target = this.target;
        // A second call to unbind throws here, as does a call on a binding whose patched
        // initialisation left target null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // All seventeen activity view fields are cleared, so the activity no longer holds these
        // views after unbind.
        target.mCropImageView = null;
        target.mPhotoReadResultLayout = null;
        target.mPhotoReadResultListView = null;
        target.mPlayVoiceBtn = null;
        target.mPlayVoiceGifBtn = null;
        target.mRootView = null;
        target.mRetakePicBtn = null;
        target.mResmearBtn = null;
        target.mShareBtn = null;
        target.mCommitBtn = null;
        target.mCancelBtn = null;
        target.mTipsView = null;
        target.mOcrNoResultLayout = null;
        target.mTopBarLayout = null;
        target.mBottomBarLayout = null;
        target.mLocalPicBtn = null;
        target.mRetakePicBtnRight = null;

        // Removing each listener drops the view's link to it, and each listener holds both this
        // binding and the activity. The binding's own reference to the view is then cleared.
        playVoiceBtnView.setOnClickListener(null);
        playVoiceBtnView = null;
        playVoiceGifBtnView.setOnClickListener(null);
        playVoiceGifBtnView = null;
        retakePicBtnView.setOnClickListener(null);
        retakePicBtnView = null;
        resmearBtnView.setOnClickListener(null);
        resmearBtnView = null;
        shareBtnView.setOnClickListener(null);
        shareBtnView = null;
        commitBtnView.setOnClickListener(null);
        commitBtnView = null;
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
        localPicBtnView.setOnClickListener(null);
        localPicBtnView = null;
        retakePicBtnRightView.setOnClickListener(null);
        retakePicBtnRightView = null;
    }
}
