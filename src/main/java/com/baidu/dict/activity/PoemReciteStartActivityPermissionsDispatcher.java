/*
 * Runs PoemReciteStartActivity.audioCheck only when the RECORD_AUDIO permission is held.
 * audioCheckWithPermissionCheck calls it at once if the permission is already granted; otherwise
 * it asks the system, using request code 12. The answer reaches onRequestPermissionsResult only if
 * the activity passes its permission callback on. That method then calls audioCheck when
 * permission is granted, or onAudioDenied when it is refused, and ignores other request codes.
 */
package com.baidu.dict.activity;

import androidx.core.app.ActivityCompat;

import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import permissions.dispatcher.PermissionUtils;

public final class PoemReciteStartActivityPermissionsDispatcher {
  /**
   * Request code passed to requestPermissions and matched in onRequestPermissionsResult; results
   * with any other code are ignored.
   */
  public static final int REQUEST_AUDIOCHECK = 12;

  /**
   * Set by the static block in three of its four branches; when the runtime's clinit result has
   * flag bit 1 set, that block leaves the array to invokePostClinit.
   */
  public static String[] PERMISSION_AUDIOCHECK;

  public static Interceptable $ic;

  public transient FieldHolder $fh;

  static {
    // The hotfix runtime may replace the static initialization
    ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeClinit(1403250747,
          "Lcom/baidu/dict/activity/PoemReciteStartActivityPermissionsDispatcher;");
      if (result != null) {
        Interceptable interceptor = result.interceptor;
        if (interceptor != null) {
          $ic = interceptor;
        }
        if ((result.flags & 1) != 0) {
          interceptable.invokePostClinit(1403250747,
              "Lcom/baidu/dict/activity/PoemReciteStartActivityPermissionsDispatcher;");
        } else {
          PERMISSION_AUDIOCHECK = new String[]{"android.permission.RECORD_AUDIO"};
        }
      } else {
        PERMISSION_AUDIOCHECK = new String[]{"android.permission.RECORD_AUDIO"};
      }
    } else {
      PERMISSION_AUDIOCHECK = new String[]{"android.permission.RECORD_AUDIO"};
    }
  }

  /**
   * Private constructor; the class is used only through its static methods.
   */
  private PoemReciteStartActivityPermissionsDispatcher() {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext context = TitanRuntime.newInitContext();
      interceptable.invokeUnInit(65537, context);
      int flag = context.flag;
      if ((flag & 1) != 0) {
        int i = flag & 2;
        context.thisArg = this;
        interceptable.invokeInitBody(65537, context);
        return;
      }
    }
  }

  public static void audioCheckWithPermissionCheck(PoemReciteStartActivity target) {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeL(65538, null, target) == null) {
      // hasSelfPermissions checks every entry in the array, and here the array holds only
      // RECORD_AUDIO.
      if (PermissionUtils.hasSelfPermissions(target, PERMISSION_AUDIOCHECK)) {
        target.audioCheck();
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_AUDIOCHECK, REQUEST_AUDIOCHECK);
      }
    }
  }

  public static void onRequestPermissionsResult(PoemReciteStartActivity target, int requestCode,
      int[] grantResults) {
    Interceptable interceptable = $ic;
    if (interceptable == null
        || interceptable.invokeLIL(65539, null, target, requestCode, grantResults) == null) {
      switch (requestCode) {
        case REQUEST_AUDIOCHECK:
          // If any entry in grantResults is not granted, onAudioDenied runs instead of audioCheck.
          if (PermissionUtils.verifyPermissions(grantResults)) {
            target.audioCheck();
          } else {
            target.onAudioDenied();
          }
          break;
        default:
          break;
      }
    }
  }
}
