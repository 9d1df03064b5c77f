package com.example;

@kotlin.Metadata(mv = {1, 4, 1}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0010\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0005J\b\u0010\t\u001a\u00020\nH\u0016R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007R\u0011\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\u0007\u00a8\u0006\u000b", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/fulfilment/viewmodels/PairVm;", "Lanalytics/baseClasses/ViewModel;", "value1", "", "value2", "(Ljava/lang/String;Ljava/lang/String;)V", "getValue1", "()Ljava/lang/String;", "getValue2", "close", "", "base_productionRelease"})
public class PairVm implements ClosableViewModel {
    private final String value1;
    private final String value2;
    
    public PairVm(@org.jetbrains.annotations.NotNull()
    java.lang.String value1, @org.jetbrains.annotations.NotNull()
    java.lang.String value2) {
        super();
        this.value1 = value1;
        this.value2 = value2;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getValue1() {
        return value1;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getValue2() {
        return value2;
    }
}
