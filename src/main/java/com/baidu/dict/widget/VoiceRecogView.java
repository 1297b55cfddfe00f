/*
 * Runs a hold-to-talk voice search panel. Pressing the start button drives a speech recognizer,
 * partial text appears while the user speaks, and a final non-empty result launches a search and
 * closes the panel. Touch handling never calls the recognizer directly: it records the gesture in
 * mAction and posts message 10001. As a result, every recognizer call and every status message
 * from the listener is applied in order on the same Handler. While the panel is open, suggestion
 * phrases loaded over HTTP appear in random batches. A new batch is scheduled five seconds after
 * each pop-in animation ends, until speech output, cancellation or close stops the cycle.
 */
package com.baidu.dict.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.baidu.dict.R;
import com.baidu.dict.activity.NewSearchActivity;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.speech.IStatus;
import com.baidu.dict.speech.MessageStatusRecogListener;
import com.baidu.dict.speech.MyRecognizer;
import com.baidu.dict.speech.StatusRecogListener;
import com.baidu.dict.utils.CommToastUtil;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.humkit.router.BhkRouter;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.http2.HttpStringCallback;
import com.baidu.rp.lib.util.DisplayUtil;
import com.baidu.rp.lib.util.L;
import com.baidu.rp.lib.util.NetUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Bound child views, the handler, the listener and the animation set are created only in
 * onFinishInflate, so the constructors alone leave them null.
 */
public class VoiceRecogView extends RelativeLayout implements IStatus {
    public static final int MSG_LOAD_SUG = -1;
    /**
     * Gesture states kept in mAction: DOWN while the finger is held, CONFIRM after a release near
     * the press point, CANCEL after a release beyond mOutDisplay.
     */
    public static final int ACTION_TOUCH_DOWN = 1;
    public static final int ACTION_TOUCH_CONFIRM = 2;
    public static final int ACTION_TOUCH_CANCEL = 3;
    /**
     * Delay in milliseconds between volume-driven redraws, which allows at most 25 scale updates
     * per second.
     */
    public static final int POWER_UPDATE_INTERVAL = 40;
    @BindView(R.id.wave_view)
    public WaveView mWaveView;
    @BindView(R.id.voice_start_iv)
    public ImageView mVoiceStartView;
    @BindView(R.id.long_click_tip_tv)
    public TextView mClickTipView;
    @BindView(R.id.voice_cancel_tip_iv)
    public ImageView mCancelTipView;
    @BindView(R.id.voice_result_tv)
    public TextView mVoiceResultView;
    @BindView(R.id.tv_voice_sug)
    public TextView mVoiceSugView;
    @BindView(R.id.voice_loading_iv)
    public ProgressBar mLoadingView;
    @BindView(R.id.voice_anim_v)
    public View mVoiceAnimView;
    public MyRecognizer mRecognizer = null;
    public StatusRecogListener mListener;
    /**
     * Distance in pixels on either axis; a release farther than this from the press point turns
     * into a cancel.
     */
    public int mOutDisplay = DisplayUtil.dip2px(50);
    public AnimationSet mAnimationSet;
    /**
     * Shared between the HTTP callback that fills it and showSugView, which samples from it.
     */
    public List<String> mSugList = new ArrayList<>();
    public Handler mHandler;
    public int mAction;
    public int mVolume = 0;
    /**
     * Mirrors the latest recognizer status posted to the handler; a new press starts recognition
     * only while this is STATUS_NONE.
     */
    public int mStatus;
    /**
     * Set by initRecog; start calls the recognizer only when creation succeeded.
     */
    public boolean mInitSuccess = false;
    public float mStartX;
    public float mStartY;
    public Runnable mUpdateVolumeTask = new Runnable() {
        @Override
        public void run() {
            // Scale grows linearly with volume: a volume of 0 keeps scale 1.0, and a volume of 40
            // gives 1.0 + 40 / 20 = 3.0, three times the base size.
            float scale = 1.0f + mVolume / 20f;
            mVoiceAnimView.setScaleX(scale);
            mVoiceAnimView.setScaleY(scale);
            mVoiceAnimView.setAlpha(0.5f);
            mVoiceAnimView.invalidate();
            // 每40ms更新一次波形
            mHandler.removeCallbacks(mUpdateVolumeTask);
            // Rescheduling stops once the finger is released or the gesture is cancelled, so the
            // pulse freezes at its last scale.
            if (mAction == ACTION_TOUCH_DOWN) {
                mHandler.postDelayed(mUpdateVolumeTask, POWER_UPDATE_INTERVAL);
            }
        }
    };

