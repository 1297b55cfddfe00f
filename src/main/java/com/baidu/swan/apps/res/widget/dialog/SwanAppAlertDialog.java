/*
 * Builds and shows alert dialogs from one fixed layout, with an optional title, message or custom
 * view, and up to three buttons. The dialog's constructors inflate that layout. Builder then wraps
 * the window's decor view in a DialogElement, which holds the looked-up views and any pending
 * settings. Builder setters either change those views at once or store values in DialogElement.
 * create() copies the stored cancel and listener settings onto the dialog, applies colors and
 * backgrounds in updateDialogUI, and then runs the optional IDecorate hook. show() posts a "show"
 * event and dismiss() posts a "hide" event on the event bus, and each button click runs
 * onButtonClick, then dismiss, then the caller's listener.
 */
package com.baidu.swan.apps.res.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.searchbox.bdeventbus.BdEventBus;
import com.baidu.swan.apps.R;
import com.baidu.swan.apps.SwanAppActivity;
import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.lifecycle.SwanAppController;
import com.baidu.swan.apps.res.ui.SwanAppScrollView;
import com.baidu.swan.apps.util.SwanAppAPIUtils;
import com.baidu.swan.apps.util.SwanAppActivityUtils;
import com.baidu.swan.apps.util.SwanAppUIUtils;
import com.baidu.swan.utils.SwanAppFoldScreenAdaptUtils;

/**
 * For simplify the custom of dialog
 * You can change the position of the dialog by calling method of getWindow() and modifying it
 */
public class SwanAppAlertDialog extends BaseDialog {

    /**
     * Width factor for fold screens, used by the DialogElement constructor: a fit width of 2200 px
     * gives a dialog 1760 px wide.
     */
    public static final float FOLD_SCREEN_DIALOG_FIT_RATIO = 0.8F;

    public static final int HUNDRED = 100;

    /**
     * Only decides whether swallowed exceptions in show() and in color parsing print a stack
     * trace.
     */
    public static boolean DEBUG = SwanAppLibConfig.DEBUG;

    /**
     * Set by the Builder constructor and again by create(); setMessage(String) on the dialog does
     * nothing while this is null.
     */
    public Builder mBuilder;

    public SwanAppAlertDialog(Context context) {
        super(context);
        init();
    }

