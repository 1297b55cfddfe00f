/*
 * Binds PhotoReadActivityLand's views to its fields, wires eight buttons to its onClick, and
 * undoes both in unbind. Built from the activity alone, it looks views up in the window's decor
 * view; built with a source view, it looks them up there. initWithSource fills the activity's
 * fields, keeps each clickable view in a field of its own here, and attaches one listener class
 * per button. unbind uses those kept views to detach the listeners, and a second call throws.
 */
package com.baidu.dict.activity;

import android.view.View;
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

public class PhotoReadActivityLand_ViewBinding implements Unbinder {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * Non-null from binding until unbind, which clears it; that is what makes a second unbind
     * throw IllegalStateException.
     */
    public PhotoReadActivityLand target;

    /**
     * The eight clickable views are kept here so unbind can clear their listeners after the
     * activity's own fields are nulled.
     */
    public View playVoiceBtnView;
    public View playVoiceGifBtnView;
    public View retakePicBtnView;
    public View resmearBtnView;
    public View shareBtnView;
    public View commitBtnView;
    public View cancelBtnView;
    public View localPicBtnView;

    /**
     * Uses the activity's decor view as the lookup root, so the content view must already be set,
     * or the required-view lookups throw.
     */
    public PhotoReadActivityLand_ViewBinding(PhotoReadActivityLand target) {
        initWithActivity(target);
    }

    public PhotoReadActivityLand_ViewBinding(final PhotoReadActivityLand target, View source) {
        initWithSource(target, source);
    }

    private void initWithActivity(PhotoReadActivityLand target) {
        // Titan hotfix hook: an interceptor may redirect this constructor
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[1];
            context.initArgs = initArgs;
            initArgs[0] = target;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // With flag bit 1 set, the interceptor supplies the arguments in callArgs; they are
            // bound through initWithSource before its init body runs.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                Object[] callArgs = context.callArgs;
                initWithSource((PhotoReadActivityLand) callArgs[0], (View) callArgs[1]);
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        initWithSource(target, target.getWindow().getDecorView());
    }

    private void initWithSource(PhotoReadActivityLand target, View source) {
        // Titan hotfix hook: an interceptor may take over the binding
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[2];
            context.initArgs = initArgs;
            initArgs[0] = target;
            initArgs[1] = source;
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            // When the interceptor takes over here, this.target and the kept view fields are left
            // unset by this method.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
        this.target = target;

        // Each findRequiredView call throws when the id is missing under source, naming the field
        // in the message; the AsType variant also checks the view's class.
        target.mCropImageView = Utils.findRequiredViewAsType(source, R.id.crop_image_view, "field 'mCropImageView'", CropImageView.class);
        target.mPhotoReadResultLayout = Utils.findRequiredView(source, R.id.photo_read_result_layout, "field 'mPhotoReadResultLayout'");
        target.mPhotoReadResultListView = Utils.findRequiredViewAsType(source, R.id.lv_photo_read_result, "field 'mPhotoReadResultListView'", ListView.class);
        View view;
        // A clickable view is stored in three places: on the activity, in this binding's field for
        // unbind, and as the view of a new listener that forwards to target.onClick.
        view = Utils.findRequiredView(source, R.id.play_voice_btn, "field 'mPlayVoiceBtn' and method 'onClick'");
        target.mPlayVoiceBtn = view;
        playVoiceBtnView = view;
        view.setOnClickListener(new PhotoReadActivityLand_ViewBinding$1(this, target));
        view = Utils.findRequiredView(source, R.id.play_voice_gif_btn, "field 'mPlayVoiceGifBtn' and method 'onClick'");
        // castView checks that the view already found is a GifView; the uncast View is the one
        // that gets the listener and is kept for unbind.
        target.mPlayVoiceGifBtn = Utils.castView(view, R.id.play_voice_gif_btn, "field 'mPlayVoiceGifBtn'", GifView.class);
        playVoiceGifBtnView = view;
        view.setOnClickListener(new PhotoReadActivityLand_ViewBinding$2(this, target));
        target.mRootView = Utils.findRequiredView(source, R.id.root, "field 'mRootView'");
        view = Utils.findRequiredView(source, R.id.cameral_retake_btn, "field 'mRetakePicBtn' and method 'onClick'");
        target.mRetakePicBtn = view;
        retakePicBtnView = view;
        view.setOnClickListener(new PhotoReadActivityLand_ViewBinding$3(this, target));
        view = Utils.findRequiredView(source, R.id.cameral_resmear_btn, "field 'mResmearBtn' and method 'onClick'");
        target.mResmearBtn = Utils.castView(view, R.id.cameral_resmear_btn, "field 'mResmearBtn'", TextView.class);
        resmearBtnView = view;
        view.setOnClickListener(new PhotoReadActivityLand_ViewBinding$4(this, target));
        view = Utils.findRequiredView(source, R.id.share_btn, "field 'mShareBtn' and method 'onClick'");
        target.mShareBtn = Utils.castView(view, R.id.share_btn, "field 'mShareBtn'", ImageView.class);
        shareBtnView = view;
        view.setOnClickListener(new PhotoReadActivityLand_ViewBinding$5(this, target));
        view = Utils.findRequiredView(source, R.id.cameral_commit_btn, "field 'mCommitBtn' and method 'onClick'");
        target.mCommitBtn = view;
        commitBtnView = view;
        view.setOnClickListener(new PhotoReadActivityLand_ViewBinding$6(this, target));
        view = Utils.findRequiredView(source, R.id.close_btn, "field 'mCancelBtn' and method 'onClick'");
        target.mCancelBtn = Utils.castView(view, R.id.close_btn, "field 'mCancelBtn'", ImageView.class);
        cancelBtnView = view;
        view.setOnClickListener(new PhotoReadActivityLand_ViewBinding$7(this, target));
        target.mTipsView = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'mTipsView'", TextView.class);
        target.mOcrNoResultLayout = Utils.findRequiredView(source, R.id.ocr_no_result_layout, "field 'mOcrNoResultLayout'");
        target.mTopBarLayout = Utils.findRequiredView(source, R.id.top_bar_layout, "field 'mTopBarLayout'");
        target.mBottomBarLayout = Utils.findRequiredView(source, R.id.layout_bottom_bar, "field 'mBottomBarLayout'");
        view = Utils.findRequiredView(source, R.id.camera_local_btn, "field 'mLocalPicBtn' and method 'onClick'");
        target.mLocalPicBtn = view;
        localPicBtnView = view;
        view.setOnClickListener(new PhotoReadActivityLand_ViewBinding$8(this, target));
    }

    @Override
    public void unbind() {
        Interceptable interceptable = $ic;
        // target is read and nulled before anything else, so a repeated call stops at the null
        // check instead of clearing the views again.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            PhotoReadActivityLand target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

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

            // Listeners are removed through the views this binding kept, because the activity's
            // fields were nulled just above; each listener holds the activity, so this drops that
            // reference from the views.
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
        }
    }
}
