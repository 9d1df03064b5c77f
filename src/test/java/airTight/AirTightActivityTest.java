package airTight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import airTight.models.DisplayKitItemsScreenModel;
import airTight.models.ItemModel;
import airTight.reviewKit.displayItemStatus.bottomSheet.DisplayItemStatusBottomSheetFragment;
import airTight.reviewKit.displayKitItems.DisplayKitItemsFragment;
import airTight.scanner.ScanKitItemsFragment;
import airTight.singleItemScanActivity.ScanItemActivity;

import androidx.fragment.app.Fragment;

import com.example.AirTightVm;
import com.example.AppManager;
import com.example.ItemStatusVm;
import com.example.KitItemViewModel;
import com.example.KitItemsViewModel;
import com.example.R;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.LokiFooter;

import java.time.Duration;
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
import org.robolectric.shadows.ShadowToast;

/**
 * The AirTight kit: nothing in the app opens it, so it is opened as its own intent extras say
 * (editable_mode, source). The kit comes from the server; scanning goes through the scanner's
 * callback, as the barcode reader hands a decoded code on.
 */
@RunWith(RobolectricTestRunner.class)
public class AirTightActivityTest {
    /**
     * Two items: Gloves (barcode 111, missing) and Mask (barcode 222, received and already
     * scanned). The missing tab therefore starts with one item, and its status list offers
     * received and damaged.
     */
    private static final String KIT = "{\"success\":{\"data\":{\"barcode_types\":[\"EAN_13\"],"
            + "\"items\":[{\"id\":\"1\",\"name\":\"Gloves\",\"title\":\"Gloves\",\"barcode\":\"111\",\"status\":\"missing\"},"
            + "{\"id\":\"2\",\"name\":\"Mask\",\"title\":\"Mask\",\"barcode\":\"222\",\"status\":\"received\",\"is_scanned\":true}],"
            + "\"kit_info\":{\"title\":\"Your kit\",\"button_text\":\"START\"},"
            + "\"scan_kit_items\":{\"total_count\":2,\"count_label\":\"items\",\"button_text\":\"CONTINUE\"},"
            + "\"review_kit\":{\"title\":\"Review kit\",\"count_text\":\"{{count}} items\",\"button_text\":\"SUBMIT\",\"is_missing_tab_enabled\":true,"
            + "\"display_kit_items\":[{\"id\":\"m\",\"type\":\"missing\",\"title\":\"Missing\",\"button\":{\"text\":\"Change\"},"
            + "\"statuses\":[{\"status\":\"received\",\"text\":\"Received\",\"icon\":\"icon_tick\"},{\"status\":\"damaged\",\"text\":\"Damaged\",\"icon\":\"icon_cross\"}]},"
            + "{\"id\":\"r\",\"type\":\"received\",\"title\":\"Received\",\"button\":{\"text\":\"Change\"}}]}}}}";

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Points the app's requests at the mock server, which answers them in the order they were
        // enqueued.
        AppManager.setBaseUrl(server.url("/").toString());
        // The scanning screens use the camera. Granting it here keeps a permission request out of
        // the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theReviewShowsTheKitAndAScannedMissingItemIsMarkedReceived() throws Exception {
        server.enqueue(new MockResponse().setBody(KIT));
        AirTightActivity activity = open(true);
        // Waits up to 15 s. A null result means the kit was never requested.
        RecordedRequest fetch = server.takeRequest(15, TimeUnit.SECONDS);
        assertNotNull(fetch);
        assertEquals("/supply/inventory/inventoryManagement/getAirTightKit", fetch.getPath());

        // The missing tab is index 0. tab() returns null until the review fragment is added, so
        // this waits for both the tab and its items.
        await(() -> tab(activity, 0) != null && !items(tab(activity, 0)).getItems().isEmpty());
        DisplayKitItemsFragment missing = tab(activity, 0);
        assertEquals(1, items(missing).getItems().size());
        KitItemViewModel gloves = (KitItemViewModel) items(missing).getItems().get(0);
        assertEquals("Gloves", gloves.getItemModel().getTitle());

