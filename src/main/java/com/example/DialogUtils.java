package com.example;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

/**
 * The app's alert dialogs and snackbars. The create methods return the dialog unshown, or null
 * when there is no live screen to show it on; the show methods show it at once. A button with a
 * null listener just closes the dialog.
 */
public class DialogUtils {

    /**
     * What a confirmation dialog reports back: the action was confirmed, cancelled or the dialog
     * dismissed, and, for an action that runs a request, that the request succeeded.
     */
    public interface DialogCallback {
        void onConfirm();

        void onCancel();

        void onDismiss();

        /**
         * This does nothing by default, so only callers that run a request need to override it.
         */
        default void onActionSuccess() {
        }
    }

    private static AlertDialog.Builder builder(Context context) {
        // A null or finishing activity gets no builder, so no dialog is built for a closing
        // screen. Any other context passes.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return null;
        }
        return new AlertDialog.Builder(context);
    }

    public static AlertDialog createDialog(Context context, String message, String positiveText, DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder builder = builder(context);
        if (builder == null) {
            return null;
        }
        // Callers get the dialog unshown and must check for null before showing it.
        return builder.setMessage(message).setPositiveButton(positiveText, positiveListener).create();
    }

    public static AlertDialog createDialogWithButtons(Context context, String message, String positiveText, DialogInterface.OnClickListener positiveListener,
                                                      String negativeText, DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder builder = builder(context);
        if (builder == null) {
            return null;
        }
        return builder.setMessage(message).setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener).create();
    }

    public static AlertDialog createDialogWithTitle(Context context, String title, String message, String positiveText, DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder builder = builder(context);
        if (builder == null) {
            return null;
        }
        return builder.setTitle(title).setMessage(message).setPositiveButton(positiveText, positiveListener).create();
    }

    public static AlertDialog createDialogWithTitleAndButtons(Context context, String title, String message, String positiveText,
                                                              DialogInterface.OnClickListener positiveListener, String negativeText,
                                                              DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder builder = builder(context);
        if (builder == null) {
            return null;
        }
        return builder.setTitle(title).setMessage(message).setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener).create();
    }

    /**
     * The title is a view of the caller's own instead of a text.
     */
    public static AlertDialog createDialogWithCustomTitle(Context context, View customTitle, String message, String positiveText,
                                                          DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder builder = builder(context);
        if (builder == null) {
            return null;
        }
        return builder.setCustomTitle(customTitle).setMessage(message).setPositiveButton(positiveText, positiveListener).create();
    }

    /**
     * A null dialog means there was no live screen, so nothing is shown.
     */
    private static void show(AlertDialog dialog) {
        if (dialog != null) {
            dialog.show();
        }
    }

    public static void showDialog(Context context, String message, String positiveText, DialogInterface.OnClickListener positiveListener) {
        show(createDialog(context, message, positiveText, positiveListener));
    }

    public static void showDialogWithButtons(Context context, String message, String positiveText, DialogInterface.OnClickListener positiveListener,
                                             String negativeText, DialogInterface.OnClickListener negativeListener) {
        show(createDialogWithButtons(context, message, positiveText, positiveListener, negativeText, negativeListener));
    }

    /**
     * The message comes before the title here.
     */
    public static void showDialogWithTitle(Context context, String message, String title, String positiveText, DialogInterface.OnClickListener positiveListener) {
        // Title and message trade places here, before the create call.
        show(createDialogWithTitle(context, title, message, positiveText, positiveListener));
    }

    public static void showDialogWithTitleAndButtons(Context context, String title, String message, String positiveText,
                                                     DialogInterface.OnClickListener positiveListener, String negativeText,
                                                     DialogInterface.OnClickListener negativeListener) {
        show(createDialogWithTitleAndButtons(context, title, message, positiveText, positiveListener, negativeText, negativeListener));
    }

    /**
     * The action button with a Cancel button that only closes the dialog.
     */
    public static void showDialogWithCancel(Context context, String message, String positiveText, DialogInterface.OnClickListener positiveListener) {
        // This check must come before context.getString, since the null check in the builder comes
        // too late to guard it.
        if (context == null) {
            return;
        }
        showDialogWithButtons(context, message, positiveText, positiveListener, context.getString(R.string.cancel), null);
    }

    public static void showDialogWithTitleAndCancel(Context context, String title, String message, String positiveText,
                                                    DialogInterface.OnClickListener positiveListener) {
        if (context == null) {
            return;
        }
        showDialogWithTitleAndButtons(context, title, message, positiveText, positiveListener, context.getString(R.string.cancel), null);
    }

    /**
     * A message with an Ok button; an empty title is left out.
     */
    public static void showMessageDialog(Context context, String title, String message) {
        if (context == null) {
            return;
        }
        // isEmpty treats null and "" alike, so both leave the title out.
        if (TextUtils.isEmpty(title)) {
            showDialog(context, message, context.getString(R.string.ok), null);
        } else {
            show(createDialogWithTitle(context, title, message, context.getString(R.string.ok), null));
        }
    }

    private static Snackbar snackbar(View view, String message, int colorRes, int duration) {
        // A null view or message gives no snackbar, because Snackbar.make needs a view to find a
        // parent.
        if (view == null || message == null) {
            return null;
        }
        Snackbar snackbar = Snackbar.make(view, message, duration);
        // colorRes must be a color resource id, not a color value. It is resolved with the view's
        // context.
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
        return snackbar;
    }

    /**
     * A short message on the given background colour.
     */
    public static void showSnackbar(View view, String message, int colorRes) {
        // LENGTH_LONG means it closes by itself.
        Snackbar snackbar = snackbar(view, message, colorRes, Snackbar.LENGTH_LONG);
        if (snackbar != null) {
            snackbar.show();
        }
    }

    /**
     * Stays until the user closes it with its Ok action.
     */
    public static void showDismissibleSnackbar(View view, String message, int colorRes) {
        final Snackbar snackbar = snackbar(view, message, colorRes, Snackbar.LENGTH_INDEFINITE);
        if (snackbar != null) {
            // The action only dismisses. Without it the indefinite snackbar would stay up.
            snackbar.setAction(R.string.ok, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });
            snackbar.show();
        }
    }

    /**
     * Stays until the user takes its action.
     */
    public static void showSnackbarWithAction(View view, String message, int colorRes, String actionText, View.OnClickListener actionListener) {
        Snackbar snackbar = snackbar(view, message, colorRes, Snackbar.LENGTH_INDEFINITE);
        if (snackbar != null) {
            // Tapping the action runs the listener and closes the snackbar.
            snackbar.setAction(actionText, actionListener);
            snackbar.show();
        }
    }
}
