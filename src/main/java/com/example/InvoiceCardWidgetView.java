/*
 * Renders an invoice card inside a RecyclerView, with a title followed by sections of left/right
 * text rows. The renderer first inflates the card layout into an InvoiceCardViewHolder, and each
 * bind then fills that holder's views from an InvoiceCardWidgetDataModel. Binding sets the title,
 * empties the sections container and refills it section by section. Each section contributes one
 * inflated paired-text row per item, and a dotted separator goes between consecutive sections. The
 * holder caches only the root view, so every child lookup happens by id at bind time.
 */
package com.example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.atoms.LokiSeparator;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models.BaseDataModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models.InvoiceCardWidgetDataModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models.PairedTextsDataModel;

import java.util.List;

public final class InvoiceCardWidgetView {

    public static final class InvoiceCardViewRenderer extends BaseRenderer {
        private final Context context;

        public InvoiceCardViewRenderer(Context context) {
            this.context = context;
        }

        /**
         * This is the generic entry point from BaseRenderer, and it narrows both arguments before
         * delegating to the typed overload. A model or holder of any other type fails here with a
         * ClassCastException.
         */
        @Override
        public void bindView(BaseDataModel model, RecyclerView.ViewHolder holder, ILeadWidgetClickListener listener) {
            bindView((InvoiceCardWidgetDataModel) model, (InvoiceCardViewHolder) holder, listener);
        }

        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
            return (RecyclerView.ViewHolder) inflateViewHolder(parent);
        }

        /**
         * The title, a clear of the container and the section rows are applied in that order. The
         * container has to be emptied before any section is added.
         */
        public void bindView(InvoiceCardWidgetDataModel model, InvoiceCardViewHolder holder, ILeadWidgetClickListener listener) {
            LokiTextView ltv_title = (LokiTextView) holder.getItemsView().findViewById(AppResources.ViewIds.ltv_title);
            if (ltv_title != null) {
                ltv_title.setDataModel(ActionCardMapper.map(model.getTitle()));
            }
            LinearLayout ll_sections = (LinearLayout) holder.getItemsView().findViewById(AppResources.ViewIds.ll_sections);
            if (ll_sections != null) {
                // Holders are recycled, so the container may still hold rows from an earlier
                // model. Without this clear, rows from each bind would pile up beneath the old
                // ones.
                ll_sections.removeAllViews();
            }
            List<List<PairedTextsDataModel>> sections = model.getSections();
            if (sections != null) {
                Iterable sectionIterable = sections;
                int sectionIndex = 0;
                // The index only tracks whether a section is the first one. For example, with
                // three sections the container receives rows of section 0, a separator, rows of
                // section 1, a separator, then rows of section 2, so n sections get n-1
                // separators. An empty outer list adds nothing after the clear.
                for (Object item : sectionIterable) {
                    int currentIndex = sectionIndex;
                    int nextIndex = sectionIndex + 1;
                    List section = (List) item;
                    // every section after the first is preceded by a separator
                    if (currentIndex != 0) {
                        LinearLayout ll_sections2 = (LinearLayout) holder.getItemsView().findViewById(AppResources.ViewIds.ll_sections);
                        if (ll_sections2 != null) {
                            ll_sections2.addView(getSeparator());
                        }
                    }
                    LinearLayout ll_sections3 = (LinearLayout) holder.getItemsView().findViewById(AppResources.ViewIds.ll_sections);
                    addItems(ll_sections3, section);
                    sectionIndex = nextIndex;
                }
            }
        }

        /**
         * Inflates one paired-text row per item and fills its left and right texts independently.
         * It inflates with no parent, so layout params from the XML root are not applied. For that
         * reason explicit params are passed when the row is added.
         */
        private final void addItems(LinearLayout rootLayout, List<PairedTextsDataModel> billItemsList) {
            for (PairedTextsDataModel item : billItemsList) {
                View itemsView = LayoutInflater.from(this.context).inflate(AppResources.LayoutIds.layout_paired_texts, null, false);
                if (itemsView != null) {
                    LokiTextView left_text = (LokiTextView) itemsView.findViewById(AppResources.ViewIds.left_text);
                    if (left_text != null) {
                        left_text.setDataModel(ActionCardMapper.map(item.getLeftText()));
                    }
                }
                if (itemsView != null) {
                    LokiTextView right_text = (LokiTextView) itemsView.findViewById(AppResources.ViewIds.right_text);
                    if (right_text != null) {
                        right_text.setDataModel(ActionCardMapper.map(item.getRightText()));
                    }
                }
                // -1 and -2 are the platform values for MATCH_PARENT width and WRAP_CONTENT
                // height. Each row therefore spans the container and sizes to its text.
                rootLayout.addView(itemsView, new LinearLayout.LayoutParams(-1, -2));
            }
        }

        public InvoiceCardViewHolder inflateViewHolder(ViewGroup parent) {
            // The parent is passed so that layout params resolve against the RecyclerView, and
            // attachToRoot is false because the RecyclerView attaches item views itself.
            View view = LayoutInflater.from(this.context).inflate(AppResources.LayoutIds.layout_invoice_card, parent, false);
            return new InvoiceCardViewHolder(view);
        }

        /**
         * A new separator is built on every call because a view can belong to only one parent. A
         * shared instance could not appear between several sections.
         */
        private final LokiSeparator getSeparator() {
            if (this.context != null) {
                LokiSeparator separator = new LokiSeparator(this.context);
                separator.setSeparatorColor("light_gray_3");
                separator.setSeparatorBackground("dotted");
                separator.setSeparatorHeight("medium");
                separator.setSeparatorVerticalMargin("medium");
                separator.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                return separator;
            }
            return null;
        }
    }

    /**
     * Holds only the inflated card root. The renderer looks up the title and sections views from
     * it by id on each bind.
     */
    public static final class InvoiceCardViewHolder extends RecyclerView.ViewHolder {
        private final View itemsView;

        public InvoiceCardViewHolder(View itemsView) {
            super(itemsView);
            this.itemsView = itemsView;
        }

        public final View getItemsView() {
            return this.itemsView;
        }
    }
}
