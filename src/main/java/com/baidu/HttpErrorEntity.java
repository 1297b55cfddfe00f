/*
 * Carries an error code, an error message and a cause.
 */
package com.baidu;

import android.text.TextUtils;

public class HttpErrorEntity {
    public int errNo;
    public String errMsg;
    public Throwable e;

    public Throwable getE() {
        return this.e;
    }

    public void setE(Throwable e) {
        this.e = e;
    }

    public int getErrNo() {
        return this.errNo;
    }

    public String getErrMsg() {
        // With no message text set but a cause present, the cause's message is returned instead,
        // so an error built from an exception alone still reports text.
        if (TextUtils.isEmpty(this.errMsg) && this.e != null) {
            return this.e.getMessage();
        }
        return this.errMsg;
    }

    public void setErrNo(int mErrNo) {
        this.errNo = mErrNo;
    }

    public void setErrMsg(String mErrMsg) {
        this.errMsg = mErrMsg;
    }
}
