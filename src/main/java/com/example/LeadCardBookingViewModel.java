package com.example;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData;
import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import models.sugar.ExclusiveLeadDetails;

import widget.chameleonview.OverlayConfig;
import widget.chameleonview.ViewConfigCreationHelper;

@Metadata(mv = {1, 4, 1}, d1 = "\0H\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0007\n\u0002\b\t\n\u0002\u0010\u000b\n\u0002\b\n\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010G\u001a\u00020\u000fH\u0016J\u0006\u0010H\u001a\u00020\u000fR\u001c\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u0019\u0010\r\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u000f0\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u0011R\u001c\u0010\u0012\u001a\u0004\u0018\u00010\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0013\u0010\n\"\u0004\b\u0014\u0010\fR\u001c\u0010\u0015\u001a\u0004\u0018\u00010\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\n\"\u0004\b\u0017\u0010\fR\u001c\u0010\u0018\u001a\u0004\u0018\u00010\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0019\u0010\n\"\u0004\b\u001a\u0010\fR\u001c\u0010\u001b\u001a\u0004\u0018\u00010\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001c\u0010\n\"\u0004\b\u001d\u0010\fR\u001c\u0010\u001e\u001a\u0004\u0018\u00010\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001f\u0010\n\"\u0004\b \u0010\fR\u001c\u0010!\u001a\u0004\u0018\u00010\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\"\u0010\n\"\u0004\b#\u0010\fR\u001c\u0010$\u001a\u0004\u0018\u00010\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b%\u0010\n\"\u0004\b&\u0010\fR\u001c\u0010'\u001a\u0004\u0018\u00010\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b(\u0010\n\"\u0004\b)\u0010\fR\u001c\u0010*\u001a\u0004\u0018\u00010\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b+\u0010\n\"\u0004\b,\u0010\fR\"\u0010-\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010/0.X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b0\u00101\"\u0004\b2\u00103R \u00104\u001a\b\u0012\u0004\u0012\u0002050.X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b6\u00101\"\u0004\b7\u00103R \u00108\u001a\b\u0012\u0004\u0012\u00020\b0.X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b9\u00101\"\u0004\b:\u00103R \u0010;\u001a\b\u0012\u0004\u0012\u00020\b0.X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b<\u00101\"\u0004\b=\u00103R \u0010>\u001a\b\u0012\u0004\u0012\u00020?0.X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b@\u00101\"\u0004\bA\u00103R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\bB\u0010CR \u0010D\u001a\b\u0012\u0004\u0012\u00020\b0.X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bE\u00101\"\u0004\bF\u00103\u00a8\u0006I", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/templatelisting/newleadlist/NewLeadCardBookingTemplateVM;", "Lanalytics/baseClasses/ViewModel;", "singleLeadListModel", "Lcom/welbevia/provider/welbevia_android_provider/leads/templatelisting/SingleLeadListModel;", "screen", "Lcom/welbevia/provider/welbevia_android_provider/leads/templatelisting/newleadlist/INewLeadCard;", "(Lcom/welbevia/provider/welbevia_android_provider/leads/templatelisting/SingleLeadListModel;Lcom/welbevia/provider/welbevia_android_provider/leads/templatelisting/newleadlist/INewLeadCard;)V", "cardBackgroundColor", "", "getCardBackgroundColor", "()Ljava/lang/String;", "setCardBackgroundColor", "(Ljava/lang/String;)V", "cardClick", "Lkotlin/Function0;", "", "getCardClick", "()Lkotlin/jvm/functions/Function0;", "cardMiddleText", "getCardMiddleText", "setCardMiddleText", "cardNameTopText", "getCardNameTopText", "setCardNameTopText", "cardRightMiddleText", "getCardRightMiddleText", "setCardRightMiddleText", "cardTopLeftMiddleText", "getCardTopLeftMiddleText", "setCardTopLeftMiddleText", "cardTopMidMiddleIconText", "getCardTopMidMiddleIconText", "setCardTopMidMiddleIconText", "cardTopMidMiddleIconTextColor", "getCardTopMidMiddleIconTextColor", "setCardTopMidMiddleIconTextColor", "cardTopMidMiddleText", "getCardTopMidMiddleText", "setCardTopMidMiddleText", "cardTopMidMiddleTextColor", "getCardTopMidMiddleTextColor", "setCardTopMidMiddleTextColor", "cardTopRightTopText", "getCardTopRightTopText", "setCardTopRightTopText", "chameleonViewModel", "Landroidx/lifecycle/MutableLiveData;", "Lwidget/chameleonview/ChameleonViewModel;", "getChameleonViewModel", "()Landroidx/lifecycle/MutableLiveData;", "setChameleonViewModel", "(Landroidx/lifecycle/MutableLiveData;)V", "overlayAlpha", "", "getOverlayAlpha", "setOverlayAlpha", "overlayColor", "getOverlayColor", "setOverlayColor", "overlayText", "getOverlayText", "setOverlayText", "overlayVisible", "", "getOverlayVisible", "setOverlayVisible", "getSingleLeadListModel", "()Lcom/welbevia/provider/welbevia_android_provider/leads/templatelisting/SingleLeadListModel;", "strokeColor", "getStrokeColor", "setStrokeColor", "close", "updateTimer", "base_productionRelease"})
public final class LeadCardBookingViewModel implements ClosableViewModel {
    private final SingleLeadListModel singleLeadListModel;
    private MutableLiveData<ChameleonViewModel> chameleonViewModel;
    private MutableLiveData<String> cardTopMidMiddleTextColor;
    private MutableLiveData<Boolean> overlayVisible;
    private MutableLiveData<String> overlayText;
    private MutableLiveData<String> overlayColor;
    private MutableLiveData<Float> overlayAlpha;
    private final Function0<Unit> cardClick;
    private String cardBackgroundColor;
    private String cardNameTopText;
    private String cardTopLeftMiddleText;
    private String cardMiddleText;
    private String cardRightMiddleText;
    private String strokeColor;
    private String cardTopMidMiddleIconText;
    private String cardTopMidMiddleText;
    private String cardTopRightTopText;
    private String cardTopMidMiddleIconTextColor;
    
    public LeadCardBookingViewModel(SingleLeadListModel singleLeadListModel, INewLeadCard screen) {
        super();
        this.singleLeadListModel = singleLeadListModel;
        this.chameleonViewModel = new MutableLiveData<ChameleonViewModel>();
        this.cardBackgroundColor = this.singleLeadListModel.getCardData().getCardBackgroundColor();
        this.cardNameTopText = this.singleLeadListModel.getCardData().getCardNameTopText();
        this.cardTopLeftMiddleText = this.singleLeadListModel.getCardData().getCardTopLeftMiddleText();
        this.cardMiddleText = this.singleLeadListModel.getCardData().getCardMiddleText();
        this.cardRightMiddleText = this.singleLeadListModel.getCardData().getCardRightMiddleText();
        java.lang.String resolvedStrokeColor;
        models.sugar.ExclusiveLeadDetails details = this.singleLeadListModel.getCardData().getExclusiveLeadDetails();
        if ((details == null || ((resolvedStrokeColor = details.strokeColor) == null && (resolvedStrokeColor = details.getBackgroundColor()) == null))) {
            resolvedStrokeColor = AppUtils.INSTANCE.getColorHex(AppResources.ColorIds.white);
        }
        this.strokeColor = resolvedStrokeColor;
        this.cardTopMidMiddleTextColor = new MutableLiveData<String>();
        this.overlayVisible = new MutableLiveData<Boolean>();
        this.overlayText = new MutableLiveData<String>();
        this.overlayColor = new MutableLiveData<String>();
        this.overlayAlpha = new MutableLiveData<Float>();
        this.cardTopMidMiddleIconText = this.singleLeadListModel.getCardData().getCardTopMidMiddleIconText();
        this.cardTopMidMiddleText = this.singleLeadListModel.getCardData().getCardTopMidMiddleText();
        this.cardTopRightTopText = this.singleLeadListModel.getCardData().getCardTopRightTopText();
        this.cardTopMidMiddleIconTextColor = this.singleLeadListModel.getCardData().getCardTopMidMiddleIconTextColor();
        this.updateTimer();
        kotlin.jvm.functions.Function0<kotlin.Unit> cardClick = null;
        @Metadata(mv = {1, 4, 1}, d1 = "\0\n\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0010\0\u001a\u0004\u0018\u00010\u0001H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"<anonymous>", "", "invoke", "()Lkotlin/Unit;"})
        final class CardClickHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
            
            CardClickHandler() {
                super(0);
            }
            
            @java.lang.Override()
            public kotlin.Unit invoke() {
                return this.handleClick();
            }
            
            public final kotlin.Unit handleClick() {
                if (screen != null) {
                    screen.loadLeadDetailView(LeadCardBookingViewModel.this.getSingleLeadListModel().getLeadMetaData());
                    return kotlin.Unit.INSTANCE;
                }
                return null;
            }
        }
        cardClick = new CardClickHandler();
        this.cardClick = (kotlin.jvm.functions.Function0)cardClick;
    }
    
    public final SingleLeadListModel getSingleLeadListModel() {
        return singleLeadListModel;
    }
    
    public final MutableLiveData<ChameleonViewModel> getChameleonViewModel() {
        return chameleonViewModel;
    }
    
    public final String getCardBackgroundColor() {
        return cardBackgroundColor;
    }
    
    public final String getCardMiddleText() {
        return cardMiddleText;
    }
    
    public final String getCardNameTopText() {
        return cardNameTopText;
    }
    
    public final String getCardRightMiddleText() {
        return cardRightMiddleText;
    }
    
    public final String getCardTopLeftMiddleText() {
        return cardTopLeftMiddleText;
    }
    
    public final String getStrokeColor() {
        return strokeColor;
    }
    
    public final MutableLiveData<String> getCardTopMidMiddleTextColor() {
        return cardTopMidMiddleTextColor;
    }
    
    public final MutableLiveData<Boolean> getOverlayVisible() {
        return overlayVisible;
    }
    
    public final MutableLiveData<String> getOverlayText() {
        return overlayText;
    }
    
    public final MutableLiveData<String> getOverlayColor() {
        return overlayColor;
    }
    
    public final MutableLiveData<Float> getOverlayAlpha() {
        return overlayAlpha;
    }
    
    public final String getCardTopMidMiddleIconText() {
        return cardTopMidMiddleIconText;
    }
    
    public final String getCardTopMidMiddleText() {
        return cardTopMidMiddleText;
    }
    
    public final String getCardTopRightTopText() {
        return cardTopRightTopText;
    }
    
    public final String getCardTopMidMiddleIconTextColor() {
        return cardTopMidMiddleIconTextColor;
    }
    
    public final void updateTimer() {
        ExclusiveLeadDetails details = singleLeadListModel.getCardData().getExclusiveLeadDetails();
        if (details != null) {
            LeadMetaData millisMetaData;
            Long millis;
            LeadMetaData timestampMetaData;
            // A missing or unparseable timestamp falls back to 0
            ViewConfigCreationHelper helper = new ViewConfigCreationHelper(details,
                    (millis = DateUtils.INSTANCE.parseToMillis((millisMetaData = singleLeadListModel.getLeadMetaData()) != null ? millisMetaData.getTimestamp() : null)) != null ? millis.longValue() : 0L,
                    details.isShowTimer(), true,
                    (timestampMetaData = singleLeadListModel.getLeadMetaData()) != null ? timestampMetaData.getTimestamp() : null);
            ChameleonViewModel viewModel = helper.buildCard();
            viewModel.leadListModel = singleLeadListModel;
            chameleonViewModel.setValue(viewModel);
        }
        MutableLiveData<String> textColor = this.cardTopMidMiddleTextColor;
        ExclusiveLeadDetails strokeDetails = singleLeadListModel.getCardData().getExclusiveLeadDetails();
        String color;
        if (strokeDetails == null || (color = strokeDetails.strokeColor) == null) {
            color = AppUtils.INSTANCE.getColorHex(AppResources.ColorIds.white);
        }
        textColor.setValue(color);
        if (singleLeadListModel.getCardData().getOverlayConfig() != null) {
            OverlayConfig config = singleLeadListModel.getCardData().getOverlayConfig();
            if (config != null) {
                overlayVisible.setValue(config.getVisible());
                overlayText.setValue(config.getText());
                overlayColor.setValue(config.getColor());
                overlayAlpha.setValue(config.getAlpha());
            }
        } else {
            overlayVisible.setValue(false);
        }
    }
    
    public final kotlin.jvm.functions.Function0<kotlin.Unit> getCardClick() {
        return cardClick;
    }
}
