/*
 * Renders a RechargeEnablePayoutComponent as a ListActionCardView in one RecyclerView row.
 * createViewHolder inflates the row layout, and the holder caches the card. bindView builds a
 * single bold text line from the component's row and a medium button from its button model. It
 * wraps them in a FlatActionCardViewDataModel inside a CardState and sets that on the card.
 * Tapping the button calls togglePayoutRecharge(true) on the listener given to that bind.
 */
package com.example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.components.ListActionCardView;
import com.welbevia.loki.widgets.models.ButtonColor;
import com.welbevia.loki.widgets.models.ButtonSize;
import com.welbevia.loki.widgets.models.ButtonStyle;
import com.welbevia.loki.widgets.models.ButtonType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RechargeEnablePayoutView {

    /**
     * Renderer for the enable-payout row; the stored context is used only to obtain a
     * LayoutInflater.
     */
    public static final class RechargeEnablePayoutViewRenderer
            extends RechargePackageViewRenderer<RechargeEnablePayoutComponent, RechargeEnablePayoutViewHolder> {
        private final Context context;

        public RechargeEnablePayoutViewRenderer(Context context) {
            super();
            this.context = context;
        }

        @Override
        public void bindView(RechargeEnablePayoutComponent model, RechargeEnablePayoutViewHolder holder,
                             IRechargePackageClickListener listener) {
            // Each check throws immediately on a null argument, so a missing listener fails here
            // rather than when the button is tapped.
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(listener, "listener");
            // Always ends up holding exactly one text line, even when the component has no row.
            List<LokiTextViewDataModel> texts = (List)(new ArrayList());
            // The row is fetched again for each field; when it is null, label, title and value are
            // all null but the line is still added.
            RechargeBottomSheetRowModel labelRow = model.getRow();
            String label = labelRow != null ? labelRow.getLabel() : null;
            RechargeBottomSheetRowModel titleRow = model.getRow();
            String title = titleRow != null ? titleRow.getTitle() : null;
            RechargeBottomSheetRowModel valueRow = model.getRow();
            String value = valueRow != null ? valueRow.getValue() : null;
            // 69 marks the constructor parameters left at their defaults
            texts.add(new LokiTextViewDataModel((String)null, title,
                    (String)null, "bold", value, label,
                    null, 69, (DefaultConstructorMarker)null));
            // A null button model leaves both the button title and subtitle null.
            RechargeButtonModel buttonTitleModel = model.getButton();
            String buttonTitle = buttonTitleModel != null ? buttonTitleModel.getTitle() : null;
            RechargeButtonModel buttonSubtitleModel = model.getButton();
            String buttonSubtitle = buttonSubtitleModel != null ? buttonSubtitleModel.getSubtitle() : null;
            LokiButtonViewDataModel buttonModel = new LokiButtonViewDataModel(ButtonType.NORMAL,
                    ButtonStyle.NORMAL, ButtonColor.INTERACTION,
                    ButtonSize.MEDIUM, buttonTitle,
                    buttonSubtitle,
                    null, null, (Function1)
                    (new Function1<Object, Unit>() {
                // Ignores its argument; this button only ever enables payout recharge and never
                // passes false.
                @Override
                public Unit invoke(Object it) {
                    handleClick(it);
                    return Unit.INSTANCE;
                }

                private void handleClick(Object it) {
                    listener.togglePayoutRecharge(true);
                }
            }));
            // Texts and button fill the first and third slots, and the second is left null.
            FlatActionCardViewDataModel flatCardModel = new FlatActionCardViewDataModel(texts,
                    null, buttonModel, 2, (DefaultConstructorMarker)null);
            // The flat card goes in the second CardState slot, and the first is left null.
            CardState dataModel = new CardState(null, flatCardModel);
            ListActionCardView cardView = holder.getView();
            // findViewById gives null if the layout lacks R.id.v_action_card, and binding then
            // does nothing.
            if (cardView != null) {
                cardView.setDataModel(dataModel);
            }

        }

        @Override
        public RechargeEnablePayoutViewHolder createViewHolder(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToRoot is false so the RecyclerView attaches the view itself, while the
            // parent's layout params are still applied.
            View view = LayoutInflater.from(this.context).inflate(R.layout.row_recharge_enable_payout,
                    parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(cont…le_payout, parent, false)");
            return new RechargeEnablePayoutViewHolder(view);
        }
    }

    /**
     * Caches the action card found once at creation so each bind skips the lookup.
     */
    public static final class RechargeEnablePayoutViewHolder extends RecyclerView.ViewHolder {
        private final ListActionCardView view;

        public final ListActionCardView getView() {
            return this.view;
        }

        public RechargeEnablePayoutViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // A null lookup result is stored unchanged and handled by the null check in bindView.
            this.view = (ListActionCardView)itemView.findViewById(R.id.v_action_card);
        }
    }
}
