package com.welbevia.provider.welbevia_android_provider.identity.docUpload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.example.DocUploadFragmentVm;
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;
import com.example.R;
import com.example.TextInputLayoutBinding;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A document's date field: shown as a date, and a day picked in its calendar becomes its value. */
@RunWith(RobolectricTestRunner.class)
public class DocUploadFragmentTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theDateFieldShowsItsDateAndTakesAPickedDay() throws Exception {
        // One date field whose value is the string "1699963200". The assertion below expects it to
        // read 14 Nov 2023.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"title\":\"PAN card\",\"fields\":["
                + "{\"key\":\"dob\",\"type\":\"date\",\"hint\":\"Date of birth\",\"value\":\"1699963200\",\"is_enable\":true}]}}}"));
        // As NumberedFragment's section row opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentWrapperActivity.class);
        // The wrapper activity builds the fragment named by this class name. The section_key and
        // type extras choose the document.
        intent.putExtra("fragment", DocUploadFragment.class.getName());
        intent.putExtra("section_key", "pan");
        intent.putExtra("type", "pan");
        FragmentWrapperActivity activity = Robolectric.buildActivity(FragmentWrapperActivity.class, intent).setup().get();
        assertNotNull(server.takeRequest(5, TimeUnit.SECONDS));

        // The field row is bound only after the answer is handled. Polls up to 1000 times, about
        // 10 ms apart.
        TextInputLayoutBinding field = null;
        for (int i = 0; i < 1000 && field == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            field = findDateField(activity.getWindow().getDecorView());
            Thread.sleep(10);
        }
        assertNotNull(field);
        // Flushes pending data-binding updates so the input shows the bound value.
        field.executePendingBindings();
        String shown = field.input.getText();
        // Commas are removed so the check holds whether or not the format puts one after the
        // month.
        assertEquals("14 Nov 2023", shown.replace(",", ""));

        // A click on the date input opens a DatePickerDialog, which is read back as the latest
        // dialog.
        field.input.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0, so 0 here is January and the field should read "05
        // Jan 2024".
        picker.updateDate(2024, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        field.executePendingBindings();
        // Checks that the value really changed, not only that it is in date form.
        assertNotEquals(shown, field.input.getText());
        assertEquals("05 Jan 2024", field.input.getText().replace(",", ""));
    }

    @Test
    public void aFilledTextFieldWithNoPatternIsSaved() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"title\":\"PAN card\",\"fields\":["
                + "{\"key\":\"pan_number\",\"type\":\"text\",\"hint\":\"PAN number\",\"value\":\"ABCDE1234F\",\"is_enable\":true}]}}}"));
        // The second response answers the save call.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentWrapperActivity.class);
        intent.putExtra("fragment", DocUploadFragment.class.getName());
        intent.putExtra("section_key", "pan");
        intent.putExtra("type", "pan");
        FragmentWrapperActivity activity = Robolectric.buildActivity(FragmentWrapperActivity.class, intent).setup().get();
        assertNotNull(server.takeRequest(5, TimeUnit.SECONDS));
        DocUploadFragmentVm form = ((DocUploadFragment) activity.getSupportFragmentManager().getFragments().get(0)).getViewModel();
        // Waits for the form's items. A click before they load would find no form to save.
        for (int i = 0; i < 1000 && form.getDocumentItems().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        activity.findViewById(R.id.button).performClick();
        RecordedRequest save = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(save);
        assertEquals("/supply/onboardingDocuments/saveDocuments", save.getPath());
    }

    /**
     * Depth-first search for the first TextInputLayoutBinding. A RecyclerView is measured and laid
     * out at 1080x1920 first, because it creates no rows until a layout pass. With only one field
     * in the answer, the first such binding is the date field.
     */
    private static TextInputLayoutBinding findDateField(View view) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                Object binding = list.getChildAt(i).getTag(R.id.dataBinding);
                if (binding instanceof TextInputLayoutBinding) {
                    return (TextInputLayoutBinding) binding;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextInputLayoutBinding found = findDateField(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
