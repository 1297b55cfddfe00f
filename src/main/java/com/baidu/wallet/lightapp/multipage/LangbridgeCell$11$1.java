/*
 * Applies a loaded icon bitmap to the title bar's right image zone on the UI thread, after
 * LangbridgeCell$11.onGetBitmap posts it. If the icon view has been disabled in the meantime it
 * logs the cell's current URL and returns without touching any view. Otherwise it shows and
 * enables the zone, sets the image, tints it white or clears any tint, and shows the bubble when
 * its layout is visible.
 */
package com.baidu.wallet.lightapp.multipage;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.core.utils.LogUtil;

public class LangbridgeCell$11$1
implements Runnable {
    // Titan hotfix hook; when set, calls may be intercepted
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public Bitmap bitmap;
    public LangbridgeCell$11 listener;

    public LangbridgeCell$11$1(LangbridgeCell$11 langbridgeCell$11, Bitmap bitmap) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[2];
            context.initArgs = initArgs;
            initArgs[0] = langbridgeCell$11;
            initArgs[1] = bitmap;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.listener = langbridgeCell$11;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // The enabled state of the view is read at run time, so disabling the view between the
            // request and this callback makes the bitmap be dropped.
            if (!this.listener.imageView.isEnabled()) {
                LogUtil.d("bubble", "icon getSuccess caller\uff0c\u9875\u9762\u53d1\u751f\u5176\u5b83\u52a0\u8f7d\uff1a" + this.listener.cell.currentUrl);
                return;
            }
            // The value 0 is View.VISIBLE; the zone is made visible and enabled before the image
            // is set.
            this.listener.cell.titleBar.setRightImgZone1Visibility(0);
            this.listener.cell.titleBar.setRightImgZone1Enable(true);
            this.listener.imageView.setImageDrawable(new BitmapDrawable(this.bitmap));
            // The tint is applied only when both the icon config and the title bar report white
            // icons; -1 is the ARGB int 0xFFFFFFFF, so SRC_IN paints every opaque pixel white, and
            // otherwise any earlier tint is cleared.
            if (LangbridgeCell.getIconConfig(this.listener.cell).isIconWhite && this.listener.cell.titleBar.isIconWhite()) {
                this.listener.imageView.setColorFilter(-1, PorterDuff.Mode.SRC_IN);
            } else {
                this.listener.imageView.clearColorFilter();
            }
            this.listener.imageView.setVisibility(0);
            // The bubble is shown only when its layout is VISIBLE (0) at this moment; a hidden
            // layout leaves the icon showing without a bubble.
            if (this.listener.layout.getVisibility() == 0) {
                this.listener.cell.titleBar.showBubble(this.listener.bubbleText, true);
                return;
            }
        }
    }
}
