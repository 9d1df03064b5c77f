package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.old.QuoteDetails;

@kotlin.Metadata(mv = {1, 4, 1}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u001f\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ'\u0010\u000f\u001a\u0002H\u0010\"\n\b\0\u0010\u0010*\u0004\u0018\u00010\u00112\f\u0010\u0012\u001a\b\u0012\u0004\u0012\u0002H\u00100\u0013H\u0016\u00a2\u0006\u0002\u0010\u0014R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0013\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000e\u00a8\u0006\u0015", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/fulfilment/viewmodels/QuoteVmFactory;", "Landroidx/lifecycle/ViewModelProvider$Factory;", "quoteDetails", "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/old/QuoteDetails;", "detailsViewProvider", "Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;", "events", "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/fulfilment/viewmodels/QuoteVm$IQuoteVm;", "(Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/old/QuoteDetails;Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/fulfilment/viewmodels/QuoteVm$IQuoteVm;)V", "getDetailsViewProvider", "()Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;", "getEvents", "()Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/fulfilment/viewmodels/QuoteVm$IQuoteVm;", "getQuoteDetails", "()Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/old/QuoteDetails;", "create", "T", "Landroidx/lifecycle/ViewModel;", "modelClass", "Ljava/lang/Class;", "(Ljava/lang/Class;)Landroidx/lifecycle/ViewModel;", "base_productionRelease"})
public final class QuoteVmFactory implements ViewModelProvider.Factory {
    @org.jetbrains.annotations.Nullable()
    private final QuoteDetails quoteDetails;
    @org.jetbrains.annotations.NotNull()
    private final ViewProvider2 detailsViewProvider;
    @org.jetbrains.annotations.NotNull()
    private final QuoteVm.IQuoteVm events;
    
    public QuoteVmFactory(@org.jetbrains.annotations.Nullable()
    QuoteDetails quoteDetails, @org.jetbrains.annotations.NotNull()
    ViewProvider2 detailsViewProvider, @org.jetbrains.annotations.NotNull()
    QuoteVm.IQuoteVm events) {
        super();
        this.quoteDetails = quoteDetails;
        this.detailsViewProvider = detailsViewProvider;
        this.events = events;
    }
    
    @java.lang.SuppressWarnings(value = {"unchecked"})
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public <T extends ViewModel>T create(@org.jetbrains.annotations.NotNull()
    java.lang.Class<T> modelClass) {
        return (T) new QuoteVm(quoteDetails, detailsViewProvider, events);
    }
}
