/*
 * Sends a bitmap to the OCR endpoint and reports the recognized characters to an IHandlerListener.
 * The request starts from the base parameters with the image bytes added. The callback unwraps the
 * CustomParser envelope, and NewWordsParser then builds a list of lists of RecognizeWordBean from
 * its data.
 */
package com.baidu.dict.component.http;

import android.graphics.Bitmap;

import com.baidu.dict.DictApp;
import com.baidu.dict.component.handler.EMsgType;
import com.baidu.dict.component.handler.IHandlerListener;
import com.baidu.dict.data.model.RecognizeWordBean;
import com.baidu.dict.data.parser.CustomParser;
import com.baidu.dict.data.parser.NewWordsParser;
import com.baidu.dict.network.HttpManager;
import com.baidu.rp.lib.http2.HttpStringCallback;
import com.baidu.rp.lib.http2.RequestParams;
import com.baidu.rp.lib.util.ImageUtil;

import java.util.List;

/**
 * 拍照.
 */
public class PhotoComponent {

    /**
     * 获取图片文字.
     */
    public static void getWordByImage(final IHandlerListener listener , Bitmap bitmap) {

        String url = HttpManager.BASE_HOST + "dictapp/v2/ocr_read";
        RequestParams params = HttpManager.createBaseRequestParams(DictApp.instance);
        // The bitmap's bytes are attached under the "image" key with content type image/jpeg.
        params.put("image", ImageUtil.bitmap2Bytes(bitmap), "image/jpeg");

        HttpManager.getHttpClientInstance().post(url,params, new HttpStringCallback() {
            @Override
            public void onSuccess(int statusCode, String result) {
                super.onSuccess(statusCode, result);
                if (statusCode == 200) {
                    CustomParser.ResponseObject resObj = CustomParser.parse(result);
                    // Only a null envelope fails here; errno is never inspected, so an error
                    // response with a parsable envelope still reaches the parser.
                    if (resObj == null) {
                        listener.onFailure(result,EMsgType.GET_WORD_BY_IMAGE_FAILED);
                        return;
                    }
                    List<List<RecognizeWordBean>> recognizeWordBeen =NewWordsParser.parseRecognizeWords(resObj.getData());
                    listener.onSuccess(recognizeWordBeen,EMsgType.GET_WORD_BY_IMAGE_SUCCESS);
                }else{
                    listener.onFailure(result,EMsgType.GET_WORD_BY_IMAGE_FAILED);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                // content is forwarded as is and may be null, unlike getWordCharacterFilters,
                // which substitutes a name.
                listener.onFailure(content,EMsgType.GET_WORD_BY_IMAGE_FAILED);
            }
        });

    }

}
