/*
 * Holds parsed data plus error number, error text and info; errNo defaults to -1.
 */
package com.baidu.rp.lib.http2;

public class DataWrapper<D> {
    public D data;
    public int errNo;
    public String errStr;
    public String info;

    public DataWrapper() {
        this.errNo = -1;
        this.errStr = "";
        this.info = "";
    }
}
