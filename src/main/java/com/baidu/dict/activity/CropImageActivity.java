/*
 * Lets the user pick an image from the device, shows it scaled to the screen, rotates it in
 * 90-degree steps and saves it to a cache file whose path is returned to the caller. onCreate sets
 * up the widgets and immediately opens a system image picker. onActivityResult records the chosen
 * path and raises isNeedFresh, and the next window-focus change loads and scales the bitmap into
 * the ScaleImageView. Button clicks go through onClick, which builds an AspectJ join point and
 * hands a CropImageActivityClickClosure to the click aspects; the closure's run ends in
 * handleClick. A cancelled pick, an unreadable image or the back button finish with
 * RESULT_CANCELED.
 */
package com.baidu.dict.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.baidu.dict.R;
import com.baidu.dict.utils.Const;
import com.baidu.dict.widget.ScaleImageView;
import com.baidu.kc.framework.aop.fastclick.FastClickAspect;
import com.baidu.kc.statistics.internal.SourceTracker;
import com.baidu.kc.statistics.internal.ViewClickAspect;
import com.baidu.rp.lib.base.BaseActivity;
import com.baidu.rp.lib.util.DisplayUtil;
import com.baidu.rp.lib.util.ImageUtil;
import com.baidu.rp.lib.util.L;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CropImageActivity extends BaseActivity implements View.OnClickListener {
  public static final String EXTRA_IMAGE_PATH = "image_path";

  /**
   * Static description of onClick's execution, built by initJoinPoint; it stays null if the
   * class-init hook's post-init path runs instead.
   */
  public static JoinPoint.StaticPart onClickJoinPoint = null;

  public static final String ORIGINAL_IMAGE_PATH = "original_path";

  public static Interceptable $ic;

  /**
   * Path of the chosen image; it stays empty until a pick succeeds, and while empty,
   * onWindowFocusChanged skips loading.
   */
  public String mImagePath = "";

  public View mCommitBtn;

  public View mBackBtn;

  public View mLeftRotateBtn;

  public View mRightRotateBtn;

  /**
   * True means the next focus change must load the image. It starts true and is set again after
   * each successful pick, so the bitmap is built once per chosen image rather than on every focus
   * change.
   */
  public boolean isNeedFresh = true;

  public ScaleImageView mScaleImageView;

  public transient FieldHolder $fh;

  static {
    // The class-init hook may install the method interceptor in $ic. When it returns flag bit 1,
    // the hook's post-init runs in place of initJoinPoint; in every other case the join point is
    // created.
    ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeClinit(-1582492170,
          "Lcom/baidu/dict/activity/CropImageActivity;");
      if (result != null) {
        Interceptable interceptor = result.interceptor;
        if (interceptor != null) {
          $ic = interceptor;
        }
        if ((result.flags & 1) != 0) {
          interceptable.invokePostClinit(-1582492170, "Lcom/baidu/dict/activity/CropImageActivity;");
        } else {
          initJoinPoint();
        }
      } else {
        initJoinPoint();
      }
    } else {
      initJoinPoint();
    }
  }

  public static void initJoinPoint() {
    Interceptable interceptable = $ic;
    if (interceptable != null && interceptable.invokeV(65538, null) != null) {
        return;
    }
    // The signature describes public void onClick(View v), the method this join point stands for.
    Factory factory = new Factory("CropImageActivity.java", CropImageActivity.class);
    onClickJoinPoint =
        factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onClick", "com.baidu.dict.activity.CropImageActivity", "android.view.View", "v", "", "void"), 151);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    Interceptable interceptable = $ic;
    if (interceptable != null && interceptable.invokeL(1048578, this, savedInstanceState) != null) {
        return;
    }
    SourceTracker.aspectOf().onCreate(this);
    super.onCreate(savedInstanceState);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);

    // initWidget must follow setContentView so findViewById finds the layout's views, and must
    // precede the picker so mScaleImageView exists when the focus callback loads the image.
    setContentView(R.layout.activity_crop_image);

    initWidget();
    getLocalPicture();
  }

  private void getLocalPicture() {
    Interceptable interceptable = $ic;
    if (interceptable != null && interceptable.invokeV(65539, this) != null) {
        return;
    }
    Intent i = new Intent();
    i.setType("image/*");
    i.setAction(Intent.ACTION_GET_CONTENT);
    try {
      startActivityForResult(i, Const.LOCAL_PICTURE);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    Interceptable interceptable = $ic;
    if (interceptable != null && interceptable.invokeIIL(1048576, this, requestCode, resultCode, data) != null) {
        return;
    }
    super.onActivityResult(requestCode, resultCode, data);
    // Results for other request codes are ignored.
    switch (requestCode) {
      case Const.LOCAL_PICTURE:
        if (resultCode != Activity.RESULT_OK) {
          setResult(Activity.RESULT_CANCELED);
          finish();
          overridePendingTransition(R.anim.keep, R.anim.bottom_out);
        } else {
          // Resolves the returned content Uri to a file path, then decodes the full image once to
          // check it is readable; a null bitmap finishes the activity as cancelled.
          Uri mImageCaptureUri = data.getData();
          mImagePath = ImageUtil.getPathByUri(this, mImageCaptureUri);
          isNeedFresh = true;
          Bitmap bitmap = ImageUtil.createBitmap(mImagePath);

          if (bitmap == null) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            overridePendingTransition(R.anim.keep, R.anim.bottom_out);
          }
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onDestroy() {
    Interceptable interceptable = $ic;
    if (interceptable != null && interceptable.invokeV(1048579, this) != null) {
        return;
    }
    super.onDestroy();
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    Interceptable interceptable = $ic;
    if (interceptable != null && interceptable.invokeZ(1048580, this, hasFocus) != null) {
        return;
    }
    super.onWindowFocusChanged(hasFocus);
    // On the first focus change after onCreate the picker has not returned, so the path is empty
    // and the method returns after clearing the flag; the focus regained after a pick does the
    // load.
    if (!isNeedFresh) {
      return;
    }

    isNeedFresh = false;
    Bitmap bitmap = null;

    L.d("window changed,,,,,,,,," + mImagePath);
    DisplayUtil.lockActivity(this);
    if (TextUtils.isEmpty(mImagePath)) {
      return;
    }

    // The screen size is passed to createBitmap as limits; the zero-size check below also keeps
    // the ratio divisions from dividing by zero.
    int screenWidth = DisplayUtil.getScreenWidth();
    int screenHeight = DisplayUtil.getScreenHeight();
    bitmap = ImageUtil.createBitmap(mImagePath, screenWidth, screenHeight);
    if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
      return;
    }

    int originWidth = bitmap.getWidth();
    int originHeight = bitmap.getHeight();
    int width = originWidth;
    int height = originHeight;
    // Scale a picture smaller than the screen up by the tighter of the two ratios
    if (originWidth < screenWidth && originHeight < screenHeight) {
      // Example: a 400x300 bitmap on a 1080x1920 screen gives ratios 2.7 and 6.4. The width ratio
      // is smaller, so both sides are multiplied by 2.7, giving 1080x810, which fits the screen;
      // the compound *= truncates each float product back to int.
      if (screenWidth * 1.0f / originWidth < screenHeight * 1.0f / originHeight) {
        width *= screenWidth * 1.0f / originWidth;
        height *= screenWidth * 1.0f / originWidth;
      } else {
        width *= screenHeight * 1.0f / originHeight;
        height *= screenHeight * 1.0f / originHeight;
      }
    }
    // A bitmap that already reaches or exceeds either screen dimension keeps its decoded size
    // here.
    bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);

    mScaleImageView.setImageBitmap(bitmap);
    mScaleImageView.initSize();
  }

  private void initWidget() {
    Interceptable interceptable = $ic;
    if (interceptable != null && interceptable.invokeV(65540, this) != null) {
        return;
    }
    mScaleImageView = findViewById(R.id.preview_image_view);
    mCommitBtn = findViewById(R.id.commit_btn);
    mBackBtn = findViewById(R.id.back_btn);
    mLeftRotateBtn = findViewById(R.id.left_rotate);
    mRightRotateBtn = findViewById(R.id.right_rotate);

    // All four buttons share this activity as listener, and handleClick routes them by view id.
    mCommitBtn.setOnClickListener(this);
    mBackBtn.setOnClickListener(this);
    mLeftRotateBtn.setOnClickListener(this);
    mRightRotateBtn.setOnClickListener(this);
  }

  /**
   * Static, so the closure can call it with the activity passed in; it holds the actual click
   * logic.
   */
  public static final void handleClick(CropImageActivity activity, View v, JoinPoint joinPoint) {

    Interceptable interceptable = $ic;
    if (interceptable != null && interceptable.invokeLLL(65541, null, activity, v, joinPoint) != null) {
        return;
    }
    String cachedFolderPath = null;

    switch (v.getId()) {
      case R.id.commit_btn:
        // Commit saves the image to a new file named crop_ plus the current time in milliseconds
        // inside the cache folder. It then returns that path under the "imagePath" extra with
        // RESULT_OK.
        cachedFolderPath = ImageUtil.getCachedFolder(activity);
        cachedFolderPath += "crop_" + System.currentTimeMillis();
        activity.mScaleImageView.saveImage(cachedFolderPath);

        Intent intent = new Intent();
        intent.putExtra("imagePath", cachedFolderPath);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
        break;
      case R.id.left_rotate:
        // The left button turns the image by -90 degrees and the right button by +90.
        activity.mScaleImageView.rotate(-90);
        break;
      case R.id.right_rotate:
        activity.mScaleImageView.rotate(90);
        break;
      case R.id.back_btn:
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
        activity.overridePendingTransition(R.anim.keep, R.anim.bottom_out);
        break;
      // Clicks on any other view do nothing.
      default:
    }
  }

  @Override
  public void onClick(View v) {
    try {
      Interceptable interceptable = $ic;
      if (interceptable != null && interceptable.invokeL(1048577, this, v) != null) {
          return;
      }
      // The join point records this activity as both this and target, with v as its argument, and
      // travels in the closure state alongside them.
      JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);

      ViewClickAspect aspectOf = ViewClickAspect.aspectOf();
      // The view-click aspect is told of the click first; the fast-click aspect then receives the
      // closure, whose run calls handleClick.
      aspectOf.onClickView(v);
      FastClickAspect aspectOf2 = FastClickAspect.aspectOf();
      aspectOf2.onFastClick(
          new CropImageActivityClickClosure(new Object[] { this, v, joinPoint }).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      // Any throwable, checked or not, leaves unchanged through rethrow instead of being wrapped.
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
