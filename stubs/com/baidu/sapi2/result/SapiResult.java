/*
 * Stand-in for the Baidu Passport (sapi2) sign-in SDK, which is not available here. It keeps one
 * local account on this device that the user signs in to and out of; no service is called and no
 * credentials are checked.
 */
package com.baidu.sapi2.result;

/** Outcome code and message of a Passport call. */
public class SapiResult {
    public static final int RESULT_CODE_SUCCESS = 0;

    private int resultCode = RESULT_CODE_SUCCESS;
    private String resultMsg = "";

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
