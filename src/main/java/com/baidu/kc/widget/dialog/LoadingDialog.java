/*
 * Shows a centered dialog fragment whose content switches among four states: a prompt with two
 * buttons, a spinner with text, and a success or a fail message. The Builder packs texts, colors
 * and the transparency flag into the arguments Bundle and passes the click and visibility
 * listeners straight into fields. onCreate reads the Bundle back, and onCreateView inflates the
 * layout, binds the views and applies the current state through setSate. show either adds the
 * fragment with a state or, if its dialog is already showing, switches the state in place, and the
 * notify methods change one text and redraw once the views exist. onStart sizes the window,
 * onResume starts the spinner and onStop halts it.
 */
package com.baidu.kc.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;

import com.baidu.kc.base.R;
import com.baidu.kc.conf.AppConfig;
import com.baidu.kc.widget.KsDialogFragment;
import com.baidu.kc.widget.loading.SpotsLoadingView;

/**
 * 加载提示Dialog
 * 1、可以区分正在加载（LOADING） 加载成功失败文本（SUCCESS，FAIL） 普通场景文本（COMMON）（例如：是否下线课程）
 * 2、是否具有操作作用的可以用 左右两个按钮
 */
public class LoadingDialog extends KsDialogFragment {
    /**
     * Keys shared by Builder.build, which writes every one of them, and onCreate, which reads them
     * back; renaming a key on only one side loses that value.
     */
    private static final String INTERNAL_KEY_LOADING_TEXT = "internal_key_loading_text";
    private static final String INTERNAL_KEY_FAIL_TEXT = "internal_key_fail_text";
    private static final String INTERNAL_KEY_SUCCESS_TEXT = "internal_key_success_text";
    private static final String INTERNAL_KEY_COMMON_TEXT = "internal_key_common_text";
    private static final String INTERNAL_KEY_LEFT_BUTTON_TEXT = "internal_key_left_button_text";
    private static final String INTERNAL_KEY_RIGHT_BUTTON_TEXT = "internal_key_right_button_text";
    private static final String INTERNAL_KEY_LEFT_BUTTON_COLOR = "internal_key_left_button_color";
    private static final String INTERNAL_KEY_RIGHT_BUTTON_COLOR = "internal_key_right_button_color";
    private static final String INTERNAL_KEY_IS_TRANSPARENT = "internal_key_is_transparent";

    /**
     * 对话框显示的状态：COMMON、LOADING、SUCCESS、FAIL
     */
    public enum STATE {
        COMMON,
        LOADING,
        SUCCESS,
        FAIL
    }

    /**
     * 加载中文本内容
     */
    private String mTextLoadingTitle;
    /**
     * 加载失败中文本内容
     */
    private String mTextFailTitle;
    /**
     * 加载成功中文本内容
     */
    private String mTextSuccessTitle;
    /**
     * 公共场景文本内容
     */
    private String mTextCommonTitle;
    /**
     * 左侧按钮文本
     */
    private String mLeftButtonText;
    /**
     * 右侧按钮文本
     */
    private String mRightButtonText;

    /**
     * Kept only if onCreate finds no arguments; otherwise the Bundle value replaces it, and the
     * builder's default is the same number.
     */
    private int mLeftButtonColor = -7829368;
    private int mRightButtonColor = -7829368;

    /**
     * 标记是否是背景透明的Dialog
     */
    private boolean isBackgroundTransparent;

    /**
     * 自定义可见性监听
     */
    private OnVisibleListener mVListener;
    /**
     * 默认是普通显示文本
     */
    private STATE mState = STATE.COMMON;

    /**
     * Set once show() has handed the fragment to the manager, even before the dialog exists.
     */
    private boolean mShowRequested;

    /**
     * Bound in onCreateView and null until then, so setSate, onResume and onStop must only run
     * after the view has been created.
     */
    private SpotsLoadingView mLoadingView;
    private View mLineHorizontal;
    private TextView mTvTitle;
    private TextView mLeftBtn;
    private TextView mRightBtn;
    private Group mBtnGroup;
    private TextView mSaveSateText;

