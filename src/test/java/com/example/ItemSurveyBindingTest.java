package com.example;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A survey row (item_survey) shows its description and opens its link when its button is tapped. */
@RunWith(RobolectricTestRunner.class)
public class ItemSurveyBindingTest {

    @Test
    public void showsDescriptionAndOpensLinkOnTap() {
        List<String> opened = new ArrayList<>();
        // opened::add stands in for opening the link, so each tap records the URL it was given.
        SurveyItemVm item = new SurveyItemVm("Tell us about your day", "http://localhost/survey/7", opened::add);
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_survey, null);
        // What ViewDataBinderMapper does for the tag layout/item_survey_0.
        ItemSurveyBinding binding = new ItemSurveyBinding(null, root);
        binding.setViewState(item);
        // Flushes the bindings so the text and click handler are in place before the checks.
        binding.executePendingBindings();

        assertEquals("Tell us about your day", binding.titleText.getText().toString());
        binding.actionButton.performClick();
        // Exactly one entry: a single tap opens the link once.
        assertEquals(1, opened.size());
        assertEquals("http://localhost/survey/7", opened.get(0));
    }
}
