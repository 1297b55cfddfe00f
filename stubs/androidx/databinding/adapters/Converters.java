/*
 * Stand-in for the AndroidX data-binding adapters (androidx.databinding:databinding-adapters),
 * which the registry does not serve. The conversion the project's bindings call.
 */
package androidx.databinding.adapters;

import android.content.res.ColorStateList;

/** Binding conversions. */
public class Converters {
    /** A color int as a ColorStateList (for tints). */
    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
