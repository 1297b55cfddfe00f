/*
 * Checks the payment state of an order and drives the follow-up UI. getTradeState shows a loading
 * toast over the activity content, records a start time and sends the request. TradeStateCallback
 * then closes the toast through dismissLoadingAndStatistics and, when the order is unpaid, opens
 * the choose window or the error window. One shared instance holds the popups, toast and start
 * time, so each new request or popup replaces the earlier reference.
 */
package com.baidu.poly.wallet;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.poly.R;
import com.baidu.poly.http.api.NopApi;
import com.baidu.poly.statistics.StatisticsData;
import com.baidu.poly.statistics.StatisticsUtil;
import com.baidu.poly.util.Logger;
import com.baidu.poly.widget.ChannelListView;
import com.baidu.poly.widget.PopupWindow;
import com.baidu.poly.widget.toast.ToastHelper;
import com.baidu.poly.widget.toast.ToastLoadingView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 判断交易状态。
 */

public class TradeStateManager {

    /**
     * Created lazily by getInstance; volatile so that the double-checked lock publishes a fully
     * built instance to other threads.
     */
    public static volatile TradeStateManager sInstance;
    public static final String RETURN_STATUS = "rt";
    public static final String PAY_ORDER_NO = "payOrderNo";
    public static final String MSG = "msg";
    public static final String DURATION = "du";
    // 弹框
    public PopupWindow mChooseWindow;

    /**
     * Assigned each time showErrorWindow runs and null until then, which is why
     * ErrorButtonClickListener checks it first.
     */
    public PopupWindow mErrorWindow;
    // 获取订单交易状态的开始时间
    public long mGetTradeTime;
    // 交易状态
    public static final String PAY_STATUS = "payStatus";
    public static final int PAY_STATUS_DOING = 1; // 交易中
    public static final int PAY_STATUS_SUCCESS = 2; // 交易成功
    public static final int PAY_STATUS_FAILED = 3; // 交易失败
    public static final int PAY_STATUS_UNKNOW = 4; // 交易未知
    /**
     * 统计
     */
    public static final String MESSAGE = "msg";
    /**
     * SUCCESS and FAILED are the rt values logged in event 105, for a received response and a
     * request error respectively.
     */
    public static final String SUCCESS = "1";
    public static final String FAILED = "2";
    public static final String CLICK_MEET_PROBLEMS = "1";
    public static final String CLICK_ALREADY_PAY = "2";

    /**
     * toast loading view
     */
    public ToastLoadingView mToastLoadingView;

    public static TradeStateManager getInstance() {
        if (sInstance == null) {
            synchronized (TradeStateManager.class) {
                if (sInstance == null) {
                    sInstance = new TradeStateManager();
                }
            }
        }
        return sInstance;
    }

    private TradeStateManager(){}

    /**
     * 判断此订单的交易状态
     * @param context       上下文环境
     * @param bundle        请求参数
     * @param channelListView       渠道列表view
     * @param autoCheck     未成功时是否显示选择弹框
     */
    public void getTradeState(final Context context, final Bundle bundle, final ChannelListView channelListView,
                              final boolean autoCheck) {
        // If any of these is null, nothing is shown or requested, and no callback will end the
        // payment.
        if (context == null || bundle == null || channelListView == null) {
            return;
        }
        // The cast assumes the context is an Activity. The loading toast is added to the
        // activity's content view and centred by the params below.
        ViewGroup parentView = (ViewGroup) getContentView((Activity) context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        mToastLoadingView = ToastHelper.showToastLoading(parentView, params, null, -1L);
        // This start time is read back by dismissLoadingAndStatistics to compute the request
        // duration.
        mGetTradeTime = System.currentTimeMillis();
        NopApi.getInstance().getTradeState(bundle, new TradeStateCallback(this, channelListView, autoCheck,
                context, bundle));
    }

    private View getContentView(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            return activity.getWindow().getDecorView().
                    findViewById(android.R.id.content);
        }
        return null;
    }

    /**
     * Shown when an automatic check finds the order unpaid: a full-screen, focusable popup whose
     * two button listeners close it and then either end the payment or repeat the check with
     * autoCheck false. Event 102 records the display.
     */
    final void showChooseWindow(final Context context, final Bundle bundle, final ChannelListView channelListView) {
        View contentView = View.inflate(channelListView.getContext(), R.layout.pay_confirm, null);
        TextView meetProblems = contentView.findViewById(R.id.bt_pay_meet_problems);
        TextView alreadyFinish = contentView.findViewById(R.id.bt_pay_already_finish);
        mChooseWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mChooseWindow.setClippingEnabled(false);
        mChooseWindow.setOutsideTouchable(false);
        meetProblems.setOnClickListener(new MeetProblemsClickListener(this, channelListView));
        alreadyFinish.setOnClickListener(new AlreadyFinishClickListener(this, context, bundle, channelListView));
        mChooseWindow.showAtLocation(((Activity) context).getWindow().getDecorView(),
                Gravity.NO_GRAVITY, 0, 0);
        StatisticsUtil.event(new StatisticsData("102"));
    }

    /**
     * 支付失败弹框，关闭时结束支付
     * @param context       上下文环境
     * @param channelListView       渠道列表view
     */
    final void showErrorWindow(final Context context, final ChannelListView channelListView) {
        View contentView = View.inflate(channelListView.getContext(), R.layout.default_pop_window, null);
        TextView title = contentView.findViewById(R.id.pop_title);
        title.setText(R.string.pay_failed);
        TextView button = contentView.findViewById(R.id.pop_button);
        TextView tips = contentView.findViewById(R.id.pop_tips);
        tips.setText(R.string.pay_failed_sub_text);

        // Replaces any earlier error window reference; the dismiss listener registered below ends
        // the payment with code 3 whenever this window closes.
        mErrorWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mErrorWindow.setClippingEnabled(false);
        mErrorWindow.setOutsideTouchable(false);
        mErrorWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        button.setOnClickListener(new ErrorButtonClickListener(this));
        mErrorWindow.setOnDismissListener(new ErrorDismissListener(this, channelListView));
        mErrorWindow.showAtLocation(((Activity) context).getWindow().getDecorView(),
                Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * Called by both callback outcomes. It closes the loading toast and logs event 105 with the rt
     * code, the message and the request duration in milliseconds.
     */
    final void dismissLoadingAndStatistics(String rt, String msg) {
        ToastHelper.dismissToastLoading(mToastLoadingView);
        // A zero start time means no request is being timed, so only the toast is closed. The
        // finally block resets the time, so a second call for the same request logs nothing.
        if(mGetTradeTime == 0) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            if (!TextUtils.isEmpty(rt)) {
                json.put(RETURN_STATUS, rt);
            }
            if(!TextUtils.isEmpty(msg)) {
                json.put(MESSAGE, msg);
            }

            // For example, a start at 1000 ms and a current time of 1350 ms give du 350, logged as
            // the string "350". A negative value, from a clock moved backwards, is left out.
            Long du = System.currentTimeMillis() - mGetTradeTime;
            if (du >= 0) {
                json.put(DURATION, String.valueOf(du));
            }
            StatisticsUtil.event(new StatisticsData("105").setContent(json));
        } catch (JSONException e) {
            if (Logger.sDebug) {
                e.printStackTrace();
            }
        } finally {
            mGetTradeTime = 0;
        }
    }
}
