package com.example;

import com.welbevia.loki.widgets.atoms.LokiCircularProgressBar;
import com.welbevia.loki.widgets.atoms.LokiCounter;
import com.welbevia.loki.widgets.atoms.LokiEditTextView;
import com.welbevia.loki.widgets.atoms.LokiIconView;
import com.welbevia.loki.widgets.atoms.LokiImageView;
import com.welbevia.loki.widgets.atoms.LokiLabelEditTextView;
import com.welbevia.loki.widgets.atoms.LokiRadioButton;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.FlatActionCardView;
import com.welbevia.loki.widgets.components.FlatBoldCardView;
import com.welbevia.loki.widgets.components.FlatCardView;
import com.welbevia.loki.widgets.components.IconWithTextStack;
import com.welbevia.loki.widgets.components.ListActionCardView;
import com.welbevia.loki.widgets.components.ListCardView;
import com.welbevia.loki.widgets.components.ListFeedbackCard;
import com.welbevia.loki.widgets.components.LokiBadgeView;
import com.welbevia.loki.widgets.components.LokiButtonView;
import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.loki.widgets.components.LokiIconTextView;
import com.welbevia.loki.widgets.components.LokiImageBadgeView;
import com.welbevia.loki.widgets.components.LokiInfoBadgeView;
import com.welbevia.loki.widgets.components.LokiLoadingButton;
import com.welbevia.loki.widgets.components.LokiPageHeaderView;
import com.welbevia.loki.widgets.components.NestedCardView;
import com.welbevia.loki.widgets.components.TableStack;
import com.welbevia.loki.widgets.components.TextStack;
import com.welbevia.loki.widgets.components.UnorderedTextStack;
import com.welbevia.loki.widgets.components.selectableCard.SelectableWidgetsView;

import java.util.List;

import kotlin.Pair;

/**
 * The "dataModel" binding adapters of the Loki views: each shows its model on its view, the way
 * the view's own setter does (a null model hides the view).
 */
public final class ViewBindingAdapters {
    /**
     * Holds static adapters only and is never instantiated.
     */
    private ViewBindingAdapters() {
    }

    /**
     * A row's chip: a LokiTextView at the layout's top end (made on first use, tagged "chip")
     * showing the chip's text on its background colour; a null chip hides it.
     */
    public static void setChipData(androidx.constraintlayout.widget.ConstraintLayout layout, ChipData chipData) {
        // Found by tag in the layout and its descendants, so a layout keeps one chip across
        // rebinds; no other view there may carry the tag "chip".
        LokiTextView chip = layout.findViewWithTag("chip");
        if (chip == null) {
            // With no chip yet and nothing to show, no view is added.
            if (chipData == null) {
                return;
            }
            chip = new LokiTextView(layout.getContext());
            chip.setTag("chip");
            androidx.constraintlayout.widget.ConstraintLayout.LayoutParams params = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            // Pinned to the parent's top and end edges, so it sits in the top end corner.
            params.topToTop = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID;
            params.endToEnd = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID;
            layout.addView(chip, params);
        }
        if (chipData == null) {
            // An existing chip is hidden, not removed, so a later chip reuses the same view.
            chip.setVisibility(android.view.View.GONE);
            return;
        }
        chip.setVisibility(android.view.View.VISIBLE);
        chip.setDataModel(chipData.getText());
        // Without a colour the chip keeps whatever background it had, including one set by an
        // earlier bind.
        if (chipData.getBackgroundColor() != null) {
            chip.setBackgroundColor(LokiColorMapping.getColor(layout.getContext(), chipData.getBackgroundColor()));
        }
    }

    /**
     * Each adapter only forwards; what a null model does is left to the view.
     */
    public static void setDataModel(LokiTextView view, LokiTextViewDataModel dataModel) {
        view.setDataModel(dataModel);
    }

    public static void setDataModel(TextStack view, List<LokiTextViewDataModel> dataModel) {
        view.setDataModel(dataModel);
    }

