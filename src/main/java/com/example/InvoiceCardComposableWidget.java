package com.example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.atoms.LokiSeparator;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models.PairedTextsDataModel;
import com.welbevia.provider.welbevia_android_provider.widgetcomposerdata.widgetmodels.InvoiceCardComposableDataModel;

import java.util.List;


@Metadata(mv = {1, 4, 1}, d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0005\u0018\0 \u00032\u00020\u0001:\u0003\u0003\u0004\u0005B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0006"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/widgetcomposerdata/viewrenderers/InvoiceCardComposableWidget;", "", "()V", "Companion", "InvoiceCardViewHolder", "InvoiceCardWidgetRenderer", "base_productionRelease"})
public final class InvoiceCardComposableWidget {
    public static final Companion Companion = new Companion(null);

    @Metadata(mv = {1, 4, 1}, d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/widgetcomposerdata/viewrenderers/InvoiceCardComposableWidget$Companion;", "", "()V", "key", "", "base_productionRelease"})
    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    @Metadata(mv = {1, 4, 1}, d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/widgetcomposerdata/viewrenderers/InvoiceCardComposableWidget$InvoiceCardViewHolder;", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "itemsView", "Landroid/view/View;", "(Landroid/view/View;)V", "getItemsView", "()Landroid/view/View;", "base_productionRelease"})
    public static final class InvoiceCardViewHolder extends RecyclerView.ViewHolder {
        private final View itemsView;

        public final View getItemsView() {
            return itemsView;
        }

        public InvoiceCardViewHolder(View itemsView) {
            super(itemsView);
            this.itemsView = itemsView;
        }
    }

    @Metadata(mv = {1, 4, 1}, d1 = {"\0L\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u000f\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\u001e\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f2\f\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u000f0\u000eH\u0002J(\u0010\u0010\u001a\u00020\n2\u0006\u0010\u0011\u001a\u00020\u00022\u0006\u0010\u0012\u001a\u00020\u00032\u0006\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\u0016H\u0016J\u0010\u0010\u0017\u001a\u00020\u00032\u0006\u0010\u0018\u001a\u00020\u0019H\u0016J\n\u0010\u001a\u001a\u0004\u0018\u00010\u001bH\u0002R\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\b\u00a8\u0006\u001c"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/widgetcomposerdata/viewrenderers/InvoiceCardComposableWidget$InvoiceCardWidgetRenderer;", "Lcom/welbevia/widgetscomposer/base/BaseComposableWidgetRenderer;", "Lcom/welbevia/provider/welbevia_android_provider/widgetcomposerdata/widgetmodels/InvoiceCardComposableDataModel;", "Lcom/welbevia/provider/welbevia_android_provider/widgetcomposerdata/viewrenderers/InvoiceCardComposableWidget$InvoiceCardViewHolder;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "getContext", "()Landroid/content/Context;", "addItems", "", "rootLayout", "Landroid/widget/LinearLayout;", "billItemsList", "", "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/leadDetailWidgets/models/PairedTextsDataModel;", "bindView", "model", "holder", "listener", "Lcom/welbevia/widgetscomposer/utils/IComposableWidgetClickListener;", "position", "", "createViewHolder", "parent", "Landroid/view/ViewGroup;", "getSeparator", "Lcom/welbevia/loki/widgets/atoms/LokiSeparator;", "base_productionRelease"})
    public static final class InvoiceCardWidgetRenderer extends BaseComposableWidgetRenderer<InvoiceCardComposableDataModel, InvoiceCardViewHolder> {
        private final Context context;

        @Override
        public void bindView(InvoiceCardComposableDataModel model, InvoiceCardViewHolder holder, IComposableWidgetClickListener listener, int position) {
            ((LokiTextView) holder.getItemsView().findViewById(R.id.ltv_title)).setDataModel(DataModelMapper.toTextModel(model.getTitle()));
            ((LinearLayout) holder.getItemsView().findViewById(R.id.ll_sections)).removeAllViews();
            List<List<PairedTextsDataModel>> sections = model.getSections();
            if (sections != null) {
                int index = 0;
                for (List<PairedTextsDataModel> section : sections) {
                    // sections after the first are preceded by a separator
                    if (index != 0) {
                        ((LinearLayout) holder.getItemsView().findViewById(R.id.ll_sections)).addView(getSeparator());
                    }
                    LinearLayout sectionsLayout = (LinearLayout) holder.getItemsView().findViewById(R.id.ll_sections);
                    addItems(sectionsLayout, section);
                    index++;
                }
            }
        }

        private final void addItems(LinearLayout rootLayout, List<PairedTextsDataModel> billItemsList) {
            for (PairedTextsDataModel item : billItemsList) {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_paired_texts, null, false);
                if (view != null) {
                    LokiTextView leftText = (LokiTextView) view.findViewById(R.id.left_text);
                    if (leftText != null) {
                        leftText.setDataModel(DataModelMapper.toTextModel(item.getLeftText()));
                    }
                }
                if (view != null) {
                    LokiTextView rightText = (LokiTextView) view.findViewById(R.id.right_text);
                    if (rightText != null) {
                        rightText.setDataModel(DataModelMapper.toTextModel(item.getRightText()));
                    }
                }
                rootLayout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        @Override
        public InvoiceCardViewHolder createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_invoice_card, parent, false);
            return new InvoiceCardViewHolder(view);
        }

        private final LokiSeparator getSeparator() {
            Context separatorContext = context;
            if (separatorContext != null) {
                LokiSeparator separator = new LokiSeparator(separatorContext);
                separator.setSeparatorColor("light_gray_3");
                separator.setSeparatorBackground("dotted");
                separator.setSeparatorHeight("medium");
                separator.setSeparatorVerticalMargin("medium");
                separator.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return separator;
            }
            return null;
        }

        public InvoiceCardWidgetRenderer(Context context) {
            super();
            this.context = context;
        }
    }

}
