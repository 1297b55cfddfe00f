/*
 * Shows a full-screen detail page for the shared poem audio player, with the title, the lyrics or
 * the poem text, a seek bar with times, play/pause, previous/next, cycle mode and a playlist
 * panel. The activity does not own playback: it takes the MediaPlayer from the PoemAudioPlayer
 * singleton and registers both a player listener and an AudioMonitor UI listener, whose onPrepare
 * refreshes title, lyrics, list and play icon. While audio plays, a Timer posts
 * MSG_UPDATE_PROGRESS every 300 ms to MyHandler on the main thread, which redraws the seek bar,
 * the time labels and the lyric line. The timer is restarted on prepare and cancelled on
 * completion, error, close, finish and destroy. Lyrics come from a local file, which is downloaded
 * with FileDownloader when absent while the plain poem text is shown instead.
 */
package com.baidu.dict.activity;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.audio.AudioMonitor;
import com.baidu.dict.audio.PoemAudioPlayer;
import com.baidu.dict.audio.PoemAudioPlaylist;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.base.BaseActivity;
import com.baidu.rp.lib.util.DisplayUtil;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import me.wcy.lrcview.LrcView;

public class PoemAudioDetailActivity extends BaseActivity implements AudioMonitor.UIListener {

    /**
     * The only message MyHandler acts on; every other value falls through to the default branch
     * and is ignored.
     */
    public static final int MSG_UPDATE_PROGRESS = 1; // 更新播放进度

    @BindView(R.id.tv_name)
    public TextView mNameView; // 音频名称

    @BindView(R.id.iv_play)
    public ImageView mPlayView; // 播放按钮

    @BindView(R.id.iv_next)
    public ImageView mNextView; // 下一个音频

    @BindView(R.id.iv_previous)
    public ImageView mPreviousView; // 上一个音频

    @BindView(R.id.iv_cycle)
    public ImageView mCycleView; // 循环模式

    @BindView(R.id.tv_title)
    public TextView mTitleView; // 标题

    @BindView(R.id.tv_playlist_name)
    public TextView mPlaylistNameView; // 播放列表名称

    @BindView(R.id.tv_start_time)
    public TextView mStartTimeView; // 起始时间

    @BindView(R.id.tv_end_time)
    public TextView mEndTimeView; // 结束时间

    @BindView(R.id.sb_progress)
    public SeekBar mProgressView; // 进度条

    @BindView(R.id.lv_playlist)
    public ListView mPlaylistListView;  // 播放列表

    @BindView(R.id.view_playlist)
    public LinearLayout mPlaylistView;  // 播放列表

    @BindView(R.id.sv_poem)
    public View mPoemView;  // 诗词

    @BindView(R.id.view_audio_controller)
    public LinearLayout mAudioControllerView;

    @BindView(R.id.lrc_view)
    public LrcView mLrcView; // 歌词控件

    @BindView(R.id.tv_poem)
    public TextView mPoemTextView; // 诗词内容

    @BindView(R.id.tv_author)
    public TextView mAuthorView; // 作者

    /**
     * Borrowed from PoemAudioPlayer in initAudioPlayer, so stop, pause and seek here act on the
     * same player that keeps running after this page closes.
     */
    public MediaPlayer mAudioPlayer; // 播放器
    public PlaylistAdapter mPlaylistAdapter;

