package com.baidu.dict.activity.main;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.kc.tools.utils.StatusBarUtil;

/**
 * Styles the title bar of a page laid out under the status bar (WindowUtils.applyImmersive): the
 * bar is moved down by the status bar height, growing by as much, so its views stay clear of it.
 */
public final class NavBarStyler {

    private NavBarStyler() {
    }

    public static void applyStyle(View navBar) {
        if (navBar == null) {
            return;
        }
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(navBar.getContext());
        navBar.setPadding(navBar.getPaddingLeft(), navBar.getPaddingTop() + statusBarHeight,
                navBar.getPaddingRight(), navBar.getPaddingBottom());
        ViewGroup.LayoutParams lp = navBar.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
            navBar.setLayoutParams(lp);
        }
    }
}
