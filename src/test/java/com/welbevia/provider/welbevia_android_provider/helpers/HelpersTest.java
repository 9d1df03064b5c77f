/*
 * Tests the helpers page through its view models and operations against a MockWebServer with
 * queued responses, served in the order they are enqueued. Screen and the add callback append a
 * string for each callback to calls, so one assertion checks both which callbacks ran and their
 * order. The tests load the helper list, trigger each item action, send a reminder and expect a
 * reload, bind the add form, post a new helper, and load a page with no helpers. The local await
 * does not assert; the assertions after it catch a timeout.
 */
package com.welbevia.provider.welbevia_android_provider.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.example.AddHelperFragmentVm;
import com.example.AppManager;
import com.example.ClosableViewModel;
import com.example.FragmentAddHelperBinding;
import com.example.HelperItemVm;
import com.example.HelperListFragmentVm;
import com.example.PostAddHelperDataOperation;
import com.example.R;
import com.example.RemindHelperOperation;
import com.example.ViewProvider2;
import com.welbevia.provider.welbevia_android_provider.helpers.models.AddHelperPageModel;
import com.welbevia.provider.welbevia_android_provider.widgetSection.dialog.GenericDialogModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The helpers page: the list comes from the server, a helper is reminded, and a new one is added. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private MockWebServer server;
    /**
     * Filled in callback order by Screen and the add-form lambda, and compared as its toString
     * form.
     */
    private final List<String> calls = new ArrayList<>();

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
    public void theListIsLoadedAndARemindedHelperReloadsIt() throws Exception {
        // h1 is clickable with reminders on; h2 is not clickable and carries a dialog titled
        // "Pending".
        String page = "{\"success\":{\"data\":{\"helper_list_title\":\"Your helpers\",\"title\":\"Add people who work with you\","
                + "\"add_helper_widget\":{\"title_text\":\"Add helper\",\"action_text\":\"ADD\",\"add_helper_page\":{\"title\":\"New helper\"}},"
                + "\"helpers\":[{\"helper_id\":\"h1\",\"title\":\"Ravi\",\"is_clickable\":true,\"is_remind_enabled\":true},"
                + "{\"helper_id\":\"h2\",\"title\":\"Sita\",\"is_clickable\":false,\"dialog\":{\"title\":\"Pending\"}}]}}}";
        server.enqueue(new MockResponse().setBody(page));
        HelperListFragmentVm vm = new HelperListFragmentVm(new Screen(), new Items());
        vm.getData();
        // Boolean.FALSE.equals is false while the value is still null, so the wait cannot pass
        // before loading has set it.
        await(() -> Boolean.FALSE.equals(vm.getShowProgressBar().getValue()));
        assertEquals("/supply/helpers/getList", server.takeRequest(1, TimeUnit.SECONDS).getPath());

        assertEquals("Your helpers", vm.getHelperListTitle().getValue());
        assertTrue(vm.getAddHelperVisible().getValue());
        ArrayList<HelperItemVm> items = vm.getHelpersListItems().getValue();
        assertEquals(2, items.size());
        items.get(0).getOnHelperClicked().invoke();
        items.get(1).getOnHelperClicked().invoke();
        vm.getOnAddHelperClicked().invoke();
        items.get(0).getOnRemindButtonClicked().invoke();
        // Clickable h1 opens, non-clickable h2 shows its dialog, add opens the page by its title,
        // and remind reports h1, in that order.
        assertEquals("[open h1, dialog Pending, add New helper, remind h1]", calls.toString());

        // Two responses queued: an empty success for the reminder, then the page again for the
        // reload it should trigger.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        server.enqueue(new MockResponse().setBody(page));
        // Runs the reminder with the list view model as its callback; the test expects the
        // callback to reload the list.
        new RemindHelperOperation("h1").attachContext(vm);
        RecordedRequest remind = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/supply/helpers/sendReminder", remind.getPath());
        assertEquals("h1", new JSONObject(remind.getBody().readUtf8()).getString("helper_id"));
        // Three requests in all: the first getList, sendReminder and the reload.
        await(() -> server.getRequestCount() == 3);
        // The first two requests were already taken, so this returns the reload.
        assertEquals("/supply/helpers/getList", server.takeRequest(1, TimeUnit.SECONDS).getPath());
    }

    @Test
    public void theAddFormShowsThePageAndSendsTheHelper() throws Exception {
        // Inflated with an AppTheme-wrapped context and no parent.
        View root = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)).inflate(R.layout.fragment_add_helper, null);
        // What ViewDataBinderMapper does for the tag layout/fragment_add_helper_0.
        FragmentAddHelperBinding binding = new FragmentAddHelperBinding(null, root);
        binding.setHelperModel(new AddHelperFragmentVm(new AddHelperPageModel("New helper", "Who helps you?", "Name", "Phone", "Save"),
                () -> calls.add("add")));
        // Applies pending bindings now, so the hint and button text are set before they are read.
        binding.executePendingBindings();
        assertEquals("Name", binding.firstInput.getHint().toString());
        assertEquals("Save", binding.submitButton.getText().toString());
        binding.submitButton.performClick();
        assertEquals("[add]", calls.toString());

        // A success response carrying an error_dialog, which should reach onSuccess as its dialog
        // argument.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"error_dialog\":{\"title\":\"Already added\"}}}}"));
        Added added = new Added();
        new PostAddHelperDataOperation("Ravi", "9876543210").attachContext(added);
        // Added.dialog is set only by the success callback, so a non-null value means it ran.
        await(() -> added.dialog != null);
        assertEquals("Already added", added.dialog.getTitle());
        // The posted body carries the phone number passed to the operation.
        JSONObject sent = new JSONObject(server.takeRequest(1, TimeUnit.SECONDS).getBody().readUtf8());
        assertEquals("9876543210", sent.getString("phone"));
    }

    @Test
    public void aPageWithoutHelpersShowsAnEmptyList() throws Exception {
        // No "helpers" key: the list is expected empty, not null.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"helper_list_title\":\"Your helpers\",\"title\":\"Add people who work with you\","
                + "\"add_helper_widget\":{\"title_text\":\"Add helper\",\"action_text\":\"ADD\",\"add_helper_page\":{\"title\":\"New helper\"}}}}}"));
        HelperListFragmentVm vm = new HelperListFragmentVm(new Screen(), new Items());
        vm.getData();
        // Waits on the title, the value the assertions read, rather than on the progress bar.
        await(() -> vm.getHelperListTitle().getValue() != null);

        assertEquals("Your helpers", vm.getHelperListTitle().getValue());
        assertEquals(0, vm.getHelpersListItems().getValue().size());
    }

    /**
     * Records each screen callback as a short string in calls.
     */
    private final class Screen implements HelperListFragmentVm.IHelperListFragmentVm {
        @Override
        public void onRemindHelperClicked(String helperId, RemindHelperOperation.IRemindHelperOperation callBack) {
            calls.add("remind " + helperId);
        }

        @Override
        public void showDialog(GenericDialogModel dialogModel) {
            calls.add("dialog " + dialogModel.getTitle());
        }

        @Override
        public void onHelperClicked(String helperId) {
            calls.add("open " + helperId);
        }

        @Override
        public void onAddHelper(AddHelperPageModel addHelperPageModel) {
            calls.add("add " + addHelperPageModel.getTitle());
        }
    }

    /**
     * Every model maps to the item_helper layout, and no lifecycle owner is supplied.
     */
    private static final class Items implements ViewProvider2 {
        @Override
        public int getLayout(Class<? extends ClosableViewModel> model) {
            return R.layout.item_helper;
        }

        @Override
        public LifecycleOwner getLifecycleOwner() {
            return null;
        }
    }

    /**
     * Keeps only the dialog passed to the success callback; the error callback does nothing.
     */
    private static final class Added implements PostAddHelperDataOperation.IPostAddHelperDataOperation {
        GenericDialogModel dialog;

        @Override
        public void onSuccessPostAddHelperDataOperation(String helperId, GenericDialogModel errorDialog) {
            dialog = errorDialog;
        }

        @Override
        public void onErrorPostAddHelperDataOperation() {
        }
    }

    private interface Done {
        boolean done();
    }

    /**
     * Returns after ten seconds whether or not the condition holds.
     */
    private static void await(Done condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
