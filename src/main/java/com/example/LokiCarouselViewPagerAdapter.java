/*
 * Builds carousel pages on demand, one card view for each CarouselCardModel in the list given at
 * construction. instantiateItem assembles a ListCardView from the model's title, an optional image
 * and the button text. It wires both the whole card and its button to one click callback that
 * receives that model. The created view is added to the container and returned as the page key.
 * isViewFromObject compares that key with equals against the view, and destroyItem removes it
 * again.
 */
package com.example;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.welbevia.loki.widgets.components.ListCardView;
import com.welbevia.loki.widgets.models.ButtonColor;
import com.welbevia.loki.widgets.models.ButtonSize;
import com.welbevia.loki.widgets.models.ButtonStyle;
import com.welbevia.loki.widgets.models.ButtonType;
import com.welbevia.loki.widgets.models.ImageSize;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pager adapter that builds one ListCardView per CarouselCardModel and returns the view itself as the page
 * key.
 */
public final class LokiCarouselViewPagerAdapter extends PagerAdapter {
    /**
     * Held by reference, so getCount and instantiateItem see later changes to this list.
     */
    private final ArrayList<CarouselCardModel> cards;
    private final Function1<CarouselCardModel, Unit> carouselCardClickListener;
    private final Context context;

    public LokiCarouselViewPagerAdapter(Context context, ArrayList<CarouselCardModel> cards, Function1<? super CarouselCardModel, Unit> carouselCardClickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cards, "cards");
        Intrinsics.checkNotNullParameter(carouselCardClickListener, "carouselCardClickListener");
        this.context = context;
        this.cards = cards;
        // The cast narrows the wildcard type; the function is only ever invoked with
        // CarouselCardModel values.
        this.carouselCardClickListener = (Function1<CarouselCardModel, Unit>) carouselCardClickListener;
    }

    public final Function1<CarouselCardModel, Unit> getCarouselCardClickListener() {
        return this.carouselCardClickListener;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        // A page's key is its own view, so a view matches only the object that instantiateItem
        // returned for it.
        return Intrinsics.areEqual((Object) view, object);
    }

    @Override
    public int getCount() {
        return this.cards.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        // position must lie between 0 and size minus 1, or get throws IndexOutOfBoundsException.
        Object item = this.cards.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "cards[position]");
        final CarouselCardModel element = (CarouselCardModel) item;
        ListCardView listCardView = new ListCardView(this.context);
        listCardView.setCardElevation(0.0f);
        List textListViewModels = new ArrayList();
        String title = element.getTitle();
        // The card has a single text line holding the title, styled with the dark_gray_3 and
        // medium keys.
        textListViewModels.add(new LokiTextViewDataModel(null, "dark_gray_3", "medium", null, null, title, null, 89, null));
        LokiImageViewDataModel imageViewModel = null;
        // A URL image wins. Otherwise a drawable is used only when both its key and its name are
        // non-empty, and only the name is passed on; with neither, the image stays null.
        if (!TextUtils.isEmpty(element.getImageUrl())) {
            String imageUrl = element.getImageUrl();
            imageViewModel = new LokiImageViewDataModel("url", imageUrl, ImageSize.SMALL, null, null, "centerCrop", null, 64, null);
        } else if (!TextUtils.isEmpty(element.getDrawableKey()) && !TextUtils.isEmpty(element.getDrawableName())) {
            String drawableName = element.getDrawableName();
            imageViewModel = new LokiImageViewDataModel("drawable", drawableName, ImageSize.SMALL, null, null, null, null, 96, null);
        }
        // The card border uses the white_base colour key.
        CardBorderDataModel card = new CardBorderDataModel("white_base", null, null, null, null, 28, null);
        // The image, possibly null, goes into the progress section placed on the right of the
        // card.
        ProgressBarModel progressBar = new ProgressBarModel("image", imageViewModel, null, null, 12, null);
        ProgressSectionModel progressModel = new ProgressSectionModel("right", null, null, progressBar);
        CardButtonModel button = element.getButton();
        // The button is built even when the card has no button model, in which case its text is
        // null; pressing it reports this page's model.
        LokiButtonViewDataModel buttonViewModel = new LokiButtonViewDataModel(ButtonType.NORMAL, ButtonStyle.LIGHT, ButtonColor.INTERACTION, ButtonSize.MEDIUM, button != null ? button.getText() : null, null, "icon_right", null, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object it) {
                LokiCarouselViewPagerAdapter.this.getCarouselCardClickListener().invoke(element);
                return Unit.INSTANCE;
            }
        });
        // The button takes the middle slot of the action group, and the other two slots are left
        // empty.
        ActionGroupModel actionGroup = new ActionGroupModel(null, buttonViewModel, null);
        final ListCardViewDataModel viewModel = new ListCardViewDataModel(card, textListViewModels, progressModel, null, actionGroup);
        // A tap anywhere on the card reports the same model as the button, so both routes reach
        // one handler.
        listCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LokiCarouselViewPagerAdapter.this.getCarouselCardClickListener().invoke(element);
            }
        });
        listCardView.setDataModel(viewModel);
        // The card has no add-ons, so the line above them is hidden once the data model is set.
        listCardView.hideAddOnSeparator(0);
        // Index -1 appends the view; the width matches the parent and the height is 124 dp
        // converted to pixels.
        container.addView(listCardView, -1, new ViewGroup.LayoutParams(-1, DimensionUtils.dpToPx(this.context, 124)));
        return listCardView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        // The object is the view returned by instantiateItem, so the cast holds for keys made by
        // this adapter.
        container.removeView((View) object);
    }
}
