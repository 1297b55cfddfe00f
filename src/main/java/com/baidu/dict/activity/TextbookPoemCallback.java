/*
 * Parses the poem list for a category and grade, puts it directly into the activity's adapter and
 * header, and then posts MSG_TEXTBOOK_POEMS_SUCCESS to its handler. An empty body, a non-zero
 * errno or malformed JSON ends the call with no message and no change. A missing or empty
 * ret_array leaves the current list on screen but still sends the message.
 */
package com.baidu.dict.activity;

import android.text.TextUtils;

import com.baidu.dict.data.model.TextbookPoemBean;
import com.baidu.rp.lib.http2.HttpStringCallback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TextbookPoemCallback extends HttpStringCallback {

    private final PoemAudioActivity activity;

    public TextbookPoemCallback(PoemAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, String response) {
        super.onSuccess(code, response);
        if (TextUtils.isEmpty(response)) return;

        try {
            JSONObject object = new JSONObject(response);
            int error = object.optInt("errno");
            if (error != 0) return;
            JSONObject data = object.optJSONObject("data");
            if (data != null) {
                JSONArray jsonArray = data.optJSONArray("ret_array");
                if (jsonArray != null && jsonArray.length() > 0) {
                    // A fresh list replaces the adapter's list. Entries for which create returns
                    // null are dropped, so a ret_array of 5 entries with one unparsable entry
                    // gives 4 rows and a header count of 4.
                    ArrayList<TextbookPoemBean> list = new ArrayList<>();
                    TextbookPoemBean reciteBean;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        reciteBean = TextbookPoemBean.create(jsonArray.optJSONObject(i));
                        if (reciteBean == null) continue;
                        list.add(reciteBean);
                    }
                    activity.mAudioAdapter.setData(list);
                    activity.updateHeaderView(list.size());
                }
            }
            activity.mHandler.sendEmptyMessage(PoemAudioActivity.MSG_TEXTBOOK_POEMS_SUCCESS);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable throwable, String response) {
        super.onFailure(throwable, response);
    }
}