        // the item's button opens its statuses; "Received" on the missing tab asks for a scan
        gloves.getFlatActionCardModelLiveData().getValue().getFlatActionCardModel().getButtonViewDataModel().getCallback().invoke(null);
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(DisplayItemStatusBottomSheetFragment.TAG) != null);
        DisplayItemStatusBottomSheetFragment sheet = (DisplayItemStatusBottomSheetFragment)
                activity.getSupportFragmentManager().findFragmentByTag(DisplayItemStatusBottomSheetFragment.TAG);
        for (ItemStatusVm row : sheet.getViewModel().getItemVmList()) {
            if ("received".equals(row.getStatusModel().getStatus())) {
                // Only the "received" row is clicked. Picking received on the missing tab is what
                // leads to the scanner.
                row.getOnClick().invoke();
            }
        }
        idle();
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ScanItemActivity.class.getName(), scan.getComponent().getClassName());

        ScanItemActivity scanner = Robolectric.buildActivity(ScanItemActivity.class, scan).setup().get();
        // 111 is Gloves' barcode. A code that matches finishes the scanner with a result.
        scanner.onScanned("111");
        assertTrue(scanner.isFinishing());
        // The scanner's result is handed back by hand, because Robolectric does not route results
        // between activities on its own.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        idle();

        AirTightVm vm = (AirTightVm) activity.getViewModel();
        // Gloves has moved to received beside Mask, giving 2 received. Mask, already scanned, plus
        // Gloves gives 2 scanned.
        assertEquals(2, vm.getListCount("received"));
        assertEquals(2, vm.getScannedItemCount());
        DisplayKitItemsScreenModel received = vm.getScreenState().getReviewKitInfoScreenModelLiveData().getValue().getDisplayKitItems().get(1);
        assertEquals(2, received.getItems().size());
        assertTrue(items(missing).getItems().isEmpty());
    }

    @Test
    public void aCodeOfNoKitItemIsReportedNotInTheKit() throws Exception {
        server.enqueue(new MockResponse().setBody(KIT));
        // Not editable, so the flow starts on the kit info screen rather than the review.
        AirTightActivity activity = open(false);
        // the kit info screen's button opens the scanner
        await(() -> ((LokiFooter) activity.findViewById(R.id.loki_footer)) != null
                && ((LokiFooter) activity.findViewById(R.id.loki_footer)).getPrimaryButton() != null);
        ((LokiFooter) activity.findViewById(R.id.loki_footer)).getPrimaryButton().performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("scan_kit_items_fragment") != null);
        ScanKitItemsFragment scanKitItems = (ScanKitItemsFragment) activity.getSupportFragmentManager().findFragmentByTag("scan_kit_items_fragment");
        idle();

        // Cleared so that the toast awaited next can only come from this scan.
        ShadowToast.reset();
        // 999 matches no item's barcode.
        scanKitItems.onScanned("999");
        await(() -> ShadowToast.getLatestToast() != null);
        LokiTextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        assertEquals(activity.getString(R.string.item_not_in_kit), text.getText().toString());
        // The unknown code changes nothing. The count stays 0, and Mask keeps the scanned flag the
        // kit sent.
        assertEquals(0, scanKitItems.getViewModel().getScanKitItemsScreenModel().getScannedCount());
        for (ItemModel item : scanKitItems.getViewModel().getScanKitItemsScreenModel().getItems()) {
            assertEquals("222".equals(item.getBarcode()), item.isScanned());
        }
    }

    /**
     * The activity reads these two extras and nothing else opens it, so the test supplies them
     * itself.
     */
    private AirTightActivity open(boolean editableMode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AirTightActivity.class);
        intent.putExtra("source", "test");
        intent.putExtra("editable_mode", editableMode);
        return Robolectric.buildActivity(AirTightActivity.class, intent).setup().get();
    }

    /**
     * Returns null until the review fragment is added, and until a child with the given index
     * exists.
     */
    private static DisplayKitItemsFragment tab(AirTightActivity activity, int index) {
        Fragment review = activity.getSupportFragmentManager().findFragmentByTag("review_kit_fragment");
        if (review == null || !review.isAdded()) {
            return null;
        }
        for (Fragment fragment : review.getChildFragmentManager().getFragments()) {
            if (fragment instanceof DisplayKitItemsFragment && Integer.valueOf(index).equals(((DisplayKitItemsFragment) fragment).getIndex())) {
                return (DisplayKitItemsFragment) fragment;
            }
        }
        return null;
    }

    private static KitItemsViewModel items(DisplayKitItemsFragment fragment) {
        return fragment.getViewModel();
    }

    /**
     * Fifty rounds of draining the main looper with 10 ms sleeps, about half a second. This lets
     * answers from background threads arrive and be handled.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 1500 rounds. Each round moves the clock 10 ms and sleeps 10 ms, so a condition
        // gets about 15 s of both fake and real time before the assertion.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            // the scanner takes a code after a 300 ms debounce: the clock moves on as we wait
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}
