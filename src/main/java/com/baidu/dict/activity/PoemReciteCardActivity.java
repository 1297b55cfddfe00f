/*
 * Runs a spoken recitation check of one poem. The poem text arrives as intent extras, and speech
 * recognition results arrive as messages on MyHandler, which MessageStatusRecogListener receives.
 * Text carried by message 6 is matched forward against the poem to grow a list of correctly
 * recited positions. Every character index of the poem is tracked in position lists and sets
 * (punctuation, correct, waiting, error, tip), which updatePoemBodyView turns into coloured text
 * with placeholders. Once at least half of both the first and last sentence is matched, a delayed
 * message calls stop, which releases the recognizer, marks unmatched characters as errors and
 * shows error and tip counts.
 */
package com.baidu.dict.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.audio.AudioMonitor;
import com.baidu.dict.share.ShareConfig;
import com.baidu.dict.speech.IStatus;
import com.baidu.dict.speech.MessageStatusRecogListener;
import com.baidu.dict.speech.MyRecognizer;
import com.baidu.dict.speech.StatusRecogListener;
import com.baidu.dict.speech.WaveLineView;
import com.baidu.dict.utils.CheckAudioPermission;
import com.baidu.dict.utils.CommToastUtil;
import com.baidu.dict.utils.PermissionUtils;
import com.baidu.dict.utils.ShareUtils;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.utils.ViewUtil;
import com.baidu.dict.widget.CustomDialog;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.base.BaseActivity;
import com.baidu.rp.lib.util.ImageUtil;
import com.baidu.rp.lib.util.NetUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * Every position collection below holds character offsets into mPoemBody, so all of them are only
 * meaningful for the body loaded in initData.
 */
@RuntimePermissions
public class PoemReciteCardActivity extends BaseActivity implements IStatus {
    public static final String TAG = "PoemReciteCardActivity";
    /**
     * Largest count of non-punctuation positions, from just after the last correct position
     * through a candidate match, that isValidVoice accepts. With the last correct at 3 and no
     * punctuation, a match at 7 counts 4 and is accepted, while one at 8 counts 5 and is ignored.
     */
    public static final int MAX_DISTANCE = 4;
    public static final String ERROR_TEXT_COLOR = "#FF0000";
    public static final String CORRECT_TEXT_COLOR = "#333333";
    public static final String TIP_TEXT_COLOR = "#FFCE7B";
    public static final String WAIT_TEXT_COLOR = "#999999";
    /**
     * Each poem character is tested one at a time against this set. Characters found here are
     * never expected to be spoken, so matching skips them and rendering shows them as they are.
     */
    public static final String MASKS = "!\",…;:?—：；？！，\\’‘”“【】、。\n";
    /**
     * A single character, so the rendered text keeps exactly one character per poem index and span
     * offsets in updatePoemBodyView line up with list positions.
     */
    public static final String PLACEHOLDER = "＿";
    public static final int POWER_UPDATE_INTERVAL = 40; // ms
    /**
     * Sent to the recognizer as vad.endpoint-timeout in start.
     */
    public static final int VAD_ENDPOINT_TIMEOUT = 0; // ms 静音后结束判断的时长

    /**
     * setResultView shows the first entry when the error count is zero and the second otherwise.
     */
    public static String[] COMMENT_ARRAY = {"背诵全对，你真棒!", "前进的路上总会有挫折，再接再厉!"};

    @BindView(R.id.layout_root)
    public View mRootView;

    @BindView(R.id.wave_line_view)
    public WaveLineView mWaveLineView; // 音量变化视图
    @BindView(R.id.tv_nav_title)
    public TextView mTitleView;
    @BindView(R.id.layout_stop)
    public View mStopView; // 停止
    @BindView(R.id.layout_restart)
    public View mRestartView; // 重新开始
    @BindView(R.id.tv_stop)
    public TextView mStopBtn;
    @BindView(R.id.layout_voice_recog)
    public View mVoiceRecogView;
    @BindView(R.id.layout_divide_line)
    public View mDivideLineView;

    @BindView(R.id.layout_poem_head)
    public View mPoemHeadView;
    @BindView(R.id.sv_poem_body)
    public View mPoemBodySView;
    @BindView(R.id.tv_poem_name)
    public TextView mPoemNameView;
    @BindView(R.id.tv_poem_author)
    public TextView mPoemAuthorView;
    @BindView(R.id.tv_poem_body)
    public TextView mPoemBodyView;
    @BindView(R.id.tv_poem_voice)
    public TextView mPoemVoiceView;

    @BindView(R.id.layout_tip)
    public View mTipView; // 点击“提示”区域
    @BindView(R.id.tv_tip)
    public TextView mTipTextView; // 提示文案
    @BindView(R.id.tv_tip_value)
    public TextView mTipValueTextView; // 提示值

