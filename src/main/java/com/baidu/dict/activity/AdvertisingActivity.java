/*
 * Shows a full-screen ad image described by intent extras. onCreate reads the image URL, the
 * action URL and the title, then starts a background thread that stores the image at a fixed local
 * path. When that succeeds, a message to the main-thread handler shows the file, sets the static
 * shown flag and schedules the page to close after five seconds. Tapping the image opens the
 * action URL in WebDetailActivity, and the close button notifies mListener and finishes.
 */
package com.baidu.dict.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.utils.FileUtil;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.base.BaseActivity;
import com.baidu.rp.lib.util.ImageUtil;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 显示广告页面
 */
public class AdvertisingActivity extends BaseActivity {

    /**
     * 图片的路径 跟原图可能不一样，在{@link #saveImage()}中会将图片保存起来
     */
    public String mImagePath;
    /**
     * 获取图片的原始URL
     */
    public String mImageUrl;
    /**
     * 图片点击后的 action url
     */
    public String mActionUrl;
    /**
     * 标题
     */
    public String mTitle;
    /**
     * 加载到内存的图片
     */
    public Bitmap mImageData;

    @BindView(R.id.iv_advertising)
    public ImageView mAdvertisingView;

    public AdvertisingListener mListener;

    /**
     * Created in onCreate on the main thread, so its messages are handled there and may touch
     * views.
     */
    public Handler mHandler;
    public static final int MSG_SAVE_IMG_SUCCESS = 1;
    public static final int MSG_CLOSE_WINDOW = 2;

    // 标记广告是否显示过
    public static boolean mHasShown = false;

    /**
     * 标记广告是否已经显示过了
     */
    public static boolean hasShown() {
        return mHasShown;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertising);
        ButterKnife.bind(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The handler must exist before initData starts the save thread, because that thread posts
        // to mHandler.
        initHandler();
        initData();
    }

    public interface AdvertisingListener {
        void closed();
    }

    @OnClick(R.id.tv_close)
    public void onCloseClicked() {
        StatService.onEvent(this, "aa_close", "2.5.2版本-广告页-跳过");
        if (mListener != null) {
            mListener.closed();
        }
        finish();
    }

    @OnClick(R.id.iv_advertising)
    public void onAdvertisingClicked() {
        StatService.onEvent(this, "aa_close", "2.5.2版本-广告页-点击广告");
        // A missing or empty action_url extra makes a tap only log the event.
        if (!TextUtils.isEmpty(mActionUrl)) {
            Intent intent = new Intent();
            intent.putExtra("url", mActionUrl);
            intent.putExtra("title", mTitle);
            intent.setClass(this, WebDetailActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 在子线程中保存图片，保存成功后通知 handler 显示
     */
    public Runnable mSaveImageTask = new Runnable() {
        @Override
        public void run() {
            // On failure nothing is sent, so no image is shown and no auto-close is scheduled; the
            // page stays until the close button is used.
            if (saveImage()) {
                mHandler.sendEmptyMessage(MSG_SAVE_IMG_SUCCESS);
            }
        }
    };

    private void initData() {
        mImageUrl = getIntent().getStringExtra("image_url");
        mActionUrl = getIntent().getStringExtra("action_url");
        mTitle = getIntent().getStringExtra("title");
        new Thread(mSaveImageTask).start();
    }

    private void initHandler() {
        mHandler = new MyHandler(this);
    }

    private static class MyHandler extends Handler {
        /**
         * Held weakly so a pending delayed message does not keep a finished activity alive.
         */
        public WeakReference<AdvertisingActivity> mActivity;

        public MyHandler(AdvertisingActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AdvertisingActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            if (msg.what == MSG_SAVE_IMG_SUCCESS) {
                // mImagePath was set by saveImage on the worker thread before this message was
                // sent.
                Uri uri = Uri.parse(activity.mImagePath);
                activity.mAdvertisingView.setImageURI(uri);
                // 5000 ms, so the ad closes five seconds after it appears.
                sendEmptyMessageDelayed(MSG_CLOSE_WINDOW, 5000);
                mHasShown = true;
            } else if (msg.what == MSG_CLOSE_WINDOW) {
                // Skips finish if the user already closed the page.
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    final boolean saveImage() {
        // A single fixed file name, so every ad shares one path.
        mImagePath = FileUtil.getDataPath(this) + File.separator + "advertising" + File.separator
                + "advertising.png";
        File imageFile = new File(mImagePath);
        // A file already at that path is reused as is, without looking at mImageUrl.
        if (imageFile.exists()) {
            return true;
        }
        Bitmap image = ImageUtil.getBitmapFromNetWork(mImageUrl);
        // A null download result gives false, so no message follows.
        if (image != null) {
            return ImageUtil.saveBitmap(image, mImagePath);
        }
        return false;
    }
}
