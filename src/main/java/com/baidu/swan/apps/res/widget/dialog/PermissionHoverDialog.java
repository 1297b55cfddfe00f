/*
 * Shows a permission prompt as a full-width dialog pinned to the bottom of the screen, built from
 * a custom layout with negative and positive buttons, a title, a sub-tip and a "not tip" checkbox.
 * The Builder inflates that layout and keeps references to its views, and the dialog's onCreate
 * hides the parent's own title, buttons, padding and divider so only that layout shows. Button
 * clicks and a back press pass the checkbox state (0 or 1) to a DialogInterface.OnClickListener as
 * its int argument, in place of a button id.
 */
package com.baidu.swan.apps.res.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.swan.apps.R;
import com.baidu.swan.apps.view.decorate.SwanAppDialogDecorate;

/**
 * 权限样式
 *
 */

public class PermissionHoverDialog extends SwanAppAlertDialog {

    /**
     * Codes passed as the int argument of the click and back-key listeners, taken from the
     * checkbox state by getNotTipCheckedCode.
     */
    public static final int NOT_TIP_NOT_CHECKED = 0;
    public static final int NOT_TIP_IS_CHECKED = 1;

    public PermissionHoverDialog(Context context) {
        super(context, R.style.SwanAppNoTitleDialog);
        setEnableImmersion(false);
        Window window = getWindow();
        if (window != null) {
            // Pins the window to the bottom edge at full screen width and content height.
            window.setGravity(Gravity.BOTTOM);
            // Set layout
            window.setLayout(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.action_sheet_animation);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so these settings apply to what the parent has already set up,
        // leaving only the custom view on the sheet background.
        getBuilder().setDialogLayoutBackgroundResource(R.drawable.aiapps_action_sheet_bg)
                .hideTitle(true)
                .setBtnsVisible(false)
                .removePadding()
                .setDividerVisible(false);
    }

    public static class Builder extends SwanAppAlertDialog.Builder {

        public LinearLayout mAuthLayout;
        public TextView mAuthNegative;
        public TextView mAuthPositive;
        public LinearLayout mAuthKnowItLayout;
        public CheckBox mNotTip;
        public TextView mHoverDialogTitle;
        public TextView mHoverDialogTip;


        public Builder(Context context) {
            // use custom panel
            super(context);

            setDecorate(new SwanAppDialogDecorate());

            // inflate custom view
            ViewGroup container = (ViewGroup) LayoutInflater.from(context)
                    .inflate(R.layout.swan_app_auth_hover_dialog, getCustomContentParent(), false);
            setView(container);

            mAuthLayout = (LinearLayout) container.findViewById(R.id.auth_layout);
            mAuthNegative = (TextView) container.findViewById(R.id.auth_negative_button);
            mAuthPositive = (TextView) container.findViewById(R.id.auth_positive_button);
            mAuthKnowItLayout = (LinearLayout) container.findViewById(R.id.know_it_layout);

            mNotTip = (CheckBox) container.findViewById(R.id.hover_dialog_not_tips);
            mHoverDialogTitle = (TextView) container.findViewById(R.id.hover_dialog_title);
            mHoverDialogTip = (TextView) container.findViewById(R.id.hover_dialog_tip);

            // Puts the selector drawable on the checkbox's left side in place of the default box.
            mNotTip.setCompoundDrawablesWithIntrinsicBounds(
                    context.getResources().getDrawable(R.drawable.swanapp_hover_dialog_tip_selector),
                    null,null,null);

            // Hides the single know-it layout and shows the two-button auth row and the checkbox.
            mAuthKnowItLayout.setVisibility(View.GONE);
            mAuthLayout.setVisibility(View.VISIBLE);
            mNotTip.setVisibility(View.VISIBLE);

            // mDialog comes from the parent constructor. As a non-cancelable dialog, a back press
            // does not dismiss it by default, so back handling falls to setOnBackKeyListener.
            mDialog.setCancelable(false);
        }

        @Override
        public PermissionHoverDialog onCreateDialog(Context context) {
            return new PermissionHoverDialog(context);
        }

        @Override
        public PermissionHoverDialog create() {
            return (PermissionHoverDialog) super.create();
        }

        public PermissionHoverDialog.Builder setOnBackKeyListener(final DialogInterface.OnClickListener listener) {
            super.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Matches only the release of a first, non-repeated back press, so one press
                    // fires the listener once.
                    if (event.getAction() == KeyEvent.ACTION_UP
                            && keyCode == KeyEvent.KEYCODE_BACK
                            && event.getRepeatCount() == 0) {
                        // The event is consumed only when a listener exists. Otherwise false is
                        // returned and the non-cancelable dialog stays open.
                        if (listener != null) {
                            // For example, with the checkbox ticked the listener receives
                            // NOT_TIP_IS_CHECKED (1) as its int argument.
                            listener.onClick(dialog,getNotTipCheckedCode());
                            return true;
                        }
                    }
                    return false;
                }
            });
            return this;
        }


        /**
         * Set negative onclick
         */
        public PermissionHoverDialog.Builder setNegativeOnClickListener(final DialogInterface.OnClickListener listener) {
            mAuthNegative.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (listener != null) {
                        // The click does not dismiss the dialog here, so the listener has to close
                        // it if needed.
                        listener.onClick(mDialog, getNotTipCheckedCode());
                    }
                }
            });
            return this;
        }

        public PermissionHoverDialog.Builder setPositiveOnClickListener(final DialogInterface.OnClickListener listener) {
            mAuthPositive.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(mDialog, getNotTipCheckedCode());
                    }
                }
            });
            return this;
        }

        @Override
        public PermissionHoverDialog.Builder setOnShowListener(final DialogInterface.OnShowListener listener) {
            // The wrapper is installed even for a null listener, and in that case it does nothing
            // on show.
            super.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    if (listener != null) {
                        listener.onShow(dialog);
                    }
                }
            });
            return this;
        }

        @Override
        public PermissionHoverDialog.Builder setOnDismissListener(final DialogInterface.OnDismissListener onDismissListener) {
            // The wrapper is installed even for a null listener, and in that case it does nothing
            // on dismiss.
            super.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (onDismissListener != null) {
                        onDismissListener.onDismiss(dialog);
                    }
                }
            });

            return this;
        }
        /**
         * Set the header title
         * @param titleString title
         * @return Builder
         */
        public PermissionHoverDialog.Builder setHoverDialogTitle(String titleString) {
            mHoverDialogTitle.setText(titleString);
            return this;
        }

        /**
         * Set the header sub-tip
         * @param tipString the tips for this title
         * @return Builder
         */
        public PermissionHoverDialog.Builder setHoverDialogTip(String tipString) {
            mHoverDialogTip.setText(tipString);
            return this;
        }

        /**
         * Reads the checkbox at the moment of the click or key press, not when the listener is
         * set.
         */
        final int getNotTipCheckedCode(){
            return mNotTip.isChecked() ? NOT_TIP_IS_CHECKED : NOT_TIP_NOT_CHECKED;
        }

    }

}
