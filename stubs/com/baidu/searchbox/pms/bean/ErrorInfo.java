// Stand-in for the searchbox package-management SDK (PMS, com.baidu.searchbox.pms, not served): the error of a request.
package com.baidu.searchbox.pms.bean;

public class ErrorInfo {
    public int code;
    public String errorMsg;

    public ErrorInfo(int code, String errorMsg) {
        this.code = code;
        this.errorMsg = errorMsg;
    }
}
