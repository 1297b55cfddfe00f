package com.baidu.dict.utils;

/**
 * 主要是错误页面的检测
 */
public interface ErrorPageChecker {

    /**
     * 网络错误检测
     * @return 是否网络错误
     */
    Boolean checkNetworkState();

    /**
     * 帐号错误检测
     * @return 是否帐号错误
     */
    Boolean checkSapiState();

    /**
     * 数据错误检测
     * @return 是否数据错误，数据为空也认为数据错误
     */
    Boolean checkDataState();

}
