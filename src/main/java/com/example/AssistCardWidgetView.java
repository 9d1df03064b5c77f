/*
 * Renders the assist card list item. The renderer inflates the card layout into a holder. On each
 * bind it sets the title and rebuilds the action row from the model's button list, putting a
 * dotted separator between buttons that follow each other. Each button gets an
 * AssistCardButtonClickHandler, so all of the card's button clicks reach the one lead-widget
 * listener given to bindView. The holder keeps only the inflated root, and bindView finds children
 * by id on every bind.
 */
package com.example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel;
import com.welbevia.loki.widgets.atoms.LokiSeparator;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.LokiButtonView;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.FullWidthButtonView;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models.AssistCardWidgetDataModel;

import java.util.List;

public final class AssistCardWidgetView {

    /**
     * Stateless apart from the context, so one renderer can bind any number of holders.
     */
    public static final class AssistCardViewRenderer
            extends BaseRenderer<AssistCardWidgetDataModel, AssistCardViewHolder> {
        private final Context context;

        public AssistCardViewRenderer(Context context) {
            this.context = context;
        }

        @Override
        public void bindView(AssistCardWidgetDataModel model, AssistCardViewHolder holder,
                             ILeadWidgetClickListener listener) {
            LokiTextView title = (LokiTextView) holder.getItemsView().findViewById(R.id.ltv_title);
            if (title != null) {
                title.setDataModel(ActionCardMapper.map(model.getActionCardTitle()));
            }

            LinearLayout actions = (LinearLayout) holder.getItemsView().findViewById(R.id.ll_actions);
            if (actions != null) {
                // Holders are recycled, so the row is emptied first; without this, buttons from an
                // earlier bind would pile up next to the new ones.
                actions.removeAllViews();
            }

            // A null button list leaves the action row empty after the clear above.
            List<GenericLokiButtonViewDataModel> actionButtons = model.getActionButtons();
            if (actionButtons != null) {
                // With three buttons the loop adds button, separator, button, separator, button,
                // giving five children, because only index 0 skips the separator.
                int index = 0;
                for (GenericLokiButtonViewDataModel data : actionButtons) {
                    // a separator goes between consecutive buttons
                    if (index != 0) {
                        // The row is looked up again on every pass instead of reusing the
                        // reference found above.
                        LinearLayout separatorParent =
                                (LinearLayout) holder.getItemsView().findViewById(R.id.ll_actions);
                        if (separatorParent != null) {
                            separatorParent.addView((View) getSeparator());
                        }
                    }

                    LinearLayout buttonParent =
                            (LinearLayout) holder.getItemsView().findViewById(R.id.ll_actions);
                    if (buttonParent != null) {
                        buttonParent.addView((View) getActionButton(data, listener));
                    }
                    index++;
                }
            }
        }

        @Override
        public AssistCardViewHolder createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_assist_card, parent, false);
            return new AssistCardViewHolder(view);
        }

        /**
         * Builds a full-width button whose click goes through AssistCardButtonClickHandler, which
         * checks the click type and listener for null.
         */
        public final LokiButtonView getActionButton(GenericLokiButtonViewDataModel model,
                                                    ILeadWidgetClickListener listener) {
            FullWidthButtonView button = new FullWidthButtonView(context);
            // The handler holds the same model, so the click data it reads is the data this button
            // was built from.
            button.setDataModel(ActionCardMapper.map(model, new AssistCardButtonClickHandler(model, listener)));
            button.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            return (LokiButtonView) button;
        }

        /**
         * Gives a separator styled by named design tokens and stretched to the row width, or null
         * when the renderer has no context.
         */
        private LokiSeparator getSeparator() {
            Context activity = context;
            if (activity != null) {
                LokiSeparator separator = new LokiSeparator(activity);
                separator.setSeparatorColor("light_gray_3");
                separator.setSeparatorBackground("dotted");
                separator.setSeparatorHeight("medium");
                separator.setSeparatorVerticalMargin("medium");
                separator.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                return separator;
            }
            return null;
        }
    }

    /**
     * Holds the inflated card root so bindView can find the title and action row inside it.
     */
    public static final class AssistCardViewHolder extends RecyclerView.ViewHolder {
        private final View itemsView;

        public AssistCardViewHolder(View itemsView) {
            super(itemsView);
            this.itemsView = itemsView;
        }

        public final View getItemsView() {
            return itemsView;
        }
    }
}
