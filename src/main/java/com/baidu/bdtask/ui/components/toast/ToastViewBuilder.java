/*
 * Inflates and styles the two toast layouts. Colours arrive as strings and go through
 * ColorUtils.parser, with a resource colour passed as the default. Backgrounds use the shared
 * toast drawable at a fixed partial opacity. The normal view is returned directly. The
 * right-button view goes to a ViewReadyCallback, either at once or through ViewImageLoader when a
 * button icon is given.
 */
package com.baidu.bdtask.ui.components.toast;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.bdtask.ui.R;
import com.baidu.bdtask.ui.utils.ColorUtils;
import com.baidu.bdtask.ui.utils.ViewImageLoader;

public class ToastViewBuilder {
    public static ViewGroup buildNormalToastView(Context context, CharSequence msg, String bgColor, String textColor) {
        Context appContext = context.getApplicationContext();
        Resources res = context.getResources();
        // Inflating with a null parent means the layout_ attributes on the XML root are not
        // applied. The cast requires the layout root to be a RelativeLayout.
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(appContext).inflate(R.layout.sdk_normal_toast_view, null);
        // Resources come from the caller's context, while inflation uses the application context.
        GradientDrawable bgDrawable = (GradientDrawable) res.getDrawable(R.drawable.sdk_normal_toast_view_bg);
        // The default-colour resource is passed as the second argument to the parser.
        bgDrawable.setColor(ColorUtils.parser.parse(bgColor, res.getColor(R.color.task_sdk_toast_bg_color_default)));
        bgDrawable.setAlpha(204); // 80% opacity
        layout.setBackground(bgDrawable);
        TextView text = layout.findViewById(R.id.normal_toast_text);

        // If the layout has no normal_toast_text view, the toast shows only its background and no
        // exception is thrown.
        if (text != null) {
            text.setTextColor(ColorUtils.parser.parse(textColor, res.getColor(R.color.task_sdk_text_color_default)));
            text.setText(msg);
        }

        return layout;
    }

    /**
     * Builds a toast with a message on the left and a styled button on the right, then hands the
     * layout to viewReadyCallback. It returns nothing because that hand-off can happen later, on
     * the UI thread.
     */
    public static void buildRightButtonToastView(
            Context context,
            CharSequence text,
            int textSize,
            CharSequence btnText,
            int btnTextSize,
            String bgColor,
            String textColor,
            String btnBgColor,
            String btnIcon,
            String btnTextColor,
            ViewReadyCallback viewReadyCallback,
            UniversalToast.ToastCallback callback
    ) {
        Context appContext = context.getApplicationContext();
        Resources res = context.getResources();
        LinearLayout layout = (LinearLayout) LayoutInflater.from(appContext).inflate(R.layout.sdk_right_button_toast_view, null);
        GradientDrawable bgDrawable = (GradientDrawable) res.getDrawable(R.drawable.sdk_normal_toast_view_bg);
        bgDrawable.setColor(ColorUtils.parser.parse(bgColor, res.getColor(R.color.task_sdk_toast_bg_color_default)));
        bgDrawable.setAlpha(204); // 80% opacity
        layout.setBackground(bgDrawable);
        // Making the root clickable lets it handle touches on itself. In this method, only the
        // button gets a click listener.
        layout.setClickable(true);

        // With an empty or null message, the info view keeps its XML text and style. textSize is
        // applied in dp.
        if (!TextUtils.isEmpty(text)) {
            TextView tips = layout.findViewById(R.id.right_button_toast_info_view);
            if (tips != null) {
                tips.setText(text);
                tips.setTextColor(ColorUtils.parser.parse(textColor, res.getColor(R.color.task_sdk_text_color_default)));
                tips.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
            }
        }

        // Unlike the info view, the button is not null-checked, so the layout must contain
        // right_button_toast_btn_view.
        TextView btn = layout.findViewById(R.id.right_button_toast_btn_view);
        // set background color
        GradientDrawable btnDrawable = (GradientDrawable) res.getDrawable(R.drawable.sdk_toast_btn_bg);
        // The button background uses the same default colour resource as the toast background.
        btnDrawable.setColor(ColorUtils.parser.parse(btnBgColor, res.getColor(R.color.task_sdk_toast_bg_color_default)));

        btn.setBackground(btnDrawable);
        // With an empty btnText, the button keeps its layout text and styling but still gets the
        // coloured background and the click listener.
        if (!TextUtils.isEmpty(btnText)) {
            btn.setText(btnText);
            btn.setTextColor(ColorUtils.parser.parse(btnTextColor, res.getColor(R.color.task_sdk_text_color_default)));
            btn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, btnTextSize);
        }

        btn.setOnClickListener(
                new ToastClickListener2(callback)
        );

        // With a non-empty btnIcon, ViewImageLoader receives the button and two callbacks. Both
        // end in onViewReady on the UI thread, so the layout is shown whichever one runs. Without
        // an icon, onViewReady runs synchronously on the current thread.
        if (!TextUtils.isEmpty(btnIcon)) {
            ViewImageLoader.INSTANCE.loadImage(
                    btnIcon,
                    btn,
                    new ShowToastOnUiCallback(viewReadyCallback, layout),
                    new DismissToastOnUiCallback(viewReadyCallback, layout)
            );
        } else {
            viewReadyCallback.onViewReady(layout);
        }
    }

    /**
     * Receives the finished toast layout; ToastViewReadyCallback implements it to show the layout.
     */
    interface ViewReadyCallback {
        void onViewReady(ViewGroup view);
    }
}
