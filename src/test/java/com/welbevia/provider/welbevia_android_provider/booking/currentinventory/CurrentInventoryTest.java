package com.welbevia.provider.welbevia_android_provider.booking.currentinventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.AuditInventoryCollectionModel;
import com.example.CurrentInventoryFragmentVm;
import com.example.CurrentInventoryQuestionAdapter;
import com.example.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welbevia.provider.welbevia_android_provider.booking.audit.Model.AuditInventoryItemModel;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The current inventory list as its fragment joins it: the server's collections, the fragment's
 * view model and its adapter. A count typed in a row is written into the item that the screen
 * submits; a negative count marks the item invalid.
 */
@RunWith(RobolectricTestRunner.class)
public class CurrentInventoryTest {

    @Test
    public void aTypedCountGoesIntoItsItemAndANegativeCountIsInvalid() {
        // Two items: Floor cleaner with 2 and Gloves with 0. Only Gloves is edited, so Floor
        // cleaner must keep its 2.
        ArrayList<AuditInventoryCollectionModel> collections = new Gson().fromJson("[{\"collection_id\":\"c1\",\"collection_name\":\"Chemicals\",\"items\":["
                + "{\"item_id\":\"i1\",\"name\":\"Floor cleaner\",\"input_type\":\"quantity\",\"quantity\":2},"
                + "{\"item_id\":\"i2\",\"name\":\"Gloves\",\"input_type\":\"quantity\",\"quantity\":0}]}]",
                new TypeToken<ArrayList<AuditInventoryCollectionModel>>() { }.getType());
        ArrayList<AuditInventoryItemModel> items = collections.get(0).getItems();

        CurrentInventoryFragmentVm vm = new CurrentInventoryFragmentVm.Factory(items).create(CurrentInventoryFragmentVm.class);
        Context context = RuntimeEnvironment.getApplication();
        // A theme is set so the adapter's row layouts can be inflated outside an activity.
        context.setTheme(R.style.AppTheme);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        CurrentInventoryQuestionAdapter adapter = new CurrentInventoryQuestionAdapter();
        list.setAdapter(adapter);
        // The adapter is given the view model's list. The assertions below expect edits to reach
        // the same item objects as in items.
        adapter.setItems(vm.getItemsData().getValue());
        // Without measure and layout no view holders exist, and findViewHolderForAdapterPosition
        // returns null.
        layOut(list);

        View gloves = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Gloves", ((TextView) gloves.findViewById(R.id.item_name)).getText().toString());
        EditText count = (EditText) gloves.findViewById(R.id.item_count);
        assertEquals("0", count.getText().toString());

        // The write into the item happens at once on setText; no looper idle comes between the
        // edit and the check.
        count.setText("5");
        assertEquals(5.0, items.get(1).getCount(), 0);
        assertTrue(items.get(1).isCountValid());

        // A negative count is still stored, but it marks the item invalid.
        count.setText("-3");
        assertEquals(-3.0, items.get(1).getCount(), 0);
        assertFalse(items.get(1).isCountValid());
        // The other item keeps the count the server sent.
        assertEquals(2.0, items.get(0).getCount(), 0);
    }

    private static void layOut(RecyclerView list) {
        // An exact 1080×2000 size leaves room for both rows to be laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
    }
}