    @BindView(R.id.view_error_page)
    public View mErrorPageView; // 错误页面
    @BindView(R.id.voice_loading_iv)
    public ProgressBar mLoadingPb; // 加载动画
    @BindView(R.id.iv_error_image)
    public ImageView mErrorImageView; // 网络异常图片
    @BindView(R.id.tv_error_info)
    public TextView mErrorInfoView;  // 网络异常文案
    @BindView(R.id.tv_error_process)
    public TextView mErrorProcessView; // 网络异常按钮

    @BindView(R.id.layout_result)
    public View mResultView;
    @BindView(R.id.tv_result_error)
    public TextView mResultErrorView; // 背错数
    @BindView(R.id.tv_result_tip)
    public TextView mResultTipView; // 提示数
    @BindView(R.id.tv_result_comments)
    public TextView mResultComments; // 点评
    @BindView(R.id.layout_nav_share)
    public View mNavShareView; //分享
    @BindView(R.id.tv_result)
    public TextView mResultTextView; // 点击查看结果

    /**
     * Stays in that order because updateCorrectList only appends positions at or after the first
     * waiting position past the list's last value.
     */
    public ArrayList<Integer> mCorrectList; //识别正确的字位置列表，依次增加，例如：[0 1 3]
    public ArrayList<Integer> mMaskList; //非识别字位置列表
    /**
     * Starts as every non-punctuation position. After a match it holds only non-correct,
     * non-punctuation positions after the last correct one.
     */
    public ArrayList<Integer> mWaitList; // 未识别字位置列表(____)
    public HashSet<Integer> mTipSet; // 提示位置列表
    /**
     * Characters passed over before the last correct position. After stop, it holds every
     * unmatched non-punctuation character.
     */
    public HashSet<Integer> mErrorSet; // 错误位置列表
    /**
     * Because this is a set, asking for a tip twice at the same start counts once in the result.
     */
    public HashSet<Integer> mTipStartSet; // 提示开始位置列表
    /**
     * Both sentence lists feed isFinished.
     */
    public ArrayList<Integer> mFirstSentencePos; // 第一句列表
    public ArrayList<Integer> mLastSentencePos; // 最后一句列表