    public SwanAppAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    public SwanAppAlertDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    /**
     * The content view must be set here, in the constructor, because the Builder constructor looks
     * up views in the decor view right after creating the dialog. The window fills the screen, so
     * the visible box's size and position come from the layout and the mDialogLayout params.
     */
    public void init() {
        setContentView(R.layout.aiapps_alert_dialog);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Main way to configure the dialog. Most setters edit views immediately and return this for
     * chaining, but text colors, the single-button background, cancel flags and listeners only
     * take effect when create() or show() runs.
     */
    public static class Builder {

        public Context mContext;

        public SwanAppAlertDialog mDialog;

        public DialogElement mDialogElement;

        public int mBtnHeight;

        /**
         * When true, show() gives the window the system-alert type before showing it.
         */
        public boolean mSystemDialog;

        /**
         * Resource ids for the default cancel and confirm labels, in a form that can be passed to
         * the int overloads of the button setters.
         */
        public static int DIALOG_NEGATIVE_TEXT_CANCEL;
        public static int DIALOG_POSITIVE_TEXT_OK;
        static {
            DIALOG_NEGATIVE_TEXT_CANCEL = R.string.aiapps_cancel;
            DIALOG_POSITIVE_TEXT_OK = R.string.aiapps_confirm;
        }

        /**
         * The dialog has to exist first: its constructor inflates the layout that DialogElement
         * searches through the decor view. setBuilder links back so the dialog can reach this
         * builder. mBtnHeight is the fixed button-panel height reused whenever the panel's layout
         * params are rebuilt.
         */
        public Builder(Context context) {
            mSystemDialog = false;

            mDialog = onCreateDialog(context);
            mDialog.setBuilder(this);

            ViewGroup root = (ViewGroup) mDialog.getWindow().getDecorView();
            mDialogElement = new DialogElement(root);

            mContext = context;
            mBtnHeight = context.getResources().getDimensionPixelSize(
                R.dimen.aiapps_dialog_btns_height);
        }

        /**
         * Subclasses can override this to supply another dialog instance; that instance must still
         * inflate a layout with the ids DialogElement looks up.
         */
        public SwanAppAlertDialog onCreateDialog(Context context) {
            return new SwanAppAlertDialog(context, R.style.SwanAppNoTitleDialog);
        }

        /**
         * Auto adapt the size when is in landscape mode : set default size
         * 如果处于横屏模式下, 自适应的调整Dialog内容区域的大小.设置默认宽高
         */
        public Builder autoAdaptingLandscapeMode() {
            // 如果处于横屏模式下
            if (!SwanAppUIUtils.isScreenLand()) {
                // In portrait, the existing sizes are left alone.
                return this;
            }

            // 横屏状态下显示的默认宽高
            int defaultWidth = mContext.getResources().getDimensionPixelSize(
                R.dimen.aiapps_dialog_landscape_default_width);
            // Landscape width goes on the whole dialog box and triggers a relayout; the height
            // dimension below only caps the message scroll area, so short messages stay short.
            setDialogLayoutWidth(defaultWidth);

            int defaultHeight = mContext.getResources().getDimensionPixelSize(
                R.dimen.aiapps_dialog_landscape_content_default_height);
            setMessageMaxHeight(defaultHeight);

            return this;
        }

        /* ****************
         * set title
         * ****************/
        public Builder setTitle(int textResId) {
            // Unlike the CharSequence overload, this neither checks for empty text nor changes the
            // title panel's visibility.
            mDialogElement.mTitle.setText(mContext.getText(textResId));
            return this;
        }

        public Builder setTitle(CharSequence title) {
            // A null or empty title hides the whole title panel. A later non-empty title only sets
            // the text, so the panel stays hidden until hideTitle(false) is called.
            if (TextUtils.isEmpty(title)) {
                hideTitle(true);
            } else {
                mDialogElement.mTitle.setText(title);
            }
            return this;
        }

        public Builder setTitleColor(int color) {
            // -1 is skipped as a "no color" value. As an ARGB int it equals opaque white, so
            // opaque white can't be applied through this method.
            if (color != -1) {
                mDialogElement.mTitle.setTextColor(color);
            }
            return this;
        }

        /**
         * 是否需要隐藏标题
         */
        public Builder hideTitle(boolean isHide) {
            mDialogElement.mTitlePanel.setVisibility(isHide ? View.GONE : View.VISIBLE);
            return this;
        }

        /**
         * 是否为系统dialog
         */
        public Builder setSystemDialog(boolean isSystemDialog) {
            mSystemDialog = isSystemDialog;
            return this;
        }

        /* ****************
         * set message
         * ****************/
        public Builder setMessage(int messageId) {
            // The message area is made visible before the text is set. This overload has no null
            // guard and always re-anchors the button panel.
            if (mDialogElement.mMessageContent.getVisibility() != View.VISIBLE) {
                mDialogElement.mMessageContent.setVisibility(View.VISIBLE);
            }
            mDialogElement.mMessage.setText(
                mContext.getText(messageId));

            setMsgContentParams();

            return this;
        }

        public Builder setMessage(CharSequence message) {
            if (mDialogElement.mMessageContent.getVisibility() != View.VISIBLE) {
                mDialogElement.mMessageContent.setVisibility(View.VISIBLE);
            }

            // A null message still leaves the message area visible, but keeps the previous text
            // and the button panel's current anchor.
            if (message != null) {
                mDialogElement.mMessage.setText(message);

                setMsgContentParams();
            }

            return this;
        }

        public Builder setMessage(String message) {
            if (mDialogElement.mMessageContent.getVisibility() != View.VISIBLE) {
                mDialogElement.mMessageContent.setVisibility(View.VISIBLE);
            }

            if (message != null) {
                mDialogElement.mMessage.setText(message);

                setMsgContentParams();
            }

            return this;
        }

        public Builder setMessage(Spanned spanned) {
            if (mDialogElement.mMessageContent.getVisibility() != View.VISIBLE) {
                mDialogElement.mMessageContent.setVisibility(View.VISIBLE);
            }

            // LinkMovementMethod is installed before the text so that clickable spans in the
            // message respond to taps; plain-text overloads don't install it.
            if (spanned != null) {
                // 可点击的url
                mDialogElement.mMessage.setMovementMethod(LinkMovementMethod.getInstance());
                mDialogElement.mMessage.setText(spanned);

                setMsgContentParams();
            }

            return this;
        }

        public Builder setMessageGravityLeft() {
            mDialogElement.mMessage.setGravity(Gravity.LEFT);
            return this;
        }

        /**
         * Replaces the button panel's params with new ones: full width, mBtnHeight tall, placed
         * below the message block. setView uses the same code to anchor the panel below the custom
         * panel, so whichever of the two runs last decides where the buttons sit.
         */
        private void setMsgContentParams(){
            RelativeLayout.LayoutParams
                layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                mBtnHeight);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.dialog_message_content);
            mDialogElement.mBtnPanelLayout.setLayoutParams(layoutParams);
        }

        /**
         * message的高度,resId
         */
        public Builder setMessageHeightResId(int heightResId) {
            // Changes the scroll view's existing params in place without requesting a layout. On a
            // dialog already on screen, the new height waits for the next layout pass, unlike
            // setDialogLayoutHeight.
            mDialogElement.mScrollView.getLayoutParams().height =
                mContext.getResources().getDimensionPixelSize(heightResId);
            return this;
        }

        /**
         * message的高度
         */
        public Builder setMessageHeight(int height) {
            mDialogElement.mScrollView.getLayoutParams().height = height;
            return this;
        }

        /**
         * message的最大高度, resId
         */
        public Builder setMessageMaxHeightResId(int heightResId) {
            // The dimension resource is turned into whole pixels before being applied as a cap,
            // not as a fixed height.
            int height = mContext.getResources().getDimensionPixelSize(heightResId);

            mDialogElement.setMessageMaxHeight(height);
            return this;
        }

