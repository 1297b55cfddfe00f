/*
 * Shows a captured photo in a crop view, sends the selected region to an OCR endpoint, lists the
 * recognized text, reads it aloud and shares a screenshot of the result. One integer, mJobMode,
 * drives the screen: every button, the network callback and the speech-progress handler call
 * setViewAttrs, and setViewAttrsForRead then shows, hides and enables views for that mode. An OCR
 * reply is parsed by checkOrcResult, which only picks the next mode; the callback then renders it.
 * A success moves straight into reading aloud. A weakly referenced Handler shared with TtsUtil
 * receives reading-progress messages and a delayed message that restarts auto-scrolling after the
 * user scrolls the list.
 */
package com.baidu.dict.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.adapter.PhotoReadResultListViewAdapter;
import com.baidu.dict.audio.AudioMonitor;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.share.ShareConfig;
import com.baidu.dict.tts.TtsUtil;
import com.baidu.dict.utils.CommToastUtil;
import com.baidu.dict.utils.Const;
import com.baidu.dict.utils.PermissionUtils;
import com.baidu.dict.utils.PhotoDataUtil;
import com.baidu.dict.utils.ShareUtils;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.utils.ViewUtil;
import com.baidu.dict.widget.GifView;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.base.BaseActivity;
import com.baidu.rp.lib.http2.AsyncHttpClient;
import com.baidu.rp.lib.http2.HttpStringCallback;
import com.baidu.rp.lib.http2.RequestParams;
import com.baidu.rp.lib.util.ImageUtil;
import com.baidu.rp.lib.util.L;
import com.baidu.rp.lib.util.NetUtil;
import com.hcz017.cropimage.CropImageView;

