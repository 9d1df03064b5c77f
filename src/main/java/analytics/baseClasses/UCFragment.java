package analytics.baseClasses;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.example.ActivityUtils;
import com.example.DialogUtils;
import com.example.R;
import com.example.UCProgressDialog;

/**
 * Base of the app's fragments: each owns one progress dialog, made when it is attached to its
 * activity, and shows toasts through that activity.
 */
public class UCFragment extends Fragment {
    protected UCProgressDialog progressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A new progress dialog on every attach, bound to that attach's context.
        progressDialog = new UCProgressDialog(context);
    }

    public void showProgressDialog() {
        // The dialog is null until the first attach.
        if (!ActivityUtils.isFragmentInvalid(this) && progressDialog != null) {
            progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (!ActivityUtils.isFragmentInvalid(this) && progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /** The fragments' loader while a request runs: the screen's progress dialog. */
    public void showLoader() {
        showProgressDialog();
    }

    public void hideLoader() {
        hideProgressDialog();
    }

    /** The loader with a message saying what the screen waits for. */
    public void showLoaderWithMessage(String message) {
        // The message is kept on the dialog even when it can't be shown now, so it appears on the
        // next show.
        if (progressDialog != null) {
            progressDialog.setMessage(message);
        }
        showProgressDialog();
    }

    /** A short message at the foot of the screen. */
    public void showSnackbarMessage(String message) {
        // No view, no snackbar.
        if (getView() != null) {
            DialogUtils.showSnackbar(getView(), message, R.color.grey_44);
        }
    }

    /** The name this screen goes by in analytics and logs: its class name. */
    public String getScreenTag() {
        // An anonymous subclass has an empty simple name, so its tag is "".
        return getClass().getSimpleName();
    }

    public void showToast(String message) {
        ActivityUtils.showToast(getContext(), message);
    }
}
