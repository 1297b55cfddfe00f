/*
 * Builds an alert dialog for the ad module: AdAlertDialog inflates one fixed layout into a
 * full-screen window, and its nested Builder configures title, message, up to three buttons,
 * dividers, custom content, colours and listeners. The Builder constructor creates the dialog,
 * links the two objects, and wraps the window's decor view in a DialogElement that looks up every
 * child view once. Setters then either change those views at once or only store values in the
 * element. create() applies the stored cancel and listener settings, then repaints colours and
 * backgrounds through updateDialogUI, and finally runs the optional IDecorate hook. show() builds
 * the dialog through create() and then displays it.
 */
package com.baidu.swan.game.ad.component;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.swan.game.ad.R;

/**
 * Each constructor calls init(), so the layout is always in place before a Builder wraps the decor
 * view.
 */
public class AdAlertDialog extends Dialog {

    /**
     * Set by the Builder constructor and again by create(); setMessage(String) on the dialog
     * forwards through it and does nothing while it is null.
     */
    public Builder mBuilder;
    /**
     * Marker meaning "not set" for the resource-id fields in DialogElement; updateDialogUI
     * compares against it and falls back to the default resource when a field still holds it.
     */
    public static final int INVALIDATE_RES_ID = -1;
    /**
     * Runs at the very end of create(), after updateDialogUI, so anything it changes on the views
     * overrides the default colours and backgrounds.
     */
    public interface IDecorate{
        void decorate(AdAlertDialog dialog, DialogElement element);
    }
    /**
     * Holds view references found once by id under the dialog's root, plus pending settings that
     * the Builder stores and create() or updateDialogUI apply later.
     */
    public static class DialogElement{
        public LinearLayout mTitlePanel;
        public TextView mTitle;
        public TextView mMessage;
        public LinearLayout mMessageContent;
        public TextView mPositiveButton;
        public TextView mNegativeButton;
        public TextView mNeutralButton;
        public View mDivider3;
        public View mDivider4;
        public FrameLayout mDialogContent;
        public ImageView mIcon;
        public RelativeLayout mDialogLayout;
        public View mDivider2;
        public LinearLayout mBtnPanelLayout;
        public View mCustomPanel;
        public FrameLayout mDialogRootView;
        public AdScrollView mScrollView;
        public DialogInterface.OnCancelListener mOnCancelListener;
        public DialogInterface.OnDismissListener mOnDismissListener;
        public DialogInterface.OnShowListener mOnShowListener;
        public DialogInterface.OnKeyListener mOnKeyListener;
        /**
         * Boxed flag, true unless setCancelable changes it; create() passes it to
         * Dialog.setCancelable.
         */
        public Boolean mCancelable = true;
        public View mNightModeMask;
        /**
         * Both button colours start at the default button colour; updateDialogUI treats a value
         * still equal to that default as "not customised".
         */
        public int mPositiveBtnTextColor;
        public int mNegativeBtnTextColor;
        /**
         * Colour state list for the negative button, used by updateDialogUI only when
         * mNegativeBtnTextColor still equals the default colour.
         */
        public int mNegativeBtnColorStateRes = INVALIDATE_RES_ID;
        public int mDialogLayoutBackgroundRes = INVALIDATE_RES_ID;
        public int mDialogDividerColorRes = INVALIDATE_RES_ID;
        /**
         * Decides whether a lone visible button gets the all-round selector background (true) or
         * no background (false) in updateDialogUI.
         */
        public boolean mIsShowSingleBtnBackground = true;
        public IDecorate mDecorate;
        public ViewGroup mRoot;

        /**
         * Each lookup searches the whole view tree under root, which includes the layout set in
         * init(); an id that is absent leaves its field null, and a view of another type makes the
         * cast throw ClassCastException.
         */
        public DialogElement(ViewGroup root) {
            this.mRoot = root;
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
            mScrollView = (AdScrollView) root.findViewById(R.id.message_scrollview);
            mBtnPanelLayout = (LinearLayout) root.findViewById(R.id.btn_panel);
            mCustomPanel = root.findViewById(R.id.dialog_customPanel);
            mDialogRootView = (FrameLayout) root.findViewById(R.id.dialog_root);
            mNightModeMask = root.findViewById(R.id.nightmode_mask);
            // Seeds both colours with the same default, so a later setPositiveTextColorValue or
            // setNegativeTextColorValue call is detectable as a difference from it.
            mNegativeBtnTextColor = mPositiveBtnTextColor = mRoot.getResources().getColor(R.color.swan_ad_dialog_btn_text_color);
        }