import java.io.ByteArrayInputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhotoReadActivityLand extends BaseActivity {
    /**
     * The values 11 to 20 are the possible values of mJobMode, each with its own branch in
     * setViewAttrsForRead. MSG_LISTVEW_MOVE is a Handler message code, not a mode.
     */
    public static final int RETAKE_PIC_MODE = 11;
    public static final int SMEAR_PIC_MODE = 12;
    public static final int SMEAR_AGAIN_MODE = 13;
    public static final int OCR_PIC_MODE = 14;
    public static final int OCR_PIC_SUCCESS_MODE = 15;
    public static final int OCR_PIC_FAIL_MODE = 16;
    public static final int PLAY_VOICE_MODE = 17;
    public static final int PAUSE_VOICE_MODE = 18;
    public static final int RESUME_VOICE_MODE = 19;
    public static final int FINISH_VOICE_MODE = 20;
    public static final int MSG_LISTVEW_MOVE = 0x65;

    public static int count = 1;

    /**
     * Current screen mode. It is written by setViewAttrs, and directly by checkOrcResult and
     * postToServer. onPause and onResume read it to decide whether speech was running.
     */
    public int mJobMode; //Job mode
    /**
     * Taken from the launching intent, with 0 when the extra is absent. changeTextLayout stacks
     * tip text vertically only for 0 or 8.
     */
    public int mScreenOrientation;
    /**
     * Holds the whole parsed server reply. It is handed unchanged to the adapter when the mode
     * becomes OCR_PIC_SUCCESS_MODE.
     */
    public JSONObject mOcrResultData = null;  //Picture document data
    public AsyncHttpClient client = new AsyncHttpClient(15000);
    /**
     * Scratch list reused on every render. setViewAttrsForRead clears it first, so the views
     * listed in one mode never carry over into the next.
     */
    public ArrayList<View> mVisibleViewList = new ArrayList<View>();
    public PhotoReadResultListViewAdapter mPhotoReadResultAdapter = null;
    public TtsUtil mTtsUtil = null;
    public Handler mHandler;
    public Bitmap mImage = null;
    /**
     * True while the user is dragging the result list. While it is set, progress messages update
     * the highlight but do not jump the list to the spoken row.
     */
    public boolean mResultReview = false;

    @BindView(R.id.root)
    public View mRootView;
    @BindView(R.id.top_bar_layout)
    public View mTopBarLayout;
    @BindView(R.id.tips_tv)
    public TextView mTipsView;
    @BindView(R.id.crop_image_view)
    public CropImageView mCropImageView;
    @BindView(R.id.close_btn)
    public ImageView mCancelBtn;
    @BindView(R.id.cameral_retake_btn)
    public View mRetakePicBtn;
    @BindView(R.id.cameral_resmear_btn)
    public TextView mResmearBtn;
    @BindView(R.id.cameral_commit_btn)
    public View mCommitBtn;
    @BindView(R.id.ocr_no_result_layout)
    public View mOcrNoResultLayout;
    @BindView(R.id.photo_read_result_layout)
    public View mPhotoReadResultLayout;
    @BindView(R.id.lv_photo_read_result)
    public ListView mPhotoReadResultListView;
    @BindView(R.id.share_btn)
    public ImageView mShareBtn;
    @BindView(R.id.play_voice_btn)
    public View mPlayVoiceBtn;
    @BindView(R.id.play_voice_gif_btn)
    public GifView mPlayVoiceGifBtn;
    @BindView(R.id.camera_local_btn)
    public View mLocalPicBtn;
    @BindView(R.id.layout_bottom_bar)
    public View mBottomBarLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters. Binding must come before viewConfig and initView, which use bound
        // views. initData loads mImage before initView hands it to the crop view. initHandler
        // creates mTtsUtil, which the lifecycle methods and voice modes call.
        super.onCreate(savedInstanceState);
        // 全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.activity_photo_read_land);
        ButterKnife.bind(this);
        viewConfig(getWindow().getDecorView().findViewById(Window.ID_ANDROID_CONTENT));
        initData();
        initHandler();
        initView();
        initAdapter();
        L.d("onCreate");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a reading that was actually running is resumed. A user pause (PAUSE_VOICE_MODE) or
        // finished reading stays silent when the screen returns.
        if (mJobMode == PLAY_VOICE_MODE || mJobMode == RESUME_VOICE_MODE) {
            mTtsUtil.resume();
        }
        AudioMonitor.pausePlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses speech without changing mJobMode, so onResume can tell that it should resume.
        if (mJobMode == PLAY_VOICE_MODE || mJobMode == RESUME_VOICE_MODE) {
            mTtsUtil.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the crop view and the speech engine that this screen owns.
        mCropImageView.clear();
        mTtsUtil.clear();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // 设置截图模式
        setCropImageView();
        // 设置为选择图片区域界面
        setViewAttrs(SMEAR_PIC_MODE);
        // A drag sets mResultReview. Each finger lift while reviewing queues MSG_LISTVEW_MOVE for
        // 3000 ms later, which clears the flag. Returning false lets the list still handle
        // scrolling itself.
        mPhotoReadResultListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        mResultReview = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        if (mResultReview) {
                            Message message = Message.obtain();
                            message.what = MSG_LISTVEW_MOVE;
                            mHandler.sendMessageDelayed(message, 3000);
                        }
                        break;
                    default:

                }
                return false;
            }
        });

    }

    /**
     * 设置截图模式
     */
    private void setCropImageView() {
        if (mImage != null) {
            mCropImageView.setDrawable(mImage, mImage.getWidth() / 2, mImage.getHeight()); // 加载初始图片
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // For example, a caller that omits the extra gets 0, the vertical-text case.
        mScreenOrientation = getIntent().getIntExtra("screenOrientation", 0);// 读取手机方向
        mImage = PhotoDataUtil.getImage();
        // Without an image from PhotoDataUtil there is nothing to crop, so the screen closes. The
        // rest of onCreate still runs, and setCropImageView skips the null image.
        if (mImage == null) {
            finish();
        }
    }

    @OnClick({R.id.close_btn, // 点击拍照界面左上角取消按钮
            R.id.cameral_retake_btn, // 点击“重拍”按钮
            R.id.cameral_resmear_btn, // 点击“重选”按钮
            R.id.cameral_commit_btn,// 点击"✓"按钮
            R.id.share_btn, // 点击分享按钮
            R.id.play_voice_gif_btn,
            R.id.play_voice_btn,
            R.id.camera_local_btn // 点击"相册"按钮
    })
    public void onClick(View view) {
        // Commit posts the crop first and then switches to OCR_PIC_MODE. The reply arrives later
        // through OcrJsonHttpResponseHandler, which sets the final mode. The animated icon is
        // visible only while speaking, so tapping it pauses.
        switch (view.getId()) {
            case R.id.close_btn:
                finish();
                break;
            case R.id.cameral_commit_btn: // 提交识别
                onCommitBtnClick();
                setViewAttrs(OCR_PIC_MODE);
                break;
            case R.id.cameral_resmear_btn: // 重新选择
                setViewAttrs(SMEAR_AGAIN_MODE);
                break;
            case R.id.cameral_retake_btn: // 重拍
                setViewAttrs(RETAKE_PIC_MODE);
                break;
            case R.id.play_voice_gif_btn:
                setViewAttrs(PAUSE_VOICE_MODE);
                return;
            case R.id.play_voice_btn:
                // Only an explicit pause resumes. After FINISH_VOICE_MODE the mode is not
                // PAUSE_VOICE_MODE, so a tap starts reading the whole text again from the start.
                if (mJobMode == PAUSE_VOICE_MODE) {
                    setViewAttrs(RESUME_VOICE_MODE); // 恢复播报
                } else {
                    setViewAttrs(PLAY_VOICE_MODE);
                }
            return;
            case R.id.share_btn:
                shareResult();
                break;
            case R.id.camera_local_btn:
                showStorageRationale();
                break;
            default:
                break;
        }
    }

    /**
     * Runs once storage access is available, through the dispatcher. It opens CropImageActivity
     * with request code Const.LOCAL_PICTURE, which onActivityResult handles.
     */
    public void storageCheck() {
        Intent intent = new Intent(this, CropImageActivity.class);
        startActivityForResult(intent, Const.LOCAL_PICTURE);
        overridePendingTransition(R.anim.keep, R.anim.bottom_in);
    }


    /**
     * Invoked when storage permission is refused. It shows a dialog about the permission setting
     * instead of opening the picker.
     */
    public void onStorageDenied() {
        PermissionUtils.showSettingDialog(this, R.string.permission_setting, false);
    }


    private void showStorageRationale() {
        // When either storage permission is missing, the rationale dialog is shown first. Continue
        // hands off to the dispatcher, which requests access and then calls storageCheck. Deny
        // only dismisses the dialog, and its button is greyed. If both permissions are already
        // held, the dispatcher is called directly.
        if (!com.baidu.dict.utils.PermissionUtils.hasSelfPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE})) {
            new AlertDialog.Builder(this, R.style.PermissionDialog)
                    .setTitle(R.string.permission_storage_title)
                    .setMessage(R.string.permission_storage_msg)
                    .setPositiveButton(R.string.continue_btn, (dialog, which) -> PhotoReadActivityLandPermissionsDispatcher.storageCheckWithPermissionCheck(this))
                    .setNegativeButton(R.string.button_deny, (dialog, which) -> dialog.dismiss())
                    .setCancelable(false)
                    .show()
                    .getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(Color.GRAY);
        } else {
            PhotoReadActivityLandPermissionsDispatcher.storageCheckWithPermissionCheck(this);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results so the dispatcher can call storageCheck or the denial path.
        PhotoReadActivityLandPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * 提交图片
     */
    private void onCommitBtnClick() {
        // Only the cropped bitmap is sent; bytes is passed as null. Any exception is printed and
        // leaves the mode unchanged.
        try {
            postToServer(mCropImageView.getCropImage(), null);
            setViewAttrs(mJobMode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享识别结果
     */
    private void shareResult() {
        // The top and bottom bars are hidden only for the duration of the screenshot, so the
        // shared image shows the picture and results without controls. They are restored before
        // the banner is combined with the screenshot and the file is saved for sharing.
        try {
            // 隐藏分享按钮等界面
            mTopBarLayout.setVisibility(View.INVISIBLE);
            mBottomBarLayout.setVisibility(View.INVISIBLE);
            Bitmap bitMap = ImageUtil.takeScreenShot(mRootView);
            mTopBarLayout.setVisibility(View.VISIBLE);
            mBottomBarLayout.setVisibility(View.VISIBLE);
            Bitmap bitmap = ViewUtil.getShareImage(bitMap, ImageUtil.drawableToBitmap(getResources().getDrawable(R.drawable.ocr_share_banner)));
            StatService.onEvent(this, "pra_share_result", "拍照朗读-分享结果");
            String imagePath = ShareUtils.saveImageData(this, bitmap);
            ShareConfig model = new ShareConfig();
            model.setContent("#拍照朗读#\n我正在使用示例词典，遇到生僻字、不认识的词语，随手一拍就知道~");
            model.setImage(imagePath);
            ShareUtils.share(this, model);
            overridePendingTransition(R.anim.keep, R.anim.bottom_in);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 发送到服务端识别
     */
    public void postToServer(Bitmap bitmap, byte[] bytes) {
        // When offline, nothing is sent and the mode is left alone. onClick then sets
        // OCR_PIC_MODE, which shows "网络错误!" and keeps commit enabled so the user can retry.
        if (NetUtil.isNetworkAvailable()) {
            OcrJsonHttpResponseHandler responseHandler = new OcrJsonHttpResponseHandler();
            try {
                L.d("start request post:" + mJobMode);
                client.post(HttpManager.BASE_URL + "v2/ocr_read", getOcrParams(bitmap, bytes), responseHandler);
            } catch (Exception e) {
                // Covers exceptions thrown while building or posting the request. Failures of the
                // request itself arrive later in onFailure.
                mJobMode = OCR_PIC_FAIL_MODE;
                setViewAttrs(OCR_PIC_FAIL_MODE);
                L.d(e.toString());
            }
        } else {
            mTipsView.setVisibility(View.GONE);
            CommToastUtil.showToast(this, "网络异常，请检查网络后重试");
        }
    }

    private RequestParams getOcrParams(Bitmap bitmap, byte[] bytes) {
        RequestParams params = HttpManager.createBaseRequestParams(this);
        // The image is shrunk to a third in each dimension with integer division before upload.
        // For example, 1200x900 becomes 400x300, and 1000x700 becomes 333x233. With a null bitmap
        // only the base parameters are sent.
        if (bitmap != null) {
            // 统一使用缩放后的图片
            Bitmap scaleBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 3,
                    bitmap.getHeight() / 3, false);
            byte[] cBytes = ImageUtil.bitmap2Bytes(scaleBitmap);
            ByteArrayInputStream swapStream = new ByteArrayInputStream(cBytes);
            params.put(this, "image", scaleBitmap);
        }
        return params;
    }

    /**
     * 根据界面模式改变界面布局
     * RETAKE_PIC_MODE 重拍
     * SMEAR_PIC_MODE 选择图片区域后
     * SMEAR_AGAIN_MODE 重新选择图片区域
     * OCR_PIC_MODE 正在识别图片区域
     * OCR_PIC_SUCCESS_MODE 已经识别完成，显示在界面上
     * OCR_PIC_FAIL_MODE 识别失败
     *
     * @param jobMode 界面模式
     */
    private void setViewAttrs(int jobMode) {
        // Every state change goes through here so the stored mode and the layout stay in step.
        // OCR_PIC_SUCCESS_MODE calls back in with PLAY_VOICE_MODE, so after a success the stored
        // mode ends as PLAY_VOICE_MODE.
        mJobMode = jobMode;
        setViewAttrsForRead();
    }

    /**
     * 根据界面模式改变界面布局
     * RETAKE_PIC_MODE 重拍
     * SMEAR_PIC_MODE 选择图片区域后
     * SMEAR_AGAIN_MODE 重新选择图片区域
     * OCR_PIC_MODE 正在识别图片区域
     * OCR_PIC_SUCCESS_MODE 已经识别完成，显示在界面上
     * OCR_PIC_FAIL_MODE 识别失败
     */
    private void setViewAttrsForRead() {
        // Branches that call setViewListVisible replace the visibility of all eleven managed
        // views. OCR_PIC_MODE and the voice modes only touch the views they name, leaving the rest
        // as the previous mode set them.
        mVisibleViewList.clear();
        if (mJobMode == SMEAR_PIC_MODE) {
            mVisibleViewList.add(mCommitBtn);
            mVisibleViewList.add(mRetakePicBtn);
            mVisibleViewList.add(mTipsView);
            mVisibleViewList.add(mCropImageView);
            mVisibleViewList.add(mLocalPicBtn);
            setViewListVisible(mVisibleViewList);
            mCommitBtn.setEnabled(true);
            mCommitBtn.setSelected(false);
            mTipsView.setText(changeTextLayout("点击✓开始识别"));
            mCropImageView.setTouchable(true);
            mCropImageView.showCrop(true);
        } else if (mJobMode == OCR_PIC_MODE) {
            mTipsView.setVisibility(View.VISIBLE);
            if (NetUtil.isNetworkAvailable()) {
                mTipsView.setText(changeTextLayout("正在识别..."));
                mCommitBtn.setEnabled(false);
            } else {
                mTipsView.setText("网络错误!");
                mCommitBtn.setEnabled(true);
            }
            mCropImageView.showCrop(true);
        } else if (mJobMode == OCR_PIC_FAIL_MODE) {
            mVisibleViewList.add(mOcrNoResultLayout);
            mVisibleViewList.add(mPlayVoiceBtn);
            mVisibleViewList.add(mResmearBtn);
            mVisibleViewList.add(mCropImageView);
            mVisibleViewList.add(mRetakePicBtn);
            setViewListVisible(mVisibleViewList);
            mResmearBtn.setText("重选");
            mCropImageView.setTouchable(false);
            mCropImageView.showCrop(false);
            mPlayVoiceBtn.setEnabled(false);
            StatService.onEvent(this, "kPhotoReadRegzFail", "拍照朗读-识别失败");
        } else if (mJobMode == OCR_PIC_SUCCESS_MODE) {
            mVisibleViewList.add(mPhotoReadResultLayout);
            mVisibleViewList.add(mPlayVoiceBtn);
            mVisibleViewList.add(mResmearBtn);
            mVisibleViewList.add(mCropImageView);
            mVisibleViewList.add(mRetakePicBtn);
            mVisibleViewList.add(mShareBtn);
            mVisibleViewList.add(mTipsView);
            setViewListVisible(mVisibleViewList);
            mPhotoReadResultAdapter.setResultDataArray(mOcrResultData);
            mTipsView.setText(changeTextLayout("点击开始朗读"));
            mResmearBtn.setText("重选");
            mCropImageView.setTouchable(false);
            mCropImageView.showCrop(false);
            mPlayVoiceGifBtn.setGifResource(R.drawable.gif_play_voice);
            mPlayVoiceBtn.setEnabled(true);
            setViewAttrs(PLAY_VOICE_MODE);
            StatService.onEvent(this, "kPhotoReadRegzSuccess", "拍照朗读-识别成功");
        } else if (mJobMode == SMEAR_AGAIN_MODE) {
            mVisibleViewList.add(mCommitBtn);
            mVisibleViewList.add(mRetakePicBtn);
            mVisibleViewList.add(mCropImageView);
            mVisibleViewList.add(mTipsView);
            mVisibleViewList.add(mLocalPicBtn);
            setViewListVisible(mVisibleViewList);
            mCommitBtn.setEnabled(true);
            mCommitBtn.setSelected(false);
            mTipsView.setVisibility(View.VISIBLE);
            mTipsView.setText(changeTextLayout("点击✓开始识别"));
            mCropImageView.setTouchable(true);
            mCropImageView.showCrop(true);
            mPlayVoiceGifBtn.setVisibility(View.GONE);
            mPlayVoiceGifBtn.pause();
            mTtsUtil.stop();
            StatService.onEvent(this, "kPhotoReadReSmear", "拍照朗读-重选");
        } else if (mJobMode == RETAKE_PIC_MODE) {
            finish();
            StatService.onEvent(this, "kPhotoReadRetakePic", "拍照朗读-重拍");
        } else if (mJobMode == PLAY_VOICE_MODE) { // 播放语音
            mPlayVoiceBtn.setVisibility(View.GONE);
            mPlayVoiceGifBtn.setVisibility(View.VISIBLE);
            mPlayVoiceGifBtn.play();
            mTtsUtil.speak(mPhotoReadResultAdapter.getText());
            StatService.onEvent(this, "kPhotoReadSpeak", "拍照朗读-开始播报");
        } else if (mJobMode == PAUSE_VOICE_MODE) {
            mPlayVoiceBtn.setVisibility(View.VISIBLE);
            mPlayVoiceGifBtn.setVisibility(View.GONE);
            mPlayVoiceGifBtn.pause();
            mTtsUtil.pause();
            StatService.onEvent(this, "kPhotoReadPauseSpeak", "拍照朗读-暂停播报 ");
        } else if (mJobMode == RESUME_VOICE_MODE) {
            mPlayVoiceBtn.setVisibility(View.GONE);
            mPlayVoiceGifBtn.setVisibility(View.VISIBLE);
            mPlayVoiceGifBtn.play();
            mTtsUtil.resume();
            StatService.onEvent(this, "kPhotoReadResumeSpeak", "拍照朗读-恢复播报");
        } else if (mJobMode == FINISH_VOICE_MODE) {
            mPlayVoiceBtn.setVisibility(View.VISIBLE);
            mPlayVoiceGifBtn.setVisibility(View.GONE);
            mPlayVoiceGifBtn.pause();
            mTtsUtil.pause();
            StatService.onEvent(this, "kPhotoReadStopSpeak", "拍照朗读-停止播报");
        }
    }

    /**
     * modify TextView to show vertical text
     */
    private String changeTextLayout(String srcStr) {
        // Newlines are removed first. In orientations 0 and 8, a newline is placed after every
        // character and the last one is cut off, so "ab" becomes "a\nb" and reads top to bottom.
        // Callers pass non-empty literals; an empty string would reach substring(0, -1) and throw.
        srcStr = srcStr.replace("\n", "");
        if (mScreenOrientation != 0 && mScreenOrientation != 8) {
            return srcStr;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < srcStr.length(); i++) {
            builder.append(srcStr.charAt(i));
            builder.append('\n');
        }

        return builder.toString().substring(0, builder.length() - 1);
    }

    /**
     * 需要显示的view
     */
    private void setViewListVisible(ArrayList<View> viewList) {
        // Exactly these eleven views are managed: each is shown if listed and set to GONE
        // otherwise. The top bar, the bottom bar and the result list itself are never changed
        // here.
        View[] allView = {mCropImageView, mRetakePicBtn, mResmearBtn, mShareBtn, mCommitBtn,
                mTipsView, mOcrNoResultLayout, mPhotoReadResultLayout, mPlayVoiceBtn, mPlayVoiceGifBtn,
                mLocalPicBtn};
        for (View tmpView : Arrays.asList(allView)) {
            if (viewList.indexOf(tmpView) == -1) {
                tmpView.setVisibility(View.GONE);
            } else {
                tmpView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        // Must exist before any success render or progress message, both of which call the
        // adapter.
        mPhotoReadResultAdapter = new PhotoReadResultListViewAdapter(this);
        mPhotoReadResultListView.setAdapter(mPhotoReadResultAdapter);
    }

    /**
     * 处理识别结果
     */
    private void checkOrcResult(String ocrResultStr) {
        // Only chooses mJobMode; the caller renders it. Success needs errno equal to 0 (a missing
        // errno also reads as 0) and a non-empty "data" array whose first element is a non-empty
        // array, as in {"errno":0,"data":[["…"]]}. An empty reply, bad JSON or a non-zero errno
        // selects OCR_PIC_FAIL_MODE.
        try {
            mJobMode = OCR_PIC_SUCCESS_MODE;
            if (ocrResultStr == null || ocrResultStr.isEmpty()) {
                mJobMode = OCR_PIC_FAIL_MODE;
                return;
            }
            mOcrResultData = new JSONObject(ocrResultStr);
            int resultFlag = mOcrResultData.optInt("errno");
            if (resultFlag != 0) {
                mJobMode = OCR_PIC_FAIL_MODE;
            } else if (mOcrResultData.has("data")) {
                JSONArray dataArr = mOcrResultData.optJSONArray("data");
                if (dataArr == null || dataArr.length() < 1 || dataArr.optJSONArray(0).length() < 1) {
                    mJobMode = OCR_PIC_FAIL_MODE;
                }
            } else {
                mJobMode = OCR_PIC_FAIL_MODE;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            mJobMode = OCR_PIC_FAIL_MODE;
        }
    }

    /**
     * Holds the activity weakly, so the 3000 ms delayed message cannot keep a closed screen alive.
     * Messages that arrive after the activity has been collected are dropped.
     */
    private static class MyHandler extends Handler {
        public WeakReference<PhotoReadActivityLand> mActivity;

        public MyHandler(PhotoReadActivityLand activity) {
            mActivity = new WeakReference<PhotoReadActivityLand>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PhotoReadActivityLand activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                // arg1 is a character offset into the adapter text. When the offset is at or past
                // the text length, for example 12 for a 12-character text, reading is marked
                // finished and setProcess(-1) is called. Otherwise the offset is mapped to a list
                // row, the highlight moves, and the list jumps to that row unless the user is
                // scrolling.
                case 1:
                    if (activity.mPhotoReadResultLayout.getVisibility() == View.VISIBLE) {
                        int pos = msg.arg1;
                        if (pos >= activity.mPhotoReadResultAdapter.getText().length()) {
                            activity.setViewAttrs(FINISH_VOICE_MODE);
                            activity.mPhotoReadResultAdapter.setProcess(-1);
                        } else {
                            int position = activity.mPhotoReadResultAdapter.getProgressPosition(pos);
                            if (position != -1) {
                                if (!activity.mResultReview) {
                                    activity.mPhotoReadResultListView.setSelection(position);
                                }
                                activity.mPhotoReadResultAdapter.setProcess(pos);
                            }
                        }
                    }
                    break;
                case MSG_LISTVEW_MOVE:
                    // Restores auto-scrolling once the delay after the user's last drag has
                    // passed.
                    activity.mResultReview = false;
                    break;
                default:
                    break;
            }
        }
    }

    private void initHandler() {
        // The same handler serves the touch listener's delayed message and TtsUtil, which receives
        // it at construction.
        MyHandler myHandler = new MyHandler(this);
        this.mHandler = myHandler;
        mTtsUtil = new TtsUtil(this, myHandler);
    }

    /**
     * 设置界面文字大小和颜色
     */
    private void viewConfig(View view) {
        //标题字体
        ViewConfig.setTextSize(view, new int[]{R.id.tv_tip_failed}, ViewConfig.TEXT_SIZE_T3);
        //页面内文字
        ViewConfig.setTextSize(view, new int[]{R.id.cameral_retake_btn, R.id.cameral_resmear_btn,
                R.id.tv_tip_retake, R.id.tv_tip_skill, R.id.camera_local_btn
        }, ViewConfig.TEXT_SIZE_T4);
        // tips
        ViewConfig.setTextSize(view, new int[]{R.id.tips_tv, R.id.tv_tip_skill_content}, ViewConfig.TEXT_SIZE_T5);
        //页面内颜色
        ViewConfig.setTextColor(view, new int[]{R.id.tv_tip_failed, R.id.tv_tip_skill,
        }, "#333333");
        // Colours are given as hex strings for each listed view id, applied beneath the content
        // view before initView runs.
        ViewConfig.setTextColor(view, new int[]{R.id.cameral_retake_btn, R.id.cameral_resmear_btn,
                R.id.tips_tv, R.id.camera_local_btn
        }, "#FFFFFF");
        ViewConfig.setTextColor(view, new int[]{R.id.tv_tip_skill_content, R.id.tv_tip_retake,
        }, "#555555");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful local-picture pick is handled. The chosen file replaces the crop
        // image, but the current mode and layout are not changed.
        if (requestCode == Const.LOCAL_PICTURE && resultCode == RESULT_OK) {
            String filePath = data.getStringExtra("imagePath");
            mImage = initPhoto(filePath);
            if (mImage != null) {
                mCropImageView.setDrawable(mImage, mImage.getWidth() / 2, mImage.getHeight()); // 加载初始图片
            }
        }
    }


    /**
     * An inner class, so the callbacks can update this activity's mode and views. onSuccess lets
     * checkOrcResult choose the mode, while onFailure always shows the failure layout.
     */
    class OcrJsonHttpResponseHandler extends HttpStringCallback {
        public OcrJsonHttpResponseHandler() {
            super();
        }

        @Override
        public void onSuccess(int statusCode, String content) {
            L.d(content);
            checkOrcResult(content);
            setViewAttrs(mJobMode);
        }

        @Override
        public void onFailure(Throwable error, String content) {
            super.onFailure(error, content);
            setViewAttrs(OCR_PIC_FAIL_MODE);
        }
    }

    /**
     * Decodes the file against the screen size. If the bitmap is smaller than the screen in both
     * dimensions, it is enlarged by the smaller ratio so it fits without distortion. For a
     * 1920x1080 screen and a 960x720 image, the ratios are 2.0 and 1.5, and 1.5 gives 1440x1080.
     * An empty path, a failed decode or a failed scale returns null, and the caller then keeps the
     * old image.
     */
    private Bitmap initPhoto(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        WindowManager manager = this.getWindowManager();
        int width = manager.getDefaultDisplay().getWidth();
        int height = manager.getDefaultDisplay().getHeight();
        Bitmap bitmap = ImageUtil.createBitmap(filePath, width, height);
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return null;
        }
        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();
        int shownViewWidth = width;
        int shownViewHeight = height;
        if (imageWidth < shownViewWidth && imageHeight < shownViewHeight) {
            float ratioX = shownViewWidth * 1.0F / imageWidth;
            float ratioY = shownViewHeight * 1.0F / imageHeight;
            if (ratioX < ratioY) {
                imageWidth = (int) (imageWidth * ratioX);
                imageHeight = (int) (imageHeight * ratioX);
            } else {
                imageWidth = (int) (imageWidth * ratioY);
                imageHeight = (int) (imageHeight * ratioY);
            }
        }
        Bitmap bmResult = null;
        try {
            bmResult = Bitmap.createScaledBitmap(bitmap, imageWidth, imageHeight, false);
        } catch (Exception e) {
        }
        return bmResult;
    }

}
