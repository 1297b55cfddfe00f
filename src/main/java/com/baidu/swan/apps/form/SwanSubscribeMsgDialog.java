/*
 * Builds a bottom-anchored subscription dialog that shows the app icon and name, a tip text and
 * one tappable row per message template. The dialog keeps a working copy of the templates that
 * starts with all of them. Each row adds or removes its template from that copy and repaints the
 * confirm button background to show whether any remain. Both buttons pass the button id and the
 * current copy to the caller's OnSubscribeListener, whose return value decides whether the dialog
 * closes.
 */
package com.baidu.swan.apps.form;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.swan.apps.R;
import com.baidu.swan.apps.res.widget.dialog.SwanAppAlertDialog;
import com.baidu.swan.apps.runtime.SwanApp;
import com.baidu.swan.apps.util.SwanAppUIUtils;
import com.baidu.swan.apps.util.SwanAppUtils;
import com.baidu.swan.apps.view.SwanAppRoundedImageView;
import com.baidu.swan.apps.view.decorate.SwanAppDialogDecorate;
import com.baidu.swan.support.v4.conent.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 订阅消息授权弹窗，列出可勾选的消息模板，由用户确认或拒绝订阅
 */
public final class SwanSubscribeMsgDialog {
    public static final String TAG = "SwanSubscribeMsgDialog";

    /**
     * Returning true from onClick dismisses the dialog; the list is the shared working copy, so it
     * holds only the templates still ticked at the moment of the tap.
     */
    public interface OnSubscribeListener {
        boolean onClick(DialogInterface dialog, int which, List<TemplateInfo> list);
    }

    private SwanSubscribeMsgDialog() {
    }

    public static SwanAppAlertDialog createDialog(final Activity activity,
                                                  SwanApp swanApp,
                                                  String title,
                                                  final List<TemplateInfo> templateInfoList,
                                                  OnSubscribeListener listener,
                                                  DialogInterface.OnCancelListener cancelListener
    ) {

        View panel = View.inflate(activity, R.layout.swan_app_subscribe_msg_dialog, null);
        SwanAppRoundedImageView iconView = panel.findViewById(R.id.swan_app_icon);
        Resources resources = activity.getResources();
        // Guarded because findViewById returns null when the inflated layout has no view with this
        // id.
        if (iconView != null) {
            iconView.setImageDrawable(new BitmapDrawable(resources,
                    SwanAppUtils.getAppIconByFresco(swanApp.getInfo(), TAG, false)));
            iconView.setBorderColor(resources.getColor(R.color.swan_app_auth_icon_border));
        }
        final TextView negativeBtn = panel.findViewById(R.id.auth_negative_button);
        final TextView positiveBtn = panel.findViewById(R.id.auth_positive_button);
        ((TextView) panel.findViewById(R.id.swan_app_name)).setText(swanApp.getName());
        ((TextView) panel.findViewById(R.id.tips)).setText(title);
        final LinearLayout layout = panel.findViewById(R.id.template_title_layout);

        // 默认全部模板为选中状态
        final List<TemplateInfo> list = new ArrayList<>(templateInfoList);
        // With no templates, no rows are added and the confirm button keeps the background set by
        // the layout.
        if (list.size() > 0) {
            for (TemplateInfo templateInfo : templateInfoList) {
                layout.addView(getTemplateTitleView(activity,
                        templateInfo,
                        list,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Runs after a row has toggled its template, so the size reflects
                                // the new selection: unticking the last row switches to the unable
                                // background and ticking any row back restores the selector; only
                                // the background changes, and the click handler stays attached.
                                if (list.size() > 0) {
                                    positiveBtn.setBackground(resources.getDrawable(R.drawable.swan_app_auth_positive_bg_selector));
                                } else {
                                    positiveBtn.setBackground(resources.getDrawable(R.drawable.swan_app_auth_pos_button_unable));
                                }
                            }
                        }
                ));
            }
        }

        // Dismissal depends on the listener's verdict, so returning false keeps the dialog open
        // with the current selection intact.
        final DialogInterface.OnClickListener buttonListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener.onClick(dialog, which, list)) {
                    dialog.dismiss();
                }
            }
        };

        // Title, built-in buttons, divider and padding are all turned off because the inflated
        // panel supplies its own header and buttons.
        final SwanAppAlertDialog dialog = new SwanAppAlertDialog.Builder(activity)
                .hideTitle(true)
                .setView(panel)
                .setDecorate(new SwanAppDialogDecorate())
                .setDialogLayoutBackgroundResource(R.drawable.aiapps_action_sheet_bg)
                .setBtnsVisible(false)
                .removePadding()
                .setDividerVisible(false)
                .create();


        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is told of the click first, then the caller's listener receives it
                // together with the current selection.
                dialog.onButtonClick(DialogInterface.BUTTON_POSITIVE);
                buttonListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
        });
        negativeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.onButtonClick(DialogInterface.BUTTON_NEGATIVE);
                buttonListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            }
        });
        dialog.setEnableImmersion(false);
        dialog.setOnCancelListener(cancelListener);
        Window window = dialog.getWindow();
        // getWindow can return null, hence the check; otherwise the window is pinned to the bottom
        // edge, sized to the portrait width and given the action-sheet animation.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(SwanAppUIUtils.getPortraitWidth(activity),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.action_sheet_animation);
        }
        return dialog;
    }

    /**
     * Creates one selectable row as a TextView whose left drawable shows its tick state. The row
     * starts selected, matching the caller's list, which starts out holding every template. Each
     * tap flips the state, adds info to or removes it from list, then calls listener so the caller
     * can react to the updated list.
     */
    public static View getTemplateTitleView(Activity activity, final TemplateInfo info, final List<TemplateInfo> list, final View.OnClickListener listener) {
        Resources resources = activity.getResources();
        int titlePadding = (int) resources.getDimension(R.dimen.swan_app_template_title_padding);
        TextView textView = new TextView(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // setMargins takes raw pixels, not dp, so the 16 gap varies with screen density; the text
        // size of 18 set below is in sp.
        params.setMargins(0, 16, 0, 16);
        textView.setLayoutParams(params);
        textView.setTextColor(ContextCompat.getColor(activity, R.color.swan_app_msg_dialog_title));
        textView.setText(info.templateTitle);
        final Drawable unSelectedDrawable = resources.getDrawable(R.drawable.aiapps_subscribe_msg_unselected);
        final Drawable selectedDrawable = resources.getDrawable(R.drawable.aiapps_subscribe_msg_selected);
        textView.setCompoundDrawablesWithIntrinsicBounds(selectedDrawable, null, null, null);
        textView.setCompoundDrawablePadding(titlePadding);
        textView.setTextSize(18);

        textView.setOnClickListener(new View.OnClickListener() {
            // Per-row state; it starts true because the caller's list is seeded with all
            // templates.
            boolean selected = true;

            @Override
            public void onClick(View v) {
                selected = !selected;
                textView.setCompoundDrawablesWithIntrinsicBounds(selected ? selectedDrawable : unSelectedDrawable, null, null, null);
                textView.setCompoundDrawablePadding(titlePadding);
                if (selected) {
                    // Re-adding appends at the end, so order can drift: with A, B, C, tapping A
                    // twice leaves B, C, A. TemplateInfo does not override equals, so remove
                    // matches the exact instance.
                    list.add(info);
                } else {
                    list.remove(info);
                }
                listener.onClick(v);
            }
        });

        return textView;
    }
}
