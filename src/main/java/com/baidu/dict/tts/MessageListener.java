/*
 * Receives speech synthesis and playback callbacks and turns each start, finish and error event
 * into a log line tagged with the utterance id. The start, finish and error callbacks go through
 * sendMessage(String, boolean), which picks error or info level. The progress and audio-data
 * callbacks are left empty, so synthesized bytes are neither logged nor kept.
 */
package com.baidu.dict.tts;

import android.util.Log;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;

/**
 * 合成监听器，把各回调信息输出到日志
 *
 */
public class MessageListener implements MainHandlerConstant, SpeechSynthesizerListener {
    public static final String TAG = "MessageListener";

    public MessageListener() {
    }

    /**
     * 播放开始，每句播放开始都会回调
     *
     * @param utteranceId
     */
    @Override
    public void onSpeechStart(String utteranceId) {
        sendMessage("播放开始回调, 序列号:" + utteranceId);
    }

    /**
     * 播放进度回调接口，分多次回调
     *
     * @param utteranceId
     * @param progress    文本播放进度
     */
    @Override
    public void onSpeechProgressChanged(String utteranceId, int progress) {
    }

    /**
     * 播放结束，每句播放结束都会回调
     *
     * @param utteranceId
     */
    @Override
    public void onSpeechFinish(String utteranceId) {
        sendMessage("播放结束回调, 序列号:" + utteranceId);
    }

    /**
     * 当合成或者播放过程中出错时回调此接口
     *
     * @param utteranceId
     * @param error       包含错误码和错误信息
     */
    @Override
    public void onError(String utteranceId, SpeechError error) {
        // The description and code fields are read directly, so a null error would throw
        // NullPointerException here.
        sendErrorMessage("错误发生：" + error.description + "，错误编码："
                + error.code + "，序列号:" + utteranceId);
    }

    /**
     * 合成正常结束，每句合成正常结束都会回调
     *
     * @param utteranceId
     */
    @Override
    public void onSynthesizeFinish(String utteranceId) {
        sendMessage("合成结束回调, 序列号:" + utteranceId);
    }

    /**
     * 合成开始回调
     *
     * @param utteranceId
     */
    @Override
    public void onSynthesizeStart(String utteranceId) {
        sendMessage("准备开始合成,序列号:" + utteranceId);
    }

    /**
     * 合成数据和进度的回调接口，分多次回调
     *
     * @param utteranceId
     * @param data        合成的音频数据
     * @param progress    文本按字符切分的进度
     */
    @Override
    public void onSynthesizeDataArrived(String utteranceId, byte[] data,
                                        int progress) {

    }

    private void sendMessage(String message) {
        sendMessage(message, false);
    }

    /**
     * Output goes only to the Android log under TAG: error level through Log.e when isError is
     * true, info level through Log.i otherwise.
     */
    public void sendMessage(String message, boolean isError) {
        if (isError) {
            Log.e(TAG,message);
        } else {
            Log.i(TAG,message);
        }
    }

    private void sendErrorMessage(String message) {
        sendMessage(message, true);
    }

}
