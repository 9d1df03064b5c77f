/*
 * Turns a PayoutRechargeStackComponent into a NestedCardView shown as one RecyclerView row.
 * createViewHolder inflates the row layout, and the holder looks up the card once. bindView
 * converts the component's rows, header image and button into Loki data models. It assembles them
 * into one NestedCardDataModel and sets it on that card. The card's button sends every tap to the
 * listener passed to that bind, so createViewHolder must have produced the holder before bindView
 * uses it.
 */
package com.example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.components.NestedCardView;
import com.welbevia.loki.widgets.models.ButtonColor;
import com.welbevia.loki.widgets.models.ButtonSize;
import com.welbevia.loki.widgets.models.ButtonStyle;
import com.welbevia.loki.widgets.models.ButtonType;
import com.welbevia.loki.widgets.models.ImageSize;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PayoutRechargeStackView {

    /**
     * Renderer for the payout recharge stack row; the stored context is used only to get a
     * LayoutInflater.
     */
    public static final class PayoutRechargeStackViewRenderer
            extends RechargePackageViewRenderer<PayoutRechargeStackComponent, PayoutRechargeStackViewHolder> {
        private final Context context;

        public PayoutRechargeStackViewRenderer(Context context) {
            super();
            this.context = context;
        }

        @Override
        public void bindView(PayoutRechargeStackComponent model, PayoutRechargeStackViewHolder holder,
                             IRechargePackageClickListener listener) {
            // Each check throws at once on a null argument, so a missing listener fails at bind
            // time rather than on the first tap.
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(listener, "listener");
            // Collects one text model per row, in row order, and stays empty when the component
            // has no rows.
            List<LokiTextViewDataModel> rowsViewDataModel = (List)new ArrayList();
            ArrayList rowsModel = model.getRows();
            // A null rows list skips the loop entirely, so the card gets an empty list of text
            // lines.
            if (rowsModel != null) {
                Iterator iterator = rowsModel.iterator();

                while(iterator.hasNext()) {
                    RechargeBottomSheetRowModel row = (RechargeBottomSheetRowModel)iterator.next();
                    // A null entry still adds a text line with label, title and value all null, so
                    // the number of lines always equals the list size.
                    String label = row != null ? row.getLabel() : null;
                    String title = row != null ? row.getTitle() : null;
                    String value = row != null ? row.getValue() : null;
                    // 69 marks the constructor parameters left at their defaults
                    rowsViewDataModel.add(new LokiTextViewDataModel(null, title,
                            null, "regular",
                            value, label, null, 69, null));
                }
            }

            String titleHeader = model.getTitle();
            RechargeBottomSheetHeaderModel header = model.getHeader();
            // Image type and name fall back independently: a null header, image or field gives
            // type "drawable" or the fixed default name, while the other keeps its own value.
            String imageType = header != null ?
                    header.getImageType() : null;
            if (imageType == null) {
                imageType = "drawable";
            }

            header = model.getHeader();
            RechargeBottomSheetImageModel image =
                    header != null ? header.getImage() : null;
            String name = image != null ? image.getName() : null;
            if (name == null) {
                name = "ic_uc";
            }

            // The small image is wrapped as the "image" content of a progress bar model and placed
            // in a section tagged "right".
            LokiImageViewDataModel imageDataModel =
                    new LokiImageViewDataModel(imageType, name, ImageSize.SMALL,
                    null, null, null, null, 96, null);
            ProgressBarModel pbModel =
                    new ProgressBarModel("image", imageDataModel, null, null,
                            8, null);
            ProgressSectionModel pbSectionModel =
                    new ProgressSectionModel("right",
                            null, null, pbModel);
            // Title and subtitle both come from the same button model; if it is null, the button
            // model is still built, with both texts null.
            RechargeButtonModel buttonTitleModel = model.getButton();
            String buttonTitle = buttonTitleModel != null ? buttonTitleModel.getTitle() : null;
            RechargeButtonModel buttonSubtitleModel = model.getButton();
            String buttonSubtitle = buttonSubtitleModel != null ? buttonSubtitleModel.getSubtitle() : null;
            LokiButtonViewDataModel button =
                    new LokiButtonViewDataModel(ButtonType.NORMAL,
                            ButtonStyle.LIGHT, ButtonColor.INTERACTION,
                            ButtonSize.SMALL,
                            buttonTitle,
                            buttonSubtitle,
                            null, null, (Function1)
                            (new Function1<Object, Unit>() {
                        // The argument is ignored; every tap only calls
                        // knowMoreAboutPayoutRecharge on the listener captured from this bind.
                        @Override
                        public Unit invoke(Object it) {
                            handleClick(it);
                            return Unit.INSTANCE;
                        }

                        private void handleClick(Object it) {
                            listener.knowMoreAboutPayoutRecharge();
                        }
                    }));
            ActionGroupModel actionGroupModel =
                    new ActionGroupModel(null, button,
                            null, 4, null);
            // The card combines the component title, the row texts, the image section and the
            // action group; the second and fifth slots stay null.
            NestedCardDataModel cardModel =
                    new NestedCardDataModel(titleHeader,
                            null, rowsViewDataModel, pbSectionModel,
                            null, actionGroupModel);
            NestedCardView cardView = holder.getPayoutRechargeStackView();
            // findViewById gives null when the layout lacks R.id.nested_card, and binding then
            // does nothing.
            if (cardView != null) {
                cardView.setDataModel(cardModel);
            }

        }

        @Override
        public PayoutRechargeStackViewHolder createViewHolder(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToRoot is false so the RecyclerView adds the view itself, while the parent's
            // layout params are still applied.
            View view =
                    LayoutInflater.from(this.context).inflate(R.layout.row_payout_recharge_stack_view,
                    parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(cont…tack_view, parent, false)");
            return new PayoutRechargeStackViewHolder(view);
        }
    }

    /**
     * Keeps the card found once at creation so each bind skips the view lookup.
     */
    public static final class PayoutRechargeStackViewHolder extends RecyclerView.ViewHolder {
        private final NestedCardView payoutRechargeStackView;

        public final NestedCardView getPayoutRechargeStackView() {
            return this.payoutRechargeStackView;
        }

        public PayoutRechargeStackViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // A null result is kept as is and handled by the null check in bindView.
            this.payoutRechargeStackView = (NestedCardView)itemView.findViewById(R.id.nested_card);
        }
    }
}
