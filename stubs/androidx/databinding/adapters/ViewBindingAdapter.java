/*
 * Stand-in for the AndroidX data-binding adapters (androidx.databinding:databinding-adapters),
 * which the registry does not serve. The padding adapters the project's bindings call; a
 * dimension in pixels is rounded as the real adapters do (never to 0 unless it is 0).
 */
package androidx.databinding.adapters;

import android.view.View;

/** Binding adapters for View attributes. */
public class ViewBindingAdapter {
    public static void setPaddingBottom(View view, float padding) {
        final int pixels = pixelsToDimensionPixelSize(padding);
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                pixels);
    }

    public static void setPaddingEnd(View view, float padding) {
        final int pixels = pixelsToDimensionPixelSize(padding);
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), pixels,
                view.getPaddingBottom());
    }

    public static void setPaddingStart(View view, float padding) {
        final int pixels = pixelsToDimensionPixelSize(padding);
        view.setPaddingRelative(pixels, view.getPaddingTop(), view.getPaddingEnd(),
                view.getPaddingBottom());
    }

    public static void setPaddingTop(View view, float padding) {
        final int pixels = pixelsToDimensionPixelSize(padding);
        view.setPadding(view.getPaddingLeft(), pixels, view.getPaddingRight(),
                view.getPaddingBottom());
    }

    private static int pixelsToDimensionPixelSize(float pixels) {
        final int result = (int) (pixels + 0.5f);
        if (result != 0) {
            return result;
        } else if (pixels == 0) {
            return 0;
        } else if (pixels > 0) {
            return 1;
        } else {
            return -1;
        }
    }
}
