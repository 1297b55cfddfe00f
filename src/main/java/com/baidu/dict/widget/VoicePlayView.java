/*
 * Plays one audio item through MediaService and shows a play/pause button, a seek bar, and elapsed
 * and total time. play() starts and binds the service with the voiceData, resId and type extras.
 * Once connected, it registers prepared and completion listeners on the binder. On prepare,
 * playback starts and a 10 ms TimerTask posts to MyHandler, which copies the player position into
 * the bar and label unless the user is dragging. The completion listener, the close button and
 * onDestroy each cancel that task and unbind, so setData must come before the first play().
 */
package com.baidu.dict.widget;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.service.MediaService;
import com.baidu.mobstat.StatService;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class VoicePlayView extends LinearLayout {
    public String voiceData;
    /**
     * Sent to the service as the "type" extra; setData(int) resets it to 0.
     */
    public int type = 0;
    /**
     * -1 until setData(int) is called; sent as the "resId" extra.
     */
    public int resId = -1; //播放资源id
    /**
     * Set only by the prepared listener; the completion listener and rePlay act only once it is
     * true.
     */
    public boolean isPrepared;
    /**
     * True from the start to the end of a seek-bar drag; the timer task skips posting meanwhile so
     * ticks do not move the thumb under the user's finger.
     */
    public boolean isChanging = false; //互斥变量，防止进度条和定时器冲突
    /**
     * True only after bindService succeeds, so each unbind path calls unbindService at most once
     * per bind and then clears it.
     */
    public boolean isRegister = false;
    public Timer mTimer;
    public TimerTask mTimerTask;
    public OnPlayListener mOnPlayListener;
    public Handler updateHandler;
    public MediaService.MediaBinder mMediaBinder;
    public Intent intentService;
    public Context mContext;

    @BindView(R.id.play_voice_btn)
    public ImageView mPlayVoiceBtn;
    @BindView(R.id.play_seekbar)
    public SeekBar mSeekBar;
    @BindView(R.id.play_time_tv)
    public TextView mPlayTimeTv;
    @BindView(R.id.play_duration_time_tv)
    public TextView mPlayDurationTimeTv;

    public ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast directly, so this connection is only used with MediaService.
            mMediaBinder = (MediaService.MediaBinder) service;
            // The listeners are attached only if the binder already holds a player; otherwise
            // prepare and completion produce no UI change.
            if (mMediaBinder.getMediaPlayer() != null) {
                mMediaBinder.setOnCompletionListener(mediaPlayer -> {
                    if (isPrepared) {
                        // Setting progress to the full duration fills the bar even if the last 10
                        // ms tick fell short of the end.
                        mSeekBar.setProgress(mMediaBinder.getDuration());
                        mPlayTimeTv.setText(getTimeStr(mMediaBinder.getDuration()));
                        if (mTimerTask != null) {
                            mTimerTask.cancel();
                        }
                        VoicePlayView.this.setVisibility(GONE);
                        if (isRegister) {
                            try {
                                mContext.unbindService(mServiceConnection);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            isRegister = false;
                        }
                        mPlayVoiceBtn.setSelected(false);
                        if (mOnPlayListener != null) {
                            mOnPlayListener.onRepeat();
                        }
                    }

                });

                mMediaBinder.setOnPreparedListener(mediaPlayer -> {
                    isPrepared = true;
                    mMediaBinder.start();
                    // Max is in milliseconds, the same unit as getCurrentPosition, so the position
                    // maps onto progress directly.
                    mSeekBar.setMax(mMediaBinder.getDuration());
                    mSeekBar.setProgress(0);
                    mPlayTimeTv.setText("00:00");
                    mPlayDurationTimeTv.setText(getTimeStr(mMediaBinder.getDuration()));

                    mPlayVoiceBtn.setSelected(true);

                    // 定时刷新进度条和播放时间
                    mTimer = new Timer();
                    mTimerTask = new TimerTask() {
                        @Override
                        public void run() {
                            if (isChanging)
                                return;
                            updateHandler.sendEmptyMessage(0);
                        }
                    };
                    // A delay of 0 and a period of 10 ms give about 100 posts a second; the task
                    // runs on the Timer's thread, so it only sends a message and does no UI work
                    // itself.
                    mTimer.schedule(mTimerTask, 0, 10);
                });
            }
        }
    };

    public VoicePlayView(Context context) {
        this(context, null);
    }

    public VoicePlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoicePlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // A Handler built without a Looper binds to the constructing thread, normally the UI
        // thread, so handleMessage can touch views.
        updateHandler = new MyHandler(this);
    }

    /**
     * Holds the view weakly, so queued tick messages do not keep a discarded view reachable.
     */
    private static class MyHandler extends Handler {
        public WeakReference<VoicePlayView> mView;

        public MyHandler(VoicePlayView view) {
            mView = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            VoicePlayView view = mView.get();
            if (view == null) {
                return;
            }
            if (view.mMediaBinder.getMediaPlayer() == null) {
                return;
            }
            try {
                // Progress moves only while playing, so when paused the bar keeps its last
                // position; player-state exceptions are printed and ignored.
                if (view.mMediaBinder.isPlaying()) {
                    view.mSeekBar.setProgress(view.mMediaBinder.getCurrentPosition());
                    view.mPlayTimeTv.setText(view.getTimeStr(view.mMediaBinder.getCurrentPosition()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    private void initView() {
        // Runs from onFinishInflate because the bound child views exist only after inflation.
        ButterKnife.bind(this);
        mSeekBar.setOnSeekBarChangeListener(new MySeekbar());
    }

    public void setData(String voiceData, int type) {
        this.voiceData = voiceData;
        this.type = type;
    }

    public void setData(int resId) {
        this.resId = resId;
        this.type = 0;
    }

    public void play(OnPlayListener onPlayListener) {
        this.mOnPlayListener = onPlayListener;
        // The intent is built and the service started only on the first play; later calls rebind
        // with the same extras, so data set afterwards is not sent.
        if (intentService == null) {
            //开启服务传数据
            intentService = new Intent(mContext, MediaService.class);
            intentService.putExtra("voiceData", voiceData);
            intentService.putExtra("resId", resId);
            intentService.putExtra("type", type);
            mContext.startService(intentService);
        }

        if (mContext.bindService(intentService, mServiceConnection, Context.BIND_AUTO_CREATE)) {
            isRegister = true;
        }
    }

    public void rePlay() {
        try {
            // Does nothing before prepare; exceptions, including those raised while no binder is
            // connected yet, are printed and ignored.
            if (!mMediaBinder.isPlaying() && isPrepared) {
                mMediaBinder.start();
                mPlayVoiceBtn.setSelected(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pause() {
        if (mMediaBinder != null && mMediaBinder.getMediaPlayer() != null) {
            mMediaBinder.pause();
            mPlayVoiceBtn.setSelected(false);
        }
    }

    @OnClick({R.id.play_voice_btn, R.id.play_close_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.play_voice_btn:
                //播放或者暂停
                if (mPlayVoiceBtn.isSelected()) {
                    mPlayVoiceBtn.setSelected(false);
                    pause();
                    StatService.onEvent(getContext(), "kPoemDetailMp3Pause", "诗词详情-mp3暂停按钮点击");
                } else {
                    mPlayVoiceBtn.setSelected(true);
                    rePlay();
                    StatService.onEvent(getContext(), "kPoemDetailMp3Play", "诗词详情-mp3播放按钮点击");
                }
                break;
            case R.id.play_close_iv:
                //关闭按钮
                StatService.onEvent(getContext(), "kPoemDetailMp3Close", "诗词详情-mp3关闭按钮点击");
                // Stops and rewinds playback, then hides the bar; unlike onDestroy it leaves the
                // service running.
                closeBottomMedia();
                this.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    /**
     * For the host to call on teardown. The task is cancelled first so no tick reads a stopped
     * player; the player is paused and stopped only while playing; then the view unbinds and stops
     * the service so it can end.
     */
    public void onDestroy() {
        TimerTask task = mTimerTask;
        if (task != null) {
            task.cancel();
        }
        if (mMediaBinder != null && mMediaBinder.getMediaPlayer() != null) {
            // Pause and stop only while playing.
            if (mMediaBinder.isPlaying()) {
                mMediaBinder.pause();
                mMediaBinder.stop();
            }
        }
        if (isRegister) {
            mContext.unbindService(mServiceConnection);
            isRegister = false;
        }
        if (intentService != null) {
            mContext.stopService(intentService);
        }
        this.setVisibility(GONE);
    }

    private void closeBottomMedia() {
        if (mMediaBinder != null && mMediaBinder.getMediaPlayer() != null) {
            if (mTimerTask != null) {
                mTimerTask.cancel();
            }
            mMediaBinder.pause();
            // Rewinds to 0, so the next resume starts from the beginning.
            mMediaBinder.seekTo(0);
            // The unbind sits inside the player check, so the binding stays when there is no
            // player.
            if (isRegister) {
                mContext.unbindService(mServiceConnection);
                isRegister = false;
            }
        }
    }

    class MySeekbar implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Pauses the timer-driven updates for the whole drag.
            isChanging = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            //当停止拖动进度条时，音乐跳转到该进度条对应的位置
            if (mMediaBinder != null && mMediaBinder.getMediaPlayer() != null && mSeekBar != null) {
                // Progress is in milliseconds because max was set from getDuration, so it passes
                // to seekTo unchanged.
                mMediaBinder.seekTo(mSeekBar.getProgress());
            }
            isChanging = false;
        }
    }

    /**
     * Formats milliseconds as minutes:seconds with two-digit padding. For example, 125000 gives ss
     * = 125 % 60 = 5 and pp = 2, so "02:05". Minutes are not capped, so 6000000 gives "100:00".
     */
    final String getTimeStr(int duration) {
        int ss = (duration / 1000) % 60;
        int pp = (duration / 1000) / 60;
        String ssStr = ss < 10 ? ("0" + ss) : ("" + ss);
        String ppStr = pp < 10 ? ("0" + pp) : ("" + pp);
        return ppStr + ":" + ssStr;
    }

    /**
     * onRepeat is called only from the completion listener, after the view has hidden itself and
     * unbound.
     */
    public interface OnPlayListener {
        void onRepeat();
    }
}
