/*
 * Lets the user take a photo or load a local picture, smear over the words to look up, and send
 * the smeared region for recognition. The screen moves between capture, smearing and result
 * states. resetToCamera sets up capture, showPreview switches to smearing, and the scrawl listener
 * enables commit once a stroke ends. Commit posts the cropped image together with a run-length
 * encoded mask built by encodeMask. OcrJsonHttpResponseHandler then fills OcrResultView or shows
 * the no-result panel, and tapping a result opens a detail, web or search page. cameraMode,
 * recognizedOk and flashType are shared across these steps and decide which buttons and stat
 * events apply.
 */
package com.baidu.dict.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.api.WordApi;
import com.baidu.dict.utils.PrefUtils;
import com.baidu.dict.utils.ShareUtils;
import com.baidu.dict.widget.CustomDialog;
import com.baidu.dict.widget.OcrResultView;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.base.BaseActivity;
import com.baidu.rp.lib.http.HttpParams;
import com.baidu.rp.lib.http.HttpRequestClient;
import com.baidu.rp.lib.http.HttpResponseHandler;
import com.baidu.rp.lib.utils.ImageUtils;
import com.baidu.rp.lib.utils.LogUtils;
import com.baidu.rp.lib.utils.NetworkUtils;
import com.baidu.rp.lib.utils.PermissionUtils;
import com.baidu.rp.lib.utils.PreferenceHelper;
import com.baidu.rp.lib.utils.ScreenUtils;
import com.baidu.rp.lib.widget.CameraView;
import com.baidu.rp.lib.widget.ScrawlView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.SocketTimeoutException;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户通过拍照或者本地图片涂抹来搜索词汇
 */
