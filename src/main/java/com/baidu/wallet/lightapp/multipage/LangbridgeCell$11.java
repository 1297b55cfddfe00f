/*
 * Image-loader listener for a title bar icon: it holds the cell, the requested URL, the target
 * NetImageView, the bubble's layout and the bubble text. On success it does not touch views itself
 * but posts a LangbridgeCell$11$1 through LightappUtils.runOnUiThread, which does the view work.
 * On error it only logs. needCancel returns false unless an interceptor answers, so this listener
 * never asks the loader to cancel.
 */
package com.baidu.wallet.lightapp.multipage;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.baidu.apollon.base.widget.NetImageView;
import com.baidu.apollon.imagemanager.ImageLoader;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.core.utils.LogUtil;
import com.baidu.wallet.lightapp.base.utils.LightappUtils;

public class LangbridgeCell$11
implements ImageLoader.OnGetBitmapListener {
    // Titan hotfix hook; when set, calls may be intercepted
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public LangbridgeCell cell;
    /**
     * Only the emptiness of this URL is checked, in onGetBitmap; the imageUrl passed to the
     * callbacks is never compared with it.
     */
    public String url;
    public NetImageView imageView;
    public RelativeLayout layout;
    public String bubbleText;

    public LangbridgeCell$11(LangbridgeCell langbridgeCell, String url, NetImageView netImageView, RelativeLayout relativeLayout, String bubbleText) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[5];
            context.initArgs = initArgs;
            initArgs[0] = langbridgeCell;
            initArgs[1] = url;
            initArgs[2] = netImageView;
            initArgs[3] = relativeLayout;
            initArgs[4] = bubbleText;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // If the interceptor sets bit 1 of the flag, all five fields stay null.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.cell = langbridgeCell;
        this.url = url;
        this.imageView = netImageView;
        this.layout = relativeLayout;
        this.bubbleText = bubbleText;
    }

    @Override
    public boolean needCancel(String imageUrl, Object tag) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Boolean methods get their intercepted answer from InterceptResult.booleanValue; a
            // null result falls through to the default false.
            InterceptResult result = interceptable.invokeLL(1048576, this, imageUrl, tag);
            if (result != null) {
                return result.booleanValue;
            }
        }
        // Without an interceptor result the load always completes; a stale result is filtered
        // later by the view's enabled check in LangbridgeCell$11$1.
        return false;
    }

    @Override
    public void onGetBitmap(String imageUrl, Object tag, Bitmap bitmap) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLL(1048578, this, imageUrl, tag, bitmap) == null) {
            // A null bitmap or an empty captured URL ends the callback without logging or changing
            // any view.
            if (bitmap != null && !TextUtils.isEmpty(this.url)) {
                LightappUtils.runOnUiThread(new LangbridgeCell$11$1(this, bitmap));
                return;
            }
        }
    }

    @Override
    public void onError(String imageUrl, Object tag) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(1048577, this, imageUrl, tag) == null) {
            // Only the failed URL is logged; the title bar zone and bubble are left as they were.
            LogUtil.d("bubble", "icon getFail error = " + imageUrl);
        }
    }
}
