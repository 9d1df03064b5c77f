/*
 * Shows a confirmation dialog before archiving or unarchiving a lead, and runs the server
 * operation once the user confirms. On confirm it shows the progress UI, tells the caller's dialog
 * callback, then builds an ArchiveLeadOperation with the matching flag and attaches this delegate
 * to it. The operation reports back through IArchiveLeadOperation, so the success and error
 * handlers here close the progress UI. The success handler also shows a toast. The dialog callback
 * is kept in one field that each archive or unarchive call overwrites, so results always go to the
 * most recently passed callback.
 */
package com.example;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Shows the archive and unarchive confirmation dialogs for a lead and runs the matching operation.
 */

public final class ArchiveLeadDelegate implements ArchiveLeadOperation.IArchiveLeadOperation {
    /**
     * May be null; every use is null-checked, so the progress UI is optional.
     */
    private final ILeadActions mLoaderListener;
    private final Context mContext;
    /**
     * Not final: replaced on each archive or unarchive call and read later by the button and
     * operation callbacks.
     */
    private DialogUtils.DialogCallback mDialogListener;

    public ArchiveLeadDelegate(Context mContext, ILeadActions mLoaderListener) {
        this.mContext = mContext;
        this.mLoaderListener = mLoaderListener;
    }

    /**
     * Does nothing when the context or leadId is null: no dialog is shown and the stored callback
     * is left unchanged.
     */
    public void archive(final String requestId, final String leadId, DialogUtils.DialogCallback dialogListener) {
        if (mContext != null && leadId != null) {
            this.mDialogListener = dialogListener;
            DialogUtils.showDialogWithTitleAndButtons(mContext,
                    mContext.getString(AppResources.StringIds.archive_lead_main_text),
                    mContext.getString(AppResources.StringIds.archive_lead_help_text),
                    mContext.getString(AppResources.StringIds.archive),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Progress is shown before the operation starts so that either
                            // operation callback has something to dismiss.
                            if (mLoaderListener != null) {
                                mLoaderListener.showProgressDialog();
                            }
                            if (mDialogListener != null) {
                                mDialogListener.onConfirm();
                            }
                            // The true flag selects archiving; attaching this delegate lets the
                            // operation cast its context back to IArchiveLeadOperation when it
                            // reports.
                            ArchiveLeadOperation archiveLeadOperation = new ArchiveLeadOperation(requestId, leadId, true);
                            archiveLeadOperation.attachContext(ArchiveLeadDelegate.this);
                        }
                    },
                    mContext.getString(AppResources.StringIds.cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancelling only notifies the callback; no operation runs and no
                            // progress is shown.
                            if (mDialogListener != null) {
                                mDialogListener.onDismiss();
                            }
                        }
                    });
        }
    }

    /**
     * Same flow as archive, with the unarchive texts and a false flag.
     */
    public void unarchive(final String requestId, final String leadId, DialogUtils.DialogCallback dialogListener) {
        if (mContext != null && leadId != null) {
            this.mDialogListener = dialogListener;
            DialogUtils.showDialogWithTitleAndButtons(mContext,
                    mContext.getString(AppResources.StringIds.unarchive_lead_main_text),
                    mContext.getString(AppResources.StringIds.unarchive_lead_help_text),
                    mContext.getString(AppResources.StringIds.unarchive),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (mLoaderListener != null) {
                                mLoaderListener.showProgressDialog();
                            }
                            if (mDialogListener != null) {
                                mDialogListener.onConfirm();
                            }
                            // False makes the operation request unarchiving.
                            ArchiveLeadOperation archiveLeadOperation = new ArchiveLeadOperation(requestId, leadId, false);
                            archiveLeadOperation.attachContext(ArchiveLeadDelegate.this);
                        }
                    },
                    mContext.getString(AppResources.StringIds.cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (mDialogListener != null) {
                                mDialogListener.onDismiss();
                            }
                        }
                    });
        }
    }

    /**
     * On failure only the progress UI is closed; the dialog callback and the user get no notice.
     */
    @Override
    public void onErrorArchiveLeadOperation() {
        if (mLoaderListener != null) {
            mLoaderListener.dismissProgressDialog();
        }
    }

    /**
     * The flag is the one the operation was built with, so it picks the archive or unarchive
     * success text.
     */
    @Override
    public void onSuccessArchiveLeadOperation(boolean archive) {
        if (mLoaderListener != null) {
            mLoaderListener.dismissProgressDialog();
        }
        if (mDialogListener != null) {
            mDialogListener.onActionSuccess();
        }
        // The text comes from mContext, but the toast is shown with the application context.
        if (mContext != null) {
            if (archive) {
                ActivityUtils.INSTANCE.showToast(AppManager.getAppContext(),
                        mContext.getString(AppResources.StringIds.archive_success));
            } else {
                ActivityUtils.INSTANCE.showToast(AppManager.getAppContext(),
                        mContext.getString(AppResources.StringIds.unarchive_success));
            }
        }
    }
}
