/*
 * Handles the server's answer to a text search for val$question. Both outcomes first save the
 * question to history, hide hot searches and suggestions, show the category header and set
 * showingResult. On success the JSON is parsed: an error code, missing data or a zero count shows
 * the no-result view; exactly one result in the flat shape opens its detail fragment through
 * showResultDetail; anything else fills the multi-word list and prepares share content from the
 * input and the result names.
 */
package com.baidu.dict.activity;

import android.text.TextUtils;

import com.baidu.dict.R;
import com.baidu.dict.adapter.WordMultResultAdapter;
import com.baidu.rp.lib.http.HttpResponseHandler;
import com.baidu.rp.lib.utils.BitmapUtils;
import com.baidu.rp.lib.utils.LogUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SearchActivity$10 extends HttpResponseHandler {
    final SearchActivity this$0;
    final String val$question;

    SearchActivity$10(SearchActivity searchActivity, String str) {
        this.this$0 = searchActivity;
        this.val$question = str;
    }

    @Override
    public final void onSuccess(int statusCode, Object response) {
        // attrs stays null unless the single result carries a search_attr array; showResultDetail
        // accepts null.
        List<String> attrs = null;
        super.onSuccess(statusCode, (String) response);
        String responseString = (String) response;
        LogUtils.d(responseString);
        // History is saved before the body is checked, so even an empty or malformed reply records
        // the question.
        this.this$0.saveSearchHistory(this.val$question);
        this.this$0.hotSearchHorLayout.setVisibility(8);
        this.this$0.hotSearchVerLayout.setVisibility(8);
        this.this$0.loadingErrorLayout.setVisibility(8);
        this.this$0.noResultLayout.setVisibility(8);
        this.this$0.noSearchResultLayoutFeedback.setVisibility(8);
        // From here on, focus changes and text edits treat the screen as showing a result.
        this.this$0.showingResult = true;
        this.this$0.multiWordsCategoryView.setVisibility(0);
        // The fragment container is hidden by default; only the single-result path shows it again,
        // through showResultDetail.
        this.this$0.containerMain.setVisibility(8);
        this.this$0.multiWordsResultSv.setVisibility(8);
        this.this$0.searchSugLv.setVisibility(8);
        this.this$0.searchSugAlphaBg.setVisibility(8);
        // An empty body stops here, leaving every result view hidden.
        if (!TextUtils.isEmpty(responseString)) {
            try {
                JSONObject resultJson = new JSONObject(responseString);
                // optInt reads a missing errno as 0, so such a reply counts as success.
                int errno = resultJson.optInt("errno");
                if (errno == 0) {
                    JSONObject data = resultJson.optJSONObject("data");
                    if (data == null) {
                        this.this$0.showNoResult();
                    } else {
                        JSONArray excel = new JSONArray();
                        JSONArray normal = new JSONArray();
                        JSONArray steadyResult = new JSONArray();
                        Integer rusultNum = 0;
                        // Two reply shapes are accepted: split, with excel_ret and normal_ret
                        // objects each holding ret_num and ret_array, or flat, with ret_array and
                        // ret_num directly in data. In the split shape the counts add, e.g.
                        // ret_num 2 and 3 give 5, which takes the list path.
                        if (data.has("excel_ret") || data.has("normal_ret")) {
                            JSONObject excelJsonArray = data.optJSONObject("excel_ret");
                            if (excelJsonArray != null) {
                                rusultNum += excelJsonArray.optInt("ret_num");
                                // optJSONArray returns null when ret_array is absent, replacing
                                // the empty default; the list loops below check for null.
                                excel = excelJsonArray.optJSONArray("ret_array");
                            }
                            JSONObject normalJsonArray = data.optJSONObject("normal_ret");
                            if (normalJsonArray != null) {
                                rusultNum += normalJsonArray.optInt("ret_num");
                                normal = normalJsonArray.optJSONArray("ret_array");
                            }
                        } else {
                            // Only the flat shape fills steadyResult, and its entries are also
                            // listed through excel.
                            steadyResult = data.optJSONArray("ret_array");
                            excel = steadyResult;
                            rusultNum = Integer.valueOf(data.optInt("ret_num"));
                        }
                        // A zero total, which includes a missing ret_num, means no result.
                        if (rusultNum.intValue() == 0) {
                            LogUtils.d("no result");
                            this.this$0.showNoResult();
                        } else if (rusultNum.intValue() == 1 && steadyResult.length() > 0) {
                            JSONObject obj = steadyResult.optJSONObject(0);
                            JSONArray attrJsonArray = obj.optJSONArray("search_attr");
                            if (attrJsonArray != null) {
                                attrs = new ArrayList<>();
                                for (int i = 0; i < attrJsonArray.length(); i++) {
                                    attrs.add(attrJsonArray.optString(i));
                                }
                            }
                            JSONArray nameArray = obj.optJSONArray("name");
                            // Only the first name entry is used; a one-character name selects the
                            // character detail fragment.
                            this.this$0.showResultDetail(nameArray.optString(0), attrs);
                        } else {
                            // List path: the share view is shown, names from excel entries go to
                            // words and names from normal entries to categoryWords.
                            this.this$0.shareFeedBackView.setVisibility(0);
                            this.this$0.searchSugLv.setVisibility(8);
                            this.this$0.searchSugAlphaBg.setVisibility(8);
                            List<String> words = new ArrayList<>();
                            List<String> categoryWords = new ArrayList<>();
                            String shareWords = "";
                            if (excel != null) {
                                for (int i2 = 0; i2 < excel.length(); i2++) {
                                    JSONObject jsonObject = excel.getJSONObject(i2);
                                    JSONArray wordArray = jsonObject.optJSONArray("name");
                                    words.add(wordArray.optString(0));
                                    // Names are appended, each with a separator, while the text is
                                    // shorter than 140 characters, so the cap can be passed by one
                                    // name: at length 138 a 5-character name still joins, giving
                                    // 144.
                                    if (shareWords.length() < 140) {
                                        shareWords = shareWords + wordArray.optString(0) + "、";
                                    }
                                }
                            }
                            if (normal != null) {
                                for (int i3 = 0; i3 < normal.length(); i3++) {
                                    JSONObject jsonObject2 = normal.getJSONObject(i3);
                                    JSONArray wordArray2 = jsonObject2.optJSONArray("name");
                                    categoryWords.add(wordArray2.optString(0));
                                    if (shareWords.length() < 140) {
                                        shareWords = shareWords + wordArray2.optString(0) + "、";
                                    }
                                }
                            }
                            // Each list result gets a new adapter, replacing any earlier one.
                            this.this$0.multiWordsAdapter = new WordMultResultAdapter(this.this$0, words, categoryWords);
                            this.this$0.multiWordsLv.setAdapter(this.this$0.multiWordsAdapter);
                            this.this$0.multiWordsTv.setText(this.this$0.searchInputEt.getText().toString());
                            this.this$0.multiWordsResultSv.setVisibility(0);
                            JSONObject shareInfo = new JSONObject();
                            shareInfo.put("title", this.this$0.searchInputEt.getText().toString());
                            // The share URL is a fixed prefix plus the UTF-8 URL-encoded input;
                            // UTF-8 is a charset every Java platform must support.
                            shareInfo.put("url", "http://hanyu.baidu.com/s?wd=" + URLEncoder.encode(this.this$0.searchInputEt.getText().toString(), "UTF-8"));
                            shareInfo.put("text", shareWords);
                            // Clears any CharacterInfo entity left by an earlier detail result
                            // (set in SearchActivity$14) before the JSON share content is applied.
                            this.this$0.shareFeedBackView.setShareEntity(null);
                            this.this$0.shareFeedBackView.setShareContent(shareInfo);
                            // The app icon is turned into a bitmap to serve as the share image.
                            this.this$0.shareFeedBackView.setShareBitmap(BitmapUtils.drawableToBitmap(this.this$0.getResources().getDrawable(R.drawable.ic_launcher)));
                        }
                    }
                } else {
                    this.this$0.showNoResult();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e3) {
                e3.printStackTrace();
            }
        }
    }

    /**
     * Failure also saves history and marks a result as showing, but reveals the multi-word result
     * area without new data and re-enables the input one second later through SearchActivity$11.
     */
    @Override
    public final void onFailure(Throwable e, String s) {
        super.onFailure(e, s);
        this.this$0.saveSearchHistory(this.val$question);
        this.this$0.hotSearchHorLayout.setVisibility(8);
        this.this$0.hotSearchVerLayout.setVisibility(8);
        this.this$0.multiWordsCategoryView.setVisibility(0);
        this.this$0.containerMain.setVisibility(8);
        this.this$0.multiWordsResultSv.setVisibility(0);
        this.this$0.searchSugLv.setVisibility(8);
        this.this$0.searchSugAlphaBg.setVisibility(8);
        this.this$0.searchInputEt.postDelayed(new SearchActivity$11(this.this$0), 1000);
        this.this$0.showingResult = true;
    }
}
