/*
 * Wraps the legacy android.hardware.Camera API in a SurfaceView that opens the camera, shows its
 * preview and returns either the latest preview frame as a Bitmap or a saved JPEG photo. The
 * surface callbacks drive the lifecycle: surfaceCreated opens the camera and binds the holder,
 * surfaceChanged picks a preview size and runs initCamera, and surfaceDestroyed releases the
 * camera. The host must call onResume and onPause. Flash mode, display rotation and the previewing
 * and photo-taken flags are kept in fields that these paths share. The camera open, flash change
 * and release paths synchronize on the view.
 */
package com.baidu.rp.lib.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.PictureCallback;
import android.hardware.Camera.Size;
import android.hardware.SensorManager;
import android.os.Build;
import android.util.AttributeSet;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.baidu.rp.lib.util.ImageUtil;
import com.baidu.rp.lib.util.L;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Must be placed in an Activity, because setCameraOrientation casts getContext() to Activity.
 */
public class CameraView extends SurfaceView implements SurfaceHolder.Callback {
    public Camera mCamera = null;
    public CameraConfigurationManager mConfigManager ;
    public SurfaceHolder mSurfaceHolder = null;
    public Context mContext;
    public int mFlashType = 0; //0 关闭 1 自动 2 打开 3常亮
    public Camera.PreviewCallback mPreviewCallback;
    /**
     * Holds the buffer from the latest preview frame, set by the default preview callback only
     * when no external callback is registered.
     */
    public byte[] mPictureData;//原始预览帧数据
    public int[] rgb; // 解码后的 rgb 数据
    public Bitmap mPictureBitmap; //存储的图片
    public OnSavePicListener mOnSavePicListener;
    public OrientationEventListener mOrientationListener;
    /**
     * Starts at -1 so that the first setCameraOrientation call never matches a real rotation,
     * which is always 0, 90, 180 or 270.
     */
    public int mPreScreenDegree = -1;
    public boolean isSensorEnabled = false;   // 是否启用重力感应
    /**
     * Set before the camera's startPreview call and cleared by stopPreview. It guards stopPreview
     * and autoFocus.
     */
    public boolean isPreviewing; //预览是否已启动
    /**
     * Set true after a JPEG is taken so that onResume does not restart the preview. It is cleared
     * again by startPreview.
     */
    public boolean isPhotoTaken = false;  //标记拍照是否已经完成
    /**
     * Recomputed by setCameraOrientation. It also sets the rotation that save(byte[], String)
     * applies to the photo.
     */
    public int rotateDegree = 90; //照片向右旋转90度
    public boolean mIsCameraMode = true;  // 是否是相机类型
    public boolean isRotateCamera = true; // 是否强制重新设置相机方向 默认true
    public OnOperationCameraListener onOperationCamraListener;
    public CameraView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public CameraView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    /**
     * Shared by all three constructors. The holder callback links this view to the surface
     * lifecycle, and the orientation listener is created here but not yet enabled.
     */
    private void init() {
        mConfigManager = new CameraConfigurationManager(mContext);
        mSurfaceHolder = getHolder();
        mSurfaceHolder.addCallback(this);
        mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        initSensor();
    }


    private void initSensor() {
        mOrientationListener = new OrientationEventListener(getContext(), SensorManager.SENSOR_DELAY_NORMAL) {

            @Override
            public void onOrientationChanged(int orientation) {
                // Ignores the sensor angle. setCameraOrientation(false) rereads the display
                // rotation and does work only when that rotation has changed.
                setCameraOrientation(false);
            }

        };
    }

    public void onResume() {
        L.d("preview on resume");
        if (isSensorEnabled) {
            mOrientationListener.enable();
        }
        // Resumes the preview only when no photo is on hold and the view is in camera mode. The
        // orientation is forced again when isRotateCamera is true.
        if (!isPhotoTaken && mIsCameraMode) {
            startPreview();
            setCameraOrientation(isRotateCamera);
        }
    }

