package com.example;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.components.LokiButtonView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Metadata(mv = {1, 4, 1}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0004\u0018\u00002\u00020\u0001:\u0002\u0003\u0004B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0005", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/campaign/renderers/ButtonWidgetView;", "", "()V", "ButtonWidgetRenderer", "ButtonWidgetViewHolder", "base_productionRelease"})
public final class ButtonWidgetView {

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/campaign/renderers/ButtonWidgetView$ButtonWidgetViewHolder;", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "buttonView", "Lcom/welbevia/loki/widgets/components/LokiButtonView;", "(Lcom/welbevia/loki/widgets/components/LokiButtonView;)V", "getButtonView", "()Lcom/welbevia/loki/widgets/components/LokiButtonView;", "base_productionRelease"})
    public static final class ButtonWidgetViewHolder extends RecyclerView.ViewHolder {
        private final LokiButtonView buttonView;

        public final LokiButtonView getButtonView() {
            return this.buttonView;
        }

        public ButtonWidgetViewHolder(LokiButtonView lokiButtonView) {
            super(lokiButtonView);
            this.buttonView = lokiButtonView;
        }
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u000f\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J(\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\u00022\u0006\u0010\f\u001a\u00020\u00032\u0006\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u0010H\u0016J\u0010\u0010\u0011\u001a\u00020\u00032\u0006\u0010\u0012\u001a\u00020\u0013H\u0016R\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\b\u00a8\u0006\u0014", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/campaign/renderers/ButtonWidgetView$ButtonWidgetRenderer;", "Lcom/welbevia/widgetscomposer/base/BaseComposableWidgetRenderer;", "Lcom/welbevia/provider/welbevia_android_provider/campaign/models/ButtonWidgetModel;", "Lcom/welbevia/provider/welbevia_android_provider/campaign/renderers/ButtonWidgetView$ButtonWidgetViewHolder;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "getContext", "()Landroid/content/Context;", "bindView", "", "model", "holder", "listener", "Lcom/welbevia/widgetscomposer/utils/IComposableWidgetClickListener;", "position", "", "createViewHolder", "parent", "Landroid/view/ViewGroup;", "base_productionRelease"})
    public static final class ButtonWidgetRenderer extends BaseComposableWidgetRenderer<ButtonWidgetModel, ButtonWidgetViewHolder> {
        private final Context context;

        public ButtonWidgetRenderer(Context widgetContext) {
            this.context = widgetContext;
        }

        @Override
        public ButtonWidgetViewHolder createViewHolder(ViewGroup parent) {
            LokiButtonView lokiButtonView = new LokiButtonView(this.context);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1, -2);
            ButtonWidgetRenderer renderer = this;
            Context rendererContext = renderer.context;
            Context bottomMarginContext = rendererContext;
            Context rightMarginContext = rendererContext;
            Context topMarginContext = rendererContext;
            // 24dp side margins, 12dp vertical margins added to the button's own padding
            layoutParams.setMargins(FragmentUtils.DimensionConverter.dpToPx(rendererContext, 24), lokiButtonView.getPaddingTop() + FragmentUtils.DimensionConverter.dpToPx(topMarginContext, 12), FragmentUtils.DimensionConverter.dpToPx(rightMarginContext, 24), lokiButtonView.getPaddingBottom() + FragmentUtils.DimensionConverter.dpToPx(bottomMarginContext, 12));
            lokiButtonView.setLayoutParams(layoutParams);
            return new ButtonWidgetViewHolder(lokiButtonView);
        }

        @Override
        public void bindView(ButtonWidgetModel model, ButtonWidgetViewHolder holder, IComposableWidgetClickListener listener, int position) {
            LokiButtonView buttonView = holder.getButtonView();
            ButtonWidgetData buttonData = model.getButtonData();
            final ButtonWidgetModel widgetModel = model;
            final IComposableWidgetClickListener clickListener = listener;
            Function1 onClick = new Function1() {
                @Override
                public Object invoke(Object it) {
                    clickListener.onWidgetClicked("button_click", widgetModel.getData());
                    return Unit.INSTANCE;
                }
            };
            buttonView.setDataModel(ActionCardMapper.map(buttonData != null ? buttonData.getButton() : null, onClick));
        }
    }
}
