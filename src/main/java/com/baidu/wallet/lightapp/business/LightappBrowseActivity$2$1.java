/*
 * Runs on the UI thread after the bubble icon bitmap has loaded. It shows the bitmap in the title
 * bar's first right image zone, tints it white when both the full-screen config and the title bar
 * ask for white icons, and shows the bubble again if its layout is visible.
 */
package com.baidu.wallet.lightapp.business;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.core.utils.LogUtil;

public class LightappBrowseActivity$2$1 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public Bitmap val$bitmap;
    public LightappBrowseActivity$2 this$1;

    public LightappBrowseActivity$2$1(LightappBrowseActivity$2 lightappBrowseActivity$2, Bitmap bitmap) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {lightappBrowseActivity$2, bitmap};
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
        this.this$1 = lightappBrowseActivity$2;
        this.val$bitmap = bitmap;
    }

    @Override // java.lang.Runnable
    public void run() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // A disabled icon view is taken as a sign that the page changed while the image was
            // loading, so the stale bitmap is logged with the current URL and dropped.
            if (!this.this$1.val$iconView.isEnabled()) {
                LogUtil.d("bubble", "icon getSuccess但页面发生已变：" + LightappBrowseActivity.getCurrentUrl(this.this$1.this$0));
                return;
            }
            LightappBrowseActivity.getTitleBar(this.this$1.this$0).setRightImgZone1Visibility(0);
            LightappBrowseActivity.getTitleBar(this.this$1.this$0).setRightImgZone1Enable(true);
            this.this$1.val$iconView.setImageDrawable(new BitmapDrawable(this.val$bitmap));
            // The white tint applies only when both flags are true; otherwise clearColorFilter
            // removes any tint left from an earlier icon.
            if (!LightappBrowseActivity.getFullScreenConfig(this.this$1.this$0).isIconWhite || !LightappBrowseActivity.getTitleBar(this.this$1.this$0).isIconWhite()) {
                this.this$1.val$iconView.clearColorFilter();
            } else {
                // -1 is opaque white, and SRC_IN keeps the icon's shape while replacing its colors
                // with white.
                this.this$1.val$iconView.setColorFilter(-1, PorterDuff.Mode.SRC_IN);
            }
            this.this$1.val$iconView.setVisibility(0);
            // The bubble is shown again only when its layout is already visible, so loading the
            // icon never makes a hidden bubble appear.
            if (this.this$1.val$bubbleLayout.getVisibility() == 0) {
                LightappBrowseActivity.getTitleBar(this.this$1.this$0).showBubble(this.this$1.val$bubbleText, true);
            }
        }
    }
}
