/*
 * Stand-in for androidx.databinding.OnRebindCallback of the AndroidX data-binding runtime (not
 * served): told before and after a binding writes its pending changes to the views; a callback
 * whose onPreBind answers false holds the rebind back (onCanceled follows).
 */
package androidx.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {

    /** Before the pending bindings run; false stops them (they stay pending). */
    public boolean onPreBind(T binding) {
        return true;
    }

    /** The rebind was stopped by an onPreBind. */
    public void onCanceled(T binding) {
    }

    /** After the pending bindings ran. */
    public void onBound(T binding) {
    }
}
