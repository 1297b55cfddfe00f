/*
 * Shows a captured photo for cropping, uploads the crop for text recognition and reads the
 * recognized text aloud. The integer mode in mJobMode drives every screen change: setViewAttrs
 * stores a mode and setViewAttrsForRead shows the matching views, starts or stops speech and logs
 * a statistics event. A commit posts the crop through AsyncHttpClient, and
 * OcrJsonHttpResponseHandler validates the reply in checkOrcResult before switching to the success
 * or fail mode. Success loads the JSON into the list adapter and starts speech at once. MyHandler
 * receives progress messages and scrolls and highlights the list unless the user is scrolling it
 * by hand.
 */
package com.baidu.dict.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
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
import com.baidu.kc.statistics.internal.SourceTracker;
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
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;

public class PhotoReadActivityPort extends BaseActivity {
    /**
     * Mode codes 11 to 20 are only compared inside setViewAttrsForRead, onClick and the lifecycle
     * methods, so their values just need to stay distinct.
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
    /**
     * Kept apart from the progress message code 1 that MyHandler also handles.
     */
    public static final int MSG_LISTVEW_MOVE = 101;
    public static int count = 1;

    @BindView(R.id.root)
    public View mRootView;
    @BindView(R.id.top_bar_layout)
    public View mTopBarLayout;
    @BindView(R.id.crop_image_view)
    public CropImageView mCropImageView;
    @BindView(R.id.cameral_retake_btn)
    public View mRetakePicBtn;
    @BindView(R.id.cameral_resmear_btn)
    public TextView mResmearBtn;
    @BindView(R.id.share_btn)
    public ImageView mShareBtn;
    @BindView(R.id.cameral_commit_btn)
    public View mCommitBtn;
    @BindView(R.id.tips_tv)
    public TextView mTipsView;
    @BindView(R.id.layout_bottom_bar)
    public View mBottomBarLayout;
    @BindView(R.id.ocr_no_result_layout)
    public View mOcrNoResultLayout;
    @BindView(R.id.photo_read_result_layout)
    public View mPhotoReadResultLayout;
    @BindView(R.id.play_voice_btn)
    public View mPlayVoiceBtn;
    @BindView(R.id.play_voice_gif_btn)
    public GifView mPlayVoiceGifBtn;
    @BindView(R.id.lv_photo_read_result)
    public ListView mPhotoReadResultListView;
    @BindView(R.id.camera_local_btn)
    public View mLocalPicBtn;
    @BindView(R.id.camera_retake_btn_right)
    public View mRetakePicBtnRight;
    @BindView(R.id.close_btn)
    public ImageView mCancelBtn;

    /**
     * Current screen state, one of the mode constants; checkOrcResult writes it directly and
     * setViewAttrs applies it.
     */
    public int mJobMode;
    /**
     * Read from the launching intent, defaulting to reverse portrait, and used only to choose
     * vertical tip text in changeTextLayout.
     */
    public int mScreenOrientation;

    public JSONObject mOcrResultData = null;

    public Handler mHandler;
    /**
     * Replaced by a fresh client with the same 15000 timeout on every postToServer call.
     */
    public AsyncHttpClient client = new AsyncHttpClient(15000);
    /**
     * Reused scratch list, cleared at the start of each setViewAttrsForRead call.
     */
    public ArrayList<View> mVisibleViewList = new ArrayList<View>();

    public PhotoReadResultListViewAdapter mPhotoReadResultAdapter = null;

    public PhotoReadActivityPort() {

    }

    /**
     * Holds the activity weakly so that delayed messages still queued after the activity is gone
     * do not keep it alive; each message first checks that the activity still exists.
     */
    private static class MyHandler extends Handler {
        public WeakReference<PhotoReadActivityPort> mActivity;

