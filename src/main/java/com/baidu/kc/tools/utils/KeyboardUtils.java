/*
 * Shows and hides the soft keyboard for a view, and clears references to a given context held in
 * private fields of the input method manager and, on EMUI, a gesture manager, using reflection.
 * Each fix method nulls a field only when it points at the context passed in, so calling it with
 * any other context leaves the references in place. Every reflective failure is caught and
 * printed, and the method then continues or returns.
 */
package com.baidu.kc.tools.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public class KeyboardUtils {

    /**
     * 打开键盘
     *
     * @param mEditText 输入框
     * @param mContext  上下文
     */
    public static void showSoftKeyBoard(View mEditText, Context mContext) {
        if (mContext == null || mEditText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_FORCED keeps the keyboard open until it is hidden explicitly, for example by
            // hideSoftKeyBoard.
            imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        }
    }


    /**
     * 关闭键盘
     *
     * @param mEditText 输入框
     * @param mContext  上下文
     */
    public static void hideSoftKeyBoard(View mEditText, Context mContext) {
        if (mContext != null && mEditText != null) {
            // A view that is not attached has no window token, so there is no window to hide input
            // from and the call is skipped.
            if (mEditText.getWindowToken() == null) {
                return;
            }
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
            }
        }
    }


    /**
     * 修复InputMethodManager持有View导致的内存泄露问题，EMUI上额外处理mLastSrvView
     */
    public static void fixInputMethodManagerLeak(Context mContext) {
        if (null == mContext) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null == imm) {
            return;
        }
        String[] arr;
        // When RomUtils reports EMUI, a fourth field, mLastSrvView, is also checked.
        boolean isEmui = RomUtils.check("EMUI");
        if (isEmui) {
            arr = new String[]{"mCurRootView", "mServedView", "mNextServedView", "mLastSrvView"};
        } else {
            arr = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
        }
        for (String param : arr) {
            try {
                // getDeclaredField looks only at the runtime class's own fields; a missing name
                // throws, the exception is caught inside the loop, and the next name is still
                // tried.
                Field f = imm.getClass().getDeclaredField(param);
                if (!f.isAccessible()) {
                    f.setAccessible(true);
                }
                Object obj_get = f.get(imm);
                if (obj_get != null && obj_get instanceof View) {
                    View v_get = (View) obj_get;
                    if (v_get.getContext() == mContext) {
                        f.set(imm, null);
                    } else {
                        // On other ROMs, the first field whose view belongs to a different context
                        // stops the loop. For example, if mServedView holds a view of another
                        // activity, mNextServedView is never inspected; on EMUI every listed field
                        // is checked.
                        if (!isEmui) {
                            break;
                        }
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * 解决华为手机导致的内存泄漏
     */
    public static void fixHuaWeiMemoryLeak(Context context) {

        try {
            boolean isEmui = RomUtils.check("EMUI");
            if (!isEmui) {
                return;
            }
            // On devices without this class, ClassNotFoundException is caught below and nothing is
            // changed.
            Class<?> gestureBoostManager = Class.forName("android.gestureboost.GestureBoostManager");
            Field sGestureBoostManager = gestureBoostManager.getDeclaredField("sGestureBoostManager");
            sGestureBoostManager.setAccessible(true);
            // For a static field the object argument of get is ignored, so passing the class still
            // yields the singleton instance.
            Object gestureBoostManagerObject = sGestureBoostManager.get(gestureBoostManager);
            Field mContext = gestureBoostManager.getDeclaredField("mContext");
            mContext.setAccessible(true);
            Object mContextObject = mContext.get(gestureBoostManagerObject);
            // This is a reference comparison: only the exact context passed in is cleared.
            if (mContextObject == context) {
                mContext.set(gestureBoostManagerObject, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
