/*
 * Stand-in for the AndroidX view-binding runtime (androidx.databinding:viewbinding), which the
 * registry does not serve. The interface the project's view-binding classes and ViewDataBinding
 * implement.
 */
package androidx.viewbinding;

import android.view.View;

/** A class that holds the views of one inflated layout. */
public interface ViewBinding {
    /** The outermost view of the layout. */
    View getRoot();
}