    /**
     * Set only by build through the private setters and attached to the buttons in onCreateView.
     */
    private View.OnClickListener mLeftButtonClickListener;
    private View.OnClickListener mRightButtonClickListener;

    /**
     * onShowing is called from onResume with the state current at that moment, so it fires on
     * every resume, not only the first; onDismiss receives the state current at dismissal.
     */
    public interface OnVisibleListener {
        void onShowing(STATE state);

        void onDismiss(STATE state);
    }

    /**
     * Texts that are never set stay null and colors stay at the default until build copies them
     * into the dialog.
     */
    public static class Builder {

        private String textLoadingTitle;
        private String textFailTitle;
        private String textSuccessTitle;
        private String textCommonTitle;
        private String leftButtonText;
        private String rightButtonText;

        private int leftButtonColor = -7829368;
        private int rightButtonColor = -7829368;

        /**
         * 标记背景是否是透明的
         */
        private boolean isBackgroundTransparent;
        private OnVisibleListener mVisibleListener;

        private View.OnClickListener leftClickListener;
        private View.OnClickListener rightClickListener;

        /**
         * The resource variants resolve the string right away through the application's resources,
         * so from then on the builder holds plain text.
         */
        public Builder setLoadingTitle(int resId) {
            textLoadingTitle = AppConfig.application.getResources().getString(resId);
            return this;
        }

        public Builder setLoadingTitle(String text) {
            textLoadingTitle = text;
            return this;
        }

        public Builder setFailTitle(int resId) {
            textFailTitle = AppConfig.application.getResources().getString(resId);
            return this;
        }

        public Builder setFailTitle(String text) {
            textFailTitle = text;
            return this;
        }

        public Builder setSuccessTitle(int resId) {
            textSuccessTitle = AppConfig.application.getResources().getString(resId);
            return this;
        }

        public Builder setSuccessTitle(String text) {
            textSuccessTitle = text;
            return this;
        }

        public Builder setCommonTitle(int resId) {
            textCommonTitle = AppConfig.application.getResources().getString(resId);
            return this;
        }

        public Builder setCommonTitle(String text) {
            textCommonTitle = text;
            return this;
        }

        public Builder setLeftButtonText(int resId) {
            leftButtonText = AppConfig.application.getResources().getString(resId);
            return this;
        }

        public Builder setLeftButtonText(String text) {
            leftButtonText = text;
            return this;
        }

        public Builder setRightButtonText(int resId) {
            rightButtonText = AppConfig.application.getResources().getString(resId);
            return this;
        }

        /**
         * Takes a color resource id, not a color value; the resolved int is what gets stored and
         * later bundled.
         */
        public Builder setLeftButtonColor(int colorResId) {
            leftButtonColor = AppConfig.application.getResources().getColor(colorResId);
            return this;
        }

        public Builder setRightButtonColor(int colorResId) {
            rightButtonColor = AppConfig.application.getResources().getColor(colorResId);
            return this;
        }

        /**
         * When true, onStart sets the window's dim amount to zero, so the screen behind is not
         * darkened.
         */
        public Builder setBackgroundTransparent(boolean isNotDown) {
            isBackgroundTransparent = isNotDown;
            return this;
        }

        public Builder setVisibleListener(OnVisibleListener visibleListener) {
            mVisibleListener = visibleListener;
            return this;
        }

        public Builder setRightButtonClick(View.OnClickListener listener) {
            rightClickListener = listener;
            return this;
        }

        public Builder setLeftButtonClick(View.OnClickListener listener) {
            leftClickListener = listener;
            return this;
        }