    /**
     * Kept as a field so onDestroy can compare it by identity with the singleton's current
     * listener and detach only its own.
     */
    public PoemAudioPlayer.OnPlayerListener mPlayerListener; // 播放器回调
    /**
     * A Timer is replaced, not reused, by initTimerTask, because a cancelled Timer cannot schedule
     * new tasks.
     */
    public Timer mTimer; // 定时器
    public TimerTask mTimerTask;
    public Handler mHandler; // 给主线程传递消息，通知UI渲染
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; while set, timer ticks leave the
     * seek bar and time labels alone so the thumb does not jump back under the user's finger.
     */
    public boolean mIsTracking = false; // 是否正在拖动进度条

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poem_audio_detail);
        // Binding must precede viewConfig and every other step, since they all touch the @BindView
        // fields.
        ButterKnife.bind(this);
        viewConfig(getWindow().getDecorView().findViewById(android.R.id.content));
        FileDownloader.setup(this);
        // Created on the main thread, so the default Handler constructor ties it to the main
        // Looper and its messages may safely touch views.
        mHandler = new MyHandler(this);
        initProgessView();
        // Runs before setPlayView and checkLrc because those read mAudioPlayer; the handler above
        // must exist first, as the onPrepared callback set here starts the timer that posts to it.
        initAudioPlayer();
        setPlayView();
        setCycleView();
        checkLrc();
        // The adapter is created here, before onResume registers the UI listener, so onPrepare can
        // always call setData on it.
        initAdapter();
    }

    private void initAdapter() {
        mPlaylistAdapter = new PlaylistAdapter(this);
        mPlaylistListView.setAdapter(mPlaylistAdapter);
        // The playlist is taken from the singleton on creation and again on each onPrepare.
        mPlaylistAdapter.setData(PoemAudioPlayer.getInstance().getAudioPlaylist());
    }

    @Override
    public void onResume() {
        super.onResume();
        // From here on the monitor can deliver onPrepare to this page; finish and onDestroy undo
        // the registration.
        AudioMonitor.registerUIListener(this);
        AudioMonitor.hideAudioMonitor();
        AudioMonitor.setAudioType(AudioMonitor.AudioType.poem);
        // Repeated on every resume, so the title, playlist name and panel height (half the screen
        // height) follow the current track and screen size.
        initView();
        // 初始化进度定时器
        if (mAudioPlayer.isPlaying()) {
            initTimerTask();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroyed also without finish() (rotation, system kill): the progress timer stops, and
        // the shared player and monitor let go of this page unless a newer page took them over.
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (PoemAudioPlayer.getInstance().listener == mPlayerListener) {
            PoemAudioPlayer.getInstance().setOnPlayerListener(null);
            AudioMonitor.unregisterUIListener(this);
        }
    }

    @Override
    public void finish() {
        // On finish() the listener is unregistered, the monitor is shown again and the progress
        // timer is stopped; onDestroy() releases the timer and listeners otherwise.
        super.finish();
        AudioMonitor.unregisterUIListener(this);
        AudioMonitor.showAudioMonitor();
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    /**
     * 初始化音频播放器
     */
    private void initAudioPlayer() {
        // Asks the monitor for a poem player before the singleton's MediaPlayer is read two steps
        // below.
        AudioMonitor.requirePlayer(AudioMonitor.AudioType.poem);
        mPlayerListener = new PoemAudioPlayer.OnPlayerListener() {
            @Override
            public void onPrepared() {
                // Progress polling begins only once the player is prepared, because duration and
                // position are read on every tick.
                initTimerTask();
            }

            @Override
            public void onCompletion() {
                // On completion and on error the polling stops, leaving the seek bar and labels at
                // their last values.
                if (mTimerTask != null) {
                    mTimerTask.cancel();
                }
                if (mTimer != null) {
                    mTimer.cancel();
                }
            }

            @Override
            public void onError() {
                if (mTimerTask != null) {
                    mTimerTask.cancel();
                }
                if (mTimer != null) {
                    mTimer.cancel();
                }
            }
        };
        PoemAudioPlayer.getInstance().setOnPlayerListener(mPlayerListener);
        mAudioPlayer = PoemAudioPlayer.getInstance().getAudioPlayer();
    }

    /**
     * 填充视图
     */
    private void initView() {
        mTitleView.setText(PoemAudioPlayer.getInstance().getAudioName());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mPlaylistView.getLayoutParams();
        // Example: on a 1920-pixel-high screen the playlist panel is 960 pixels high and as wide
        // as its parent.
        layoutParams.height = DisplayUtil.getScreenHeight() / 2;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mPlaylistView.setLayoutParams(layoutParams);
        mPlaylistNameView.setText(PoemAudioPlayer.getInstance().getPlaylistName());
    }

    /**
     * 加载歌词
     */
    private void checkLrc() {
        String url = PoemAudioPlayer.getInstance().getAudioLrcUrl();
        String path = PoemAudioPlayer.getInstance().getAudioLrcPath();
        final File file = new File(path);
        // A lyric file already at the player's path is shown at once in the scrolling lyric view,
        // hiding the static poem view.
        if (file.exists()) {
            mLrcView.setVisibility(View.VISIBLE);
            mPoemView.setVisibility(View.GONE);
            mLrcView.loadLrc(file);
        } else {
            mLrcView.setVisibility(View.GONE);
            mPoemView.setVisibility(View.VISIBLE);
            // Without lyrics, name, author and full poem text are shown so the page is not empty
            // while the download runs.
            mNameView.setText(PoemAudioPlayer.getInstance().getAudioName());
            mAuthorView.setText(PoemAudioPlayer.getInstance().getAuthor());
            mPoemTextView.setText(PoemAudioPlayer.getInstance().getAudioLrc());
            // Downloads the lyric file to the same path checked above, reporting progress at most
            // 10 times; only completed has a body, so on error or pause the poem text simply stays
            // visible.
            FileDownloader.getImpl().create(url).setPath(path).setCallbackProgressTimes(10).setListener(new FileDownloadListener() {
                @Override
                public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                }

                @Override
                public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                }

                @Override
                public void completed(BaseDownloadTask task) {
                    // The existence check is repeated before switching views, so the lyric view is
                    // only shown once the file is really on disk.
                    if (file.exists()) {
                        mLrcView.setVisibility(View.VISIBLE);
                        mPoemView.setVisibility(View.GONE);
                        mLrcView.loadLrc(file);
                    }
                }

                @Override
                public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                }

                @Override
                public void error(BaseDownloadTask task, Throwable e) {

                }

                @Override
                public void warn(BaseDownloadTask task) {

                }

                @Override
                public void connected(BaseDownloadTask task, String etag,
                                      boolean isContinue, int soFarBytes, int totalBytes) {

                }

                @Override
                public void blockComplete(BaseDownloadTask task) {

                }

                @Override
                public void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {

                }
            }).start();
        }
    }

    /**
     * 返回，关闭页面
     */
    @OnClick(R.id.iv_back)
    public void onBackClick() {
        finish();
    }

    /**
     * 停止播放，关闭播放条并退出页面
     */
    @OnClick(R.id.tv_bar_close)
    public void onBarCloseClick() {
        // Polling stops before the player is stopped, so no tick reads position or duration from a
        // stopped player.
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
        mAudioPlayer.stop();
        // The monitor is marked closed with no audio type before finish, which then shows the
        // monitor again in that closed state.
        AudioMonitor.setStateType(AudioMonitor.StateType.closed);
        AudioMonitor.setAudioType(AudioMonitor.AudioType.none);
        finish();
    }

    private void viewConfig(View rootView) {
        // tv_close appears in both the T3 and T4 lists; the later T4 call is the one that stays in
        // effect.
        ViewConfig.setTextSize(rootView, new int[]{
                R.id.tv_close, R.id.tv_name
        }, ViewConfig.TEXT_SIZE_T3);
        ViewConfig.setTextSize(rootView, new int[]{
                R.id.tv_title, R.id.tv_playlist_name, R.id.tv_close,
                R.id.tv_author, R.id.tv_poem, R.id.tv_bar_close
        }, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextColor(rootView, new int[]{
                R.id.tv_title, R.id.tv_name, R.id.tv_author, R.id.tv_poem
        }, "#FFFFFF");
        ViewConfig.setTextColor(rootView, new int[]{
                R.id.tv_playlist_name, R.id.tv_close
        }, "#555555");
        ViewConfig.setTextColor(rootView, new int[]{
                R.id.tv_bar_close
        }, "#FFFFFF");
    }

    @Override
    public void onPrepare() {
        // Called through the UI listener when a track is prepared, for example after next,
        // previous or a playlist tap, so the page reloads everything tied to the current track.
        mTitleView.setText(PoemAudioPlayer.getInstance().getAudioName());
        checkLrc();
        mPlaylistAdapter.setData(PoemAudioPlayer.getInstance().getAudioPlaylist());
        setPlayView();
    }

    /**
     * 初始化定时器
     */
    final void initTimerTask() {
        // Cancelling both old objects first keeps at most one timer posting updates, even when
        // onResume and onPrepared both call this.
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer's background thread, so it only posts a message and leaves all
                // view work to the handler on the main thread.
                mHandler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
            }
        };
        // First tick at once, then every 300 ms until cancelled.
        mTimer.schedule(mTimerTask, 0, 300);
    }

    /**
     * 初始化播放进度条
     */
    private void initProgessView() {
        mProgressView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires for user drags and for setProgress from the timer alike, so the start
                // label always shows the thumb's position.
                mStartTimeView.setText(msToString(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mIsTracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek happens once, on release, to the thumb's final position, instead of on
                // every step of the drag.
                mAudioPlayer.seekTo(mProgressView.getProgress());
                mIsTracking = false;
            }
        });
    }

    /**
     * 设置播放时间
     */
    private void setTimeView() {
        if (!mIsTracking) {
            mStartTimeView.setText(msToString(mAudioPlayer.getCurrentPosition()));
            mEndTimeView.setText(msToString(mAudioPlayer.getDuration()));
        }
    }

    /**
     * 设置进度条
     */
    private void setProgresView() {
        if (!mIsTracking) {
            // The max is reset on every tick, so the bar scale follows the current track's
            // duration in milliseconds, matching the positions passed to seekTo.
            mProgressView.setMax(mAudioPlayer.getDuration());
            mProgressView.setProgress(mAudioPlayer.getCurrentPosition());
        }
    }

    /**
     * 设置播放和暂停图标
     */
    private void setPlayView() {
        // The icon shows the action a tap will take: pause while playing, play otherwise.
        if (mAudioPlayer.isPlaying()) {
            mPlayView.setImageResource(R.drawable.icon_audio_pause);
        } else {
            mPlayView.setImageResource(R.drawable.icon_audio_play);
        }
    }

    /**
     * 设置循环模式图标
     */
    private void setCycleView() {
        // A cycle mode of 1 shows the single-track icon; any other value shows the playlist icon.
        if (PoemAudioPlayer.getInstance().mCycleMode == 1) {
            mCycleView.setImageResource(R.drawable.icon_audio_cycle_single);
        } else {
            mCycleView.setImageResource(R.drawable.icon_audio_cycle_playlist);
        }
    }

    /**
     * 播放下一首
     */
    @OnClick(R.id.iv_next)
    public void onNextClick() {
        StatService.onEvent(this, "pada_next_audio",
                "2.7版本-有声诗词详情页-下一首音频");
        PoemAudioPlayer.getInstance().toNext();
    }

    /**
     * 播放上一首
     */
    @OnClick(R.id.iv_previous)
    public void onPreviousClick() {
        StatService.onEvent(this, "pada_previous_audio",
                "2.7版本-有声诗词详情页-上一首音频");
        PoemAudioPlayer.getInstance().toPrevious();
    }

    /**
     * 播放/暂停
     */
    @OnClick(R.id.iv_play)
    public void onPlayClick() {
        if (mAudioPlayer.isPlaying()) {
            mAudioPlayer.pause();
            // Each toggle also updates the monitor's state so other views of the player agree with
            // this page.
            AudioMonitor.setStateType(AudioMonitor.StateType.pause);
            StatService.onEvent(this, "pada_pause_audio",
                    "2.7版本-有声诗词详情页-暂停音频");
        } else {
            mAudioPlayer.start();
            AudioMonitor.setStateType(AudioMonitor.StateType.playing);
            StatService.onEvent(this, "pada_play_audio",
                    "2.7版本-有声诗词详情页-播放音频");
        }
        // The icon is refreshed after the toggle, reading isPlaying again from the player.
        setPlayView();
    }

    /**
     * 切换循环模式
     */
    @OnClick(R.id.iv_cycle)
    public void onCycleClick() {
        PoemAudioPlayer.getInstance().switchCycleMode();
        setCycleView();
    }

    /**
     * 显示播放列表
     */
    @OnClick(R.id.iv_playlist)
    public void onPlaylistClick() {
        mPlaylistView.setVisibility(View.VISIBLE);
        // Scrolls the list so the current track is in view when the panel opens.
        mPlaylistListView.setSelection(PoemAudioPlayer.getInstance().getCurrentIndex());
    }

    /**
     * 关闭播放列表
     */
    @OnClick(R.id.layout_close_playlist)
    public void onClosePlaylistClick() {
        mPlaylistView.setVisibility(View.GONE);
    }

    /**
     * 将毫秒数格式化为"mm:ss"或"HH:mm:ss"的时间,最多支持23:59:59
     */
    final String msToString(int ms) {
        SimpleDateFormat formatter;
        // Durations under one hour use "mm:ss", longer ones "HH:mm:ss"; GMT makes the millisecond
        // count format as a plain duration. Example: 65000 ms gives "01:05", and 3725000 ms gives
        // "01:02:05".
        if (ms < 60 * 60 * 1000) {
            formatter = new SimpleDateFormat("mm:ss");
            formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        } else {
            formatter = new SimpleDateFormat("HH:mm:ss");
            formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        }
        Date date = new Date(ms);
        return formatter.format(date);
    }

    /**
     * Static, holding the activity only through a weak reference, so queued progress messages do
     * not keep a closed activity in memory.
     */
    public static class MyHandler extends Handler {

        public WeakReference<PoemAudioDetailActivity> mWeakReference;

        public MyHandler(PoemAudioDetailActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PoemAudioDetailActivity activity = mWeakReference.get();
            switch (msg.what) {
                case MSG_UPDATE_PROGRESS:
                    // Each tick redraws bar and labels, both skipped while the user drags, then
                    // moves the lyric highlight to the current playback position.
                    activity.setProgresView();
                    activity.setTimeView();
                    int position = activity.mAudioPlayer.getCurrentPosition();
                    activity.mLrcView.updateTime(position);
                    break;

                default:
                    break;
            }
        }
    }

    public class PlaylistAdapter extends BaseAdapter {

        public Context mContext;
        public ArrayList<PoemAudioPlaylist.Audio> mDataList = new ArrayList<>();

        public PlaylistAdapter(Context context) {
            mContext = context;
        }

        /**
         * Assigns the playlist's own list rather than a copy, so selectItem marks the same Audio
         * objects the playlist holds.
         */
        public void setData(PoemAudioPlaylist audioPlaylist) {
            mDataList = audioPlaylist.mAudioList;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mDataList.size();
        }

        @Override
        public Object getItem(int i) {
            if (i < mDataList.size()) {
                return mDataList.get(i);
            }
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            final ViewHolder holder;
            if (view == null) {
                // Views are inflated only when the list has none to recycle; the holder is stored
                // as the tag so recycled rows skip the ButterKnife lookup.
                view = LayoutInflater.from(mContext).inflate(R.layout.item_audio_playlist, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            final PoemAudioPlaylist.Audio audioEntity = mDataList.get(i);
            // Called after setTag, because viewConfig reads the holder back from the view's tag to
            // color the indicator.
            viewConfig(view, audioEntity);
            holder.mNameView.setText(audioEntity.mName);
            holder.mAuthorView.setText(audioEntity.mAuthorExtend);

            // The listener is set again on every bind so it captures this row's position, not the
            // position the recycled view last held.
            holder.mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatService.onEvent(PoemAudioDetailActivity.this, "pada_play_playlist",
                            "2.7版本-有声诗词详情页-播放列表页");
                    // Marks the row before starting playback and then hides the panel; playback
                    // itself is done by the singleton's play with the same index.
                    selectItem(i);
                    PoemAudioPlayer.getInstance().play(i);
                    mPlaylistView.setVisibility(View.GONE);
                }
            });

            return view;
        }

        /**
         * Leaves exactly one entry selected when the position is in range. Example: with three
         * entries and position 1, the flags become false, true, false, and the list is redrawn.
         */
        final void selectItem(int position) {
            for (int i = 0; i < mDataList.size(); i++) {
                PoemAudioPlaylist.Audio audioEntity = mDataList.get(i);
                if (position == i) {
                    audioEntity.mSelected = true;
                } else {
                    audioEntity.mSelected = false;
                }
            }
            notifyDataSetChanged();
        }

        private void viewConfig(View rootView, PoemAudioPlaylist.Audio audioEntity) {
            ViewConfig.setTextSize(rootView, new int[]{
                    R.id.tv_name
            }, ViewConfig.TEXT_SIZE_T4);
            ViewConfig.setTextSize(rootView, new int[]{
                    R.id.tv_author
            }, ViewConfig.TEXT_SIZE_T5);
            // A selected entry gets the highlight color on name, author and indicator; the others
            // get the plain colors, so recycled rows never keep a stale highlight.
            if (audioEntity.mSelected) {
                ViewConfig.setTextColor(rootView, new int[]{
                        R.id.tv_name
                }, "#17A554");
            } else {
                ViewConfig.setTextColor(rootView, new int[]{
                        R.id.tv_name
                }, "#333333");
            }
            if (audioEntity.mSelected) {
                ViewConfig.setTextColor(rootView, new int[]{
                        R.id.tv_author
                }, "#17A554");
            } else {
                ViewConfig.setTextColor(rootView, new int[]{
                        R.id.tv_author
                }, "#555555");
            }
            ViewHolder viewHolder = (ViewHolder)rootView.getTag();
            if (audioEntity.mSelected) {
                viewHolder.mIndicatorView.setBackgroundResource(R.color.text_green);
            } else {
                viewHolder.mIndicatorView.setBackgroundResource(R.color.text_white);
            }
        }

        /**
         * Holds the four row views found once per inflated row, so getView reuses them on
         * recycling.
         */
        class ViewHolder {

            @BindView(R.id.layout_item)
            public View mItemView; // 播放列表项

            @BindView(R.id.view_indicator)
            public View mIndicatorView; // 播放列表指示器

            @BindView(R.id.tv_name)
            public TextView mNameView; // 播放列表项名字

            @BindView(R.id.tv_author)
            public TextView mAuthorView; // 播放列表项附注

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
