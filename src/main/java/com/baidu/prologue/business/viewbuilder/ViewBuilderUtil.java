/*
 * Positions splash views in a RelativeLayout from JSON style records. setStyle looks up an
 * element's style, falling back to the default style when none is recorded. setRlStyle reads
 * gravity and margins from it, and setRlGravity and setRlMargins apply them to the view's
 * RelativeLayout.LayoutParams before the params are set back on the view.
 */
package com.baidu.prologue.business.viewbuilder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.baidu.prologue.basic.config.Config;
import com.baidu.prologue.basic.runtime.IAppContext;
import com.baidu.prologue.basic.utils.UIUtils;
import com.baidu.prologue.business.data.SplashStyleRecorder;

import org.json.JSONObject;

/**
 * 工具类代码
 */
public final class ViewBuilderUtil {
    public static final String TAG = "ViewBuilderUtil";
    public static boolean DEBUG = Config.GLOBAL_DEBUG;

    public static void setRlGravity(RelativeLayout.LayoutParams layoutParams, int gravity) {
        // Zero or negative gravity adds no rule. Otherwise each set bit adds its rule on its own,
        // so 9 (1 | 8) adds ALIGN_PARENT_TOP and ALIGN_PARENT_RIGHT.
        if (gravity > 0) {
            // gravity bit flags mapped to RelativeLayout rules
            check(layoutParams, gravity, 1, RelativeLayout.ALIGN_PARENT_TOP);
            check(layoutParams, gravity, 2, RelativeLayout.ALIGN_PARENT_BOTTOM);
            check(layoutParams, gravity, 4, RelativeLayout.ALIGN_PARENT_LEFT);
            check(layoutParams, gravity, 8, RelativeLayout.ALIGN_PARENT_RIGHT);
            check(layoutParams, gravity, 16, RelativeLayout.CENTER_HORIZONTAL);
            check(layoutParams, gravity, 32, RelativeLayout.CENTER_VERTICAL);
        }
    }

    public static void check(RelativeLayout.LayoutParams layoutParams, int gravity, int gravityPara,
        int rlParam) {
        if ((gravity & gravityPara) == gravityPara) {
            layoutParams.addRule(rlParam);
        }
    }

    public static void setRlMargins(ViewGroup.MarginLayoutParams layoutParams, int[] margins) {
        // Margins apply only when exactly four values are given, in setMargins order: left, top,
        // right, bottom. A null array or any other length leaves the current margins as they are,
        // and each value passes through UIUtils.dip2px with the application context.
        if (margins != null && margins.length == 4) {
            Context context = IAppContext.REF.get().appContext();
            layoutParams.setMargins(
                UIUtils.dip2px(context, margins[0]),
                UIUtils.dip2px(context, margins[1]),
                UIUtils.dip2px(context, margins[2]),
                UIUtils.dip2px(context, margins[3]));
        }
    }

    /**
     * 为View设置style
     * @param target target
     * @param element element
     */
    public static void setStyle(View target, SplashStyleRecorder.SplashElements element) {
        // Same as the three-argument form with isBack false.
        setStyle(target, element, false);
    }

    /**
     * 设置回顾
     * @param target view
     * @param element element
     * @param isBack isBack
     */
    public static void setStyle(View target, SplashStyleRecorder.SplashElements element,
        boolean isBack) {
        JSONObject style = SplashStyleRecorder.getStyle(element, isBack);

        if (target != null) {
            ViewGroup.LayoutParams layoutParams = target.getLayoutParams();

            // If the default style is also null, setRlStyle skips the params and nothing is
            // changed.
            if (style == null) {
                style = SplashStyleRecorder.getDefaultStyle(element, isBack);
            }

            // Other layout param types get no style and are only set back as they were.
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                setRlStyle((RelativeLayout.LayoutParams) layoutParams, style);
            }

            // Setting the params back on the view lets the added rules and margins take effect on
            // the next layout.
            target.setLayoutParams(layoutParams);
        }
    }

    public static void setRlStyle(RelativeLayout.LayoutParams params, JSONObject style) {
        if (style != null) {
            int gravity = SplashStyleRecorder.getGravity(style);
            int[] margins = SplashStyleRecorder.getMargins(style);
            setRlGravity(params, gravity);
            setRlMargins(params, margins);
        }
    }
}
