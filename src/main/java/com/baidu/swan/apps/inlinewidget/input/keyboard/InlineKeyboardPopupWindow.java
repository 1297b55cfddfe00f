/*
 * Builds a bottom-anchored popup with a twelve-cell numeric keypad for mini-program inputs and
 * reports key presses, delete, show and hide through IKeyboardListener. The constructor fills the
 * key labels first and then inflates the layout, passing those labels to the grid adapter, so
 * label setup must come before view setup. show() places the popup at the bottom of the activity's
 * decor view, registers a back-key callback on a SwanAppActivity and reports the keyboard height.
 * dismiss() removes that registration and reports hiding.
 */
package com.baidu.swan.apps.inlinewidget.input.keyboard;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.baidu.swan.apps.R;
import com.baidu.swan.apps.SwanAppActivity;
import com.baidu.swan.apps.framework.DefaultActivityCallback;
import com.baidu.swan.apps.util.SwanAppUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 小程序模拟键盘
 */
public class InlineKeyboardPopupWindow extends PopupWindow {
    /**
     * Set in initView so show() can anchor to its decor view and both show() and dismiss() can
     * reach the SwanAppActivity callback registry.
     */
    public Activity mActivity;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {

    }

    /**
     * Grid positions: 0 to 8 hold digits 1 to 9, 9 holds the type-dependent key, 10 holds zero and
     * 11 is handled as delete.
     */
    public static final int INDEX_0_KEY = 10;
    public static final int INDEX_X_KEY = 9;
    public static final int INDEX_DELETE_KEY = 11;
    public static final int TYPE_NUMBER = 0;
    public static final int TYPE_IDCARD = 1;
    public static final int TYPE_DIGIT = 2;
    public static final String KEY_NUMBER = "";
    public static final String KEY_X = "X";
    public static final String KEY_DIGIT = ".";
    public IKeyboardListener mKeyboardListener;
    /**
     * Twelve slots to match the grid; initKeyList fills them before the adapter is created with
     * this array.
     */
    public String[] mKeyList = new String[12];
    public int mKeyboardHeight;

    /**
     * Index i gets the label i + 1, so index 0 shows "1" and index 8 shows "9"; slot 9 then
     * depends on type: X for ID cards, a decimal point for TYPE_DIGIT, and KEY_NUMBER for plain
     * numbers.
     */
    private void initKeyList(@Type int type) {
        for (int i = 0; i < 9; i++) {
            mKeyList[i] = String.valueOf(i + 1);
        }
        if (type == InlineKeyboardPopupWindow.TYPE_IDCARD) {
            // 身份证输入
            mKeyList[INDEX_X_KEY] = KEY_X;
        } else if (type == InlineKeyboardPopupWindow.TYPE_NUMBER) {
            // 纯数字输入
            mKeyList[INDEX_X_KEY] = KEY_NUMBER;
        } else if (type == InlineKeyboardPopupWindow.TYPE_DIGIT) {
            // 带小数点输入
            mKeyList[INDEX_X_KEY] = KEY_DIGIT;
        }
        mKeyList[INDEX_0_KEY] = "0";
    }

    public InlineKeyboardPopupWindow(Activity activity, @Type int type, IKeyboardListener keyboardListener) {
        super(activity);
        mKeyboardListener = keyboardListener;
        initKeyList(type);
        initView(activity);
    }

