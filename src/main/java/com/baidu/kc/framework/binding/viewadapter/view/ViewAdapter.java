/*
 * Static data-binding adapters that map bound values and commands onto an Android View. Click,
 * long-click and focus events reach BindingCommands through the Consumer and listener classes
 * ViewAdapter$1 to ViewAdapter$4, while the other setters change visibility, size, margins, the
 * background drawable and outline clipping. The background setters share one rule: an existing
 * GradientDrawable is mutated and reused, and anything else is replaced by a new one, so color,
 * corners, gradient and stroke set by separate calls build up on a single drawable. Stroke, margin
 * and minimum height go through pixelsToDimensionPixelSize, while width, height and corner radii
 * are used as given.
 */
package com.baidu.kc.framework.binding.viewadapter.view;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.widget.roundcorner.RoundCornerOutlineProvider;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public class ViewAdapter {
    // Hotfix interceptor; when set it may take over the calls below.
    public static Interceptable $ic;
    /**
     * Has the same value as the literal 500 used as the throttle window in onClickCommand, which
     * does not read this constant, so changing the constant alone leaves the throttle unchanged.
     */
    public static final int CLICK_INTERVAL = 500;
    public transient FieldHolder $fh;

    public ViewAdapter() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int initFlag = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
    }

    /**
     * RxView.clicks works by setting the view's click listener, so a later binding on the same
     * view replaces this one. Without skipThrottle, throttleFirst passes the first click and drops
     * any others within 500 ms of it. For example, clicks at 0, 200 and 600 ms run the command at
     * 0 and 600.
     */
    public static void onClickCommand(View view, BindingCommand bindingCommand, boolean skipThrottle) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLZ(65538, null, view, bindingCommand, skipThrottle) == null) {
            if (skipThrottle) {
                RxView.clicks(view).subscribe(new ViewAdapter$1(bindingCommand));
            } else {
                RxView.clicks(view).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new ViewAdapter$2(bindingCommand));
            }
        }
    }

    public static void onLongClickCommand(View view, BindingCommand bindingCommand) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(65540, null, view, bindingCommand) == null) {
            // Long clicks are not throttled, so every one runs the command.
            RxView.longClicks(view).subscribe(new ViewAdapter$3(bindingCommand));
        }
    }

    /**
     * Runs at binding time, not on an event: the command receives the view itself once, and a null
     * command is skipped.
     */
    public static void replyCurrentView(View view, BindingCommand bindingCommand) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(65542, null, view, bindingCommand) == null) {
            if (bindingCommand != null) {
                bindingCommand.execute(view);
            }
        }
    }

    public static void requestFocusCommand(View view, Boolean focus) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(65543, null, view, focus) == null) {
            // focus must not be null, because unboxing it would throw. Focusable-in-touch-mode is
            // set first because, in touch mode, requestFocus does not move focus to a view that is
            // only plain focusable.
            if (focus.booleanValue()) {
                view.setFocusableInTouchMode(true);
                view.requestFocus();
                return;
            }
            view.clearFocus();
        }
    }

    public static void onFocusChangeCommand(View view, BindingCommand<Boolean> bindingCommand) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(65539, null, view, bindingCommand) == null) {
            view.setOnFocusChangeListener(new ViewAdapter$4(bindingCommand));
        }
    }

    public static void isVisible(View view, boolean visible) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLZ(65537, null, view, visible) == null) {
            // false gives GONE, not INVISIBLE, so a hidden view also gives up its layout space.
            if (visible) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The width is a pixel count cast toward zero rather than rounded, so 12.9 becomes 12. The
     * negative constants MATCH_PARENT (-1) and WRAP_CONTENT (-2) pass through intact. Nothing
     * happens while the view has no layout params.
     */
    public static void setViewWidth(View view, float width) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLF(65556, null, view, width) == null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams == null) {
                return;
            }
            layoutParams.width = (int) width;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Follows the same rules as setViewWidth, applied to the height.
     */
    public static void setViewHeight(View view, float height) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLF(65550, null, view, height) == null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams == null) {
                return;
            }
            layoutParams.height = (int) height;
            view.setLayoutParams(layoutParams);
        }
    }

    public static void setBackground(View view, int color) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLI(65544, null, view, color) == null) {
            Drawable background = view.getBackground();
            // mutate() gives this view its own drawable state, so changing the color here does not
            // recolor other views that share the drawable. Any non-gradient background, such as an
            // image, is dropped.
            GradientDrawable gradientDrawable = background instanceof GradientDrawable ? (GradientDrawable) background.mutate() : new GradientDrawable();
            gradientDrawable.setColor(color);
            view.setBackground(gradientDrawable);
        }
    }

    public static void setBackgroundResource(View view, int resId) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLI(65545, null, view, resId) == null) {
            // Replaces the whole background, which discards a GradientDrawable built up by the
            // other setters.
            view.setBackgroundResource(resId);
        }
    }

    public static void setViewCorner(View view, float radius, float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        Interceptable interceptable = $ic;
        if (interceptable == null
                || interceptable.invokeCommon(65548, null, new Object[]{view, radius, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius}) == null) {
            Drawable background = view.getBackground();
            GradientDrawable gradientDrawable = background instanceof GradientDrawable ? (GradientDrawable) background.mutate() : new GradientDrawable();
            // A plain ColorDrawable's color is copied into the new GradientDrawable, so adding
            // corners keeps the fill. Other non-gradient backgrounds lose their look.
            if ((background instanceof ColorDrawable) && !(background instanceof GradientDrawable)) {
                gradientDrawable.setColor(((ColorDrawable) background).getColor());
            }
            // Holds eight values, an x and a y radius for each corner, ordered top-left,
            // top-right, bottom-right, bottom-left. radius fills all of them, and each positive
            // corner value overrides its pair. For example, radius 8 and topLeft 16 give
            // {16,16,8,8,8,8,8,8}.
            float[] radii = new float[8];
            Arrays.fill(radii, radius);
            if (topLeftRadius > 0.0f) {
                radii[1] = topLeftRadius;
                radii[0] = topLeftRadius;
            }
            if (topRightRadius > 0.0f) {
                radii[3] = topRightRadius;
                radii[2] = topRightRadius;
            }
            if (bottomRightRadius > 0.0f) {
                radii[5] = bottomRightRadius;
                radii[4] = bottomRightRadius;
            }
            if (bottomLeftRadius > 0.0f) {
                radii[7] = bottomLeftRadius;
                radii[6] = bottomLeftRadius;
            }
            gradientDrawable.setCornerRadii(radii);
            view.setBackground(gradientDrawable);
        }
    }

    public static void setViewGradient(View view, GradientDrawable.Orientation orientation, int startColor, int endColor) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLII(65549, null, view, orientation, startColor, endColor) == null) {
            // When both colors are 0, the background is left untouched. Any other pair replaces a
            // solid color set earlier, and a null orientation keeps the drawable's current one.
            if (startColor != 0 || endColor != 0) {
                Drawable background = view.getBackground();
                GradientDrawable gradientDrawable = background instanceof GradientDrawable ? (GradientDrawable) background.mutate() : new GradientDrawable();
                int[] colors = {startColor, endColor};
                if (orientation != null) {
                    gradientDrawable.setOrientation(orientation);
                }
                gradientDrawable.setColors(colors);
                view.setBackground(gradientDrawable);
            }
        }
    }

    public static void setViewStroke(View view, int color, float width) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeCommon(65555, null, new Object[]{view, color, width}) == null) {
            Drawable background = view.getBackground();
            GradientDrawable gradientDrawable = background instanceof GradientDrawable ? (GradientDrawable) background.mutate() : new GradientDrawable();
            // Because the width goes through pixelsToDimensionPixelSize, any non-zero width draws
            // at least one pixel: 0.3 gives 1.
            gradientDrawable.setStroke(pixelsToDimensionPixelSize(width), color);
            view.setBackground(gradientDrawable);
        }
    }

    public static void setViewMargin(View view, float margin) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLF(65551, null, view, margin) == null) {
            // The instanceof check also fails for null params, so views without margin params are
            // left alone. Only topMargin is set, and the other sides keep their values.
            if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
                return;
            }
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            marginLayoutParams.topMargin = pixelsToDimensionPixelSize(margin);
            view.setLayoutParams(marginLayoutParams);
        }
    }

    public static void setViewMarginStart(View view, float margin) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLF(65554, null, view, margin) == null) {
            if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
                return;
            }
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Writes leftMargin, the physical left side, whatever the layout direction is.
            marginLayoutParams.leftMargin = pixelsToDimensionPixelSize(margin);
            view.setLayoutParams(marginLayoutParams);
        }
    }

    public static void setViewMarginEnd(View view, float margin) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLF(65553, null, view, margin) == null) {
            if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
                return;
            }
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Writes rightMargin, the physical right side, whatever the layout direction is.
            marginLayoutParams.rightMargin = pixelsToDimensionPixelSize(margin);
            view.setLayoutParams(marginLayoutParams);
        }
    }

    public static void setViewMarginBottom(View view, float margin) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLF(65552, null, view, margin) == null) {
            if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
                return;
            }
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Only bottomMargin changes, rounded the same way as the other margins.
            marginLayoutParams.bottomMargin = pixelsToDimensionPixelSize(margin);
            view.setLayoutParams(marginLayoutParams);
        }
    }

    public static void setMinHeight(View view, float minHeight) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLF(65546, null, view, minHeight) == null) {
            // Rounded like the margins, so 10.5 gives 11.
            view.setMinimumHeight(pixelsToDimensionPixelSize(minHeight));
        }
    }

    public static void setRoutlineCornerRadius(View view, float radius) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLF(65547, null, view, radius) == null) {
            // Outline clipping exists only from API 21, so on older releases this call does
            // nothing. A radius of 0 turns clipping off but keeps any outline provider already
            // set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                view.setClipToOutline(radius != 0.0f);
                if (radius != 0.0f) {
                    view.setOutlineProvider(new RoundCornerOutlineProvider(radius));
                }
            }
        }
    }

    /**
     * Rounds a pixel value to an int, half up for positive values, so that a non-zero input never
     * collapses to 0. For example, 2.4 gives 2, 2.6 gives 3, 0.3 gives 1 instead of 0, and -0.7
     * gives -1. Larger negatives add 0.5 and then truncate toward zero, so -2.6 gives -2. No
     * density conversion is done.
     */
    public static int pixelsToDimensionPixelSize(float pixels) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (interceptable != null && (result = interceptable.invokeF(65541, null, pixels)) != null) {
            return result.intValue;
        }
        int size = (int) (0.5f + pixels);
        if (size != 0) {
            return size;
        }
        // Only an exact zero maps to 0. For tiny non-zero values, the sign of the input picks 1 or
        // -1.
        if (pixels == 0.0f) {
            return 0;
        }
        return pixels > 0.0f ? 1 : -1;
    }
}
