package com.welbevia.provider.welbevia_android_provider.booking.cart;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.CartItemModel;
import com.example.R;
import com.example.SectionItemModel;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import widget.AddToCartView;

/** The booking cart: choosing units of a package adds the package's tasks per unit, up to the stock. */
@RunWith(RobolectricTestRunner.class)
public class BookingCartTest {

    /**
     * One package with stock 2 and a single task t1, so each unit adds the list ["t1"].
     */
    private static final String ITEM = "{\"item_key\":\"pkg\",\"title\":\"Deep clean\","
            + "\"stock\":{\"quantity\":2},\"selection\":{\"items\":[\"t1\"]},"
            + "\"task_items\":[{\"title\":\"Kitchen\",\"info\":{\"tasks\":[\"t1\"]}}]}";

    @Test
    public void choosingUnitsAddsTaskKeysUpToTheStock() {
        SectionItemModel section = new SectionItemModel();
        section.addItem(new Gson().fromJson(ITEM, CartItemModel.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CartActivity.class)
                .putExtra("data", section).putExtra("index", 0);
        CartActivity activity = Robolectric.buildActivity(CartActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Without measure and layout the list has no children and getChildAt(0) is null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        ShadowLooper.idleMainLooper();
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        // The stepper is found by type among the row's children; if there are several, the last
        // one wins.
        AddToCartView stepper = null;
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof AddToCartView) {
                stepper = (AddToCartView) row.getChildAt(i);
            }
        }
        CartItemModel item = section.getItems().get(0);

        // The first child is the add button. One tap gives one unit and one task list.
        stepper.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, item.getQuantity());
        assertEquals(1, stepper.getCount());
        assertEquals(Collections.singletonList(Arrays.asList("t1")), item.getSelectedTaskKeys());

        ViewGroup steps = (ViewGroup) stepper.getChildAt(1);
        // Child 2 of the steps steps up: one unit becomes 2.
        steps.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, item.getQuantity());
        // A third unit would exceed the stock of 2, so the quantity stays and the max-quantity
        // toast shows.
        steps.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, item.getQuantity());
        assertEquals(activity.getString(R.string.cart_max_quantity), ShadowToast.getTextOfLatestToast());

        // Child 0 steps down, which drops one unit and its task list.
        steps.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, item.getSelectedTaskKeys().size());
    }
}
