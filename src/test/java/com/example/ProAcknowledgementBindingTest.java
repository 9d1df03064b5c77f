package com.example;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import models.ProAcknowledgementContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pro acknowledgement pop-up shows its content and, on its button, acknowledges the content's points. */
@RunWith(RobolectricTestRunner.class)
public class ProAcknowledgementBindingTest {

    @Test
    public void showsContentAndAcknowledgesItsPoints() {
        // Two points, so two bullet rows and a two-item acknowledgement.
        ArrayList<String> points = new ArrayList<>(Arrays.asList("Wear the kit", "Carry the ID"));
        List<ArrayList<String>> acknowledged = new ArrayList<>();
        ViewProvider2 provider = new ViewProvider2() {
            @Override
            public int getLayout(Class<? extends ClosableViewModel> model) {
                return R.layout.item_bullet_list;
            }

            @Override
            public androidx.lifecycle.LifecycleOwner getLifecycleOwner() {
                return null;
            }
        };
        // Each acknowledgement is added to the list, so its size counts button presses.
        ProAcknowledgementDialogVm vm = new ProAcknowledgementDialogVm(
                new ProAcknowledgementContent("Before you start", points, "I agree", "icon_tick", "1"),
                acknowledged::add, provider);

        // Inflated without a parent; the binding is built from the root directly.
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.layout_pro_acknowledgement, null);
        // What ViewDataBinderMapper does for the tag layout/layout_pro_acknowledgement_0.
        ProAcknowledgementBindingImpl binding = new ProAcknowledgementBindingImpl(null, root);
        binding.setViewModel(vm);
        // Applies the bound values now instead of on the next frame.
        binding.executePendingBindings();

        assertEquals("Before you start", binding.titleView.getText().toString());
        assertEquals("I agree", binding.actionButton.getText().toString());
        // One detail row per point, in order.
        assertEquals(2, vm.getDetails().size());
        assertEquals("Carry the ID", vm.getDetails().get(1).getModel().getTitle());

        binding.actionButton.performClick();
        assertEquals(1, acknowledged.size());
        // The acknowledged list equals the content's points.
        assertEquals(points, acknowledged.get(0));
    }
}
