/*
 * Handles the hot-search request made in onCreate. A non-empty body whose errno is 0 or missing,
 * with a non-empty data object, passes data.searchsug to showHotSearch, which rebuilds both
 * hot-search containers and ignores a null array. Any other reply, a parse error or a failure
 * leaves whatever showHotSearch drew before, such as the cached list loaded in onCreate.
 */
package com.baidu.dict.activity;

import android.text.TextUtils;

import com.baidu.rp.lib.http.HttpResponseHandler;
import com.baidu.rp.lib.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

class SearchActivity$7 extends HttpResponseHandler {
    final SearchActivity this$0;

    SearchActivity$7(SearchActivity searchActivity) {
        this.this$0 = searchActivity;
    }

    @Override
    public final void onSuccess(int statusCode, Object response) {
        super.onSuccess(statusCode, (String) response);
        String responseString = (String) response;
        LogUtils.d(responseString);
        if (!TextUtils.isEmpty(responseString)) {
            try {
                JSONObject responseJson = new JSONObject(responseString);
                int errno = responseJson.optInt("errno");
                if (errno == 0) {
                    JSONObject dataJson = responseJson.optJSONObject("data");
                    if (dataJson != null && dataJson.length() > 0) {
                        this.this$0.showHotSearch(dataJson.optJSONArray("searchsug"));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onFailure(Throwable e, String s) {
        super.onFailure(e, s);
    }
}
