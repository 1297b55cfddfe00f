/*
 * Shows a screenshot of another view as a full-screen overlay where the user can draw marks, type
 * a note and send both as feedback. showFeedbackView must be called first: it stores the key,
 * captures the target view into the scrawl canvas and resets the typed text. Drawing or confirming
 * text enables the submit button. submitFeedback then screenshots the scrawl canvas and uploads it
 * with the text and key. On success, a message to the weakly held handler shows a toast, hides the
 * overlay and clears the canvas.
 */
package com.baidu.dict.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.DictApp;
import com.baidu.dict.R;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.utils.Persist;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.http2.HttpStringCallback;
import com.baidu.rp.lib.http2.RequestParams;
import com.baidu.rp.lib.util.DisplayUtil;
import com.baidu.rp.lib.util.L;
import com.baidu.rp.lib.util.ImageUtil;
import com.baidu.rp.lib.widget.ScrawlView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import me.imid.swipebacklayout.lib.app.SwipeBackActivityBase;

/**
 * 反馈功能封装
 */
public class FeedBackView extends FrameLayout {
    /**
     * Key passed in by showFeedbackView and uploaded as the "mainkey" parameter.
     */
    public String mainKey = "";
    /**
     * Text confirmed in the input dialog, uploaded as "query"; submission is refused while it is
     * empty, and showFeedbackView resets it to "".
     */
    public String inputText = "";
    /**
     * Set when a stroke finishes; read only to pick the extra analytics event for text-only sends,
     * and cleared only by the back button.
     */
    public boolean isDrawed = false;

    @BindView(R.id.feedback_chexiao_tv)
    public TextView chexiaoTv;
    @BindView(R.id.feedback_commit_tv)
    public TextView commitTv;
    @BindView(R.id.feed_back_scrawl_view)
    public ScrawlView scrawView;
    @BindView(R.id.feedback_tips_layout)
    public View feedbackTipsLayout;
    @BindView(R.id.feedback_tips_iv)
    public ImageView mFeedbackTipsIv;
    @BindView(R.id.feedback_title_layout)
    public View titleLayout;

    public Context mContext;
    /**
     * Besides delivering upload success, this handler also runs the delayed keyboard popup for the
     * input dialog.
     */
    public Handler mHandler = new MyHandler(this);

    /**
     * Holds the view weakly, so a reply arriving after the view is gone does not keep it
     * reachable; such a message is dropped. The message "what" is ignored: any message means
     * success.
     */
    private static class MyHandler extends Handler {
        public WeakReference<FeedBackView> mView;

        public MyHandler(FeedBackView view) {
            mView = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            FeedBackView view = mView.get();
            if (view == null) {
                return;
            }
            Toast.makeText(view.mContext, "反馈已收到，感谢帮助我们优化示例词典！", Toast.LENGTH_SHORT).show();
            view.setVisibility(GONE);
            view.clearScrawl();
            // Re-enables swipe-back, which showFeedbackView turned off while the overlay was up.
            if (view.mContext instanceof SwipeBackActivityBase) {
                ((SwipeBackActivityBase) view.mContext).setSwipeBackEnable(true);
            }
        }
    }

    public FeedBackView(Context context) {
        super(context);
        mContext = context;
    }

    public FeedBackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public FeedBackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    private void initView() {
        // Binding must happen here, after inflation, because every bound field below is null until
        // then.
        ButterKnife.bind(this);
        viewConfig(this);

        // Start with an empty, touchable canvas; the background bitmap comes later from
        // setScrawlBitmap.
        scrawView.clear();
        scrawView.setTouchable(true);
        scrawView.setOnScrawListener(new ScrawlView.OnScrawListener() {
            @Override
            public void onScrawStarted(ScrawlView scrawView) {

            }

            @Override
            public void onScrawFinished(ScrawlView scrawlView) {
                // Each finished stroke enables undo and submit, so the user can send a drawing
                // without having typed text yet; submitFeedback still asks for text.
                chexiaoTv.setEnabled(true);
                commitTv.setEnabled(true);
                isDrawed = true;
                StatService.onEvent(getContext(), "kFeedbackDaub", "反馈-画圈");
            }
        });

        // The tips image's background must be an AnimationDrawable or this cast throws. It is also
        // set as the image and looped until the view is destroyed.
        AnimationDrawable frameAnim = (AnimationDrawable) mFeedbackTipsIv.getBackground();
        mFeedbackTipsIv.setImageDrawable(frameAnim);
        frameAnim.setOneShot(false);// 每次都跑
        frameAnim.start();
    }

