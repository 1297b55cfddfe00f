// Stand-in for Baidu's common-parameter SDK (com.baidu.common.param, not served): what the host
// supplies for the common request parameters.
package com.baidu.common.param;

public interface ICommonParamContext {
    String getFrom();

    String getCfrom();

    String getZid();

    String getDeviceId();

    String getBDVCInfo();

    String getSid();

    String getC3Aid();

    String getSchemeHeader();

    String processUrlExternal(String url, boolean isExternal);
}
