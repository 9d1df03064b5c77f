package analytics.baseClasses;

import androidx.fragment.app.DialogFragment;

import com.example.UCProgressDialog;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's dialog fragments.
 */
public class UCDialogFragment extends DialogFragment {

    /**
     * Shows the dialog even after the host has saved its state (the transaction may then be lost).
     */
    protected UCProgressDialog progressDialog;

    /** The dialog's own progress dialog, made while it has a context. */
    public void createProgressDialog() {
        // Without a context the dialog stays unmade; the next show tries again.
        if (getContext() != null) {
            progressDialog = new UCProgressDialog(getContext());
        }
    }

    public void showProgressDialog() {
        // Made lazily on first show.
        if (progressDialog == null) {
            createProgressDialog();
        }
        // Not shown once the fragment is detached from its host.
        if (progressDialog != null && isAdded()) {
            progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void commitFragment(FragmentManager manager, String tag) {
        // Added by tag with no container view.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }
}