    public void setScrawlBitmap(Bitmap bitmap) {
        // The black background fills any area the screenshot does not cover. Strokes are drawn 6
        // dp wide on top of the captured bitmap.
        scrawView.setBackgroundColor(Color.BLACK);
        scrawView.setLineWidth(DisplayUtil.dip2px(6));
        scrawView.setSrcBitmap(bitmap);
    }

    private void clearScrawl() {
        //将涂抹和按钮重置为原始状态
        chexiaoTv.setEnabled(false);
        commitTv.setEnabled(false);
        scrawView.clear();
    }

    @OnClick({R.id.feedback_chexiao_layout, R.id.feedback_commit_tv, R.id.feedback_shuru_layout,
            R.id.feedback_tips_layout, R.id.feedback_tips_close_iv, R.id.layout_nav_back})
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.feedback_shuru_layout: {//输入不涂抹
                StatService.onEvent(getContext(), "kFeedbackInput", "反馈-输入后直接发送");
                showEnterTextDialog();
                break;
            }
            case R.id.feedback_chexiao_layout: {
                scrawView.unDoDraw();
                StatService.onEvent(getContext(), "kFeedbackDaubUndo", "反馈-撤销");
                // Undo can empty the stroke list. In that case both buttons go back to disabled,
                // even if text was already confirmed.
                List<?> graphicsList = scrawView.getGraphics();
                if (graphicsList == null || graphicsList.size() == 0) {
                    chexiaoTv.setEnabled(false);
                    commitTv.setEnabled(false);
                }
                break;
            }
            case R.id.feedback_commit_tv: {//完成提交
                submitFeedback();
                break;
            }
            case R.id.feedback_tips_layout:
            case R.id.feedback_tips_close_iv: {//隐藏引导布局
                feedbackTipsLayout.setVisibility(GONE);
                // The stored count only grows on a manual close, not on the 4-second auto-hide.
                // For example, a count of 2 becomes 3, and showFeedbackView stops showing the tips
                // from then on.
                int showCount = Persist.getInt(Persist.Keys.KEY_FEEDBACK_TIPS_SHOW_COUNT);
                Persist.set(Persist.Keys.KEY_FEEDBACK_TIPS_SHOW_COUNT, ++showCount);
                break;
            }
            case R.id.layout_nav_back: {
                setVisibility(GONE);
                clearScrawl();
                isDrawed = false;
                // Leaving through the back button restores swipe-back just as the success path
                // does; mainKey and inputText are left untouched.
                if (mContext instanceof SwipeBackActivityBase) {
                    ((SwipeBackActivityBase) mContext).setSwipeBackEnable(true);
                }
                StatService.onEvent(getContext(), "kFeedbackCancel", "反馈-输入按钮点击 ");
                break;
            }
        }
    }

    private void submitFeedback() {
        //不能点击的按钮不让响应
        if (!commitTv.isEnabled()) {
            return;
        }
        // Text is mandatory: a drawing alone only reopens the dialog with a centered hint toast.
        if (TextUtils.isEmpty(inputText)) {
            showEnterTextDialog();
            Toast toast = Toast.makeText(getContext(), "输入反馈内容才可以提交哦！", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }
        StatService.onEvent(getContext(), "kFeedbackSend", "反馈-放松 ");
        //直接发送统计
        if (!TextUtils.isEmpty(inputText) && !isDrawed) {
            StatService.onEvent(getContext(), "kFeedbackSendWhenInput", "反馈-输入后直接发送");
        }
        try {
            // The canvas is captured as rendered, so the upload carries the strokes over the
            // earlier screenshot. If capture returns null, nothing is sent and no message is
            // shown.
            Bitmap bitmap = ImageUtil.takeScreenShot(scrawView);//将scrawView中涂抹的图形上传
            if (bitmap != null) {
                RequestParams params = HttpManager.createBaseRequestParams(getContext());
                params.put("query", inputText);
                params.put("mainkey", mainKey);
                params.put(mContext, "image", bitmap);
                HttpManager.userFeedBack(params, new HttpStringCallback() {
                    @Override
                    public void onSuccess(int statusCode, String response, Map<String, String> headers) {
                        super.onSuccess(statusCode, response, headers);
                        L.d(response);
                        // Hands success to the handler so the hide/reset work runs on the thread
                        // that created it. The failure and finish callbacks only call super, so a
                        // failed upload leaves the overlay open with its state intact.
                        mHandler.sendEmptyMessage(0);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onFailure(Throwable error, String content) {
                        super.onFailure(error, content);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showFeedbackView(View view, String mainKey) {
        this.mainKey = mainKey;
        // The tips are shown at most once per process, guarded by the app-wide flag. They are
        // never shown again once the persisted close count reaches 3, and auto-hide after 4000 ms.
        if (Persist.getInt(Persist.Keys.KEY_FEEDBACK_TIPS_SHOW_COUNT) < 3
                && !DictApp.getInstance().isShowFeedbackGuide) {
            feedbackTipsLayout.setVisibility(VISIBLE);
            DictApp.getInstance().isShowFeedbackGuide = true;
            feedbackTipsLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    feedbackTipsLayout.setVisibility(GONE);
                }
            }, 4000);
        } else {
            feedbackTipsLayout.setVisibility(GONE);
        }
        // With a null view only the key and tips are updated; the overlay is not shown and
        // inputText is not reset.
        if (view != null) {
            try {
                Bitmap bitmap = ImageUtil.takeScreenShot(view);
                if (bitmap != null) {
                    // The overlay only becomes visible when the screenshot succeeded, and
                    // swipe-back is turned off while it is showing.
                    setVisibility(VISIBLE);
                    setScrawlBitmap(bitmap);
                    if (mContext instanceof SwipeBackActivityBase) {
                        ((SwipeBackActivityBase) mContext).setSwipeBackEnable(false);
                    }
                }
                // This runs even when the capture returned null, so any earlier text is discarded
                // on each call with a non-null view.
                inputText = "";
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 弹出输入框
     */
    private void showEnterTextDialog() {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_feedback_text, null);
        final Dialog dialog = new CustomDialog(getContext(), view, R.style.CustomDialog);
        final TextView commitIv = (TextView) view.findViewById(R.id.feedback_text_commit_iv);
        final EditText inputEt = (EditText) view.findViewById(R.id.feedback_text_et);
        // Reopening the dialog pre-fills the last confirmed text and shows its confirm button
        // right away.
        if (!TextUtils.isEmpty(inputText)) {
            inputEt.setText(inputText);
            commitIv.setVisibility(View.VISIBLE);
        }
        inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    commitIv.setVisibility(View.INVISIBLE);// gone会导致布局的向上移动
                } else {
                    commitIv.setVisibility(View.VISIBLE);
                }
            }
        });
        view.findViewById(R.id.feedback_dialog_close_iv).setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DisplayUtil.hideSoftInput(inputEt);

                        dialog.dismiss();
                        StatService.onEvent(getContext(), "kFeedbackInputCancel", "反馈-取消输入");
                    }
                });
        view.findViewById(R.id.feedback_text_commit_iv).setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming empty text closes the dialog but keeps the previous inputText
                        // and leaves the submit button state unchanged.
                        if (!TextUtils.isEmpty(inputEt.getText())) {
                            commitTv.setEnabled(true);
                            inputText = inputEt.getText().toString();
                        }
                        StatService.onEvent(getContext(), "kFeedbackInputConfirm",
                                "反馈-输入确定点击");
                        DisplayUtil.hideSoftInput(inputEt);
                        dialog.dismiss();
                    }
                });
        //延迟获取焦点并弹出软键盘
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 300 ms after dialog.show below, once the dialog is attached, so the field
                // can take focus and the keyboard has a window to appear in.
                inputEt.requestFocus();
                InputMethodManager inputManager =
                        (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(inputEt, 2);
            }
        },300);
        dialog.show();
    }

    /**
     * 配置上面各View的样式
     *
     * @param view 根view对象
     */
    private void viewConfig(View view) {
        // Text sizes and colors are applied by id within this view's hierarchy, so every id listed
        // must exist in the inflated layout.
        ViewConfig.setTextSize(view, new int[]{R.id.feedback_chexiao_tv, R.id.tv_input}, ViewConfig.TEXT_SIZE_T3);
        ViewConfig.setTextSize(view, new int[]{R.id.tv_nav_cancel, R.id.tv_nav_title, R.id.feedback_commit_tv},
                ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextColor(view, new int[]{R.id.tv_nav_title}, "#333333");
        ViewConfig.setTextColor(view, new int[]{R.id.tv_nav_cancel, R.id.tv_input}, "#17A554");
    }

}
