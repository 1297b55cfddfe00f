/*
 * Shows OCR recognition results as a draggable card holding a list. setResultData stores a JSON
 * array in dataArray, which ResultAdapter reads to build one row per result.
 * ResultItemClickListener and the pinyin and query listeners turn taps into JSON messages for the
 * host's OnItemClickListener or into voice playback. Touches on the drag bar move the whole view
 * vertically inside its parent. Setup runs in onFinishInflate, so the view must come from a layout
 * holding the list and drag bar ids.
 */
package com.baidu.dict.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.kc.toast.ToastHelper;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.util.DisplayUtil;
import com.baidu.rp.lib.util.ImageUtil;
import com.baidu.rp.lib.widget.FixGridLayout;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * OCR识别结果
 */
public class OcrResultView extends LinearLayout implements View.OnTouchListener {

    /**
     * Receives taps forwarded by the listeners; data is a small JSON object whose type key is
     * detail, query or baike.
     */
    public interface OnItemClickListener {
        /**
         * position is -1 when the tap came from a query item inside a row rather than from the row
         * itself.
         */
        void onItemClick(View itemView, JSONObject data, int position);

        /**
         * keyWord is the row's title text.
         */
        void onItemReportErrorClick(String keyWord);
    }

    @BindView(R.id.orc_result_lv)
    public ListView resultLv;

    /**
     * Created in every constructor, so it exists before onFinishInflate hands it to the list.
     */
    public BaseAdapter resultAdapter;

    @BindView(R.id.ocr_result_drag_bar)
    public View mResultDragBar;

    /**
     * Finger Y at ACTION_DOWN, in the drag bar's coordinates; reset to 0 on ACTION_UP.
     */
    public float mStartY;
    /**
     * Offset of the current move from mStartY; a non-zero value at ACTION_UP means a drag
     * happened.
     */
    public float mDistance;
    /**
     * Set on ACTION_DOWN, so moves are ignored until a press has started.
     */
    public boolean mCanMove = false;
    /**
     * Null until setResultData; the adapter treats null as an empty list.
     */
    public JSONArray dataArray;

    public OnItemClickListener onItemClickListener;

    /**
     * Height in pixels of the point drawable, measured once in initView and used for the footer
     * and for each row's pointer images; stays 0 if no bitmap could be made.
     */
    public int mPointHeight = 0;

    public OcrResultView(final Context context) {
        super(context);
        resultAdapter = new ResultAdapter(this);
    }

