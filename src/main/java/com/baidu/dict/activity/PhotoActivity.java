/*
 * Runs the camera screen that captures a photo or loads one from the album and hands it to a
 * read-aloud or smear screen. onCreate makes the window fullscreen, binds the views and starts the
 * camera-permission flow. showCamera then builds the CameraView, picks the job from the
 * defaultPage extra and lays out the viewfinder through setViewAttrs. The pair mJobType/mJobMode
 * decides which views show, and SELECTED_PIC_MODE launches the result screen with mImage stored in
 * PhotoDataUtil. Images come from a delayed PhotoCaptureTask or from CropImageActivity's imagePath
 * result, resized by initPhoto. The helper listener classes read and write the public fields
 * directly.
 */
package com.baidu.dict.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.utils.Const;
import com.baidu.dict.utils.PermissionUtils;
import com.baidu.dict.utils.Persist;
import com.baidu.dict.utils.PhotoDataUtil;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.base.BaseActivity;
import com.baidu.rp.lib.util.ImageUtil;
import com.baidu.rp.lib.util.L;
import com.baidu.rp.lib.widget.CameraView;

import java.util.ArrayList;
import java.util.Arrays;

public class PhotoActivity extends BaseActivity {

    /**
     * Job values double as the defaultPage intent extra read in initData: 0 opens the home page
     * with both jobs and fling switching, while 1 and 2 open a single fixed job.
     */
    public static final int PHOTO_DEFAULT = 0;     // OCR主页
    public static final int PHOTO_READ_JOB = 1;    // 拍照朗读
    public static final int PHOTO_SMEAR_JOB = 2;   // 拍照识字

    /**
     * Mode values passed to setViewAttrs: TAKE_PIC_MODE lays out the viewfinder,
     * TAKE_PIC_FAIL_MODE only records a stat event, and SELECTED_PIC_MODE launches the result
     * screen for mImage.
     */
    public static final int TAKE_PIC_MODE = 10;     // 进入取景
    public static final int RETAKE_PIC_MODE = 11;   // 再次拍照
    public static final int TAKE_PIC_FAIL_MODE = 12; // 拍照失败
    public static final int SELECTED_PIC_MODE = 13; // 相册读取完成

    public int mActivityInAnim = R.anim.in_from_right;
    public int mActivityOutAnim = R.anim.out_to_right;

    public int mCameraMode = PHOTO_DEFAULT;

    /**
     * mJobType is PHOTO_READ_JOB or PHOTO_SMEAR_JOB once initData has run; it stays 0 when the
     * defaultPage extra is unknown, and then setViewAttrs changes no views.
     */
    public int mJobType, mJobMode;

    @BindView(R.id.root)
    public View mRootView;

    @BindView(R.id.layout_bottom_bar)
    public View mBottomBarLayout;

    @BindView(R.id.top_bar_layout)
    public View mTopBarLayout;

    @BindView(R.id.guide_layout)
    public View mGuideLayout;

    @BindView(R.id.tv_guide)
    public TextView mGuideView;

    @BindView(R.id.x_grid_view)
    public View mXGridView;

    @BindView(R.id.picker_layout)
    public View mJobPickerView;

    @BindView(R.id.cameral_takepic_btn)
    public View mTakePicBtn;

    @BindView(R.id.cameral_local_btn)
    public View mLocalPicBtn;

    @BindView(R.id.close_btn)
    public ImageView mCancelBtn;

    @BindView(R.id.flash_btn)
    public ImageView mFlashTypeBtn;

    @BindView(R.id.left_picker_tv)
    public TextView mLeftPickerView;

    @BindView(R.id.middle_picker_tv)
    public TextView mMiddlePickerView;

    @BindView(R.id.right_picker_tv)
    public TextView mRightPickerView;

    @BindView(R.id.ocr_tips_layout)
    public View mOcrTipsLayout;

    @BindView(R.id.ocr_new_tips_iv11)
    public View mOcrNewTipsIv11;

    @BindView(R.id.ocr_new_tips_iv12)
    public View mOcrNewTipsIv12;

