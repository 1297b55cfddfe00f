/*
 * Shows a captured photo on a ScrawlView, lets the user smear over the words to read, uploads the
 * smeared crop for recognition, and then shows either the results or a failure layout. One
 * integer, mJobMode, drives the screen. setViewAttrs stores a mode and setViewAttrsForSmear shows,
 * hides and enables views to match it. The path runs onCreate → initData (loads the image) →
 * initView (SMEAR_PIC_MODE), a finished stroke → AFTER_SMEAR_MODE, and commit → postToServer plus
 * OCR_PIC_MODE. The response handler's checkOrcResult then picks the success or fail mode and
 * re-applies it. Save and share first need storage permission, routed through
 * PermissionsDispatcher.
 */
package com.baidu.dict.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.share.ShareConfig;
import com.baidu.dict.utils.CommToastUtil;
import com.baidu.dict.utils.PermissionUtils;
import com.baidu.dict.utils.PhotoDataUtil;
import com.baidu.dict.utils.RLEencoding;
import com.baidu.dict.utils.ShareUtils;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.utils.ViewUtil;
import com.baidu.dict.utils.router.RouterUtils;
import com.baidu.dict.utils.router.SchemeUtils;
import com.baidu.dict.widget.OcrResultView;
import com.baidu.humkit.router.BhkRouter;
import com.baidu.kc.statistics.internal.SourceTracker;
import com.baidu.kc.statistics.internal.ViewClickAspect;
import com.baidu.kc.toast.ToastHelper;
import com.baidu.kc.tools.utils.FileSaveUtils;
import com.baidu.kc.tools.utils.MediaInsertWrapper;
import com.baidu.kc.tools.utils.MimeType;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.base.BaseActivity;
import com.baidu.rp.lib.http2.AsyncHttpClient;
import com.baidu.rp.lib.http2.HttpStringCallback;
import com.baidu.rp.lib.http2.RequestParams;
import com.baidu.rp.lib.util.ImageUtil;
import com.baidu.rp.lib.util.L;
import com.baidu.rp.lib.util.NetUtil;
import com.baidu.rp.lib.widget.ScrawlView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class PhotoSmearActivity extends BaseActivity {

    /**
     * Mode codes are only ever compared for equality in setViewAttrsForSmear, so their numeric
     * order carries no meaning.
     */
    public static final int RETAKE_PIC_MODE = 11;

    public static final int SMEAR_PIC_MODE = 12;

    public static final int AFTER_SMEAR_MODE = 13;

    public static final int SMEAR_AGAIN_MODE = 14;

    public static final int SMEAR_CONTINUE_MODE = 15;

    public static final int OCR_PIC_MODE = 16;

    public static final int OCR_PIC_SUCCESS_MODE = 17;

    public static final int OCR_PIC_FAIL_MODE = 18;

    /**
     * ButterKnife fills these fields in onCreate after setContentView, so any view access before
     * that bind finds null.
     */
    @BindView(R.id.root)
    public View mRootView;

    @BindView(R.id.scraw_view)
    public ScrawlView mScrawlView;

    @BindView(R.id.ocr_result_view)
    public OcrResultView mOcrResultView;

    @BindView(R.id.ocr_no_result_layout)
    public View mOcrNoResultLayout;

    @BindView(R.id.cameral_retake_btn)
    public View mRetakePicBtn;

    @BindView(R.id.cameral_resmear_btn)
    public TextView mResmearBtn;

    @BindView(R.id.close_btn)
    public ImageView mCancelBtn;

    @BindView(R.id.tips_tv)
    public TextView mTipsView;

    @BindView(R.id.cameral_save_btn)
    public View mCameralSaveBtn;

    @BindView(R.id.cameral_commit_btn)
    public View mCommitBtn;

    @BindView(R.id.share_btn)
    public ImageView mShareBtn;

    @BindView(R.id.layout_bottom_bar)
    public View mBottomBarLayout;

    @BindView(R.id.top_bar_layout)
    public View mTopBarLayout;

    /**
     * Written through setViewAttrs, and also directly by checkOrcResult, which leaves the views
     * stale until setViewAttrs(mJobMode) runs.
     */
    public int mJobMode;

    /**
     * Holds the whole parsed OCR response, including responses later judged failures, and is
     * handed to OcrResultView in OCR_PIC_SUCCESS_MODE.
     */
    public JSONObject mOcrResultData = null;

    /**
     * Shared client used only for the recognition POST in postToServer.
     */
    public AsyncHttpClient client = new AsyncHttpClient(15000);

    /**
     * Scratch list rebuilt on each mode switch. AFTER_SMEAR_MODE and OCR_PIC_MODE leave it empty
     * and never call setViewListVisible, so they change single views only.
     */
    public ArrayList<View> mVisibleViewList = new ArrayList<>();

    /**
     * Source photo taken from PhotoDataUtil in initData and drawn by the ScrawlView.
     */
    public Bitmap mImage = null;

    /**
     * Routes a tapped result by its "type" field. "baike" opens WebDetailActivity with the item's
     * url. "detail" goes through the router and returns early. Any other type opens the Flutter
     * search page when online, or NewSearchActivity when offline.
     */
    public OcrResultView.OnItemClickListener mOnItemClickListener = new OcrResultView.OnItemClickListener() {

        @Override
        public void onItemClick(View view, JSONObject data, int position) {
            // Null or empty items are ignored, so a blank cell tap does nothing.
            if (data == null || data.length() == 0) { return; }
            String type = data.optString("type");
            Intent intent;
            if ("baike".equals(type)) {
                StatService.onEvent(PhotoSmearActivity.this, "kPhotoSmearBaike", "拍照涂抹-识别结果进百科");
                intent = new Intent(PhotoSmearActivity.this, WebDetailActivity.class);
                intent.putExtra("url", data.optString("url"));
            } else if ("detail".equals(type)) {
                // The "zuci" key only picks which statistics event is logged; navigation is the
                // same either way.
                if (data.has("zuci")){
                    StatService.onEvent(PhotoSmearActivity.this, "kPhotoSmearAnswer", "拍照涂抹-组词/成语答案实体点击");
                } else {
                    StatService.onEvent(PhotoSmearActivity.this, "kPhotoSmearEnterDetail", "拍照涂抹-识别结果进详情");
                }
                String router = data.optString("router");
                // A server-supplied router string takes priority. Otherwise a word-search scheme
                // is built from "word", and nothing happens if that scheme comes back empty.
                if (!TextUtils.isEmpty(router)){
                    RouterUtils.router(view.getContext(), router);
                } else {
                    String word = data.optString("word");
                    String uri = SchemeUtils.INSTANCE.makeWordTermScheme(word, "search");
                    if (!TextUtils.isEmpty(uri)){
                        RouterUtils.router(view.getContext(), uri);
                    }
                }
                // Router navigation is already done here, so the shared startActivity and
                // transition below must be skipped; intent is never assigned on this path.
                return;
            } else {
                StatService.onEvent(PhotoSmearActivity.this, "kPhotoSmearResultMore", "拍照涂抹-组词/成语填空的查看更多");
                String word = data.optString("word");
                // Online, the Flutter page opens with page code 1 and returns. Offline, the method
                // falls through to start the native search activity.
                if (NetUtil.isNetworkAvailable()){
                    Map<String, Object> params = new HashMap<>();
                    params.put("query", word);
                    BhkRouter.Companion.openFlutter("searchResult", params, 1);
                    return;
                } else {
                    intent = new Intent(PhotoSmearActivity.this, NewSearchActivity.class);
                    intent.putExtra("query", word);
                }
            }
            // Reached only from the "baike" branch and the offline search branch, both of which
            // assign intent.
            startActivity(intent);
            overridePendingTransition(R.anim.page_right_in, R.anim.page_left_out);
        }

        @Override
        public void onItemReportErrorClick(String word) {
            if (mScrawlView != null) {
                Bitmap bitmap = mScrawlView.getCropedBitmap();
                RequestParams params = HttpManager
                        .createBaseRequestParams(mScrawlView.getContext());
                // The image is optional; the word is always sent, even when no crop exists.
                if (bitmap != null) {
                    params.put(getApplicationContext(), "com.baidu.ocr.recognitionImage", bitmap);
                }
                params.put("com.baidu.ocr.recognitionResult", word);
                HttpManager.ocrResultReport(params, new HttpStringCallback() {

                    @Override
                    public void onSuccess(int statusCode, String responseBody) {
                        super.onSuccess(statusCode, responseBody);
                    }
                });
            }
        }
    };

    public ScrawlView.OnScrawListener mOnScrawListener = new ScrawlView.OnScrawListener() {

        @Override
        public void onScrawStarted(ScrawlView view) {

        }

        @Override
        public void onScrawFinished(ScrawlView view) {
            setViewAttrs(AFTER_SMEAR_MODE);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SourceTracker.aspectOf().onCreate(this);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.activity_photo_smear);
        ButterKnife.bind(this);
        View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        viewConfig(rootView);
        initData();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and relies on mScrawlView still being bound.
        mScrawlView.clear();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void initView() {
        // The mode is applied first, which clears the ScrawlView, and only then is the photo set
        // as its source.
        setViewAttrs(SMEAR_PIC_MODE);
        mScrawlView.setSrcBitmap(mImage);
        mScrawlView.setOnScrawListener(mOnScrawListener);
        mOcrResultView.setOnItemClickListener(mOnItemClickListener);
    }

    private void initData() {
        mImage = PhotoDataUtil.getImage();
        // Without a photo there is nothing to smear, so the activity closes itself.
        if (mImage == null) {
            finish();
        }
    }

    @OnClick({R.id.cameral_retake_btn, R.id.cameral_resmear_btn, R.id.share_btn,
            R.id.cameral_save_btn, R.id.cameral_commit_btn, R.id.close_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            // The request goes out before the UI enters OCR_PIC_MODE. If offline, postToServer
            // hides the tip, then OCR_PIC_MODE shows it again with a network error and re-enables
            // commit.
            case R.id.cameral_commit_btn:
                onCommitBtnClick();
                setViewAttrs(OCR_PIC_MODE);
                break;
            case R.id.share_btn:
                // Share and save share one permission path; the boolean picks which protected
                // method runs once storage access is held.
                showStorageRationale(false);
                break;
            case R.id.cameral_retake_btn:
                setViewAttrs(RETAKE_PIC_MODE);
                break;
            case R.id.cameral_resmear_btn:
                setViewAttrs(SMEAR_AGAIN_MODE);
                break;
            case R.id.cameral_save_btn:
                showStorageRationale(true);
                break;
            case R.id.close_btn:
                finish();
                break;
            default:
                break;
        }
    }

    private void showStorageRationale(final boolean isSave) {
        // When both storage permissions are missing, an explanatory dialog comes first. "Continue"
        // starts the permission request, and "deny" only dismisses the dialog, so nothing is saved
        // or shared.
        if (!com.baidu.dict.utils.PermissionUtils.hasSelfPermissions(this,
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
            new AlertDialog.Builder(this, R.style.PermissionDialog)
                    .setTitle(R.string.permission_storage_title)
                    .setMessage(R.string.permission_storage_msg)
                    .setPositiveButton(R.string.continue_btn, (dialog, which) -> {
                        // The click listener gets a DialogInterface, so the statistics aspect is
                        // called only when that object is also a View.
                        if (dialog instanceof View) {
                            ViewClickAspect.aspectOf().onItemClickLambda((View) dialog);
                        }
                        if (isSave) {
                            PhotoSmearActivityPermissionsDispatcher.storageCheck4SaveWithPermissionCheck(PhotoSmearActivity.this);
                        } else {
                            PhotoSmearActivityPermissionsDispatcher.storageCheck4ShareWithPermissionCheck(PhotoSmearActivity.this);
                        }
                    })
                    .setNegativeButton(R.string.button_deny, (dialog, which) -> dialog.dismiss())
                    .setCancelable(false).show().getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(Color.GRAY);
        } else {
            if (isSave){
                // With both permissions already granted, the dispatcher is called directly and
                // skips the rationale.
                PhotoSmearActivityPermissionsDispatcher.storageCheck4SaveWithPermissionCheck(PhotoSmearActivity.this);
            } else {
                PhotoSmearActivityPermissionsDispatcher.storageCheck4ShareWithPermissionCheck(PhotoSmearActivity.this);
            }
        }
    }

    private void onCommitBtnClick() {
        // A null crop means no request is sent, yet onClick still switches to OCR_PIC_MODE.
        Bitmap bitmap = mScrawlView.getCropedBitmap();
        if (bitmap != null) {
            postToServer(bitmap);
        }
    }

    @NeedsPermission(value = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"})
    public void storageCheck4Share() {
        shareResult();
    }

    /**
     * Captures the screen without the top and bottom bars, merges it with the share banner, saves
     * it to a file and opens the share sheet. Any exception is only printed, so a failed share
     * gives the user no feedback.
     */
    private void shareResult() {
        //begin take screenShot
        try {
            // The bars are hidden just for the capture and made visible again right after
            // takeScreenShot, so they never appear in the shared image.
            mTopBarLayout.setVisibility(View.INVISIBLE);
            mBottomBarLayout.setVisibility(View.INVISIBLE);
            Bitmap screenShotBitmap = ImageUtil.takeScreenShot(mRootView);
            mTopBarLayout.setVisibility(View.VISIBLE);
            mBottomBarLayout.setVisibility(View.VISIBLE);
            Resources res = getResources();
            Drawable drawable = res.getDrawable(R.drawable.ocr_share_banner);
            screenShotBitmap = ViewUtil.getShareImage(screenShotBitmap, ImageUtil.drawableToBitmap(drawable));
            StatService.onEvent(PhotoSmearActivity.this, "psa_share_result", "拍照识字-分享结果");
            String path = ShareUtils.saveImageData(this, screenShotBitmap);
            ShareConfig shareConfig = new ShareConfig();
            shareConfig.setImage(path);
            shareConfig.setContent("#拍照朗读#\n我正在使用掌上字典，遇到生僻字、不认识的词语，随手一拍就知道~");
            ShareUtils.share(this, shareConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @NeedsPermission(value = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"})
    public void storageCheck4Save() {
        savePic();
    }

    /**
     * Saves the full source photo, not the crop or a screenshot, as a PNG in the media store under
     * "dict_" plus the current millisecond time. On success the save button is disabled, so
     * repeated taps cannot store duplicates.
     */
    private void savePic() {
        MediaInsertWrapper wrapper = new MediaInsertWrapper.ImageBuilder().putType(MimeType.PNG)
                .putDisplayName("dict_" + System.currentTimeMillis()).build(this);
        boolean isSuccess = FileSaveUtils.saveToMedia(this, mScrawlView.getSrcBitmap(), wrapper);
        if (isSuccess) {
            ToastHelper.shortToast(this, "保存成功");
            mCameralSaveBtn.setEnabled(false);
            mTipsView.setVisibility(View.GONE);
        } else {
            ToastHelper.shortToast(this, "保存失败");
        }
    }

    @OnPermissionDenied(value = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"})
    public void onStorageDenied() {
        PermissionUtils.showSettingDialog(this, R.string.permission_setting, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system's grant result to the dispatcher. Without this, the @NeedsPermission
        // methods would never run after a fresh grant.
        PhotoSmearActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Asks the media scanner, by broadcast, to index the file at imgPath so galleries can list it.
     */
    private void scanFile(String imgPath) {
        Intent localIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        localIntent.setData(Uri.fromFile(new File(imgPath)));
        sendBroadcast(localIntent);
    }

    /**
     * Run-length encodes a width×height byte mask into a buffer sized 2×width×height, then decodes
     * it back to check the round trip. For a 4×3 mask, 12 source bytes go into a 24-byte buffer,
     * and if the encoder reports 5 bytes, a 5-byte copy is returned. maskImage needs at least
     * width×height bytes, or the comparison loop goes out of bounds.
     */
    private byte[] getMaskByteEncoded(byte[] maskImage, int imageWidth, int imageHeight) {
        byte[] origin = maskImage;
        int buffLength = 2 * imageHeight * imageWidth;
        byte[] buf = new byte[buffLength];
        int infoLength = RLEencoding.relEncode(buf, origin, imageHeight * imageWidth);

        //decoding part
        int infoOutputLength = imageHeight * imageWidth;
        byte[] output = new byte[infoOutputLength];
        int decodeLength = RLEencoding.relDecode(output, buf, infoLength);
        if (decodeLength != infoOutputLength) {
            L.d("length not match, image width: " + imageWidth
                    + ", image height: " + imageHeight + ", original mask length: "
                    + origin.length + ", width*height: " + infoOutputLength);
        } else {
            L.d("length match, image width: " + imageWidth
                    + ", image height: " + imageHeight + ", original mask length: "
                    + origin.length + ", width*height: " + infoOutputLength);
        }
        // The sum of absolute differences is 0 only for an exact round trip. Like the length
        // check, it is only logged and never changes the returned bytes.
        long sumOfReplicate = 0;
        for (int i = 0; i < infoOutputLength; ++i) {
            sumOfReplicate += Math.abs(origin[i] - output[i]);
        }
        L.d("code sub!" + sumOfReplicate);
        L.d("rel encode length: " + infoLength);

        // Trims the oversized work buffer to the encoder's reported length.
        byte[] encodedByte = new byte[infoLength];
        System.arraycopy(buf, 0, encodedByte, 0, infoLength);
        return encodedByte;
    }

    public void postToServer(Bitmap bitmap) {
        // Offline, nothing is posted; the tip is hidden and a network toast is shown. Exceptions
        // thrown while building or sending the request are only logged, leaving the screen in
        // OCR_PIC_MODE with no response to move it on.
        if (NetUtil.isNetworkAvailable()) {
            OcrJsonHttpResponseHandler handler = new OcrJsonHttpResponseHandler();
            try {
                L.d("start request post");
                client.post(HttpManager.BASE_URL + "v120/wordseg_scanques", getOcrParams
                        (bitmap), handler);
            } catch (Exception e) {
                L.d(e.toString());
            }
        } else {
            mTipsView.setVisibility(View.GONE);
            CommToastUtil.showToast(this, "网络异常，请检查网络后重试");
        }
    }

    private RequestParams getOcrParams(Bitmap bitmap) {
        // Base request params plus the cropped bitmap under "image"; a null bitmap sends the base
        // params alone.
        RequestParams params = HttpManager.createBaseRequestParams(this);
        if (bitmap != null) {
            params.put(getApplicationContext(), "image", bitmap);
        }
        return params;
    }

    /**
     * The only path that both records a mode and refreshes the views; checkOrcResult writes
     * mJobMode alone and relies on the handler to call this afterwards.
     */
    final void setViewAttrs(int mode) {
        mJobMode = mode;
        setViewAttrsForSmear();
    }

    /**
     * Each list-building branch passes its list to setViewListVisible, which hides every managed
     * view not listed. The remaining branches touch only the views they name.
     */
    private void setViewAttrsForSmear() {
        mVisibleViewList.clear();
        if (mJobMode == SMEAR_PIC_MODE) {
            mVisibleViewList.add(mCommitBtn);
            mVisibleViewList.add(mRetakePicBtn);
            mVisibleViewList.add(mScrawlView);
            mVisibleViewList.add(mTipsView);
            setViewListVisible(mVisibleViewList);
            // Commit stays disabled, with its selected look, until onScrawFinished moves to
            // AFTER_SMEAR_MODE.
            mCommitBtn.setEnabled(false);
            mCommitBtn.setSelected(true);
            mTipsView.setText("涂抹要识别的字词");
            mScrawlView.setEnabled(true);
            mScrawlView.setTouchable(true);
            // The first entry calls clear(), while re-smearing calls clearSmear() and continuing
            // calls neither, so the three entries treat existing strokes differently.
            mScrawlView.clear();
            StatService.onEvent(this, "kPhotoSmearTakePicSuccess", "拍照涂抹-拍照成功");
        } else if (mJobMode == AFTER_SMEAR_MODE) {
            // No visibility list is rebuilt here; the re-smear button is added and commit is
            // enabled on top of the current screen.
            mResmearBtn.setVisibility(View.VISIBLE);
            mCommitBtn.setEnabled(true);
            mCommitBtn.setSelected(false);
            mTipsView.setVisibility(View.VISIBLE);
            mTipsView.setText("点击✓开始识别");
            StatService.onEvent(this, "kPhotoSmearSmear", "拍照涂抹-涂抹");
        } else if (mJobMode == SMEAR_AGAIN_MODE) {
            mVisibleViewList.add(mCommitBtn);
            mVisibleViewList.add(mRetakePicBtn);
            mVisibleViewList.add(mScrawlView);
            mVisibleViewList.add(mTipsView);
            setViewListVisible(mVisibleViewList);
            mCommitBtn.setEnabled(false);
            mCommitBtn.setSelected(true);
            mTipsView.setText("涂抹要识别的字词");
            mScrawlView.clearSmear();
            mScrawlView.setEnabled(true);
            mScrawlView.setTouchable(true);
            StatService.onEvent(this, "kPhotoSmearResmear", "拍照涂抹-重涂");
        } else if (mJobMode == SMEAR_CONTINUE_MODE) {
            mVisibleViewList.add(mCommitBtn);
            mVisibleViewList.add(mRetakePicBtn);
            mVisibleViewList.add(mScrawlView);
            mVisibleViewList.add(mTipsView);
            setViewListVisible(mVisibleViewList);
            mCommitBtn.setEnabled(false);
            mCommitBtn.setSelected(true);
            mTipsView.setText("涂抹要识别的字词");
            mScrawlView.setEnabled(true);
            mScrawlView.setTouchable(true);
            StatService.onEvent(this, "kPhotoSmearContinueSmear", "拍照涂抹-连续涂抹");
        } else if (mJobMode == RETAKE_PIC_MODE) { //重新拍照
            // finish() does not return early, so the retake event below is still logged.
            finish();
            StatService.onEvent(this, "kPhotoSmearRetakePic", "拍照涂抹-重拍");
        } else if (mJobMode == OCR_PIC_MODE) {
            // Offline, commit stays enabled so the user can retry once the network is back.
            mTipsView.setVisibility(View.VISIBLE);
            if (NetUtil.isNetworkAvailable()){
                mTipsView.setText("正在识别...");
                mCommitBtn.setEnabled(false);
            } else {
                mTipsView.setText("网络错误!");
                mCommitBtn.setEnabled(true);
            }
            StatService.onEvent(this, "kPhotoSmearRecognize","拍照涂抹-开始识别");
        } else if (mJobMode == OCR_PIC_FAIL_MODE) {
            // The tip view and share button are left out of this list, so the failure screen hides
            // them; touch is turned off to keep the smear fixed.
            mVisibleViewList.add(mOcrNoResultLayout);
            mVisibleViewList.add(mCameralSaveBtn);
            mVisibleViewList.add(mResmearBtn);
            mVisibleViewList.add(mScrawlView);
            mVisibleViewList.add(mRetakePicBtn);
            setViewListVisible(mVisibleViewList);
            mScrawlView.setTouchable(false);
            StatService.onEvent(this, "kPhotoSmearRegzFail","拍照涂抹-识别失败");
        } else if (mJobMode == OCR_PIC_SUCCESS_MODE) {
            mVisibleViewList.add(mOcrResultView);
            mVisibleViewList.add(mCameralSaveBtn);
            mVisibleViewList.add(mResmearBtn);
            mVisibleViewList.add(mScrawlView);
            mVisibleViewList.add(mRetakePicBtn);
            mVisibleViewList.add(mShareBtn);
            mVisibleViewList.add(mTipsView);
            setViewListVisible(mVisibleViewList);
            // The response is handed to the result view before the labels change, and touch is
            // turned off so the smear stays matched to the shown results.
            mOcrResultView.setResultData(mOcrResultData);
            mTipsView.setText("点击保存图片");
            mResmearBtn.setText("重涂");
            mScrawlView.setTouchable(false);
            StatService.onEvent(this, "kPhotoSmearRegzSuccess","拍照涂抹-识别成功");
        }
    }

    private void setViewListVisible(ArrayList<View> listNeedVisible) {
        // Fixed set of nine managed views; anything outside it, such as the top and bottom bars,
        // keeps its current visibility.
        List<View> list = Arrays.asList(mScrawlView, mRetakePicBtn, mResmearBtn
                , mShareBtn, mCommitBtn, mCameralSaveBtn, mTipsView, mOcrNoResultLayout, mOcrResultView);
        for (View view : list) {
            // indexOf matches by View.equals, which for these views is identity, so each listed
            // instance is made visible and every other managed view becomes GONE.
            if (listNeedVisible.indexOf(view) == -1) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    class OcrJsonHttpResponseHandler extends HttpStringCallback {

        public OcrJsonHttpResponseHandler() {
            super();
        }

        @Override
        public void onSuccess(int statusCode, String responseBody, Map<String, String> headers) {
            L.d(responseBody);
            checkOrcResult(responseBody);
            setViewAttrs(mJobMode);
        }

        @Override
        public void onFailure(Throwable e, String errorResponse) {
            super.onFailure(e, errorResponse);
            setViewAttrs(OCR_PIC_FAIL_MODE);
        }
    }

    /**
     * Starts by assuming success and downgrades to failure for each of these: empty body, nonzero
     * errno, missing or empty "data", missing or empty "total_ret", or a first entry with ret_num
     * 0. A missing errno reads as 0 and counts as success. For example,
     * {"errno":0,"data":{"total_ret":[{"ret_num":2}]}} succeeds, while the same body with
     * "total_ret":[] fails.
     */
    private void checkOrcResult(String responseBody) {
        try {
            mJobMode = OCR_PIC_SUCCESS_MODE;
            if (responseBody == null || responseBody.isEmpty()) {
                mJobMode = OCR_PIC_FAIL_MODE;
                return;
            }
            // Stored before errno is checked, so mOcrResultData also holds responses that end in
            // failure.
            mOcrResultData = new JSONObject(responseBody);
            int errno = mOcrResultData.optInt("errno");
            if (errno != 0) {
                mJobMode = OCR_PIC_FAIL_MODE;
                return;
            }

            if (mOcrResultData.has("data")) {
                JSONObject data = mOcrResultData.optJSONObject("data");
                if (data != null && data.length() > 0) {
                    JSONArray retArray = data.optJSONArray("total_ret");
                    if (retArray != null && retArray.length() > 0) {
                        JSONObject retJson = retArray.optJSONObject(0);
                        int retNum = retJson.optInt("ret_num");
                        if (retNum == 0) {
                            mJobMode = OCR_PIC_FAIL_MODE;
                        }
                    } else {
                        mJobMode = OCR_PIC_FAIL_MODE;
                    }
                } else {
                    mJobMode = OCR_PIC_FAIL_MODE;
                }
            } else {
                mJobMode = OCR_PIC_FAIL_MODE;
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON is treated like any other failed recognition rather than passed on.
            mJobMode = OCR_PIC_FAIL_MODE;
        }
    }

    private void viewConfig(View rootView) {
        // Text sizes T3, T4 and T5 and the fixed colours are applied by view id under the content
        // root, including tip views inside the failure layout that have no bound field.
        ViewConfig.setTextSize(rootView, new int[]{R.id.tv_tip_failed}, ViewConfig.TEXT_SIZE_T3);
        ViewConfig.setTextSize(rootView, new int[]{R.id.cameral_retake_btn, R.id.cameral_resmear_btn,
                R.id.tv_tip_retake, R.id.tv_tip_skill}, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextSize(rootView, new int[]{R.id.tips_tv, R.id.tv_tip_skill_content},
                ViewConfig.TEXT_SIZE_T5);
        ViewConfig.setTextColor(rootView, new int[]{R.id.tv_tip_failed, R.id.tv_tip_skill}, "#333333");
        ViewConfig.setTextColor(rootView, new int[]{R.id.cameral_retake_btn, R.id.cameral_resmear_btn, R.id.tips_tv},
                "#FFFFFF");
        ViewConfig.setTextColor(rootView, new int[]{R.id.tv_tip_skill_content, R.id.tv_tip_retake}, "#555555");
    }
}
