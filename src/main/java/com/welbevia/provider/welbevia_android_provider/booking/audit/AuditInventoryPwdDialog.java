package com.welbevia.provider.welbevia_android_provider.booking.audit;

import analytics.baseClasses.UCDialogFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.example.IAuditInventoryPwdDialog;
import com.example.R;

/**
 * Asks the auditor's password before the audit switches to the auditor. The password is handed to
 * the host as entered; the server checks it when the audit is saved. Cancelling puts the host's
 * auditor toggle back.
 */
public final class AuditInventoryPwdDialog extends UCDialogFragment {
    public static final Companion Companion = new Companion();
    /**
     * Set only when the hosting activity implements the interface. Otherwise both buttons just
     * close the dialog.
     */
    private IAuditInventoryPwdDialog listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IAuditInventoryPwdDialog) {
            listener = (IAuditInventoryPwdDialog) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_audit_pwd, container, false);
        final EditText passwordView = (EditText) view.findViewById(R.id.password);
        view.findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed and passed on without any check here, even when empty.
                String pwd = passwordView.getText().toString().trim();
                if (listener != null) {
                    listener.handleLoginSuccess(pwd);
                }
                // Closes even if the activity has already saved its state.
                dismissAllowingStateLoss();
            }
        });
        view.findViewById(R.id.button_negative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Tells the host to put its auditor toggle back, since the switch did not
                    // happen.
                    listener.toggleToolBarButton();
                }
                dismissAllowingStateLoss();
            }
        });
        return view;
    }

    public static final class Companion {
        private static final String TAG = "audit_inventory_pwd_dialog";

        private Companion() {
        }

        public final AuditInventoryPwdDialog newInstance() {
            AuditInventoryPwdDialog dialog = new AuditInventoryPwdDialog();
            // Not cancelable, so the dialog can only close through a button. A back press or
            // outside touch would otherwise close it without the toggle being reset.
            dialog.setCancelable(false);
            return dialog;
        }

        public final String getTAG() {
            return TAG;
        }
    }
}
