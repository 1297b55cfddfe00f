/*
 * An image span that draws the multi-authorize check icon centred on the text line. The icon is
 * made by setScopeDetailForLayout with bounds starting at 0.
 */
package com.baidu.swan.apps.setting.oauth;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class MultiScopeCheckIconSpan extends ImageSpan {

    private final SwanAppAuthDialogBuilder dialogBuilder;

    MultiScopeCheckIconSpan(SwanAppAuthDialogBuilder dialogBuilder, Drawable d) {
        super(d);
        this.dialogBuilder = dialogBuilder;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {

        // Make drawable vertically centered
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Puts the icon's centre on the midpoint of ascent and descent. Example: y=50, ascent=-20
        // and descent=6 give 43; a 16-pixel icon is then drawn from 35.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;

        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
