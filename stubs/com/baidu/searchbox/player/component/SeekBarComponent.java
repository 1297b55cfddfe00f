// Stand-in for the searchbox universal video player (com.baidu.searchbox.player, not served): the
// progress row (position, seek bar, duration) in seconds. It follows the player's progress reports
// and, when the user lets go of the bar, asks the kernel to seek there.
package com.baidu.searchbox.player.component;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.baidu.searchbox.player.event.LayerEvent;
import com.baidu.searchbox.player.event.VideoEvent;

import java.util.Locale;

public class SeekBarComponent extends AbsComponent implements SeekBar.OnSeekBarChangeListener {
    private LinearLayout mRoot;
    private TextView mPosition;
    private TextView mDuration;
    private SeekBar mSeekBar;
    private boolean mTracking;

    @Override
    public View getContentView() {
        return mRoot;
    }

    @Override
    public void initComponent() {
        if (mRoot != null) {
            return;
        }
        mRoot = new LinearLayout(getContext());
        mRoot.setId(View.generateViewId());
        mRoot.setOrientation(LinearLayout.HORIZONTAL);
        mRoot.setGravity(Gravity.CENTER_VERTICAL);
        mRoot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mPosition = makeTime();
        mSeekBar = new SeekBar(getContext());
        mSeekBar.setOnSeekBarChangeListener(this);
        mDuration = makeTime();
        mRoot.addView(mPosition);
        mRoot.addView(mSeekBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        mRoot.addView(mDuration);
        sync(0, 0, 0);
    }

    private TextView makeTime() {
        TextView view = new TextView(getContext());
        view.setTextColor(Color.WHITE);
        view.setTextSize(12);
        return view;
    }

    private static String format(int seconds) {
        seconds = Math.max(seconds, 0);
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private void sync(int position, int duration, int buffer) {
        mSeekBar.setMax(Math.max(duration, 0));
        if (!mTracking) {
            mSeekBar.setProgress(position);
        }
        mSeekBar.setSecondaryProgress(buffer);
        mPosition.setText(format(mTracking ? mSeekBar.getProgress() : position));
        mDuration.setText(format(duration));
    }

    @Override
    public void onEventNotify(VideoEvent event) {
        if ("control_event_sync_progress".equals(event.getAction())) {
            sync(event.getIntExtra(1), event.getIntExtra(2), event.getIntExtra(3));
        } else if ("player_event_on_prepared".equals(event.getAction()) && getVideoPlayer() != null) {
            sync(0, getVideoPlayer().getDuration(), 0);
        }
    }

    @Override
    public void onParentVisibleChanged(int visibility) {
        mRoot.setVisibility(visibility);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            mPosition.setText(format(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTracking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTracking = false;
        VideoEvent event = LayerEvent.obtainEvent("layer_event_seek");
        event.putExtra(1, seekBar.getProgress());
        sendEvent(event);
    }
}
