/*
 * Wires a VoicePlayView to its layout with Butter Knife: the constructor looks up the time labels,
 * seek bar and play button under the source view and stores them in the target's fields. Clicks on
 * the play button and the close icon both go to the target's onClick through debounced listeners.
 * unbind reverses this and works once, since it clears target and throws on a second call.
 */
package com.baidu.dict.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class VoicePlayView_ViewBinding implements Unbinder {
    public VoicePlayView target;
    /**
     * Kept only so unbind can detach listeners; the close icon has no field on the target.
     */
    public View playVoiceBtnView;
    public View playCloseView;

    public VoicePlayView_ViewBinding(VoicePlayView target) {
        this(target, target);
    }

    /**
     * A missing id or wrong view type makes each lookup throw, naming the quoted field or method.
     */
    public VoicePlayView_ViewBinding(final VoicePlayView target, View source) {
        this.target = target;

        target.mPlayTimeTv = Utils.findRequiredViewAsType(source, R.id.play_time_tv, "field 'mPlayTimeTv'", TextView.class);
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.play_seekbar, "field 'mSeekBar'", SeekBar.class);
        target.mPlayDurationTimeTv = Utils.findRequiredViewAsType(source, R.id.play_duration_time_tv, "field 'mPlayDurationTimeTv'", TextView.class);
        View view;
        // One lookup serves as both the field value and the click source.
        view = Utils.findRequiredView(source, R.id.play_voice_btn, "field 'mPlayVoiceBtn' and method 'onClick'");
        target.mPlayVoiceBtn = Utils.castView(view, R.id.play_voice_btn, "field 'mPlayVoiceBtn'", ImageView.class);
        playVoiceBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.play_close_iv, "method 'onClick'");
        playCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        VoicePlayView target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPlayTimeTv = null;
        target.mSeekBar = null;
        target.mPlayDurationTimeTv = null;
        target.mPlayVoiceBtn = null;

        playVoiceBtnView.setOnClickListener(null);
        playVoiceBtnView = null;
        playCloseView.setOnClickListener(null);
        playCloseView = null;
    }
}