        public MyHandler(PhotoReadActivityPort activity) {
            mActivity = new WeakReference<PhotoReadActivityPort>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            PhotoReadActivityPort activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                // arg1 is a character offset into the adapter's full text; progress is ignored
                // unless the result layout is showing.
                case 1:
                    if (activity.mPhotoReadResultLayout.getVisibility() == View.VISIBLE) {
                        int pos = msg.arg1;

                        // An offset at or past the end means reading is done, e.g. with text of
                        // length 50 an arg1 of 50 switches to FINISH_VOICE_MODE and clears the
                        // highlight with -1.
                        if (pos >= activity.mPhotoReadResultAdapter.getText().length()) {
                            activity.setViewAttrs(FINISH_VOICE_MODE);
                            activity.mPhotoReadResultAdapter.setProcess(-1);
                        } else {
                            int listPos = activity.mPhotoReadResultAdapter.getProgressPosition(pos);
                            // -1 means no row for this offset, so neither scrolling nor highlight
                            // changes.
                            if (listPos != -1) {
                                // While the user is scrolling by hand the highlight still moves
                                // but the list does not jump to the row.
                                if (!activity.mResultReview) {
                                    activity.mPhotoReadResultListView.setSelection(listPos);
                                }
                                activity.mPhotoReadResultAdapter.setProcess(pos);
                            }
                        }
                    }
                    break;
                case MSG_LISTVEW_MOVE:
                    // Sent 3000 ms after a finger lifts, so auto-follow resumes only after that
                    // pause.
                    activity.mResultReview = false;
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Statistics hook that runs before the base class onCreate.
        SourceTracker.aspectOf().onCreate(this);
        super.onCreate(savedInstanceState);
        // Window flags and format are set before setContentView so that the first layout already
        // uses them.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.activity_photo_read_port);
        // Binding must come before viewConfig and initView, which read the bound views.
        ButterKnife.bind(this);
        viewConfig(getWindow().getDecorView().findViewById(android.R.id.content));

        initData();
        // Creates mHandler and mTtsUtil; the list touch listener posts to mHandler and later modes
        // call mTtsUtil.
        initHandler();
        initView();
        initAdapter();
    }

    /**
     * True from the first move of a manual scroll until the delayed MSG_LISTVEW_MOVE arrives.
     */
    public boolean mResultReview = false;

