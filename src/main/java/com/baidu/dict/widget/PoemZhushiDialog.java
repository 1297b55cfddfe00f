/*
 * A popup that shows a note title and text near a touch point, with a small arrow pointing at the
 * touch. show measures the content at full screen width to learn its height. It then places the
 * popup 5dp below the touch, or 5dp above it if the popup would pass a limit 60dp above the screen
 * bottom, and shows the matching up or down arrow. An optional backdrop view is visible while the
 * popup is shown, and dismiss, also reached from the close button, hides it. setData fills the
 * texts and belongs before show.
 */
package com.baidu.dict.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.rp.lib.util.DisplayUtil;

public class PoemZhushiDialog extends PopupWindow {

    @BindView(R.id.poem_zhushi_title_tv)
    public TextView mZhushiTitleTv;
    @BindView(R.id.poem_zhushi_tv)
    public TextView mPoemZhushiTv;
    @BindView(R.id.dialog_up_arrow)
    public View mUpArrow;
    @BindView(R.id.dialog_down_arrow)
    public View mDownArrow;

    public Context mContext;
    public View mBgView;
    public View mParentView;

    public PoemZhushiDialog(Context context, View parentView, View bgView) {
        super();
        mContext = context;
        mParentView = parentView;
        mBgView = bgView;
        // Inflated without a parent, so this root is what the bindings search.
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_poem_zhushi, null));
        initView();
    }

    private void initView() {
        ButterKnife.bind(this, getContentView());
    }

    public void setData(String title, String content) {
        mZhushiTitleTv.setText(title);
        mPoemZhushiTv.setText(content);
    }

    @OnClick({R.id.poem_dialog_close})
    public void onClick() {
        dismiss();
    }

    public void show(MotionEvent event) {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // An empty background drawable, together with outside touch, lets taps outside the popup
        // dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        if (mBgView != null) {
            mBgView.setVisibility(View.VISIBLE);
        }
        int screenHeight = DisplayUtil.getScreenHeight() - DisplayUtil.dip2px(60);
        // Measured before showing so its height is known, using the exact screen width and an
        // unbounded height.
        getContentView().measure(
                View.MeasureSpec.makeMeasureSpec(DisplayUtil.getScreenWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int contentHeight = getContentView().getMeasuredHeight();
        int y = (int) event.getRawY() + DisplayUtil.dip2px(5);
        View triangleView = mUpArrow;

        // not enough room below the touch point: place above it with the down arrow
        if ((y+contentHeight) >= screenHeight) {
            // Example in dp: with a limit of 580, a touch at 500 and content 120 tall, 505+120 =
            // 625 ≥ 580, so the top moves to 500-120-5 = 375.
            y = (int) event.getRawY() - contentHeight - DisplayUtil.dip2px(5);
            mDownArrow.setVisibility(View.VISIBLE);
            mUpArrow.setVisibility(View.GONE);
            triangleView = mDownArrow;
        } else {
            mDownArrow.setVisibility(View.GONE);
            mUpArrow.setVisibility(View.VISIBLE);
        }

        ViewGroup.MarginLayoutParams previewLayoutParams = (ViewGroup.MarginLayoutParams) triangleView.getLayoutParams();
        // The arrow sits 10dp left of the touch, clamped between 20dp and 45dp short of the screen
        // width; a touch at 15dp gives 5dp, which is raised to 20dp.
        previewLayoutParams.leftMargin = (int) event.getRawX() - DisplayUtil.dip2px(10);
        if (previewLayoutParams.leftMargin < DisplayUtil.dip2px(20)) {
            previewLayoutParams.leftMargin = DisplayUtil.dip2px(20);
        }
        int maxMargin = DisplayUtil.getScreenWidth() - DisplayUtil.dip2px(45);
        if (previewLayoutParams.leftMargin > maxMargin) {
            previewLayoutParams.leftMargin = maxMargin;
        }
        triangleView.setLayoutParams(previewLayoutParams);

        // Shown relative to mParentView with top gravity at the computed y.
        showAtLocation(mParentView, Gravity.TOP, (int) event.getRawX(), y);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Every path that closes the popup goes through dismiss, including the close button and
        // outside taps, so each one also hides the backdrop.
        if (mBgView != null) {
            mBgView.setVisibility(View.GONE);
        }
    }
}
