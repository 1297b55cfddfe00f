/*
 * Handles suggestion replies requested by loadSuggestions. Each handled reply empties sugData in
 * place, refills it from the data array's "q" strings when errno is 0, pushes it to sugAdapter and
 * shows the backdrop. The list view stays visible unless the result is empty and hideSugWhenEmpty
 * is set; every handled path resets that flag, so it affects one reply.
 */
package com.baidu.dict.activity;

import android.text.TextUtils;

import com.baidu.rp.lib.http.HttpResponseHandler;
import com.baidu.rp.lib.utils.LogUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SearchActivity$9 extends HttpResponseHandler {
    final SearchActivity this$0;

    SearchActivity$9(SearchActivity searchActivity) {
        this.this$0 = searchActivity;
    }

    @Override
    public final void onSuccess(int statusCode, Object response) {
        super.onSuccess(statusCode, (String) response);
        String responseString = (String) response;
        LogUtils.d(responseString);
        if (!TextUtils.isEmpty(responseString)) {
            // A null sugData, possible after an offline database lookup in loadSuggestions, skips
            // the whole reply.
            List<String> tmpList = this.this$0.sugData;
            try {
                if (tmpList != null) {
                    JSONObject responseJson = new JSONObject(responseString);
                    int errno = responseJson.optInt("errno");
                    // An error code is shown as an empty suggestion list, not as an error.
                    if (errno != 0) {
                        this.this$0.sugData.clear();
                        this.this$0.sugAdapter.setData(this.this$0.sugData);
                        if (this.this$0.hideSugWhenEmpty) {
                            this.this$0.searchSugLv.setVisibility(8);
                        } else {
                            this.this$0.searchSugLv.setVisibility(0);
                        }
                        this.this$0.searchSugAlphaBg.setVisibility(0);
                        this.this$0.hideSugWhenEmpty = false;
                    } else {
                        JSONArray sugJsonArray = responseJson.optJSONArray("data");
                        this.this$0.sugData.clear();
                        if (sugJsonArray != null && sugJsonArray.length() > 0) {
                            for (int i = 0; i < sugJsonArray.length(); i++) {
                                // Each entry is read as an object and its q string appended;
                                // [{"q":"ab"},{"q":"abc"}] gives two rows.
                                this.this$0.sugData.add(sugJsonArray.optJSONObject(i).optString("q"));
                            }
                            // sugData has entries at this point, so the list becomes visible.
                            if (this.this$0.hideSugWhenEmpty && (this.this$0.sugData == null || this.this$0.sugData.size() <= 0)) {
                                this.this$0.searchSugLv.setVisibility(8);
                            } else {
                                this.this$0.searchSugLv.setVisibility(0);
                            }
                            this.this$0.searchSugAlphaBg.setVisibility(0);
                            this.this$0.sugAdapter.setData(this.this$0.sugData);
                            this.this$0.hideSugWhenEmpty = false;
                        } else if (this.this$0.hideSugWhenEmpty) {
                            this.this$0.searchSugLv.setVisibility(8);
                            this.this$0.searchSugAlphaBg.setVisibility(0);
                            this.this$0.sugAdapter.setData(this.this$0.sugData);
                            this.this$0.hideSugWhenEmpty = false;
                        } else {
                            this.this$0.searchSugLv.setVisibility(0);
                            this.this$0.searchSugAlphaBg.setVisibility(0);
                            this.this$0.sugAdapter.setData(this.this$0.sugData);
                            this.this$0.hideSugWhenEmpty = false;
                        }
                    }
                }
            } catch (JSONException e) {
                // Only the JSONObject constructor throws here, before anything changes, so a
                // malformed body leaves the list untouched.
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onFailure(Throwable e, String s) {
        super.onFailure(e, s);
    }
}
