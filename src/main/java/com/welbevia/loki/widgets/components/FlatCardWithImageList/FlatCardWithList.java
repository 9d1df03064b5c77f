package com.welbevia.loki.widgets.components.FlatCardWithImageList;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ActionState;
import com.example.FlatCardItemModel;
import com.example.FlatCardViewDataModel;
import com.example.FlatCardWithListDataModel;
import com.example.ImageViewHolder;
import com.example.LokiImageViewDataModel;
import com.example.LokiTextViewDataModel;
import com.example.OrderItem;
import com.example.OrderList;
import com.welbevia.loki.widgets.models.ImageSize;
import com.welbevia.loki.widgets.components.FlatCardView;

import java.util.ArrayList;
import java.util.List;

/**
 * A flat card (header texts and the state's buttons) with a row of item images under its header,
 * as an order card of the order list and the cancel-order screen show an order's products.
 */
public final class FlatCardWithList extends LinearLayout {
    private final FlatCardView flatCard;
    /**
     * The adapter lives as long as the view; setDataModel only swaps its list, so the RecyclerView
     * keeps the same adapter.
     */
    private final ImageAdapter imageAdapter = new ImageAdapter();

    public FlatCardWithList(@NonNull Context context) {
        this(context, null);
    }

    public FlatCardWithList(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        flatCard = new FlatCardView(context);
        // Added first so it holds index 0, which the image list inserted at index 1 relies on.
        addView(flatCard, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        RecyclerView imageList = new RecyclerView(context);
        // Horizontal and not reversed, so the first item sits at the start edge.
        imageList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        imageList.setAdapter(imageAdapter);
        // The images sit between the header and the buttons of the card.
        addView(imageList, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * A null model gives the card null and empties the images. Only the header and the state's
     * action group reach the flat card; its other fields are always null here.
     */
    public void setDataModel(@Nullable FlatCardWithListDataModel dataModel) {
        ActionState state = dataModel != null ? dataModel.getState() : null;
        flatCard.setDataModel(dataModel == null ? null : new FlatCardViewDataModel(dataModel.getHeader(), null, null,
                state != null ? state.getActionGroup() : null, null));
        List<FlatCardItemModel> items = dataModel != null ? dataModel.getItems() : null;
        // An empty list instead of null, because getItemCount and onBindViewHolder read the list
        // without a null check.
        imageAdapter.setItems(items != null ? items : new ArrayList<>());
    }

    /** An order's products (as the cancel-order screen shows them): their heading, then their images. */
    public void setOrderList(@Nullable OrderList orderList) {
        List<LokiTextViewDataModel> header = new ArrayList<>();
        List<FlatCardItemModel> items = new ArrayList<>();
        if (orderList != null) {
            // The heading text is the only header line.
            header.add(new LokiTextViewDataModel(null, null, null, null, null, orderList.getHeadingText(), null, 95, null));
            for (OrderItem item : orderList.getOrderItems()) {
                // One small image per order item, from its image URL, in the order of the list.
                items.add(new FlatCardItemModel(new LokiImageViewDataModel("url", item.getImageUrl(), ImageSize.SMALL,
                        null, null, null, null, 120, null)));
            }
        }
        // A null order list clears the card through setDataModel(null) rather than showing an
        // empty model.
        setDataModel(orderList == null ? null : new FlatCardWithListDataModel(header, items, null));
    }

    private static final class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<FlatCardItemModel> items = new ArrayList<>();

        /**
         * Keeps the given list itself. A later change to that list is not seen until setItems or a
         * notify call.
         */
        void setItems(List<FlatCardItemModel> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every position uses the same holder type.
            return ImageViewHolder.Companion.getInstance(parent);
        }

        /**
         * The cast relies on onCreateViewHolder building every holder through ImageViewHolder.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((ImageViewHolder) holder).bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
