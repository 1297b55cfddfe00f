package com.baidu.rp.lib.http2;

import java.util.List;

/**
 * 网络请求返回response模板.
 *
 * @param <T>
 */
public class HttpResponse<T> {

    //    解析data的类型.
    public T data;
    //    解析list的类型
    public List<T> list;
    //错误码
    public int error;

    //错误信息
    public String msg;
}
