/*
 * Empty interface declaring no methods, so implementing it requires nothing.
 */
package com.baidu.kc.network;

public interface APIService {}
