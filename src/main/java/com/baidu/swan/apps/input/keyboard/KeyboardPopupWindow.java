/*
 * Shows a 12-key numeric pad as a full-width popup at the bottom of the host activity and edits
 * the given EditText at its cursor. The constructor first fills mKeyList, then builds the grid
 * with KeyboardAdapter over that same array and wires key clicks, which are attached after a UI
 * post. Each key press either inserts its label at the cursor or deletes the character before it,
 * limited by maxlength. show and dismiss report visibility to an optional listener, with show
 * passing the height read from a dimension resource.
 */
package com.baidu.swan.apps.input.keyboard;

import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.baidu.swan.apps.R;
import com.baidu.swan.apps.SwanAppActivity;
import com.baidu.swan.apps.util.SwanAppUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 数字键盘弹窗
 */
public class KeyboardPopupWindow extends PopupWindow {

    // 数字键盘
    public static final int TYPE_NUMBER = 0;
    // 身份证键盘
    public static final int TYPE_IDCARD = 1;
    // 小数键盘
    public static final int TYPE_DIGIT = 2;

    /**
     * Restricts the constructor's type argument to the three constants; the annotation is kept
     * only in source, so nothing checks it at runtime.
     */
    @IntDef({TYPE_NUMBER, TYPE_IDCARD, TYPE_DIGIT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {

    }
    // 空字符符号
    public static final String KEY_NUMBER = "";
    // x字符符号
    public static final String KEY_X = "X";
    // 小数点字符符号
    public static final String KEY_DIGIT = ".";
    // x号位序号
    public static final int INDEX_X_KEY = 9;
    // 数字0键位序号
    public static final int INDEX_0_KEY = 10;
    // 删除键位序号
    public static final int INDEX_DELETE_KEY = 11;

    public EditText mEditText;
    public SwanAppActivity mActivity;

    public OnKeyboardStatusChangeListener mOnKeyboardStatusChangeListener;

    // 键盘高度
    public int mKeyboardHeight;

    /**
     * Slots 0 to 8 hold "1" to "9", slot 9 depends on the type, and slot 10 holds "0". Slot 11
     * stays null because the adapter draws the delete key as an image.
     */
    public String[] mKeyList = new String[12];

    /**
     * 数字键盘弹窗
     *
     * @param activity 宿主Activity
     * @param editText 输入框View
     * @param type     数字键盘类型
     */
    public KeyboardPopupWindow(@NonNull SwanAppActivity activity, @NonNull EditText editText,
                               @Type int type, int maxlength) {
        super(activity);
        // mKeyList is filled before initView hands the same array to KeyboardAdapter, which reads
        // it as cells are drawn.
        initKeyList(type);
        initView(activity, editText, maxlength);
    }

    // 初始化key键数据
    private void initKeyList(@Type int type) {
        for (int i = 0; i < 9; i++) {
            mKeyList[i] = String.valueOf(i + 1);
        }

        // A type outside the three constants leaves slot 9 null.
        if (type == TYPE_IDCARD) {
            mKeyList[INDEX_X_KEY] = KEY_X;
        } else if (type == TYPE_NUMBER) {
            mKeyList[INDEX_X_KEY] = KEY_NUMBER;
        } else if (type == TYPE_DIGIT) {
            mKeyList[INDEX_X_KEY] = KEY_DIGIT;
        }

        mKeyList[INDEX_0_KEY] = "0";
    }

    /**
     * 初始化布局视图
     */
    private void initView(@NonNull SwanAppActivity activity, @NonNull EditText editText, final int maxLength) {
        mActivity = activity;
        mEditText = editText;
        final LinearLayout linearLayout = (LinearLayout)
                LayoutInflater.from(activity).inflate(R.layout.aiapps_keyboard_layout, null);

        // This one value sets the popup height and is also what onKeyboardShow reports.
        mKeyboardHeight = activity.getResources().getDimensionPixelOffset(R.dimen.aiapps_keyboard_total_height);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        final GridView keyboardGridView = linearLayout.findViewById(R.id.keyboard_grid_view);
        keyboardGridView.setAdapter(new KeyboardAdapter(activity, mKeyList));
        final AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int which, long id) {
                // Delete removes the character just before the cursor: "123" with the cursor at 3
                // becomes "12" with the cursor at 2; at position 0 nothing happens.
                int start = mEditText.getSelectionStart();
                Editable editable = mEditText.getText();

                if (which == INDEX_DELETE_KEY) {
                    // 点击删除
                    if (start > 0 && editable != null && editable.length() > 0) {
                        // 防止编辑框长度越界
                        editable.delete(start - 1, start);
                        mEditText.setText(editable);
                        mEditText.setSelection(start - 1);
                    }
                } else {
                    int length = editable.length();
                    // A negative maxLength means no limit. With maxLength 6 and six characters
                    // already present, the press is ignored. The check uses the length before
                    // insertion.
                    if (length >= maxLength && maxLength >= 0) {
                        return;
                    }
                    // 正常输入数字
                    editable.insert(start, mKeyList[which]);
                    mEditText.setText(editable);
                    // The cursor moves past the inserted label: inserting "5" at position 2 in
                    // "1234" gives "12534" with the cursor at 3.
                    mEditText.setSelection(start + mKeyList[which].length());
                }
            }
        };
        // Posted so it runs after the grid may have laid out its children. If children exist, each
        // gets its own click listener carrying its position, and the grid's item-click path is
        // used only when there are none yet.
        SwanAppUtils.postOnUi(new Runnable() {
            @Override
            public void run() {
                int childCount = keyboardGridView.getChildCount();
                if (childCount > 0) {
                    keyboardGridView.setClickable(false);
                    // 为每个子项单独设置点击监听，位置记录在tag中
                    for (int i = 0; i < childCount; i++) {
                        View childAt = keyboardGridView.getChildAt(i);
                        // This replaces the holder tag the adapter set, and the click handler
                        // reads the position back from it as which.
                        childAt.setTag(i);
                        childAt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int which = (int) v.getTag();
                                itemClickListener.onItemClick(keyboardGridView, v, which, which);
                            }
                        });
                    }
                } else {
                    keyboardGridView.setOnItemClickListener(itemClickListener);
                }
            }
        });

        final ImageView closeBtnView = linearLayout.findViewById(R.id.close_btn);
        closeBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss also notifies the listener, and clearing focus then takes the cursor out
                // of the edit box.
                dismiss();
                mEditText.clearFocus();
            }
        });
        closeBtnView.setClickable(true);

        setContentView(linearLayout);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(mKeyboardHeight);
        setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    public void dismiss() {
        // The listener is notified after the window is gone, for every dismiss path, including the
        // close button.
        super.dismiss();
        // 监听键盘关闭事件
        if (mOnKeyboardStatusChangeListener != null) {
            mOnKeyboardStatusChangeListener.onKeyboardHide();
        }
    }

    /**
     * 展示键盘
     */
    public void show() {
        // Calls while already visible do nothing, so onKeyboardShow fires once per opening.
        if (!isShowing()) {
            showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            // 监听键盘展示事件
            if (mOnKeyboardStatusChangeListener != null) {
                mOnKeyboardStatusChangeListener.onKeyboardShow(mKeyboardHeight);
            }
        }
    }

    /**
     * 监听键盘展示状态变化
     */
    public interface OnKeyboardStatusChangeListener {

        /**
         * 键盘关闭时触发
         */
        void onKeyboardHide();

        /**
         * 键盘展示时触发
         *
         * @param height 键盘高度
         */
        void onKeyboardShow(int height);
    }

    /**
     * Only one listener is held; a later call replaces it, and passing null stops notifications.
     */
    public void setOnKeyboardStatusChangeListener(OnKeyboardStatusChangeListener listener) {
        mOnKeyboardStatusChangeListener = listener;
    }
}
