/*
 * Supplies cookie, device id, version, token and body-signature strings; ParamsBuilder implements
 * it for ParamsInterceptor.
 */
package com.baidu.kc.network;

public interface IParamsBuilder {
    String getCookie();


    String getDeviceId();

    String getVersionName();

    String getVersionCode();

    String getToken();

    String  getSign(String requestId, String body);

}
