/*
 * Serves the showModal action. showModal hands the raw params string, the flag true and a fresh
 * ShowModalHandler to the inherited handleParseCommonParam, and returns whatever result that
 * produces.
 */
package com.baidu.swan.apps.api.module.interaction;

import android.util.Log;

import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.api.base.SwanBaseApi;
import com.baidu.swan.apps.api.result.SwanApiResult;

/**
 * Api for show modal alert dialog
 */
public class ModalApi extends SwanBaseApi {

    public static final String TAG = "Api-Modal";

    public static final String ACTION_SHOW_MODAL = "showModal";
    /**
     * The action name with a swanAPI/ prefix, giving swanAPI/showModal.
     */
    public static final String WHITE_LIST_SHOW_MODAL = "swanAPI/" + ACTION_SHOW_MODAL;

    public ModalApi(ISwanApiContext context) {
        super(context);
    }

    public SwanApiResult showModal(String params) {
        if (DEBUG) {
            Log.d(TAG, "start show modal");
        }
        return handleParseCommonParam(params, true, new ShowModalHandler(this));
    }

}