    @BindView(R.id.ocr_new_tips_iv21)
    public View mOcrNewTipsIv21;

    @BindView(R.id.container)
    public LinearLayout container;

    /**
     * Assigned only in showCamera and null until then, so the lifecycle methods and camera helpers
     * check it before use.
     */
    public CameraView mCameraView;

    // 0: flash off, 3: flash on
    public int mFlashType = 0;

    /**
     * Scratch list rebuilt by setViewAttrsForRead and setViewAttrsForSmear; setViewListVisible
     * shows each managed view that is in it and hides every other one.
     */
    public ArrayList<View> mVisibleViewList = new ArrayList<View>();

    public OrientationEventListener mOrientationListener;

    /**
     * Rotation in degrees last applied to the controls, one of 0, -90 or 90, written by
     * PhotoOrientationListener.
     */
    public int mAngle = 0;

    /**
     * Updated only by PhotoOrientationListener while the read job is active; startOrcActivity
     * stores it with the image and uses it to choose the landscape or portrait reader.
     */
    public int mScreenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    /**
     * Filled by initPhoto for album picks or by PhotoCaptureTask for captures, then consumed by
     * startOrcActivity.
     */
    public Bitmap mImage = null;
    public int mDefaultPage = PHOTO_DEFAULT;

    /**
     * The layout must be added to container before findViewById can find camera_view. initData
     * needs mCameraView to attach the fling listener, and initView needs the job initData chose.
     * initView leaves mJobMode at TAKE_PIC_MODE, so the first branch runs; it also creates
     * mOrientationListener, which is why enable comes after it. Camera errors are only printed.
     */
    public void showCamera() {
        LinearLayout mCameraVieLinearLayout = (LinearLayout) LayoutInflater.from(
                PhotoActivity.this).inflate(R.layout.activity_cameraview, null);
        container.addView(mCameraVieLinearLayout);
        mCameraView = (CameraView) findViewById(R.id.camera_view);
        initData();
        initView();
        try {
            if (mJobMode == TAKE_PIC_MODE) {
                mCameraView.onResume();
            } else {
                if (!mCameraView.isPreviewing()) {
                    mCameraView.startPreview();
                }
            }
            mOrientationListener.enable();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Tapping the preview triggers an autofocus.
        mCameraView.setOnClickListener(new PhotoCameraClickListener(PhotoActivity.this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen layout that hides the status bar; on Android P and later the window also
        // draws into the display cutout area.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager
                    .LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        setContentView(R.layout.activity_photo);
        // Binding must follow setContentView so the @BindView fields and @OnClick handler find
        // their views.
        ButterKnife.bind(this);
        viewConfig(getWindow().getDecorView().findViewById(android.R.id.content));
        // The camera is only built once the camera-permission flow goes on from here.
        showCameraRationale();
    }

    /**
     * Shows a dialog that cannot be cancelled: allow opens the app's system settings and finishes,
     * and deny just finishes.
     */
    public void onCameraDenied() {
        showSettingDialog();
    }

    private void showSettingDialog() {
        new AlertDialog.Builder(this).setTitle("去设置").setPositiveButton(R.string.button_allow, new PhotoSettingsClickListener(PhotoActivity.this)).setNegativeButton(R.string.button_deny, new PhotoExitClickListener(PhotoActivity.this)).setCancelable(false)
                .setMessage(R.string.permission_camera_setting).show();
    }

    /**
     * If camera permission is already held, the permission-check call runs straight away.
     * Otherwise an explanation dialog that cannot be cancelled comes first: continue makes the
     * same call and deny closes the activity. getButton only works after show(), hence the chained
     * order that greys the deny button.
     */
    private void showCameraRationale() {
        if (com.baidu.dict.utils.PermissionUtils.hasSelfPermissions(PhotoActivity.this, Manifest.permission.CAMERA)) {
            PhotoActivityPermissionsDispatcher.showCameraWithPermissionCheck(PhotoActivity.this);
        } else {
            new AlertDialog.Builder(this, R.style.PermissionDialog).setTitle(R.string.permission_camera_title).setMessage(R.string.permission_camera_msg).setPositiveButton(R.string.continue_btn, (dialog, which) -> PhotoActivityPermissionsDispatcher.showCameraWithPermissionCheck(PhotoActivity.this)).setNegativeButton(R.string.button_deny, (dialog, which) -> {
                dialog.dismiss();
                finish();
            }).setCancelable(false).show().getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.d("requestCode: " + requestCode + "resultCode: " + resultCode);
        // For an album pick, the chosen file path arrives in the imagePath extra, and a decodable
        // image switches to SELECTED_PIC_MODE, which immediately opens the result screen.
        if (requestCode == Const.LOCAL_PICTURE) {
            if (resultCode == RESULT_OK) {
                String imagePath = data.getStringExtra("imagePath");
                mImage = initPhoto(imagePath);
                if (mImage != null) {
                    setViewAttrs(mJobType, SELECTED_PIC_MODE);
                }
            }
        } else if (requestCode == Const.PHOTO_READ) {
            // On return from the reader, initCamera rebuilds the preview and onResume restarts it
            // according to mJobMode, which is still SELECTED_PIC_MODE after a capture.
            if (mCameraView != null) {
                initCamera();
                onResume();
            }
        } else if (requestCode == Const.PHOTO_SMEAR) {
            if (mCameraView != null) {
                initCamera();
                onResume();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != mCameraView) {
            try {
                if (mJobMode == TAKE_PIC_MODE) {
                    mCameraView.onResume();
                } else if (!mCameraView.isPreviewing()) {
                    mCameraView.startPreview();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mOrientationListener != null) {
            mOrientationListener.enable();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flash is switched off before pausing, so mFlashType and the flash button are back to
        // off when the screen returns.
        if (mFlashType == 3) {
            changeFlashType();
        }
        if (null != mCameraView) {
            mCameraView.onPause();
        }
        if (mOrientationListener != null) {
            mOrientationListener.disable();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCameraView != null)
            mCameraView.stopPreview();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Shows the viewfinder for the chosen job and creates the orientation listener without
     * enabling it.
     */
    private void initView() {
        setViewAttrs(mJobType, TAKE_PIC_MODE);
        registerOrientationListener();
    }

    /**
     * Maps defaultPage to a job. 0 picks read and attaches the fling listener, so only the home
     * page can switch jobs by swiping. 1 and 2 pick read or smear with no swipe.
     */
    private void initData() {
        mDefaultPage = getIntent().getIntExtra("defaultPage", PHOTO_DEFAULT);
        if (mDefaultPage == PHOTO_DEFAULT) {
            mJobType = PHOTO_READ_JOB;
            mCameraView.setOnTouchListener(mOnTouchListener);
        } else if (mDefaultPage == 1) {
            mJobType = PHOTO_READ_JOB;
        } else if (mDefaultPage == 2) {
            mJobType = PHOTO_SMEAR_JOB;
        }
        setPicker();
    }

    /**
     * Opens CropImageActivity; the chosen file path comes back to onActivityResult under
     * Const.LOCAL_PICTURE.
     */
    public void storageCheck() {
        Intent intent = new Intent(this, CropImageActivity.class);
        startActivityForResult(intent, Const.LOCAL_PICTURE);
        overridePendingTransition(R.anim.keep,
                R.anim.bottom_in);
    }

    public void onStorageDenied() {
        PermissionUtils.showSettingDialog(this,
                R.string.permission_setting,
                true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PhotoActivityPermissionsDispatcher.onRequestPermissionsResult(PhotoActivity.this, requestCode, grantResults);
    }

    @OnClick({R.id.cameral_takepic_btn, R.id.cameral_local_btn, R.id.close_btn,
            R.id.flash_btn, R.id.left_picker_tv, R.id.right_picker_tv,
            R.id.ocr_new_tips_iv11, R.id.ocr_new_tips_iv12, R.id.ocr_new_tips_iv21})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.flash_btn:
                changeFlashType();
                break;
            case R.id.close_btn:
                finish();
                break;
            // The capture is only scheduled here, so only an exception thrown while scheduling
            // switches to TAKE_PIC_FAIL_MODE, which records a stat event without changing any
            // view.
            case R.id.cameral_takepic_btn:
                try {
                    onTakePictureBtnClick();
                } catch (Exception e) {
                    setViewAttrs(mJobType, TAKE_PIC_FAIL_MODE);
                    e.printStackTrace();
                }
                break;
            case R.id.cameral_local_btn:
                showStorageRationale();
                break;
            case R.id.left_picker_tv:
                // A side label is empty when its job is already current or the page is fixed to
                // one job, so such taps are ignored.
                if (!TextUtils.isEmpty(mLeftPickerView.getText())) {
                    setViewAttrs(PHOTO_READ_JOB, TAKE_PIC_MODE);
                    setPicker();
                }
                break;
            case R.id.right_picker_tv:
                if (!TextUtils.isEmpty(mRightPickerView.getText())) {
                    setViewAttrs(PHOTO_SMEAR_JOB, TAKE_PIC_MODE);
                    setPicker();
                }
                break;
            // The read tutorial has two steps. The first tip leads to the second, and dismissing
            // the second saves that the tutorial was seen and re-enables the controls that
            // setViewAttrsForRead disabled.
            case R.id.ocr_new_tips_iv11:
                mOcrNewTipsIv11.setVisibility(View.GONE);
                mOcrNewTipsIv12.setVisibility(View.VISIBLE);
                break;
            case R.id.ocr_new_tips_iv12:
                mOcrNewTipsIv12.setVisibility(View.GONE);
                mOcrTipsLayout.setVisibility(View.GONE);
                Persist.set(Persist.Keys.KEY_IS_FIRST_READ, false);
                mXGridView.setVisibility(View.VISIBLE);
                mGuideView.setText(getString(R.string.ocr_guide_text));
                mGuideLayout.setVisibility(View.VISIBLE);
                mTakePicBtn.setEnabled(true);
                mLocalPicBtn.setEnabled(true);
                mFlashTypeBtn.setEnabled(true);
                break;
            // The smear tutorial has a single tip; unlike the read path, dismissing it does not
            // show the grid overlay.
            case R.id.ocr_new_tips_iv21:
                mOcrNewTipsIv21.setVisibility(View.GONE);
                mOcrTipsLayout.setVisibility(View.GONE);
                Persist.set(Persist.Keys.KEY_IS_FIRST_SMEAR, false);
                mGuideView.setText(getString(R.string.ocr_guide_text));
                mGuideLayout.setVisibility(View.VISIBLE);
                mTakePicBtn.setEnabled(true);
                mLocalPicBtn.setEnabled(true);
                mFlashTypeBtn.setEnabled(true);
                break;
            default:
                break;
        }
    }

    /**
     * Same flow as showCameraRationale but for storage, except that deny only dismisses the dialog
     * and keeps the camera open.
     */
    private void showStorageRationale() {
        if (com.baidu.dict.utils.PermissionUtils.hasSelfPermissions(PhotoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            PhotoActivityPermissionsDispatcher.storageCheckWithPermissionCheck(PhotoActivity.this);
        } else {
            new AlertDialog.Builder(this, R.style.PermissionDialog).setTitle(R.string.permission_storage_title).setMessage(R.string.permission_storage_msg).setPositiveButton(R.string.continue_btn, (dialog, which) -> PhotoActivityPermissionsDispatcher.storageCheckWithPermissionCheck(PhotoActivity.this)).setNegativeButton(R.string.button_deny, (dialog, which) -> dialog.dismiss()).setCancelable(false).show().getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
        }
    }


    /**
     * On the home page, the middle label names the current job and the other job sits on the side
     * that a tap or fling moves to. With read current, the right label shows smear; with smear
     * current, the left label shows read. On a fixed page both side labels are empty, which
     * disables the side taps.
     */
    final void setPicker() {
        if (mDefaultPage == PHOTO_DEFAULT) {
            if (mJobType == PHOTO_READ_JOB) {
                mLeftPickerView.setText("");
                mMiddlePickerView.setText("拍照朗读");
                mRightPickerView.setText("拍照识字");
            } else if (mJobType == PHOTO_SMEAR_JOB) {
                mLeftPickerView.setText("拍照朗读");
                mMiddlePickerView.setText("拍照识字");
                mRightPickerView.setText("");
            }
        } else {
            if (mJobType == PHOTO_READ_JOB) {
                mLeftPickerView.setText("");
                mMiddlePickerView.setText("拍照朗读");
                mRightPickerView.setText("");
            } else if (mJobType == PHOTO_SMEAR_JOB) {
                mLeftPickerView.setText("");
                mMiddlePickerView.setText("拍照识字");
                mRightPickerView.setText("");
            }
        }
    }

    /**
     * Toggles between 0 and 3, and any nonzero value goes back to 0. The button's selected state
     * mirrors the flash, and the camera is updated only if it exists.
     */
    private void changeFlashType() {
        if (mFlashType == 0) {
            mFlashType = 3;
            mFlashTypeBtn.setSelected(true);
        } else {
            mFlashType = 0;
            mFlashTypeBtn.setSelected(false);
        }
        if (mCameraView != null) {
            mCameraView.setFlashType(mFlashType);
        }
    }

    /**
     * Posts the capture 100 ms later on a Handler bound to the calling thread's looper; exceptions
     * thrown inside PhotoCaptureTask happen later and do not reach onClick's catch.
     */
    private void onTakePictureBtnClick() throws Exception {
        Handler handler = new Handler();
        handler.postDelayed(new PhotoCaptureTask(PhotoActivity.this), 100);
    }

    /**
     * Returns null for an empty path, a bitmap that is null or has zero size, or a scaling
     * failure, and the caller then stays on the camera. The zero-size check also keeps the ratio
     * division below from dividing by zero.
     */
    private Bitmap initPhoto(String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            return null;
        }
        WindowManager wm = this.getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        Bitmap bitmap = ImageUtil.createBitmap(imagePath, width,
                height);
        if (bitmap == null || bitmap.getWidth() == 0
                || bitmap.getHeight() == 0) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Only images smaller than the screen in both dimensions are enlarged, by the smaller
        // ratio so the result fits. For example, a 1080x1920 screen and a 540x800 image give
        // ratios 2.0 and 2.4; 2.0 is used, producing 1080x1600. An image with either side already
        // at least the screen size keeps its size.
        if (w < width && h < height) {
            float rateWidth = width * 1.0f / w;
            float rateHeight = height * 1.0f / h;
            float temp = 0;
            if (rateWidth < rateHeight) {
                temp = w * rateWidth;
                w = (int) temp;
                temp = h * rateWidth;
                h = (int) temp;
            } else {
                temp = w * rateHeight;
                w = (int) temp;
                temp = h * rateHeight;
                h = (int) temp;
            }
        }
        Bitmap nweBitmap = null;
        try {
            nweBitmap = Bitmap.createScaledBitmap(bitmap, w, h, false);
        } catch (Exception e) {
            return null;
        }
        return nweBitmap;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (mTakePicBtn.getVisibility() != View.VISIBLE) {
                    finish();
                    return true;
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * The single entry point for changing job or mode: it stores both, then lays out the views.
     * Switching to smear first clears any rotation the orientation listener left on the controls,
     * since that listener acts only for the read job.
     */
    final void setViewAttrs(int jobType, int jobMode) {
        mJobType = jobType;
        mJobMode = jobMode;
        if (mJobType == PHOTO_READ_JOB) {
            setViewAttrsForRead();
        } else if (mJobType == PHOTO_SMEAR_JOB) {
            resetViews();
            setViewAttrsForSmear();
        }
    }

    /**
     * The read viewfinder always shows the three controls. On first use it shows the tutorial tip
     * and disables the controls until onClick dismisses it; otherwise it shows the grid and guide.
     * A selected picture is handed to startOrcActivity.
     */
    private void setViewAttrsForRead() {
        mVisibleViewList.clear();
        if (mJobMode == TAKE_PIC_MODE) {
            mVisibleViewList.add(mTakePicBtn);
            mVisibleViewList.add(mLocalPicBtn);
            mVisibleViewList
                    .add(mFlashTypeBtn);

            if (Persist.getBoolean(Persist.Keys.KEY_IS_FIRST_READ)) {
                mVisibleViewList.add(mOcrTipsLayout);
                mVisibleViewList.add(mOcrNewTipsIv11);
                mTakePicBtn.setEnabled(false);
                mLocalPicBtn.setEnabled(false);
                mFlashTypeBtn.setEnabled(false);
            } else {
                mVisibleViewList.add(mXGridView);
                mVisibleViewList.add(mGuideLayout);
                mGuideView.setText(getString(R.string.ocr_guide_text));
            }

            setViewListVisible(mVisibleViewList);
            // The preview is reconfigured every time the mode switches back to TAKE_PIC_MODE.
            initCamera();
            StatService.onEvent(PhotoActivity.this, "kPhotoReadTakePic", "拍照朗读-入口");
        } else if (mJobMode == TAKE_PIC_FAIL_MODE) {
            StatService.onEvent(PhotoActivity.this, "kPhotoReadTakePicFail", "拍照朗读-拍照失败");
        } else if (mJobMode == SELECTED_PIC_MODE) {
            startOrcActivity();
            StatService.onEvent(PhotoActivity.this, "kPhotoReadTakePicLocal", "拍照朗读-读取相册");
        }
    }

    /**
     * Mirrors the read layout, except that first use shows a single tip and the normal view omits
     * the grid and sets its own guide text.
     */
    private void setViewAttrsForSmear() {
        mVisibleViewList.clear();
        if (mJobMode == TAKE_PIC_MODE) {
            mVisibleViewList.add(mTakePicBtn);
            mVisibleViewList.add(mLocalPicBtn);
            mVisibleViewList
                    .add(mFlashTypeBtn);

            if (Persist.getBoolean(Persist.Keys.KEY_IS_FIRST_SMEAR)) {
                mVisibleViewList.add(mOcrTipsLayout);
                mVisibleViewList.add(mOcrNewTipsIv21);
                mTakePicBtn.setEnabled(false);
                mLocalPicBtn.setEnabled(false);
                mFlashTypeBtn.setEnabled(false);
            } else {
                mVisibleViewList.add(mGuideLayout);
                mGuideView.setText("对正文字方向");
            }
            setViewListVisible(mVisibleViewList);
            initCamera();
            StatService.onEvent(PhotoActivity.this, "kPhotoSmearTakePic", "拍照涂抹-入口");
        } else if (mJobMode == TAKE_PIC_FAIL_MODE) {
            StatService.onEvent(PhotoActivity.this, "kPhotoSmearTakePicFail", "拍照涂抹-拍照失败");
        } else if (mJobMode == SELECTED_PIC_MODE) {
            startOrcActivity();
            StatService.onEvent(PhotoActivity.this, "kPhotoSmearTakePicLocal", "拍照涂抹-读取相册");
        }
    }

    /**
     * The image and orientation go through PhotoDataUtil rather than the intent, and the result
     * screen returns to onActivityResult with Const.PHOTO_READ or Const.PHOTO_SMEAR. Read opens
     * the landscape screen for either landscape orientation and portrait otherwise; smear ignores
     * orientation when choosing its screen.
     */
    private void startOrcActivity() {
        if (mImage != null) {
            PhotoDataUtil.putImage(mImage, mScreenOrientation);
            if (mJobType == PHOTO_READ_JOB) {
                Intent intent;
                if (mScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || mScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                    intent = new Intent(this, PhotoReadActivityLand.class);
                } else {
                    intent = new Intent(this, PhotoReadActivityPort.class);
                }
                intent.putExtra("screenOrientation", mScreenOrientation);
                startActivityForResult(intent, Const.PHOTO_READ);
            } else if (mJobType == PHOTO_SMEAR_JOB) {
                Intent intent = new Intent(this, PhotoSmearActivity.class);
                startActivityForResult(intent, Const.PHOTO_SMEAR);
            }
        }
    }

    /**
     * Each call replaces the listener, which starts disabled; showCamera and onResume enable it.
     */
    private void registerOrientationListener() {
        mOrientationListener = new PhotoOrientationListener(PhotoActivity.this, PhotoActivity.this);
    }

    /**
     * Rotates the view around its centre over 500 ms; fillAfter keeps it drawn at the end angle
     * until resetViews calls clearAnimation.
     */
    private void rotateView(View view, int angleFrom, int angleTo) {
        RotateAnimation ra = new RotateAnimation(angleFrom,
                angleTo, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        ra.setFillAfter(true);
        ra.setDuration(500);
        view.startAnimation(ra);
    }

    /**
     * The capture button is not rotated; only these four controls follow the device orientation.
     */
    final void rotateViews(int angleFrom, int angleTo) {
        rotateView(mLocalPicBtn, angleFrom, angleTo);
        rotateView(mFlashTypeBtn, angleFrom, angleTo);
        rotateView(mGuideLayout, angleFrom, angleTo);
        rotateView(mCancelBtn, angleFrom, angleTo);
    }

    private void resetViews() {
        mLocalPicBtn.clearAnimation();
        mFlashTypeBtn.clearAnimation();
        mGuideLayout.clearAnimation();
        mCancelBtn.clearAnimation();
    }

    /**
     * Each of the nine managed views is shown if it is in list and set to GONE otherwise. Views
     * outside this array, such as the pickers and the close button, are never changed here.
     */
    private void setViewListVisible(ArrayList<View> list) {
        View[] views = {mXGridView, mTakePicBtn, mLocalPicBtn, mFlashTypeBtn,
                mGuideLayout, mOcrTipsLayout, mOcrNewTipsIv11, mOcrNewTipsIv12, mOcrNewTipsIv21};
        for (View view : Arrays.asList(views)) {
            if (list.indexOf(view) == -1) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Created with the instance, but attached to the camera view only by initData on the home
     * page.
     */
    public View.OnTouchListener mOnTouchListener = new PhotoTouchListener(PhotoActivity.this);

    /**
     * Does nothing until showCamera has created the camera view. It clears the view's state,
     * rewires the operation callbacks and starts a preview with autofocus; any failure is only
     * printed.
     */
    private void initCamera() {
        if (mCameraView == null) {
            return;
        }

        mCameraView.clear();

        mCameraView.setOnOperationCamraListener(new PhotoCameraOperationListener(PhotoActivity.this));
        try {
            mCameraView.setDefaultPreviewCallback();
            mCameraView.setCameraMode(true);
            mCameraView.setBestPreviewSize();
            mCameraView.startPreview();
            mCameraView.autoFocus();//自动对焦
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies three text-size levels to the guide, picker and album-button, and focus-hint text,
     * and colours the middle picker (the current job) differently from the white labels.
     */
    private void viewConfig(View view) {
        ViewConfig.setTextSize(view, new int[]{R.id.tv_guide}, ViewConfig.TEXT_SIZE_T3);
        ViewConfig.setTextSize(view, new int[]{R.id.cameral_local_btn,
                R.id.left_picker_tv,
                R.id.middle_picker_tv,
                R.id.right_picker_tv}, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextSize(view, new int[]{R.id.tv_focuse_screen}, ViewConfig.TEXT_SIZE_T5);
        ViewConfig.setTextColor(view, new int[]{R.id.tv_guide, R.id.cameral_local_btn,
                R.id.tv_focuse_screen, R.id.left_picker_tv, R.id.right_picker_tv}, "#FFFFFF");
        ViewConfig.setTextColor(view, new int[]{R.id.middle_picker_tv}, "#FFCE7B");
    }
}
