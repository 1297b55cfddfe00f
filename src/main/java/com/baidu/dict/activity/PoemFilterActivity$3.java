/*
 * Handles the server reply that carries the filter categories. If the body is non-empty, its errno
 * is 0 and it has a data object, the update time and the data are stored in Persist and the data
 * is put on the activity. The adapters are then rebuilt through loadLocalData, and the current tab
 * is reselected so the list shows the new adapter. Any other reply leaves the cached data and the
 * screen as they were, and failure and finish only pass on to the base callback.
 */
package com.baidu.dict.activity;

import android.text.TextUtils;

import com.baidu.dict.utils.Persist;
import com.baidu.rp.lib.http2.HttpStringCallback;
import com.baidu.rp.lib.util.L;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import org.json.JSONException;
import org.json.JSONObject;

public class PoemFilterActivity$3 extends HttpStringCallback {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PoemFilterActivity activity;

    public PoemFilterActivity$3(PoemFilterActivity poemFilterActivity) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{poemFilterActivity};
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int superFlag = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.activity = poemFilterActivity;
    }

    @Override // com.baidu.rp.lib.http2.HttpStringCallback
    public void onSuccess(int statusCode, String result) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeIL(1048579, this, statusCode, result) == null) {
            super.onSuccess(statusCode, result);
            L.d(result);
            if (!TextUtils.isEmpty(result)) {
                try {
                    JSONObject object = new JSONObject(result);
                    // optInt gives 0 when errno is missing, so a reply without errno is treated as
                    // a success.
                    if (object.optInt("errno") != 0) {
                        return;
                    }
                    JSONObject dataObject = object.optJSONObject("data");
                    if (dataObject == null) {
                        return;
                    }
                    Persist.set(PoemFilterActivity.LAST_FIILTER_UPDATE_TIME, dataObject.optString("updatetime"));
                    // This is set before loadLocalData runs, and loadLocalData only parses the
                    // Persist copy when mFilterData is null, so the fresh server data wins over
                    // the old cache.
                    this.activity.mFilterData = dataObject;
                    // The literal key here equals the activity's FILTER_DATA_KEY constant.
                    Persist.set("filter_data_key", this.activity.mFilterData.toString());
                    this.activity.loadLocalData();
                    PoemFilterActivity poemFilterActivity = this.activity;
                    // This call must follow loadLocalData because the tab's adapter has just been
                    // replaced. When no tab is selected yet, the author tab is used.
                    poemFilterActivity.changeTypeSelector(null, poemFilterActivity.currentSelectedView == null ? "author" : this.activity.currentSelectedView.getTag().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override // com.baidu.rp.lib.http2.HttpStringCallback
    public void onFinish() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048577, this) == null) {
            super.onFinish();
        }
    }

    @Override // com.baidu.rp.lib.http2.HttpStringCallback
    public void onFailure(Throwable error, String content) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(1048576, this, error, content) == null) {
            super.onFailure(error, content);
        }
    }
}
