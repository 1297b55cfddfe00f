/*
 * Builds and shows a picker dialog pinned to the bottom of the screen, set up through a nested
 * Builder. The Builder makes the dialog, then wraps the window's decor view in a PickerElement
 * that looks up the title, buttons and content frame by id. Its setters write into those views or
 * store listeners, create() copies the stored listeners onto the dialog, and show() calls create()
 * before displaying it. The dialog and its Builder point at each other through setBuilder, so a
 * dialog can hand back the Builder that made it.
 */
package com.baidu.swan.apps.res.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.swan.apps.R;

public class SwanAppPickerDialog extends BaseDialog {
    public static final boolean DEBUG = false;
    public Builder mBuilder;

    public SwanAppPickerDialog(Context context) {
        super(context);
        init();
    }

    public SwanAppPickerDialog(Context context, int theme) {
        super(context, theme);
        init();
    }

    public SwanAppPickerDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    /**
     * Each constructor calls this, so the content view is in place before any id lookup on the
     * window. -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window spans the full width but
     * is only as tall as its content; 80 is Gravity.BOTTOM.
     */
    public void init() {
        setContentView(R.layout.swanapp_picker_dialog);
        getWindow().setLayout(-1, -2);
        getWindow().setGravity(80);
        setEnableImmersion(false);
    }

    /**
     * Keeps the views found by id in the dialog layout, plus listener slots that create() applies.
     * mDialogContentPanel and mCustomPanel resolve the same id, as do mDialogRoot and
     * mDialogRootView.
     */
    public static class PickerElement {
        public ViewGroup mRoot;
        public FrameLayout mDialogRoot;
        public TextView mTitle;
        public TextView mPositiveButton;
        public TextView mNegativeButton;
        public View mDialogContentPanel;
        public FrameLayout mDialogContent;
        public RelativeLayout mDialogLayout;
        public LinearLayout mBtnPanelLayout;
        public View mCustomPanel;
        public FrameLayout mDialogRootView;
        public DialogInterface.OnCancelListener mOnCancelListener;
        public DialogInterface.OnDismissListener mOnDismissListener;
        public DialogInterface.OnShowListener mOnShowListener;
        public View mNightModeMask;

        public PickerElement(ViewGroup root) {
            mRoot = root;
            mDialogRoot = (FrameLayout) root.findViewById(R.id.dialog_root);
            mTitle = (TextView) root.findViewById(R.id.title_picker);
            mPositiveButton = (TextView) root.findViewById(R.id.positive_button);
            mNegativeButton = (TextView) root.findViewById(R.id.negative_button);
            mDialogContentPanel = root.findViewById(R.id.dialog_customPanel);
            mDialogContent = (FrameLayout) root.findViewById(R.id.dialog_custom_content);
            mDialogLayout = (RelativeLayout) root.findViewById(R.id.searchbox_alert_dialog);
            mBtnPanelLayout = (LinearLayout) root.findViewById(R.id.btn_panel);
            mCustomPanel = root.findViewById(R.id.dialog_customPanel);
            mDialogRootView = (FrameLayout) root.findViewById(R.id.dialog_root);
            mNightModeMask = root.findViewById(R.id.nightmode_mask);
        }
    }

    public static class Builder {
        public Context mContext;
        public PickerElement mPickerElement;
        public SwanAppPickerDialog mDialog;
        public boolean mSystemDialog = false;

        /**
         * The dialog is created first because PickerElement searches its decor view, and those ids
         * resolve only because init() already set the content view.
         */
        public Builder(Context context) {
            mDialog = onCreateDialog(context);
            mDialog.setBuilder(this);
            mPickerElement = new PickerElement(
                    (ViewGroup) (mDialog.getWindow().getDecorView()));
            mContext = context;
        }

        /**
         * Subclasses can override this to supply a different dialog; the Builder constructor calls
         * it.
         */
        public SwanAppPickerDialog onCreateDialog(Context context) {
            return new SwanAppPickerDialog(context, R.style.SwanAppNoTitleDialog);
        }

        public Builder setPickerTitle(String title) {
            mPickerElement.mTitle.setText(title);
            return this;
        }

        /**
         * Resolves the string resource through the Builder's context, then delegates to the text
         * overload.
         */
        public Builder setPositiveButton(int positiveButton, final DialogInterface.OnClickListener listener) {
            return setPositiveButton(mContext.getText(positiveButton), listener);
        }

        /**
         * The click handler dismisses before notifying, so the listener sees an already dismissed
         * dialog; with a null listener the button only dismisses. Calling again replaces the
         * earlier handler.
         */
        public Builder setPositiveButton(CharSequence text, final DialogInterface.OnClickListener listener) {
            mPickerElement.mPositiveButton.setText(text);
            mPickerElement.mPositiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    if (listener != null) {
                        listener.onClick(mDialog, DialogInterface.BUTTON_POSITIVE);
                    }
                }
            });
            return this;
        }

        public Builder setNegativeButton(int negativeBtn, final DialogInterface.OnClickListener listener) {
            return setNegativeButton(mContext.getText(negativeBtn), listener);
        }

        /**
         * Same flow as the positive button, reporting BUTTON_NEGATIVE.
         */
        public Builder setNegativeButton(CharSequence text, final DialogInterface.OnClickListener listener) {
            mPickerElement.mNegativeButton.setText(text);
            mPickerElement.mNegativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDialog.dismiss();
                    if (listener != null) {
                        listener.onClick(mDialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                }
            });
            return this;
        }

        /**
         * Only stored here; it reaches the dialog when create() or show() runs.
         */
        public Builder setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
            mPickerElement.mOnCancelListener = cancelListener;
            return this;
        }

        /**
         * Unlike the cancel listener, this is applied to the dialog at once.
         */
        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            return this;
        }

        /**
         * Returns the same dialog instance on every call; each call reapplies all three listeners,
         * so a null slot clears any listener set on the dialog before.
         */
        public SwanAppPickerDialog create() {
            mDialog.setOnCancelListener(mPickerElement.mOnCancelListener);
            mDialog.setOnDismissListener(mPickerElement.mOnDismissListener);
            mDialog.setOnShowListener(mPickerElement.mOnShowListener);
            mDialog.setBuilder(this);
            return mDialog;
        }

        /**
         * Clears the frame first so it holds only the latest custom view.
         */
        public Builder setView(View contentView) {
            mPickerElement.mDialogContent.removeAllViews();
            mPickerElement.mDialogContent.addView(contentView);
            return this;
        }

        /**
         * When mSystemDialog is true the window type is set to TYPE_SYSTEM_ALERT before showing. A
         * BadTokenException from show() is swallowed, so the returned dialog may not be visible.
         */
        public SwanAppPickerDialog show() {
            SwanAppPickerDialog dialog = create();
            if (mSystemDialog) {
                dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }
            try {
                dialog.show();
            } catch (WindowManager.BadTokenException e) {
                // the window token is no longer valid; the dialog is not shown
            }
            return dialog;
        }
    }

    /**
     * Stays null for a dialog made directly through a constructor rather than through a Builder.
     */
    public Builder getBuilder() {
        return mBuilder;
    }

    public void setBuilder(Builder builder) {
        mBuilder = builder;
    }
}