    private void initView(final Activity activity) {
        mActivity = activity;
        LinearLayout keyboardView = (LinearLayout) LayoutInflater.from(activity)
                .inflate(R.layout.aiapps_keyboard_layout, null);
        // Taken from a dimension resource and used both as the popup height and as the value
        // passed to onKeyboardShow.
        mKeyboardHeight = activity.getResources().getDimensionPixelOffset(R.dimen.aiapps_keyboard_total_height);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        keyboardView.setLayoutParams(layoutParams);
        final GridView keyboardGridView = (GridView) keyboardView.findViewById(R.id.keyboard_grid_view);
        keyboardGridView.setAdapter(new InlineKeyboardAdapter(activity, mKeyList));
        final AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position 11 calls onDeletePressed; any other position passes its label from
                // mKeyList to onInput, so a tap on slot 9 sends X, a dot or KEY_NUMBER depending
                // on type.
                if (position >= 0 && position <= mKeyList.length) {
                    if (position == INDEX_DELETE_KEY) {
                        // 点击了删除按钮
                        if (mKeyboardListener != null) {
                            mKeyboardListener.onDeletePressed();
                        }
                    } else {
                        if (mKeyboardListener != null) {
                            mKeyboardListener.onInput(mKeyList[position]);
                        }
                    }
                }
            }
        };
        // GridView点击事件处理
        SwanAppUtils.postOnUi(new Runnable() {
            @Override
            public void run() {
                // Runs after a post to the UI thread, so the grid may already have laid out its
                // children; in that case each child gets its own click listener, and its child
                // index, stored as a tag, is used as the position.
                int childCount = keyboardGridView.getChildCount();
                if (childCount > 0) {
                    keyboardGridView.setClickable(false);
                    for (int i = 0; i < childCount; i++) {
                        View gridItem = keyboardGridView.getChildAt(i);
                        gridItem.setTag(i);
                        gridItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int position = (int) v.getTag();
                                itemClickListener.onItemClick(keyboardGridView, v, position, position);
                            }
                        });
                    }
                } else {
                    // With no children laid out yet, the grid's own item click dispatch is used
                    // instead, and it supplies the adapter positions.
                    keyboardGridView.setOnItemClickListener(itemClickListener);
                }
            }
        });
        ImageView closeBtn = (ImageView) keyboardView.findViewById(R.id.close_btn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InlineKeyboardPopupWindow.this.dismiss();
            }
        });
        closeBtn.setClickable(true);
        setContentView(keyboardView);
        // 设置PopupWindow显示模式
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(mKeyboardHeight);
        setBackgroundDrawable(new BitmapDrawable());
    }

    public DefaultActivityCallback mKeyDownCallback = new DefaultActivityCallback() {
        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            // Consumes the back key so that it closes the keyboard and does not reach the
            // activity; other keys return false and are passed on.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // 返回键
                InlineKeyboardPopupWindow.this.dismiss();
                return true;
            }
            return false;
        }
    };

    @Override
    public void dismiss() {
        super.dismiss();
        // Unregistering here pairs with the registration in show(), so the back-key hook is active
        // only while the popup is up. This runs on every call, whether from the close button or
        // the back key, and onKeyboardHide is reported even if the popup was already hidden.
        if (mActivity instanceof SwanAppActivity) {
            ((SwanAppActivity) mActivity).unregisterCallback(mKeyDownCallback);
        }
        if (mKeyboardListener != null) {
            mKeyboardListener.onKeyboardHide();
        }
    }

    public void show() {
        // The isShowing guard stops repeated calls from registering the callback twice or
        // reporting the show again.
        if (!isShowing()) {
            showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            if (mActivity instanceof SwanAppActivity) {
                ((SwanAppActivity) mActivity).registerCallback(mKeyDownCallback);
            }
            if (mKeyboardListener != null) {
                mKeyboardListener.onKeyboardShow(mKeyboardHeight);
            }
        }
    }

    /**
     * 键盘监听事件
     */
    public interface IKeyboardListener {
        /**
         * 键盘弹起
         *
         * @param keyboardHeight 键盘总高度
         */
        void onKeyboardShow(int keyboardHeight);

        /**
         * 键盘关闭
         */
        void onKeyboardHide();

        /**
         * 按下数字
         *
         * @param number 按下的数字
         */
        void onInput(String number);

        /**
         * 按下删除键
         */
        void onDeletePressed();
    }
}
