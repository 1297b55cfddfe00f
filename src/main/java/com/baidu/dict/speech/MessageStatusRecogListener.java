/*
 * Forwards speech-recognition callbacks to an Android Handler as Messages, after the superclass
 * handles each one. Most callbacks post an empty string with the inherited status as what. Results
 * post the first recognized string, errors post a fixed retry prompt, and volume posts what 11
 * with both levels.
 */
package com.baidu.dict.speech;

import android.os.Handler;
import android.os.Message;

import com.baidu.rp.lib.util.L;

/**
 * 将识别回调转化为Handler中的信息
*/
public class MessageStatusRecogListener extends StatusRecogListener {
    public Handler handler;

    public MessageStatusRecogListener(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onAsrReady() {
        super.onAsrReady();
        sendStatus();
    }

    @Override
    public void onAsrBegin() {
        super.onAsrBegin();
        sendStatus();
    }

    @Override
    public void onAsrEnd() {
        super.onAsrEnd();
        sendStatus();
    }

    @Override
    public void onAsrPartialResult(String[] results, RecogResult recogResult) {
        // Only the first candidate is used; an empty array would throw here.
        String message = results[0];
        L.d(message);
        // This is sent before the super call, so what carries the status from before this
        // callback.
        sendMessage(message, status);
        super.onAsrPartialResult(results, recogResult);
    }

    @Override
    public void onAsrFinalResult(String[] results, RecogResult recogResult) {
        // The super call comes first here, so the status it sets is the one sent.
        super.onAsrFinalResult(results, recogResult);
        String message = results[0];
        L.d(message);
        sendMessage(message, status);
    }

    @Override
    public void onAsrFinishError(int errorCode, int subErrorCode, String descMessage, String descErrorCode, RecogResult recogResult) {
        super.onAsrFinishError(errorCode, subErrorCode, descMessage, descErrorCode, recogResult);
        String error = "识别错误, 错误码：" + errorCode + "," + subErrorCode;
        L.d(error + "；错误消息:" + descMessage+ "；描述信息：" + descErrorCode);
        sendMessage("亲，没有听清楚，请再说一遍...", status);
    }

    @Override
    public void onAsrOnlineNluResult(String nluResult) {
        super.onAsrOnlineNluResult(nluResult);
        // An empty NLU result posts nothing; a null one would throw.
        if (!nluResult.isEmpty()) {
            sendStatus();
        }
    }

    @Override
    public void onAsrFinish(RecogResult recogResult) {
        super.onAsrFinish(recogResult);
        sendStatus();
    }

    @Override
    public void onAsrLongFinish() {
        super.onAsrLongFinish();
        sendStatus();
    }

    @Override
    public void onOfflineLoaded() {
        // No super call here, so the status sent is whatever earlier callbacks left.
        sendStatus();
    }

    @Override
    public void onOfflineUnLoaded() {
        sendStatus();
    }

    @Override
    public void onAsrExit() {
        super.onAsrExit();
        sendStatus();
    }

    @Override
    public void onAsrVolume(int volumePercent, int volume) {
        super.onAsrVolume(volumePercent, volume);
        Message message = Message.obtain();
        // The arguments carry the percentage and raw volume, and obj stays null.
        message.what = 11;
        message.arg1 = volumePercent;
        message.arg2 = volume;
        handler.sendMessage(message);
    }

    private void sendStatus() {
        sendMessage("", status);
    }

    /**
     * Message.obtain takes a message from Android's pool instead of allocating a new one each
     * time.
     */
    private void sendMessage(String message, int what) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = message;
        handler.sendMessage(msg);
    }
}
