/*
 * Fetches textbook poems and the poem filter options from the dictionary backend, and reports each
 * outcome to an IHandlerListener with a matching success or failure message type. Each method
 * builds its URL from HttpManager.BASE_HOST, sends the request through the shared HttpManager
 * client, and handles the reply in an anonymous HttpStringCallback. A reply counts as success only
 * when the status is 200, CustomParser returns an envelope and that envelope's errno is 0. The
 * envelope's data is then turned into a bean by ClassPoetryParser. The poems request is a POST
 * with the base parameters plus four filters, while the filters request is a GET with no
 * parameters. Both methods are static and share no state, so they can be called in any order.
 */
package com.baidu.dict.component.http;

import android.content.Context;

import com.baidu.dict.DictApp;
import com.baidu.dict.component.handler.EMsgType;
import com.baidu.dict.component.handler.IHandlerListener;
import com.baidu.dict.data.model.ClassPoetryBean;
import com.baidu.dict.data.model.PoemFilterBean;
import com.baidu.dict.data.parser.ClassPoetryParser;
import com.baidu.dict.data.parser.CustomParser;
import com.baidu.dict.network.HttpManager;
import com.baidu.rp.lib.http2.HttpStringCallback;
import com.baidu.rp.lib.http2.RequestParams;

public class ClassPoetryComponent {
    /**
     * All four filters are sent as strings. On success the listener gets a ClassPoetryBean; on
     * failure it gets the raw response text.
     */
    public static void getClassPoetrys(final IHandlerListener listener, String cate, String grade, String etype, String pn) {
        String url = HttpManager.BASE_HOST + "dictapp/v2/operation_textbookpoems";
        Context context = DictApp.instance;
        // The base parameters are built from the application instance held in DictApp.instance,
        // and the four filters are added on top of them.
        RequestParams requestParams = HttpManager.createBaseRequestParams(context);
        requestParams.put("cate", cate);
        requestParams.put("grade", grade);
        requestParams.put("etype", etype);
        requestParams.put("pn", pn);
        HttpManager.getHttpClientInstance().post(url, requestParams, new HttpStringCallback(){
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(final int statusCode, final String content) {
                super.onSuccess(statusCode, content);
                // Any status other than 200 is reported as a failure with the raw body, and
                // parsing is not attempted.
                if (statusCode == 200) {
                    CustomParser.ResponseObject responseObject =
                        CustomParser.parse(content);
                    // An unparsable body returns here without calling the listener, so neither
                    // listener callback fires.
                    if (responseObject == null) {
                        return;
                    }
                    // A nonzero errno goes to onFailure with the whole response text, not just the
                    // parsed envelope.
                    if (responseObject.getErrno() == 0) {
                        ClassPoetryBean data =
                            ClassPoetryParser.parseClassPoetry(responseObject.getData());
                        listener.onSuccess(data, EMsgType.GET_CLASS_POETRY_SUCCESS);
                    } else {
                        listener.onFailure(content, EMsgType.GET_CLASS_POETRY_FAILED);
                    }
                } else {
                    listener.onFailure(content, EMsgType.GET_CLASS_POETRY_FAILED);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                // Transport errors pass the literal string "error" instead of the content or the
                // exception, so every transport failure looks the same to the listener.
                listener.onFailure("error", EMsgType.GET_CLASS_POETRY_FAILED);
            }
        });
    }

    public static void getPoemFilters(final IHandlerListener listener) {
        String url = HttpManager.BASE_HOST + "dictapp/v2/operation_poemfilters";
        // Sent as a GET with null parameters, so none of the base request parameters from
        // HttpManager are attached.
        HttpManager.getHttpClientInstance().get(url,
                null, new HttpStringCallback(){
                    @Override
                    public void onSuccess(final int statusCode, final String content) {
                        super.onSuccess(statusCode, content);
                        if (statusCode == 200) {
                            CustomParser.ResponseObject responseObject =
                                    CustomParser.parse(content);
                            // Unlike getClassPoetrys, a null envelope here falls into the failure
                            // branch, so a 200 reply with an unparsable body still reaches
                            // onFailure with the raw text.
                            if (responseObject != null && responseObject.getErrno() == 0) {
                                PoemFilterBean data =
                                        ClassPoetryParser.parsePoemFilterBean(responseObject.getData().toString());
                                listener.onSuccess(data, EMsgType.GET_POEM_FILTER_SUCCESS);
                            } else {
                                listener.onFailure(content, EMsgType.GET_POEM_FILTER_FAILED);
                            }
                        } else {
                            listener.onFailure(content, EMsgType.GET_POEM_FILTER_FAILED);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error, String content) {
                        super.onFailure(error, content);
                        // If there is no content, the message type name is used instead, so the
                        // listener never receives a null message.
                        String errorMsg = (content == null) ? "GET_POEM_FILTER_FAILED" : content;
                        listener.onFailure(errorMsg, EMsgType.GET_POEM_FILTER_FAILED);
                    }
                });
    }
}
