/*
 * Requests one page of daily word recommendations from the backend and hands either an
 * EverydayRecommendationBean or a failure message to an IHandlerListener. The POST carries the
 * HttpManager base parameters plus the page number. The reply is unwrapped by CustomParser and
 * then converted by EverydayRecommendationParser. Success requires status 200, a parsed envelope
 * and errno 0, and every other path reports failure with the same failure message type.
 */
package com.baidu.dict.component.http;

import android.content.Context;

import com.baidu.dict.DictApp;
import com.baidu.dict.component.handler.EMsgType;
import com.baidu.dict.component.handler.IHandlerListener;
import com.baidu.dict.data.model.EverydayRecommendationBean;
import com.baidu.dict.data.parser.CustomParser;
import com.baidu.dict.data.parser.EverydayRecommendationParser;
import com.baidu.dict.network.HttpManager;
import com.baidu.rp.lib.http2.HttpStringCallback;
import com.baidu.rp.lib.http2.RequestParams;

public class EverydayRecommendationComponent {
    /**
     * The page number is sent as its decimal string; for example, 2 becomes "2". The listener
     * is not named handler: the callback's inherited handler field would hide it.
     */
    public static void getEverydayRecommendation(final IHandlerListener listener, int pn) {
        String url = HttpManager.BASE_HOST + "dictapp/v2/operation_wordhistory";
        Context context = DictApp.instance;
        RequestParams requestParams = HttpManager.createBaseRequestParams(context);
        requestParams.put("pn", pn + "");
        HttpManager.getHttpClientInstance().post(url, requestParams, new HttpStringCallback() {

            @Override
            public void onSuccess(int statusCode, String content) {
                super.onSuccess(statusCode, content);

                if (statusCode == 200) {
                    CustomParser.ResponseObject responseObject =
                            CustomParser.parse(content);

                    // An unparsable body gives a null envelope, which is handled like a nonzero
                    // errno: the raw response text goes to onFailure.
                    if (responseObject != null && responseObject.getErrno() == 0) {
                        EverydayRecommendationBean data =
                                EverydayRecommendationParser.parserEverydayRecommendation(responseObject.getData());
                        listener.onSuccess(data, EMsgType.GET_EVERYDAY_RECOMMENTATION_LIST_SUCCESS);
                    } else {
                        listener.onFailure(content, EMsgType.GET_EVERYDAY_RECOMMENTATION_LIST_FAILED);
                    }
                } else {
                    listener.onFailure(content, EMsgType.GET_EVERYDAY_RECOMMENTATION_LIST_FAILED);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                // When the body is absent, the message type's name is sent instead, so the
                // listener never receives a null message.
                String errorMsg = (content == null) ? "GET_EVERYDAY_RECOMMENTATION_LIST_FAILED" :
                        content;
                listener.onFailure(errorMsg, EMsgType.GET_EVERYDAY_RECOMMENTATION_LIST_FAILED);
            }
        });
    }
}
