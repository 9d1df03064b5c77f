package analytics.baseClasses;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's dialog fragments.
 */
public class UCDialogFragment extends DialogFragment {

    /**
     * Shows this dialog in the given manager under the tag; the transaction is committed even when
     * the host has already saved its state.
     */
    public void commitFragment(FragmentManager fragmentManager, String tag) {
        if (fragmentManager != null) {
            fragmentManager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        }
    }
}
