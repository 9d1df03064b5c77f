package com.welbevia.provider.welbevia_android_provider.leads.templatelisting.newleadlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.example.INewLeadCard;
import com.example.LeadCardBookingViewModel;
import com.example.LeadCardNonBookingViewModel;
import com.example.ProductCardBinding2;
import com.example.ProductDetailBinding;
import com.example.R;
import com.example.ViewSearch;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData;
import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The new-lead cards (item_new_lead_booking, item_new_lead_non_booking) show their lead and hand it
 * on when tapped; each card is made as the new-lead tab makes it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewLeadCardsTest {
    /**
     * JUnit builds a new instance per test, so this list starts empty in each one.
     */
    private final List<String> opened = new ArrayList<>();
    private final INewLeadCard screen = new INewLeadCard() {
        @Override
        public void loadLeadDetailView(LeadMetaData leadMetaData) {
            // Records the lead id, not the request_id.
            opened.add(leadMetaData.getId());
        }
    };

    @Test
    public void aBookingCardShowsItsLeadAndOpensItOnTap() throws Exception {
        SingleLeadListModel lead = SingleLeadListModel.fromJson(new JSONObject("{\"lead_meta_data\":{\"id\":\"L1\",\"request_id\":\"R1\"},"
                + "\"card_data\":{\"card_name_top_text\":\"Asha\",\"card_middle_text\":\"Deep cleaning\",\"card_right_middle_text\":\"Rs 500\"}}"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The parent is passed only for layout params; false keeps the card detached from it.
        ProductDetailBinding card = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_new_lead_booking, new FrameLayout(activity), false);
        card.setViewModel(new LeadCardBookingViewModel(lead, screen));
        // Applies the bindings now so the texts can be read without running the looper.
        card.executePendingBindings();

        assertTrue(ViewSearch.showsText(card.getRoot(), "Asha"));
        assertTrue(ViewSearch.showsText(card.getRoot(), "Deep cleaning"));
        assertTrue(ViewSearch.showsText(card.getRoot(), "Rs 500"));
        card.getRoot().performClick();
        // Exactly one open, for L1, so one tap hands the lead on once.
        assertEquals("[L1]", opened.toString());
    }

    @Test
    public void aNonBookingCardShowsItsLeadAndOpensItOnTap() throws Exception {
        // This lead has no request_id, and the card is still expected to open by its id.
        SingleLeadListModel lead = SingleLeadListModel.fromJson(new JSONObject("{\"lead_meta_data\":{\"id\":\"L2\"},"
                + "\"card_data\":{\"lead_name\":\"Kitchen tap\",\"category_name\":\"Plumbing\",\"customer_name\":\"Ravi\",\"price\":{\"value\":\"300\",\"label\":\"Rs 300\"}}}"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProductCardBinding2 card = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_new_lead_non_booking, new FrameLayout(activity), false);
        card.setViewModel(new LeadCardNonBookingViewModel(lead, screen));
        card.executePendingBindings();

        assertTrue(ViewSearch.showsText(card.getRoot(), "Kitchen tap"));
        assertTrue(ViewSearch.showsText(card.getRoot(), "Plumbing"));
        assertTrue(ViewSearch.showsText(card.getRoot(), "Ravi"));
        // The price's label is shown, not its bare value.
        assertTrue(ViewSearch.showsText(card.getRoot(), "Rs 300"));
        card.getRoot().performClick();
        assertEquals("[L2]", opened.toString());
    }
}
