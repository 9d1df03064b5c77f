package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = { 1, 4, 1 }, d1 = { "\0\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002" }, d2 = { "<anonymous>",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/LeadDataSaver;", "invoke" })
final class LazyInstanceInitializer extends Lambda implements Function0 {
    public static final LazyInstanceInitializer INSTANCE;

    @Override
    public Object invoke() {
        return this.createInstance();
    }

    public final LeadDataSaver createInstance() {
        return LeadDataSaver.HOLDER.SINGLETON.getINSTANCE();
    }

    LazyInstanceInitializer() {
        super(0);
    }

    static {
        INSTANCE = new LazyInstanceInitializer();
    }
}