    public OcrResultView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        resultAdapter = new ResultAdapter(this);
    }

    public OcrResultView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        resultAdapter = new ResultAdapter(this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    private void initView() {
        // The bitmap is made only to read its height and is recycled straight away.
        Bitmap pointBitmap = ImageUtil.drawableToBitmap(
                getContext().getResources().getDrawable(R.drawable.ocr_result_item_point_down));
        if (pointBitmap != null) {
            mPointHeight = pointBitmap.getHeight();
            pointBitmap.recycle();
        }

        // Must run before resultLv and mResultDragBar are used below, since binding assigns them.
        ButterKnife.bind(this);

        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_ocr_result_footer, null);
        View topPointView = footerView.findViewById(R.id.footer_top_point_v);
        ViewGroup.LayoutParams lp = topPointView.getLayoutParams();
        // Gives the footer's top point the same height as the row pointer images.
        lp.height = mPointHeight;
        topPointView.setLayoutParams(lp);
        // Added before setAdapter, because older platform ListView versions reject footers added
        // after an adapter is set. The footer sits just past the last result, and
        // ResultItemClickListener ignores that position.
        resultLv.addFooterView(footerView);
        resultLv.setAdapter(resultAdapter);
        resultLv.setOnItemClickListener(new ResultItemClickListener(this));

        mResultDragBar.setOnTouchListener(this);
    }

    /**
     * Passing null empties the list; the adapter reads dataArray directly, so the change shows on
     * the notify.
     */
    public void setResultData(JSONArray array) {
        dataArray = array;
        resultAdapter.notifyDataSetChanged();
    }

    public void setResultData(JSONObject jsonObject) {
        // Expects data.total_ret. A missing total_ret gives null and an empty list, while a
        // missing data object makes optJSONObject return null and the chained call throw.
        setResultData(jsonObject.optJSONObject("data").optJSONArray("total_ret"));
    }

    /**
     * 设置字体大小和颜色
     *
     * @param view item view
     */
    final void viewConfig(View view) {
        ViewConfig.setTextSize(view, new int[]{R.id.result_title_tv}, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextSize(view, new int[]{R.id.result_definition_tv, R.id.tv_pinyin_title},
                ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextSize(view, new int[]{R.id.result_title_baike}, ViewConfig.TEXT_SIZE_T6);
        ViewConfig.setTextSize(view, new int[]{R.id.report_error_btn}, ViewConfig.TEXT_SIZE_T7);

        ViewConfig.setTextColor(view, new int[]{R.id.result_title_tv}, "#333333");
        ViewConfig.setTextColor(view, new int[]{R.id.result_definition_tv, R.id.tv_pinyin_title}, "#555555");
        ViewConfig.setTextColor(view, new int[]{R.id.result_title_baike}, "#FFFFFF");
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(final OnItemClickListener itemClickListener) {
        onItemClickListener = itemClickListener;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        // Returning true below consumes every event, which keeps MOVE and UP events coming to this
        // listener after DOWN.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartY = event.getY();
                mCanMove = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mCanMove) {
                    // Offset from the press point, not from the previous move.
                    mDistance = event.getY() - mStartY;
                    dragView();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Logs a drag statistic only when the finger moved while pressed.
                if (mDistance != 0) {
                    StatService.onEvent(getContext(), "kOcrResultViewDrag", "OCR识别结果拖动");
                }
                // Clearing all three here makes the next press start from a clean state.
                mStartY = 0;
                mDistance = 0;
                mCanMove = false;
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Moves the view by mDistance if it stays within its parent and returns false without moving
     * otherwise. Example: a 1200 px parent, an 800 px view and 20 dp = 60 px give targetHeight
     * 1140. With 10 dp = 30 px, top 100 and mDistance 50, the checks are 150 < 340 and 120 > 0, so
     * the view is laid out 50 px lower.
     */
    private boolean dragView() {
        final int measuredHeight = getMeasuredHeight();
        int targetHeight = ((View) getParent()).getMeasuredHeight() - DisplayUtil.dip2px(20);
        // A view that already fills the parent minus the margin cannot be dragged.
        if (targetHeight <= measuredHeight) {
            return false;
        }
        final int minOffsetY = DisplayUtil.dip2px(10);
        int topPx = getTop();
        // Rejects moves that would put the top at or past targetHeight minus the height, or within
        // minOffsetY of the parent's top.
        if (topPx + mDistance >= (targetHeight - measuredHeight) || topPx - minOffsetY + mDistance <= 0) {
            return false;
        }
        // Shifts the frame directly with layout instead of changing layout params, so a later
        // layout pass of the parent can place it again.
        layout(getLeft(), (int) (topPx + mDistance), getRight(), (int) (getBottom() + mDistance));
        return true;
    }

    /**
     * Inner rather than static, so onReportError can reach the view's onItemClickListener.
     */
    class ViewHolder {
        @BindView(R.id.result_pinyin_root_layout)
        public View resultPinyinRootLayout;

        @BindView(R.id.result_title_tv)
        public TextView titleTv;

        @BindView(R.id.result_definition_tv)
        public TextView difinitionTv;

        @BindView(R.id.result_title_baike)
        public TextView titleTvBaike;

        @BindView(R.id.result_pinyin_fixlayout)
        public FixGridLayout resultPinyinFixLayout;

        @BindView(R.id.up_point_iv)
        public ImageView upPointIv;

        @BindView(R.id.down_point_iv)
        public ImageView downPointIv;

        @BindView(R.id.content_layout)
        public View contentLayout;

        @BindView(R.id.to_search_more_tv)
        public View searchMoreTv;

        @BindView(R.id.question_result_layout)
        public LinearLayout questionResultLayout;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Pinyin cells are laid out on a 70 dp by 25 dp grid.
            resultPinyinFixLayout.setmCellWidth(DisplayUtil.dip2px(70));
            resultPinyinFixLayout.setmCellHeight(DisplayUtil.dip2px(25));
        }

        @OnClick(R.id.report_error_btn)
        public void onReportError() {
            // The listener is called only when one is set and the title has text.
            if (null != onItemClickListener && null != titleTv && null != titleTv.getText()) {
                onItemClickListener.onItemReportErrorClick(titleTv.getText().toString());
            }
            // The thank-you toast shows even when no listener is set.
            ToastHelper.shortToast(contentLayout.getContext(), "感谢您的反馈", 0, 17, 17);
        }
    }

}
