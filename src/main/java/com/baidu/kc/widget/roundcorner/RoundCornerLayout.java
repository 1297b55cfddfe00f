/*
 * Gives a FrameLayout an outline from RoundCornerOutlineProvider, built with the common_corner
 * dimension converted to pixels.
 */
package com.baidu.kc.widget.roundcorner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baidu.kc.base.R;

/**
 * FrameLayout whose content is clipped to rounded corners (radius common_corner).
 */
public class RoundCornerLayout extends FrameLayout {
    public RoundCornerLayout(Context context) {
        // Delegates so that views made in code and inflated views get the same outline.
        this(context, null);
    }

    public RoundCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new RoundCornerOutlineProvider(getResources().getDimension(R.dimen.common_corner)));
        // Without this the outline would only shape the shadow; with it, the children's drawing is
        // clipped to the rounded shape as well.
        setClipToOutline(true);
    }
}
