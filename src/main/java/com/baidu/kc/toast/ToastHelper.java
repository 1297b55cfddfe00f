/*
 * Shows toast messages through overloads that fill in defaults and funnel into one five-argument
 * shortToast. That method cancels the previous toast, inflates a text layout and shows a new
 * toast; showCustomToast does the same with a layout and offsets given by the caller. The static
 * field sToast holds the one current toast, shared by these methods and by cancelToast.
 * sToastEnabled, set through setToastEnabled, gates both display paths. Each method first offers
 * its call to the patch runtime's interceptor in $ic and runs its own body only when there is no
 * interceptor or the interceptor returns null.
 */
package com.baidu.kc.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class ToastHelper {
    /**
     * The toast this helper last created; each show replaces it, so a new message cancels the old
     * one instead of queuing behind it.
     */
    public static Toast sToast;
    /**
     * Checked by both display paths, and by the resource-id and long overloads before they do any
     * work; false silently drops every request.
     */
    public static boolean sToastEnabled = true;
    /**
     * Set by the class initializer when the patch runtime supplies an interceptor; while it is
     * null, every method runs its own body.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    static {
        // Asks the patch runtime, if present, whether it handles class initialisation; the
        // returned interceptor becomes $ic, and bit 1 of the flags triggers the post-init
        // callback.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(132115703, "Lcom/baidu/kc/toast/ToastHelper;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(132115703, "Lcom/baidu/kc/toast/ToastHelper;");
                }
            }
        }
    }

    /**
     * With an interceptor present and bit 1 of the init flag set, the constructor hands itself to
     * invokeInitBody and returns; otherwise it does nothing beyond the implicit super call.
     */
    public ToastHelper() {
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

    public static void shortToast(Context context, String text) {
        Interceptable interceptable = $ic;
        // Text gravity defaults to START, and the four-argument overload then adds CENTER toast
        // gravity. So shortToast(ctx, "Hi") ends as a short toast centred with a 300 pixel
        // vertical offset.
        if (interceptable == null || interceptable.invokeLL(65546, (Object) null, context, text) == null) {
            shortToast(context, text, Toast.LENGTH_SHORT, Gravity.START);
        }
    }

    public static void shortToast(Context context, String text, int textGravity) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLI(65547, (Object) null, context, text, textGravity) == null) {
            shortToast(context, text, Toast.LENGTH_SHORT, textGravity);
        }
    }

    public static void shortToast(Context context, int resId) {
        Interceptable interceptable = $ic;
        // sToastEnabled is checked before the string lookup, so a disabled helper never touches
        // the resources; an id that does not resolve makes getString throw.
        if ((interceptable == null || interceptable.invokeLI(65544, (Object) null, context, resId) == null) && sToastEnabled) {
            shortToast(context, context.getResources().getString(resId));
        }
    }

    public static void shortToast(Context context, int resId, int textGravity) {
        Interceptable interceptable = $ic;
        if ((interceptable == null || interceptable.invokeLII(65545, (Object) null, context, resId, textGravity) == null) && sToastEnabled) {
            shortToast(context, context.getResources().getString(resId), textGravity);
        }
    }

    public static void toast(Context context, String text, int duration) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLI(65551, (Object) null, context, text, duration) == null) {
            // The duration is passed through as given, so the toast may be long despite the
            // shortToast call.
            shortToast(context, text, duration, Gravity.CENTER);
        }
    }

    public static void toast(Context context, String text, int duration, int textGravity) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLII(65552, (Object) null, context, text, duration, textGravity) == null) {
            shortToast(context, text, duration, textGravity);
        }
    }

    public static void shortToast(Context context, String text, int duration, int textGravity) {
        Interceptable interceptable = $ic;
        // Fills in CENTER as the toast's gravity on screen; textGravity only aligns the text
        // inside the toast view.
        if (interceptable == null || interceptable.invokeLLII(65548, (Object) null, context, text, duration, textGravity) == null) {
            shortToast(context, text, duration, textGravity, Gravity.CENTER);
        }
    }

    public static void shortToast(Context context, String text, int duration, int textGravity, int toastGravity) {
        Interceptable interceptable = $ic;
        // The interceptor gets the arguments boxed in an array; when it returns null and toasts
        // are enabled, the default display runs.
        if ((interceptable == null || interceptable.invokeCommon(65549, (Object) null, new Object[]{context, text, Integer.valueOf(duration), Integer.valueOf(textGravity), Integer.valueOf(toastGravity)}) == null) && sToastEnabled) {
            Toast toast = sToast;
            // Cancelling and clearing the old toast first keeps at most one toast from this helper
            // on screen, so rapid calls replace the message.
            if (toast != null) {
                toast.cancel();
                sToast = null;
            }
            // A null context still cancels the old toast but shows nothing.
            if (context != null) {
                // The application context is used because the new toast is kept in a static field
                // that outlives the calling screen.
                Context applicationContext = context.getApplicationContext();
                sToast = new ToastFixed(applicationContext);
                View inflate = View.inflate(applicationContext, R.layout.layout_toast, null);
                // The root of layout_toast must be a TextView, or this cast throws
                // ClassCastException.
                TextView textView = (TextView) inflate;
                textView.setText(text);
                textView.setGravity(textGravity);
                sToast.setDuration(duration);
                sToast.setView(inflate);
                // Horizontal offset 0 and vertical offset 300 pixels from the edge the gravity
                // picks.
                sToast.setGravity(toastGravity, 0, 300);
                sToast.show();
            }
        }
    }

    public static void showCustomToast(Context context, int layoutId, String text, int duration, int gravity, int xOffset, int yOffset) {
        Interceptable interceptable = $ic;
        if ((interceptable == null || interceptable.invokeCommon(65550, (Object) null, new Object[]{context, Integer.valueOf(layoutId), text, Integer.valueOf(duration), Integer.valueOf(gravity), Integer.valueOf(xOffset), Integer.valueOf(yOffset)}) == null) && sToastEnabled) {
            Toast toast = sToast;
            // The previous toast is cancelled before the new one replaces it in sToast.
            if (toast != null) {
                toast.cancel();
            }
            if (context != null) {
                Context applicationContext = context.getApplicationContext();
                sToast = new ToastFixed(applicationContext);
                // The root of the given layout must be a TextView, since the text is set through a
                // cast.
                View inflate = View.inflate(applicationContext, layoutId, null);
                ((TextView) inflate).setText(text);
                sToast.setDuration(duration);
                sToast.setView(inflate);
                // Gravity and both offsets come from the caller, unlike the fixed 0 and 300 that
                // shortToast uses.
                sToast.setGravity(gravity, xOffset, yOffset);
                sToast.show();
            }
        }
    }

    public static void longToast(Context context, String text) {
        Interceptable interceptable = $ic;
        if ((interceptable == null || interceptable.invokeLL(65541, (Object) null, context, text) == null) && sToastEnabled) {
            // Uses LENGTH_LONG with START text gravity, then follows the same chain as shortToast,
            // ending in CENTER toast gravity.
            shortToast(context, text, Toast.LENGTH_LONG, Gravity.START);
        }
    }

    public static void longToast(Context context, String text, int textGravity) {
        Interceptable interceptable = $ic;
        if ((interceptable == null || interceptable.invokeLLI(65542, (Object) null, context, text, textGravity) == null) && sToastEnabled) {
            shortToast(context, text, Toast.LENGTH_LONG, textGravity);
        }
    }

    public static void longToast(Context context, int resId) {
        Interceptable interceptable = $ic;
        if ((interceptable == null || interceptable.invokeLI(65539, (Object) null, context, resId) == null) && sToastEnabled) {
            shortToast(context, context.getResources().getString(resId), Toast.LENGTH_LONG, Gravity.START);
        }
    }

    public static void longToast(Context context, int resId, int textGravity) {
        Interceptable interceptable = $ic;
        if ((interceptable == null || interceptable.invokeLII(65540, (Object) null, context, resId, textGravity) == null) && sToastEnabled) {
            shortToast(context, context.getResources().getString(resId), Toast.LENGTH_LONG, textGravity);
        }
    }

    public static void cancelToast() {
        Interceptable interceptable = $ic;
        // Only cancels; sToast keeps its reference, and the next show cancels it again before
        // replacing it.
        if ((interceptable == null || interceptable.invokeV(65538, (Object) null) == null) && sToast != null) {
            sToast.cancel();
        }
    }

    public static void setToastEnabled(boolean enabled) {
        Interceptable interceptable = $ic;
        // The new flag affects only later requests; a toast already showing stays until it is
        // cancelled or times out.
        if (interceptable == null || interceptable.invokeZ(65543, (Object) null, enabled) == null) {
            sToastEnabled = enabled;
        }
    }
}