    /**
     * Some views take their model through bind or setData rather than setDataModel; these adapters
     * hide the difference.
     */
    public static void setDataModel(UnorderedTextStack view, List<LokiTextViewDataModel> dataModel) {
        view.bind(dataModel);
    }

    public static void setDataModel(TableStack view, List<Pair<LokiTextViewDataModel, LokiTextViewDataModel>> dataModel) {
        view.setData(dataModel);
    }

    public static void setDataModel(LokiIconView view, LokiIconModel dataModel) {
        view.setDataModel(dataModel);
    }

    public static void setDataModel(LokiImageView view, LokiImageViewDataModel dataModel) {
        view.setDataModel(dataModel);
    }

    public static void setDataModel(LokiButtonView view, LokiButtonViewDataModel dataModel) {
        view.setDataModel(dataModel);
    }

    public static void setDataModel(LokiLoadingButton view, Selection dataModel) {
        view.setDataModel(dataModel);
    }

    public static void setDataModel(LokiBadgeView view, BadgeState dataModel) {
        view.setDataModel(dataModel);
    }

    public static void setDataModel(LokiInfoBadgeView view, InfoState dataModel) {
        view.setDataModel(dataModel);
    }

    public static void setDataModel(LokiRadioButton view, RadioState dataModel) {
        view.setDataModel(dataModel);
    }

    public static void setDataModel(LokiCounter view, LokiCounterDataModel dataModel) {
        view.setDataModel(dataModel);
    }

    public static void setDataModel(LokiEditTextView view, LokiEditTextViewDataModel dataModel) {
        view.setDataModel(dataModel);
    }

    public static void setDataModel(LokiLabelEditTextView view, LokiLabelEditTextViewDataModel dataModel) {
        view.setDataModel(dataModel);
    }

    /**
     * The progress bar takes a ListModel, passed through bind.
     */
    public static void setDataModel(LokiCircularProgressBar view, ListModel dataModel) {
        view.bind(dataModel);
    }

    public static void setDataModel(LokiIconTextView view, IconWithTextStackDataModel dataModel) {
        view.setDataModel(dataModel);
    }

    /**
     * Two overloads serve LokiIconTextView; the one used is picked by the model's type.
     */
    public static void setDataModel(LokiIconTextView view, IconState state) {
        view.setDataModel(state);
    }

    public static void setDataModel(IconWithTextStack view, IconWithTextStackDataModel dataModel) {
        view.setDataModel(dataModel);
    }

    public static void setDataModel(LokiPageHeaderView view, LokiPageHeaderViewDataModel dataModel) {
        view.setDataModel(dataModel);
    }

    public static void setDataModel(LokiFooter view, LokiFooterDataModel dataModel) {
        view.setDataModel(dataModel);
    }

    public static void setDataModel(SelectableWidgetsView view, SelectableWidgetsViewDataModel dataModel) {
        view.setDataModel(dataModel);
    }

    public static void setDataModel(FlatCardView view, FlatCardViewDataModel dataModel) {
        view.setDataModel(dataModel);
    }

    public static void setDataModel(FlatBoldCardView view, FlatBoldCardViewDataModel dataModel) {
        view.setDataModel(dataModel);
    }

    public static void setDataModel(FlatActionCardView view, FlatActionCardViewDataModel dataModel) {
        view.setDataModel(dataModel);
    }

    public static void setDataModel(LokiImageBadgeView view, CardBadgedImageDataModel dataModel) {
        view.setDataModel(dataModel);
    }

    public static void setDataModel(ListActionCardView view, CardState dataModel) {
        view.setDataModel(dataModel);
    }

    /**
     * Unlike the others, this one is named for the feedback card and passes an ImageData to
     * setData.
     */
    public static void setFeedbackCardData(ListFeedbackCard view, ImageData data) {
        view.setData(data);
    }

    public static void setDataModel(ListCardView view, ListCardViewDataModel dataModel) {
        view.setDataModel(dataModel);
    }

    public static void setDataModel(NestedCardView view, NestedCardDataModel dataModel) {
        view.setDataModel(dataModel);
    }
}
