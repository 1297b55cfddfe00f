package com.baidu.dict.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import com.baidu.dict.R;

/**
 * A dialog whose whole content is the given layout or view (the app's confirm, alert and popup
 * dialogs), in the app's CustomDialog style unless another style is given. Callers find the
 * buttons with findViewById and wire them.
 */
public class CustomDialog extends AppCompatDialog {

    public CustomDialog(Context context, int layoutId) {
        this(context, layoutId, R.style.CustomDialog);
    }

    public CustomDialog(Context context, int layoutId, int themeResId) {
        super(context, themeResId);
        setContentView(layoutId);
    }

    public CustomDialog(Context context, View view, int themeResId) {
        super(context, themeResId);
        setContentView(view);
    }

    /** A dialog showing the view along the bottom edge of the screen, full width. */
    public static CustomDialog viewBottom(Context context, View view) {
        CustomDialog dialog = new CustomDialog(context, view, R.style.CustomDialog);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
