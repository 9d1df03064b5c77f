package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The recharge screen's view model loads the recharge packages from the server and works out what
 * the footer charges for a number of credits.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargePackageActivityViewModelTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Set before the view model fetches, so its request reaches this server.
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void rechargePackagesAreLoadedAndPriced() throws Exception {
        // Three widgets are sent, and the one of type "unknown" is dropped. The remaining two are
        // package then custom, so the custom one sits at index 1.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"page_title\":\"Recharge\",\"currency\":\"Rs\","
                + "\"unitPrice\":10,\"payout_balance\":25,\"payout_details_summary_breakup\":true,"
                + "\"bottom_footer\":{\"button_title\":\"Pay\"},"
                + "\"bottom_sheets\":[{\"type\":\"payout_success\",\"timer\":5,\"rows\":[{\"template\":\"{{currency}}{{amount}} in {{time}}s\"}]}],"
                + "\"widgets\":[{\"widget_type\":\"recharge_package\",\"widget_data\":{}},{\"widget_type\":\"unknown\"},"
                + "{\"widget_type\":\"recharge_custom\",\"widget_data\":{}}]}}}"));
        RechargePackageActivityViewModel viewModel = new RechargePackageActivityViewModel();

        viewModel.fetchData();
        RechargePackageDataModel data = await(viewModel);

        assertNull(data.getUcApiError());
        assertEquals(2, data.getWidgetArray().size());
        assertTrue(data.getWidgetArray().get(1) instanceof RechargeCustomComponent);
        assertEquals(10, ((RechargeCustomComponent) data.getWidgetArray().get(1)).getUnitPrice());
        // 5 credits cost Rs50; the usable payout balance, 20 in whole credits, pays for 2 of them.
        LokiFooterDataModel footer = viewModel.getLokiFooterDataModel(5);
        assertNotNull(footer);
        assertEquals(20, viewModel.getUsablePayoutBalanceAmount());
        // 5 credits minus the 2 paid from balance leaves 3 to recharge. The third table row
        // charges 3 × 10 = Rs30.
        assertEquals(3, viewModel.getBalanceCreditsToRecharge());
        assertEquals("Rs30", viewModel.getTableStackDataList().get(2).getSecond().getText());
        // The template's {{amount}} comes from the argument 20, {{currency}} from "Rs" and
        // {{time}} from the sheet's timer of 5.
        FlatBoldCardViewDataModel sheet = viewModel.getBottomSheetData("payout_success", 20);
        assertEquals("Rs20 in 5s", sheet.getTextStackModel().get(0).getText());
    }

    @Test
    public void aPageWithoutWidgetsIsAnError() throws Exception {
        // An empty widget list is reported as an error, not shown as an empty page.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"page_title\":\"Recharge\",\"widgets\":[]}}}"));
        RechargePackageActivityViewModel viewModel = new RechargePackageActivityViewModel();

        viewModel.fetchData();

        assertNotNull(await(viewModel).getUcApiError());
    }

    /**
     * The result is posted on the main looper, which is run until a value appears or 10 s pass. On
     * timeout this returns null, and the caller's next assertion fails.
     */
    private static RechargePackageDataModel await(RechargePackageActivityViewModel viewModel) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (viewModel.getRechargePackageData().getValue() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return viewModel.getRechargePackageData().getValue();
    }
}
