package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.welbevia.loki.widgets.components.ListCardView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The new leads carousel (item_carousel_new_lead, bound to a CarouselVm; nothing in the app builds
 * one yet) shows one card a page, and a tap on a card asks the screen for the card's action.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewPagerContainerBindingTest {

    @Test
    public void showsCardsAndHandsOnTheirAction() {
        // Only the first card has a button. The test taps the second card itself.
        CarouselModel model = new Gson().fromJson("{\"pagerItems\":["
                + "{\"title\":\"Complete your profile\",\"actionType\":\"open_profile\",\"button\":{\"text\":\"Go\"}},"
                + "{\"title\":\"Add your skills\",\"actionType\":\"open_skills\"}]}", CarouselModel.class);
        List<String> actions = new ArrayList<>();
        // The listener records only the action type and ignores the metadata.
        CarouselVm vm = new CarouselVm(model, (actionType, metaData) -> actions.add(actionType));

        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_carousel_new_lead, null);
        // What ViewDataBinderMapper does for the tag layout/item_carousel_new_lead_0.
        ViewPagerContainerBinding binding = new ViewPagerContainerBinding(null, root);
        binding.setPagerModel(vm);
        // Pending bindings are applied now, so the adapter is set before it is read.
        binding.executePendingBindings();

        assertEquals(View.VISIBLE, binding.constraintContainer.getVisibility());
        assertEquals(2, binding.viewPager.getAdapter().getCount());
        // instantiateItem builds page 1 directly, without the pager laying it out; that page is
        // the "open_skills" card.
        Object page = binding.viewPager.getAdapter().instantiateItem(binding.viewPager, 1);
        assertTrue(page instanceof ListCardView);

        ((View) page).performClick();
        assertEquals(1, actions.size());
        // A tap on the card body hands on that card's own actionType.
        assertEquals("open_skills", actions.get(0));
    }
}
