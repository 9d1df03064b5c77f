/*
 * Builds each custom widget directly on a themed test context, then checks what it shows after
 * setDataModel. The checks cover a text view's text, colour and pixel size, a button's click
 * payload, and which parts of flat and nested cards are hidden when their data is null or empty.
 * They also cover the demo layout bound to its view model, and an image view reused with a model
 * that has no tint. No server or activity is involved: each test makes its own widget, and the
 * only shared state is the context field.
 */
package com.welbevia.loki.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.example.ActionGroupModel;
import com.example.CardLayoutBinding;
import com.example.CardsViewModel;
import com.example.FlatCardViewDataModel;
import com.example.LokiButtonViewDataModel;
import com.example.LokiColorMapping;
import com.example.LokiImageViewDataModel;
import com.example.LokiTextViewDataModel;
import com.example.NestedCardDataModel;
import com.example.R;
import com.welbevia.loki.widgets.atoms.LokiImageView;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.FlatCardView;
import com.welbevia.loki.widgets.components.LokiButtonView;
import com.welbevia.loki.widgets.components.NestedCardView;
import com.welbevia.loki.widgets.models.ButtonColor;
import com.welbevia.loki.widgets.models.ButtonSize;
import com.welbevia.loki.widgets.models.ButtonStyle;
import com.welbevia.loki.widgets.models.ButtonType;
import com.welbevia.loki.widgets.models.ImageSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The plain platform Application is used in place of the app's own application class, so the app's
 * start-up code does not run for these view tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LokiViewsTest {
    /**
     * AppCompat widgets expect an AppCompat theme, so the application context is wrapped in one
     * before any view is built.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat);

    @Test
    public void textViewShowsItsModel() {
        LokiTextView textView = new LokiTextView(context);
        // mask 81 leaves id, leading and maxLines at their defaults, as the Java callers pass it
        textView.setDataModel(new LokiTextViewDataModel(null, "danger_base", "large", "bold", null, "Pay now", null, 81, null));

        assertEquals("Pay now", textView.getText().toString());
        // The expected colour comes from the same colour mapping the view uses, so this checks
        // that the lookup is applied, not a fixed colour value.
        assertEquals(LokiColorMapping.getColor(context, "danger_base"), textView.getCurrentTextColor());
        // The "large" size is expected to be 16 sp, and scaledDensity converts that to pixels. For
        // example, a scaledDensity of 2.0 gives 32 px, with 0.01 px allowed for float rounding.
        assertEquals(16f * context.getResources().getDisplayMetrics().scaledDensity, textView.getTextSize(), 0.01f);
    }

    @Test
    public void buttonClickCallsCallbackWithPayload() {
        List<Object> clicked = new ArrayList<>();
        LokiButtonView button = new LokiButtonView(context);
        // A Kotlin function type called from Java must return Unit.INSTANCE. The lambda simply
        // records whatever payload the button hands it.
        button.setDataModel(new LokiButtonViewDataModel(ButtonType.NORMAL, ButtonStyle.BOLD, ButtonColor.INTERACTION, ButtonSize.LARGE, "Verify", null, "payload-1", null,
                it -> { clicked.add(it); return kotlin.Unit.INSTANCE; }));

        button.performClick();

        assertEquals("Verify", button.getText().toString());
        // One click has to deliver the model's payload field exactly once. A second call or a
        // different object would change this list.
        assertEquals(Collections.singletonList("payload-1"), clicked);
    }

    @Test
    public void flatCardHidesPartsWithoutData() {
        FlatCardView card = new FlatCardView(context);
        List<LokiTextViewDataModel> header = Collections.singletonList(new LokiTextViewDataModel(null, "black_base", "xlarge", "bold", null, "Invoice", null, 81, null));
        // no body, no add-ons, and a footer with only its primary button
        card.setDataModel(new FlatCardViewDataModel(header, null, Collections.emptyList(),
                new ActionGroupModel(null, new LokiButtonViewDataModel(ButtonType.NORMAL, ButtonStyle.BOLD, ButtonColor.INTERACTION, ButtonSize.LARGE, "Send", null, null, null, null, 448, null), null), null, 16, null));

        // The single header model is expected as the first child of the header stack, shown as a
        // text view.
        assertEquals(View.VISIBLE, card.getHeaderStack().getVisibility());
        assertEquals("Invoice", ((LokiTextView) card.getHeaderStack().getChildAt(0)).getText().toString());
        assertEquals(View.GONE, card.getAddOnStack().getVisibility());
        // The body is checked through the parent of its stack, because that container is the one
        // expected to be hidden when the body is null.
        assertEquals(View.GONE, ((View) card.getBodyStack().getParent()).getVisibility());
        assertEquals(View.VISIBLE, card.getPrimaryButton().getVisibility());
        // The action group has a primary button model and a null secondary, so only the primary is
        // expected to show.
        assertEquals(View.GONE, card.getSecondaryButton().getVisibility());
    }

    @Test
    public void textViewWithoutModelIsHidden() {
        LokiTextView textView = new LokiTextView(context);
        textView.setDataModel(null);
        // A null model is expected to hide the view entirely rather than leave it showing empty or
        // earlier content.
        assertEquals(View.GONE, textView.getVisibility());
    }

    @Test
    public void demoScreenBindingShowsEachModelOfItsViewModel() {
        View root = LayoutInflater.from(context).inflate(R.layout.activity_loki_demo, null);
        // What ViewDataBinderMapper does for the tag layout/activity_loki_demo_0.
        CardLayoutBinding binding = new CardLayoutBinding(null, root);
        // The view model supplies every value checked below, from the title text to the toast
        // message after a click.
        CardsViewModel viewModel = new CardsViewModel();
        binding.setViewModel(viewModel);
        // Bound values would otherwise wait for the next frame; executePendingBindings applies
        // them now, so the assertions read the bound state.
        binding.executePendingBindings();

        assertEquals("Loki components", binding.textView.getText().toString());
        assertEquals(3, binding.textStack.getChildCount());
        assertEquals("New", binding.badgeThree.getText().toString());
        assertTrue(binding.radioTwo.isChecked());
        // Each table row is a view group; its second child is expected to be the value cell,
        // holding the formatted price.
        ViewGroup firstRow = (ViewGroup) binding.tableStackOne.getChildAt(0);
        assertEquals("\u20b9 499", ((LokiTextView) firstRow.getChildAt(1)).getText().toString());
        // An ordered list row holds its number label as its first child. The first row's label is
        // "1.".
        assertEquals("1.", ((LokiTextView) ((ViewGroup) binding.orderedTextStack.getChildAt(0)).getChildAt(0)).getText().toString());
        binding.buttonThree.performClick();
        // The click is seen only through the view model's toast message value, not through any
        // visible toast.
        assertEquals("Primary button clicked", viewModel.getToastMessage().getValue());
    }

    @Test
    public void nestedCardHidesItsMissingSubtitle() {
        NestedCardView card = new NestedCardView(context);
        // Only the title is given; every other part of the nested card's model is null.
        card.setDataModel(new NestedCardDataModel("Payout", null, null, null, null, null));

        assertEquals("Payout", card.getTitleView().getText().toString());
        // Index 1 is taken to be the subtitle view, so reordering the card's children would break
        // this check.
        assertEquals(View.GONE, card.getChildAt(1).getVisibility());
        assertEquals(View.GONE, card.getInnerCard().getAddOnStack().getVisibility());
    }

    @Test
    public void aReusedImageViewDropsTheEarlierIconTint() {
        LokiImageView image = new LokiImageView(context);
        image.setDataModel(new LokiImageViewDataModel("icon", "star", ImageSize.SMALL, null, null, "danger_base", null));
        // The same view is reused with an identical model except that the tint is null. Setting
        // the new model has to clear the colour filter left by the first one.
        image.setDataModel(new LokiImageViewDataModel("icon", "star", ImageSize.SMALL, null, null, null, null));

        assertNull(image.getColorFilter());
    }
}