    public void onPause() {
        // Disables the listener whatever isSensorEnabled says, and keeps the flag, so onResume can
        // enable it again.
        mOrientationListener.disable();
        stopPreview();
    }

    //创建holder
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        synchronized (this) {
            try {
                // The camera must be open before the orientation and the preview display can be
                // set. The listener is stopped while init runs and restarted only if sensing is
                // enabled.
                mCamera = Camera.open();
                mOrientationListener.disable();
                init();
                if (isSensorEnabled) {
                    mOrientationListener.enable();
                }
                setCameraOrientation(isRotateCamera);
                if (mCamera != null) {
                    mCamera.setPreviewDisplay(mSurfaceHolder);
                }
            } catch (IOException ioe) {
                ioe.printStackTrace();
                L.e(ioe.getMessage());
                if (null != onOperationCamraListener) {
                    onOperationCamraListener.onPreviewFailed(ioe);
                }
                if (mCamera != null) {
                    try {
                        mCamera.setPreviewCallback(null);
                        mCamera.stopPreview();
                        mCamera.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mCamera = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                L.e(e.getMessage());
                if (null != onOperationCamraListener) {
                    onOperationCamraListener.onOpenFailed(e);
                }
                if (mCamera != null) {
                    try {
                        mCamera.setPreviewCallback(null);
                        mCamera.stopPreview();
                        mCamera.release();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    mCamera = null;
                }
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int w, int h) {
        if (!mIsCameraMode) {
            return;
        }
        if (surfaceHolder.getSurface() == null) {
            return;
        }
        mSurfaceHolder = surfaceHolder;
        if (mCamera != null) {
            try {
                Parameters parameters = mCamera.getParameters();
                // Starts at 10 as a loose bound on the aspect-ratio difference. Each size that is
                // accepted tightens it.
                float scale = 10.0f;
                List<Size> list = parameters.getSupportedPreviewSizes();
                Size maxSize = list.get(0);
                float temScale;
                // Considers only sizes whose area is larger than the current pick, so the result
                // depends on list order. For example, a 1080x1920 surface (ratio 0.5625) with
                // sizes 640x480, 1280x720 and 1920x1080 first takes 1280x720 (difference 1.215),
                // then 1920x1080, whose difference of 1.215 also passes the <= test.
                for (int i = 1; i < list.size(); i++) {
                    if (list.get(i).width * list.get(i).height > maxSize.width
                            * maxSize.height) {
                        temScale = w * 1.0f / h * 1.0f - list.get(i).width * 1.0f
                                / list.get(i).height * 1.0f;
                        if (Math.abs(temScale) <= scale) {
                            scale = Math.abs(temScale);
                            maxSize = list.get(i);
                        }
                    }
                }
                parameters.setPreviewSize(maxSize.width, maxSize.height);
                mCamera.setParameters(parameters);
            } catch (RuntimeException rte) {
                rte.printStackTrace();
            } finally {
                // Runs even when setting the size failed, so flash, orientation and the preview
                // still get set up.
                initCamera();
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Synchronized with surfaceCreated and setFlashType, so the camera is not released while
        // another thread opens or configures it.
        synchronized (this) {
            if (mCamera != null) {
                mCamera.setPreviewCallback(null);
                try {
                    mCamera.stopPreview();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mCamera.release();
                mCamera = null;
            }
            mSurfaceHolder = null;
        }
    }

    /**
     * Returns early when the camera is not open yet, for example when called from
     * onAttachedToWindow before surfaceCreated. A RuntimeException in any step skips the remaining
     * steps, including the preview start.
     */
    private void initCamera() {
        if (null == mCamera) {
            return;
        }
        try {
            //设置闪光等模式
            setFlashType(mFlashType);
            setCameraOrientation(isRotateCamera);
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setPictureFormat(PixelFormat.JPEG);
            L.d("" + parameters.getPreviewFormat());
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);

            mCamera.setParameters(parameters);
            // The configuration manager runs after the format and focus settings have been
            // applied, so its own parameter changes come last.
            setBestPreviewSize();
            setDefaultPreviewCallback();
            if (mIsCameraMode) {
                startPreview();
            }
        } catch (RuntimeException rte) {
            rte.printStackTrace();
        }
    }

    public void setBestPreviewSize() {
        if (null != mCamera) {
            mConfigManager.initFromCameraParameters(mCamera);
            mConfigManager.setDesiredCameraParameters(mCamera);
        }
    }

    /**
     * Opens the camera if none is open. Codes 0 to 3 map to off, auto, on and torch. Any other
     * code still stores the value and reapplies the parameters without changing the flash mode.
     */
    public void setFlashType(int type) {
        synchronized (this) {
            mFlashType = type;
            try {
                if (null == mCamera) {
                    mCamera = Camera.open();
                }
                Parameters parameters = mCamera.getParameters();
                //设置闪光等模式
                if (mFlashType == 0) {
                    parameters.setFlashMode(Parameters.FLASH_MODE_OFF);
                } else if (mFlashType == 1) {
                    parameters.setFlashMode(Parameters.FLASH_MODE_AUTO);
                } else if (mFlashType == 2) {
                    parameters.setFlashMode(Parameters.FLASH_MODE_ON);
                } else if (mFlashType == 3) {
                    parameters.setFlashMode(Parameters.FLASH_MODE_TORCH);
                }
                mCamera.setParameters(parameters);
            } catch (Exception e) {
                e.printStackTrace();
                L.e(e.getMessage());
                if (null != onOperationCamraListener) {
                    onOperationCamraListener.onOpenFailed(e);
                }
                if (mCamera != null) {
                    mCamera.setPreviewCallback(null);
                    try {
                        mCamera.stopPreview();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    mCamera.release();
                    mCamera = null;
                }
            }
        }
    }

    public void setPreviewCallback(Camera.PreviewCallback callback) {
        mPreviewCallback = callback;
    }

    // 设置默认预览回调：有外部回调时转交，否则缓存预览帧数据
    public void setDefaultPreviewCallback() {
        if (mCamera != null) {
            L.d("set default preview callback");
            mCamera.setPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    // An external callback takes every frame, and then mPictureData is no longer
                    // updated, so getPicture returns null or a stale frame.
                    if (mPreviewCallback != null) {
                        mPreviewCallback.onPreviewFrame(data, camera);
                    } else {
                        mPictureData = data;
                    }
                }
            });
        }
    }

    /**
     * Needs an open camera, because mCamera is used without a null check.
     */
    public void setOneShotPreviewCallback(Camera.PreviewCallback callback) {
        mCamera.setOneShotPreviewCallback(callback);
    }

    /**
     * Clears isPreviewing even when the camera's stopPreview throws.
     */
    public void stopPreview() {
        if (null != mCamera && isPreviewing) {
            try {
                mCamera.stopPreview();
            } catch (Exception e) {
                L.e(e.getMessage());
                if (null != onOperationCamraListener) {
                    onOperationCamraListener.onStopFailed(e);
                }
            }
            isPreviewing = false;
        }
    }

    public void startPreview() {
        if (null != mCamera) {
            if (!isPreviewing) {
                // Marks the preview as started before the call, and startPreview also clears
                // isPhotoTaken whenever a camera is open, even if the preview was already running.
                isPreviewing = true;
                try {
                    mCamera.startPreview();
                } catch (Exception e) {
                    L.e(e.getMessage());
                    if (null != onOperationCamraListener) {
                        onOperationCamraListener.onPreviewFailed(e);
                    }
                }
            }
            isPhotoTaken = false;
        }
    }

    public boolean isPreviewing() {
        return isPreviewing;
    }

    // 自动聚焦
    public void autoFocus() {
        // Calls autofocus only while previewing. Exceptions are swallowed, so an unsupported focus
        // mode fails without any report.
        if (null != mCamera && isPreviewing) {
            try {
                mCamera.autoFocus(null);
            } catch (Exception e) {
                // 没必要打印
            }
        }
    }

    public void autoFocus(Camera.AutoFocusCallback callback) {
        if (null != mCamera && isPreviewing) {
            try {
                mCamera.autoFocus(callback);
            } catch (Exception e) {
                // 没必要打印
            }
        }
    }

    public void enableSensor() {
        isSensorEnabled = true;
        mOrientationListener.enable();
    }

    /**
     * Clears only the flag. A listener that is already enabled keeps running until onPause or the
     * next surfaceCreated disables it.
     */
    public void disableSenSor() {
        isSensorEnabled = false;
    }

    // 将 YUV420SP 数据解码为 ARGB，并按 rotate（0/90/180/270）写入 rgb
    public void decodeYUV420SP(byte[] yuv420sp, int width, int height, int[] rgb,
                               int rotate) {
        // The input holds width*height luma bytes followed by interleaved chroma pairs. Each pair
        // covers two pixels in a row and two rows.
        final int frameSize = width * height;
        for (int j = 0, yp = 0; j < height; j++) {
            // Two image rows share one chroma row. Rows 0 and 1 both read from frameSize, and rows
            // 2 and 3 from frameSize + width.
            int uvp = frameSize + (j >> 1) * width, u = 0, v = 0;
            for (int i = 0; i < width; i++, yp++) {
                // Luma is offset by 16 and clamped at 0. A luma byte of 16 with both chroma bytes
                // at 128 gives r = g = b = 0, an opaque black pixel 0xff000000.
                int y = (0xff & ((int) yuv420sp[yp])) - 16;
                if (y < 0) {
                    y = 0;
                }
                // Reads a new chroma pair only on even columns, with v first and then u. Odd
                // columns reuse the pair from the pixel on their left.
                if ((i & 1) == 0) {
                    v = (0xff & yuv420sp[uvp++]) - 128;
                    u = (0xff & yuv420sp[uvp++]) - 128;
                }
                // Keeps fixed-point values with 10 fractional bits. Clamping to 0..2^18-1 then
                // leaves 8 usable bits at bits 10 to 17.
                int y1192 = y * 1192;
                int r = y1192 + v * 1634;
                int g = y1192 - v * 833 - u * 400;
                int b = y1192 + u * 2066;
                // For example, a luma byte of 235 with neutral chroma gives y = 219, and 219*1192
                // = 261048 stays under the clamp. Bits 10 to 17 hold 254, so the pixel becomes
                // 0xfffefefe.
                if (r < 0) {
                    r = 0;
                } else if (r > ((1 << 18) - 1)) {
                    r = (1 << 18) - 1;
                }
                if (g < 0) {
                    g = 0;
                } else if (g > ((1 << 18) - 1)) {
                    g = (1 << 18) - 1;
                }
                if (b < 0) {
                    b = 0;
                } else if (b > ((1 << 18) - 1)) {
                    b = (1 << 18) - 1;
                }
                // Rotations of 90 and 270 produce an image that is height pixels wide. For
                // example, with width 4 and height 2 at 90, pixel (i=0, j=0) goes to index 1, the
                // right end of output row 0. Any other rotate value leaves rgb unwritten.
                switch (rotate) {
                    case 270:
                        // The shifts move bits 10 to 17 of each clamped channel into the red,
                        // green and blue bytes of the ARGB pixel.
                        rgb[(width - i - 1) * height + j] = 0xff000000
                                | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00)
                                | ((b >> 10) & 0xff);
                        break;
                    case 180:
                        rgb[(height - j) * width - i - 1] = 0xff000000
                                | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00)
                                | ((b >> 10) & 0xff);
                        break;
                    case 90:
                        rgb[height * i + height - j - 1] = 0xff000000
                                | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00)
                                | ((b >> 10) & 0xff);
                        break;
                    case 0:
                        rgb[yp] = 0xff000000 | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00)
                                | ((b >> 10) & 0xff);
                        break;
                    default:
                        break;

                }

            }
        }
    }

