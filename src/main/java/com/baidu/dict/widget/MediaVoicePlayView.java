/*
 * A bottom-bar audio player view that hands playback to a bound MediaService and mirrors its
 * progress in a seek bar and time labels. play() starts and binds the service with the track
 * source in intent extras. Once connected, listeners go onto the binder's player, and onPrepared
 * starts playback plus a Timer that posts a message every 10 ms to a weakly referencing Handler,
 * which reads the position on the handler's thread. Seek-bar drags pause those posts until
 * release. Button clicks are forwarded to an OnPlayCompletetionListener, while closeBottomMedia
 * and onDestroy cancel the timer and unbind, and onDestroy also stops the service.
 */
package com.baidu.dict.widget;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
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
import com.baidu.dict.utils.ViewConfig;
import com.baidu.mobstat.StatService;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 公共播放器
 */

public class MediaVoicePlayView extends LinearLayout {

    /**
     * URL sent to the service as the "voiceData" extra; setData(int) leaves it unchanged, so it
     * may still be sent alongside a resource id.
     */
    private String voiceData;
    private Context mContext;
    /**
     * Sent as the "type" extra; setData(int) forces it back to 0.
     */
    private int type = 0;// 0:资源背景音乐 1:在线音乐
    /**
     * Stays -1 until setData(int) is called, and is always sent as the "resId" extra.
     */
    private int resId = -1;

    /**
     * True while the user's finger is on the seek bar; the timer task reads it on its own thread
     * and skips posting, so progress updates don't pull the thumb from under the finger.
     */
    private boolean isChanging = false;
    /**
     * Marks that bindService was called and not yet undone; each unbind path checks and clears it
     * so unbindService is called once per bind.
     */
    private boolean isRegister = false;
    private boolean isStartService = false;
    /**
     * Set only in onPrepared; rePlay and the completion listener do nothing until it is true.
     */
    private boolean isPrepared;

    private Intent intentService;
    /**
     * Assigned in onServiceConnected, so it is null until the first connection arrives.
     */
    protected MediaService.MediaBinder mMediaBinder;
    private TimerTask mTimerTask;
    private Timer mTimer;

    @BindView(R.id.seekbar_class_poetry_play) SeekBar mSeekBar;
    @BindView(R.id.tv_class_poetry_name) TextView tvClassPoetryName;
    @BindView(R.id.tv_class_poetry_play_time) TextView tvClassPoetryPlayTime;
    @BindView(R.id.iv_class_poetry_front) ImageView ivClassPoetryFront;
    @BindView(R.id.iv_class_poetry_play_close) ImageView ivClassPoetryPlayClose;
    @BindView(R.id.tv_class_poetry_play_voice) ImageView tvClassPoetryPlayVoice;
    @BindView(R.id.tv_class_poetry_play_duration_time) TextView mPlayDurationTimeTv;
    @BindView(R.id.iv_class_poetry_next) ImageView ivClassPoetryNext;
    @BindView(R.id.iv_is_cycle_play) ImageView ivIsCyclePlay;

    private OnPlayCompletetionListener onPlayCompletetionListener;