        /**
         * Every key is always written, so onCreate's fallbacks apply only to values that are
         * missing or null. An unset color is stored as the gray default.
         */
        public LoadingDialog build() {
            LoadingDialog loadingDialog = new LoadingDialog();
            Bundle bundle = new Bundle();
            bundle.putString(INTERNAL_KEY_COMMON_TEXT, textCommonTitle);
            bundle.putString(INTERNAL_KEY_LOADING_TEXT, textLoadingTitle);
            bundle.putString(INTERNAL_KEY_FAIL_TEXT, textFailTitle);
            bundle.putString(INTERNAL_KEY_SUCCESS_TEXT, textSuccessTitle);
            bundle.putString(INTERNAL_KEY_LEFT_BUTTON_TEXT, leftButtonText);
            bundle.putString(INTERNAL_KEY_RIGHT_BUTTON_TEXT, rightButtonText);
            bundle.putInt(INTERNAL_KEY_LEFT_BUTTON_COLOR, leftButtonColor);
            bundle.putInt(INTERNAL_KEY_RIGHT_BUTTON_COLOR, rightButtonColor);
            bundle.putBoolean(INTERNAL_KEY_IS_TRANSPARENT, isBackgroundTransparent);
            loadingDialog.setArguments(bundle);
            // Listeners are stored in fields rather than in the Bundle, so they reach only the
            // instance that build returns.
            loadingDialog.setOnLeftButtonClickListener(leftClickListener);
            loadingDialog.setOnRightButtonClickListener(rightClickListener);
            loadingDialog.setOnVisibleListener(mVisibleListener);
            return loadingDialog;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getString with a default returns "" both when the key is absent and when build
        // stored null, so an unset title shows as empty text rather than null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTextCommonTitle = bundle.getString(INTERNAL_KEY_COMMON_TEXT, "");
            mTextLoadingTitle = bundle.getString(INTERNAL_KEY_LOADING_TEXT, "");
            mTextFailTitle = bundle.getString(INTERNAL_KEY_FAIL_TEXT, "");
            mTextSuccessTitle = bundle.getString(INTERNAL_KEY_SUCCESS_TEXT, "");
            mLeftButtonText = bundle.getString(INTERNAL_KEY_LEFT_BUTTON_TEXT, "");
            mRightButtonText = bundle.getString(INTERNAL_KEY_RIGHT_BUTTON_TEXT, "");
            // An int can't be null, so the fallback applies only when the key is missing; build
            // always writes both colors.
            mLeftButtonColor = bundle.getInt(INTERNAL_KEY_LEFT_BUTTON_COLOR, -7829368);
            mRightButtonColor = bundle.getInt(INTERNAL_KEY_RIGHT_BUTTON_COLOR, -7829368);
            isBackgroundTransparent = bundle.getBoolean(INTERNAL_KEY_IS_TRANSPARENT, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content is set, and the
        // transparent drawable removes the default window background so only the inflated layout
        // is drawn.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        // Inflating with a null parent drops the root's layout params; the window size is set in
        // onStart instead.
        View view = inflater.inflate(R.layout.layout_loading_dialog, null);
        mLoadingView = view.findViewById(R.id.loading_view);
        mLineHorizontal = view.findViewById(R.id.line_horizontal);
        mTvTitle = view.findViewById(R.id.tv_tip);
        mLeftBtn = view.findViewById(R.id.btn_left);
        mRightBtn = view.findViewById(R.id.btn_right);
        mBtnGroup = view.findViewById(R.id.btn_group);
        mSaveSateText = view.findViewById(R.id.tv_save_state);

        // The buttons get the listeners and texts captured by build or by earlier notify calls; a
        // null listener leaves the button without a click handler.
        mLeftBtn.setOnClickListener(mLeftButtonClickListener);
        mRightBtn.setOnClickListener(mRightButtonClickListener);
        mLeftBtn.setText(mLeftButtonText);
        mLeftBtn.setTextColor(mLeftButtonColor);
        mRightBtn.setText(mRightButtonText);
        mRightBtn.setTextColor(mRightButtonColor);

        // Applies the state that show stored before the view existed. For example, show(fm,
        // LOADING) on a new dialog sets mState first, so the first frame shows the spinner instead
        // of the buttons.
        setSate(mState);

        return view;
    }

    /**
     * Reports the state current at dismissal, e.g. FAIL if show(fm, FAIL) switched a visible
     * dialog before it closed.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mVListener != null) {
            mVListener.onDismiss(mState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Starts the spinner's animation on each resume, paired with stop in onStop; it is started
        // even when a non-LOADING state has hidden the spinner.
        mLoadingView.play();
        if (mVListener != null) {
            mVListener.onShowing(mState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The window is 80% of the display width, e.g. a 1080 px wide display gives (int) (1080 *
        // 0.8f) = 864 px, while the height wraps the content.
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            if (getActivity() != null) {
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setGravity(Gravity.CENTER);
                    dialog.getWindow().setLayout((int) (metrics.widthPixels * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
            // A dim amount of 0 leaves the content behind the dialog undimmed.
            if (isBackgroundTransparent) {
                Window window = getDialog().getWindow();
                if (window != null) {
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.dimAmount = 0.0f;
                    window.setAttributes(params);
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the animation started in onResume.
        mLoadingView.stop();
    }

    /**
     * 左侧按钮的监听器
     */
    private void setOnLeftButtonClickListener(View.OnClickListener listener) {
        this.mLeftButtonClickListener = listener;
    }

    /**
     * 右侧按钮的监听器
     */
    private void setOnRightButtonClickListener(View.OnClickListener listener) {
        this.mRightButtonClickListener = listener;
    }

    /**
     * 根据状态设置各个控件的显示或者隐藏
     *
     * @param state
     */
    public void setSate(STATE state) {
        // Every case sets all five views, so states can follow one another in any order without
        // leftover visibility. LOADING and the result states hide parts with INVISIBLE, which
        // keeps their layout space, while COMMON removes the spinner and the save-state text with
        // GONE. onCreateView must have run first, or the view fields are null.
        switch (state) {
            case COMMON:
                mTvTitle.setVisibility(View.VISIBLE);
                mTvTitle.setText(mTextCommonTitle);
                mBtnGroup.setVisibility(View.VISIBLE);
                mLineHorizontal.setVisibility(View.VISIBLE);
                mLoadingView.setVisibility(View.GONE);
                mSaveSateText.setVisibility(View.GONE);
                break;
            case LOADING:
                mTvTitle.setVisibility(View.VISIBLE);
                mTvTitle.setText(mTextLoadingTitle);
                mBtnGroup.setVisibility(View.INVISIBLE);
                mLoadingView.setVisibility(View.VISIBLE);
                mLineHorizontal.setVisibility(View.VISIBLE);
                mSaveSateText.setVisibility(View.GONE);
                break;
            case SUCCESS:
                // The result states hide the title and show their message in the separate
                // save-state text view instead.
                mTvTitle.setVisibility(View.INVISIBLE);
                mBtnGroup.setVisibility(View.INVISIBLE);
                mLineHorizontal.setVisibility(View.INVISIBLE);
                mLoadingView.setVisibility(View.INVISIBLE);
                mSaveSateText.setVisibility(View.VISIBLE);
                mSaveSateText.setText(mTextSuccessTitle);
                break;
            case FAIL:
                mTvTitle.setVisibility(View.INVISIBLE);
                mBtnGroup.setVisibility(View.INVISIBLE);
                mLoadingView.setVisibility(View.INVISIBLE);
                mLineHorizontal.setVisibility(View.INVISIBLE);
                mSaveSateText.setVisibility(View.VISIBLE);
                mSaveSateText.setText(mTextFailTitle);
                break;
            default:
                break;
        }
    }

    /**
     * 设置可见性监听器
     */
    private void setOnVisibleListener(OnVisibleListener listener) {
        this.mVListener = listener;
    }

    /**
     * False until the dialog object exists and is showing, so it stays false between
     * showAllowingStateLoss and the moment the dialog appears.
     */
    public boolean isShowing() {
        return (getDialog() != null) && getDialog().isShowing();
    }

    /**
     * 以普通状态（COMMON）显示
     */
    public void show(FragmentManager fManager) {
        show(fManager, STATE.COMMON);
    }

    /**
     * state表示当前需要提示的状态
     */
    public void show(FragmentManager fManager, STATE state) {
        // A second show on a visible dialog only switches the state, e.g. LOADING then SUCCESS
        // replaces the spinner with the success text without adding the fragment again; repeating
        // the same state changes nothing.
        if (isShowing()) {
            if (state != mState) {
                mState = state;
                setSate(mState);
            }
            return;
        } else {
            // mState is set before the fragment is handed over so that onCreateView applies it,
            // and mShowRequested lets a dismiss issued before the dialog appears still go through.
            mState = state;
            mShowRequested = true;
            showAllowingStateLoss(fManager, "LoadingDialog");
        }
    }


    @Override
    public void dismissAllowingStateLoss() {
        // Calls super only when a show is pending or the dialog is visible, so dismissing an
        // instance that was never shown does nothing; clearing the flag skips a repeat call once
        // the dialog is gone.
        if (isShowing() || mShowRequested) {
            mShowRequested = false;
            super.dismissAllowingStateLoss();
        }
    }

    /**
     * Stores the text and redraws the current state only while visible; otherwise onCreateView
     * picks it up later. If the current state isn't COMMON, the stored text stays out of view
     * until that state is shown. getResources needs the fragment to be attached to a context.
     */
    public void notifyCommonText(int resId) {
        mTextCommonTitle = getResources().getString(resId);
        if (isShowing()) {
            setSate(mState);
        }
    }

    public void notifyCommonText(String text) {
        mTextCommonTitle = text;
        if (isShowing()) {
            setSate(mState);
        }
    }

    /**
     * Like notifyCommonText: the new text becomes visible only while the dialog is in SUCCESS,
     * since setSate redraws whichever state is current.
     */
    public void notifySuccessText(int resId) {
        mTextSuccessTitle = getResources().getString(resId);
        if (isShowing()) {
            setSate(mState);
        }
    }

    public void notifySuccessText(String text) {
        mTextSuccessTitle = text;
        if (isShowing()) {
            setSate(mState);
        }
    }

    /**
     * The same pattern for the FAIL message shown in the save-state text view.
     */
    public void notifyFailText(int resId) {
        mTextFailTitle = getResources().getString(resId);
        if (isShowing()) {
            setSate(mState);
        }
    }

    public void notifyFailText(String text) {
        mTextFailTitle = text;
        if (isShowing()) {
            setSate(mState);
        }
    }

    /**
     * The same pattern for the text shown with the spinner in LOADING.
     */
    public void notifyLoadingText(int resId) {
        mTextLoadingTitle = getResources().getString(resId);
        if (isShowing()) {
            setSate(mState);
        }
    }

    public void notifyLoadingText(String text) {
        mTextLoadingTitle = text;
        if (isShowing()) {
            setSate(mState);
        }
    }

    /**
     * The button setters check the view reference instead of isShowing, so they also update views
     * that exist while the dialog is not yet showing; the stored text reaches a later onCreateView
     * either way.
     */
    public void notifyLeftButtonText(int res) {
        mLeftButtonText = getResources().getString(res);
        if (mLeftBtn != null) {
            mLeftBtn.setText(mLeftButtonText);
        }
    }

    public void notifyLeftButtonText(String text) {
        mLeftButtonText = text;
        if (mLeftBtn != null) {
            mLeftBtn.setText(mLeftButtonText);
        }
    }

    public void notifyRightButtonText(int res) {
        mRightButtonText = getResources().getString(res);
        if (mRightBtn != null) {
            mRightBtn.setText(mRightButtonText);
        }
    }

    public void notifyRightButtonText(String text) {
        mRightButtonText = text;
        if (mRightBtn != null) {
            mRightBtn.setText(mRightButtonText);
        }
    }

    /**
     * Like the builder, this takes a color resource id and resolves it through this fragment's
     * resources before applying it.
     */
    public void notifyLeftButtonColor(int res) {
        mLeftButtonColor = getResources().getColor(res);
        if (mLeftBtn != null) {
            mLeftBtn.setTextColor(mLeftButtonColor);
        }
    }

    public void notifyRightButtonColor(int res) {
        mRightButtonColor = getResources().getColor(res);
        if (mRightBtn != null) {
            mRightBtn.setTextColor(mRightButtonColor);
        }
    }
}
