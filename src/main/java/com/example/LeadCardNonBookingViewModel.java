package com.example;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Metadata(mv = {1, 4, 1}, d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\f\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010/\u001a\u00020\u000fH\u0016J\u0006\u00100\u001a\u00020\u000fR\u001c\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u0019\u0010\r\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u000f0\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u0011R\u001e\u0010\u0012\u001a\u0004\u0018\u00010\u0013X\u0086\u000e\u00a2\u0006\u0010\n\u0002\u0010\u0018\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017R \u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u00130\u001aX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001b\u0010\u001c\"\u0004\b\u001d\u0010\u001eR\u001a\u0010\u001f\u001a\u00020\u0013X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b \u0010!\"\u0004\b\"\u0010#R \u0010$\u001a\b\u0012\u0004\u0012\u00020%0\u001aX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b&\u0010\u001c\"\u0004\b'\u0010\u001eR\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b(\u0010)R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b*\u0010+R \u0010,\u001a\b\u0012\u0004\u0012\u00020\b0\u001aX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b-\u0010\u001c\"\u0004\b.\u0010\u001e\u00a8\u00061", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/templatelisting/newleadlist/NewLeadCardNonBookingTemplateVm;", "Lanalytics/baseClasses/ViewModel;", "singleLeadListModel", "Lcom/welbevia/provider/welbevia_android_provider/leads/templatelisting/SingleLeadListModel;", "screen", "Lcom/welbevia/provider/welbevia_android_provider/leads/templatelisting/newleadlist/INewLeadCard;", "(Lcom/welbevia/provider/welbevia_android_provider/leads/templatelisting/SingleLeadListModel;Lcom/welbevia/provider/welbevia_android_provider/leads/templatelisting/newleadlist/INewLeadCard;)V", "cardBackgroundColor", "", "getCardBackgroundColor", "()Ljava/lang/String;", "setCardBackgroundColor", "(Ljava/lang/String;)V", "cardClick", "Lkotlin/Function0;", "", "getCardClick", "()Lkotlin/jvm/functions/Function0;", "dividerVisible", "", "getDividerVisible", "()Ljava/lang/Boolean;", "setDividerVisible", "(Ljava/lang/Boolean;)V", "Ljava/lang/Boolean;", "headerViewVisible", "Landroidx/lifecycle/MutableLiveData;", "getHeaderViewVisible", "()Landroidx/lifecycle/MutableLiveData;", "setHeaderViewVisible", "(Landroidx/lifecycle/MutableLiveData;)V", "hotIconVisible", "getHotIconVisible", "()Z", "setHotIconVisible", "(Z)V", "newLeadCarConfig", "Lcom/welbevia/provider/welbevia_android_provider/nonbooking/newleads/leadcard/NewLeadNbCardConfig;", "getNewLeadCarConfig", "setNewLeadCarConfig", "getScreen", "()Lcom/welbevia/provider/welbevia_android_provider/leads/templatelisting/newleadlist/INewLeadCard;", "getSingleLeadListModel", "()Lcom/welbevia/provider/welbevia_android_provider/leads/templatelisting/SingleLeadListModel;", "strokeColor", "getStrokeColor", "setStrokeColor", "close", "upadateViewCount", "base_productionRelease"})
public final class LeadCardNonBookingViewModel implements ClosableViewModel {
    private final SingleLeadListModel singleLeadListModel;
    private final INewLeadCard screen;
    private MutableLiveData<LeadCardModel> newLeadCarConfig;
    private Boolean dividerVisible;
    private MutableLiveData<Boolean> headerViewVisible;
    private boolean hotIconVisible;
    private MutableLiveData<String> strokeColor;
    private final Function0<Unit> cardClick;
    private String cardBackgroundColor;
    
    public LeadCardNonBookingViewModel(SingleLeadListModel singleLeadListModel, INewLeadCard screen) {
        super();
        this.singleLeadListModel = singleLeadListModel;
        this.screen = screen;
        this.newLeadCarConfig = new MutableLiveData<LeadCardModel>();
        this.headerViewVisible = new MutableLiveData<Boolean>();
        this.strokeColor = new MutableLiveData<String>();
        java.lang.String backgroundColor;
        models.sugar.ExclusiveLeadDetails details = this.singleLeadListModel.getCardData().getExclusiveLeadDetails();
        if ((details == null || ((backgroundColor = details.getBackgroundColor()) == null))) {
            backgroundColor = AppUtils.INSTANCE.getColorHex(AppResources.ColorIds.white);
        }
        this.cardBackgroundColor = backgroundColor;
        this.newLeadCarConfig.setValue(new LeadCardModel(this.singleLeadListModel));
        LeadCardModel cardConfig = this.newLeadCarConfig.getValue();
        this.dividerVisible = (cardConfig != null ? Boolean.valueOf(cardConfig.dividerVisible) : null);
        LeadCardModel headerCardConfig = this.newLeadCarConfig.getValue();
        this.headerViewVisible.setValue(((headerCardConfig != null ? headerCardConfig.viewConfig : null) != null));
        LeadCardModel hotIconCardConfig = this.newLeadCarConfig.getValue();
        java.lang.CharSequence hotIcon = (java.lang.CharSequence)(hotIconCardConfig != null ? hotIconCardConfig.hotIcon : null);
        this.hotIconVisible = !(hotIcon == null || kotlin.text.StringsKt.isBlank(hotIcon));
        LeadCardModel strokeCardConfig = this.newLeadCarConfig.getValue();
        ChameleonViewModel chameleon;
        java.lang.String stroke;
        if (strokeCardConfig == null || (chameleon = strokeCardConfig.viewConfig) == null || (stroke = chameleon.strokeColor) == null) {
            stroke = AppUtils.INSTANCE.getColorHex(AppResources.ColorIds.white);
        }
        this.strokeColor.setValue(stroke);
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
                INewLeadCard view = LeadCardNonBookingViewModel.this.getScreen();
                if (view != null) {
                    view.loadLeadDetailView(LeadCardNonBookingViewModel.this.getSingleLeadListModel().getLeadMetaData());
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
    
    public final INewLeadCard getScreen() {
        return screen;
    }
    
    public final MutableLiveData<LeadCardModel> getNewLeadCarConfig() {
        return newLeadCarConfig;
    }
    
    public final Boolean getDividerVisible() {
        return dividerVisible;
    }
    
    public final MutableLiveData<Boolean> getHeaderViewVisible() {
        return headerViewVisible;
    }
    
    public final boolean getHotIconVisible() {
        return hotIconVisible;
    }
    
    public final MutableLiveData<String> getStrokeColor() {
        return strokeColor;
    }
    
    public final String getCardBackgroundColor() {
        return cardBackgroundColor;
    }
    
    public final void upadateViewCount() {
        LeadCardModel cardConfig = newLeadCarConfig.getValue();
        if (cardConfig != null) {
            cardConfig.viewCountPending = false;
        }
    }
    
    public final kotlin.jvm.functions.Function0<kotlin.Unit> getCardClick() {
        return cardClick;
    }
}
