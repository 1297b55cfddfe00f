/*
 * Listens for the load of the title bar's bubble icon from a URL. It captures the icon URL, the
 * image view, the bubble layout and the bubble text. On a successful load it posts the view work
 * to the UI thread through the nested runnable; on failure it only logs. It never asks the loader
 * to cancel unless the interceptor answers otherwise.
 */
package com.baidu.wallet.lightapp.business;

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

public class LightappBrowseActivity$2 implements ImageLoader.OnGetBitmapListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Bubble container whose visibility at load time decides whether the bubble is shown again
     * after the icon appears.
     */
    public RelativeLayout val$bubbleLayout;
    public String val$bubbleText;
    public String val$iconUrl;
    /**
     * Target view; its enabled state is checked later to tell whether the load has gone stale.
     */
    public NetImageView val$iconView;
    public LightappBrowseActivity this$0;

    public LightappBrowseActivity$2(LightappBrowseActivity lightappBrowseActivity, String str, NetImageView netImageView, RelativeLayout relativeLayout, String str2) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {lightappBrowseActivity, str, netImageView, relativeLayout, str2};
            newInitContext.initArgs = objArr;
            interceptable.invokeUnInit(65536, newInitContext);
            int i = newInitContext.flag;
            if ((i & 1) != 0) {
                int i2 = i & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.this$0 = lightappBrowseActivity;
        this.val$iconUrl = str;
        this.val$iconView = netImageView;
        this.val$bubbleLayout = relativeLayout;
        this.val$bubbleText = str2;
    }

    @Override // com.baidu.apollon.imagemanager.ImageLoader.OnGetBitmapListener
    public boolean needCancel(String str, Object obj) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        // Returns false when no interceptor answers, so this listener never cancels a load on its
        // own.
        return (interceptable == null || (invokeLL = interceptable.invokeLL(1048576, this, str, obj)) == null) ? false : invokeLL.booleanValue;
    }

    @Override // com.baidu.apollon.imagemanager.ImageLoader.OnGetBitmapListener
    public void onError(String str, Object obj) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(1048577, this, str, obj) == null) {
            LogUtil.d("bubble", "icon getFail error = " + str);
        }
    }

    @Override // com.baidu.apollon.imagemanager.ImageLoader.OnGetBitmapListener
    public void onGetBitmap(String str, Object obj, Bitmap bitmap) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLL(1048578, this, str, obj, bitmap) == null) {
            // A null bitmap or an empty icon URL skips the update, and the view keeps its previous
            // content.
            if (bitmap != null && !TextUtils.isEmpty(this.val$iconUrl)) {
                // runOnUiThread moves the view changes onto the main thread whichever thread
                // delivered the bitmap.
                this.this$0.runOnUiThread(new LightappBrowseActivity$2$1(this, bitmap));
            }
        }
    }
}
