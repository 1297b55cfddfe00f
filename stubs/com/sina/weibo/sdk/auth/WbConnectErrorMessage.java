// Stand-in for the Sina Weibo share SDK (com.sina.weibo.sdk, not served): no Weibo client or
// open platform here; the error an authorization fails with.
package com.sina.weibo.sdk.auth;

public class WbConnectErrorMessage {
    private String errorCode;
    private String errorMessage;

    public WbConnectErrorMessage() {
    }

    public WbConnectErrorMessage(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
