package com.example;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.designcomponents.genericModels.GenericTextModel;
import com.welbevia.loki.widgets.components.TextStack;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders a campaign's "list" widget: its title over its rows, as one text stack.
 */
public final class ListWidgetView {

    public static final class ListWidgetViewHolder extends RecyclerView.ViewHolder {

        private final TextStack textStack;

        public ListWidgetViewHolder(TextStack textStack) {
            super(textStack);
            this.textStack = textStack;
        }

        public final TextStack getTextStack() {
            return textStack;
        }
    }

    public static final class ListWidgetRenderer extends BaseComposableWidgetRenderer<ListWidgetModel, ListWidgetViewHolder> {

        private final Context context;

        public ListWidgetRenderer(Context context) { this.context = context; }

        @Override
        public void bindView(ListWidgetModel model, ListWidgetViewHolder holder, IComposableWidgetClickListener listener, int position) {
            ListCampaignDataModel data = model.getListDataModel();
            // The title comes first, then the rows in server order. A title with two items gives a
            // stack of three texts.
            List<GenericTextModel> texts = new ArrayList<>();
            if (data != null) {
                texts.add(data.getTitle());
                if (data.getItems() != null) {
                    texts.addAll(data.getItems());
                }
            }
            // With no data the stack gets an empty list.
            holder.getTextStack().setDataModel(ActionCardMapper.map(texts));
        }

        @Override
        public ListWidgetViewHolder createViewHolder(ViewGroup parent) {
            TextStack textStack = new TextStack(context);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height from the
            // content.
            textStack.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            return new ListWidgetViewHolder(textStack);
        }
    }
}
