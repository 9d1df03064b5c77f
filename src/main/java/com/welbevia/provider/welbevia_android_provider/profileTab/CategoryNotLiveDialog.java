package com.welbevia.provider.welbevia_android_provider.profileTab;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.example.AnalyticsEventLogger;
import com.example.AppResources;

/**
 * Tells a provider whose category is not live yet why the profile cannot go live: the title and
 * detail of the profile's category message, closed only by its button.
 */
public class CategoryNotLiveDialog extends DialogFragment {
    public static final String TAG = "CategoryNotLiveDialog";
    private static final String TITLE = "title";
    private static final String DETAIL = "detail";

    public static CategoryNotLiveDialog newInstance(String title, String detail) {
        CategoryNotLiveDialog dialog = new CategoryNotLiveDialog();
        Bundle bundle = new Bundle();
        // Title and detail go in the arguments so the dialog can be rebuilt with them after
        // recreation.
        bundle.putString(TITLE, title);
        bundle.putString(DETAIL, detail);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle bundle = requireArguments();
        // Back presses and outside taps do not close the dialog, only its button does.
        setCancelable(false);
        return new AlertDialog.Builder(requireContext())
                .setTitle(bundle.getString(TITLE))
                .setMessage(bundle.getString(DETAIL))
                .setPositiveButton(AppResources.stringIds.dismiss, (dialog, which) ->
                        AnalyticsEventLogger.logEvent("profile_tab_unapproved_acknowledge_category_notlive_clicked"))
                .create();
    }

    /** Shown once: a dialog already added under the tag is not shown again. */
    public void showDialog(FragmentManager fragmentManager, String tag) {
        // show() after the state is saved would throw, so in that case the dialog is simply not
        // shown.
        if (fragmentManager.findFragmentByTag(tag) == null && !fragmentManager.isStateSaved()) {
            show(fragmentManager, tag);
        }
    }
}
