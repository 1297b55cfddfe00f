/*
 * Runs a timed read-aloud loop over the word cards. readCurrentWord speaks the card the pager
 * shows, and TtsUtil posts progress messages to MyHandler. onWordRead then either reads the word
 * again or posts a delayed MSG_NEXT_WORD, nextWord moves the pager, and the page-change listener
 * starts the next reading, until nextWord runs past the last card. mDictating gates the loop: only
 * startDictation sets it and only nextWord clears it, so swipes and resumes outside a dictation
 * read nothing. mHandler carries both TtsUtil's reports and the delayed page turns, and onPause
 * and onDestroy cancel its messages so no reading or turn outlives the visible page.
 */
package com.baidu.dict.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.adapter.DictationCardPagerAdapter;
import com.baidu.dict.data.model.ChineseWord;
import com.baidu.dict.tts.TtsUtil;
import com.baidu.dict.utils.Persist;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.widget.GifView;
import com.baidu.kc.widget.viewpager.FixedViewPager;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.base.BaseFragmentActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 听写卡片页面：先提示字词个数，准备好后逐个朗读字词（男声/女声、语速、每个读两遍可选），
 * 每个读完隔几秒翻到下一张卡片；读完最后一个后显示答案，可重新听写或退出。
 * 由听写词表页启动，extras: "unitName" 标题，"mode" 1 生字 2 生词，"words" 字词列表(JSON)。
 */
public class DictationCardActivity extends BaseFragmentActivity {
    /**
     * ButterKnife.bind in onCreate fills these fields from the layout; they are null before that
     * call, and they are not private because the generated binding assigns them directly.
     */
    @BindView(R.id.tv_nav_back)
    public TextView mBackView;
    @BindView(R.id.tv_nav_title)
    public TextView mTitleView;
    @BindView(R.id.tv_tip2)
    public TextView mTotalCountView;
    @BindView(R.id.tv_ready)
    public View mReadyBtn;
    @BindView(R.id.rl_one_unit_tips)
    public RelativeLayout mTipsView;
    @BindView(R.id.ll_one_unit_play)
    public LinearLayout mWordCardView;
    @BindView(R.id.layout_dictation_operation)
    public View mDictationOperationView;
    @BindView(R.id.tv_progress)
    public TextView mProgressView;
    @BindView(R.id.gv_dictation_voice)
    public GifView mPlayGifView;
    @BindView(R.id.iv_dictation_voice)
    public View mPlayImageView;
    @BindView(R.id.vp_dictation_card)
    public FixedViewPager mViewPager;
    @BindView(R.id.tv_male_voice)
    public TextView mMaleVoiceView;
    @BindView(R.id.tv_female_voice)
    public TextView mFemaleVoiceView;
    @BindView(R.id.sb_speed)
    public SeekBar mSpeedView;
    @BindView(R.id.view_space)
    public View mSpaceView;
    @BindView(R.id.view_placeholder)
    public View mPlaceHoderView;

    /**
     * Filled once in initData. The pager adapter copies it when it is built, so both lists hold
     * the same words in the same order, and one pager position indexes both.
     */
    public List<ChineseWord> mWords = new ArrayList<>();
    public DictationCardPagerAdapter mAdapter;
    public TtsUtil mTtsUtil;
    /**
     * Created in onCreate before mTtsUtil, which posts its progress to it; every method after
     * onCreate assumes both are set.
     */
    public Handler mHandler;
    // 听写模式: 1 生字, 2 生词
    public int mMode = 1;
    // 当前朗读的字词在本轮已读的遍数
    public int mReadTimes = 0;
    // 女声（否则男声）
    public boolean mFemaleVoice = true;
    // 每个字词读两遍
    public boolean mRepeat = false;
    // 听写进行中（准备好之后、读完最后一个之前）
    public boolean mDictating = false;

    /**
     * Travels on mHandler alongside TtsUtil.MSG_PROGRESS; handleMessage tells the two apart by
     * what, so the codes must differ.
     */
    public static final int MSG_NEXT_WORD = 2;

    /** 朗读进度（TtsUtil）与翻页消息；只持有页面的弱引用 */
    private static class MyHandler extends Handler {
        public WeakReference<DictationCardActivity> mActivity;

        public MyHandler(DictationCardActivity activity) {
            this.mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            DictationCardActivity activity = mActivity.get();
            // Messages that arrive after finish() are dropped, so a late progress report or a
            // delayed page turn cannot act on a closing page.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (msg.what == TtsUtil.MSG_PROGRESS) {
                // arg1 is compared with the word's length: for a two-character word, a progress
                // message whose arg1 is 2 or more ends that reading. When there is no current
                // word, the message is ignored.
                ChineseWord word = activity.currentWord();
                // 偏移到达文字末尾表示这一遍读完
                if (word != null && msg.arg1 >= word.mName.length()) {
                    activity.onWordRead();
                }
            } else if (msg.what == MSG_NEXT_WORD) {
                // nextWord checks mDictating itself, so a turn that arrives after the last card
                // does nothing.
                activity.nextWord();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictation_card);
        ButterKnife.bind(this);

