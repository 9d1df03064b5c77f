package com.example;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel;
import com.welbevia.loki.widgets.components.FlatBoldCardView;
import com.welbevia.provider.welbevia_android_provider.widgetcomposerdata.widgetmodels.FlatBoldCardDataModel;

import com.example.Metadata;

@Metadata(mv = {1, 4, 1}, d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0005\u0018\0 \u00032\u00020\u0001:\u0003\u0003\u0004\u0005B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0006"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/widgetcomposerdata/viewrenderers/FlatBoldCardComposableWidget;", "", "()V", "Companion", "FlatBoldCardComposableRenderer", "FlatBoldCardViewHolder", "base_productionRelease"})
public final class FlatBoldCardComposableWidget {
    public static final Companion Companion = new Companion(null);

    @Metadata(mv = {1, 4, 1}, d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u000f\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J(\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\u00022\u0006\u0010\f\u001a\u00020\u00032\u0006\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u0010H\u0016J\u0010\u0010\u0011\u001a\u00020\u00032\u0006\u0010\u0012\u001a\u00020\u0013H\u0016R\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\b\u00a8\u0006\u0014"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/widgetcomposerdata/viewrenderers/FlatBoldCardComposableWidget$FlatBoldCardComposableRenderer;", "Lcom/welbevia/widgetscomposer/base/BaseComposableWidgetRenderer;", "Lcom/welbevia/provider/welbevia_android_provider/widgetcomposerdata/widgetmodels/FlatBoldCardDataModel;", "Lcom/welbevia/provider/welbevia_android_provider/widgetcomposerdata/viewrenderers/FlatBoldCardComposableWidget$FlatBoldCardViewHolder;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "getContext", "()Landroid/content/Context;", "bindView", "", "model", "holder", "listener", "Lcom/welbevia/widgetscomposer/utils/IComposableWidgetClickListener;", "position", "", "createViewHolder", "parent", "Landroid/view/ViewGroup;", "base_productionRelease"})
    public static final class FlatBoldCardComposableRenderer extends BaseComposableWidgetRenderer<FlatBoldCardDataModel, FlatBoldCardViewHolder> {
        private final Context context;

        @Override
        public void bindView(FlatBoldCardDataModel model, FlatBoldCardViewHolder holder, IComposableWidgetClickListener listener, int position) {
            GenericFlatBoldCardViewDataModel cardData = model.getData();
            if (cardData != null) {
                // mask 6: the second and third mapping parameters keep their defaults
                holder.getFlatBoldcardItemView().setDataModel(ActionCardMapper.map(cardData));
            }
        }

        @Override
        public FlatBoldCardViewHolder createViewHolder(ViewGroup parent) {
            FlatBoldCardView view = new FlatBoldCardView(parent.getContext());
            // extra space above the card
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + DimensionUtils.dpToPx(context, 20), view.getPaddingRight(),
                    view.getPaddingBottom());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FlatBoldCardViewHolder(view);
        }

        public FlatBoldCardComposableRenderer(Context context) {
            super();
            this.context = context;
        }
    }

    @Metadata(mv = {1, 4, 1}, d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/widgetcomposerdata/viewrenderers/FlatBoldCardComposableWidget$FlatBoldCardViewHolder;", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "flatBoldcardItemView", "Lcom/welbevia/loki/widgets/components/FlatBoldCardView;", "(Lcom/welbevia/loki/widgets/components/FlatBoldCardView;)V", "getFlatBoldcardItemView", "()Lcom/welbevia/loki/widgets/components/FlatBoldCardView;", "base_productionRelease"})
    public static final class FlatBoldCardViewHolder extends RecyclerView.ViewHolder {
        private final FlatBoldCardView flatBoldcardItemView;

        public final FlatBoldCardView getFlatBoldcardItemView() {
            return flatBoldcardItemView;
        }

        public FlatBoldCardViewHolder(FlatBoldCardView flatBoldcardItemView) {
            super(flatBoldcardItemView);
            this.flatBoldcardItemView = flatBoldcardItemView;
        }
    }

    @Metadata(mv = {1, 4, 1}, d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/widgetcomposerdata/viewrenderers/FlatBoldCardComposableWidget$Companion;", "", "()V", "key", "", "base_productionRelease"})
    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

}
