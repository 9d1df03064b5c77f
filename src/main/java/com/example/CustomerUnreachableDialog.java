package com.example;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.BookingLeadAction;

import widget.UCCustomButton;
import widget.UCTextView;


public final class CustomerUnreachableDialog {
    private final BookingLeadAction bookingLeadAction;
    private final ICustomerUnreachableDialog screen;

    public final void show() {
        Activity activity = (screen != null ? screen.getActivity() : null);
        View v = activity.getLayoutInflater().inflate(AppResources.LayoutIds.dialog_alternate_number, null);
        UCCustomButton button = (v != null ? ((UCCustomButton)v.findViewById(AppResources.ViewIds.button_call_alternate)) : null);
        LinearLayout markCustomerUnreachable = (v != null ? ((LinearLayout)v.findViewById(AppResources.ViewIds.mark_customer_unreachable)) : null);
        UCTextView markCustomerUnreachableText = (v != null ? ((UCTextView)v.findViewById(AppResources.ViewIds.uc_textview_mark_customer_unreachable)) : null);
        UCTextView description = (UCTextView)v.findViewById(AppResources.ViewIds.description);
        ImageView close = (ImageView)v.findViewById(AppResources.ViewIds.close_dialog);
        if (button != null) {
            button.setText(bookingLeadAction.alternateNumberButtonText);
        }
        if (markCustomerUnreachableText != null) {
            markCustomerUnreachableText.setText(bookingLeadAction.unreachableButtonText);
        }
        if (description != null) {
            description.setText(bookingLeadAction.unreachableDescriptionText);
        }
        Context context = screen.getActivity();
        AlertDialog dialog = new AlertDialog.Builder(context, AppResources.StyleIds.UCAlertDialog).setView(v).setCancelable(false).create();
        if (markCustomerUnreachable != null) {
            markCustomerUnreachable.setOnClickListener(new View.OnClickListener() {
                @java.lang.Override()
                public final void onClick(View it) {
                    dialog.dismiss();
                    ICustomerUnreachableDialog currentScreen = screen;
                    if ((currentScreen != null)) {
                        currentScreen.markCustomerUnreachable();
                    }
                }
            });
        }
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @java.lang.Override()
                public final void onClick(View it) {
                    dialog.dismiss();
                    ICustomerUnreachableDialog currentScreen = screen;
                    if ((currentScreen != null)) {
                        currentScreen.callAlternate();
                    }
                }
            });
        }
        if (close != null) {
            close.setOnClickListener(new View.OnClickListener() {
                @java.lang.Override()
                public final void onClick(View it) {
                    dialog.dismiss();
                    ICustomerUnreachableDialog currentScreen = screen;
                    if ((currentScreen != null)) {
                        currentScreen.dismiss();
                    }
                }
            });
        }
        if ((!bookingLeadAction.showCustomerUnreachableButton) && markCustomerUnreachable != null) {
            markCustomerUnreachable.setVisibility(View.GONE);
        }
        dialog.show();
    }

    public CustomerUnreachableDialog(BookingLeadAction bookingLeadAction, ICustomerUnreachableDialog screen) {
        super();
        this.bookingLeadAction = bookingLeadAction;
        this.screen = screen;
    }

    @Metadata(mv = {1, 4, 1}, d1 = {"\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\b\u0010\u0004\u001a\u00020\u0003H&J\n\u0010\u0005\u001a\u0004\u0018\u00010\u0006H&J\b\u0010\u0007\u001a\u00020\u0003H&\u00a8\u0006\b"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/ongoingfragments/CustomerUnreachableDialog$ICustomerUnreachableDialog;",
            "", "callAlternate", "", "dismiss", "getActivity", "Landroid/app/Activity;", "markCustomerUnreachable",
            "base_productionRelease"})
    public static abstract interface ICustomerUnreachableDialog {

        public abstract Activity getActivity();

        public abstract void markCustomerUnreachable();

        public abstract void callAlternate();

        public abstract void dismiss();
    }
}
