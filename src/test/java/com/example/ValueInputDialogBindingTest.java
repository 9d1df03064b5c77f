package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;

import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.InvoiceComponentModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The invoice amount dialog's binding shows its view model and follows its LiveData. */
@RunWith(RobolectricTestRunner.class)
public class ValueInputDialogBindingTest {
    /**
     * setup() leaves the owner resumed, so LiveData observers bound to it are active from the
     * start.
     */
    private final ActivityController<ComponentActivity> owner = Robolectric.buildActivity(ComponentActivity.class).setup();

    private ItemInvoiceDialogValueInputBinding bind(ValueInputDialogVm viewModel) {
        View root = LayoutInflater.from(owner.get()).inflate(R.layout.item_invoice_dialog_value_input, null);
        // What ViewDataBinderMapper does for the tag layout/item_invoice_dialog_value_input_0.
        new ItemInvoiceDialogValueInputBinding(null, root);
        ItemInvoiceDialogValueInputBinding binding = DataBindingUtil.bind(root);
        // Without a lifecycle owner the binding would not observe the view model's LiveData at
        // all.
        binding.setLifecycleOwner(owner.get());
        binding.setViewModel(viewModel);
        // Applies the pending bindings, which are posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        return binding;
    }

    private static ValueInputDialogVm amountBetween(float amount, float min, float max) {
        // Of these arguments, the amount, the hint and the min and max are what the tests rely on.
        InvoiceComponentModel model = new InvoiceComponentModel("visit", "Visit charge", amount, null, false, 0,
                "Enter amount", min, max, null, null, null);
        return new ValueInputDialogVm(model, null, ResourceProvider.instance, null);
    }

    @Test
    public void showsTheAmountAndTheErrorOfATypedAmountBelowTheMinimum() {
        ValueInputDialogVm viewModel = amountBetween(250f, 100f, 500f);
        ItemInvoiceDialogValueInputBinding binding = bind(viewModel);

        // The amount 250f is shown as "250", with no decimal part.
        assertEquals("250", binding.inputField.getText().toString());
        assertEquals("Enter amount", binding.hintText.getText().toString());
        assertEquals(View.GONE, binding.labelText.getVisibility());

        binding.inputField.setText("50");
        // The typed text reaches enteredAmount through the binding, and the click is what checks
        // it against the minimum.
        binding.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("50", viewModel.getEnteredAmount().getValue());
        // Only the start of the message is fixed, so the rest of the text is not checked.
        assertTrue(binding.labelText.getText().toString().startsWith("Invoice error less than min"));
        assertEquals(View.VISIBLE, binding.labelText.getVisibility());
    }

    @Test
    public void changesWhileTheOwnerIsStoppedShowWhenItStartsAgain() {
        ValueInputDialogVm viewModel = amountBetween(250f, 100f, 500f);
        ItemInvoiceDialogValueInputBinding binding = bind(viewModel);

        // Only a stop takes the owner below STARTED. After a pause alone, LiveData would still
        // deliver the change.
        owner.pause().stop();
        viewModel.getEnteredAmount().setValue("300");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("250", binding.inputField.getText().toString());

        // Once started again, LiveData hands the latest value to the binding.
        owner.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("300", binding.inputField.getText().toString());
    }
}
