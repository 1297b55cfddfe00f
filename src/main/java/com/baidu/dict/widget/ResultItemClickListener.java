/*
 * Turns a tap on a whole result row into a JSON request for the host's
 * OcrResultView.OnItemClickListener. The row's element decides the request. Scan rows ask for a
 * query with search_query, dictionary rows (is_baike 0) ask for a detail page of the first
 * ret_array name, and other rows ask for a Baike page by baike_url. A router value is copied when
 * present.
 */
package com.baidu.dict.widget;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.kc.statistics.internal.ViewClickAspect;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * OCR识别结果点击监听
 */

public class ResultItemClickListener implements AdapterView.OnItemClickListener {

    public final OcrResultView resultView;

    public ResultItemClickListener(final OcrResultView view) {
        resultView = view;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // The tap is reported to the statistics aspect even when it is then ignored.
        ViewClickAspect.aspectOf().onClickView(view);
        // Positions at or past the data length are the footer: with three results the footer sits
        // at position 3 and is ignored.
        if (position >= resultView.dataArray.length()) {
            return;
        }
        // Nothing is built when no host listener is set.
        if (resultView.getOnItemClickListener() != null) {
            JSONObject jsonObject;
            jsonObject = resultView.dataArray.optJSONObject(position);
            JSONObject json = new JSONObject();
            try {
                if (jsonObject.has("type") && "scan".equals(jsonObject.optString("type"))) {
                    json.put("type", "query");
                    json.put("word", jsonObject.optString("search_query"));
                } else if (jsonObject.optInt("is_baike", 0) == 0) {
                    // Needs ret_array with a first object that holds a name array.
                    JSONObject jo = resultView.dataArray.optJSONObject(position).optJSONArray("ret_array").optJSONObject(0);
                    json.put("type", "detail");
                    json.put("word", jo.optJSONArray("name").optString(0));
                } else {
                    json.put("type", "baike");
                    json.put("url", jsonObject.optString("baike_url"));
                }
                // router is added for every row kind when the element has it.
                if (jsonObject.has("router")) {
                    json.put("router", jsonObject.optString("router"));
                }
                if (null != resultView.getOnItemClickListener()) {
                    resultView.getOnItemClickListener().onItemClick(view, json, position);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
