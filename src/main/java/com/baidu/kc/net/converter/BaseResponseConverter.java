/*
 * Common supertype for the response converters that a ResponseConverter annotation can name on a
 * method.
 */
package com.baidu.kc.net.converter;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public abstract class BaseResponseConverter<T> implements Converter<ResponseBody, T> {
}
