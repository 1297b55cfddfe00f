package com.baidu.dict.speech;

/**
 * Recognition states. StatusRecogListener keeps the current one, and MessageStatusRecogListener
 * sends it as Message.what to the screens (VoiceRecogView, PoemReciteCardActivity), which show
 * text of STATUS_PARTIAL_RESULT, act on the text of STATUS_FINISHED and fall back to STATUS_NONE
 * after STATUS_ERROR.
 */
public interface IStatus {
    int STATUS_NONE = 2;
    int STATUS_READY = 3;
    int STATUS_SPEAKING = 4;
    int STATUS_RECOGNITION = 5;
    int STATUS_FINISHED = 6;
    int STATUS_PARTIAL_RESULT = 7;
    int STATUS_ERROR = 8;
}
