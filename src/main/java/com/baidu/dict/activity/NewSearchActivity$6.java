/*
 * HTTP callback for the suggestion list of the query text it captures. In each parsed branch it
 * replaces the activity's sugList, refreshes sugAdapter, shows or hides searchSugLv depending on
 * isShowSugBgV, shows searchSugAlphaBgV and then clears isShowSugBgV. As a result, only the first
 * response after that flag is set can hide the list, while later responses keep it visible even
 * when empty. An empty body, bad JSON or a failure changes nothing.
 */
package com.baidu.dict.activity;

import android.text.TextUtils;
import android.view.View;

import com.baidu.rp.lib.http2.HttpStringCallback;
import com.baidu.rp.lib.util.L;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewSearchActivity$6 extends HttpStringCallback {
    public final NewSearchActivity this$0;
    /**
     * Copied into sugAdapter.query together with the list it produced, except on the errno error
     * path.
     */
    public final String val$text;

    public NewSearchActivity$6(NewSearchActivity activity, String text) {
        this.this$0 = activity;
        this.val$text = text;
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
            // On a nonzero errno the list is emptied, but sugAdapter.query keeps its previous
            // value.
            if (root.optInt("errno") != 0) {
                this.this$0.sugList = new JSONArray();
                this.this$0.sugAdapter.setDataList(this.this$0.sugList);
                if (this.this$0.isShowSugBgV) {
                    this.this$0.searchSugLv.setVisibility(View.GONE);
                } else {
                    this.this$0.searchSugLv.setVisibility(View.VISIBLE);
                }

                this.this$0.searchSugAlphaBgV.setVisibility(View.VISIBLE);
                this.this$0.isShowSugBgV = false;
                return;
            }

            JSONObject data = root.optJSONObject("data");
            if (data != null && data.length() > 0) {
                // This can be null when ret_array is absent; only the isShowSugBgV branch checks
                // for null before the adapter receives it.
                this.this$0.sugList = data.optJSONArray("ret_array");
                if (this.this$0.isShowSugBgV) {
                    // Example: with the flag true, a ret_array of 3 entries shows the list, while
                    // 0 entries or a missing array hides it.
                    if (this.this$0.sugList == null) {
                        this.this$0.searchSugLv.setVisibility(View.GONE);
                    } else if (this.this$0.sugList.length() > 0) {
                        this.this$0.searchSugLv.setVisibility(View.VISIBLE);
                    } else {
                        this.this$0.searchSugLv.setVisibility(View.GONE);
                    }
                } else {
                    this.this$0.searchSugLv.setVisibility(View.VISIBLE);
                }

                this.this$0.searchSugAlphaBgV.setVisibility(View.VISIBLE);
                this.this$0.sugAdapter.setDataList(this.this$0.sugList);
                this.this$0.sugAdapter.query = this.val$text;
                this.this$0.isShowSugBgV = false;
            } else {
                this.this$0.sugList = new JSONArray();
                if (this.this$0.isShowSugBgV) {
                    this.this$0.searchSugLv.setVisibility(View.GONE);
                } else {
                    this.this$0.searchSugLv.setVisibility(View.VISIBLE);
                }

                this.this$0.searchSugAlphaBgV.setVisibility(View.VISIBLE);
                this.this$0.sugAdapter.setDataList(this.this$0.sugList);
                this.this$0.sugAdapter.query = this.val$text;
                this.this$0.isShowSugBgV = false;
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
