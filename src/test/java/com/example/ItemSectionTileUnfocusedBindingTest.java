package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import com.welbevia.provider.welbevia_android_provider.training.section.model.ChapterDataModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A chapter's unfocused section tile (item_section_tile_unfocused, bound to an IconTextItem; nothing
 * in the app builds one yet) shows the chapter's title and description, is active while it holds
 * something, and a tap runs the item's callback.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemSectionTileUnfocusedBindingTest {

    @Test
    public void showsChapterAndRunsCallback() {
        List<String> taps = new ArrayList<>();
        // The tenth argument ("Safety") becomes the title and the third ("Basics of safety") the
        // subtitle, as the assertions below expect.
        ChapterDataModel chapter = new ChapterDataModel("ch1", null, "Basics of safety", null, null,
                null, null, null, null, "Safety");
        IconTextItem item = new IconTextItem(chapter, () -> { taps.add("ch1"); return Unit.INSTANCE; });
        // Count and visibility are set before binding, so the first executePendingBindings already
        // shows them.
        item.getCount().setValue(3);
        item.getVisible().setValue(true);

        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_section_tile_unfocused, null);
        // What ViewDataBinderMapper does for the tag layout/item_section_tile_unfocused_0.
        ItemSectionTileUnfocusedBinding binding = new ItemSectionTileUnfocusedBinding(null, root);
        binding.setViewModel(item);
        // Bindings are applied lazily. Without this call the views would still hold their layout
        // defaults.
        binding.executePendingBindings();

        assertEquals("Safety", binding.titleText.getText().toString());
        assertEquals("Basics of safety", binding.subtitleText.getText().toString());
        assertEquals(View.VISIBLE, binding.rightIcon.getVisibility());
        assertEquals(View.GONE, binding.leftIcon.getVisibility());
        assertTrue(root.isActivated());

        // The tap goes to the root view itself, not a child, and must reach the callback exactly
        // once.
        root.performClick();
        assertEquals(1, taps.size());
    }
}