    public MyHandler mHandler;
    public int mStatus;
    public boolean mInitSuccess = false;
    public StatusRecogListener mListener;
    public MyRecognizer mRecognizer;
    public int mVolume = 0;
    public String mPoemBody;
    /**
     * Also rewritten by isFinished on each successful match, and tip positions are coloured only
     * while it is true.
     */
    public boolean mIsFinished = false; // 背诵完成标志位
    /**
     * Becomes false when message 7 text arrives and true again on message 6 text; onStopClick
     * ignores taps while it is false.
     */
    public boolean mIsStopBtnEnable = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poem_recite_card);
        ButterKnife.bind(this);
        viewConfig(getWindow().getDecorView().findViewById(android.R.id.content));
        // Only shows a dialog; onCreate carries on and start is still called while the dialog is
        // open.
        warningAudioPermission();
        // Order matters: the handler must exist before initListener passes it on, initData must
        // load the poem before initView renders it, and the listener must exist before initRecog
        // builds the recognizer with it.
        initHandler();
        initData();
        initView();
        start();
    }

    /**
     * Requires the poem_body extra, because later steps call mPoemBody.length(), which throws on
     * null.
     */
    private void initData() {
        mCorrectList = new ArrayList<>();
        mMaskList = new ArrayList<>();
        mWaitList = new ArrayList<>();
        mTipSet = new HashSet<>();
        mTipStartSet = new HashSet<>();
        mErrorSet = new HashSet<>();
        mLastSentencePos = new ArrayList<>();
        mFirstSentencePos = new ArrayList<>();

        Intent intent = getIntent();
        String name = intent.getStringExtra("poem_name");
        String author = intent.getStringExtra("poem_author");
        mPoemBody = intent.getStringExtra("poem_body");

        // Must run before the sentence lookups, which classify characters through isMask and so
        // need mMaskList filled.
        initStateList();
        mPoemNameView.setText(name);
        mPoemAuthorView.setText(author);
        setFirstSentencePos();
        setLastSentence();
    }

    private void initView() {
        mTitleView.setText("背诵检查");
        initListener();
        initRecog();
        updatePoemBodyView();
    }

    private void initListener() {
        // 注册识别结果状态监听，业务可以根据状态回调来实现业务逻辑
        mListener = new MessageStatusRecogListener(mHandler);
    }

    /**
     * Splits each poem character into punctuation or waiting and resets progress. mErrorSet is not
     * touched here; stop clears it.
     */
    private void initStateList() {
        mMaskList.clear();
        mCorrectList.clear();
        mWaitList.clear();
        mTipSet.clear();
        mTipStartSet.clear();
        mIsFinished = false;
        for (int i = 0; i < mPoemBody.length(); ) {
            if (MASKS.contains(mPoemBody.substring(i, i + 1))) {
                mMaskList.add(i);
            } else {
                mWaitList.add(i);
            }
            i++;
        }
    }

    private void initHandler() {
        mHandler = new MyHandler(this);
    }

    /**
     * Puts the tip button back in its ready state: gold label and icon, with the value hidden and
     * emptied. It runs again after every match that adds a correct position, so a shown tip
     * disappears once recitation moves on.
     */
    private void enableTip() {
        mTipView.setVisibility(View.VISIBLE);
        mTipValueTextView.setVisibility(View.GONE);
        mTipTextView.setTextColor(Color.parseColor(TIP_TEXT_COLOR));
        Drawable topDrawable = getResources().getDrawable(R.drawable.icon_light_tip);
        topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
        mTipTextView.setCompoundDrawables(null, topDrawable, null, null);
        mTipValueTextView.setText("");
        mTipView.setEnabled(true);
    }

    /**
     * Shows the tip value area in grey and disables the tip view; onTipClick calls updateTipList
     * right after to fill the value.
     */
    private void disableTip() {
        mTipView.setEnabled(false);
        mTipValueTextView.setVisibility(View.VISIBLE);
        mTipTextView.setTextColor(Color.parseColor(WAIT_TEXT_COLOR));
        Drawable topDrawable = getResources().getDrawable(R.drawable.icon_light_gray_tip);
        topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
        topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
        mTipTextView.setCompoundDrawables(null, topDrawable, null, null);
    }

    /**
     * Matches one recognized text against the poem, working on a copy so mCorrectList changes only
     * on success. For each non-punctuation character it searches forward from the first waiting
     * position for an equal poem character and appends it if isValidVoice allows. Example with
     * 床前明月光，疑是地上霜。(indices 0 to 11) and text 床前月光: 床 matches 0, 前 matches 1, 月 matches 3 (two
     * counted positions), and 光 matches 4, giving [0, 1, 3, 4]. The loop ends once the next
     * waiting position passes the last word.
     */
    private boolean updateCorrectList(String word) {
        ArrayList<Integer> sImportantList = (ArrayList<Integer>) mCorrectList.clone();
        int curPos = getFirstWaitPos(sImportantList);
        int lastPos = getLastWordPos();
        for (int i = 0; i < word.length() && curPos <= lastPos; ) {
            String item = word.substring(i, i + 1);
            if (MASKS.contains(item)) {
                i++;
                continue;
            }
            // Only the first occurrence at or after curPos is tried. If it is too far away, the
            // character is dropped rather than searched for again further on.
            int pos = curPos;
            while (pos < mPoemBody.length()) {
                if (mPoemBody.substring(pos, pos + 1).equals(item)) {
                    if (isValidVoice(sImportantList, pos)) {
                        sImportantList.add(pos);
                    }
                    break;
                }
                pos++;
            }
            curPos = getFirstWaitPos(sImportantList);
            i++;
        }
        // Replaces the list only when it grew, so text that matches nothing leaves the display and
        // tip state untouched.
        if (sImportantList.size() - mCorrectList.size() > 0) {
            mCorrectList.clear();
            mCorrectList.addAll(sImportantList);
            return true;
        }
        return false;
    }

    /**
     * Runs only when new positions matched. It resets the tip and shows the text without a
     * trailing punctuation mark. It then recomputes waiting before errors, because updateErrorSet
     * reads mWaitList.
     */
    private void updateStateList(String word) {
        if (updateCorrectList(word)) {
            enableTip();
            mPoemVoiceView.setText(rmLastMask(word));
            updateWaitList();
            updateErrorSet();
            if (isFinished()) {
                // Removing any pending 10004 first means a burst of matching results triggers stop
                // only once, 200 ms after the latest.
                if (mHandler.hasMessages(10004)) {
                    mHandler.removeMessages(10004);
                }
                mHandler.sendEmptyMessageDelayed(10004, 200);
            }
        }
    }

    /**
     * If the last character is punctuation, every occurrence of that character is removed, not
     * just the last: 床前，明月光， becomes 床前明月光. Empty or null text is returned as is.
     */
    private String rmLastMask(String word) {
        String lastWord = "";
        if (!TextUtils.isEmpty(word)) {
            lastWord = word.substring(word.length() - 1);
            if (MASKS.contains(lastWord)) {
                word = word.replace(lastWord, "");
            }
        }
        return word;
    }

    /**
     * Rejects positions already taken, then counts non-punctuation positions from just after the
     * list's last value through pos; an empty list counts from 0. With last value 4 and a comma at
     * 5, a match at 10 counts positions 6 to 10, which is 5, so it fails.
     */
    private boolean isValidVoice(ArrayList<Integer> list, int pos) {
        if (list.contains(pos)) {
            return false;
        }
        int lastVal = getLastValue(list);
        int start = lastVal + 1;
        int distance = 0;
        while (start <= pos) {
            if (!isMask(start)) {
                distance++;
            }
            start++;
        }
        return distance <= MAX_DISTANCE;
    }

    /**
     * Rebuilds waiting positions from the first non-punctuation index after the last correct one
     * to the end, skipping correct ones. In the updateCorrectList example this gives [6, 7, 8, 9,
     * 10].
     */
    private void updateWaitList() {
        int start = getFirstWaitPos(mCorrectList);
        mWaitList.clear();
        for (int i = start; i < mPoemBody.length(); i++) {
            if (isMask(i) || isCorrect(i)) {
                continue;
            }
            mWaitList.add(i);
        }
    }

    /**
     * Everything not punctuation, correct or waiting is an error. In the same example only 2 (明)
     * is, since it was passed over when 月 matched at 3.
     */
    private void updateErrorSet() {
        mErrorSet.clear();
        for (int i = 0; i < mPoemBody.length(); i++) {
            if (isMask(i) || isCorrect(i) || isWait(i)) {
                continue;
            }
            mErrorSet.add(i);
        }
    }

    /**
     * Reveals the words from the first waiting position up to the next punctuation mark and marks
     * them as tipped. With correct positions [0, 1, 3, 4], the tip is 疑是地上霜 (6 to 10). Positions
     * are added to mTipSet even when the end is reached without punctuation; only the shown text
     * is then empty.
     */
    private void updateTipList() {
        int start = getFirstWaitPos(mCorrectList);
        mTipStartSet.add(start);
        int pos = start;
        while (true) {
            // 到达末尾仍未遇到标点时，不显示提示文字
            if (pos >= mPoemBody.length()) {
                pos = start;
                break;
            }
            if (isMask(pos)) {
                break;
            }
            mTipSet.add(pos);
            pos++;
        }
        if (mPoemBody.length() >= pos) {
            mTipValueTextView.setText(mPoemBody.substring(start, pos));
        }
    }

    /**
     * Returns the first non-punctuation index after the list's last value, starting at 0 for an
     * empty list. If only punctuation follows, it returns last value + 1, which can be a
     * punctuation index or the body length; in the example, last value 10 gives 11.
     */
    private int getFirstWaitPos(ArrayList<Integer> list) {
        int lastVal = getLastValue(list);
        int pos = lastVal + 1;
        for (int i = pos; i < mPoemBody.length(); i++) {
            if (isMask(i)) {
                continue;
            }
            pos = i;
            break;
        }
        return pos;
    }

    /**
     * Scans backwards for the last non-punctuation index. Index 0 is never tested, and 0 is also
     * the fallback when every later character is punctuation.
     */
    private int getLastWordPos() {
        for (int i = mPoemBody.length() - 1; i > 0; i--) {
            if (isMask(i)) {
                continue;
            }
            return i;
        }
        return 0;
    }

    // 查找最后一句的字位置
    private void setLastSentence() {
        // Walks back from the last word while characters are not punctuation, prepending so the
        // list stays ascending. This gives [6, 7, 8, 9, 10] in the example, and index 0 is never
        // added because the loop stops at pos 0.
        int pos = getLastWordPos();
        while (pos > 0) {
            if (!isMask(pos)) {
                mLastSentencePos.add(0, pos);
                pos--;
            } else {
                break;
            }
        }
    }

    /**
     * Skips leading punctuation, then collects the first run of non-punctuation positions, such as
     * [0, 1, 2, 3, 4] for 床前明月光，…
     */
    private void setFirstSentencePos() {
        for (int i = 0; i < mPoemBody.length(); i++) {
            if (mFirstSentencePos.isEmpty()) {
                if (!isMask(i)) {
                    mFirstSentencePos.add(i);
                }
            } else {
                if (isMask(i)) {
                    break;
                }
                mFirstSentencePos.add(i);
            }
        }
    }

    /**
     * Needs at least half, rounded up, of both the first and last sentence matched: a
     * five-character sentence needs ceil(2.5) = 3. An empty sentence list needs 0 and so always
     * passes. The result is also stored in mIsFinished, which affects tip colouring on the next
     * render.
     */
    private boolean isFinished() {
        int firstSentenceCount = 0;
        for (int i = 0; i < mFirstSentencePos.size(); i++) {
            if (mCorrectList.contains(mFirstSentencePos.get(i))) {
                firstSentenceCount++;
            }
        }
        boolean isFirst = firstSentenceCount >= Math.ceil(mFirstSentencePos.size() / 2.0);
        int lastSentenceCount = 0;
        for (int i = 0; i < mLastSentencePos.size(); i++) {
            if (mCorrectList.contains(mLastSentencePos.get(i))) {
                lastSentenceCount++;
            }
        }
        boolean isLast = lastSentenceCount >= Math.ceil(mLastSentencePos.size() / 2.0);
        if (isFirst && isLast) {
            mIsFinished = true;
            return true;
        }
        mIsFinished = false;
        return false;
    }

    /**
     * These helpers are plain membership tests, so the collections must be refreshed by the update
     * methods before rendering reads them.
     */
    private boolean isMask(int pos) {
        return mMaskList.contains(pos);
    }

    private boolean isCorrect(int pos) {
        return mCorrectList.contains(pos);
    }

    private boolean isWait(int pos) {
        return mWaitList.contains(pos);
    }

    private boolean isTip(int pos) {
        return mTipSet.contains(pos);
    }

    private boolean isError(int pos) {
        return mErrorSet.contains(pos);
    }

    /**
     * Returns -1 for an empty list, so callers that compute last value + 1 start at index 0.
     */
    private int getLastValue(ArrayList<Integer> list) {
        int size = list.size();
        if (size == 0) {
            return -1;
        }
        return list.get(size - 1);
    }

    /**
     * Builds the body with one character per index, replacing waiting positions with PLACEHOLDER,
     * then colours each index.
     */
    private void updatePoemBodyView() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < mPoemBody.length(); i++) {
            if (isWait(i)) {
                sb.append(PLACEHOLDER);
            } else {
                sb.append(mPoemBody.substring(i, i + 1));
            }
        }
        SpannableStringBuilder ssWord = new SpannableStringBuilder(sb);
        // Colour precedence runs as follows: error red, then tip gold only once finished or
        // stopped, then punctuation and correct dark, and any remaining waiting position grey.
        for (int i = 0; i < sb.length(); i++) {
            if (isError(i)) {
                ssWord.setSpan(new ForegroundColorSpan(Color.parseColor(ERROR_TEXT_COLOR)),
                        i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (isTip(i) && mIsFinished) {
                ssWord.setSpan(new ForegroundColorSpan(Color.parseColor(TIP_TEXT_COLOR)),
                        i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (isMask(i) || isCorrect(i)) {
                ssWord.setSpan(new ForegroundColorSpan(Color.parseColor(CORRECT_TEXT_COLOR)),
                        i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                ssWord.setSpan(new ForegroundColorSpan(Color.parseColor(WAIT_TEXT_COLOR)),
                        i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        mPoemBodyView.setText(ssWord);
    }

    /**
     * Shows recognized text filtered to characters that occur anywhere in the poem, punctuation
     * included; the position lists are not changed.
     */
    private void updateVoiceView(String word) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < word.length(); ) {
            String current = word.substring(i, i + 1);
            if (mPoemBody.contains(current)) {
                sb.append(current);
            }
            i++;
        }
        mPoemVoiceView.setText(sb.toString());
    }

    /**
     * The refresh button re-runs checkNetworkState, which only toggles the error page and loading
     * indicator and does not restart recognition.
     */
    private void showError() {
        mErrorInfoView.setText(R.string.network_error);
        mErrorImageView.setBackgroundResource(R.drawable.cry_face);
        mErrorProcessView.setVisibility(View.VISIBLE);
        mErrorProcessView.setText(R.string.refresh);
        mErrorProcessView.setOnClickListener(view -> checkNetworkState());
        mErrorPageView.setVisibility(View.VISIBLE);
        mLoadingPb.setVisibility(View.GONE);
    }

    /**
     * Returns whether the network is available, hiding the error page when it is and showing it
     * otherwise.
     */
    public Boolean checkNetworkState() {
        if (NetUtil.isNetworkAvailable()) {
            mErrorPageView.setVisibility(View.GONE);
            mLoadingPb.setVisibility(View.VISIBLE);
            return true;
        } else {
            showError();
            return false;
        }
    }

    @OnClick(R.id.back)
    public void onCancelClick() {
        StatService.onEvent(this, "kPoemReciteCardCancel", "背诵检查-背诵卡片-返回");
        finish();
    }

    @OnClick(R.id.tv_stop)
    public void onStopClick() {
        if (mIsStopBtnEnable) {
            StatService.onEvent(this, "kPoemReciteCardStop", "背诵检查-背诵卡片-停止背诵");
            stop();
        }
    }

    @OnClick(R.id.layout_restart)
    public void onRestartClick() {
        StatService.onEvent(this, "kPoemReciteCardRestart", "背诵检查-背诵卡片-重新背诵");
        restart();
    }

    @OnClick(R.id.layout_tip)
    public void onTipClick() {
        // Toggles on the tip value's visibility. If it is visible, a tip is showing and gets
        // reset; if hidden, disableTip and updateTipList reveal the next words.
        if (mTipValueTextView.getVisibility() == View.VISIBLE) {
            enableTip();
        } else {
            disableTip();
            updateTipList();
        }
    }

    @OnClick(R.id.tv_result_close)
    public void OnResultCloseClick() {
        mResultView.setVisibility(View.GONE);
    }

    // 分享
    @OnClick(R.id.tv_nav_share)
    public void onShare() {
        showStorageRationale();
    }

    /**
     * With both storage permissions already held, sharing proceeds at once. Otherwise an
     * explanation dialog comes first, and its continue button starts the request.
     * PermissionsDispatcher then calls storageCheck on grant or onStorageDenied on refusal.
     */
    private void showStorageRationale() {
        if (permissions.dispatcher.PermissionUtils.hasSelfPermissions(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            PoemReciteCardActivityPermissionsDispatcher
                    .storageCheckWithPermissionCheck(PoemReciteCardActivity.this);
        } else {
            AlertDialog permissionDialog = new AlertDialog.Builder(this, R.style.PermissionDialog)
                    .setTitle(R.string.permission_storage_title)
                    .setMessage(R.string.permission_storage_msg)
                    .setPositiveButton(R.string.continue_btn, (dialog, which) -> PoemReciteCardActivityPermissionsDispatcher
                            .storageCheckWithPermissionCheck(PoemReciteCardActivity.this))
                    .setNegativeButton(R.string.button_deny, (dialog, which) -> dialog.dismiss())
                    .setCancelable(false)
                    .show();
            // Dialog buttons are available only after show(), so this line must follow it.
            permissionDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
        }
    }

    /**
     * Captures the root view, appends the share banner image, saves the bitmap and passes its path
     * to the share call. Any exception along the way ends in a failure toast.
     */
    public void doShare() {
        StatService.onEvent(this, "kPoemReciteCardTip", "背诵检查-提示");
        try {
            Bitmap bgBitmap = ImageUtil.takeScreenShot(mRootView);
            bgBitmap = ViewUtil.mergeBitmap(bgBitmap, ImageUtil.drawableToBitmap(getResources().getDrawable(R.drawable.ocr_share_banner)));
            StatService.onEvent(this, "prca_share_result", "背诵检查-分享结果");
            String path = ShareUtils.saveImageData(this, bgBitmap);
            ShareConfig config = new ShareConfig();
            config.setImage(path);
            config.setContent("我正在使用百度汉语背诵课文，一起来吧~");
            ShareUtils.share(this, config);
        } catch (Exception e) {
            e.printStackTrace();
            CommToastUtil.showToast(this, "分享失败!");
        }
    }

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void storageCheck() {
        doShare();
    }

    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void onStorageDenied() {
        PermissionUtils.showSettingDialog(this, R.string.permission_setting, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result is what lets the dispatcher invoke the annotated grant and denial
        // methods.
        PoemReciteCardActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * On success the status becomes 2 and mInitSuccess lets start use the recognizer; a failure is
     * only logged here and reported later by start.
     */
    public void initRecog() {
        try {
            mRecognizer = new MyRecognizer(this, mListener);
            mStatus = 2;
            mInitSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
            mInitSuccess = false;
        }
    }

    /**
     * When the microphone permission check fails, shows a dialog whose only button closes the
     * activity.
     */
    private void warningAudioPermission() {
        if (!CheckAudioPermission.isHasPermission(this)) {
            final CustomDialog alertDialog = new CustomDialog(this, R.layout.dialog_alert_down_info,
                    R.style.CustomDialog);
            TextView infoTv = (TextView) alertDialog.findViewById(R.id.info_tv);
            infoTv.setText("检测到您的麦克风被系统或第三方安全应用禁用权限，请授权后再试!");
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.findViewById(R.id.btn_ok).setOnClickListener(view -> {
                alertDialog.dismiss();
                finish();
            });
            alertDialog.show();
        }
    }

    /**
     * Nulling the field after release lets start see that a new recognizer is needed.
     */
    private void close() {
        if (mRecognizer != null) {
            mRecognizer.release();
            mRecognizer = null;
        }
    }

    @Override
    public void finish() {
        // Every exit through finish releases the recognizer first, including the back button and
        // the permission dialog.
        close();
        super.finish();
    }

    /**
     * Pauses other audio playback, then starts listening with volume reporting enabled. Without a
     * network it only shows a toast and leaves recognition off.
     */
    public void start() {
        AudioMonitor.pausePlayer();
        if (!NetUtil.isNetworkAvailable()) {
            CommToastUtil.showToast(this, R.string.network_error);
            return;
        }

        // stop releases the recognizer, so a restart builds a new one here.
        if (mRecognizer == null) {
            initRecog();
        }

        if (mInitSuccess) {
            Map<String, Object> params = new HashMap<>();
            // 设置检测的静音时长
            params.put("vad.endpoint-timeout", VAD_ENDPOINT_TIMEOUT);
            params.put("accept-audio-volume", true);
            mRecognizer.start(params);
            mWaveLineView.setVisibility(View.VISIBLE);
            mWaveLineView.startAnim();
        } else {
            CommToastUtil.showToast(this, "启动语音识别系统失败！");
        }
    }

    /**
     * start runs first so a recognizer exists. The lists are then reset and the body is redrawn as
     * placeholders and punctuation before the layout switches back to recitation mode.
     */
    private void restart() {
        start();
        initStateList();
        updatePoemBodyView();
        mRestartView.setVisibility(View.GONE);
        mResultView.setVisibility(View.GONE);
        mNavShareView.setVisibility(View.GONE);
        mStopView.setVisibility(View.VISIBLE);
        mDivideLineView.setVisibility(View.VISIBLE);
        mWaveLineView.setVisibility(View.VISIBLE);
        mVoiceRecogView.setVisibility(View.VISIBLE);
        mPoemHeadView.setBackgroundResource(R.color.bg_light_gray);
        mPoemBodySView.setBackgroundResource(R.color.bg_light_gray);
        enableTip();
        mPoemVoiceView.setText("");
    }

    /**
     * Ends the session. With the waiting list emptied, updateErrorSet turns every unmatched
     * non-punctuation character into an error, and the redraw shows them red. The recognizer is
     * stopped and released, and the layout switches to result mode.
     */
    private void stop() {
        mIsFinished = true; // 停止背诵后全部显示为错
        mWaitList.clear();
        updateErrorSet();
        updatePoemBodyView();

        if (mRecognizer != null) {
            mRecognizer.stop();
            mRecognizer.release();
            mRecognizer = null;
        }
        mVoiceRecogView.setVisibility(View.GONE);
        mWaveLineView.setVisibility(View.GONE);
        mStopView.setVisibility(View.GONE);
        mDivideLineView.setVisibility(View.GONE);
        mRestartView.setVisibility(View.VISIBLE);
        mResultView.setVisibility(View.VISIBLE);
        mNavShareView.setVisibility(View.VISIBLE);
        mPoemHeadView.setBackgroundResource(R.color.text_white);
        mPoemBodySView.setBackgroundResource(R.color.text_white);
        mTipView.setVisibility(View.GONE);
        // setResultView reads mErrorSet and mTipStartSet, so it must run before they are cleared
        // below.
        setResultView();

        // Cleared so the next restart begins without old errors or tips; mCorrectList stays until
        // initStateList runs.
        mTipSet.clear();
        mErrorSet.clear();
        mTipStartSet.clear();
    }

    private void cancel() {
        if (mRecognizer != null) {
            mRecognizer.cancel();
        }
    }

    /**
     * Colours the counts by fixed offsets that assume the 背错：%d 处 layout: 0 to 3 is the label, 3
     * to length-2 the number, and the last two characters a space and the unit. For 12 errors, the
     * text 背错：12 处 has length 7, so 12 spans 3 to 5 in red, the size span covers 3 to 6, and 5 to
     * 7 stays dark.
     */
    private void setResultView() {
        int errorCount = mErrorSet.size();
        String errorInfoNum = String.format("背错：%d 处", errorCount);
        SpannableStringBuilder errorBuilder = new SpannableStringBuilder(errorInfoNum);
        errorBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(CORRECT_TEXT_COLOR)),
                0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        errorBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(ERROR_TEXT_COLOR)),
                3, errorInfoNum.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        errorBuilder.setSpan(new RelativeSizeSpan(1.5f), 3, errorInfoNum.length() - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        errorBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(CORRECT_TEXT_COLOR)),
                errorInfoNum.length() - 2, errorInfoNum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mResultErrorView.setText(errorBuilder);

        // Uses the same offsets with the number in tip colour; the count is the number of distinct
        // tip start positions.
        int tipCount = mTipStartSet.size();
        String tipInfoNum = String.format("提示：%d 次", tipCount);
        SpannableStringBuilder tipBuilder = new SpannableStringBuilder(tipInfoNum);
        tipBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(CORRECT_TEXT_COLOR)),
                0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(TIP_TEXT_COLOR)),
                3, tipInfoNum.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipBuilder.setSpan(new RelativeSizeSpan(1.5f), 3, tipInfoNum.length() - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(CORRECT_TEXT_COLOR)),
                tipInfoNum.length() - 2, tipInfoNum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mResultTipView.setText(tipBuilder);

        if (errorCount == 0) {
            mResultComments.setText(COMMENT_ARRAY[0]);
        } else {
            mResultComments.setText(COMMENT_ARRAY[1]);
        }
    }

    /**
     * Dims the stop label to half opacity while taps are being ignored.
     */
    private void setStopBtnEnable(Boolean enable) {
        mIsStopBtnEnable = enable;
        mStopBtn.setAlpha(enable ? 1.0f : 0.5f);
    }

    /**
     * Sets the wave amplitude from the last reported volume. Above 10 it adds 40 (20 becomes 60);
     * otherwise it adds 5 (8 becomes 13). Removing its own callbacks first keeps at most one run
     * pending.
     */
    public Runnable mUpdateVolumeTask = new Runnable() {
        @Override
        public void run() {
            mHandler.removeCallbacks(mUpdateVolumeTask);
            if (mVolume > 10) {
                mWaveLineView.setVolume(40 + mVolume);
            } else {
                mWaveLineView.setVolume(5 + mVolume);
            }
        }
    };

    /**
     * Holds the activity through a weak reference so queued messages do not keep a closed activity
     * alive. Messages are dropped once the activity is finishing or destroyed.
     */
    static class MyHandler extends Handler {
        public WeakReference<PoemReciteCardActivity> mActivty;

        public MyHandler(PoemReciteCardActivity activity) {
            mActivty = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            PoemReciteCardActivity activity = mActivty.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case 2:
                case 3:
                case 4:
                case 5:
                    // These codes only record the status.
                    activity.mStatus = msg.what;
                    break;

                // The text in obj is matched against the poem and the body is redrawn, so obj must
                // not be null here. The stop button is enabled again.
                case 6:
                    activity.mStatus = msg.what;
                    String word = msg.obj.toString().trim();
                    if (!TextUtils.isEmpty(word)) {
                        activity.updateStateList(word);
                        activity.updatePoemBodyView();
                        activity.setStopBtnEnable(true);
                    }
                    break;

                // The text is only shown in the voice line, and the stop button stays disabled
                // until message 6 text arrives.
                case 7:
                    activity.mStatus = msg.what;
                    String content = msg.obj.toString().trim();
                    if (!TextUtils.isEmpty(content)) {
                        activity.setStopBtnEnable(false);
                        activity.updateVoiceView(content);
                    }
                    break;

                // The status is recorded and then immediately reset to 2.
                case 8:
                    activity.mStatus = msg.what;
                    activity.mStatus = 2;
                    break;

                case 11:
                    // 音量变化
                    activity.mVolume = msg.arg1;
                    // Each new level cancels the pending wave update and schedules another after
                    // POWER_UPDATE_INTERVAL, so bursts of levels collapse into one redraw.
                    activity.mHandler.removeCallbacks(activity.mUpdateVolumeTask);
                    activity.mHandler.postDelayed(activity.mUpdateVolumeTask,
                            POWER_UPDATE_INTERVAL);
                    break;

                // Posted by updateStateList once isFinished reports completion.
                case 10004:
                    // 背诵完成则立即停止
                    activity.stop();
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * 有条件的微调字体以适配屏幕。
     *
     * @param rootView 根布局
     */
    private void viewConfig(View rootView) {
        // 以下TextView需要特别照顾
        ViewConfig.setTextSize(rootView, new int[]{
                R.id.tv_stop,
                R.id.tv_poem_name,
                R.id.tv_stop,
                R.id.tv_restart
        }, ViewConfig.TEXT_SIZE_T3);

        // 全局TextView字体适配
        ViewConfig.setTextSize(rootView, new int[]{
                R.id.tv_nav_back,
                R.id.tv_nav_title,
                R.id.tv_poem_author,
                R.id.tv_poem_body,
                R.id.tv_poem_voice,
                R.id.tv_result,
                R.id.tv_tip_value
        }, ViewConfig.TEXT_SIZE_T4);

        ViewConfig.setTextSize(rootView, new int[]{
                R.id.tv_result_error,
                R.id.tv_result_tip,
                R.id.tv_result_comments,
        }, ViewConfig.TEXT_SIZE_T5);

        ViewConfig.setTextSize(rootView, new int[]{
                R.id.tv_tip,
        }, ViewConfig.TEXT_SIZE_T6);

        // #333333 matches CORRECT_TEXT_COLOR; the body's per-character spans override this colour
        // whenever it is redrawn.
        ViewConfig.setTextColor(rootView, new int[]{
                R.id.tv_nav_title,
                R.id.tv_poem_name,
                R.id.tv_poem_body
        }, "#333333");
        ViewConfig.setTextColor(rootView, new int[]{
                R.id.tv_poem_author,
                R.id.tv_poem_voice,
                R.id.tv_result_error,
                R.id.tv_result_tip,
                R.id.tv_result_comments
        }, "#555555");
        ViewConfig.setTextColor(rootView, new int[]{
                R.id.tv_stop,
                R.id.tv_restart,
                R.id.tv_tip_value
        }, "#FFFFFF");
        // Same colour as TIP_TEXT_COLOR; enableTip and disableTip replace it at runtime.
        ViewConfig.setTextColor(rootView, new int[]{
                R.id.tv_tip
        }, "#FFCE7B");
        ViewConfig.setTextColor(rootView, new int[]{
                R.id.tv_nav_back,
                R.id.tv_result
        }, "#17A554");
    }
}
