package com.example;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The refund detail sheet (fragment_display_refund_detail; nothing in the app opens it yet) shows
 * its heading, its close icon row and one list row per title-value pair.
 */
@RunWith(RobolectricTestRunner.class)
public class SectionWithSeparatorBindingTest {

    @Test
    public void showsHeadingCloseRowAndRows() {
        // Every row model in the list uses item_title_value. No lifecycle owner is given.
        ViewProvider2 provider = new ViewProvider2() {
            @Override
            public int getLayout(Class<? extends ClosableViewModel> model) {
                return R.layout.item_title_value;
            }

            @Override
            public androidx.lifecycle.LifecycleOwner getLifecycleOwner() {
                return null;
            }
        };
        // The second argument is an empty callback that this test never fires.
        DisplayRefundDetailVm vm = new DisplayRefundDetailVm(provider, () -> { });
        ArrayList<TitleValueModel> pairs = new ArrayList<>();
        pairs.add(new TitleValueModel(text("Refund"), text("Rs 250")));
        // The heading is a one-item list, and the close row is labelled "Close" with the icon name
        // "cross". The single title-value pair should give a single list row.
        vm.setData(new TitleValueListBottomSheetModel(Collections.singletonList(text("Refund details")),
                new IconState("Close", null, null, null, "cross"), pairs, null));

        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.fragment_display_refund_detail, null);
        // What ViewDataBinderMapper does for the tag layout/fragment_display_refund_detail_0.
        SectionWithSeparatorBinding binding = new SectionWithSeparatorBinding(null, root);
        binding.setViewModel(vm);
        binding.executePendingBindings();

        // The heading's text is the first child of the text stack.
        assertEquals("Refund details", ((TextView) binding.textStack.getChildAt(0)).getText().toString());
        assertEquals("Close", ((TextView) binding.icon.getTextStack().getChildAt(0)).getText().toString());
        // One pair in the model gives exactly one adapter row.
        assertEquals(1, binding.list.getAdapter().getItemCount());
    }

    private static LokiTextViewDataModel text(String text) {
        // Only the text argument varies, and the other fields are left as given.
        return new LokiTextViewDataModel(null, null, null, null, null, text, null, 95, null);
    }
}
