/*
 * Pop-up window that shows a grid of stroke counts and reports the user's choice to a listener.
 * The constructor inflates the layout, binds the grid view, sizes the window from the given width
 * and the list length, then installs the adapter and the item click handler. showPopupWindow
 * toggles: it shows the window below an anchor and calls onShow(true), or it dismisses the window
 * if it is already visible. The overridden dismiss calls onShow(false), so a selection, which
 * dismisses the window, also produces that callback.
 */
package com.baidu.dict.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.adapter.RadicalFilterPopWinStrokeCountGridViewAdapter;
import com.baidu.kc.statistics.internal.ViewClickAspect;

import java.util.List;

public class RadicalFilterStrokeCountPopupWindow extends PopupWindow {

    public Context mContext;
    public int mWindowHeight;

    public OnStrokeCountListener mOnStrokeCountListener;
    public RadicalFilterPopWinStrokeCountGridViewAdapter mStrokeCountGridViewAdapter;

    @BindView(R.id.gv_stroke_count)
    public GridView mStrokeCountView;

    /**
     * The listener must be non-null, since showing, dismissing and clicking all call it.
     */
    public RadicalFilterStrokeCountPopupWindow(Activity context, int width, OnStrokeCountListener onStrokeCountListener, List<Integer> data) {
        super(context);
        this.mContext = context;
        this.mOnStrokeCountListener = onStrokeCountListener;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View stageSelectView = inflater.inflate(R.layout.popup_window_stroke_count, null);
        setContentView(stageSelectView);
        // Binding must come before initView, which uses the grid field this call fills in.
        ButterKnife.bind(this, stageSelectView);

        setWidth(width);
        // The fixed height is four fifths of the width, so a width of 500 px gives 400; it is set
        // before calcPopupWindowHeight, which reads it.
        mWindowHeight = (int) (width * 0.8);
        setHeight(calcPopupWindowHeight(data));

        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        initData(data);
        initView();
    }

    public void showPopupWindow(View parent) {
        if (!isShowing()) {
            showAsDropDown(parent);
            mOnStrokeCountListener.onShow(true);
        } else {
            this.dismiss();
        }
    }

    // Long lists get a fixed height; short ones wrap their content.
    private int calcPopupWindowHeight(List<Integer> data) {
        // For example, 26 or more entries get the fixed height, while 25 or fewer wrap.
        if (data.size() > 25) {
            return mWindowHeight;
        }

        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    private void initData(List<Integer> data) {
        mStrokeCountGridViewAdapter = new RadicalFilterPopWinStrokeCountGridViewAdapter(getContentView().getContext(), data);
    }

    private void initView() {
        mStrokeCountView.setAdapter(mStrokeCountGridViewAdapter);
        initOnItemClickListener();
    }

    private void initOnItemClickListener() {
        mStrokeCountView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                ViewClickAspect.aspectOf().onClickView(view);
                view.setSelected(true);
                // The grid position is passed, not the stroke count value, so the listener must
                // map it back into the data list.
                mOnStrokeCountListener.onSelectStrokeCount(position);
                RadicalFilterStrokeCountPopupWindow.this.dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        mOnStrokeCountListener.onShow(false);
    }

    public interface OnStrokeCountListener {
        void onShow(Boolean isShow);

        void onSelectStrokeCount(int id);
    }
}