public class OcrActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate fills these fields; each stays null until that call.
     */
    @Bind(R.id.camera_view) CameraView cameraView;
    @Bind(R.id.scraw_view) ScrawlView scrawlView;
    @Bind(R.id.root) View rootView;//根布局
    @Bind(R.id.cameral_takepic_btn) View takePicBtn;
    @Bind(R.id.cameral_retake_btn) View reTakePicBtn;
    @Bind(R.id.cameral_local_btn) View localPictureBtn;
    @Bind(R.id.cameral_resmear_btn) TextView reSmearBtn;
    @Bind(R.id.flash_btn) ImageView flashBtn;
    @Bind(R.id.share_btn) ImageView shareBtn;
    @Bind(R.id.cameral_commit_btn) View commitBtn;
    @Bind(R.id.cameral_save_btn) View saveBtn;
    @Bind(R.id.close_btn) ImageView closeBtn;
    @Bind(R.id.tips_tv) TextView tipsTv;
    @Bind(R.id.ocr_no_result_layout) View noResultLayout;
    @Bind(R.id.ocr_result_view) OcrResultView resultView;
    @Bind(R.id.ocr_photo_guide_layout) View photoGuideLayout;
    @Bind(R.id.top_bar_layout) View topBarLayout;
    @Bind(R.id.bottom_bar_layout) View bottomBarLayout;
    @Bind(R.id.ocr_tips_layout) View tipsLayout;
    @Bind(R.id.ocr_new_tips_iv1) View newTipsIv1;
    @Bind(R.id.ocr_new_tips_iv2) View newTipsIv2;

    /**
     * onWindowFocusChanged checks this flag before its one-time scrawl setup; onCreate sets it to
     * true right after binding.
     */
    private boolean initialized = false;

    /**
     * showPreview, onResume and the recognition handler branch on this value. Mode 0 resumes the
     * camera and offers retake and save; mode 3 offers picking another local picture instead.
     */
    int cameraMode = 0; // 0 - camera, 3 - local picture
    /**
     * Holds either 0 (off) or 3 (on). toggleFlash flips it and passes it to cameraView, and
     * flashBtn's selected state mirrors it.
     */
    private int flashType = 0;
    private boolean isFirstInOcr = false;// 判断是不是第一次进入准备拍照
    private Long pendingId = -1L;
    private boolean smeared = false;
    /**
     * Cleared before each request and set only when total_ret has entries. It decides which stat
     * event retake and resmear report.
     */
    private boolean recognizedOk = false;// OCR识别成功的标记，用于统计
    /**
     * One client serves the whole activity. Each commit reinitialises it through WordApi and calls
     * cancelRequests on it before posting.
     */
    private HttpRequestClient httpClient = new HttpRequestClient();

    /**
     * Drives the button state while the user smears. Moving hides any earlier result, so a stale
     * answer never sits next to a new smear. Lifting the finger enables commit and resmear, which
     * showPreview and showSmearTips had disabled.
     */
    private ScrawlView.OnScrawListener scrawlListener = new ScrawlView.OnScrawListener() {
        @Override
        public final void onScrawlFinish() {
            reSmearBtn.setVisibility(View.VISIBLE);
            reSmearBtn.setEnabled(true);
            commitBtn.setEnabled(true);
            commitBtn.setSelected(false);
        }

        @Override
        public final void onScrawlMove() {
            tipsTv.setText("点击✓开始识别");
            tipsTv.setVisibility(View.VISIBLE);
            resultView.setVisibility(View.GONE);
            noResultLayout.setVisibility(View.GONE);
            shareBtn.setVisibility(View.GONE);
        }
    };

    /**
     * Order matters here. The window flags and content view come first, then ButterKnife.bind
     * fills the view fields, and only after that can listeners be attached and resetToCamera start
     * the preview.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.activity_ocr);
        ButterKnife.bind(this);
        initialized = true;
        // intent data
        getIntent().getExtras();
        cameraMode = 0;

        // camera events
        cameraView.setOnOperationCamraListener(new CameraView.OnCameraOperationListener() {
            // When the camera cannot be used, the screen falls back to local-picture mode. Flash
            // is disabled and the tip asks for a local photo. showPreview(null) then shows the
            // preview controls, but the scrawl view stays untouchable, because touch is only
            // turned on when a bitmap is given.
            @Override
            public final void onError(Exception e) {
                StatService.onEvent(OcrActivity.this, "kTakePhotoAuthFail", "拍照-相机授权失败确认");
            	
            	String title = e.getMessage();
                flashBtn.setEnabled(false);
                tipsTv.setText("请选择本地照片");
                // The settings dialog appears only when the error carries a message and the screen
                // is not already in mode 3. A repeat error after the fallback therefore does not
                // open another dialog.
                if(title != null && cameraMode != 3){
                	final CustomDialog dialog = new CustomDialog(OcrActivity.this,
							R.layout.dialog_alert_erro);
					dialog.setCanceledOnTouchOutside(true);
					TextView mbtn = (TextView) dialog.findViewById(R.id.btn_ok);
					mbtn.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							PermissionUtils.openAppSettings(OcrActivity.this);
							dialog.dismiss();
						}
					});
					// Below Android M there are no runtime permissions, so the button gets the
					// R.string.ocr_hint_know label instead. Tapping it still opens the app
					// settings and dismisses the dialog.
					if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
						mbtn.setText(R.string.ocr_hint_know);
					}
					dialog.show();
                }
                cameraMode = 3;
                showPreview(null);
            }
        });
        // init scrawl view
        scrawlView.setOnScrawListener(scrawlListener);
        
        isFirstInOcr = PreferenceHelper.getBoolean("isFirstInOcr");
        resultView.setOnItemClickListener(new OcrResultView.OnItemClickListener() {

            // Routes a tapped result by its type field. baike opens a web page with the entry's
            // url. detail opens the character page for a one-character word and the word page
            // otherwise. Any other type runs a search for the word. Null or empty data is ignored.
            @Override
            public final void onItemClick(JSONObject data) {
                if (data == null || data.length() == 0) {
                    return;
                }
                String type = data.optString("type");
                Intent intent = null;
                if ("baike".equals(type)) {
                	StatService.onEvent(OcrActivity.this, "kOcrEnterBaike", "拍照——识别结果进百科");
                    intent = new Intent(OcrActivity.this, WebDetailActivity.class);
                    intent.putExtra("url", data.optString("url"));
                } else if ("detail".equals(type)) {
                	if(data.has("zuci")){
						StatService.onEvent(OcrActivity.this, "kOcrAnswer","组词/成语答案实体点击");
					}else{
						StatService.onEvent(OcrActivity.this, "kOcrEnterDetail","拍照——识别结果进详情");
					}
                    String word = data.optString("word");
                    // Length is counted in Java chars. A single character such as 字 goes to the
                    // character page, while 汉字 goes to the word page.
                    if (word.length() == 1) {
                        intent = new Intent(OcrActivity.this, ChineseCharacterDetailActivity.class);
                        intent.putExtra("intent_chinese_character",
                        		word);
                    } else {
                        intent = new Intent(OcrActivity.this, ChineseWordDetailActivity.class);
                        intent.putExtra("intent_chinese_word", word);
                    }
                } else {
                	StatService.onEvent(OcrActivity.this, "kOcrResultMore", "组词/成语填空的查看更多");
                    String word = data.optString("word");
                    intent = new Intent(OcrActivity.this, NewSearchActivity.class);
                    intent.putExtra("query", word);
                }
                startActivity(intent);
                overridePendingTransition(R.anim.page_right_in, R.anim.page_left_out);
            }
        });
        // The guide overlay keeps showing until the user finishes its second step, which stores
        // is_first_ocr as false.
        if(PrefUtils.getBoolean("is_first_ocr", true)){
        	tipsLayout.setVisibility(View.VISIBLE);
        }else{
        	tipsLayout.setVisibility(View.GONE);
        }
        resetToCamera();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.log("requestCode: " + requestCode + "resultCode: " + resultCode);
        Bitmap bitmap = null;
        if (requestCode == 101 && resultCode == RESULT_OK) {
            // pick picture
            String imagePath = data.getStringExtra("imagePath");
            if (!TextUtils.isEmpty(imagePath)) {
                int maxWidth = scrawlView.getMeasuredWidth(), maxHeight =scrawlView.getMeasuredHeight();
                bitmap = ImageUtils.decodeFile(imagePath, maxWidth, maxHeight);
                if(bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0){
                	bitmap = null;
                }else{
                    int oriW = bitmap.getWidth();
                	int oriY = bitmap.getHeight();
                	int tarW = oriW, tarH = oriY;
                    // A small image is enlarged by the smaller of the two ratios, so it fills the
                    // view without overflowing. For example, a 540x600 image in a 1080x1920 view
                    // gives s1=2.0 and s2=3.2, so it becomes 1080x1200. An image not smaller in
                    // both dimensions keeps its decoded size here.
                    if(oriW < maxWidth && oriY < maxHeight){
                    	float s1 = maxWidth*1.0f/oriW; 
                    	float s2 = maxHeight*1.0f/oriY;
                    	if(s1 < s2){
                    		tarW = (int) (oriW*s1);
                    		tarH = (int) (oriY*s1);
                    	}else{
                    		tarW = (int) (oriW*s2);
                    		tarH = (int) (oriY*s2);
                    	}
                    }
                    bitmap = Bitmap.createScaledBitmap(bitmap, tarW, tarH, false);
                }
            }
            // Mode 3 is set before showPreview so that the local-picture button shows instead of
            // retake. resetScrawl then clears any earlier smear and result.
            if (bitmap != null) {
                cameraMode = 3;
                showPreview(bitmap);
                resetScrawl();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.log("camera mode " + cameraMode);
        // Only live camera mode resumes the preview; in mode 3 the camera stays paused behind the
        // loaded picture.
        if (cameraMode == 0) {
            cameraView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A lit flash is switched off through toggleFlash, which keeps flashType and the button in
        // sync. This also records the flash-off stat event.
        if (flashType == 3) {
            toggleFlash();
        }
        cameraView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the camera and clears the scrawl view after the base class teardown.
        cameraView.release();
        scrawlView.clear();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * One handler serves every clickable view. ButterKnife routes each click here through a
     * debouncing listener, and the switch dispatches on the view id.
     */
    @OnClick({R.id.flash_btn, R.id.cameral_commit_btn, R.id.cameral_retake_btn,R.id.cameral_local_btn, R.id.close_btn,
            R.id.cameral_resmear_btn, R.id.cameral_takepic_btn,R.id.cameral_save_btn,R.id.share_btn,
            R.id.camera_view,R.id.ocr_new_tips_iv1,R.id.ocr_new_tips_iv2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cameral_takepic_btn:
            	LogUtils.log("first....in...ocr::"+isFirstInOcr);
            	StatService.onEvent(this, "kTakePicture", "拍照-拍照按钮");
                // Flash is forced off first, and the capture runs 100 ms later on a Handler
                // created on the main thread. The captured bitmap is rotated 90 degrees before the
                // preview. The try covers only this setup and scheduling, not the delayed capture
                // itself.
                try {
                    // make sure flash is turned off when taking a picture
                    flashType = 0;
                    cameraView.setFlashType(flashType);
                    flashBtn.setSelected(false);
                    new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							Bitmap bitmap = cameraView.getPicture();
			                if (bitmap != null) {
			                    showPreview(ImageUtils.rotate(bitmap, 90, false));
			                }							
						}
					}, 100);
                } catch (Exception e) {
                    LogUtils.log("tack picture failed");
                    resetToCamera();
                    e.printStackTrace();
                }
                break;

            case R.id.close_btn:
                finish();
                break;

            case R.id.cameral_retake_btn:
            	// The stat event names depend on recognizedOk. Retake returns to the live camera;
            	// resmear keeps the picture and clears only the strokes.
            	if(smeared){
            		StatService.onEvent(this, "kOcrSmearReTake", "涂抹后重拍");
            	}else{
            		StatService.onEvent(this, "kOcrNoSmearReTake", "未涂抹重拍");
            	}
            	if(recognizedOk){
            		StatService.onEvent(this, "kReTakeAfterSuccess", "拍照-成功后重拍");
            	}else{
            		StatService.onEvent(this, "kReTakeAfterFailed", "拍照-失败后重拍");
            	}
            	
                resetToCamera();
                break;

            case R.id.cameral_resmear_btn:
            	if(recognizedOk){
            		StatService.onEvent(this, "kReDaubAfterSuccess", "拍照-成功后重涂");
            	}else{
            		StatService.onEvent(this, "kReDaubAfterFailed", "拍照-失败后重涂");
            	}
            	resetScrawl();
                break;

            case R.id.flash_btn:
                 toggleFlash();
                break;

            case R.id.cameral_commit_btn:
            	StatService.onEvent(this, "kSmearRecognition", "涂抹-确认");
                // The picture is cropped to the smeared area and a mask of the same width and
                // height is taken. The mask is run-length encoded by encodeMask before upload.
                Bitmap croped = scrawlView.getCropedBitmap();
                byte[] mask = scrawlView.getMask(croped.getWidth(), croped.getHeight());
                LogUtils.log("original mask length: " + mask.length);
                LogUtils.log("crop length: " + croped.getWidth() * croped.getHeight());
                String cropPath = ImageUtils.getImageDir(OcrActivity.this) + "crop_" + System.currentTimeMillis()
                        + ".png";
                byte[] encodeMask = encodeMask(mask, croped.getWidth(), croped.getHeight());
                // Without a network the tip is hidden and a toast is shown; nothing is posted and
                // the buttons keep their state.
                if (NetworkUtils.isNetworkAvailable(this)) {
                    OcrJsonHttpResponseHandler handler = new OcrJsonHttpResponseHandler();
                    WordApi.initClient(httpClient);
                    tipsTv.setText("正在识别...");
                    try {
                        LogUtils.log("start request post");
                        // Cancelling on the shared client and clearing recognizedOk before the
                        // post ties the flag to this attempt. The cropped image and the encoded
                        // mask are sent as stream parameters named image and mask.
                        httpClient.cancelRequests();
                        recognizedOk = false;
                        String url = WordApi.BASE_URL + "v120/wordseg_scanques";
                        HttpParams params =
                                WordApi.createParams(this);
                        InputStream maskStream = new ByteArrayInputStream(encodeMask);
                        InputStream imgStream = new ByteArrayInputStream(ImageUtils.toBytes(croped));
                        params.put("image", imgStream);
                        params.put("mask", maskStream);

                        httpClient.post(url, params, handler);
                    } catch (Exception e) {
                        LogUtils.log(e.toString());
                    }
                } else {
                    tipsTv.setVisibility(View.GONE);
                    Toast.makeText(this, "网络异常，请检查网络后重试", 1500).show();
                }
                break;

            case R.id.cameral_local_btn:
            	StatService.onEvent(this, "kSelectPicture", "选择本地照片");
                Intent intent = new Intent(this, CropImageActivity.class);
                // Request code 101 is the one onActivityResult checks for the picked image path.
                startActivityForResult(intent, 101);
                overridePendingTransition(R.anim.keep, R.anim.bottom_in);
                break;

            case R.id.cameral_save_btn:
            	StatService.onEvent(this, "kOcrSavePic", "拍照——保存图片到本地");
            	// Builds a timestamped path in the external storage camera folder and saves the
            	// scrawl view's source bitmap there as JPEG.
            	String path = Environment.getExternalStorageState().equals( Environment.MEDIA_MOUNTED)
						? Environment.getExternalStorageDirectory().toString()
								: null;
            	path = path + "/DCIM/Camera/dict_" + System.currentTimeMillis()+ ".png";
            	boolean isSave = ImageUtils.save(scrawlView.getSrcBitmap(), path,CompressFormat.JPEG, false);
            	if(isSave){
	            	Toast.makeText(this, "保存成功", 1500).show();
	            	// The media scan broadcast lets the gallery index the new file. The save
	            	// button then stays disabled until the next successful camera-mode recognition
	            	// enables it again.
	            	Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			        Uri contentUri = Uri.fromFile(new File(path));
			        mediaScanIntent.setData(contentUri);
			        this.sendBroadcast(mediaScanIntent);
			        saveBtn.setEnabled(false);
			        tipsTv.setVisibility(View.GONE);
            	}else{
            		Toast.makeText(this, "保存失败", 1500).show();
            	}
            	
            	break;
            case R.id.share_btn:
            	try{
            		// Builds the share image. The top and bottom bars are hidden only while
            		// rootView is captured and are shown again at once. The capture is then scaled
            		// to screen width and trimmed, and the banner drawable is drawn over its
            		// bottom edge.
            		float rate = 1;
            		topBarLayout.setVisibility(View.INVISIBLE);
	            	bottomBarLayout.setVisibility(View.INVISIBLE);
	            	Bitmap bitmap = ImageUtils.fromView(rootView);
	            	topBarLayout.setVisibility(View.VISIBLE);
	            	bottomBarLayout.setVisibility(View.VISIBLE);
	            	Bitmap watermarkBitmap = ImageUtils.fromDrawable(getResources().getDrawable(R.drawable.ocr_share_banner));
	            	int width = ScreenUtils.getScreenWidth();
	            	if(bitmap.getWidth()!=width){//按宽度缩放，剩下的上下留白
	            		rate = width * 1.0f / bitmap.getWidth();
	    				bitmap = Bitmap.createScaledBitmap(bitmap, width, (int)(rate*bitmap.getHeight()), false);
	    			}
	            	// createBitmap keeps height minus bottom rows, starting at row top, so 25dp is
	            	// cut from the top and 25dp from the bottom. At 3x density, a 1920-pixel
	            	// capture keeps rows 75 to 1844, which is 1770 rows.
	            	int top = ScreenUtils.dpToPx(25);
	            	int bottom = ScreenUtils.dpToPx(50);
	            	//先去掉上下的边距
	            	bitmap = Bitmap.createBitmap(bitmap,0,top,bitmap.getWidth(),bitmap.getHeight()-bottom);
	            	
	            	//新建bitmap
	            	Bitmap bmp = Bitmap.createBitmap(width, bitmap.getHeight(), Config.ARGB_8888);
	            	Canvas cv = new Canvas(bmp);
	            	cv.translate(0, 0);
	            	cv.save();
	            	cv.drawBitmap(bitmap, 0, 0, null);
	            	
	            	// The banner is scaled to the same width, and the canvas is translated so the
	            	// banner's bottom edge meets the bottom of bmp.
	            	if(watermarkBitmap.getWidth()!=width){
	            		rate = width * 1.0f / watermarkBitmap.getWidth();
	            		watermarkBitmap = Bitmap.createScaledBitmap(watermarkBitmap, width, (int)(rate*watermarkBitmap.getHeight()), false);
	    			}
	            	int watHeight = watermarkBitmap.getHeight();
	            	cv.translate(0,bmp.getHeight() - watHeight );
	            	cv.drawBitmap(watermarkBitmap, 0, 0, null);
	            	
	            	// The result is scaled uniformly to fit inside 800x1300 using the smaller
	            	// ratio. For 1080x1770, 800/1080 is about 0.741 and 1300/1770 about 0.734, so
	            	// it becomes roughly 793x1300.
	            	if (bmp != null && !bmp.isRecycled()) {
	        			int mWidth = bmp.getWidth();
	        			int mHeight = bmp.getHeight();
	        			float targetV;
	        			int targetW = 800;
	        			int targetH = 1300;
	        			if ((targetW * 1.0f / mWidth) > (targetH * 1.0f / mHeight)) {
	        				targetV = targetH * 1.0f / mHeight;
	        			} else {
	        				targetV = targetW * 1.0f / mWidth;
	        			}
	        			bmp = ImageUtils.scale(bmp, targetV, targetV);
	        		}
	            	StatService.onEvent(OcrActivity.this, "kOCRShare", "OCR分享");
	            	ShareUtils.shareImage(this,bmp);
            	}catch(Exception e){
            		e.printStackTrace();
            	}
            	break;
            // Two-step guide: the first image hands over to the second. The second closes the
            // overlay and stores is_first_ocr as false, so onCreate hides the guide next time.
            case R.id.ocr_new_tips_iv1:
            	newTipsIv1.setVisibility(View.GONE);
            	newTipsIv2.setVisibility(View.VISIBLE);
            	break;
            case R.id.ocr_new_tips_iv2:
            	newTipsIv2.setVisibility(View.GONE);
            	tipsLayout.setVisibility(View.GONE);
            	PrefUtils.putBoolean("is_first_ocr", false);
            	break;
            // Tapping the picture while a result or the no-result panel shows dismisses it and
            // allows smearing again. showSmearTips disables commit and resmear, so they are
            // re-enabled afterwards to let the same smear be submitted again. Every tap also asks
            // the camera to focus.
            case R.id.camera_view:
            	if (resultView.getVisibility() == View.VISIBLE || noResultLayout.getVisibility() == View.VISIBLE) {
                  resultView.setVisibility(View.GONE);
                  noResultLayout.setVisibility(View.GONE);
                  scrawlView.setEnabled(true);
                  showSmearTips();
                  commitBtn.setEnabled(true);
                  reSmearBtn.setEnabled(true);
              }
            	cameraView.focus();
            	break;
            default:
                resultView.setVisibility(View.GONE);
                noResultLayout.setVisibility(View.GONE);
                scrawlView.setEnabled(true);
                showSmearTips();
                break;
        }
    }

    /**
     * 重置涂抹条
     */
    private void resetScrawl() {
        scrawlView.clearScrawl();
        scrawlView.setEnabled(true);
        showSmearTips();
        resultView.setVisibility(View.GONE);
        noResultLayout.setVisibility(View.GONE);
    }
    
    /**
     * Flips flashType between 0 and 3, records the matching stat event and sends the new value to
     * the camera. onPause relies on this to switch a lit flash off.
     */
    private void toggleFlash() {
        if (flashType == 0) {
        	StatService.onEvent(this, "kTakephotoFlashlightOn", "拍照-闪光灯on");
            flashType = 3;
            flashBtn.setSelected(true);
        } else {
        	StatService.onEvent(this, "kTakephotoFlashlightOff", "拍照-闪光灯off");
            flashType = 0;
            flashBtn.setSelected(false);
        }
        cameraView.setFlashType(flashType);
    }

    /**
     * 拍照后重新拍照
     */
    private void resetToCamera() {
        cameraMode = 0; // 重新拍照，将camera值设为0
        reTakePicBtn.setVisibility(View.GONE);
        reSmearBtn.setVisibility(View.GONE);
        commitBtn.setVisibility(View.GONE);
        commitBtn.setEnabled(false);
        takePicBtn.setVisibility(View.VISIBLE);
        localPictureBtn.setVisibility(View.VISIBLE);
        flashBtn.setVisibility(View.VISIBLE);
        shareBtn.setVisibility(View.GONE);
        scrawlView.setEnabled(true);
        scrawlView.setTouchable(false);
        scrawlView.clear();
        scrawlView.setBackgroundColor(Color.TRANSPARENT);
        cameraView.reset();
        cameraView.openCamera();
        cameraView.setCameraMode(true);
        cameraView.startPreview();
        cameraView.refresh();
        tipsTv.setText("点击屏幕聚焦");
        resultView.setVisibility(View.GONE);
        photoGuideLayout.setVisibility(View.VISIBLE);
        noResultLayout.setVisibility(View.GONE);
    }

    /**
     * 显示照片预览界面
     */
    final void showPreview(Bitmap bitmap) {
        cameraView.setCameraMode(false);
        flashBtn.setVisibility(View.GONE);
        shareBtn.setVisibility(View.GONE);
        takePicBtn.setVisibility(View.GONE);
        localPictureBtn.setVisibility(View.GONE);
        saveBtn.setVisibility(View.GONE);
        if (cameraMode == 3) {//相册模式显示相册按钮，拍照模式显示重新拍照按钮
        	localPictureBtn.setVisibility(View.VISIBLE);
        } else {
        	reTakePicBtn.setVisibility(View.VISIBLE);
        }
        commitBtn.setVisibility(View.VISIBLE);
        reSmearBtn.setEnabled(false);
        commitBtn.setEnabled(false);
        scrawlView.setBackgroundColor(Color.BLACK);
        if (bitmap != null) {
            Bitmap bmp = Bitmap.createScaledBitmap(bitmap, scrawlView.getMeasuredWidth(), scrawlView.getMeasuredHeight(), false);//此处宽高比可能变大
            scrawlView.setSrcBitmap(bmp);
            LogUtils.log("ScrawView: " + scrawlView.getMeasuredWidth() + " x "
                    + scrawlView.getMeasuredHeight() + ", Bitmap: " + bitmap.getWidth() + " x "
                    + bitmap.getHeight());
            scrawlView.setTouchable(true);
        }
        showSmearTips();
        photoGuideLayout.setVisibility(View.GONE);
    }

    /**
     * 显示涂抹条的提示信息
     */
    private void showSmearTips() {
        reSmearBtn.setEnabled(false);
        commitBtn.setEnabled(false);
        saveBtn.setVisibility(View.GONE);
        shareBtn.setVisibility(View.GONE);
        tipsTv.setText("涂抹要识别的字词");
        tipsTv.setVisibility(View.VISIBLE);
        reSmearBtn.setVisibility(View.GONE);
    }

    /*
     * convert the mask image to a run-length encoded byte stream
     */
    private static byte[] encodeMask(byte[] mask, int width, int height) {
        // In the worst case every byte starts a new run, which needs two output bytes per input
        // byte.
        byte[] encodeMaskBuff = new byte[width * height * 2];
        byte currentByte = mask[0];
        byte lastByte = currentByte;
        int lengthCounter = 0;
        int counter = 0;
        int nowPtr = 1;
        int encodePtr = 0;
        int remainLength = width * height;
        while (remainLength > 0) {
            // Each pass either counts currentByte into the run of lastByte or, when the two
            // differ, emits the finished run of lastByte and starts a new run of 1.
            if (currentByte == lastByte) {
                lengthCounter++;
                // A run that reaches 256 is split: a full 255 pair is emitted and counting
                // restarts at 1. So 300 equal bytes become (255, v) and (45, v).
                if (lengthCounter > 255) {
                    // run too long for one length byte
                    encodeMaskBuff[encodePtr++] = (byte) 0xff;
                    encodeMaskBuff[encodePtr++] = currentByte;
                    lengthCounter = 1;
                    counter += 2;
                }
            } else {
                // new code
                encodeMaskBuff[encodePtr++] = (byte) lengthCounter;
                encodeMaskBuff[encodePtr++] = lastByte;
                lengthCounter = 1;
                counter += 2;
            }
            byte newByte;
            // The read position stops advancing once two positions remain. The lookahead of the
            // last two passes therefore reads index width*height-1 and nothing beyond it.
            if (remainLength > 2) {
                newByte = mask[nowPtr++];
            } else {
                newByte = mask[nowPtr];
            }
            remainLength--;
            lastByte = currentByte;
            currentByte = newByte;
        }
        // The loop never emits the run still open at the end, so it is flushed here.
        encodeMaskBuff[encodePtr++] = (byte) lengthCounter;
        encodeMaskBuff[encodePtr++] = lastByte;
        counter += 2;
        byte[] debugMask = new byte[width * height];
        // for debug
        {
            int ptrCounter = counter;
            int relLength = 0;
            int readPtr = 0;
            int writePtr = 0;
            while (ptrCounter > 0) {
                int codeLen = encodeMaskBuff[readPtr++];
                // Turns the signed stored count back into 0..255; for example, the byte 0xff is
                // read as -1 and becomes 255.
                codeLen = (codeLen + 256) % 256;
                byte codeData = encodeMaskBuff[readPtr++];
                relLength += codeLen;
                while (codeLen-- > 0) {
                    debugMask[writePtr++] = codeData;
                }
                ptrCounter -= 2;
            }
            if (relLength != width * height) {
                LogUtils.log("length not match, image width: " + width + ", image height: " + height
                        + ", original mask length: " + mask.length + ", width*height: " + width
                        * height);
            } else {
                LogUtils.log("length match, image width: " + width + ", image height: " + height
                        + ", original mask length: " + mask.length + ", width*height: " + width
                        * height);
            }
        }
        long subSum = 0;
        for (int i = 0; i < width * height; i++) {
            subSum += Math.abs(mask[i] - debugMask[i]);
        }
        LogUtils.log("code sub!" + subSum);
        LogUtils.log("rel encode length: " + counter);
        // counter equals encodePtr at this point, so the copy keeps exactly the emitted pairs.
        byte[] resultMask = new byte[counter];
        System.arraycopy(encodeMaskBuff, 0, resultMask, 0, counter);
        return resultMask;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (takePicBtn.getVisibility() == View.VISIBLE) {
                    // 页面暂时不处理这个事件
                     return super.onKeyDown(keyCode, event);
                }
                finish();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        cameraView.focus();
        if (!initialized) {
            initialized = true;
            scrawlView.clear();
            scrawlView.init();
        }
    }

    /**
     * Applies the recognition response to the activity's views. Every failure shows the no-result
     * panel: nonzero errno, empty data, empty total_ret, unparsable JSON or a transport failure.
     * Each outcome that shows a panel or a result also disables the scrawl view until a picture
     * tap, resmear or retake re-enables it.
     */
    class OcrJsonHttpResponseHandler extends HttpResponseHandler {

        /**
         * Checked after the tip text is reset; when true, the rest of the response is ignored.
         */
        private boolean cancelled = false;

        @Override
        public final void onSuccess(int statusCode, Header[] headers, Object responseString) {
            String response = (String) responseString;
            LogUtils.log(response);
            tipsTv.setText("点击✓开始识别");
            if (cancelled) {
                return;
            }
            try {
                JSONObject result = new JSONObject(response);
                if (result.optInt("errno") != 0) {
                    tipsTv.setVisibility(View.GONE);
                    StatService.onEvent(OcrActivity.this, "kOcrRecErr", "拍照——识别报错");
                    noResultLayout.setVisibility(View.VISIBLE);
                    scrawlView.setEnabled(false);
                } else if (result.has("data")) {
                    JSONObject data = result.optJSONObject("data");
                    if (data == null || data.length() <= 0) {
                        tipsTv.setVisibility(View.GONE);
                        StatService.onEvent(OcrActivity.this, "kOcrRecErr", "拍照——识别报错");
                        noResultLayout.setVisibility(View.VISIBLE);
                        scrawlView.setEnabled(false);
                        return;
                    }
                    JSONArray totalRet = data.optJSONArray("total_ret");
                    if (totalRet == null || totalRet.length() <= 0) {
                        tipsTv.setVisibility(View.GONE);
                        StatService.onEvent(OcrActivity.this, "kOcrRecErr", "拍照——识别报错");
                        noResultLayout.setVisibility(View.VISIBLE);
                        scrawlView.setEnabled(false);
                    } else {
                        recognizedOk = true;
                        resultView.setResultData(totalRet);
                        resultView.setVisibility(View.VISIBLE);
                        shareBtn.setVisibility(View.VISIBLE);
                        scrawlView.setEnabled(false);
                        // After a camera picture the tip points at the now visible save button.
                        // After a local picture the tip is hidden and commit is disabled instead.
                        if(cameraMode == 0){//拍照识别，显示保存图片
                        	tipsTv.setText("点击保存图片");
                        	saveBtn.setEnabled(true);
                        	saveBtn.setVisibility(View.VISIBLE);
                    	}else{
                    		tipsTv.setVisibility(View.GONE);
                    		commitBtn.setEnabled(false);
                    	}
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                tipsTv.setVisibility(View.GONE);
                StatService.onEvent(OcrActivity.this, "kOcrRecErr", "拍照——识别报错");
                noResultLayout.setVisibility(View.VISIBLE);
                scrawlView.setEnabled(false);
            }
        }

        @Override
        public final void onFailure(Throwable error, String content) {
            super.onFailure(error, content);
            tipsTv.setText("点击✓开始识别");
            if (cancelled) {
                return;
            }
            if(error != null)
            	LogUtils.log(error.toString());
            // A timeout gets an extra log line and is otherwise handled like any other failure.
            if (error != null && error instanceof SocketTimeoutException) {LogUtils.log("ocr time out");}
            tipsTv.setVisibility(View.GONE);
            StatService.onEvent(OcrActivity.this, "kOcrRecErr", "拍照——识别报错");
            noResultLayout.setVisibility(View.VISIBLE);
            scrawlView.setEnabled(false);
        }
    }
}
