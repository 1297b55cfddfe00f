/*
 * Lets the user crop an image given as the launching intent's data URI and returns the crop to the
 * caller as JPEG bytes under EXTRA_IMAGE with RESULT_OK. onCreate clears the image cache and sets
 * a pixel limit, then setupViews reads the extras, starts an asynchronous load and wires the
 * buttons. onImageLoaded reads EXIF metadata and hands image and ratio to the crop view. Save runs
 * compressImage, which scales and compresses off the main thread. If the crop overlay reports the
 * image too small, the activity shows a toast and finishes.
 */
package com.baidu.kc.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.cloudsdk.common.imgloader.ImageManager;
import com.baidu.kc.login.cropper.CropImageView;
import com.baidu.kc.login.cropper.cropwindow.CropOverlayView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Implements the overlay's listener so that the crop view can call onImageSizeIllegal on this
 * activity.
 */
public class ImageCropActivity extends Activity implements
        CropOverlayView.OnImageSizeIllegalListener {
    //上传图片的宽度
    public static final int UPLOAD_IMAGE_WIDTH = 160;
    //上传图片的高度
    public static final int UPLOAD_IMAGE_HEIGHT = 160;
    //上传图片的最大大小
    public static final int UPLOAD_IMAGE_MAX_SIZE = 512 * 1024;

    //图片对象
    public static String EXTRA_IMAGE = "extra_image";
    //是否校验图片大小
    public static final String EXTRA_PARAM_CHECK_IMAGE_SIZE = "extra_check_image_size";
    //宽高比
    public static final String EXTRA_PARAM_ASPECT_RATIO_W = "extra_aspect_ratio_width";
    public static final String EXTRA_PARAM_ASPECT_RATIO_H = "extra_aspect_ratio_height";

    /**
     * Default business when the extra is absent; any value other than 1, 2 or 3 is scaled to
     * 160x160 on save.
     */
    public static final int BUSSINESS_SET_PORTRAIT = 0;
    //表示业务来源外部不在乎具体业务直接调用裁剪，
    public static final int BUSSINESS_FROM_EXTERNAL = 2;
    //表示从账户中心->个人信息过来裁剪
    public static final int BUSINESS_FROM_ACCOUNT_CENTER = 1;
    //表示从拍照或本地选择相片业务过来裁剪
    public static final int BUSINESS_FROM_ALBUM = 3;
    //表示业务来源
    public static final String EXTRA_PARAM_FROM_BUSINESS = "extra_business_from";

    /**
     * These defaults match the ones setupViews passes when reading the extras, so they are
     * overwritten before use.
     */
    public boolean mCheckImageSizeIllegal = true;
    public int mAspectRatioX = 1;
    public int mAspectRatioY = 1;

    public ProgressDialog progressDialog;

    public CropImageView cropImageView;

    // 表示来源的业务
    public int businessType;

    /**
     * 生命周期
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // clean the cache
        ImageManager.clean();
        // Cache clearing and the pixel limit happen before setupViews, because the image load
        // starts inside it.
        ImageManager.getInstance().setMaxNumOfPixels(1024 * 1024);
        setupViews();
    }

    private void setupViews(){
        setContentView(R.layout.layout_sapi_image_crop);

        // Missing extras fall back to the portrait business, the size check turned on, and a 1:1
        // ratio.
        businessType = getIntent().getIntExtra(EXTRA_PARAM_FROM_BUSINESS, BUSSINESS_SET_PORTRAIT);
        mCheckImageSizeIllegal = getIntent().getBooleanExtra(EXTRA_PARAM_CHECK_IMAGE_SIZE, true);
        mAspectRatioX = getIntent().getIntExtra(EXTRA_PARAM_ASPECT_RATIO_W, 1);
        mAspectRatioY = getIntent().getIntExtra(EXTRA_PARAM_ASPECT_RATIO_H, 1);

        //控件初始化
        cropImageView = (CropImageView)findViewById(R.id.sapi_image_crop_view);
        View saveButton = findViewById(R.id.image_corp_save);
        View cancelButton = findViewById(R.id.image_corp_cancel);

        //比例文案展示
        TextView ratioTV = (TextView) findViewById(R.id.image_crop_aspect_ratio_tv);
        // The ratio text takes X first and Y second, so width 4 and height 3 show as 4 then 3.
        ratioTV.setText(getString(R.string.img_crop_aspect_ratio, mAspectRatioX, mAspectRatioY));

        Uri imgUri = getIntent().getData();
        // Without a data URI there is nothing to crop; finish runs with no result set, so the
        // caller gets RESULT_CANCELED and the buttons stay unwired.
        if(imgUri != null) {
            //加载图片
            ImageManager.getInstance().loadImage(this, imgUri,
                    bitmap -> onImageLoaded(bitmap));

            //点击取消
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setResult(RESULT_CANCELED);
                    finish();
                }
            });

            //点击保存
            saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    compressImage();
                }
            });
        } else {
            finish();
        }
    }

    public void onImageLoaded(Bitmap image) {

        // A null bitmap means the load failed, so the activity closes instead of showing an empty
        // crop view.
        if (image == null) {
            finish();
            return;
        }

        //读取Exif信息
        ExifInterface exif = null;
        InputStream is = null;
        try {
            Intent intent = getIntent();
            Uri uri = intent.getData();
            if (uri != null) {
                String path = uri.getPath();
                if (!TextUtils.isEmpty(path)) {
                    // Before Android N, ExifInterface is built from the path. From N on, the path
                    // becomes a file URI opened through the content resolver and read as a stream.
                    // Any IOException leaves exif null, and the image is then shown without EXIF
                    // data.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        exif = new ExifInterface(path);
                    } else {
                        Uri pathToUri = Uri.fromFile(new File(path));
                        if (pathToUri != null) {
                            is = getContentResolver().openInputStream(pathToUri);
                            exif = new ExifInterface(is);
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed only after the ExifInterface constructor has read it, including
            // when that constructor threw.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        cropImageView.setImageBitmap(image, exif);
        cropImageView.setFixedAspectRatio(true);
        // Passing this as the listener is what routes a too-small image to onImageSizeIllegal.
        cropImageView.setAspectRatio(mAspectRatioX, mAspectRatioY, mCheckImageSizeIllegal, this);
    }

    final void compressImage() {
        // If the crop is null or already recycled, the save click does nothing and the activity
        // stays open.
        Bitmap image = cropImageView.getCroppedImage();

        if (image != null && !image.isRecycled()) {
            //压缩放到线程中去
            new AsyncTask<Bitmap, Void, byte[]>() {
                @Override
                public byte[] doInBackground(Bitmap... params) {

                    if (params[0] != null && !params[0].isRecycled()) {
                        Bitmap bitmap = null;
                        int targetWidth = UPLOAD_IMAGE_WIDTH;
                        int targetHeight = UPLOAD_IMAGE_HEIGHT;
                        // Account center, external and album keep the crop's own size, so a
                        // 600x400 crop stays 600x400. Portrait always becomes 160x160, whatever
                        // the ratio.
                        if (businessType == BUSINESS_FROM_ACCOUNT_CENTER
                                || businessType == BUSSINESS_FROM_EXTERNAL
                                || businessType == BUSINESS_FROM_ALBUM){
                            //根据图片的原大小直接裁剪
                            targetWidth = params[0].getWidth();
                            targetHeight = params[0].getHeight();
                        }
                        // createScaledBitmap may return the source itself when the size is
                        // unchanged, which is why the recycle below compares references first.
                        bitmap = Bitmap.createScaledBitmap(params[0],targetWidth, targetHeight, true);

                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        int quality = 100;
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                        // Quality goes 100, 50, 25, 12, 6, 3, 1, 0 through integer halving. The
                        // loop stops at 512 KiB or less, or at quality 0, so the output can still
                        // exceed the limit.
                        while (baos.toByteArray().length > UPLOAD_IMAGE_MAX_SIZE && quality > 0) {
                            quality = quality / 2;
                            baos.reset();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                        }

                        if (bitmap != params[0]){
                            bitmap.recycle();
                        }
                        // The cropped source is recycled here, so it cannot be used again after
                        // saving.
                        params[0].recycle();
                        return baos.toByteArray();
                    }
                    // A null here still reaches onPostExecute, which then returns RESULT_OK with a
                    // null byte array.
                    return null;
                }

                @Override
                public void onPostExecute(byte[] imgData) {

                    // Runs on the main thread; the caller reads the bytes with the key returned by
                    // getExtraImage.
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putByteArray(EXTRA_IMAGE, imgData);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }.execute(image);
        }
    }

    public static String getExtraImage() {
        return EXTRA_IMAGE;
    }

    @Override
    public void onImageSizeIllegal() {
        // The isFinishing check prevents a repeated toast and finish if the overlay reports again
        // while the activity is closing.
        if (!isFinishing()) {
            Toast.makeText(this, "图片太小了，换张图试试~", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
