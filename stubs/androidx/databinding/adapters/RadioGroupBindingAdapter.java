// A small replacement of the data binding runtime (androidx.databinding:databinding-runtime),
// which the registry doesn't serve: only the members this app calls.
package androidx.databinding.adapters;

import android.widget.RadioGroup;

/** Checks a radio group's button from a binding. */
public class RadioGroupBindingAdapter {

    /** id is the button's view id; only a different one is checked. */
    public static void setCheckedButton(RadioGroup view, int id) {
        if (id != view.getCheckedRadioButtonId()) {
            view.check(id);
        }
    }
}
