package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Editing a package item's tasks: checking and unchecking a task updates the unit's selected task keys. */
@RunWith(RobolectricTestRunner.class)
public class EditPackageTasksTest {

    /**
     * selected_task_keys holds one list of keys per unit. Unit 0 starts with t1, so Kitchen starts
     * checked and Bathroom does not.
     */
    private static final String ITEM = "{\"item_key\":\"pkg\",\"title\":\"Deep clean\","
            + "\"selected_task_keys\":[[\"t1\"]],"
            + "\"task_items\":[{\"title\":\"Kitchen\",\"info\":{\"tasks\":[\"t1\"]}},"
            + "{\"title\":\"Bathroom\",\"info\":{\"tasks\":[\"t2\"]}}]}";

    private CartItemModel edited;

    @Test
    public void checkingTasksUpdatesTheUnitsKeysAndSaveReportsTheItem() {
        CartItemModel item = new Gson().fromJson(ITEM, CartItemModel.class);
        EditPackageItemVm vm = new EditPackageItemVm(new IEditPackageItemVm() {
            @Override
            public void onPackageItemEdited(CartItemModel cartItem) {
                edited = cartItem;
            }

            @Override
            public void loadServicesRemovedView() {
            }
        }, item, null);

        // The item has only one unit, and it is at index 0.
        PackageTasksItemVm unit = (PackageTasksItemVm) vm.getPackageTasksVms().getValue().get(0);
        List<ClosableViewModel> tasks = unit.getTaskVms().getValue();
        PackageTaskVm kitchen = (PackageTaskVm) tasks.get(0);
        PackageTaskVm bathroom = (PackageTaskVm) tasks.get(1);
        assertTrue(kitchen.getSelected());
        assertFalse(bathroom.getSelected());

        // The row's checkbox shows the task and its state through the generated binding.
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_package_task, null);
        CheckBoxLayoutBinding binding = new CheckBoxLayoutBinding(null, root);
        binding.setViewModel(kitchen);
        binding.executePendingBindings();
        assertTrue(binding.checkBox.isChecked());
        assertEquals("Kitchen", binding.checkBox.getText().toString());

        // Checking Bathroom appends t2 after t1, so the keys follow the order in which tasks were
        // checked.
        bathroom.getOnCheckChanged().invoke(true);
        // The item that was passed in is changed in place, so its own key list shows each check.
        assertEquals(Arrays.asList("t1", "t2"), item.getSelectedTaskKeys().get(0));
        kitchen.getOnCheckChanged().invoke(false);
        // Unchecking Kitchen removes t1 and leaves only t2.
        assertEquals(Arrays.asList("t2"), item.getSelectedTaskKeys().get(0));

        vm.getOnButtonSaveClick().invoke();
        // Save hands back the same item object, not a copy.
        assertSame(item, edited);
    }
}
