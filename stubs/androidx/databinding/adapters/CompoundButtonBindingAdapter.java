// A small replacement of the data binding runtime (androidx.databinding:databinding-runtime),
// which the registry doesn't serve: only the members this app calls.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

/** Sets a check box's or switch's state from a binding. */
public class CompoundButtonBindingAdapter {

    /** Only a different state is set, so the button's listener hears no change that isn't one. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
