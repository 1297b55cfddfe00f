/*
 * HTTP callback that parses a hot-search response and passes its data.searchsug array to the
 * activity's showHotSearch. An empty body, a nonzero errno, a missing or empty data object, or
 * malformed JSON all leave the screen untouched; a failure only defers to the base class.
 */
package com.baidu.dict.activity;

import android.text.TextUtils;

import com.baidu.rp.lib.http2.HttpStringCallback;
import com.baidu.rp.lib.util.L;

import org.json.JSONException;
import org.json.JSONObject;

public class NewSearchActivity$4 extends HttpStringCallback {
    public final NewSearchActivity this$0;
    public NewSearchActivity$4(NewSearchActivity activity) {
        this.this$0 = activity;
    }
    @Override
    public void onSuccess(int code, String response) {
        super.onSuccess(code, response);
        L.d(response);
        if (TextUtils.isEmpty(response)) {
            return;
        }
        try {
            JSONObject root = new JSONObject(response);
            // optInt returns 0 when errno is absent, so a body without errno counts as success.
            if (root.optInt("errno") != 0) {
                return;
            }
            JSONObject data = root.optJSONObject("data");
            if (data != null && data.length() > 0) {
                // optJSONArray yields null if searchsug is missing or not an array, and that null
                // is passed on unchanged.
                this.this$0.showHotSearch(data.optJSONArray("searchsug"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable error, String message) {
        super.onFailure(error, message);
    }
}