    /**
     * 获取当前预览帧的图片
     *
     * @return bitmap格式的图片
     */
    public Bitmap getPicture() {
        if (mCamera == null) {
            return null;
        }
        // Stops the preview first so that mPictureData is not replaced while it is being decoded.
        // The caller must call startPreview to resume.
        stopPreview();
        if (mPictureData == null) {
            return null;
        }
        Camera.Parameters cameraParameters = getCameraParameters();
        if (cameraParameters == null) {
            return null;
        }
        //宽高
        int w = cameraParameters.getPreviewSize().width;
        int h = cameraParameters.getPreviewSize().height;

        // A new array and bitmap are created on each call. The previous mPictureBitmap reference
        // is overwritten, not recycled.
        rgb = new int[w * h];

        //解码原始数据
        decodeYUV420SP(mPictureData, w, h, rgb, 0);

        //根据新的rgb数据生成新的bitmap图片
        mPictureBitmap = Bitmap.createBitmap(rgb, w, h, Bitmap.Config.ARGB_8888);
        return mPictureBitmap;
    }

    /**
     * 拍照并保存到本地
     *
     * @param path 保存到本地的路径
     */
    public void takePicture(final String path, final OnSavePicListener listener) {
        // Stored in a field that the capture callback reads, so a later takePicture call before
        // the capture finishes replaces the listener for the earlier capture.
        mOnSavePicListener = listener;

        if (mCamera == null) {
            if (listener != null) {
                listener.onFailed();
            }
            return;
        }
        mCamera.takePicture(
                null,
                null,
                new PictureCallback() {
                    @Override
                    public void onPictureTaken(byte[] data, Camera camera) {
                        // 保存图片

                        Parameters parameters = camera.getParameters();

                        // Only JPEG data is saved. The preview is stopped and isPhotoTaken is set
                        // only on this path, which keeps onResume from restarting the preview.
                        if (parameters.getPictureFormat() == ImageFormat.JPEG) {
                            if (save(data, path)) {
                                if (mOnSavePicListener != null) {
                                    mOnSavePicListener.onSuccess(CameraView.this);
                                }
                            } else {
                                if (mOnSavePicListener != null) {
                                    mOnSavePicListener.onFailed();
                                }
                            }
                            stopPreview();
                            isPhotoTaken = true;
                        } else {
                            if (mOnSavePicListener != null) {
                                mOnSavePicListener.onFailed();
                            }
                        }
                    }
                });
    }

