/*
 * Gives a view a rounded-rectangle outline that covers its full bounds, with one corner radius for
 * all corners. The platform calls getOutline to ask for the shape.
 */
package com.baidu.kc.widget.roundcorner;

import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class RoundCornerOutlineProvider extends ViewOutlineProvider {

    /**
     * The field is public and mutable, and getOutline reads it on each call.
     */
    public float radius;

    public RoundCornerOutlineProvider(float radius) {
        this.radius = radius;
    }


    @Override
    public void getOutline(View view, Outline outline) {
        int width = view.getWidth();
        int height = view.getHeight();
        // If either dimension is zero, for example before layout, the outline is left unset.
        if (width != 0 && height != 0) {
            outline.setRoundRect(new Rect(0, 0, width, height), radius);
        }
    }
}
