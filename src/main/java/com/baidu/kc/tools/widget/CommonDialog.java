/*
 * Builds a dialog with up to two buttons, an optional title and a message, all of which can be set
 * before or after the dialog is created. Each setter stores its value in a field and, once
 * onCreate has looked up the views, also writes it straight to the view. onCreate then replays the
 * stored fields, so values set before creation still appear. A button click dismisses the dialog
 * and reports left or right to an optional OnCommonDialogClick. show only displays the dialog when
 * it was built with an Activity that is still alive.
 */
package com.baidu.kc.tools.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.kc.tools.R;
import com.baidu.kc.tools.utils.ScreenUtils;

/**
 * 通用对话框（两个按钮）
 */
public class CommonDialog extends Dialog implements View.OnClickListener {
    public static final String TAG = "CommonDialog";

    /**
     * Callback for the two buttons; either method runs after dismiss has already been called.
     */
    public interface OnCommonDialogClick {
        void onDialogLeftClick();

        void onDialogRightClick();
    }

    /**
     * Creates a dialog with the default CommonDialogStyle theme; configure it afterwards through
     * the chained setters.
     */
    public static class Builder {
        public CommonDialog build(Context context) {
            return new CommonDialog(context);
        }
    }

    /**
     * 通用对话框左边的按钮
     */
    public Button mBtnLeft;

    /**
     * 通用对话框右边的按钮
     */
    public Button mBtnRight;

    /**
     * 通用对话框内容text
     */
    public TextView mTextContent;

    /**
     * 通用对话框标题text
     */
    public TextView mTextTitle;

    /**
     * 此通用对话框使用的提示信息
     */
    public String content;

    /**
     * 此通用对话框使用的提示信息的drawableRes
     */
    public int drawableRes = 0;

    /**
     * 此通用对话框标题使用的drawableRes
     */
    private int titleDrawableRes = 0;

    /**
     * 此通用对话框使用的Spannable 提示信息
     */
    public SpannableStringBuilder sContent;

    /**
     * 此通用对话框使用的左边按钮提示信息
     */
    public String left;

    /**
     * 此通用对话框使用的右边按钮提示信息
     */
    public String right;

    /**
     * 此通用对话框使用的标题提示信息
     */
    public String title;

    /**
     * 通用对话框点击左右按钮监听事件
     */
    public OnCommonDialogClick mListener;

    /**
     * 当前 Context
     */
    public Context mContext;

    /**
     * 监听用户点击两个按钮结果
     *
     * @param listener 监听
     * @return {@link CommonDialog}
     */
    public CommonDialog setListener(OnCommonDialogClick listener) {
        mListener = listener;
        return this;
    }

    /**
     * 设置通用对话框可否被返回键取消
     *
     * @param cancelable Request to make the dialog cancelable or not. Be default dialogs are cancelable.
     * @return {@link CommonDialog}
     */
    public CommonDialog setDialogCancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    /**
     * Read only in onCreate, so a gravity set after the dialog is created does not reach the
     * content view.
     */
    public int mContentGravity = Gravity.LEFT;

    /**
     * 设置通用对话框内容 Gravity
     *
     * @param gravity the new Gravity value, see {@link android.view.Gravity}
     * @return {@link CommonDialog}
     */
    public CommonDialog setContentGravity(int gravity) {
        mContentGravity = gravity;
        return this;
    }

    /**
     * Before onCreate the view fields are null, so only the field is kept; after it, the view is
     * updated as well. Every setter below follows the same pattern.
     */
    public CommonDialog setContent(int id) {
        content = getContext().getString(id);
        if (mTextContent != null) {
            mTextContent.setText(id);
        }
        return this;
    }

    /**
     * Stores the drawable id so that onCreate can place the icon above the text; onCreate treats 0
     * as no icon.
     */
    public CommonDialog setContent(int id, int drawableRes) {
        content = getContext().getString(id);
        this.drawableRes = drawableRes;
        if (mTextContent != null) {
            mTextContent.setText(id);
            Drawable drawable = getContext().getResources().getDrawable(drawableRes, null);
            mTextContent.setCompoundDrawablesWithIntrinsicBounds(null,
                    drawable, null, null);
        }
        return this;
    }

    public CommonDialog setContent(String s) {
        content = s;
        if (mTextContent != null) {
            mTextContent.setText(s);
        }
        return this;

    }

    public CommonDialog setContent(String s, int drawableRes) {
        content = s;
        this.drawableRes = drawableRes;
        if (mTextContent != null) {
            mTextContent.setText(s);
            Drawable drawable = getContext().getResources().getDrawable(drawableRes, null);
            mTextContent.setCompoundDrawablesWithIntrinsicBounds(null,
                    drawable, null, null);
        }
        return this;
    }

    /**
     * Spanned content kept here takes precedence over the plain content and its icon when onCreate
     * chooses what to show.
     */
    public CommonDialog setContent(SpannableStringBuilder s) {
        sContent = s;
        if (mTextContent != null) {
            mTextContent.setText(s);
        }
        return this;
    }

    /**
     * 既有左边按钮，又有右边按钮
     */
    public CommonDialog setButtonText(int leftId, int rightId) {
        this.setButtonText(getContext().getString(leftId), getContext().getString(rightId));
        return this;
    }

