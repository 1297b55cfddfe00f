/*
 * Builds ObjectAnimators that show and hide a pop-up menu layout and its mask view. Show animators
 * run for 320 ms and hide animators for 240 ms. The menu animators move translationY along a
 * shared cubic Bezier curve, while the mask animators fade alpha linearly. Each animator is given
 * only an end value, so it starts from the view's current property value. Callers must start the
 * returned animators themselves.
 */
package com.baidu.swan.apps.animator;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.baidu.swan.menu.MenuCubicBezierInterpolator;

public class SwanAppWebPopWindowAnimator {
    /**
     * These four control points are shared by the menu show and menu hide curves, so both
     * movements ease the same way.
     */
    public static final float FIRST_CONTROL_PORINT_X = 0.32f;
    public static final float FIRST_CONTROL_PORINT_Y = 0.6f;
    public static final float SECOND_CONTROL_PORINT_X = 0.1f;
    public static final float SECOND_CONTROL_PORINT_Y = 1.0f;

    public static final long SHOW_DURATION = 320L;
    public static final long HIDE_DURATION = 240L;

    public SwanAppWebPopWindowAnimator() {
    }

    public static ObjectAnimator getMainMenuShowAnimator(View showingLayout) {
        // The single target of 0 returns the layout to its laid-out position from whatever offset
        // it currently has.
        ObjectAnimator menuLayoutTranslationAnimator = ObjectAnimator.ofFloat(showingLayout, "translationY", 0f);
        menuLayoutTranslationAnimator.setDuration(SHOW_DURATION);
        menuLayoutTranslationAnimator.setInterpolator(
                new MenuCubicBezierInterpolator(FIRST_CONTROL_PORINT_X, FIRST_CONTROL_PORINT_Y,
                        SECOND_CONTROL_PORINT_X, SECOND_CONTROL_PORINT_Y));
        return menuLayoutTranslationAnimator;
    }


    public static ObjectAnimator getMaskShowAnimator(View maskView) {
        // Fades from the mask's current alpha up to fully opaque.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(maskView, "alpha", 1.0f);
        alphaAnimator.setDuration(SHOW_DURATION);
        alphaAnimator.setInterpolator(new LinearInterpolator());
        return alphaAnimator;
    }


    public static ObjectAnimator getMaskHideAnimator(View maskView) {
        // Fading to 0 only makes the mask transparent; its visibility and layout are not changed.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(maskView, "alpha", 0.0f);
        alphaAnimator.setDuration(HIDE_DURATION);
        alphaAnimator.setInterpolator(new LinearInterpolator());
        return alphaAnimator;
    }


    public static ObjectAnimator getMenuHideAnimator(View hidingLayout, int startY) {
        // The startY argument is the end offset, so startY = 600 slides the layout 600 px below
        // its laid-out position over 240 ms.
        ObjectAnimator translation = ObjectAnimator.ofFloat(hidingLayout, "translationY", (float) startY);
        translation.setDuration(HIDE_DURATION);
        translation.setInterpolator(new MenuCubicBezierInterpolator(FIRST_CONTROL_PORINT_X, FIRST_CONTROL_PORINT_Y,
                SECOND_CONTROL_PORINT_X, SECOND_CONTROL_PORINT_Y));
        return translation;
    }
}
