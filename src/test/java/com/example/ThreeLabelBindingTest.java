package com.example;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The three-text row (item_triple_text_view) shows its view model's texts; the third only when there is one. */
@RunWith(RobolectricTestRunner.class)
public class ThreeLabelBindingTest {

    private static LokiTextViewDataModel text(String text) {
        // Only the text argument varies between calls.
        return new LokiTextViewDataModel(null, null, null, null, null, text, null, 95, null);
    }

    private static ThreeLabelBindingImpl bind(ThreeLabelViewModel viewModel) {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_triple_text_view, null);
        // What ViewDataBinderMapper does for the tag layout/item_triple_text_view_0.
        ThreeLabelBindingImpl binding = new ThreeLabelBindingImpl(null, root);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        return binding;
    }

    @Test
    public void showsEachTextOfItsModel() {
        ThreeLabelBindingImpl binding = bind(new ThreeLabelViewModel(text("Plumbing"), text("2 jobs"), text("Rs 500")));

        assertEquals("Plumbing", binding.firstText.getText().toString());
        assertEquals("2 jobs", binding.secondText.getText().toString());
        assertEquals("Rs 500", binding.thirdText.getText().toString());
        // A model with a third text shows that view as VISIBLE.
        assertEquals(View.VISIBLE, binding.thirdText.getVisibility());
    }

    @Test
    public void aRowWithoutThirdTextHidesIt() {
        ThreeLabelBindingImpl binding = bind(new ThreeLabelViewModel(text("Plumbing"), text("2 jobs"), null));

        assertEquals("2 jobs", binding.secondText.getText().toString());
        // A null third model hides the view as GONE, not INVISIBLE, so it takes no space in the
        // row.
        assertEquals(View.GONE, binding.thirdText.getVisibility());
    }
}