    private void initView() {
        setCropImageView();
        setViewAttrs(SMEAR_PIC_MODE);
        mPhotoReadResultListView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP:
                        // After the user scrolls the result list, auto-follow resumes with a delay
                        if (mResultReview) {
                            Message msg = Message.obtain();
                            msg.what = MSG_LISTVEW_MOVE;
                            // Every finger lift posts its own delayed message, and the first to
                            // arrive clears the flag.
                            mHandler.sendMessageDelayed(msg, 3000);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mResultReview = true;
                        break;
                }
                // Returning false leaves the event to the ListView so that scrolling still works.
                return false;
            }
        });
    }

    private void setCropImageView() {
        mImage = PhotoDataUtil.getImage();
        if (mImage != null) {
            // The crop view gets the full width but half the height, e.g. an 800 by 1200 image
            // gives 800 by 600.
            mCropImageView.setDrawable(mImage, mImage.getWidth(), mImage.getHeight() / 2);
        }
    }

    public Bitmap mImage = null;

    private void initData() {
        // The current photo comes from PhotoDataUtil; with no photo the activity finishes.
        mScreenOrientation = getIntent().getIntExtra("screenOrientation", ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
        mImage = PhotoDataUtil.getImage();
        if (mImage == null) {
            finish();
        }
    }

    @OnClick({R.id.cameral_retake_btn, R.id.cameral_commit_btn, R.id.cameral_resmear_btn, R.id.close_btn,
            R.id.play_voice_btn, R.id.play_voice_gif_btn, R.id.share_btn, R.id.camera_local_btn, R.id.camera_retake_btn_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cameral_retake_btn:
            case R.id.camera_retake_btn_right:
                setViewAttrs(RETAKE_PIC_MODE);
                break;
            case R.id.camera_local_btn:
                showStorageRationale();
                break;
            case R.id.close_btn:
                finish();
                break;
            case R.id.cameral_commit_btn:
                // Sends the request first, then shows the recognizing tip; the reply later
                // replaces the mode.
                onCommitBtnClick();
                setViewAttrs(OCR_PIC_MODE);
                break;
            case R.id.cameral_resmear_btn:
                setViewAttrs(SMEAR_AGAIN_MODE);
                break;
            case R.id.play_voice_btn:
                // After a pause the same button resumes where reading stopped, otherwise it speaks
                // the whole text again from the start.
                if (mJobMode == PAUSE_VOICE_MODE) {
                    setViewAttrs(RESUME_VOICE_MODE);
                } else {
                    setViewAttrs(PLAY_VOICE_MODE);
                }
                break;
            case R.id.play_voice_gif_btn:
                setViewAttrs(PAUSE_VOICE_MODE);
                break;
            case R.id.share_btn:
                shareResult();
                break;
        }
    }

    /**
     * Runs only once both storage permissions are held; the generated dispatcher calls it, and the
     * picked image comes back in onActivityResult.
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE})
    public void storageCheck() {
        Intent intent = new Intent(this, CropImageActivity.class);
        startActivityForResult(intent, Const.LOCAL_PICTURE);
        overridePendingTransition(R.anim.keep, R.anim.bottom_in);
    }

    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE})
    public void onStorageDenied() {
        PermissionUtils.showSettingDialog(this, R.string.permission_setting, false);
    }

    /**
     * When access is already granted it goes straight to the dispatcher; otherwise an explanation
     * dialog comes first, and only its continue button starts the permission request.
     */
    private void showStorageRationale() {
        boolean isCameraPermisson = com.baidu.dict.utils.PermissionUtils.hasSelfPermissions(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        if (isCameraPermisson) {
            PhotoReadActivityPortPermissionsDispatcher.storageCheckWithPermissionCheck(this);
        } else {
            final AlertDialog dialog = new AlertDialog.Builder(this, R.style.PermissionDialog)
                    .setTitle(R.string.permission_storage_title)
                    .setMessage(R.string.permission_storage_msg)
                    .setPositiveButton(R.string.continue_btn, (dialog1, which) ->
                            PhotoReadActivityPortPermissionsDispatcher.storageCheckWithPermissionCheck(this))
                    .setNegativeButton(R.string.button_deny, (dialog12, which) -> dialog12.dismiss())
                    .setCancelable(false)
                    .show();
            // The dialog buttons exist only after show(), so the gray text color must be set after
            // it.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
        }
    }

    private void onCommitBtnClick() {
        try {
            // Sends only the cropped region; the null byte array leaves the request to the bitmap.
            postToServer(mCropImageView.getCropImage(), null);

            setViewAttrs(mJobMode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Top and bottom bars are hidden while the root view is captured and shown again right after,
     * so they do not appear in the shared image.
     */
    private void shareResult() {
        try {
            mTopBarLayout.setVisibility(View.INVISIBLE);
            mBottomBarLayout.setVisibility(View.INVISIBLE);
            Bitmap bitmap = ImageUtil.takeScreenShot(mRootView);
            mTopBarLayout.setVisibility(View.VISIBLE);
            mBottomBarLayout.setVisibility(View.VISIBLE);
            // Combines the screenshot with the share banner image, then saves it to a file whose
            // path goes into the share config.
            bitmap = ViewUtil.getShareImage(bitmap
                    , ImageUtil.drawableToBitmap(getResources().getDrawable(R.drawable.ocr_share_banner)));
            StatService.onEvent(this, "pra_share_result", "拍照朗读-分享结果");
            String path = ShareUtils.saveImageData(this, bitmap);
            ShareConfig config = new ShareConfig();
            config.setImage(path);
            config.setContent("#拍照朗读#\n我正在使用示例词典，遇到生僻字、不认识的词语，随手一拍就知道~");
            ShareUtils.share(this, config);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Offline, no request is sent; the tip is hidden and a toast is shown, and a request error
     * that throws switches straight to the fail mode.
     */
    public void postToServer(Bitmap bitmap, byte[] bytes) {
        if (NetUtil.isNetworkAvailable()) {
            OcrJsonHttpResponseHandler responseHandler = new OcrJsonHttpResponseHandler();
            client = new AsyncHttpClient(15000);
            try {
                L.d("start request post");
                client.post(HttpManager.BASE_URL + "v2/ocr_read", getOcrParams(bitmap, bytes), responseHandler);
            } catch (Exception e) {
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
        if (bitmap != null) {
            // Each side is cut to a third by integer division before upload, e.g. 1200 by 900
            // becomes 400 by 300.
            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 3, bitmap.getHeight() / 3, false);
            ByteArrayInputStream is = new ByteArrayInputStream(ImageUtil.bitmap2Bytes(bitmap));
            params.put(this, "image", bitmap);
        }
        return params;
    }

    /**
     * Runs the reply check and then applies whatever mode checkOrcResult set; any request failure
     * goes to the fail mode.
     */
    class OcrJsonHttpResponseHandler extends HttpStringCallback {
        @Override
        public void onSuccess(int statusCode, String response, Map<String, String> headers) {
            L.d(response);
            checkOrcResult(response);
            setViewAttrs(mJobMode);
        }

        @Override
        public void onFailure(Throwable error, String content) {
            super.onFailure(error, content);
            setViewAttrs(OCR_PIC_FAIL_MODE);
        }
    }

    /**
     * Single entry point for mode changes: stores the mode, then updates the views for it.
     */
    private void setViewAttrs(int mode) {
        mJobMode = mode;
        setViewAttrsForRead();
    }

    private void setViewAttrsForRead() {
        mVisibleViewList.clear();
        // Crop-editing state: the commit button, tip, crop view, right-hand retake button and
        // local-picture button are visible, and the crop frame can be moved.
        if (mJobMode == SMEAR_PIC_MODE) {
            mVisibleViewList.add(mCommitBtn);
            mVisibleViewList.add(mTipsView);
            mVisibleViewList.add(mCropImageView);
            mVisibleViewList.add(mRetakePicBtnRight);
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
            // Failure shows the no-result layout with the play button disabled and the crop frame
            // locked and hidden.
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

            // The adapter must hold the new result before PLAY_VOICE_MODE reads its text below.
            mPhotoReadResultAdapter.setResultDataArray(mOcrResultData);
            mTipsView.setText(changeTextLayout("点击开始朗读"));
            mResmearBtn.setText("重选");
            mCropImageView.setTouchable(false);
            mCropImageView.showCrop(false);
            mPlayVoiceGifBtn.setGifResource(R.drawable.gif_play_voice);
            mPlayVoiceBtn.setEnabled(true);
            // Recursive switch that starts speech at once, so the success state lasts only through
            // this call.
            setViewAttrs(PLAY_VOICE_MODE);
            StatService.onEvent(this, "kPhotoReadRegzSuccess", "拍照朗读-识别成功");
        } else if (mJobMode == SMEAR_AGAIN_MODE) {
            mVisibleViewList.add(mCommitBtn);
            mVisibleViewList.add(mCropImageView);
            mVisibleViewList.add(mTipsView);
            mVisibleViewList.add(mRetakePicBtnRight);
            mVisibleViewList.add(mLocalPicBtn);
            setViewListVisible(mVisibleViewList);

            mCommitBtn.setEnabled(true);
            mCommitBtn.setSelected(false);
            mTipsView.setVisibility(View.VISIBLE);
            mTipsView.setText(changeTextLayout("点击✓开始识别"));
            mCropImageView.setTouchable(true);
            mCropImageView.showCrop(true);

            // Re-selecting stops any speech in progress and hides the animated play button.
            mPlayVoiceGifBtn.setVisibility(View.GONE);
            mPlayVoiceGifBtn.pause();
            mTtsUtil.stop();
            StatService.onEvent(this, "kPhotoReadReSmear", "拍照朗读-重选");
        } else if (mJobMode == RETAKE_PIC_MODE) {
            // Retake finishes this activity.
            finish();
            StatService.onEvent(this, "kPhotoReadRetakePic", "拍照朗读-重拍");
        } else if (mJobMode == PLAY_VOICE_MODE) {
            mPlayVoiceBtn.setVisibility(View.GONE);
            mPlayVoiceGifBtn.setVisibility(View.VISIBLE);
            mPlayVoiceGifBtn.play();
            // Speech always begins at the start of the adapter's full text; progress comes back
            // through mHandler.
            String content = mPhotoReadResultAdapter.getText();
            mTtsUtil.speak(content);
            StatService.onEvent(this, "kPhotoReadPortSpeak", "拍照朗读-开始播报");
        } else if (mJobMode == PAUSE_VOICE_MODE) {
            mPlayVoiceBtn.setVisibility(View.VISIBLE);
            mPlayVoiceGifBtn.setVisibility(View.GONE);
            // Pause and finish stop the animation and pause speech in the same way and only log
            // different events.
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

    // In landscape orientations the tip text is laid out vertically, one character per line
    private String changeTextLayout(String text) {
        // Existing line breaks are removed first so that each line holds exactly one character.
        String newText = text.replace("\n", "");
        if (mScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || mScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < newText.length(); i++) {
                sb.append(newText.charAt(i));
                sb.append('\n');
            }
            newText = sb.toString().substring(0, sb.length() - 1);
        }
        return newText;
    }

    /**
     * Created in initHandler with mHandler, which it receives for progress reporting.
     */
    public TtsUtil mTtsUtil = null;

    /**
     * Each of the twelve views in the fixed array is shown only if it is in the given list and
     * hidden with GONE otherwise, so a state needs to list only what it shows.
     */
    private void setViewListVisible(final ArrayList<View> visibleList) {
        View[] viewArray = {mCropImageView, mRetakePicBtn, mResmearBtn, mShareBtn, mCommitBtn,
                mTipsView, mOcrNoResultLayout, mPhotoReadResultLayout, mPlayVoiceBtn,
                mPlayVoiceGifBtn, mLocalPicBtn, mRetakePicBtnRight};
        List<View> viewList = Arrays.asList(viewArray);
        for (View view : viewList) {
            if (visibleList.indexOf(view) == -1) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initAdapter() {
        mPhotoReadResultAdapter = new PhotoReadResultListViewAdapter(this);
        mPhotoReadResultListView.setAdapter(mPhotoReadResultAdapter);
    }

    /**
     * Starts from success and moves to fail on an empty reply, unparsable JSON, a nonzero errno, a
     * missing data key, an empty data array or an empty first row. Example:
     * {"errno":0,"data":[["x"]]} stays success, while "data":[[]] fails. optInt returns 0 when
     * errno is missing, so a missing errno counts as success.
     */
    private void checkOrcResult(String response) {
        try {
            mJobMode = OCR_PIC_SUCCESS_MODE;
            if (response == null || response.isEmpty()) {
                mJobMode = OCR_PIC_FAIL_MODE;
                return;
            }
            // Kept in a field because OCR_PIC_SUCCESS_MODE passes it to the adapter.
            mOcrResultData = new JSONObject(response);
            int errNo = mOcrResultData.optInt("errno");
            if (errNo != 0) {
                mJobMode = OCR_PIC_FAIL_MODE;
            } else if (mOcrResultData.has("data")) {
                JSONArray ocrLinesData = mOcrResultData.optJSONArray("data");
                if (ocrLinesData == null || ocrLinesData.length() < 1 || (ocrLinesData.optJSONArray(0)).length() < 1) {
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
     * The same handler serves as progress receiver for the speech helper and as target for the
     * list-touch timer.
     */
    private void initHandler() {
        mHandler = new MyHandler(this);
        mTtsUtil = new TtsUtil(this, mHandler);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lifecycle pause and resume apply only while the voice plays (PLAY_ or RESUME_VOICE_MODE).
        if (mJobMode == PLAY_VOICE_MODE || mJobMode == RESUME_VOICE_MODE) {
            mTtsUtil.resume();
        }
        AudioMonitor.pausePlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume so that speech is paused only if it was playing.
        if (mJobMode == PLAY_VOICE_MODE || mJobMode == RESUME_VOICE_MODE) {
            mTtsUtil.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the crop view and the speech helper when the activity is destroyed.
        mCropImageView.clear();
        mTtsUtil.clear();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the answer to the generated dispatcher, which then calls storageCheck or
        // onStorageDenied.
        PhotoReadActivityPortPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Applies shared text sizes and colors to the tip and button labels.
     */
    private void viewConfig(View rootView) {
        ViewConfig.setTextSize(rootView, new int[]{R.id.tv_tip_failed}, ViewConfig.TEXT_SIZE_T3);
        ViewConfig.setTextSize(rootView, new int[]{R.id.cameral_retake_btn, R.id.cameral_resmear_btn, R.id.tv_tip_retake,
                R.id.tv_tip_skill, R.id.camera_retake_btn_right, R.id.camera_local_btn}, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextSize(rootView, new int[]{R.id.tips_tv, R.id.tv_tip_skill_content}, ViewConfig.TEXT_SIZE_T5);
        ViewConfig.setTextColor(rootView, new int[]{R.id.tv_tip_failed, R.id.tv_tip_skill}, "#333333");
        ViewConfig.setTextColor(rootView, new int[]{R.id.cameral_retake_btn, R.id.cameral_resmear_btn,
                R.id.tips_tv, R.id.camera_retake_btn_right, R.id.camera_local_btn}, "#FFFFFF");
        ViewConfig.setTextColor(rootView, new int[]{R.id.tv_tip_skill_content, R.id.tv_tip_retake}, "#555555");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful local-picture pick replaces the photo; a null bitmap from initPhoto
        // keeps the current one.
        if (requestCode == Const.LOCAL_PICTURE && resultCode == RESULT_OK) {
            mImage = initPhoto(data.getStringExtra("imagePath"));
            if (mImage != null) {
                // Uses the same half-height crop area as setCropImageView.
                mCropImageView.setDrawable(mImage, mImage.getWidth(), mImage.getHeight() / 2);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Decodes the file bounded by the screen size, rejects a missing path, a failed decode or a
     * zero-sized result, and scales small images up to fit. Example: screen 1080 by 1920 and image
     * 540 by 800 give ratios 2.0 and 2.4; the smaller, 2.0, keeps both sides on screen, giving
     * 1080 by 1600.
     */
    private Bitmap initPhoto(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        WindowManager windowManager = getWindowManager();
        int screenWidth = windowManager.getDefaultDisplay()
                .getWidth();
        int screenHeight = windowManager.getDefaultDisplay()
                .getHeight();
        Bitmap targetBitmap = ImageUtil.createBitmap(filePath,
                screenWidth, screenHeight);
        if (targetBitmap == null) {
            return null;
        } else if (targetBitmap.getWidth() == 0 || targetBitmap.getHeight() == 0) {
            return null;
        }
        int targetWidth = targetBitmap.getWidth();
        int targetHeight = targetBitmap.getHeight();

        // Upscaling happens only when both sides are smaller than the screen; otherwise the
        // decoded size is kept.
        if (targetWidth < screenWidth && targetHeight < screenHeight) {
            float ratioW = (float) screenWidth / targetWidth;
            float ratioH = (float) screenHeight / targetHeight;

            if (ratioW < ratioH) {
                targetWidth = (int) (targetWidth * ratioW);
                targetHeight = (int) (targetHeight * ratioW);
            } else {
                targetWidth = (int) (targetWidth * ratioH);
                targetHeight = (int) (targetHeight * ratioH);

            }
        }

        // A scaling failure returns null, and the caller then keeps the previous image.
        try {
            return Bitmap.createScaledBitmap(targetBitmap,
                    targetWidth,
                    targetHeight, false);
        } catch (Exception e) {
            return null;
        }
    }
}