        /**
         * Delegates to AdScrollView.setMaxHeight, limiting only the scrolling message area and not
         * the whole dialog.
         */
        public void setMessageMaxHeight(int maxHeight){
            mScrollView.setMaxHeight(maxHeight);
        }
    }
    /**
     * Every setter reads mDialogElement, which exists only when the dialog's window was non-null
     * at construction.
     */
    public static class Builder {
        public Context mContext;
        public AdAlertDialog mDialog;
        public DialogElement mDialogElement = null;
        /**
         * Read only by show(), which switches the window type before displaying.
         */
        public boolean mSystemDialog = false;
        /**
         * Pixel height of the button panel; reused each time the panel's layout params are rebuilt
         * by setMsgContentParams or setView.
         */
        public int mBtnHeight;
        public final static int DIALOG_NEGATIVE_TEXT_CANCEL = R.string.aiapps_dialog_negative_title_cancel;
        public final static int DIALOG_POSITIVE_TEXT_OK = R.string.aiapps_dialog_positive_title_ok;

        /**
         * onCreateDialog runs before mContext is assigned, so an override must use its parameter
         * rather than mContext.
         */
        public Builder(Context context) {
            mDialog = onCreateDialog(context);
            mDialog.setBuilder(this);
            this.mContext = context;
            mBtnHeight = context.getResources().getDimensionPixelSize(R.dimen.swan_ad_dialog_btns_height);
            if (mDialog.getWindow() != null) {
                // The decor view contains the content set by init(), so DialogElement can resolve
                // all its ids from here.
                mDialogElement = new DialogElement((ViewGroup) mDialog.getWindow().getDecorView());
            }
        }

        /**
         * Override point for returning a different AdAlertDialog; the Builder constructor calls it
         * first.
         */
        public AdAlertDialog onCreateDialog(Context context) {
            return new AdAlertDialog(context, R.style.AdNoTitleDialog);
        }

        /**
         * Unlike the CharSequence overload, this never hides the title panel, even for an empty
         * string resource.
         */
        public Builder setTitle(int titleID) {
            mDialogElement.mTitle.setText(mContext.getText(titleID));
            return this;
        }

        /**
         * Null or empty text hides the whole title panel; a later non-empty title does not show it
         * again, so hideTitle(false) is needed for that.
         */
        public Builder setTitle(CharSequence title) {
            if (!TextUtils.isEmpty(title)) {
                mDialogElement.mTitle.setText(title);
            } else {
                hideTitle(true);
            }
            return this;
        }

        public Builder setTitleColor(int color) {
            // -1 means "leave unchanged"; because opaque white (0xFFFFFFFF) is also -1 as an int,
            // that colour cannot be set through this method.
            if (color != -1) {
                mDialogElement.mTitle.setTextColor(color);
            }
            return this;
        }

        public Builder hideTitle(boolean hide) {
            mDialogElement.mTitlePanel.setVisibility(hide ? View.GONE : View.VISIBLE);
            return this;
        }

        /**
         * 标识当前的 dialog 是否为系统级 dialog
         */
        public Builder setSystemDialog(boolean isSystemDialog) {
            // Stored only; show() reads it when it displays the dialog.
            mSystemDialog = isSystemDialog;
            return this;
        }

        public Builder setMessage(int messageID) {
            // Every setMessage overload makes the message area visible first, even when the text
            // turns out to be null.
            if (mDialogElement.mMessageContent.getVisibility() != View.VISIBLE) {
                mDialogElement.mMessageContent.setVisibility(View.VISIBLE);
            }
            mDialogElement.mMessage.setText(mContext.getText(messageID));
            // Re-anchors the button panel below the message area now that a message is present.
            setMsgContentParams();
            return this;
        }

