package com.example;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import com.welbevia.designcomponents.genericModels.GenericFlatCardViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericTextModel;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.FlatCardView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A training chapter's header card shows the flat card the server sends, through ActionCardMapper. */
@RunWith(RobolectricTestRunner.class)
public class ChapterHeaderBindingTest {

    private static GenericTextModel text(String text) {
        // Only the text slot is filled, and every styling field is left null.
        return new GenericTextModel(null, null, null, null, null, text, null);
    }

    private static FlatCardView bind(GenericFlatCardViewDataModel card) {
        // It is inflated without a parent, so the root is the card itself and the cast below
        // holds.
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_chapter_header, null);
        // What ViewDataBinderMapper does for the tag layout/item_chapter_header_0.
        ItemChapterHeaderBinding binding = new ItemChapterHeaderBinding(null, root);
        binding.setViewModel(new ChapterHeaderVm(card));
        // This applies the values now instead of at the next frame, so the asserts see them.
        binding.executePendingBindings();
        return (FlatCardView) binding.getRoot();
    }

    @Test
    public void showsTheServersHeaderBodyAndButtons() {
        // The icon button has no text. Of the two buttons, "Start" becomes the primary button and
        // the secondary one stays gone.
        GenericLokiButtonViewDataModel icon = new GenericLokiButtonViewDataModel(null, "icon", null, null, null, "icon_info", null, null, null, null);
        GenericLokiButtonViewDataModel start = new GenericLokiButtonViewDataModel("Start", "normal", "bold", null, null, null, null, null, "start", null);
        FlatCardView card = bind(new GenericFlatCardViewDataModel(Collections.singletonList(text("Chapter 1")), null,
                Arrays.asList(text("4 videos"), text("20 min")), Arrays.asList(icon, start)));

        assertEquals("Chapter 1", ((LokiTextView) card.getHeaderStack().getChildAt(0)).getText().toString());
        assertEquals(2, card.getBodyStack().getChildCount());
        assertEquals("Start", card.getPrimaryButton().getText().toString());
        assertEquals(View.GONE, card.getSecondaryButton().getVisibility());
    }

    @Test
    public void aCardWithoutBodyOrButtonsHidesThem() {
        FlatCardView card = bind(new GenericFlatCardViewDataModel(Collections.singletonList(text("Chapter 2")), null, null, null));

        // The body and button parents are hidden when their lists are null, not the stacks
        // themselves.
        assertEquals(View.GONE, ((View) card.getBodyStack().getParent()).getVisibility());
        assertEquals(View.GONE, ((View) card.getPrimaryButton().getParent()).getVisibility());
    }
}
