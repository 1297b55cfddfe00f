/*
 * HTTP string callback that fills a DictItemFragment from a JSON reply. onFailure and every
 * rejected reply show the same error text. An accepted reply is stored through Persist.setHomeData
 * and then drives the fragment's word, poem and menu views and FeedAdvertising. Once parsing of
 * non-empty content starts, message 1 is posted to the fragment's mHandler after 200 ms on every
 * exit path.
 */
package com.baidu.dict.fragment;

import android.text.TextUtils;

import com.baidu.dict.data.model.FeedAdvertising;
import com.baidu.dict.utils.Persist;
import com.baidu.rp.lib.http2.HttpStringCallback;
import com.baidu.rp.lib.util.L;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DictItemFragment$2 extends HttpStringCallback {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public DictItemFragment dictItemFragment;

    public DictItemFragment$2(DictItemFragment fragment) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{fragment};
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        dictItemFragment = fragment;
    }

    @Override
    public void onFailure(Throwable throwable, String content) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(1048576, this, throwable, content) == null) {
            // super.onFailure runs first, then the error view is shown; both are skipped when $ic
            // returns a non-null result.
            super.onFailure(throwable, content);
            dictItemFragment.showErrorView("获取网络数据失败！");
        }
    }

    @Override
    public void onSuccess(int resultCode, String content) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeIL(1048578, this, resultCode, content) == null) {
            super.onSuccess(resultCode, content);
            L.d(content);
            // This return comes before the try, so for empty content the finally below does not
            // post the delayed handler message.
            if (TextUtils.isEmpty(content)) {
                dictItemFragment.showErrorView("获取网络数据失败！");
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(content);
                // A missing errno reads as 0 and passes. Any other value, for example 5, shows the
                // error view and returns, and the finally still posts message 1 after 200 ms.
                if (jsonObject.optInt("errno") != 0) {
                    dictItemFragment.showErrorView("获取网络数据失败！");
                    return;
                }
                JSONObject data = jsonObject.optJSONObject("data");
                if (data == null) {
                    dictItemFragment.showErrorView("获取网络数据失败！");
                    return;
                }
                JSONArray recWords = data.optJSONArray("rec_words");
                JSONArray recPoems = data.optJSONArray("rec_poems");
                JSONArray menus = data.optJSONArray("utils");
                // Either list alone is enough. With only rec_poems present, showWordDetail is
                // later called with null, and menus may also be null.
                if (recWords == null && recPoems == null) {
                    dictItemFragment.showErrorView("获取网络数据失败！");
                    return;
                } else if (this.dictItemFragment.getActivity() == null) {
                    return;
                } else {
                    // Only data that passed every check is stored, as the JSON text of the whole
                    // data object, and it is stored before the views update.
                    Persist.setHomeData(data.toString());
                    dictItemFragment.showWordDetail(recWords);
                    // Poems from this reply are shown only while the stored KEY_REC_POEMS_USER
                    // string is empty; a non-empty stored value skips them.
                    if (TextUtils.isEmpty(Persist.getString(Persist.Keys.KEY_REC_POEMS_USER))) {
                        dictItemFragment.showPeomItems(recPoems);
                    }
                    dictItemFragment.showMenu(menus);
                    dictItemFragment.hideErrorView();
                    JSONObject feedAdvertising = data.optJSONObject("feedAdvertising");
                    // init receives null when feedAdvertising is absent or is not an object, since
                    // optJSONObject returns null in both cases.
                    FeedAdvertising.getInstance().init(feedAdvertising);
                    return;
                }
            } catch (JSONException e) {
                dictItemFragment.showErrorView("获取网络数据失败！");
                e.printStackTrace();
            } finally {
                // Runs after the success return, after each early return inside the try and after
                // the JSONException path; exceptions other than JSONException still propagate once
                // it has run.
                dictItemFragment.mHandler.sendEmptyMessageDelayed(1, 200);
            }
        }
    }
}
