/*
 * Shows a dialog for entering one amount of an invoice component and reports the confirmed value
 * back to the host. Companion.getInstance stores the InvoiceComponentModel in the arguments under
 * "model". The lazy ComponentModelLoader reads it back the first time buildViewModel asks for it.
 * The view model receives that model, the country from the session's app config, the shared
 * ResourceProvider and this dialog as its callback. When the view model calls onValueConfirmed,
 * the model goes to the host activity if it implements IValueInputDialog, and the dialog dismisses
 * itself either way; onCloseView only dismisses.
 */
package com.welbevia.provider.welbevia_android_provider.booking.invoice.components;

import analytics.baseClasses.UCBindingDialogFragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.ViewModel;

import com.example.AppConfigRecord;
import com.example.AppResources;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import com.example.IValueInputDialog;
import com.example.IValueInputDialogVm;
import com.example.ItemInvoiceDialogValueInputBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.ResourceProvider;
import com.example.SessionManager2;
import com.example.ValueInputDialogVm;
import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.InvoiceComponentModel;

import java.util.HashMap;

import widget.KeyboardEditText;

public final class ValueInputDialog extends UCBindingDialogFragment implements IValueInputDialogVm {
    public static final ValueInputDialog.Companion Companion = new ValueInputDialog.Companion(null);
    private final int layout = AppResources.LayoutIds.item_invoice_dialog_value_input;
    /**
     * Resolved once, on the first getComponentModel call, so the arguments from
     * Companion.getInstance must be set before the view model is built; later changes to the
     * arguments are not seen.
     */
    private final Lazy componentModel$delegate;
    private IValueInputDialog listener;
    /**
     * Read from SessionManager2 when the dialog is constructed; if it is null, the view model gets
     * a null country.
     */
    private final AppConfigRecord appConfigRecord;
    /**
     * Maps view id to view for _$_findCachedViewById; it is created on the first lookup and
     * emptied in onDestroyView, so views of a destroyed hierarchy are not handed out.
     */
    private HashMap _$_findViewCache;

    public ValueInputDialog() {
        this.componentModel$delegate = LazyKt.lazy((Function0)new ComponentModelLoader());
        this.appConfigRecord = SessionManager2.getInstance().getAppConfig();
    }

    @Override
    public ViewModel createViewModel() {
        return this.buildViewModel();
    }

    @Override
    public int getLayout() {
        return this.layout;
    }

    /**
     * Passes this dialog as the IValueInputDialogVm, so confirm and close from the view model land
     * in onValueConfirmed and onCloseView.
     */
    public ValueInputDialogVm buildViewModel() {
        AppConfigRecord appConfigRecord = this.appConfigRecord;
        return new ValueInputDialogVm(this.getComponentModel(), appConfigRecord != null ? appConfigRecord.getCountry() : null, ResourceProvider.instance, this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is only set when the host context implements IValueInputDialog; otherwise a
        // confirmed value is dropped and the dialog just closes.
        if(context instanceof IValueInputDialog) {
            this.listener = (IValueInputDialog)context;
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = this.getDialog();
        if(dialog != null) {
            Window window = dialog.getWindow();
            if(window != null) {
                // show the keyboard as soon as the dialog opens
                window.setSoftInputMode(5);
            }
        }

        KeyboardEditText editAmount = ((ItemInvoiceDialogValueInputBinding)this.getBinding()).inputField;
        KeyboardEditText amountInput = ((ItemInvoiceDialogValueInputBinding)this.getBinding()).inputField;
        // A null Editable counts as length 0, so the cursor goes to the start of an empty field.
        Editable text = amountInput.getText();
        int textLength;
        if(text != null) {
            textLength = text.length();
        } else {
            textLength = 0;
        }

        // place the cursor after the current amount
        editAmount.setSelection(textLength);
    }

    @Override
    public void onValueConfirmed(InvoiceComponentModel invoiceComponentModel) {
        IValueInputDialog listener = this.listener;
        if(listener != null) {
            listener.onValueInputConfirmed(invoiceComponentModel);
        }

        // Allowing state loss avoids an exception when confirmation arrives after the host has
        // saved its state.
        this.dismissAllowingStateLoss();
    }

    @Override
    public void onCloseView() {
        this.dismissAllowingStateLoss();
    }

    private final InvoiceComponentModel getComponentModel() {
        return (InvoiceComponentModel)this.componentModel$delegate.getValue();
    }

    public View _$_findCachedViewById(int viewId) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(Integer.valueOf(viewId));
        if(view == null) {
            View root = this.getView();
            // Before the view exists or after it is destroyed there is nothing to search, so null
            // is returned and nothing is cached.
            if(root == null) {
                return null;
            }

            view = root.findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), view);
        }

        return view;
    }

    public void _$_clearFindViewByIdCache() {
        if(this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The model travels in the arguments bundle, which the framework keeps when it recreates
         * the fragment, and ComponentModelLoader reads it from there.
         */
        public final ValueInputDialog getInstance(InvoiceComponentModel invoiceComponentModel) {
            ValueInputDialog dialog = new ValueInputDialog();
            Bundle arguments = new Bundle();
            arguments.putParcelable("model", (Parcelable)invoiceComponentModel);
            dialog.setArguments(arguments);
            return dialog;
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    // reads the component model from the fragment arguments on first access
    private final class ComponentModelLoader extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return this.loadComponentModel();
        }

        public final InvoiceComponentModel loadComponentModel() {
            Bundle arguments = ValueInputDialog.this.getArguments();
            // Returns null when there are no arguments, so the view model can receive a null
            // model.
            return arguments != null ? (InvoiceComponentModel)arguments.getParcelable("model") : null;
        }

        ComponentModelLoader() {
            super(0);
        }
    }
}
