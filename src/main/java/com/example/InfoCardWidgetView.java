/*
 * Renders the info card list item. The renderer inflates the info card layout. On bind it fills
 * the title, a text stack, an image and a right icon from the model's nested info card, then sets
 * a click listener on the whole item. Only a click whose type is "multipage_info" navigates: the
 * nav data is parsed into a WidgetConfig with Gson and passed to AppNavigator.navigate along with
 * the renderer's context and the string "info_card_widget".
 */
package com.example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.loki.widgets.atoms.LokiIconView;
import com.welbevia.loki.widgets.atoms.LokiImageView;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.TextStack;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models.InfoCardData;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models.InfoCardWidgetDataModel;
import com.welbevia.provider.welbevia_android_provider.widgetSection.models.WidgetConfig;

import java.util.List;

public final class InfoCardWidgetView {

    /**
     * Keeps the context for inflating and for navigation when the card is clicked.
     */
    public static final class InfoCardViewRenderer
            extends BaseRenderer<InfoCardWidgetDataModel, InfoCardViewViewHolder> {
        private final Context context;

        public InfoCardViewRenderer(Context context) {
            this.context = context;
        }

        public final Context getContext() {
            return context;
        }

        @Override
        public void bindView(InfoCardWidgetDataModel model, InfoCardViewViewHolder holder,
                             ILeadWidgetClickListener listener) {
            // Each child view is filled only if the layout has it, so a layout without one of
            // these ids still binds.
            LokiTextView title = (LokiTextView) holder.getItemsView().findViewById(R.id.ltv_title);
            if (title != null) {
                title.setDataModel(ActionCardMapper.map(model.getTitle()));
            }

            TextStack heading = (TextStack) holder.getItemsView().findViewById(R.id.ltv_display_heading);
            if (heading != null) {
                InfoCardData infoCard = model.getInfoCard();
                // A missing info card sends null to the mapper instead of skipping the heading,
                // and the same holds for the image and icon below.
                heading.setDataModel(ActionCardMapper.map(
                        (List) (infoCard != null ? infoCard.getTextStack() : null)));
            }

            LokiImageView image = (LokiImageView) holder.getItemsView().findViewById(R.id.img);
            if (image != null) {
                InfoCardData infoCard = model.getInfoCard();
                image.setDataModel(ActionCardMapper.map(infoCard != null ? infoCard.getImageDetails() : null));
            }

            LokiIconView rightIcon = (LokiIconView) holder.getItemsView().findViewById(R.id.right_icon);
            if (rightIcon != null) {
                InfoCardData infoCard = model.getInfoCard();
                rightIcon.setDataModel(ActionCardMapper.map(infoCard != null ? infoCard.getRightIcon() : null));
            }

            // The listener is replaced on each bind, and the lambda captures this bind's model, so
            // a recycled view always acts on the data it now shows.
            holder.getItemsView().setOnClickListener(view -> {
                ClickData clickData = model.getClickData();
                String type = clickData != null ? clickData.getType() : null;
                // Calling equals on the constant handles a null type: missing click data or type
                // makes the click do nothing.
                if ("multipage_info".equals(type)) {
                    ClickData navClickData = model.getClickData();
                    // Gson returns null for a null JsonElement, so missing nav data reaches the
                    // navigator as a null config. A new Gson instance is built on each click.
                    AppNavigator.navigate(null, getContext(),
                            new Gson().fromJson(navClickData != null ? navClickData.getNavData() : null,
                                    WidgetConfig.class),
                            "info_card_widget");
                }
            });
        }

        @Override
        public InfoCardViewViewHolder createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_info_card_widget, parent, false);
            return new InfoCardViewViewHolder(view);
        }
    }

    /**
     * Keeps the inflated root so bindView can look up the card's parts by id.
     */
    public static final class InfoCardViewViewHolder extends RecyclerView.ViewHolder {
        private final View itemsView;

        public InfoCardViewViewHolder(View itemsView) {
            super(itemsView);
            this.itemsView = itemsView;
        }

        public final View getItemsView() {
            return itemsView;
        }
    }
}
