/*
 * Binds a VoiceRecogView's fields and handlers to child views found in a source view, and undoes
 * that in unbind. The constructor fills the target's fields, attaches a touch listener to the
 * start icon and a debounced click listener to the close button, and keeps both views so unbind
 * can detach them later. unbind may run only once: it clears the target reference first, so a
 * second call throws IllegalStateException.
 */
package com.baidu.dict.widget;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class VoiceRecogView_ViewBinding implements Unbinder {
    public VoiceRecogView target;

    public View voiceStartButton;
    public View closeButton;

    public VoiceRecogView_ViewBinding(VoiceRecogView target) {
        // Uses the target itself as the hierarchy to search, so every bound id must be found under
        // the VoiceRecogView.
        this(target, target);
    }

    public VoiceRecogView_ViewBinding(final VoiceRecogView target, View source) {
        this.target = target;

        target.mVoiceAnimView = Utils.findRequiredView(source, R.id.voice_anim_v, "field 'mVoiceAnimView'");//播放动画的View
        target.mVoiceResultView = Utils.findRequiredViewAsType(source, R.id.voice_result_tv, "field 'mVoiceResultView'", TextView.class);//语音识别结果
        View view;
        // One lookup serves both the field and the touch handler, and the description names both
        // so a missing id's error reports each binding that depends on it.
        view = Utils.findRequiredView(source, R.id.voice_start_iv, "field 'mVoiceStartView' and method 'onViceStartTouch'");
        target.mVoiceStartView = Utils.castView(view, R.id.voice_start_iv, "field 'mVoiceStartView'", ImageView.class);
        voiceStartButton = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View touchedView, MotionEvent event) {
                // Returns the target's result, so whether the touch is consumed is decided by
                // onViceStartTouch.
                return target.onViceStartTouch(touchedView, event);
            }
        });//语音识别开始
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.voice_loading_iv, "field 'mLoadingView'", ProgressBar.class);//加载进度
        target.mCancelTipView = Utils.findRequiredViewAsType(source, R.id.voice_cancel_tip_iv, "field 'mCancelTipView'", ImageView.class);//语音识别提示语
        target.mClickTipView = Utils.findRequiredViewAsType(source, R.id.long_click_tip_tv, "field 'mClickTipView'", TextView.class);//语音识别提示语
        target.mWaveView = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'mWaveView'", WaveView.class);//波形图
        target.mVoiceSugView = Utils.findRequiredViewAsType(source, R.id.tv_voice_sug, "field 'mVoiceSugView'", TextView.class);//语音识别建议

        view = Utils.findRequiredView(source, R.id.close_btn, "method 'onCloseClick'");
        closeButton = view;
        // DebouncingOnClickListener ignores a click that comes too soon after one it has handled,
        // so rapid taps do not call onCloseClick repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCloseClick();
            }
        });
    }

    @Override
    public void unbind() {
        VoiceRecogView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work so that the once-only check above holds for every later
        // call.
        this.target = null;

        target.mVoiceAnimView = null;
        target.mVoiceResultView = null;
        target.mVoiceStartView = null;
        target.mLoadingView = null;
        target.mCancelTipView = null;
        target.mClickTipView = null;
        target.mWaveView = null;
        target.mVoiceSugView = null;

        voiceStartButton.setOnTouchListener(null);
        voiceStartButton = null;
        closeButton.setOnClickListener(null);
        closeButton = null;
    }
}
