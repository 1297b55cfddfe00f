/*
 * Shows a bottom popup that offers to save or share the image at a given URL. Each click starts a
 * new thread that downloads the bitmap. That thread reports one of four message codes to
 * MyHandler, which is created in the constructor and so runs on the looper of the thread that
 * builds the popup. The handler shows a toast, or, when a share download succeeds, writes the
 * bitmap to a file and opens sharing with that path. The share thread and the handler pass the
 * bitmap through mImageData.
 */
package com.baidu.dict.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.share.ShareConfig;
import com.baidu.dict.utils.CommToastUtil;
import com.baidu.dict.utils.ShareUtils;
import com.baidu.kc.toast.ToastHelper;
import com.baidu.kc.tools.utils.FileSaveUtils;
import com.baidu.kc.tools.utils.MediaInsertWrapper;
import com.baidu.kc.tools.utils.MimeType;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.util.ImageUtil;

import java.lang.ref.WeakReference;

public class ImageLongClickedPopWindow extends PopupWindow {

    public Context mContext;
    public Handler mHandler;
    public String mImageUrl;
    public Bitmap mImageData;

    /**
     * These codes go from the worker threads to MyHandler; their values only need to differ from
     * each other.
     */
    public static final int MSG_SAVE_IMG_SUCCESS = 1;
    public static final int MSG_SAVE_IMG_FAILED = 2;
    public static final int MSG_SHARE_IMG_SUCCESS = 3;
    public static final int MSG_SHARE_IMG_FAILED = 4;

    public Runnable mSaveImageTask = new Runnable() {
        public void run() {
            if (saveImage()) {
                mHandler.sendEmptyMessage(MSG_SAVE_IMG_SUCCESS);
            } else {
                mHandler.sendEmptyMessage(MSG_SAVE_IMG_FAILED);
            }
        }
    };

    /**
     * mImageData is written before the message is posted, so the handler sees the downloaded
     * bitmap; a null download posts the failure code instead.
     */
    public Runnable mShareImageTask = new Runnable() {
        public void run() {
            mImageData = ImageUtil.getBitmapFromNetWork(mImageUrl);
            if (mImageData != null) {
                mHandler.sendEmptyMessage(MSG_SHARE_IMG_SUCCESS);
            } else {
                mHandler.sendEmptyMessage(MSG_SHARE_IMG_FAILED);
            }
        }
    };

    public Bitmap mShareImg = null;

    @SuppressLint("InflateParams")
    public ImageLongClickedPopWindow(Context context, String url) {
        super(context);
        mContext = context;
        // The layout is inflated with no parent, so the popup's size comes from the setWidth and
        // setHeight calls below, not from the layout root.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_window_image_long_clicked, null);
        // Binding connects the tv_save and tv_share views to onSaveClick and onShareClick.
        ButterKnife.bind(this, view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        this.mImageUrl = url;

        initHandler();
    }

    private void initHandler() {
        mHandler = new MyHandler(this);
    }

    /**
     * MyHandler holds the popup only weakly, so a queued message does not keep a dismissed popup
     * alive. If the popup has already been collected, the message is dropped.
     */
    private static class MyHandler extends Handler {
        public WeakReference<ImageLongClickedPopWindow> mWindow;

        public MyHandler(ImageLongClickedPopWindow imageLongClickedPopWindow) {
            mWindow = new WeakReference<>(imageLongClickedPopWindow);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            ImageLongClickedPopWindow imageLongClickedPopWindow = mWindow.get();
            if (imageLongClickedPopWindow == null) return;

            if (msg.what == MSG_SAVE_IMG_SUCCESS) {
                CommToastUtil.showToast(imageLongClickedPopWindow.mContext, "保存图片成功!");
            } else if (msg.what == MSG_SAVE_IMG_FAILED) {
                CommToastUtil.showToast(imageLongClickedPopWindow.mContext, "保存图片失败!");
            } else if (msg.what == MSG_SHARE_IMG_SUCCESS) {
                StatService.onEvent(imageLongClickedPopWindow.mContext, "icpw_share_image", "2.5版本-分享H5页面里的图片");
                // The path that saveImageData returns becomes the image in the share config.
                String path = ShareUtils.saveImageData(imageLongClickedPopWindow.mContext, imageLongClickedPopWindow.mImageData);
                ShareConfig shareConfig = new ShareConfig();
                shareConfig.setImage(path);
                shareConfig.setContent("示例词典，更懂汉语，更懂你~");
                ShareUtils.share(imageLongClickedPopWindow.mContext, shareConfig);
            } else if (msg.what == MSG_SHARE_IMG_FAILED) {
                CommToastUtil.showToast(imageLongClickedPopWindow.mContext, "图片分享失败!");
            }
        }
    }

    /**
     * Acts as a toggle: it shows the popup at the bottom of the parent's window with zero offset,
     * or dismisses it if it is already showing.
     */
    public void showPopupWindow(View parent) {
        if (!isShowing()) {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        } else {
            dismiss();
        }
    }

    @OnClick(R.id.tv_save)
    public void onSaveClick() {
        // The work runs on its own thread because saveImage downloads over the network.
        new Thread(mSaveImageTask).start();
    }

    @OnClick(R.id.tv_share)
    public void onShareClick() {
        new Thread(mShareImageTask).start();
    }

    /**
     * Returns false if external storage is not mounted, if the download yields null, or if
     * saveToMedia fails. The file is stored as PNG and named "dict_" plus the current epoch
     * milliseconds, so saves made in different milliseconds get distinct names.
     */
    final boolean saveImage() {
        if (!existSDCard()) {
            return false;
        }

        Bitmap bitmap = ImageUtil.getBitmapFromNetWork(mImageUrl);
        if (bitmap != null) {
            final MediaInsertWrapper wrapper = new MediaInsertWrapper.ImageBuilder()
                    .putType(MimeType.PNG)
                    .putDisplayName("dict_" + System.currentTimeMillis()).build(mContext);
            if (FileSaveUtils.saveToMedia(mContext, bitmap, wrapper)) {
                return true;
            }
        }
        return false;
    }

    private boolean existSDCard() {
        // Only the exact MEDIA_MOUNTED state counts; read-only and all other states return false.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }
}
