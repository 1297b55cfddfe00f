package com.baidu.dict.network;

import com.baidu.rp.lib.http2.HttpJSONCallback;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.util.Map;

import org.json.JSONObject;

/**
 * Callback of the old API ({errno, data}): an answer with errno 0 goes to onDataSuccess with its
 * "data" object; any other errno, and a failed request, to onFailure.
 */
public abstract class MyAsyncHttpResponseHandler extends HttpJSONCallback {

    public abstract void onDataSuccess(int statusCode, Header[] headers, JSONObject response, JSONObject data);

    @Override
    public void onSuccess(int statusCode, JSONObject response, Map<String, String> headers) {
        int errno = response.optInt("errno", -1);
        if (errno != 0) {
            onFailure(new IllegalStateException("errno " + errno), response.toString());
            return;
        }
        Header[] headerArray = new Header[headers.size()];
        int i = 0;
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            headerArray[i++] = new BasicHeader(entry.getKey(), entry.getValue());
        }
        onDataSuccess(statusCode, headerArray, response, response.optJSONObject("data"));
    }
}
