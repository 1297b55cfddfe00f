/*
 * Stand-in for the AndroidX data-binding adapters (androidx.databinding:databinding-adapters),
 * which the registry does not serve. The member the project's bindings call.
 */
package androidx.databinding.adapters;

import android.widget.CompoundButton;

/** Binding adapters for CompoundButton attributes. */
public class CompoundButtonBindingAdapter {
    /** android:checked — set only on a change, so no listener fires for the same state. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
