/*
 * Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime), which
 * the registry does not serve. The real interface is generated per app and lists the instance
 * binding adapters; the project's bindings use static adapters only, so it has no members.
 */
package androidx.databinding;

/** The component handed to bindings for instance binding adapters (none in this app). */
public interface DataBindingComponent {
}
