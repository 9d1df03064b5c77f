package com.example;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(mv = {1, 4, 1}, d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\u0018\0 \u00032\u00020\u0001:\u0001\u0003B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0004"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/referral/v2/attribution/ReferralLinkTypes;",
        "", "()V", "Companion", "base_productionRelease"})
public final class ReferralLinkTypes {
    public static final String REFERRAL_AUTO_ATTRIBUTION = "auto";
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final String REFERRAL_PHONE_NUMBER_ATTRIBUTION = "phone";

    @Metadata(mv = {1, 4, 1}, d1 = {"\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0010\u0010\u0003\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\u0002\n\0R\u0010\u0010\u0005\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/referral/v2/attribution/ReferralLinkTypes$Companion;",
            "", "()V", "REFERRAL_AUTO_ATTRIBUTION", "", "REFERRAL_PHONE_NUMBER_ATTRIBUTION", "base_productionRelease"})
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
