package com.welbevia.provider.welbevia_android_provider.storefrontUI.productDetailInfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.example.IconState;
import com.example.ItemInfoModel;
import com.example.LokiIconModel;
import com.example.LokiTextViewDataModel;
import com.welbevia.loki.widgets.atoms.LokiIconView;
import com.welbevia.loki.widgets.atoms.LokiImageView;
import com.welbevia.loki.widgets.components.LokiIconTextView;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.LokiButtonView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one ItemInfoModel in a row: its icon at the start, its text lines (first to fifth, then
 * badge, description, rating and label) stacked in the middle, its status icon and action button
 * at the end. Parts the model leaves null are hidden (each Loki view hides itself on a null model). A tap on the row calls the model's onClick
 * with the model.
 */
public class ItemInfoView extends LinearLayout {
    private LokiImageView imageView;
    private LokiIconView iconView;
    private LokiIconTextView endIconView;
    private LinearLayout textColumn;
    /**
     * Nine views, one per text slot, in the same order as the array built in setDataModel.
     */
    private final List<LokiTextView> textViews = new ArrayList<>();
    private LokiIconView statusIconView;
    private LokiButtonView mItemLokiEndButtonView;
    private ItemInfoModel dataModel;

    public ItemInfoView(Context context) {
        super(context);
        init();
    }

    public ItemInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ItemInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        imageView = new LokiImageView(getContext());
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        iconView = new LokiIconView(getContext());
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textColumn = new LinearLayout(getContext());
        textColumn.setOrientation(VERTICAL);
        // Zero width with weight 1 lets the text column take whatever width the icons and button
        // leave.
        addView(textColumn, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        // Nine must match the length of the text array in setDataModel: more views would index
        // past it, and fewer would leave the label unshown.
        for (int i = 0; i < 9; i++) {
            LokiTextView textView = new LokiTextView(getContext());
            textViews.add(textView);
            textColumn.addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        statusIconView = new LokiIconView(getContext());
        addView(statusIconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mItemLokiEndButtonView = new LokiButtonView(getContext());
        addView(mItemLokiEndButtonView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        endIconView = new LokiIconTextView(getContext());
        addView(endIconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Binding null once makes a new row start with every part empty, the end icon gone and no
        // click listener.
        setDataModel(null);
    }

    public final ItemInfoModel getDataModel() {
        return dataModel;
    }

    public final LokiButtonView getMItemLokiEndButtonView() {
        return mItemLokiEndButtonView;
    }

    public void setDataModel(ItemInfoModel model) {
        this.dataModel = model;
        setIcon(iconView, model != null ? model.getIcon() : null);
        setIcon(statusIconView, model != null ? model.getStatusIcon() : null);
        // With no model, an array of nine nulls clears every line, so a rebound row keeps no old
        // text.
        LokiTextViewDataModel[] texts = model == null ? new LokiTextViewDataModel[9] : new LokiTextViewDataModel[]{
                model.getFirstTextModel(), model.getSecondTextModel(), model.getThirdTextModel(),
                model.getFourthTextModel(), model.getFifthTextModel(), model.getBadge(),
                model.getDescription(), model.getRating(), model.getLabel()};
        for (int i = 0; i < textViews.size(); i++) {
            LokiTextView textView = textViews.get(i);
            textView.setDataModel(texts[i]);
        }
        mItemLokiEndButtonView.setDataModel(model != null ? model.getActionButton() : null);
        imageView.setDataModel(model != null ? model.getImage() : null);
        // align casts to LinearLayout.LayoutParams, which holds because init added both views with
        // those params.
        align(imageView, model != null ? model.getImageAlignment() : null);
        align(textColumn, model != null ? model.getTextAlignment() : null);
        IconState endIcon = model != null ? model.getEndIcon() : null;
        endIconView.setDataModel(endIcon);
        endIconView.setVisibility(endIcon != null ? VISIBLE : GONE);
        // Cleared first because the view can be rebound, and a listener from the last model would
        // otherwise stay.
        endIconView.setOnClickListener(null);
        // endIcon is non-null only when model is, so model is set inside this branch.
        if (endIcon != null && model.getOnClick() != null) {
            // With an end icon, only a tap on the icon calls onClick
            endIconView.setOnClickListener(v -> model.getOnClick().invoke(model));
            // setOnClickListener makes a view clickable even when given null, so clickability is
            // dropped after it to keep the row from taking taps.
            setOnClickListener(null);
            setClickable(false);
        } else if (model != null && model.getOnClick() != null) {
            setOnClickListener(v -> model.getOnClick().invoke(model));
        } else {
            setOnClickListener(null);
            setClickable(false);
        }
    }

    /** "vertically_centre" centres the part in the row; any other alignment puts it at the top. */
    private static void align(View view, String alignment) {
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        // A null alignment centres the part as well, the same as vertically_centre.
        params.gravity = "vertically_centre".equals(alignment) || alignment == null ? Gravity.CENTER_VERTICAL : Gravity.TOP;
        view.setLayoutParams(params);
    }

    private static void setIcon(LokiIconView view, LokiIconModel icon) {
        view.setDataModel(icon);
    }
}
