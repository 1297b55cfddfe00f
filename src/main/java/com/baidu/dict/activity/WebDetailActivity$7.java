/*
 * Image-loading listener used for sharing. Once the share image has loaded, it packs the share
 * JSON and a compressed copy of the bitmap into a Message with what 1 and posts it to the
 * activity's detailHandler. A share statistics event is recorded only when WebDetailActivity$2 has
 * set hasEventId. The other three callbacks do nothing beyond the hook check, so a failed image
 * load posts no message.
 */
package com.baidu.dict.activity;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.util.BitmapUtils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import org.json.JSONObject;

public class WebDetailActivity$7 implements ImageLoadingListener {
    // Titan hotfix hook, set at runtime
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final WebDetailActivity activity;
    public final JSONObject shareData;

    public WebDetailActivity$7(WebDetailActivity activity, JSONObject shareData) {
        this.activity = activity;
        this.shareData = shareData;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLLL(1048576, this, imageUri, view, loadedImage);
            if (result != null) {
                return;
            }
        }

        // Any exception from compressing or posting is only logged; if it comes before
        // sendMessage, no message is posted.
        try {
            Message msg = new Message();
            msg.what = 1;
            // msg.obj is a two-element Object array in fixed order, share data first and
            // compressed bitmap second, so a receiver of what 1 gets them in that order.
            msg.obj = new Object[]{this.shareData, BitmapUtils.compress(loadedImage, -1)};
            if (this.activity.hasEventId) {
                StatService.onEvent(this.activity, "kShareJijin", "分享");
            }

            this.activity.detailHandler.sendMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // Nothing is done on failure beyond the hook check, so the share data held by this
        // listener is never posted.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLLL(1048577, this, imageUri, view, failReason);
            if (result != null) {
                return;
            }
        }

    }

    @Override
    public void b(String imageUri, View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(1048578, this, imageUri, view);
            if (result != null) {
                return;
            }
        }

    }

    @Override
    public void c(String imageUri, View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(1048579, this, imageUri, view);
            if (result != null) {
                return;
            }
        }

    }
}
