package com.welbevia.provider.welbevia_android_provider.storefrontUI.productDetailInfo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.example.LokiButtonViewDataModel;
import com.example.ProductDetailInfoModel;
import com.example.R;
import com.welbevia.loki.widgets.components.LokiButtonView;
import com.welbevia.loki.widgets.models.ButtonColor;
import com.welbevia.loki.widgets.models.ButtonSize;
import com.welbevia.loki.widgets.models.ButtonStyle;
import com.welbevia.loki.widgets.models.ButtonType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One product of an order (item_product_detail_info): its item info row, then its rating region
 * and its refund region, each shown when the model has one and calling the model's listener on a tap.
 */
public class ProductDetailInfoView extends LinearLayout {
    private final ItemInfoView itemInfoView;
    private final LokiButtonView ratingRegionView;
    private final LokiButtonView refundRegionView;

    public ProductDetailInfoView(Context context) {
        this(context, null);
    }

    public ProductDetailInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        itemInfoView = new ItemInfoView(context);
        addView(itemInfoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ratingRegionView = new LokiButtonView(context);
        addView(ratingRegionView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        refundRegionView = new LokiButtonView(context);
        addView(refundRegionView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Binding null first leaves both regions gone until a model with them arrives.
        setDataModel(null);
    }

    public void setDataModel(@Nullable ProductDetailInfoModel dataModel) {
        itemInfoView.setDataModel(dataModel != null ? dataModel.getItemInfoModel() : null);
        // A region shows only when its region model is present. Only that presence is read; its
        // title comes from the string resource.
        setRegion(ratingRegionView, dataModel != null && dataModel.getRatingRegionModel() != null,
                R.string.rate_product, dataModel != null ? dataModel.getRatingClickListener() : null);
        setRegion(refundRegionView, dataModel != null && dataModel.getRefundRegionModel() != null,
                R.string.request_refund, dataModel != null ? dataModel.getRefundClickListener() : null);
    }

    private void setRegion(LokiButtonView view, boolean shown, int title, Function1<Object, Unit> listener) {
        // A hidden region also gets a null data model. A shown one gets a fresh model on every
        // bind, even when its listener is null.
        view.setVisibility(shown ? VISIBLE : GONE);
        view.setDataModel(shown ? new LokiButtonViewDataModel(ButtonType.NORMAL, ButtonStyle.LIGHT, ButtonColor.INTERACTION,
                ButtonSize.SMALL, getContext().getString(title), null, null, null, listener, 224, null) : null);
    }
}
