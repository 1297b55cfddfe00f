/*
 * Runnable that, when run, calls _lambda$close$0$VoiceRecogView on the VoiceRecogView given at
 * construction.
 */
package com.baidu.dict.widget;

public final class VoiceRecogViewCloseRunnable implements Runnable {
    public final VoiceRecogView owner;
    public VoiceRecogViewCloseRunnable(VoiceRecogView voiceRecogView) {
        owner = voiceRecogView;
    }

    @Override
    public final void run() {
        owner._lambda$close$0$VoiceRecogView();
    }
}