        public Builder setMessage(CharSequence message) {
            if (mDialogElement.mMessageContent.getVisibility() != View.VISIBLE) {
                mDialogElement.mMessageContent.setVisibility(View.VISIBLE);
            }
            // A null message leaves the previous text and the panel layout unchanged, though the
            // area is already visible.
            if (message != null) {
                mDialogElement.mMessage.setText(message);
                setMsgContentParams();
            }
            return this;
        }

        /**
         * Picked by the compiler for String arguments; the dialog's own setMessage(String)
         * forwards here.
         */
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
            if (spanned != null) {
                // LinkMovementMethod makes ClickableSpans inside the spanned text respond to taps.
                mDialogElement.mMessage.setMovementMethod(LinkMovementMethod.getInstance());
                mDialogElement.mMessage.setText(spanned);
                setMsgContentParams();
            }
            return this;
        }

        /**
         * Replaces the button panel's layout params outright (full width, mBtnHeight tall, below
         * the message area), dropping any rule set by setView, so whichever of setMessage or
         * setView runs last decides the panel's anchor.
         */
        private void setMsgContentParams() {
            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, mBtnHeight);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.dialog_message_content);
            mDialogElement.mBtnPanelLayout.setLayoutParams(layoutParams);
        }

        /**
         * Edits the scroll view's params in place without calling requestLayout, so the height
         * takes effect at the next layout pass.
         */
        public Builder setMessageHeight(int height) {
            mDialogElement.mScrollView.getLayoutParams().height = height;
            return this;
        }

        /**
         * Converts a dimension resource to pixels before delegating, e.g. a 200dp resource on a
         * density-2.0 screen gives 400px.
         */
        public Builder setMessageMaxHeightResId(int maxHeightResId) {
            int msgMaxHeight = mContext.getResources().getDimensionPixelSize(maxHeightResId);
            mDialogElement.setMessageMaxHeight(msgMaxHeight);
            return this;
        }

        public Builder setMessageMaxHeight(int maxHeight) {
            mDialogElement.setMessageMaxHeight(maxHeight);
            return this;
        }


        /**
         * Resolves the string resource, then shares all logic with the CharSequence overload.
         */
        public Builder setPositiveButton(int textId, OnClickListener listener) {
            return setPositiveButton(mContext.getText(textId), listener);
        }

        public Builder setPositiveButton(final CharSequence text, final OnClickListener listener) {
            // Null or empty text hides the positive button; divider3 sits between positive and
            // negative, so it is hidden as well when the negative button is showing.
            if (TextUtils.isEmpty(text)) {
                mDialogElement.mPositiveButton.setVisibility(View.GONE);
                if (mDialogElement.mNegativeButton.getVisibility() == View.VISIBLE) {
                    mDialogElement.mDivider3.setVisibility(View.GONE);
                }
            } else {
                mDialogElement.mPositiveButton.setVisibility(View.VISIBLE);
                if (mDialogElement.mNegativeButton.getVisibility() == View.VISIBLE) {
                    mDialogElement.mDivider3.setVisibility(View.VISIBLE);
                }
                mDialogElement.mPositiveButton.setText(text);
                // Click order is onButtonClick hook, then dismiss, then the caller's listener,
                // which receives a dialog that is already dismissed; a null listener still closes
                // the dialog.
                mDialogElement.mPositiveButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mDialog.onButtonClick(DialogInterface.BUTTON_POSITIVE);
                        mDialog.dismiss();
                        if (listener != null) {
                            listener.onClick(mDialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    }
                });
            }
            return this;
        }

        /**
         * Wires any view as a dialog button with the given which code; unlike the setXxxButton
         * methods, it does nothing when the view or the listener is null.
         */
        public void setButtonListener(View v, final int which, final OnClickListener listener) {
            if (v != null && listener != null) {
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.onButtonClick(which);
                        mDialog.dismiss();
                        listener.onClick(mDialog, which);
                    }
                });
            }
        }

        /**
         * True only when the button exists and is VISIBLE; GONE and INVISIBLE both count as
         * absent.
         */
        public boolean hasPositiveButton() {
            return (mDialogElement.mPositiveButton != null) && (mDialogElement.mPositiveButton.getVisibility() == View.VISIBLE);
        }

        /**
         * Counts the visible buttons and returns the last one found only when the count is exactly
         * one, e.g. only negative visible returns it, while positive and negative both visible
         * gives i = 2 and returns null.
         */
        public TextView ifOnlyOneBtnGetIt() {
            TextView btn = null;
            int i = 0;
            if ((mDialogElement.mPositiveButton != null) && (mDialogElement.mPositiveButton.getVisibility() == View.VISIBLE)) {
                btn = mDialogElement.mPositiveButton;
                i++;
            }
            if ((mDialogElement.mNegativeButton != null) && (mDialogElement.mNegativeButton.getVisibility() == View.VISIBLE)) {
                btn = mDialogElement.mNegativeButton;
                i++;
            }
            if ((mDialogElement.mNeutralButton != null) && (mDialogElement.mNeutralButton.getVisibility() == View.VISIBLE)) {
                btn = mDialogElement.mNeutralButton;
                i++;
            }
            return i == 1 ? btn : null;
        }


        public Builder setNegativeButton(int textId, OnClickListener listener) {
            return setNegativeButton(mContext.getText(textId), listener);
        }

        /**
         * Mirror of setPositiveButton: divider3 follows the positive button's visibility so that
         * it never shows beside a single button.
         */
        public Builder setNegativeButton(final CharSequence text, final OnClickListener listener) {
            //当text 为 NULL 或空的字符串时取消按钮, 需要在dialog 中删除次按钮
            if (TextUtils.isEmpty(text)) {
                mDialogElement.mNegativeButton.setVisibility(View.GONE);
                if (mDialogElement.mPositiveButton.getVisibility() == View.VISIBLE) {
                    mDialogElement.mDivider3.setVisibility(View.GONE);
                }
            } else {
                mDialogElement.mNegativeButton.setVisibility(View.VISIBLE);
                if (mDialogElement.mPositiveButton.getVisibility() == View.VISIBLE) {
                    mDialogElement.mDivider3.setVisibility(View.VISIBLE);
                }
                mDialogElement.mNegativeButton.setText(text);
                mDialogElement.mNegativeButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mDialog.onButtonClick(DialogInterface.BUTTON_NEGATIVE);
                        mDialog.dismiss();
                        if (listener != null) {
                            listener.onClick(mDialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    }
                });
            }
            return this;
        }


        /**
         * Toggles divider2, the line drawn above the button panel.
         */
        public Builder setDividerVisible(boolean visible) {
            if (visible) {
                mDialogElement.mDivider2.setVisibility(View.VISIBLE);
            } else {
                mDialogElement.mDivider2.setVisibility(View.GONE);
            }
            return this;
        }

        /**
         * Rebuilds the divider's params at full width and the given height, keeping it anchored
         * directly above the button panel.
         */
        public Builder setDividerHeight(int height) {
            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.btn_panel);
            mDialogElement.mDivider2.setLayoutParams(layoutParams);
            return this;
        }

        /**
         * Unlike setMessageHeight, this requests a layout so the change applies at once.
         */
        public void setDialogLayoutHeight(int height) {
            mDialogElement.mDialogLayout.getLayoutParams().height = height;
            mDialogElement.mDialogLayout.requestLayout();
        }

        public void setDialogLayoutWidth(int width) {
            mDialogElement.mDialogLayout.getLayoutParams().width = width;
            mDialogElement.mDialogLayout.requestLayout();
        }

        public boolean hasNegativeButton() {
            return (mDialogElement.mNegativeButton != null) && (mDialogElement.mNegativeButton.getVisibility() == View.VISIBLE);
        }

        public Builder setNeutralButton(int textId, OnClickListener listener) {
            return setNeutralButton(mContext.getText(textId), listener);
        }

        /**
         * No empty-text check: the neutral button is always made visible; divider4 is shown only
         * when the positive button is visible and is otherwise left as the layout had it.
         */
        public Builder setNeutralButton(final CharSequence text, final OnClickListener listener) {
            mDialogElement.mNeutralButton.setVisibility(View.VISIBLE);
            if (mDialogElement.mPositiveButton.getVisibility() == View.VISIBLE) {
                mDialogElement.mDivider4.setVisibility(View.VISIBLE);
            }
            mDialogElement.mNeutralButton.setText(text);
            mDialogElement.mNeutralButton.setOnClickListener(new View.OnClickListener() {

                @Override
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
            return (mDialogElement.mNeutralButton != null) && (mDialogElement.mNeutralButton.getVisibility() == View.VISIBLE);
        }


        /**
         * Sets the icon view only; its visibility is not changed here.
         */
        public Builder setIcon(int iconId) {
            mDialogElement.mIcon.setImageResource(iconId);
            return this;
        }

        public Builder setIcon(Drawable icon) {
            mDialogElement.mIcon.setImageDrawable(icon);
            return this;
        }

        /**
         * 去掉对话框根布局的 padding
         */
        public Builder removePadding() {
            mDialogElement.mDialogRootView.setPadding(0, 0, 0, 0);
            return this;
        }

        /**
         * Clears earlier custom content, then moves the button panel below the custom panel,
         * replacing the anchor any setMessage call set.
         */
        public Builder setView(View v) {
            mDialogElement.mDialogContent.removeAllViews();
            mDialogElement.mDialogContent.addView(v);
            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, mBtnHeight);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.dialog_customPanel);
            mDialogElement.mBtnPanelLayout.setLayoutParams(layoutParams);
            return this;
        }

        /**
         * Same as setView(View) but also pads the content frame with the given pixel spacing.
         */
        public Builder setView(View v, int spacingLeft, int spacingTop, int spacingRight,
                               int spacingBottom) {
            mDialogElement.mDialogContent.removeAllViews();
            mDialogElement.mDialogContent.addView(v);
            mDialogElement.mDialogContent.setPadding(spacingLeft, spacingTop, spacingRight, spacingBottom);
            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, mBtnHeight);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.dialog_customPanel);
            mDialogElement.mBtnPanelLayout.setLayoutParams(layoutParams);
            return this;
        }

        /**
         * Casts without checking, so the custom panel's params must be MarginLayoutParams;
         * removeCustomPanelMargin checks the type first.
         */
        public Builder clearViewTopMargin() {
            ViewGroup.MarginLayoutParams customPanelParams = (ViewGroup.MarginLayoutParams) mDialogElement.mCustomPanel.getLayoutParams();
            customPanelParams.setMargins(0, 0, 0, 0);
            return this;
        }

        /**
         * Sets whether the dialog is cancelable or not.  Default is true.
         *
         * @return the AdAlertDialog Builder
         */
        public Builder setCancelable(boolean cancelable) {
            // Stored only; create() applies it, so calling this after create() has no effect until
            // create() runs again.
            mDialogElement.mCancelable = cancelable;
            return this;
        }

        /**
         * Sets the callback that will be called if the dialog is canceled.
         *
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setOnCancelListener(OnCancelListener onCancelListener) {
            // Stored and passed to the dialog in create(), where a null value replaces any
            // listener set directly on the dialog.
            mDialogElement.mOnCancelListener = onCancelListener;
            return this;
        }

        /**
         * Sets the OnDismissListener for dismissed events.
         *
         * @see Dialog.OnDismissListener
         */
        public Builder setOnDismissListener(OnDismissListener onDismissListener) {
            // Stored and passed to the dialog in create(), where a null value replaces any
            // listener set directly on the dialog.
            mDialogElement.mOnDismissListener = onDismissListener;
            return this;
        }

        /**
         * Sets the OnShowListener for showing events.
         *
         * @see Dialog.OnShowListener
         */
        public Builder setOnShowListener(OnShowListener onShowListener) {
            // Stored and passed to the dialog in create(), where a null value replaces any
            // listener set directly on the dialog.
            mDialogElement.mOnShowListener = onShowListener;
            return this;
        }

        /**
         * Stored; create() installs it only when non-null, so the dialog keeps any key listener it
         * already had otherwise.
         */
        public Builder setOnKeyListener(OnKeyListener onKeyListener) {
            mDialogElement.mOnKeyListener = onKeyListener;
            return this;
        }

        /**
         * The hook receives both the dialog and its DialogElement, giving it every looked-up view
         * after defaults are applied.
         */
        public Builder setDecorate(IDecorate decorate) {
            mDialogElement.mDecorate = decorate;
            return this;
        }

        /**
         * Shows or hides the mask view laid over the dialog in the layout.
         */
        public Builder setNightMode(boolean nightMode) {
            mDialogElement.mNightModeMask.setVisibility(nightMode ? View.VISIBLE : View.GONE);
            return this;
        }

        /**
         * Order matters: dialog flags and listeners first, then updateDialogUI repaints colours
         * and backgrounds, then the decorate hook runs last so its changes stick.
         */
        public AdAlertDialog create() {
            mDialog.setCancelable(mDialogElement.mCancelable);
            // A cancelable dialog still ignores touches outside it; only the back key or cancel()
            // can cancel it.
            if (mDialogElement.mCancelable) {
                mDialog.setCanceledOnTouchOutside(false);
            }
            mDialog.setOnCancelListener(mDialogElement.mOnCancelListener);
            mDialog.setOnDismissListener(mDialogElement.mOnDismissListener);
            mDialog.setOnShowListener(mDialogElement.mOnShowListener);
            if (mDialogElement.mOnKeyListener != null) {
                mDialog.setOnKeyListener(mDialogElement.mOnKeyListener);
            }
            // Overwrites button backgrounds and text colours on every create(), so those must be
            // customised through the stored fields or the decorate hook rather than directly on
            // the views.
            updateDialogUI();
            if (mDialogElement.mDecorate != null) {
                mDialogElement.mDecorate.decorate(mDialog, mDialogElement);
            }
            mDialog.setBuilder(this);
            return mDialog;
        }

        /**
         * 参数不起作用, 等同于 {@link #show()}
         */
        @Deprecated
        public AdAlertDialog show(boolean cancelable) {
            return show();
        }

        /**
         * The dialog is returned even when showing fails, so callers cannot assume it is on
         * screen.
         */
        public AdAlertDialog show() {
            AdAlertDialog dialog = create();
            // TYPE_SYSTEM_ALERT must be set before show() so the window is added with that type.
            if (mSystemDialog && dialog.getWindow() != null) {
                dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }
            try {
                dialog.show();
            } catch (WindowManager.BadTokenException e) {
            }
            return dialog;
        }

        /**
         * Single source of Resources for updateDialogUI and setPositiveTextColor(int);
         * setNegativeTextColor(int) reads mContext directly instead.
         */
        public Resources getAlertDialogResources() {
                return mContext.getResources();
        }

        /**
         * Reads the default palette, then applies custom values from DialogElement wherever a
         * field differs from its default or marker.
         */
        private void updateDialogUI() {
            int title = getAlertDialogResources().getColor(R.color.swan_ad_dialog_title_text_color);
            int negativeBtn = getAlertDialogResources().getColor(R.color.swan_ad_dialog_btn_text_color);
            int positiveBtn = getAlertDialogResources().getColor(R.color.swan_ad_dialog_btn_text_color);
            int content = getAlertDialogResources().getColor(R.color.swan_ad_box_dialog_message_text_color);
            int divider = getAlertDialogResources().getColor(R.color.swan_ad_dialog_gray);

            // Uses the custom background resource when one was set, otherwise the white default
            // drawable.
            Drawable bg = getAlertDialogResources().getDrawable(mDialogElement.mDialogLayoutBackgroundRes !=
                    INVALIDATE_RES_ID ? mDialogElement.mDialogLayoutBackgroundRes : R.drawable.swan_ad_dialog_bg_white);
            mDialogElement.mDialogLayout.setBackground(bg);

            mDialogElement.mTitle.setTextColor(title);
            mDialogElement.mMessage.setTextColor(content);
            // Applies the stored positive colour, which equals the default unless a
            // positive-colour setter changed it.
            mDialogElement.mPositiveButton.setTextColor(mDialogElement.mPositiveBtnTextColor != positiveBtn ? mDialogElement.mPositiveBtnTextColor : positiveBtn);
            // Precedence for the negative colour is explicit colour value, then colour state list
            // resource, then default; a custom value numerically equal to the default counts as
            // unset.
            if (mDialogElement.mNegativeBtnTextColor != negativeBtn) {
                mDialogElement.mNegativeButton.setTextColor(mDialogElement.mNegativeBtnTextColor);
            } else if (mDialogElement.mNegativeBtnColorStateRes != INVALIDATE_RES_ID) {
                mDialogElement.mNegativeButton.setTextColor(getAlertDialogResources().getColorStateList(mDialogElement.mNegativeBtnColorStateRes));
            } else {
                mDialogElement.mNegativeButton.setTextColor(negativeBtn);
            }

            // The neutral button always gets the default button colour; no setter customises it.
            mDialogElement.mNeutralButton.setTextColor(negativeBtn);
            // The custom divider colour resource, when set, replaces the grey default for all
            // three dividers.
            if (mDialogElement.mDialogDividerColorRes != INVALIDATE_RES_ID) {
                divider = getAlertDialogResources().getColor(mDialogElement.mDialogDividerColorRes);
            }
            mDialogElement.mDivider2.setBackgroundColor(divider);
            mDialogElement.mDivider3.setBackgroundColor(divider);
            mDialogElement.mDivider4.setBackgroundColor(divider);

            // Fixed selectors (right for positive, left for negative, all-round for neutral)
            // replace any background set earlier.
            mDialogElement.mPositiveButton.setBackground(getAlertDialogResources().getDrawable(R.drawable.swan_ad_alertdialog_button_day_bg_right_selector));
            mDialogElement.mNegativeButton.setBackground(getAlertDialogResources().getDrawable(R.drawable.swan_ad_alertdialog_button_day_bg_left_selector));
            mDialogElement.mNeutralButton.setBackground(getAlertDialogResources().getDrawable(R.drawable.swan_ad_alertdialog_button_day_bg_all_selector));

            // A lone visible button gets the all-round selector, or no background when
            // setSingleBtnBackgroundVisible(false) was called.
            TextView btn = ifOnlyOneBtnGetIt();
            if (btn != null) {
                btn.setBackground(mDialogElement.mIsShowSingleBtnBackground ?
                        getAlertDialogResources().getDrawable(R.drawable.swan_ad_alertdialog_button_day_bg_all_selector)
                        : null);
            }
        }

        /**
         * 设置 positive 按钮的文字
         */
        public void setPositiveBtnText(String text) {
            // Changes the label directly without touching visibility or the click listener, and
            // does not return the Builder for chaining.
            mDialogElement.mPositiveButton.setText(text);
        }

        /**
         * 改变 positive 按钮的状态
         */
        public void setPositiveEnable(boolean enable) {
            // Only enables or disables the view; a disabled button ignores clicks, so its click
            // handler does not run.
            mDialogElement.mPositiveButton.setEnabled(enable);
        }

        /**
         * Hides or shows the whole button panel, leaving each button's own visibility unchanged.
         */
        public Builder setBtnsVisible(boolean visible) {
            mDialogElement.mBtnPanelLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
            return this;
        }

        /**
         * Stored only; updateDialogUI reads it during create().
         */
        public Builder setSingleBtnBackgroundVisible(boolean visible) {
            mDialogElement.mIsShowSingleBtnBackground = visible;
            return this;
        }

        /**
         * Sets the custom panel's top margin to 0 for full-screen content or to the content margin
         * dimension otherwise; params of another type are left untouched.
         */
        public Builder removeCustomPanelMargin(boolean isContentFullScreen) {
            ViewGroup.LayoutParams lp = mDialogElement.mCustomPanel.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                int height = isContentFullScreen ? 0 : mContext.getResources().getDimensionPixelSize(R.dimen.swan_ad_dialog_content_margin_top);
                ((ViewGroup.MarginLayoutParams) lp).setMargins(0, height, 0, 0);
            }
            return this;
        }


        /**
         * Takes a colour resource id, resolves it, then stores and paints it through
         * setPositiveTextColorValue.
         */
        public Builder setPositiveTextColor(int color) {
            return setPositiveTextColorValue(getAlertDialogResources().getColor(color));
        }

        /**
         * Passes the marker id, so an unparsable string leaves the colour unchanged.
         */
        public Builder setPositiveTextColor(String color) {
            return setPositiveTextColor(color, INVALIDATE_RES_ID);
        }

        /**
         * Tries the string first; empty text or a string Color.parseColor rejects (e.g. "abc")
         * falls back to resId when it is positive, while "#FF0000" is used directly.
         */
        public Builder setPositiveTextColor(String color, int resId) {
            if (!TextUtils.isEmpty(color)) {
                try {
                    return setPositiveTextColorValue(Color.parseColor(color));
                } catch (IllegalArgumentException e) {
                    //donothing
                }
            }
            if (resId > 0) {
                return setPositiveTextColor(resId);
            }
            return this;
        }
        /**
         * Paints the button now and stores the value so updateDialogUI applies it again at
         * create().
         */
        public Builder setPositiveTextColorValue(int color) {
            mDialogElement.mPositiveBtnTextColor = color;
            mDialogElement.mPositiveButton.setTextColor(color);
            return this;
        }

        /**
         * Takes a colour resource id; the colour is stored only and appears at create().
         */
        public Builder setNegativeTextColor(int color) {
            return setNegativeTextColorValue(mContext.getResources().getColor(color));
        }

        /**
         * Passes the marker id, so an unparsable string leaves the colour unchanged.
         */
        public Builder setNegativeTextColor(String color) {
            return setNegativeTextColor(color, INVALIDATE_RES_ID);
        }


        /**
         * Same fallback order as setPositiveTextColor(String, int): parsed string first, then a
         * positive resId, else no change.
         */
        public Builder setNegativeTextColor(String color, int resId) {
            if (!TextUtils.isEmpty(color)) {
                try {
                    return setNegativeTextColorValue(Color.parseColor(color));
                } catch (IllegalArgumentException e) {
                    //donothing
                }
            }
            if (resId > 0) {
                return setNegativeTextColor(resId);
            }
            return this;
        }

        /**
         * Takes effect only at create() and only while no explicit negative colour value differs
         * from the default.
         */
        public Builder setNegativeTextColorStateResource(int colorStateListResId) {
            mDialogElement.mNegativeBtnColorStateRes = colorStateListResId;
            return this;
        }

        /**
         * Unlike the positive variant, this only stores the colour; the button shows it once
         * create() runs updateDialogUI.
         */
        public Builder setNegativeTextColorValue(int color) {
            mDialogElement.mNegativeBtnTextColor = color;
            return this;
        }

        /**
         * Exposes the custom content frame so callers can add views themselves instead of using
         * setView.
         */
        public ViewGroup getCustomContentParent() {
            return mDialogElement.mDialogContent;
        }

        /**
         * Padding in pixels on the outer root frame; removePadding is the all-zero case.
         */
        public Builder setDialogRootPadding(int left, int top, int right, int bottom) {
            mDialogElement.mDialogRootView.setPadding(left, top, right, bottom);
            return this;
        }

        /**
         * Paints the background at once and remembers the id so updateDialogUI reuses it instead
         * of the white default.
         */
        public Builder setDialogLayoutBackgroundResource(int resId) {
            mDialogElement.mDialogLayoutBackgroundRes = resId;
            mDialogElement.mDialogLayout.setBackgroundResource(resId);
            return this;
        }

        /**
         * Stored only; updateDialogUI resolves it for all three dividers.
         */
        public Builder setDialogDividerColorResource(int resId) {
            mDialogElement.mDialogDividerColorRes = resId;
            return this;
        }
    }

    public AdAlertDialog(Context context) {
        super(context);
        init();
    }

    public AdAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    public AdAlertDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    /**
     * Setting the content view here, before any Builder exists, is what lets DialogElement find
     * its views in the decor view; the window is stretched to full screen in both directions.
     */
    public void init() {
        setContentView(R.layout.ng_game_alert_dialog);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public Builder getBuilder() {
        return mBuilder;
    }

    public void setBuilder(Builder builder) {
        mBuilder = builder;
    }


    /**
     * Forwards to the Builder's String overload, so the message area becomes visible and the
     * button panel is re-anchored.
     */
    public void setMessage(String msg) {
        if(mBuilder != null) {
            mBuilder.setMessage(msg);
        }
    }

    /**
     * Only delegates; the button handlers call it after onButtonClick.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Empty hook called by every button handler before dismiss; a subclass can override it to
     * react to the which code.
     */
    public void onButtonClick(int which) {

    }
}
