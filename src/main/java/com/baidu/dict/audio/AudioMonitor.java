/*
 * Keeps one app-wide floating overlay view and a shared playback state for poem audio, both held
 * in static fields. addMonitorView must run first: until it does, setStateType ignores its input
 * and the show/hide calls do nothing. Playback calls (pause, resume, require) go to the
 * PoemAudioPlayer singleton, and setStateType then switches the overlay between its play, pause
 * and hidden looks. A single optional UIListener gets onPrepare callbacks, and applyRights and
 * checkRights handle the system permission to draw overlays.
 */
package com.baidu.dict.audio;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.baidu.dict.R;
import com.baidu.dict.widget.CustomDialog;
import com.baidu.kc.statistics.internal.ViewClickAspect;
import com.baidu.rp.lib.util.DisplayUtil;

public class AudioMonitor {

    public static AudioType mAudioType = AudioType.none;
    public static StateType mStateType = StateType.closed;
    /**
     * Stays null until addMonitorView runs and again after removeAduioServiceView, which is why
     * every use checks for null first.
     */
    private static AudioMonitorView mAudioMonitorView;
    private static UIListener mUIListener;

    public static void addMonitorView(final Context context) {
        if (mAudioMonitorView == null) {
            mAudioMonitorView = new AudioMonitorView(context);
            // Android O and later need TYPE_APPLICATION_OVERLAY for app overlays, so older
            // versions fall back to TYPE_PHONE.
            int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    type,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
            );
            params.gravity = Gravity.START | Gravity.TOP;
            params.format = PixelFormat.RGBA_8888;
            // With START|TOP gravity, offsets equal to the full screen width and height put the
            // view at the bottom-right corner.
            params.x = DisplayUtil.getScreenWidth();
            params.y = DisplayUtil.getScreenHeight();
            mAudioMonitorView.setParams(params);
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            // The view is assigned before this check, so a later call will not try to create or
            // add it again.
            if (windowManager == null) {
                return;
            }
            windowManager.addView(mAudioMonitorView, params);
            // Added hidden; it appears only through showAudioMonitor or a playing/pause state.
            mAudioMonitorView.hide();
        }
    }

    /**
     * 申请权限
     */
    public static void applyRights(final Context context) {
        final CustomDialog dialog = new CustomDialog(context, R.layout.dialog_confirm_float_window, R.style.CustomDialog);
        TextView infoTv = (TextView) dialog.findViewById(R.id.info_tv);
        infoTv.setText("播放音频需要授权开启悬浮框权限。");
        dialog.setCanceledOnTouchOutside(false);
        dialog.findViewById(R.id.btn_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickAspect.aspectOf().onClickView(v);
                try {
                    // Opens this package's overlay-permission settings page. The dialog closes
                    // only if startActivity succeeds; otherwise the exception is printed and the
                    // dialog stays open.
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
                    context.startActivity(intent);
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.findViewById(R.id.btn_negative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickAspect.aspectOf().onClickView(v);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public static boolean checkRights(Context context) {
        // Before Android M the overlay permission comes with installation, so no runtime check is
        // needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        return true;
    }

    public static void hideAudioMonitor() {
        if (mAudioMonitorView != null) {
            mAudioMonitorView.hide();
        }
    }

    public static boolean isClosedState() {
        return mStateType == StateType.closed;
    }

    public static boolean isPauseState() {
        return mStateType == StateType.pause;
    }

    public static boolean isPlayingState() {
        return mStateType == StateType.playing;
    }

    public static void onPrepare() {
        if (mUIListener != null) {
            mUIListener.onPrepare();
        }
    }

    /**
     * Does nothing unless playing, so a closed player is never moved into the pause state.
     */
    public static void pausePlayer() {
        if (isPlayingState()) {
            PoemAudioPlayer.getInstance().pause();
            setStateType(StateType.pause);
        }
    }

    public static void registerUIListener(UIListener listener) {
        mUIListener = listener;
    }

    /**
     * Nulling the field lets the next addMonitorView build and attach a fresh view; any removal
     * error is printed and swallowed.
     */
    public static void removeAduioServiceView(Context context) {
        try {
            if (mAudioMonitorView != null) {
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                windowManager.removeView(mAudioMonitorView);
                mAudioMonitorView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void requirePlayer(AudioType type) {
        mAudioType = type;
        // Switching to feed audio clears the poem player, while poem and none leave it as it is.
        if (type == AudioType.feed) {
            PoemAudioPlayer.getInstance().clear();
        }
    }

    public static void resumePlayer() {
        // Both conditions are required: a paused feed, or any state other than pause, is left
        // unchanged.
        if (isPauseState() && mAudioType == AudioType.poem) {
            PoemAudioPlayer.getInstance().resume();
        }
    }

    public static void setAudioType(AudioType type) {
        mAudioType = type;
    }

    /**
     * With no overlay view the call is ignored and mStateType keeps its old value; for example,
     * setStateType(playing) before addMonitorView leaves isPlayingState() false.
     */
    public static void setStateType(StateType stateType) {
        if (mAudioMonitorView != null) {
            mStateType = stateType;
            if (mStateType == StateType.playing) {
                mAudioMonitorView.play();
            } else if (mStateType == StateType.pause) {
                mAudioMonitorView.pause();
            } else if (mStateType == StateType.closed) {
                mAudioMonitorView.hide();
            }
        }
    }

    public static void showAudioMonitor() {
        if (mAudioMonitorView != null) {
            mAudioMonitorView.show();
        }
    }

    /**
     * Clears the listener whatever argument is passed.
     */
    public static void unregisterUIListener(UIListener listener) {
        mUIListener = null;
    }

    public enum AudioType {
        none, poem, feed
    }

    public interface UIListener {
        void onPrepare();
    }

    public enum StateType {
        closed, playing, pause
    }
}
