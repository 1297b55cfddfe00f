/*
 * Parses the server's poem filter categories into the activity's mPoemCateList and then tells the
 * activity's handler that they are ready. The response is read as JSON, and a non-zero errno stops
 * processing. Each entry of data.ret_array becomes a PoemCateBean, and entries for which create
 * returns null are skipped. Failures are only passed on to the base class.
 */
package com.baidu.dict.activity;

import com.baidu.dict.data.model.PoemCateBean;
import com.baidu.rp.lib.http2.HttpStringCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PoemFilterCallback extends HttpStringCallback {

    private final PoemAudioActivity activity;

    public PoemFilterCallback(PoemAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, String response) {
        super.onSuccess(code, response);
        try {
            JSONObject object = new JSONObject(response);
            int error = object.optInt("errno");
            // A server error posts no message, so the filter panel stays closed while the list is
            // empty.
            if (error != 0) return;
            JSONObject data = object.optJSONObject("data");
            if (data != null) {
                JSONArray jsonArray = data.optJSONArray("ret_array");
                if (jsonArray != null && jsonArray.length() > 0) {
                    PoemCateBean cate;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        cate = PoemCateBean.create(jsonArray.optJSONObject(i));
                        if (cate == null) continue;
                        activity.mPoemCateList.add(cate);
                    }
                }
            }
            // The message is sent even when data or ret_array is missing, so the handler still
            // runs with an empty category list.
            activity.mHandler.sendEmptyMessage(PoemAudioActivity.MSG_POEM_FILTERS_SUCCESS);
        } catch (JSONException e) {
            // For malformed JSON the stack trace is printed and no message is sent.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable throwable, String response) {
        super.onFailure(throwable, response);
    }
}
