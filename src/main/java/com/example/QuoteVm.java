package com.example;

import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.old.QuoteDetails;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import models.bookingpayments.AmountInformation;

@kotlin.Metadata(mv = {1, 4, 1}, d1 = "\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0007\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001#B\u001f\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bR\u0011\u0010\t\u001a\u00020\n\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0019\u0010\r\u001a\n\u0012\u0004\u0012\u00020\u000f\u0018\u00010\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u0011R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\u0013R\u0011\u0010\u0014\u001a\u00020\n\u00a2\u0006\b\n\0\u001a\u0004\b\u0015\u0010\fR\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u0016\u0010\u0017R\u0019\u0010\u0018\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u001a0\u0019\u00a2\u0006\b\n\0\u001a\u0004\b\u001b\u0010\u001cR\u0019\u0010\u001d\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u001a0\u0019\u00a2\u0006\b\n\0\u001a\u0004\b\u001e\u0010\u001cR\u0013\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u001f\u0010 R\u0010\u0010!\u001a\u0004\u0018\u00010\"X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006$", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/fulfilment/viewmodels/QuoteVm;", "Landroidx/lifecycle/ViewModel;", "quoteDetails", "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/old/QuoteDetails;", "detailsViewProvider", "Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;", "events", "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/fulfilment/viewmodels/QuoteVm$IQuoteVm;", "(Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/old/QuoteDetails;Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/fulfilment/viewmodels/QuoteVm$IQuoteVm;)V", "createVisibility", "", "getCreateVisibility", "()Z", "details", "", "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/fulfilment/viewmodels/PairVm;", "getDetails", "()Ljava/util/List;", "getDetailsViewProvider", "()Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;", "detailsVisibility", "getDetailsVisibility", "getEvents", "()Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/fulfilment/viewmodels/QuoteVm$IQuoteVm;", "onCreateQuoteClick", "Lkotlin/Function0;", "", "getOnCreateQuoteClick", "()Lkotlin/jvm/functions/Function0;", "onViewEditClick", "getOnViewEditClick", "getQuoteDetails", "()Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/old/QuoteDetails;", "url", "", "IQuoteVm", "base_productionRelease"})
public final class QuoteVm extends ViewModel {
    @org.jetbrains.annotations.Nullable()
    private final QuoteDetails quoteDetails;
    @org.jetbrains.annotations.NotNull()
    private final ViewProvider2 detailsViewProvider;
    @org.jetbrains.annotations.NotNull()
    private final IQuoteVm events;
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String url;
    @org.jetbrains.annotations.Nullable()
    private final List<PairVm> details;
    private final boolean createVisibility;
    private final boolean detailsVisibility;
    @org.jetbrains.annotations.NotNull()
    private final Function0<Unit> onCreateQuoteClick;
    @org.jetbrains.annotations.NotNull()
    private final Function0<Unit> onViewEditClick;
    
    public QuoteVm(@org.jetbrains.annotations.Nullable()
    QuoteDetails quoteDetails, @org.jetbrains.annotations.NotNull()
    ViewProvider2 detailsViewProvider, @org.jetbrains.annotations.NotNull()
    IQuoteVm events) {
        super();
        this.quoteDetails = quoteDetails;
        this.detailsViewProvider = detailsViewProvider;
        this.events = events;
        this.url = UrlUtils.Companion.getAbsoluteUrl(this.quoteDetails != null ? this.quoteDetails.getUrl() : null);

        // One heading/amount pair per amount entry of the quote
        List<AmountInformation> amounts = this.quoteDetails != null ? this.quoteDetails.getAmountInformation() : null;
        if (amounts != null) {
            List<PairVm> pairs = new ArrayList<>(amounts.size());
            for (AmountInformation information : amounts) {
                pairs.add(new PairVm(information.heading, information.value));
            }
            this.details = pairs;
        } else {
            this.details = null;
        }

        // Creating is offered only when there are no amounts yet but a quote url exists
        boolean showCreate = false;
        if (this.details != null && this.details.isEmpty()) {
            CharSequence rawUrl = this.quoteDetails != null ? this.quoteDetails.getUrl() : null;
            showCreate = rawUrl != null && rawUrl.length() != 0;
        }
        this.createVisibility = showCreate;

        boolean showDetails = false;
        if (this.details == null || !this.details.isEmpty()) {
            CharSequence rawUrl = this.quoteDetails != null ? this.quoteDetails.getUrl() : null;
            showDetails = rawUrl != null && rawUrl.length() != 0;
        }
        this.detailsVisibility = showDetails;

        this.onCreateQuoteClick = () -> {
            java.lang.String target = this.url;
            if (target != null) {
                getEvents().onCreateQuote(target);
                return Unit.INSTANCE;
            }
            return null;
        };
        this.onViewEditClick = () -> {
            java.lang.String target = this.url;
            if (target != null) {
                getEvents().onViewEdit(target);
                return Unit.INSTANCE;
            }
            return null;
        };
    }
    
    @org.jetbrains.annotations.Nullable()
    public final QuoteDetails getQuoteDetails() {
        return quoteDetails;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ViewProvider2 getDetailsViewProvider() {
        return detailsViewProvider;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final IQuoteVm getEvents() {
        return events;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final List<PairVm> getDetails() {
        return details;
    }
    
    public final boolean getCreateVisibility() {
        return createVisibility;
    }
    
    public final boolean getDetailsVisibility() {
        return detailsVisibility;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Function0<Unit> getOnCreateQuoteClick() {
        return onCreateQuoteClick;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Function0<Unit> getOnViewEditClick() {
        return onViewEditClick;
    }
    
    @kotlin.Metadata(mv = {1, 4, 1}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&J\u0010\u0010\u0006\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&\u00a8\u0006\u0007", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/fulfilment/viewmodels/QuoteVm$IQuoteVm;", "", "onCreateQuote", "", "url", "", "onViewEdit", "base_productionRelease"})
    public static abstract interface IQuoteVm {
        
        public abstract void onViewEdit(@org.jetbrains.annotations.NotNull()
        java.lang.String url);
        
        public abstract void onCreateQuote(@org.jetbrains.annotations.NotNull()
        java.lang.String url);
    }
}