        viewConfig(getWindow().getDecorView().findViewById(android.R.id.content));
        // initData must run before initView, because the count text and the adapter both read
        // mWords and the adapter copies it; words added later would never reach the pages.
        initData();
        initView();
        mHandler = new MyHandler(this);
        mTtsUtil = new TtsUtil(this, mHandler);
        // Runs after the TTS object exists, so the first reading uses the chosen voice and the
        // seek bar's starting speed.
        setVoice();
    }

    private void initData() {
        Intent intent = getIntent();
        // A missing extra falls back to 1; any other value than 1 makes initView use the term
        // wording for the count.
        mMode = intent.getIntExtra("mode", 1);
        String words = intent.getStringExtra("words");
        // With no words extra, or JSON that Gson turns into null such as an empty string, the list
        // stays empty, the pager has no pages and dictation reads nothing.
        if (words != null) {
            List<ChineseWord> list = new Gson().fromJson(words, new TypeToken<List<ChineseWord>>() {
            }.getType());
            if (list != null) {
                mWords.addAll(list);
            }
        }
    }

    private void initView() {
        // The listener removes itself on the first layout pass, so the spacer is sized only once,
        // from the back button's measured size.
        mBackView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 右侧占位与返回按钮同宽，标题居中
                mBackView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mSpaceView.getLayoutParams();
                layoutParams.width = mBackView.getMeasuredWidth();
                layoutParams.height = mBackView.getMeasuredHeight();
                mSpaceView.setLayoutParams(layoutParams);
            }
        });
        mTitleView.setText(getIntent().getStringExtra("unitName"));
        // The word count is the format argument; mode 1 picks the character wording and any other
        // mode the term wording.
        mTotalCountView.setText(getString(mMode == 1 ? R.string.dictation_card_total_word
                : R.string.dictation_card_total_term, mWords.size()));
        // Only the tips are visible until the ready button swaps them for the card area.
        mTipsView.setVisibility(View.VISIBLE);
        mWordCardView.setVisibility(View.GONE);

        mAdapter = new DictationCardPagerAdapter(this, mWords);
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Called on every page change, whether from a swipe, nextWord or startDictation,
                // so the progress text always follows the pager.
                showProgress();
                // 听写中翻到哪张就读哪张
                if (mDictating) {
                    readCurrentWord();
                }
            }
        });
        mPlayGifView.setGifResource(R.drawable.gif_play_voice);
        mSpeedView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each change, whether from the user or not, applies the speed and voice again.
                setVoice();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        showVoice();
        // Start state: the operation buttons and the playing animation are hidden.
        showOperation(false);
        showPlaying(false);
    }

    @OnClick({R.id.tv_nav_back, R.id.tv_ready, R.id.tv_redictation, R.id.tv_dictation_exit,
            R.id.layout_male_voice, R.id.layout_female_voice, R.id.layout_repeat_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_nav_back:
            case R.id.tv_dictation_exit:
                finish();
                break;
            // Ready also swaps the tips for the card area; the redictation button restarts in a
            // card area that is already visible.
            case R.id.tv_ready:
                StatService.onEvent(this, "dca_ready", "字词听写卡片页-准备好了");
                mTipsView.setVisibility(View.GONE);
                mWordCardView.setVisibility(View.VISIBLE);
                startDictation();
                break;
            case R.id.tv_redictation:
                StatService.onEvent(this, "dca_redictation", "字词听写卡片页-重新听写");
                startDictation();
                break;
            // showVoice updates the labels, and setVoice passes the choice to the TTS object.
            case R.id.layout_male_voice:
                mFemaleVoice = false;
                showVoice();
                setVoice();
                break;
            case R.id.layout_female_voice:
                mFemaleVoice = true;
                showVoice();
                setVoice();
                break;
            case R.id.layout_repeat_setting:
                // The selected state mirrors mRepeat. onWordRead checks the flag, so the change
                // applies from the next reading that finishes.
                mRepeat = !mRepeat;
                view.setSelected(mRepeat);
                break;
        }
    }

    /** 从第一张卡片开始读 */
    private void startDictation() {
        // Set before the pager moves, because onPageSelected reads a card only while mDictating is
        // true.
        mDictating = true;
        showOperation(false);
        // Hides the answers left from a finished round.
        mAdapter.setShowAnswer(false);
        // Moving to page 0 while already on it fires no page change, so that case reads the word
        // directly instead.
        if (mViewPager.getCurrentItem() != 0) {
            // 翻页后由 onPageSelected 开始朗读
            mViewPager.setCurrentItem(0, false);
        } else {
            readCurrentWord();
        }
        // Refreshes the progress text even when the page did not change and onPageSelected did not
        // run.
        showProgress();
    }

    public ChineseWord currentWord() {
        int position = mViewPager.getCurrentItem();
        // Null when the position is past the list, for example position 0 of an empty list.
        return position < mWords.size() ? mWords.get(position) : null;
    }

    private void readCurrentWord() {
        // Cancels any pending page turn, so swiping during the wait between words does not also
        // turn the page again when the delay ends.
        mHandler.removeMessages(MSG_NEXT_WORD);
        ChineseWord word = currentWord();
        if (word == null) {
            return;
        }
        // Reset for each card, so repeat mode counts readings per word.
        mReadTimes = 0;
        showPlaying(true);
        mTtsUtil.speak(word.mName);
    }

    /** 一遍读完：需要时再读一遍，否则隔几秒（听写设置的朗读间隔）翻到下一张 */
    public void onWordRead() {
        mReadTimes++;
        // With repeat on, the first finished reading makes mReadTimes 1 and reads the word again;
        // the second makes it 2 and moves on. With repeat off, the first reading moves on.
        if (mRepeat && mReadTimes < 2) {
            mTtsUtil.speak(currentWord().mName);
            return;
        }
        showPlaying(false);
        // The stored interval is in seconds and becomes a long delay in milliseconds: a stored 3
        // waits 3000 ms.
        mHandler.sendEmptyMessageDelayed(MSG_NEXT_WORD,
                Persist.getInt(Persist.Keys.KEY_DICTATION_READING_INTERVAL) * 1000L);
    }

    public void nextWord() {
        if (!mDictating) {
            return;
        }
        int next = mViewPager.getCurrentItem() + 1;
        if (next < mWords.size()) {
            // A smooth page change; onPageSelected then reads the new card.
            mViewPager.setCurrentItem(next);
        } else {
            // 读完最后一个：显示答案，可重新听写或退出
            mDictating = false;
            mAdapter.setShowAnswer(true);
            showOperation(true);
        }
    }

    private void showProgress() {
        // Shows the one-based position over the total, capped at the total: with an empty list,
        // position 0 shows 0 of 0 rather than 1 of 0.
        mProgressView.setText(getString(R.string.dictation_card_progress_text,
                Math.min(mViewPager.getCurrentItem() + 1, mWords.size()), mWords.size()));
    }

    private void showPlaying(boolean playing) {
        // The animation and the still icon are shown one at a time, and the animation runs only
        // while it is visible.
        mPlayGifView.setVisibility(playing ? View.VISIBLE : View.GONE);
        mPlayImageView.setVisibility(playing ? View.GONE : View.VISIBLE);
        if (playing) {
            mPlayGifView.play();
        } else {
            mPlayGifView.pause();
        }
    }

    private void showOperation(boolean show) {
        // Exactly one of the operation buttons and the placeholder is visible at a time.
        mDictationOperationView.setVisibility(show ? View.VISIBLE : View.GONE);
        mPlaceHoderView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    private void showVoice() {
        mMaleVoiceView.setSelected(!mFemaleVoice);
        mFemaleVoiceView.setSelected(mFemaleVoice);
        ViewConfig.setTextColor(mMaleVoiceView, mFemaleVoice ? ViewConfig.TEXT_COLOR_GRAY : ViewConfig.TEXT_COLOR_GREEN);
        ViewConfig.setTextColor(mFemaleVoiceView, mFemaleVoice ? ViewConfig.TEXT_COLOR_GREEN : ViewConfig.TEXT_COLOR_GRAY);
    }

    /** 男声读得低沉些、女声高些；语速条居中为正常语速 */
    private void setVoice() {
        // Seek bar callbacks can call this before onCreate has created mTtsUtil, and the check
        // ignores them.
        if (mTtsUtil != null) {
            // Speed runs from 0.5 on an empty bar to 1.5 on a full one: a progress of 50 out of a
            // max of 100 gives 0.5 + 0.5 = 1.0.
            mTtsUtil.setVoice(mFemaleVoice ? 1.2f : 0.8f,
                    0.5f + mSpeedView.getProgress() / (float) mSpeedView.getMax());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the pending turn and stops speech but leaves mDictating set, so onResume starts
        // the current card again.
        mHandler.removeMessages(MSG_NEXT_WORD);
        mTtsUtil.stop();
        showPlaying(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 回到页面时把当前字词再读一遍
        if (mDictating) {
            readCurrentWord();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending message and callback on mHandler, both progress
        // reports and page turns.
        mHandler.removeCallbacksAndMessages(null);
        mTtsUtil.clear();
    }

    private void viewConfig(View rootView) {
        // Action buttons get size T3, and the nav bar, tip and progress texts get T4; the back
        // button is green and the other texts are dark gray.
        ViewConfig.setTextSize(rootView, new int[]{R.id.tv_ready, R.id.tv_redictation, R.id.tv_dictation_exit}, ViewConfig.TEXT_SIZE_T3);
        ViewConfig.setTextSize(rootView, new int[]{R.id.tv_nav_back, R.id.tv_nav_title, R.id.tv_tip2, R.id.tv_progress}, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextColor(rootView, new int[]{R.id.tv_nav_back}, "#17A554");
        ViewConfig.setTextColor(rootView, new int[]{R.id.tv_nav_title, R.id.tv_tip2, R.id.tv_progress}, "#333333");
    }
}
