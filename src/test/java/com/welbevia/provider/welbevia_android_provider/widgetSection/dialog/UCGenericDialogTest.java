package com.welbevia.provider.welbevia_android_provider.widgetSection.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import com.example.AppManager;
import com.example.PostAddHelperDataOperation;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The server's "error_dialog" read by the app's own operation into what UCGenericDialog shows.
 */
@RunWith(RobolectricTestRunner.class)
public class UCGenericDialogTest {
    /**
     * Each test enqueues exactly one response for the single add-helper request.
     */
    private MockWebServer server;
    private Listener listener;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        AppManager.setBaseUrl(server.url("/").toString());
        listener = new Listener();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theServersDialogIsReadForTheScreen() throws Exception {
        // cancelable is false, so the dialog model must report getCancelable() as false.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"helper_id\":\"h1\",\"error_dialog\":"
                + "{\"title\":\"Helper exists\",\"message\":\"This number is taken\",\"firstButtonText\":\"OK\",\"cancelable\":false}}}}"));

        // The operation reports its result to the listener given to attachContext.
        new PostAddHelperDataOperation("Ravi", "9000000000").attachContext(listener);
        awaitResult();

        assertEquals("h1", listener.helperId);
        assertEquals("Helper exists", listener.dialog.getTitle());
        assertFalse(listener.dialog.getCancelable());

        // What UCGenericDialog's layout shows of it: one button, so the button row shows.
        GenericDialogVm vm = new GenericDialogVm(listener.dialog);
        vm.initialize();
        assertEquals("This number is taken", vm.getSubtitle().getValue());
        assertEquals("OK", vm.getPrimaryButtonText().getValue());
        assertNull(vm.getSecondaryButtonText().getValue());
        assertTrue(vm.getContainerVisible().getValue());
    }

    @Test
    public void withoutADialogTheHelperIsSaved() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"helper_id\":\"h2\"}}}"));

        new PostAddHelperDataOperation("Ravi", "9000000000").attachContext(listener);
        awaitResult();

        assertEquals("h2", listener.helperId);
        assertNull(listener.dialog);
    }

    @Test
    public void aServerErrorReachesTheScreen() throws Exception {
        // A 500 status must reach onErrorPostAddHelperDataOperation, not the success callback.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"error\":{\"message\":\"down\"}}"));

        new PostAddHelperDataOperation("Ravi", "9000000000").attachContext(listener);
        awaitResult();

        assertTrue(listener.failed);
    }

    /**
     * Waits up to 10 s for either callback without asserting, so a timeout shows up as the
     * caller's assertions failing.
     */
    private void awaitResult() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!listener.answered && !listener.failed && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Takes both the operation's callbacks and the dialog's acknowledgements. Each callback only
     * records what it received.
     */
    private static final class Listener implements PostAddHelperDataOperation.IPostAddHelperDataOperation,
            UCGenericDialog.IGenericDialogAcknowledgement {
        boolean answered;
        boolean failed;
        String helperId;
        GenericDialogModel dialog;
        String positiveStatus;

        @Override
        public void onSuccessPostAddHelperDataOperation(String helperId, GenericDialogModel errorDialog) {
            answered = true;
            this.helperId = helperId;
            dialog = errorDialog;
        }

        @Override
        public void onErrorPostAddHelperDataOperation() {
            failed = true;
        }

        @Override
        public void onDismiss(UCGenericDialog ucGenericDialog, String dialogStatus) {
        }

        @Override
        public void onPositiveClicked(UCGenericDialog ucGenericDialog, String dialogStatus) {
            positiveStatus = dialogStatus;
        }

        @Override
        public void onNegativeClicked(UCGenericDialog ucGenericDialog, String dialogStatus) {
        }
    }
}
