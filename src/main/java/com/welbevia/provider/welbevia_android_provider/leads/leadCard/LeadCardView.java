package com.welbevia.provider.welbevia_android_provider.leads.leadCard;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.example.LeadActionBarModel;
import com.example.LeadCardViewDataModel;
import com.example.LokiChameleonViewModel;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.LokiButtonView;
import com.welbevia.loki.widgets.components.TextStack;

import org.jetbrains.annotations.Nullable;

/**
 * An ongoing lead card (item_lead_summary_new): its header, the chameleon strip's text on the
 * strip's colour, the primary and secondary text stacks, the status text, the footer and the
 * action bar's two buttons, top to bottom. A part the model leaves out is hidden. A card whose
 * lead view is not enabled takes no taps.
 */
public class LeadCardView extends LinearLayout {

    private final TextStack header;
    private final LokiTextView chameleonStrip;
    private final TextStack primaryTextStack;
    private final TextStack secondaryTextStack;
    private final LokiTextView statusText;
    private final TextStack footer;
    private final LinearLayout actionBar;
    private final LokiButtonView primaryButton;
    private final LokiButtonView secondaryButton;

    public LeadCardView(Context context) {
        this(context, null);
    }

    public LeadCardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeadCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Parts are added in this order, which is the card's top-to-bottom layout.
        header = addPart(new TextStack(context));
        chameleonStrip = addPart(new LokiTextView(context));
        primaryTextStack = addPart(new TextStack(context));
        secondaryTextStack = addPart(new TextStack(context));
        statusText = addPart(new LokiTextView(context));
        footer = addPart(new TextStack(context));
        actionBar = addPart(new LinearLayout(context));
        actionBar.setOrientation(HORIZONTAL);
        primaryButton = new LokiButtonView(context);
        secondaryButton = new LokiButtonView(context);
        // Both buttons have width 0 and weight 1, so the visible ones share the bar equally. A
        // GONE button gives its share to the other.
        actionBar.addView(primaryButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        actionBar.addView(secondaryButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    private <T extends View> T addPart(T part) {
        addView(part, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return part;
    }

    /** Shows the card's model; a null model empties the card. */
    public final void setDataModel(@Nullable LeadCardViewDataModel model) {
        if (model == null) {
            // A fresh model stands in for null so that every part is still rebound. Otherwise a
            // part could keep the previous lead's content.
            model = new LeadCardViewDataModel();
        }
        header.setDataModel(model.getHeader());
        bindChameleon(model.getChameleonDataModel());
        primaryTextStack.setDataModel(model.getPrimaryTextStack());
        secondaryTextStack.setDataModel(model.getSecondaryTextStack());
        statusText.setDataModel(model.getStatusText());
        footer.setDataModel(model.getFooter());
        bindActionBar(model.getActionBarModel());
        // This is set last. performClick checks it on every tap.
        setEnabled(model.getLeadViewEnabled());
    }

    private void bindChameleon(@Nullable LokiChameleonViewModel chameleon) {
        if (chameleon == null) {
            chameleonStrip.setVisibility(GONE);
            return;
        }
        // The strip is shown again here, because a reused card may have hidden it for an earlier
        // lead.
        chameleonStrip.setDataModel(chameleon.getSubText());
        chameleonStrip.setVisibility(VISIBLE);
        // Color.parseColor takes forms like "#FF0000" or "#80FF0000". A null colour also keeps the
        // current background.
        String color = chameleon.getBackgroundColor();
        if (color != null) {
            try {
                chameleonStrip.setBackgroundColor(Color.parseColor(color));
            } catch (IllegalArgumentException ignored) {
                // An unreadable colour keeps the strip's current background.
            }
        }
    }

    private void bindActionBar(@Nullable LeadActionBarModel actionBarModel) {
        // The bar is hidden when neither button has a model, so an empty bar takes no space.
        if (actionBarModel == null
                || (actionBarModel.getPrimaryButton() == null && actionBarModel.getSecondaryButton() == null)) {
            actionBar.setVisibility(GONE);
            return;
        }
        actionBar.setVisibility(VISIBLE);
        primaryButton.setDataModel(actionBarModel.getPrimaryButton());
        // Each button is rebound even when hidden, and is shown only when its model exists.
        primaryButton.setVisibility(actionBarModel.getPrimaryButton() != null ? VISIBLE : GONE);
        secondaryButton.setDataModel(actionBarModel.getSecondaryButton());
        secondaryButton.setVisibility(actionBarModel.getSecondaryButton() != null ? VISIBLE : GONE);
    }

    @Override
    public boolean performClick() {
        // A disabled card (the lead's view is stopped) does not open the lead.
        return isEnabled() && super.performClick();
    }
}
