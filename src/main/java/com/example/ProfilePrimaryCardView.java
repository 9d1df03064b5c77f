/*
 * Renders the primary profile action card as a RecyclerView item, and may also fire a click event
 * during binding. bindView sets dp margins on the card and takes the ClickData from the primary
 * action's CTA button. It then gives the card a data model from ScreenNavigator.buildDataModel
 * that carries a PrimaryCardActionHandler, so later taps go through that handler. If the CTA data
 * has a true "missed_event" field, the listener receives a "rebooking" event right away, with the
 * CTA data as its payload. Any failure during binding is rethrown unchanged by the catch-all.
 */
package com.example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel;
import com.welbevia.provider.welbevia_android_provider.profileProgress.cards.PrimaryActionCard;

import org.json.JSONObject;

public final class ProfilePrimaryCardView {

    public static final class ProfilePrimaryCardViewRenderer extends ViewRenderer<ProfilePrimaryCardComponent, ProfilePrimaryCardViewHolder> {
        private final Context context;

        public ProfilePrimaryCardViewRenderer(Context context) {
            super();
            this.context = context;
        }

        @Override
        public void bindView(ProfilePrimaryCardComponent model, ProfilePrimaryCardViewHolder holder, IWidgetClickListener listener) {
            try {
                ProfileCtaComponent cta;
                GenericLokiButtonViewDataModel button;

                View viewMin = holder.getPrimaryCard();
                if (viewMin != null) {
                    Object params = viewMin.getLayoutParams();
                    // The cast requires the card's parent to supply LinearLayout params.
                    // Reassigning the params afterwards makes the new margins take effect.
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) params;
                    int margin = DimensionUtils.dpToPx(this.context, model.getHorizontalMargin());
                    if (linearParams != null) {
                        linearParams.setMargins(margin, DimensionUtils.dpToPx(this.context, model.getTopMargin()), margin, DimensionUtils.dpToPx(this.context, model.getBottomMargin()));
                    }
                    viewMin.setLayoutParams(linearParams);
                }
                ClickData ctaData = null;
                ProfilePrimaryActionComponent primaryAction = model.getPrimaryAction();
                // ctaData stays null if the primary action, the CTA or the button is missing. The
                // handler built below then returns without calling the listener.
                if (!(primaryAction == null || (cta = primaryAction.getCta()) == null || (button = cta.getButton()) == null)) {
                    ctaData = button.getClickData();
                }
                PrimaryActionCard primaryCard = holder.getPrimaryCard();
                if (primaryCard != null) {
                    // A new handler is created on each bind, so taps report the listener and model
                    // from the most recent bind.
                    primaryCard.setDataModel(ScreenNavigator.Companion.buildDataModel(model.getPrimaryAction(), new PrimaryCardActionHandler(ctaData, listener, model)));
                }
                // A flagged missed event is reported straight away as a rebooking click
                if (ctaData != null) {
                    JsonElement ctaJson = ctaData.getData();
                    JsonObject ctaFields = ctaJson != null ? ctaJson.getAsJsonObject() : null;
                    if (ctaFields != null) {
                        // A missing field counts as false. For any other value, Gson's
                        // getAsBoolean decides, and anything it throws is rethrown by the catch
                        // below.
                        JsonElement missedEvent = ctaFields.get("missed_event");
                        // The event is sent only when the flag holds.
                        if (missedEvent != null && missedEvent.getAsBoolean()) {
                            IWidgetClickListener clickListener = listener;
                            String action = "rebooking";
                            // This payload is the CTA data exactly as it is, without the
                            // "info_list" array that the handler adds for taps.
                            JsonElement payloadJson = ctaData.getData();
                            JsonObject payloadObject;
                            String data;
                            if (payloadJson == null || (payloadObject = payloadJson.getAsJsonObject()) == null || (data = payloadObject.toString()) == null) {
                                data = "";
                            }
                            clickListener.onWidgetClicked(action, new JSONObject(data));
                        }
                    }
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public ProfilePrimaryCardViewHolder createViewHolder(ViewGroup parent) {
            // The item view is inflated without being attached, because the RecyclerView attaches
            // it itself.
            View view = LayoutInflater.from(this.context).inflate(AppResources.LayoutIds.widget_profile_primary_card, parent, false);
            return new ProfilePrimaryCardViewHolder(view);
        }

        // Rethrows a checked exception without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class ProfilePrimaryCardViewHolder extends RecyclerView.ViewHolder {
        private final PrimaryActionCard primaryCard;

        public ProfilePrimaryCardViewHolder(View itemView) {
            super(itemView);
            // The layout's primary_card id must be a PrimaryActionCard, or this cast throws.
            this.primaryCard = (PrimaryActionCard) itemView.findViewById(AppResources.ViewIds.primary_card);
        }

        public final PrimaryActionCard getPrimaryCard() {
            return this.primaryCard;
        }
    }
}