    /**
     * An empty or null label hides that button with GONE instead of showing a blank one, so a null
     * left label gives a single right button.
     */
    public CommonDialog setButtonText(String left, String right) {
        this.left = left;
        this.right = right;
        if (mBtnLeft != null) {
            if (TextUtils.isEmpty(left)) {
                mBtnLeft.setVisibility(View.GONE);
            } else {
                mBtnLeft.setVisibility(View.VISIBLE);
                mBtnLeft.setText(left);
            }
        }

        if (mBtnRight != null) {
            if (TextUtils.isEmpty(right)) {
                mBtnRight.setVisibility(View.GONE);
            } else {
                mBtnRight.setVisibility(View.VISIBLE);
                mBtnRight.setText(right);
            }
        }
        return this;
    }

    /**
     * 仅仅只有一个按钮
     */
    public CommonDialog setButtonText(int id) {
        // Single-button mode puts the label on the right button and hides the left one. The left
        // field keeps any earlier value, so onCreate still shows both buttons if a left label was
        // set before.
        right = getContext().getString(id);
        if (mBtnLeft != null) {
            mBtnLeft.setVisibility(View.GONE);
        }
        if (mBtnRight != null) {
            mBtnRight.setText(right);
        }
        return this;
    }

    public CommonDialog setButtonText(String txt) {
        this.right = txt;
        if (mBtnLeft != null) {
            mBtnLeft.setVisibility(View.GONE);
        }
        if (mBtnRight != null) {
            mBtnRight.setText(right);
        }
        return this;
    }

    /**
     * 设置通用对话框标题
     */
    public CommonDialog setTitleText(int id) {
        title = getContext().getString(id);
        setTitleText(title);
        return this;
    }

    public CommonDialog setTitleText(int id, int drawable) {
        title = getContext().getString(id);
        setTitleText(title, drawable);
        return this;
    }

    public CommonDialog setTitleText(String s) {
        title = s;
        if (mTextTitle != null) {
            mTextTitle.setText(title);
            mTextTitle.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * The drawable id is placed above the title; 0 leaves that slot empty, which is how onCreate
     * calls this when no title icon was set.
     */
    public CommonDialog setTitleText(String s, int drawable) {
        title = s;
        titleDrawableRes = drawable;
        if (mTextTitle != null) {
            mTextTitle.setText(title);
            mTextTitle.setCompoundDrawablesWithIntrinsicBounds(0, drawable, 0, 0);
            mTextTitle.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public CommonDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        init(context);
    }

    public CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public CommonDialog(
            Context context,
            boolean cancelable,
            DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    /**
     * Runs after each constructor's super call and turns on both back-key and outside-touch
     * cancelling. This replaces the cancelable argument of the third constructor with true; call
     * setDialogCancelable to change it.
     */
    private void init(Context context) {
        mContext = context;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_common);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the window behind the dialog to 70 percent.
        params.dimAmount = 0.7f;
        // The width is 70 percent of the shorter screen side, with integer division first. On a
        // 1080 by 1920 screen this gives 1080 / 10 = 108, times 7 = 756 pixels, and the width is
        // the same in landscape.
        int x = Math.min(ScreenUtils.getScreenWidth(getContext()),
                ScreenUtils.getScreenHeight(getContext()));
        params.width = x / 10 * 7;
        getWindow().setAttributes(params);
        // Gravity is applied here because setContentGravity does not touch the view.
        mTextContent = findViewById(R.id.text_dialog_content);

        mTextContent.setGravity(mContentGravity);

        mTextTitle = findViewById(R.id.text_dialog_title);
        mBtnLeft = findViewById(R.id.btn_dialog_left);
        mBtnRight = findViewById(R.id.btn_dialog_right);
        View btnVLine = findViewById(R.id.line_divider);

        mBtnLeft.setOnClickListener(this);
        mBtnRight.setOnClickListener(this);
        // Content is chosen in this order: spanned text first, then plain text with an icon when
        // drawableRes is nonzero, otherwise plain text alone.
        if (sContent != null) {
            this.setContent(sContent);
        } else if (drawableRes == 0) {
            this.setContent(content);
        } else {
            this.setContent(content, drawableRes);
        }
        // An empty title hides the title view entirely rather than leaving an empty row.
        if (!TextUtils.isEmpty(title)) {
            this.setTitleText(title, titleDrawableRes);
        } else {
            mTextTitle.setVisibility(View.GONE);
        }
        // With no left label only the right button shows, and the divider is made INVISIBLE, which
        // keeps its space, rather than GONE.
        if (TextUtils.isEmpty(left)) {
            this.setButtonText(right);
            btnVLine.setVisibility(View.INVISIBLE);
        } else {
            btnVLine.setVisibility(View.VISIBLE);
            this.setButtonText(left, right);
        }
    }

    @Override
    public void onClick(View v) {
        // Any click on either button closes the dialog, even with no listener set, and the
        // callback runs afterwards.
        dismiss();
        if (v.getId() == R.id.btn_dialog_left) {
            if (mListener != null) {
                mListener.onDialogLeftClick();
            }
        } else if (v.getId() == R.id.btn_dialog_right) {
            if (mListener != null) {
                mListener.onDialogRightClick();
            }
        }
    }

    @Override
    public void show() {
        // With a non-Activity context, or an Activity that is finishing or destroyed, show does
        // nothing and reports no error. This avoids attaching a window to an Activity that is
        // going away.
        if (mContext instanceof Activity) {
            if (!((Activity) mContext).isFinishing() && !((Activity) mContext).isDestroyed()) {
                super.show();
            }
        }
    }
}
