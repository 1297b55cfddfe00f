/*
 * Tracks the stage of a recognition session in the public status field as recognizer callbacks
 * arrive: ready, then speaking, recognition once speech ends, partial result, finished on a final
 * result, finish or long finish, error on a failed finish, and none again on exit. Volume, audio,
 * NLU and offline-load callbacks leave it unchanged.
 */
package com.baidu.dict.speech;

/**
 * Keeps the state of the recognition session (IStatus) as the callbacks arrive; subclasses pass
 * it on.
 */
public class StatusRecogListener implements IRecogListener, IStatus {
    public int status = STATUS_NONE;

    @Override
    public void onAsrReady() {
        status = STATUS_READY;
    }

    @Override
    public void onAsrBegin() {
        status = STATUS_SPEAKING;
    }

    @Override
    public void onAsrEnd() {
        status = STATUS_RECOGNITION;
    }

    @Override
    public void onAsrPartialResult(String[] results, RecogResult recogResult) {
        status = STATUS_PARTIAL_RESULT;
    }

    @Override
    public void onAsrOnlineNluResult(String nluResult) {
    }

    @Override
    public void onAsrFinalResult(String[] results, RecogResult recogResult) {
        status = STATUS_FINISHED;
    }

    @Override
    public void onAsrFinish(RecogResult recogResult) {
        status = STATUS_FINISHED;
    }

    @Override
    public void onAsrFinishError(int errorCode, int subErrorCode, String descMessage, String descErrorCode, RecogResult recogResult) {
        // The error stage stays until onAsrExit resets it to none or a new session's onAsrReady
        // moves it on.
        status = STATUS_ERROR;
    }

    @Override
    public void onAsrLongFinish() {
        status = STATUS_FINISHED;
    }

    @Override
    public void onAsrVolume(int volumePercent, int volume) {
    }

    @Override
    public void onAsrAudio(byte[] data, int offset, int length) {
    }

    @Override
    public void onAsrExit() {
        status = STATUS_NONE;
    }

    @Override
    public void onOfflineLoaded() {
    }

    @Override
    public void onOfflineUnLoaded() {
    }
}
