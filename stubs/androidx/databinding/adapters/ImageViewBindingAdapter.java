/*
 * Stand-in for the AndroidX data-binding adapters (androidx.databinding:databinding-adapters),
 * which the registry does not serve. The member the project's bindings call.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Binding adapters for ImageView attributes. */
public class ImageViewBindingAdapter {
    /** android:src with a Drawable. */
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
