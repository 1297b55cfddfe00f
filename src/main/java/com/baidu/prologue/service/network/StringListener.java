package com.baidu.prologue.service.network;

/**
 * 当使用 string 接收返回数据时使用
 */
public interface StringListener extends ResponseListener<String> {
}
