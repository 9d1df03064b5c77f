package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import widget.UCIconTextButton;

/**
 * The freeze help pager (activity_freeze; nothing in the app opens it yet) shows its view model:
 * the title, each button's look and state, and a tap on the primary button runs its action.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpPagerBindingTest {

    @Test
    public void buttonsShowTheirStatesFromTheViewModel() {
        List<String> taps = new ArrayList<>();
        // The two actions record which button was tapped.
        HelpPagerViewModel vm = new HelpPagerViewModel(() -> { taps.add("primary"); return Unit.INSTANCE; },
                () -> { taps.add("secondary"); return Unit.INSTANCE; }, null);
        // No lifecycle owner is set on the binding, so every value is set before
        // executePendingBindings reads them once.
        vm.getTitle().setValue("Pause new leads");
        vm.getTitleVisible().setValue(true);
        vm.getPrimaryButtonVisible().setValue(true);
        vm.getPrimaryButtonEnabled().setValue(true);
        vm.getPrimaryButtonViewState().setValue(UCIconTextButton.VIEW_STATE_FILLED);
        vm.getPrimaryButtonState().setValue(UCIconTextButton.STATE_IDLE);
        vm.getSecondaryButtonVisible().setValue(true);
        vm.getSecondaryButtonEnabled().setValue(false);
        vm.getSecondaryButtonViewState().setValue(UCIconTextButton.VIEW_STATE_OUTLINED);
        vm.getSecondaryButtonState().setValue(UCIconTextButton.STATE_LOADING);

        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.activity_freeze, null);
        // What ViewDataBinderMapper does for the tag layout/activity_freeze_0.
        HelpPagerBinding binding = new HelpPagerBinding(null, root);
        binding.setViewModel(vm);
        binding.executePendingBindings();

        assertEquals("Pause new leads", binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, binding.titleText.getVisibility());
        // The primary button is filled (white text), idle (its text shown) and enabled.
        int white = RuntimeEnvironment.getApplication().getColor(R.color.white);
        int blue = RuntimeEnvironment.getApplication().getColor(R.color.blue);
        // Child 1 is the button's text and child 2 is what shows while loading. Reordering
        // UCIconTextButton's children breaks these indexes.
        TextView primaryText = (TextView) binding.primaryButton.getChildAt(1);
        assertEquals(white, primaryText.getCurrentTextColor());
        assertEquals(View.VISIBLE, primaryText.getVisibility());
        // An idle button hides child 2.
        assertEquals(View.GONE, binding.primaryButton.getChildAt(2).getVisibility());
        assertTrue(binding.primaryButton.isEnabled());
        // The secondary one is outlined (blue text), loading (a spinner in place of its text) and disabled.
        TextView secondaryText = (TextView) binding.secondaryButton.getChildAt(1);
        assertEquals(blue, secondaryText.getCurrentTextColor());
        // A loading button hides its text and shows child 2 instead.
        assertEquals(View.GONE, secondaryText.getVisibility());
        assertEquals(View.VISIBLE, binding.secondaryButton.getChildAt(2).getVisibility());
        assertFalse(binding.secondaryButton.isEnabled());

        // Only the primary button is clicked, so exactly one "primary" tap is expected.
        binding.primaryButton.performClick();
        assertEquals(1, taps.size());
        assertEquals("primary", taps.get(0));
    }
}
