package com.baidu.dict.tts;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.Locale;

/**
 * Reads a text aloud for the photo-read and dictation screens over the system speech engine. The handler gets
 * message 1 with arg1 = the character offset being spoken; an offset at the text's length means
 * the reading has ended. Pause stops the engine and keeps the offset, resume speaks on from it.
 */
public class TtsUtil {
    public static final int MSG_PROGRESS = 1;
    private static final String UTTERANCE_ID = "photo_read";

    private final Handler mHandler;
    private TextToSpeech mTts;
    /** A reading the engine refused while it was still binding; it starts once the engine is up. */
    private boolean mPending;
    private String mText;
    /** Offset in mText where the current utterance starts, and its length. */
    private int mChunkStart;
    private int mChunkLength;
    /** Offset reached so far; resume starts here. */
    private int mProgress;
    private boolean mSpeaking;
    private boolean mPaused;

    public TtsUtil(Context context, Handler handler) {
        mHandler = handler;
        mTts = new TextToSpeech(context.getApplicationContext(), status -> {
            if (status != TextToSpeech.SUCCESS) {
                return;
            }
            mTts.setLanguage(Locale.CHINA);
            if (mPending) {
                mPending = false;
                speakFrom(mProgress);
            }
        });
        mTts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                if (mSpeaking) {
                    sendProgress(mChunkStart);
                }
            }

            @Override
            public void onRangeStart(String utteranceId, int start, int end, int frame) {
                if (mSpeaking) {
                    sendProgress(mChunkStart + start);
                }
            }

            @Override
            public void onDone(String utteranceId) {
                synchronized (TtsUtil.this) {
                    if (!mSpeaking || mText == null) {
                        return;
                    }
                    int next = mChunkStart + mChunkLength;
                    if (next >= mText.length()) {
                        mSpeaking = false;
                        sendProgress(mText.length());
                    } else {
                        speakFrom(next);
                    }
                }
            }

            @Override
            public void onError(String utteranceId) {
                // The reading ends where it failed; the screen goes back to its play button.
                mSpeaking = false;
                if (mText != null) {
                    sendProgress(mText.length());
                }
            }
        });
    }

    /** The voice of the next readings: its pitch and speech rate (1.0 normal). */
    public void setVoice(float pitch, float speechRate) {
        mTts.setPitch(pitch);
        mTts.setSpeechRate(speechRate);
    }

    /** Reads text from its start, replacing any reading in progress. */
    public void speak(String text) {
        mText = text == null ? "" : text;
        mProgress = 0;
        mPaused = false;
        speakFrom(0);
    }

    public synchronized void pause() {
        if (!mSpeaking) {
            return;
        }
        mSpeaking = false;
        mPaused = true;
        mPending = false;
        mTts.stop();
    }

    public void resume() {
        if (!mPaused || mText == null) {
            return;
        }
        mPaused = false;
        speakFrom(mProgress);
    }

    public synchronized void stop() {
        mSpeaking = false;
        mPaused = false;
        mPending = false;
        mText = null;
        mProgress = 0;
        mTts.stop();
    }

    /** Releases the engine; the object is not used afterwards. */
    public void clear() {
        stop();
        mTts.shutdown();
    }

    private void speakFrom(int offset) {
        mProgress = offset;
        mSpeaking = true;
        if (offset >= mText.length()) {
            mSpeaking = false;
            sendProgress(mText.length());
            return;
        }
        // The engine takes at most getMaxSpeechInputLength() characters per utterance.
        int end = Math.min(mText.length(), offset + TextToSpeech.getMaxSpeechInputLength());
        mChunkStart = offset;
        mChunkLength = end - offset;
        if (mTts.speak(mText.substring(offset, end), TextToSpeech.QUEUE_FLUSH, new Bundle(), UTTERANCE_ID)
                != TextToSpeech.SUCCESS) {
            mPending = true;
        }
    }

    private void sendProgress(int offset) {
        mProgress = offset;
        mHandler.obtainMessage(MSG_PROGRESS, offset, 0).sendToTarget();
    }
}
