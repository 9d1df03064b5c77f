package analytics.baseClasses;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's dialog fragments.
 */
public class UCDialogFragment extends DialogFragment {

    /**
     * Shows the dialog even after the host has saved its state (the transaction may then be lost).
     */
    public void commitFragment(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }
}
