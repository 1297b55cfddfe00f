package com.baidu.kc.network;

/**
 * A failed API call: the server's error code (or a local one such as NETWORK_ERROR) and its text.
 * Unchecked, so ResponseTransform can throw it from inside an Rx map.
 */
public class ApiException extends RuntimeException {
    public final int errorCode;
    private final ErrorCode localErrorCode;

    public ApiException(ErrorCode code) {
        this(code, code.getErrorInfo());
    }

    public ApiException(ErrorCode code, String message) {
        super(message);
        this.localErrorCode = code;
        this.errorCode = code.getErrorNo();
    }

    public ErrorCode getLocalErrorCode() {
        return localErrorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