    /**
     * Created with the constructing thread's looper, so timer ticks end up touching views on that
     * thread rather than the Timer thread.
     */
    private Handler updateHandler = new MyHandler(MediaVoicePlayView.this);
    /**
     * Static and holding only a weak reference, so queued messages do not keep a detached view
     * alive.
     */
    private static class MyHandler extends Handler{
        WeakReference<MediaVoicePlayView> mView;
        public MyHandler(MediaVoicePlayView view){
            mView = new WeakReference<>(view);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MediaVoicePlayView view = mView.get();

            if (view == null)
                return;

            if (view.mMediaBinder.getMediaPlayer()==null) return;
            try {

                // Only refreshes while playing, so a paused player leaves the bar and label at the
                // last position.
                if (view.mMediaBinder.isPlaying()) {
                    view.mSeekBar.setProgress(view.mMediaBinder.getCurrentPosition());
                    view.tvClassPoetryPlayTime.setText(view.getTimeStr(view.mMediaBinder.getCurrentPosition()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * onCompletetion fires after a track ends on its own; the other callbacks mirror the buttons
     * and the cycle toggle.
     */
    public interface OnPlayCompletetionListener {
        void onCompletetion();

        void onNext();

        void onFront();

        void onClose();

        void onCycle(boolean isCycle);

        void onPlay();

        void onPause();
    }

    public MediaVoicePlayView(Context context) {
        this(context, null);
    }

    public MediaVoicePlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaVoicePlayView(Context context, AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Kept for starting, binding, unbinding and stopping the service.
        mContext = context;
    }

    public void onFinishInflate() {
        super.onFinishInflate();
        // The @BindView fields are null until this runs, so the setters and play() assume
        // inflation has finished.
        initView();
    }


    private void initView() {
        ButterKnife.bind(this);
        viewConfig(this);
        // Cycle starts off; the view never loops playback itself, it only reports the toggle
        // through onCycle.
        ivIsCyclePlay.setSelected(false);
        mSeekBar.setOnSeekBarChangeListener(new MySeekbar());
    }

    /**
     * 设置数据
     */
    public void setData(String voiceDataUrl, String poetryname, int type) {
        // Only stores the values; play() reads them when it builds the intent.
        this.voiceData = voiceDataUrl;
        this.type = type;
        tvClassPoetryName.setText(poetryname);
    }

    public void setData(int resId) {
        this.resId = resId;
        this.type = 0;
    }
    
    /**
     * 播放
     */
    public void play() {

        if (intentService==null){
            // One intent is reused so onDestroy can stop the same service it started.
            intentService = new Intent(mContext, MediaService.class);
        }
        intentService.putExtra("voiceData", voiceData);
        intentService.putExtra("resId", resId);
        intentService.putExtra("type", type);
        // Starting before binding keeps the service running after unbind, until stopService is
        // called.
        mContext.startService(intentService);
        // Each call binds again, and each connection reinstalls the completion and prepared
        // listeners.
        mContext.bindService(intentService, mServiceConnection, Context.BIND_AUTO_CREATE);
        isRegister = true;
        isStartService = true;
    }

    /**
     * 再播放
     */
    public void rePlay() {
        try {

            // Resumes only a prepared, stopped player, so pressing play before preparation changes
            // nothing here.
            if (!mMediaBinder.isPlaying() && isPrepared) {
                mMediaBinder.start();
                tvClassPoetryPlayVoice.setSelected(true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 暂停播放
     */
    public void pause() {
        // Without a connected player nothing happens, not even the button state change.
        if (mMediaBinder != null && mMediaBinder.getMediaPlayer() != null) {
            mMediaBinder.pause();
            tvClassPoetryPlayVoice.setSelected(false);
        }
    }


    class MySeekbar implements SeekBar.OnSeekBarChangeListener {
        /**
         * 当拖动条的滑块位置发生改变时触发该方法
         */
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            isChanging = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            try {

                if (mMediaBinder.getMediaPlayer() != null) {
                    // Progress is in milliseconds because the max was set to the duration: on a
                    // 180000 ms track, releasing the thumb at the middle seeks to 90000.
                    mMediaBinder.seekTo(mSeekBar.getProgress());
                }
                // Cleared after the seek so the next tick shows the new position.
                isChanging = false;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            mMediaBinder = (MediaService.MediaBinder) service;

            // Listeners are only attached if the player already exists when the connection
            // arrives.
            if (mMediaBinder.getMediaPlayer() != null) {
                mMediaBinder.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        if (isPrepared) {
                            // Snaps the bar and label to the full length, e.g. a 125500 ms track
                            // shows 02:05.
                            mSeekBar.setProgress(mMediaBinder.getDuration());
                            tvClassPoetryPlayTime.setText(getTimeStr(mMediaBinder.getDuration()));
                            mTimerTask.cancel();
                            // Hides the bar and drops the binding; the started service keeps
                            // running until stopService.
                            setVisibility(GONE);

                            if (isRegister) {
                                try {
                                    mContext.unbindService(mServiceConnection);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                isRegister = false;
                            }

                            if (onPlayCompletetionListener != null)
                                onPlayCompletetionListener.onCompletetion();

                            tvClassPoetryPlayVoice.setSelected(false);
                        }

                    }
                });
                mMediaBinder.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Set before start so rePlay and completion handling begin to act.
                        isPrepared = true;
                        mMediaBinder.start();
                        isPlaying = true;
                        // Max equals the duration in milliseconds, so the player position maps one
                        // to one onto progress.
                        mSeekBar.setMax(mMediaBinder.getDuration());
                        mSeekBar.setProgress(0);
                        tvClassPoetryPlayTime.setText("00:00");
                        mPlayDurationTimeTv.setText(getTimeStr(mMediaBinder.getDuration()));

                        tvClassPoetryPlayVoice.setSelected(true);

                        // Cancels any earlier timer so repeated preparations do not stack update
                        // loops.
                        if (mTimer != null) {
                            mTimer.cancel();
                        }
                        mTimer = new Timer();
                        mTimerTask = new TimerTask() {
                            @Override
                            public void run() {
                                if (isChanging == true) {
                                    return;
                                }
                                updateHandler.sendEmptyMessage(0);
                            }

                        };
                        // No delay and a 10 ms period, roughly 100 update messages a second.
                        mTimer.schedule(mTimerTask, 0, 10);
                    }
                });
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
    /**
     * Times of the last previous and next clicks, used for a 2000 ms debounce.
     */
    private long lastFrontClickTime = 0;
    private long lastNextClickTime = 0;
    /**
     * Set true on prepare and false on close or destroy; pausing does not change it, so it is not
     * the player's live state.
     */
    private boolean isPlaying = false;

    @OnClick({R.id.iv_class_poetry_play_close, R.id.iv_class_poetry_front,
            R.id.iv_class_poetry_next, R.id.iv_is_cycle_play, R.id.tv_class_poetry_play_voice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_class_poetry_play_close:
                StatService.onEvent(getContext(),"mvpv_close", "2.5版本-媒体播放器-关闭");

                isPlaying = false;
                // Rewinds and unbinds before the view hides and the listener hears onClose.
                closeBottomMedia();
                this.setVisibility(GONE);
                if (onPlayCompletetionListener != null)
                    onPlayCompletetionListener.onClose();
                break;
            case R.id.iv_is_cycle_play:
                // Only flips the icon and reports the new value; the player is untouched.
                if (ivIsCyclePlay.isSelected()) {
                    ivIsCyclePlay.setSelected(false);
                    if (onPlayCompletetionListener != null)
                        onPlayCompletetionListener.onCycle(false);
                } else {
                    ivIsCyclePlay.setSelected(true);
                    if (onPlayCompletetionListener != null)
                        onPlayCompletetionListener.onCycle(true);
                }
                StatService.onEvent(getContext(),"mvpv_cycle_play", "2.5版本-媒体播放器-循环播放");
                break;
            case R.id.iv_class_poetry_front:

                // The time is updated even for ignored clicks, so with clicks at 0, 1500 and 3000
                // ms only the first passes; a click counts only after 2000 ms without one.
                if (System.currentTimeMillis() - lastFrontClickTime > 2000) {
                    if (onPlayCompletetionListener != null)
                        onPlayCompletetionListener.onFront();
                }
                lastFrontClickTime = System.currentTimeMillis();
                StatService.onEvent(getContext(),"mvpv_pre", "2.5版本-媒体播放器-上一首");
                break;
            case R.id.tv_class_poetry_play_voice:

                // The button's selected state stands for playing, so it is flipped first and then
                // pause or rePlay acts on the player.
                if (tvClassPoetryPlayVoice.isSelected()) {
                    tvClassPoetryPlayVoice.setSelected(false);
                    pause();
                    if (onPlayCompletetionListener != null)
                        onPlayCompletetionListener.onPause();
                    StatService.onEvent(getContext(),"mvpv_pause", "2.5版本-媒体播放器-暂停");
                } else {
                    tvClassPoetryPlayVoice.setSelected(true);
                    rePlay();
                    if (onPlayCompletetionListener != null)
                        onPlayCompletetionListener.onPlay();
                    StatService.onEvent(getContext(),"mvpv_play", "2.5版本-媒体播放器-播放");
                }

                break;
            case R.id.iv_class_poetry_next:

                // Same debounce as the previous-track button, using its own timestamp.
                if (System.currentTimeMillis() - lastNextClickTime > 2000) {
                    if (onPlayCompletetionListener != null)
                        onPlayCompletetionListener.onNext();
                }
                lastNextClickTime = System.currentTimeMillis();
                StatService.onEvent(getContext(),"mvpv_next", "2.5版本-媒体播放器-下一首");
                break;

        }
    }

    private void closeBottomMedia() {

        // With no connected player this does nothing, including no unbind.
        if (mMediaBinder!=null&&mMediaBinder.getMediaPlayer() != null) {

            if (mTimerTask != null) {
                mTimerTask.cancel();
            }

            // Pausing then seeking to 0 makes the next start begin from the top.
            mMediaBinder.pause();
            mMediaBinder.seekTo(0);
            mSeekBar.setProgress(0);
            tvClassPoetryPlayTime.setText("00:00");
            mPlayDurationTimeTv.setText("00:00");

            if (isRegister) {
                try {
                    mContext.unbindService(mServiceConnection);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                isRegister = false;
            }
        }

    }

    public void onDestroy() {
        // Timers go first so no more ticks reach the player while it is being stopped.
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mMediaBinder!=null&&mMediaBinder.getMediaPlayer() != null) {
            // Stops the player only when the flag says it is playing.
            if (isPlaying){
                mMediaBinder.pause();
                mMediaBinder.stop();
                isPlaying = false;
            }
        }
        if (isRegister) {
            try {
                mContext.unbindService(mServiceConnection);
            } catch (Exception e) {
                e.printStackTrace();
            }
            isRegister = false;
        }
        if (intentService != null) {
            // Called after unbinding so the service has no binding left to keep it alive.
            mContext.stopService(intentService);
        }

        // The view is hidden whatever state the player was in.
        setVisibility(GONE);
    }

    /**
     * Integer division drops the remainder: 125500 ms gives s=125, sec=5, min=2, returned as
     * "02:05"; minutes are not capped, so 6000000 ms gives "100:00".
     */
    final String getTimeStr(int ms) {
        int s = ms / 1000;
        int sec = s % 60;
        int min = s / 60;
        String secStr = "";
        String minStr = "";
        secStr = sec < 10 ? "0" + sec : "" + sec;
        minStr = min < 10 ? "0" + min : "" + min;
        return minStr + ":" + secStr;
    }

    public OnPlayCompletetionListener getOnPlayCompletetionListener() {
        return onPlayCompletetionListener;
    }

    public void setOnPlayCompletetionListener(
            OnPlayCompletetionListener onPlayCompletetionListener) {
        this.onPlayCompletetionListener = onPlayCompletetionListener;
    }

    /**
     * Returns the flag kept by this view, not a query of the player.
     */
    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }

    private void viewConfig(View rootView){
        // Applies the shared text size, then white colour, to the name, elapsed time and duration
        // labels.
        ViewConfig.setTextSize(rootView, new int[]{R.id.tv_class_poetry_name, R.id.tv_class_poetry_play_time, R.id.tv_class_poetry_play_duration_time}, ViewConfig.TEXT_SIZE_T5);
        ViewConfig.setTextColor(rootView, new int[]{R.id.tv_class_poetry_name, R.id.tv_class_poetry_play_time, R.id.tv_class_poetry_play_duration_time}, "#FFFFFF");
    }
}
