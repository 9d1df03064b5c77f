package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.payment.CreditPurchaseViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The recharge page's first package: its rows are listed and a tap asks to pay credits times unit price with its tax. */
@RunWith(RobolectricTestRunner.class)
public class CreditPackageCardTest {
    private final List<String> calls = new ArrayList<>();
    /**
     * This holds the tax object that was passed on, so the test can check it is the package's own
     * tax and not a copy.
     */
    private CreditPurchaseViewModel.Tax shownTax;

    @Test
    public void aTapPaysTheCreditsAtTheUnitPriceWithTheTax() {
        // 40 credits at a unit price of 2.5 make 100.0. The 18% tax is not added to that amount
        // and is passed on separately. The credits arrive as the string "40".
        CreditPurchaseViewModel page = new Gson().fromJson("{\"unit_price\":2.5,\"initial_package\":{\"credits\":\"40\","
                + "\"coupon_code\":\"FIRST\",\"extended_text\":\"Best value\",\"tax\":{\"name\":\"GST\",\"percentage\":18},"
                + "\"information_list\":[{\"left_text\":\"40\",\"middle_text\":\"credits\",\"right_text\":\"100\"}]}}",
                CreditPurchaseViewModel.class);
        CreditPackageViewModel card = new CreditPackageViewModel(null, ResourceProvider.instance, new Screen());
        card.setData(page.getInitialPackage(), page.getUnitPrice());

        assertEquals(1, card.getInformationList().getValue().size());
        assertEquals("credits", card.getInformationList().getValue().get(0).getLeftRightMiddleModel().getMiddleText());
        // The extended text is visible because extended_text is present.
        assertTrue(card.getExtendedPackageTextVisible().getValue());

        card.getOnCardClick().invoke();
        // The list is compared whole, so the activated view must come before the payment call.
        assertEquals(List.of("activated", "pay 40 100.0"), calls);
        assertSame(page.getInitialPackage().getTax(), shownTax);
    }

    private final class Screen implements InitialPackageListener {
        @Override
        public void loadPaymentAmountView(int credits, String payableCreditAmount, CreditPurchaseViewModel.Tax tax) {
            calls.add("pay " + credits + " " + payableCreditAmount);
            shownTax = tax;
        }

        @Override
        public void loadActivatedView() {
            calls.add("activated");
        }

        @Override
        public void loadPartialView() {
        }

        @Override
        public void loadCompleteView() {
        }
    }
}
