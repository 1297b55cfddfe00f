/*
 * Receives the response to the sync request and hands a successful body to
 * DictDataManager.parserData; failure and finish defer to the base class.
 */
package com.baidu.dict.data;

import com.baidu.rp.lib.http2.HttpStringCallback;
import com.baidu.rp.lib.util.L;

public class SyncCallback extends HttpStringCallback {

    private final DictDataManager owner;

    public SyncCallback(DictDataManager owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Throwable throwable, String errData) {
        super.onFailure(throwable, errData);
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, String response) {
        L.d(response);
        // statusCode is not checked here; parserData judges the body by its errno field.
        owner.parserData(response);
    }
}
