// A small replacement of the data binding runtime (androidx.databinding:databinding-runtime),
// which the registry doesn't serve: only the members this app calls.
package androidx.databinding;

/**
 * Handed to every binding the app creates. The app's bindings call no adapter through it, so it
 * has no members.
 */
public interface DataBindingComponent {
}