        /**
         * message的最大高度
         */
        public Builder setMessageMaxHeight(int maxHeight) {
            mDialogElement.setMessageMaxHeight(maxHeight);
            return this;
        }

        /* ****************
         * set positive button
         * ****************/

        /**
         * Set the positive button resource and it's listener
         *
         * @param textId
         * @param listener
         *
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setPositiveButton(int textId, final DialogInterface.OnClickListener listener) {
            // Resolves the string and delegates, so both overloads share the visibility, divider
            // and click logic.
            return setPositiveButton(mContext.getText(textId), listener);
        }

        public Builder setPositiveButton(CharSequence text,
                                         final OnClickListener listener) {

            // Empty text hides the button. Divider3 separates the positive and negative buttons,
            // so it is hidden when the negative button is still showing. This returns before the
            // text and listener are touched, so an earlier click listener stays attached to the
            // hidden view.
            if (TextUtils.isEmpty(text)) {
                mDialogElement.mPositiveButton.setVisibility(View.GONE);

                if (mDialogElement.mNegativeButton.getVisibility() == View.VISIBLE) {
                    mDialogElement.mDivider3.setVisibility(View.GONE);
                }
                return this;
            } else {
                mDialogElement.mPositiveButton.setVisibility(View.VISIBLE);

                if (mDialogElement.mNegativeButton.getVisibility() == View.VISIBLE) {
                    mDialogElement.mDivider3.setVisibility(View.VISIBLE);
                }
            }

            mDialogElement.mPositiveButton.setText(text);
            // A click runs the onButtonClick hook, then dismiss (which posts "hide"), then the
            // caller's listener, so the listener sees a dialog that is already dismissed. A null
            // listener still dismisses.
            mDialogElement.mPositiveButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    mDialog.onButtonClick(DialogInterface.BUTTON_POSITIVE);

                    mDialog.dismiss();
                    if (listener != null) {
                        listener.onClick(mDialog, DialogInterface.BUTTON_POSITIVE);
                    }
                }
            });

            return this;
        }

        /**
         * 为按钮设置点击监听：点击后关闭弹窗并回调 listener
         */
        public void setButtonListener(View button, final int which,
                                       final OnClickListener listener) {
            // Does nothing when the button or the listener is null. This differs from the button
            // setters, which attach a dismissing click handler even without a listener.
            if ((button != null) && (listener != null)) {
                button.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        mDialog.onButtonClick(which);

                        mDialog.dismiss();
                        listener.onClick(mDialog, which);
                    }
                });
            }
        }

        /**
         * 判断是否有 positive btn
         */
        public boolean hasPositiveButton() {
            // Guarded against null because findViewById returns null when the layout lacks the id.
            return (mDialogElement.mPositiveButton != null)
                && (View.VISIBLE == mDialogElement.mPositiveButton.getVisibility());
        }

        /**
         * 如果只有一个按钮，拿到这个按钮
         */
        public TextView ifOnlyOneBtnGetIt(){
            // Counts the visible buttons in the order positive, negative, neutral, keeping the
            // last one found. Only negative visible returns the negative button; positive plus
            // negative gives a count of 2 and returns null; none visible also returns null.
            TextView target = null;
            int count = 0;

            if (mDialogElement.mPositiveButton != null
                && View.VISIBLE == mDialogElement.mPositiveButton.getVisibility()) {
                count++;
                target = mDialogElement.mPositiveButton;
            }

            if ((mDialogElement.mNegativeButton != null)
                && View.VISIBLE == mDialogElement.mNegativeButton.getVisibility()) {
                count++;
                target = mDialogElement.mNegativeButton;
            }

            if ((mDialogElement.mNeutralButton != null)
                && View.VISIBLE == mDialogElement.mNeutralButton.getVisibility()) {
                count++;
                target = mDialogElement.mNeutralButton;
            }

            if (count == 1){
                return target;
            }
            return null;
        }

        /* ****************
         * set negative button
         * ****************/

        /**
         * Set the negative button resource and it's listener to the dialog.
         *
         * @param textId
         * @param listener
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setNegativeButton(int textId, final DialogInterface.OnClickListener listener) {
            return setNegativeButton(mContext.getText(textId), listener);
        }

        public Builder setNegativeButton(CharSequence text,
                                         final DialogInterface.OnClickListener listener) {
            // Mirrors setPositiveButton: the shared divider3 is only hidden or shown when the
            // other side button is currently visible.
            if (TextUtils.isEmpty(text)) {
                mDialogElement.mNegativeButton.setVisibility(View.GONE);

                if (mDialogElement.mPositiveButton.getVisibility() == View.VISIBLE) {
                    mDialogElement.mDivider3.setVisibility(View.GONE);
                }
                return this;
            } else {
                mDialogElement.mNegativeButton.setVisibility(View.VISIBLE);

                if (mDialogElement.mPositiveButton.getVisibility() == View.VISIBLE) {
                    mDialogElement.mDivider3.setVisibility(View.VISIBLE);
                }
            }

            mDialogElement.mNegativeButton.setText(text);
            mDialogElement.mNegativeButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    mDialog.onButtonClick(DialogInterface.BUTTON_NEGATIVE);

                    mDialog.dismiss();
                    if (listener != null) {
                        listener.onClick(mDialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                }
            });

            return this;
        }

        /**
         * Set the divider visibility
         *
         * @param isVisible
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setDividerVisible(boolean isVisible) {
            // Divider2 is the line above the button panel, as the ABOVE rule in setDividerHeight
            // shows.
            if (isVisible) {
                mDialogElement.mDivider2.setVisibility(View.VISIBLE);
            } else {
                mDialogElement.mDivider2.setVisibility(View.GONE);
            }
            return this;
        }

        /**
         * Set the divider height
         *
         * @param height px
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setDividerHeight(int height) {
            // The new params replace any existing margins or rules, so the ABOVE rule on btn_panel
            // has to be added again to keep the divider right above the buttons.
            RelativeLayout.LayoutParams
                layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                height
            );
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.btn_panel);
            mDialogElement.mDivider2.setLayoutParams(layoutParams);
            return this;
        }

        /**
         * 设置Dialog的高度
         *
         * @param height px
         */
        public void setDialogLayoutHeight(int height) {
            mDialogElement.mDialogLayout.getLayoutParams().height = height;
            // requestLayout for refreshing height in use anytime.
            mDialogElement.mDialogLayout.requestLayout();
        }

        /**
         * 设置Dialog的宽度
         *
         * @param width px
         */
        public void setDialogLayoutWidth(int width) {
            mDialogElement.mDialogLayout.getLayoutParams().width = width;
            // requestLayout for refreshing width in use anytime.
            mDialogElement.mDialogLayout.requestLayout();
        }

        public boolean hasNegativeButton() {
            return (mDialogElement.mNegativeButton != null)
                && (View.VISIBLE == mDialogElement.mNegativeButton.getVisibility());
        }

        /* ****************
         * Set the neutral button resource and it's listener to the dialog.
         * ****************/
        public Builder setNeutralButton(int textId,
                                        final DialogInterface.OnClickListener listener) {
            return setNeutralButton(mContext.getText(textId), listener);
        }

        public Builder setNeutralButton(CharSequence text,
                                        final DialogInterface.OnClickListener listener) {
            // Unlike the other two button setters, this always shows the button, even for empty
            // text. Divider4 is shown only if the positive button is visible at the time of the
            // call, so setPositiveButton should run first.
            mDialogElement.mNeutralButton.setVisibility(View.VISIBLE);

            if (mDialogElement.mPositiveButton.getVisibility() == View.VISIBLE) {
                mDialogElement.mDivider4.setVisibility(View.VISIBLE);
            }

            mDialogElement.mNeutralButton.setText(text);
            mDialogElement.mNeutralButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    mDialog.onButtonClick(DialogInterface.BUTTON_NEUTRAL);

                    mDialog.dismiss();
                    if (listener != null) {
                        listener.onClick(mDialog, DialogInterface.BUTTON_NEUTRAL);
                    }
                }
            });

            return this;
        }

        public boolean hasNeutralButton() {
            return (mDialogElement.mNeutralButton != null)
                && (View.VISIBLE == mDialogElement.mNeutralButton.getVisibility());
        }

        public Builder setIcon(int iconId) {
            mDialogElement.mIcon.setImageResource(iconId);
            return this;
        }

        public Builder setIcon(Drawable icon) {
            mDialogElement.mIcon.setImageDrawable(icon);
            return this;
        }

        public Builder setView(View view) {
            // Any earlier custom view is removed first. The button panel is re-anchored below the
            // custom panel, replacing the anchor set by an earlier setMessage.
            mDialogElement.mDialogContent.removeAllViews();
            mDialogElement.mDialogContent.addView(view);

            RelativeLayout.LayoutParams
                layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                mBtnHeight);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.dialog_customPanel);
            mDialogElement.mBtnPanelLayout.setLayoutParams(layoutParams);
            return this;
        }

        /**
         * To remove the padding of dialog root view
         */
        public Builder removePadding() {
            // Clears the padding of the outer frame that holds the dialog box.
            mDialogElement.mDialogRootView.setPadding(0, 0, 0, 0);
            return this;
        }

        /**
         * Same as setView(View), plus inner padding on the content frame around the supplied view.
         */
        public Builder setView(View view, int viewSpacingLeft, int viewSpacingTop, int viewSpacingRight, int viewSpacingBottom) {
            mDialogElement.mDialogContent.removeAllViews();
            mDialogElement.mDialogContent.addView(view);
            mDialogElement.mDialogContent.setPadding(viewSpacingLeft, viewSpacingTop, viewSpacingRight, viewSpacingBottom);

            RelativeLayout.LayoutParams
                layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                mBtnHeight);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.dialog_customPanel);
            mDialogElement.mBtnPanelLayout.setLayoutParams(layoutParams);
            return this;
        }

        /**
         * To clear margins on top of view
         */
        public Builder clearViewTopMargin() {
            // Sets the custom panel's margins in place without a relayout, so it is meant to be
            // called before the dialog is shown.
            ViewGroup.MarginLayoutParams marginLayoutParams =
                (ViewGroup.MarginLayoutParams) mDialogElement.mCustomPanel.getLayoutParams();
            marginLayoutParams.setMargins(0, 0, 0, 0);
            return this;
        }

        /* ****************
         * set dialog params
         * ****************/

        /**
         * Sets whether the dialog is cancelable or not.
         */
        public Builder setCancelable(boolean cancelable) {
            // Only stored here; create() applies it along with the outside-touch rule.
            mDialogElement.mCancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            mDialogElement.mOnCancelListener = onCancelListener;
            return this;
        }

        /**
         * Sets the callback that will be called if the dialog is dismissed
         * for any reason.
         */
        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            mDialogElement.mOnDismissListener = onDismissListener;
            return this;
        }

        public Builder setOnShowListener(DialogInterface.OnShowListener onShowListener) {
            mDialogElement.mOnShowListener = onShowListener;
            return this;
        }

        public Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            mDialogElement.mOnKeyListener = onKeyListener;
            return this;
        }

        /**
         * The decorator runs at the end of create(), after the default colors and backgrounds, so
         * whatever it changes is not overwritten by updateDialogUI.
         */
        public Builder setDecorate(IDecorate decorate) {
            mDialogElement.mDecorate = decorate;
            return this;
        }

        /**
         * Sets night mode
         */
        public Builder setNightMode(boolean isNightMode) {
            // Shows or hides a mask view in the layout; nothing else about the theme changes.
            mDialogElement.mNightModeMask.setVisibility(isNightMode ? View.VISIBLE : View.GONE);
            return this;
        }

        /**
         * 创建dialog
         */
        public SwanAppAlertDialog create() {
            // Applies the stored DialogElement settings to the dialog. Any part of the dialog
            // built earlier by the setters is kept.
            mDialog.setCancelable(mDialogElement.mCancelable);
            // A cancelable dialog can still not be cancelled by a touch outside it; only a
            // non-touch cancel, such as the back key, works. A non-cancelable dialog is already
            // blocked by setCancelable(false).
            if (mDialogElement.mCancelable) {
                mDialog.setCanceledOnTouchOutside(false);
            }
            mDialog.setOnCancelListener(mDialogElement.mOnCancelListener);
            mDialog.setOnDismissListener(mDialogElement.mOnDismissListener);
            mDialog.setOnShowListener(mDialogElement.mOnShowListener);
            // Set only when provided, so a null key listener never replaces an existing one.
            if (mDialogElement.mOnKeyListener != null) {
                mDialog.setOnKeyListener(mDialogElement.mOnKeyListener);
            }

            // Colors, dividers and button backgrounds are applied here, after all setters, so
            // button visibility at create time decides the single-button background.
            updateDialogUI();

            if (mDialogElement.mDecorate != null) {
                mDialogElement.mDecorate.decorate(mDialog, mDialogElement);
            }
            // Links the builder to the dialog again, in case the dialog was replaced after the
            // constructor.
            mDialog.setBuilder(this);

            return mDialog;
        }

        @Deprecated
        public SwanAppAlertDialog show(boolean isResetPiosition) {
            return show();
        }

        /* ************
         * show dialog
         * ************/
        public SwanAppAlertDialog show() {

            SwanAppAlertDialog dialog = create();

            // The window type has to be changed before show() adds the window.
            if (mSystemDialog) {
                dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }

            // A BadTokenException (the window has no valid token to attach to) is swallowed. The
            // "show" event is still posted and the dialog is returned even though it isn't
            // visible.
            try {
                dialog.show();
            } catch (WindowManager.BadTokenException e) {
                if (DEBUG) {
                    e.printStackTrace();
                }
            }

            // Posted after every attempt to show, whether or not the show succeeded.
            BdEventBus.Companion.getDefault().post(new AlertDialogEvent("show"));
            return dialog;
        }

        /* ********************
         * For getting context
         * *******************/
        public Resources getAlertDialogResources() {
            // All color and drawable lookups in updateDialogUI go through this, so they use the
            // builder's context resources.
            return mContext.getResources();
        }

        /* ****************
         * Update UI
         * ****************/
        private void updateDialogUI() {
            // Set the text color for the day theme of default
            int titleColor = getAlertDialogResources().getColor(R.color.aiapps_dialog_title_text_color);
            int negativeTextColor = getAlertDialogResources().getColor(R.color.aiapps_dialog_btn_text_color);
            int positiveTextColor = getAlertDialogResources().getColor(R.color.aiapps_dialog_btn_text_color);
            int messageTextColor = getAlertDialogResources().getColor(
                R.color.aiapps_box_dialog_message_text_color);
            int dividerColor = getAlertDialogResources().getColor(
                R.color.aiapps_dialog_gray);

            // The dialog box background falls back to the white drawable unless
            // setDialogLayoutBackgroundResource stored a resource.
            mDialogElement.mDialogLayout.setBackground(getAlertDialogResources().getDrawable(
                mDialogElement.mDialogLayoutBackgroundRes == DialogElement.INVALIDATE_RES_ID
                    ? R.drawable.aiapps_dialog_bg_white
                    : mDialogElement.mDialogLayoutBackgroundRes));

            mDialogElement.mTitle.setTextColor(titleColor);
            mDialogElement.mMessage.setTextColor(messageTextColor);
            // Both branches give mPositiveBtnTextColor: the else branch is taken only when it
            // equals the default, and the constructor starts it at the default.
            mDialogElement.mPositiveButton.setTextColor((mDialogElement.mPositiveBtnTextColor != positiveTextColor)
                ? mDialogElement.mPositiveBtnTextColor : positiveTextColor);
            // Priority for the negative color: an explicit color that differs from the default,
            // then a color-state-list resource, then the default. A negative color set equal to
            // the default counts as unset, so a stored state list would win over it.
            if (mDialogElement.mNegativeBtnTextColor != negativeTextColor) {
                mDialogElement.mNegativeButton.setTextColor(mDialogElement.mNegativeBtnTextColor);
            } else if (mDialogElement.mNegativeBtnColorStateRes != DialogElement.INVALIDATE_RES_ID) {
                mDialogElement.mNegativeButton.setTextColor(getAlertDialogResources().getColorStateList(
                        mDialogElement.mNegativeBtnColorStateRes));
            } else {
                mDialogElement.mNegativeButton.setTextColor(negativeTextColor);
            }
            // The neutral button always gets the default button color; no setter overrides it.
            mDialogElement.mNeutralButton.setTextColor(negativeTextColor);

            // A divider color resource overrides the gray default for all three dividers at once.
            if (mDialogElement.mDialogDividerColorRes != DialogElement.INVALIDATE_RES_ID) {
                dividerColor = getAlertDialogResources().getColor(mDialogElement.mDialogDividerColorRes);
            }
            mDialogElement.mDivider2.setBackgroundColor(dividerColor);
            mDialogElement.mDivider3.setBackgroundColor(dividerColor);
            mDialogElement.mDivider4.setBackgroundColor(dividerColor);

            // background drawable
            mDialogElement.mPositiveButton.setBackground(getAlertDialogResources().getDrawable(R.drawable.aiapp_alertdialog_button_day_bg_right_selector));
            // Each side button gets a selector for its position (positive on the right, negative
            // on the left); the neutral button gets the all-corners variant.
            mDialogElement.mNegativeButton.setBackground(getAlertDialogResources().getDrawable(R.drawable.aiapp_alertdialog_button_day_bg_left_selector));
            mDialogElement.mNeutralButton.setBackground(getAlertDialogResources().getDrawable(R.drawable.aiapp_alertdialog_button_day_bg_all_selector));

            // With exactly one visible button, that button takes the all-corners selector, or no
            // background if setSingleBtnBackgroundVisible(false) was called. With two or three
            // buttons, the positional backgrounds stay.
            TextView singleBtn = ifOnlyOneBtnGetIt();
            if (singleBtn != null){
                singleBtn.setBackground(mDialogElement.mIsShowSingleBtnBackground
                    ? getAlertDialogResources().getDrawable(R.drawable.aiapp_alertdialog_button_day_bg_all_selector)
                    : null);
            }
        }

        /**
         * Changes the label only; it doesn't change visibility, dividers or the click handler.
         */
        public void setPositiveBtnText(String text){
            mDialogElement.mPositiveButton.setText(text);
        }

        public void setPositiveEnable(boolean isEnable){
            mDialogElement.mPositiveButton.setEnabled(isEnable);
        }

        /**
         * Set the both btn visibility
         *
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setBtnsVisible(boolean isVisible) {
            // Hides or shows the whole button panel, including the divider3 and divider4 between
            // the buttons.
            mDialogElement.mBtnPanelLayout.setVisibility(isVisible
                ? View.VISIBLE : View.GONE);
            return this;
        }

        public Builder setSingleBtnBackgroundVisible(boolean isVisible) {
            // Read only in updateDialogUI, so it has to be set before create() or show().
            mDialogElement.mIsShowSingleBtnBackground = isVisible;
            return this;
        }

        public Builder removeCustomPanelMargin(boolean isRemove) {
            ViewGroup.LayoutParams layoutParams = mDialogElement.mCustomPanel.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) layoutParams;
                // Passing false restores the default top margin from the dimension resource,
                // rather than keeping whatever margin was there before.
                int topMarginToSet = isRemove ? 0 :
                    mContext.getResources().getDimensionPixelSize(R.dimen.aiapps_dialog_content_margin_top);
                lp.setMargins(0, topMarginToSet, 0, 0);
            }
            return this;
        }

        public Builder setPositiveTextColor(int colorId) {
            // The resource is resolved right away, so the color is stored as a value, the same as
            // with setPositiveTextColorValue.
            return setPositiveTextColorValue(getAlertDialogResources().getColor(colorId));
        }

        public Builder setPositiveTextColor(String textColor) {
            return setPositiveTextColor(textColor, -1);
        }

        /**
         * @param textColor        like  #1199ee or 1199ee etc..
         * @param defaultColorResId
         */
        public Builder setPositiveTextColor(String textColor, int defaultColorResId) {
            // A string Color.parseColor rejects throws IllegalArgumentException; the exception is
            // caught so the fallback below applies.
            if (!TextUtils.isEmpty(textColor)) {
                try {
                    setPositiveTextColorValue(Color.parseColor(textColor));
                    return this;
                } catch (IllegalArgumentException e) {
                    if (DEBUG) {
                        e.printStackTrace();
                    }
                }
            }

            // Only a positive resource id is used as a fallback. The one-argument overload passes
            // -1, so an empty or unparsable string leaves the current color unchanged.
            if (defaultColorResId > 0) {
                setPositiveTextColor(defaultColorResId);
            }
            return this;
        }

        public Builder setPositiveTextColorValue(int colorValue) {
            // Stored and applied immediately; updateDialogUI later reapplies the same stored
            // value.
            mDialogElement.mPositiveBtnTextColor = colorValue;
            mDialogElement.mPositiveButton.setTextColor(colorValue);
            return this;
        }

        public Builder setNegativeTextColor(int colorId) {
            return setNegativeTextColorValue(mContext.getResources().getColor(colorId));
        }

        /**
         * Used only when no negative color value differing from the default was set; see
         * updateDialogUI.
         */
        public Builder setNegativeTextColorStateResource(int stateResourceId) {
            mDialogElement.mNegativeBtnColorStateRes = stateResourceId;
            return this;
        }

        public Builder setNegativeTextColor(String textColor) {
            return setNegativeTextColor(textColor, -1);
        }

        /**
         * @param textColor        like  #1199ee or 1199ee etc..
         * @param defaultColorResId
         */
        public Builder setNegativeTextColor(String textColor, int defaultColorResId) {
            if (!TextUtils.isEmpty(textColor)) {
                try {
                    setNegativeTextColorValue(Color.parseColor(textColor));
                    return this;
                } catch (IllegalArgumentException e) {
                    if (DEBUG) {
                        e.printStackTrace();
                    }
                }
            }

            if (defaultColorResId > 0) {
                setNegativeTextColor(defaultColorResId);
            }
            return this;
        }

        public Builder setNegativeTextColorValue(int colorValue) {
            // Only stored: the negative button's color changes when create() runs updateDialogUI,
            // unlike the positive setter, which also applies the color at once.
            mDialogElement.mNegativeBtnTextColor = colorValue;
            return this;
        }

        public ViewGroup getCustomContentParent() {
            // The frame that setView fills; adding children directly bypasses setView's
            // re-anchoring of the button panel.
            return mDialogElement.mDialogContent;
        }

        public Builder setDialogRootPadding(int left, int top, int right, int bottom) {
            mDialogElement.mDialogRootView.setPadding(left, top, right, bottom);
            return this;
        }

        public Builder setDialogLayoutBackgroundResource(int backgroundRes) {
            // Applied now and also stored, so that updateDialogUI keeps it instead of resetting to
            // the white default.
            mDialogElement.mDialogLayoutBackgroundRes = backgroundRes;
            mDialogElement.mDialogLayout.setBackgroundResource(backgroundRes);
            return this;
        }

        /**
         * You should used the alpha color resource in dialog divider
         */
        public Builder setDialogDividerColorResource(int dialogDividerColor) {
            // Only the resource id is stored; it is resolved and painted onto divider2, divider3
            // and divider4 in updateDialogUI.
            mDialogElement.mDialogDividerColorRes = dialogDividerColor;
            return this;
        }
    }

    public void setBuilder(Builder builder) {
        mBuilder = builder;
    }

    public Builder getBuilder() {
        return mBuilder;
    }

    /**
     * Goes through the builder, so besides the text, the message area is made visible and the
     * button panel is re-anchored below it.
     */
    public void setMessage(String msg) {
        if (mBuilder != null) {
            mBuilder.setMessage(msg);
        }
    }

    /**
     * For user can getting the click event.
     */
    public void onButtonClick(int which) {

    }

    @Override
    public void dismiss() {
        // The "hide" event is posted after the framework dismiss on every call to this method,
        // including the dismiss that every button click handler runs.
        super.dismiss();

        BdEventBus.Companion.getDefault().post(new AlertDialogEvent("hide"));
    }

    /**
     * Holds references to the inflated views, looked up once, together with settings that the
     * Builder stores and later reads in create() and updateDialogUI.
     */
    public static class DialogElement {
        /**
         * Marks a resource-id field as not set; updateDialogUI then uses the built-in default.
         */
        public static final int INVALIDATE_RES_ID = -1;

        public Boolean mCancelable;
        public DialogInterface.OnCancelListener mOnCancelListener;
        public DialogInterface.OnDismissListener mOnDismissListener;
        public DialogInterface.OnShowListener mOnShowListener;
        public DialogInterface.OnKeyListener mOnKeyListener;
        public IDecorate mDecorate;

        public ViewGroup mRoot;

        public LinearLayout mTitlePanel;

        public FrameLayout mDialogRootView;
        public View mCustomPanel;
        public FrameLayout mDialogContent;

        public RelativeLayout mDialogLayout;

        public LinearLayout mMessageContent;

        public SwanAppScrollView mScrollView;
        public TextView mTitle;
        public TextView mMessage;

        public LinearLayout mBtnPanelLayout;
        public TextView mPositiveButton;
        public TextView mNegativeButton;
        public TextView mNeutralButton;

        public ImageView mIcon;

        public View mDivider2;
        public View mDivider3;
        public View mDivider4;

        public View mNightModeMask;

        /**
         * Both are started at the default button color in the constructor, so updateDialogUI can
         * tell an override apart by comparing against that default.
         */
        public int mPositiveBtnTextColor;
        public int mNegativeBtnTextColor;
        public int mNegativeBtnColorStateRes = INVALIDATE_RES_ID;

        public int mDialogLayoutBackgroundRes = INVALIDATE_RES_ID;
        public int mDialogDividerColorRes = INVALIDATE_RES_ID;

        /**
         * True by default, so a lone button gets the all-corners background unless the caller
         * turns it off.
         */
        public boolean mIsShowSingleBtnBackground = true;

        /**
         * The view lookups rely on the dialog's constructor having already set the content view on
         * this window.
         */
        public DialogElement(ViewGroup root) {
            mCancelable = true;

            mRoot = root;

            mTitlePanel = (LinearLayout) root.findViewById(R.id.title_panel);
            mTitle = (TextView) root.findViewById(R.id.dialog_title);

            mMessage = (TextView) root.findViewById(R.id.dialog_message);
            mMessageContent = (LinearLayout) root.findViewById(R.id.dialog_message_content);

            mPositiveButton = (TextView) root.findViewById(R.id.positive_button);
            mNegativeButton = (TextView) root.findViewById(R.id.negative_button);
            mNeutralButton = (TextView) root.findViewById(R.id.neutral_button);

            mDivider3 = root.findViewById(R.id.divider3);
            mDivider4 = root.findViewById(R.id.divider4);

            mDialogContent = (FrameLayout) root.findViewById(R.id.dialog_custom_content);

            mIcon = (ImageView) root.findViewById(R.id.dialog_icon);

            mDialogLayout = (RelativeLayout) root.findViewById(R.id.searchbox_alert_dialog);

            mDivider2 = root.findViewById(R.id.divider2);
            mScrollView = (SwanAppScrollView) root.findViewById(R.id.message_scrollview);

            mBtnPanelLayout = (LinearLayout) root.findViewById(R.id.btn_panel);
            mCustomPanel = root.findViewById(R.id.dialog_customPanel);

            mDialogRootView = (FrameLayout) root.findViewById(R.id.dialog_root);

            mNightModeMask = root.findViewById(R.id.nightmode_mask);

            // Gingerbread 系统上为消息文本补充左右内边距
            if (SwanAppAPIUtils.isGingerbread() || SwanAppAPIUtils.isGingerbreadmr1()) {
                // On those API levels only, horizontal padding from the dimension resource is
                // added around the message text.
                int padding = mMessage.getResources().getDimensionPixelSize(
                    R.dimen.aiapps_dialog_text_padding);
                mMessage.setPadding(padding, 0, padding, 0);
            }

            // The activity is checked for being active before the fold-screen width is read from
            // it.
            SwanAppActivity activity = SwanAppController.getInstance().getActivity();
            if (SwanAppFoldScreenAdaptUtils.isMateX()
                && SwanAppActivityUtils.isActivityActive(activity)
                && SwanAppFoldScreenAdaptUtils.isMateXFullScreen(activity) ) {
                // 兼容折叠屏，根据MateX全屏幕宽度设置弹窗宽度。
                int fullScreenWidth = SwanAppFoldScreenAdaptUtils.genFitWidth(activity);
                // Width is the fit width times 0.8, truncated to an int: 2200 px becomes 1760 px.
                // These new centered FrameLayout params replace the layout's own; a later
                // setDialogLayoutWidth can still override the width.
                FrameLayout.LayoutParams param =
                        new FrameLayout.LayoutParams((int)(fullScreenWidth * FOLD_SCREEN_DIALOG_FIT_RATIO), FrameLayout.LayoutParams.WRAP_CONTENT);
                param.gravity = Gravity.CENTER;
                mDialogLayout.setLayoutParams(param);
            }

            // Both button colors start at the same default, which is the baseline updateDialogUI
            // compares against.
            mNegativeBtnTextColor = mPositiveBtnTextColor = mRoot.getResources().getColor(R.color.aiapps_dialog_btn_text_color);
        }

        /**
         * Caps the scroll view's height, so a longer message scrolls while a shorter one keeps its
         * natural height.
         */
        public void setMessageMaxHeight(int maxMessageHeight) {
            mScrollView.setMaxHeight(maxMessageHeight);
        }
    }

    /**
     * A hook that create() calls last, after the defaults are applied, with both the dialog and
     * its view references, for final per-caller changes.
     */
    public interface IDecorate {
        void decorate(SwanAppAlertDialog dialog, DialogElement elements);
    }
}