    public interface OnSavePicListener {
        public void onConnectCameraFailed(Exception e); // 连接相机失败
        public void onSuccess(CameraView view);
        public void onFailed();
    }

    /**
     * A call with isRotate false does nothing when the display rotation has not changed. isRotate
     * true always reapplies the orientation.
     */
    public void setCameraOrientation(boolean isRotate) {
        if (mCamera == null) {
            return;
        }
        int screenRotateDegree = getScreemRotation((Activity) getContext());
        if (screenRotateDegree == mPreScreenDegree && !isRotate) {
            return;
        }
        mPreScreenDegree = screenRotateDegree;

        // Before Gingerbread there is no CameraInfo, so the degree comes from the configuration:
        // 90 for portrait and 0 otherwise.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                rotateDegree = 90;
            } else {
                rotateDegree = 0;
            }
            mCamera.setDisplayOrientation(rotateDegree);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // 停止预览后再设置方向，之后按需恢复预览
            try {
                // On this API range the orientation is set with the preview stopped. The finally
                // block restarts the preview in camera mode even if setting it failed.
                stopPreview();
                setCameraRotateByScreenRotateion(screenRotateDegree);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (mIsCameraMode) {
                    startPreview();
                }
            }

        } else {
            setCameraRotateByScreenRotateion(screenRotateDegree);
        }
        // Also stores an "orientation" string parameter that follows the resource configuration,
        // not the computed degree.
        Camera.Parameters parameters = mCamera.getParameters();
        if (this.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            parameters.set("orientation", "portrait");
        } else {
            parameters.set("orientation", "landscape");
        }
        mCamera.setParameters(parameters);
    }

    /**
     * Derives rotateDegree from the camera's mounting angle and the screen rotation. For a back
     * camera mounted at 90, screen rotation 0 gives 90 and 90 gives 0. For a front camera mounted
     * at 270, screen rotation 0 gives (360 - 270) % 360 = 90.
     */
    private void setCameraRotateByScreenRotateion(int screenRotateDegree) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, cameraInfo);
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            rotateDegree = (360 - (cameraInfo.orientation + screenRotateDegree) % 360) % 360;
        } else {
            rotateDegree = ((cameraInfo.orientation - screenRotateDegree) + 360) % 360;
        }
        setDisplayOrientation(mCamera, rotateDegree);
    }

    // 通过反射设置相机预览方向
    public void setDisplayOrientation(Camera camera, int rotateDegree) {
        try {
            Method try_to_do =
                    camera.getClass().getMethod("setDisplayOrientation", int.class);
            if (try_to_do != null) {
                try_to_do.invoke(camera, rotateDegree);
            }
        } catch (Exception exception) {
            // 无法设置camera的预览方向！
        }
    }

    /**
     * Maps the display rotation constants to degrees. ROTATION_0 and any unknown value give 0.
     */
    private int getScreemRotation(Activity activityContext) {
        int displayRotation = activityContext.getWindowManager().getDefaultDisplay().getRotation();
        int rotateDegree = 0;
        switch (displayRotation) {
            case Surface.ROTATION_90:
                rotateDegree = 90;
                break;
            case Surface.ROTATION_180:
                rotateDegree = 180;
                break;
            case Surface.ROTATION_270:
                rotateDegree = 270;
                break;
            default:
                break;
        }
        return rotateDegree;
    }


    public boolean save(Bitmap bitmap, String path) {
        return ImageUtil.saveBitmapAsPng(bitmap, path, false);
    }

    /**
     * Decodes without alpha, then rotates by the current rotateDegree. Only a degree of 0 saves
     * the bitmap unrotated.
     */
    public boolean save(byte[] data, String path) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565; //设置不带透明度的图片
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, opt);
        // 使用camera拍照，生成图片，方向旋转处理
        if (rotateDegree != 0) {
            Bitmap adjustedbitmap = ImageUtil.rotateBitmap(bitmap, rotateDegree, true);
            return ImageUtil.saveBitmap(adjustedbitmap, path, true);
        }
        return ImageUtil.saveBitmap(bitmap, path, true);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The camera is usually not open yet at this point. In that case initCamera returns at
        // once, and surfaceChanged runs the setup later.
        initCamera();
    }

    public void setCameraMode(boolean mIsCameraMode) {
        this.mIsCameraMode = mIsCameraMode;
    }

    /**
     * Returns null when the camera is null or getParameters throws, because the
     * NullPointerException is caught too.
     */
    public Camera.Parameters getCameraParameters() {
        try {
            return mCamera.getParameters();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Recycles the cached bitmap, so a bitmap returned earlier by getPicture can no longer be
     * drawn after this call.
     */
    public void clear() {
        if (mPictureData != null) {
            mPictureData = null;
        }
        if (mPictureBitmap != null) {
            mPictureBitmap.recycle();
            mPictureBitmap = null;
        }
        if (rgb != null) {
            rgb = null;
        }
    }

    /**
     * Returns the degree last computed by setCameraOrientation, or the default 90 before any
     * computation.
     */
    public int getCameraOritation() {
        return rotateDegree;
    }


    public void setRotateCamera(boolean isRotateCamera) {
        this.isRotateCamera = isRotateCamera;
    }

    public interface OnOperationCameraListener {
        public void onOpenFailed(Exception e); // 相机打开失败
        public void onSuccessOpen();
        public void onStopFailed(Exception e); //相机关闭失败
        public void onPreviewFailed(Exception e); // 预览失败
    }

    public OnOperationCameraListener getOnOperationCamraListener() {
        return onOperationCamraListener;
    }

    public void setOnOperationCamraListener(OnOperationCameraListener onOperationCamraListener) {
        this.onOperationCamraListener = onOperationCamraListener;
    }
}