    public VoiceRecogView(Context context) {
        super(context);
    }

    public VoiceRecogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VoiceRecogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    private void initView() {
        // Binding must run first because viewConfig and the later steps use the bound views; the
        // handler is created before initListener because the listener is constructed with it.
        ButterKnife.bind(this);
        viewConfig(this);
        mSugList = new ArrayList<>();
        initHandler();
        initListener();
        createAnimationSet();
    }

    /**
     * Recognizer events reach this view as messages that MyHandler.handleMessage applies.
     */
    private void initListener() {
        mListener = new MessageStatusRecogListener(mHandler);
    }

    /**
     * The prompt is reset before the panel becomes visible, and a fresh suggestion request is
     * issued on every call.
     */
    public void show() {
        // 界面恢复初始状态
        mVoiceResultView.setText("说出你想找什么");
        setVisibility(VISIBLE);

        initSugView();
    }

    private void initSugView() {

        // 加载推荐语
        HttpManager.loadHotSearchData(getContext(), new HttpStringCallback() {
            @Override
            public void onSuccess(int statusCode, String response) {
                super.onSuccess(statusCode, response);
                L.d(response);
                // An empty body, a non-zero errno or a failure leaves the current suggestions
                // unchanged.
                if (TextUtils.isEmpty(response)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int errno = jsonObject.optInt("errno");
                    if (errno != 0) {
                        return;
                    }
                    JSONObject data = jsonObject.optJSONObject("data");
                    if (data != null && data.length() > 0) {
                        JSONArray sug = data.optJSONArray("searchsug");
                        if (sug != null) {
                            // The list is cleared only when a "searchsug" array is present, so a
                            // response without one keeps the previous phrases; blank entries are
                            // skipped.
                            mSugList.clear();
                            for (int i = 0; i < sug.length(); i++) {
                                String word = sug.optString(i);
                                if (!TextUtils.isEmpty(word)) {
                                    mSugList.add(word);
                                }
                            }
                        }
                    }
                    // Posting through the handler starts the display cycle; an empty list posts
                    // nothing, so no suggestions appear.
                    if (!mSugList.isEmpty()) {
                        mHandler.sendEmptyMessage(MSG_LOAD_SUG);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
            }
        });
    }

    @OnClick(R.id.iv_close)
    public void onCloseClick() {
        close();
    }

    private void toSearch() {
        // The tag holds the object set by the result messages. Its text is trimmed and all spaces
        // are removed, so " red apple " becomes "redapple" before searching.
        if (mVoiceResultView.getTag() == null) {
            return;
        }
        // 去查询
        final String query = mVoiceResultView.getTag().toString().trim().replace(" ", "");
        if (TextUtils.isEmpty(query)) {
            return;
        }
        // Without a network connection the query goes to NewSearchActivity as the "query" extra;
        // otherwise it is passed as the "query" parameter to the "searchResult" route.
        if (!NetUtil.isNetworkAvailable()) {
            Intent intent = new Intent(getContext(),
                    NewSearchActivity.class);
            intent.putExtra("query", query);
            getContext().startActivity(intent);
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("query", query);
            BhkRouter.Companion.openFlutter("searchResult", params, 1);
        }
        // The panel closes after either branch, and closing also releases the recognizer.
        close();

    }

    /**
     * 释放旧的识别器并重新创建
     */
    public void initRecog() {
        // Releasing the previous instance first keeps a single recognizer alive; an exception
        // during creation leaves mInitSuccess false.
        try {
            if (mRecognizer != null) {
                mRecognizer.release();
            }
            mRecognizer = new MyRecognizer(getContext(), mListener);
            mInitSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
            mInitSuccess = false;
        }
    }

    public void close() {
        // Setting the field to null makes the next start() build a new recognizer through
        // initRecog.
        if (mRecognizer != null) {
            mRecognizer.release();
            mRecognizer = null;
        }
        // Cancelling the animation and removing pending MSG_LOAD_SUG messages and volume callbacks
        // stops both self-reposting loops.
        mAnimationSet.cancel();
        mVoiceSugView.clearAnimation();
        mHandler.removeMessages(MSG_LOAD_SUG);
        mHandler.removeCallbacks(mUpdateVolumeTask);
        // The view is hidden 200 ms later rather than at once.
        new Handler().postDelayed(() -> setVisibility(GONE), 200);
    }

    public void start() {
        // The listening prompt is shown even when the network check below fails and returns early.
        mVoiceResultView.setText("我在听...");
        if (!NetUtil.isNetworkAvailable()) {
            CommToastUtil.showToast(getContext(), R.string.network_error);
            return;
        }
        // The recognizer is created lazily, so the first press after close() pays the creation
        // cost.
        if (mRecognizer == null) {
            initRecog();
        }
        if (mInitSuccess) {
            // 识别参数设置
            Map<String, Object> params = new HashMap<>();
            params.put("vad", "touch");
            // 接收音量回调
            params.put("accept-audio-volume", true);
            params.put("disable-punctuation", true);
            mRecognizer.start(params);
        }
    }

    public boolean isVisibility() {
        return getVisibility() == View.VISIBLE;
    }

    private void stop() {
        if (mRecognizer != null) {
            mRecognizer.stop();
        }
    }

    private void cancel() {
        if (mRecognizer != null) {
            mRecognizer.cancel();
        }
    }

    /**
     * Raw screen coordinates keep the test independent of the view's position. For example, with a
     * threshold of 100 px, a release 120 px left of the press point counts as outside even with no
     * vertical movement.
     */
    private boolean checkOutStartTouch(MotionEvent event) {
        float x = event.getRawX();
        float y = event.getRawY();
        return Math.abs(x - mStartX) > mOutDisplay || Math.abs(y - mStartY) > mOutDisplay;
    }

    @OnTouch(R.id.voice_start_iv)
    public boolean onViceStartTouch(View view, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                StatService.onEvent(getContext(), "kVoiceRecogViewRecord", "语音搜索-录音");
                mVoiceAnimView.setVisibility(VISIBLE);
                mClickTipView.setText("松开查询");
                // Resetting mStatus here lets the 10001 message below reach view.start() in the
                // handler.
                mAction = ACTION_TOUCH_DOWN;
                mStatus = STATUS_NONE;
                // 注意这里调用有刷Message不友好，后面可以修改
                mHandler.sendEmptyMessage(10001);
                mStartX = event.getRawX();
                mStartY = event.getRawY();
                mWaveView.setColor(getResources().getColor(R.color.text_green));
                mWaveView.setStyle(Paint.Style.STROKE);
                mWaveView.setPaintStrokeWidth(3.0f);
                mWaveView.start();
                break;
            case MotionEvent.ACTION_MOVE:
                // This only toggles the cancel hint; the cancel decision is made again on
                // ACTION_UP.
                if (checkOutStartTouch(event)) {
                    mCancelTipView.setVisibility(VISIBLE);
                } else {
                    mCancelTipView.setVisibility(GONE);
                }
                break;
            case MotionEvent.ACTION_UP:
                mVoiceAnimView.setVisibility(GONE);
                mCancelTipView.setVisibility(GONE);
                mClickTipView.setText("长按说话");
                // The outcome depends only on the release position, so dragging out and back in
                // before lifting still confirms.
                if (checkOutStartTouch(event)) {
                    mAction = ACTION_TOUCH_CANCEL;
                } else {
                    mAction = ACTION_TOUCH_CONFIRM;
                }
                // 注意这里调用有刷Message不友好，后面可以修改
                mHandler.sendEmptyMessage(10001);
                mWaveView.stop();
                break;
        }
        // Returning true for every action, including the down event, keeps later MOVE and UP
        // events coming to this listener.
        return true;
    }

    private void initHandler() {
        mHandler = new MyHandler(this);
    }

    private void showSugView() {
        if (mSugList.isEmpty()) {
            return;
        }
        // Distinct random positions are picked until five are chosen or the list runs out: 10
        // suggestions give 5 lines and 3 give all 3, each line ending in a newline. The loop ends
        // only because the list was checked non-empty above.
        final StringBuilder sb = new StringBuilder();
        Set<Integer> index = new HashSet<>();
        // 随机挑选最多5条不重复的推荐语
        while (index.size() <= 4 && index.size() < mSugList.size()) {
            int pos = (int) (Math.random() * mSugList.size());
            if (!index.contains(pos)) {
                index.add(pos);
                sb.append(mSugList.get(pos)).append("\n");
            }
        }
        if (!TextUtils.isEmpty(sb.toString())) {
            mVoiceSugView.setText(sb.toString());
            mVoiceSugView.setVisibility(VISIBLE);
            // Attaching and then starting the set plays the pop-in; its end listener posts the
            // next MSG_LOAD_SUG, so the batches keep rotating.
            mVoiceSugView.setAnimation(mAnimationSet);
            mAnimationSet.start();
        }
    }

    private void hideSugView() {
        mAnimationSet.cancel();
        mVoiceSugView.clearAnimation();
        mVoiceSugView.setVisibility(GONE);
        // Removing the pending message breaks the five-second rotation, so suggestions stay hidden
        // while result text is shown.
        mHandler.removeMessages(MSG_LOAD_SUG);
    }

    private void createAnimationSet() {

        // Scales from zero to full size around the view's centre over 500 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                // 动画结束后延迟5秒刷新推荐语
                mHandler.sendEmptyMessageDelayed(MSG_LOAD_SUG, 5000);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });
        mAnimationSet = new AnimationSet(true);
        mAnimationSet.addAnimation(scaleAnimation);
        // Fill-after keeps the view at full size when the scale ends instead of snapping back.
        mAnimationSet.setFillAfter(true);
        mAnimationSet.setFillEnabled(true);
    }

    private void viewConfig(View view) {
        ViewConfig.setTextSize(view, new int[]{R.id.voice_result_tv}, ViewConfig.TEXT_SIZE_T3);
        ViewConfig.setTextSize(view, new int[]{R.id.tv_voice_sug}, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextSize(view, new int[]{R.id.long_click_tip_tv}, ViewConfig.TEXT_SIZE_T5);

        ViewConfig.setTextColor(view, new int[]{R.id.voice_result_tv, R.id.long_click_tip_tv}, "#17A554");
        ViewConfig.setTextColor(view, new int[]{R.id.tv_voice_sug}, "#999999");
    }

    private static class MyHandler extends Handler {
        /**
         * A weak reference lets the view be collected while messages are still queued; those
         * messages are then dropped at the null check.
         */
        public WeakReference<VoiceRecogView> mView;

        public MyHandler(VoiceRecogView view) {
            super();
            mView = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final VoiceRecogView view = mView.get();
            if (view == null) {
                return;
            }
            switch (msg.what) {
                case MSG_LOAD_SUG:
                    view.showSugView();
                    break;
                // Sent by the touch handler after each press and release. CONFIRM calls stop(),
                // and CANCEL calls cancel() and restores the prompt and suggestions. Otherwise,
                // for a press, start() runs only if mStatus is STATUS_NONE.
                case 10001:
                    // 处理按下/松开/取消的触摸动作
                    if (view.mAction == ACTION_TOUCH_CONFIRM) {
                        view.stop();
                        view.mStatus = STATUS_NONE;
                    } else if (view.mAction == ACTION_TOUCH_CANCEL) {
                        view.cancel();
                        view.mStatus = STATUS_NONE;
                        view.mVoiceResultView.setText("说出你想找什么");
                        view.showSugView();
                    } else if (view.mStatus == STATUS_NONE) {
                        view.start();
                    }
                    break;
                // These statuses are only recorded; they decide whether a later press may start
                // recognition.
                case STATUS_NONE:
                case STATUS_READY:
                case STATUS_SPEAKING:
                case STATUS_RECOGNITION:
                    view.mStatus = msg.what;
                    break;
                // The error status is stored and then immediately replaced by STATUS_NONE, so the
                // next press can start again.
                case STATUS_ERROR:
                    view.mStatus = msg.what;
                    view.mVoiceResultView.setText("说出你想找什么");
                    view.mStatus = STATUS_NONE;
                    break;
                // Stores the level from arg1 and restarts the pulse task, replacing any pending
                // run so only one is queued.
                case 11:
                    view.mVolume = msg.arg1;
                    view.mHandler.removeCallbacks(view.mUpdateVolumeTask);
                    view.mHandler.postDelayed(view.mUpdateVolumeTask, POWER_UPDATE_INTERVAL);
                    break;
                case STATUS_PARTIAL_RESULT:
                    view.mStatus = msg.what;
                    // Partial text is ignored after a cancel, so it cannot overwrite the restored
                    // prompt. Otherwise suggestions are hidden and the text is kept in the tag for
                    // toSearch.
                    if (view.mAction == ACTION_TOUCH_CONFIRM || view.mAction == ACTION_TOUCH_DOWN) {
                        view.hideSugView();
                        view.mVoiceResultView.setText(msg.obj.toString());
                        view.mVoiceResultView.setTag(msg.obj);
                    }
                    break;
                case STATUS_FINISHED:
                    view.mStatus = msg.what;
                    // An empty final result leaves the panel open with the text already shown; a
                    // non-empty one is stored and triggers the search and close.
                    if (!TextUtils.isEmpty(msg.obj.toString())) {
                        view.mVoiceResultView.setText(msg.obj.toString());
                        view.mVoiceResultView.setTag(msg.obj);
                        view.toSearch();
                    }
                    break;
            }
        }
    }
}
