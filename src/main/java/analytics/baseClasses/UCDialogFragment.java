package analytics.baseClasses;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialog fragments.
 */
public class UCDialogFragment extends DialogFragment {
}
