/*
 * Fixes the type parameter of AsyncHttpResponseHandler to String and adds no members.
 */
package com.baidu.rp.lib.http;

public class StringHttpResponseHandler extends AsyncHttpResponseHandler<String> {

}
