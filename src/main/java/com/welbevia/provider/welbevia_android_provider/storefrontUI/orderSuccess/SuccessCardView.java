package com.welbevia.provider.welbevia_android_provider.storefrontUI.orderSuccess;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.example.AppResources;
import com.example.LokiColorMapping;
import com.example.Metadata;
import com.example.SuccessCardDataModel;
import com.welbevia.loki.widgets.atoms.LokiSeparator;
import com.welbevia.loki.widgets.components.ListCardView;
import com.welbevia.loki.widgets.components.TextStack;

@Metadata(mv = {1, 4, 1}, d1 = "\0J\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u000f\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004B\u0019\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u00a2\u0006\u0002\u0010\u0007B!\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\u0012\u0010\u0014\u001a\u00020\u00152\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H\u0002J\u000e\u0010\u0016\u001a\u00020\u00152\u0006\u0010\u0017\u001a\u00020\u0018R\u0010\u0010\u000b\u001a\u0004\u0018\u00010\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\r\u001a\u0004\u0018\u00010\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u000f\u001a\u0004\u0018\u00010\u0010X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0011\u001a\u0004\u0018\u00010\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0012\u001a\u0004\u0018\u00010\u0013X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0019", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/orderSuccess/SuccessCardView;",
        "Landroid/widget/LinearLayout;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V",
        "attrs", "Landroid/util/AttributeSet;", "(Landroid/content/Context;Landroid/util/AttributeSet;)V",
        "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "firstListCardView",
        "Lcom/welbevia/loki/widgets/components/ListCardView;", "lokiSeparator",
        "Lcom/welbevia/loki/widgets/atoms/LokiSeparator;", "parentCard", "Landroidx/cardview/widget/CardView;",
        "secondListCardView", "textStack", "Lcom/welbevia/loki/widgets/components/TextStack;", "init", "",
        "setDataModel", "successCardDataModel",
        "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/orderSuccess/models/SuccessCardDataModel;",
        "base_productionRelease"})
public final class SuccessCardView extends LinearLayout {

    private CardView parentCard;

    private TextStack textStack;

    private LokiSeparator lokiSeparator;

    private ListCardView firstListCardView;

    private ListCardView secondListCardView;

    public SuccessCardView(Context context) {
        super(context);
        init(null);
    }

    public SuccessCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public SuccessCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    // The card layout is only inflated when the view comes with attributes.
    private final void init(AttributeSet attributeSet) {
        if (attributeSet != null) {
            View cardLayout = LayoutInflater.from(getContext()).inflate(AppResources.LayoutIds.view_success_card, this, false);
            this.parentCard = (CardView) cardLayout.findViewById(AppResources.ViewIds.parent_card);
            this.textStack = (TextStack) cardLayout.findViewById(AppResources.ViewIds.text_stack);
            this.lokiSeparator = (LokiSeparator) cardLayout.findViewById(AppResources.ViewIds.loki_separator);
            this.firstListCardView = (ListCardView) cardLayout.findViewById(AppResources.ViewIds.first_list_card_view);
            this.secondListCardView = (ListCardView) cardLayout.findViewById(AppResources.ViewIds.second_list_card_view);
            addView(cardLayout);
        }
    }

    public final void setDataModel(SuccessCardDataModel successCardDataModel) {
        CardView cardView = this.parentCard;
        if (cardView != null) {
            cardView.setBackgroundColor(LokiColorMapping.getColor(getContext(), successCardDataModel.getBackgroundColor()));
        }
        if (successCardDataModel.getTextStackData() == null) {
            TextStack textStackToHide = this.textStack;
            if (textStackToHide != null) {
                textStackToHide.setVisibility(View.GONE);
            }
        } else {
            TextStack textStackToShow = this.textStack;
            if (textStackToShow != null) {
                textStackToShow.setVisibility(View.VISIBLE);
            }
            TextStack textStackToBind = this.textStack;
            if (textStackToBind != null) {
                textStackToBind.setDataModel(successCardDataModel.getTextStackData());
            }
        }
        if (successCardDataModel.getFirstListCardData() == null) {
            ListCardView firstCardToHide = this.firstListCardView;
            if (firstCardToHide != null) {
                firstCardToHide.setVisibility(View.GONE);
            }
        } else {
            ListCardView firstCardToShow = this.firstListCardView;
            if (firstCardToShow != null) {
                firstCardToShow.setVisibility(View.VISIBLE);
            }
            ListCardView firstCardToBind = this.firstListCardView;
            if (firstCardToBind != null) {
                firstCardToBind.setDataModel(successCardDataModel.getFirstListCardData());
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ListCardView firstCardToFlatten = this.firstListCardView;
                if (firstCardToFlatten != null) {
                    firstCardToFlatten.setElevation(0.0f);
                }
            }
        }
        if (successCardDataModel.getSecondListCardData() == null) {
            LokiSeparator separatorToHide = this.lokiSeparator;
            if (separatorToHide != null) {
                separatorToHide.setVisibility(View.GONE);
            }
            ListCardView secondCardToHide = this.secondListCardView;
            if (secondCardToHide != null) {
                secondCardToHide.setVisibility(View.GONE);
                return;
            }
            return;
        }
        LokiSeparator separatorToShow = this.lokiSeparator;
        if (separatorToShow != null) {
            separatorToShow.setVisibility(View.VISIBLE);
        }
        ListCardView secondCardToShow = this.secondListCardView;
        if (secondCardToShow != null) {
            secondCardToShow.setVisibility(View.VISIBLE);
        }
        ListCardView secondCardToBind = this.secondListCardView;
        if (secondCardToBind != null) {
            secondCardToBind.setDataModel(successCardDataModel.getSecondListCardData());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ListCardView secondCardToFlatten = this.secondListCardView;
            if (secondCardToFlatten != null) {
                secondCardToFlatten.setElevation(0.0f);
            }
        }
    }
}
