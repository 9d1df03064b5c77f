package com.example;

import androidx.lifecycle.ViewModel;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\tB\u000f\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0004J\u0006\u0010\u0007\u001a\u00020\bR\u0013\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\n", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/referral/v2/ReferralLoadingFragmentVm;", "Landroidx/lifecycle/ViewModel;", "screen", "Lcom/welbevia/provider/welbevia_android_provider/referral/v2/ReferralLoadingFragmentVm$IReferralLoadingFragmentVm;", "(Lcom/welbevia/provider/welbevia_android_provider/referral/v2/ReferralLoadingFragmentVm$IReferralLoadingFragmentVm;)V", "getScreen", "()Lcom/welbevia/provider/welbevia_android_provider/referral/v2/ReferralLoadingFragmentVm$IReferralLoadingFragmentVm;", "getData", "", "IReferralLoadingFragmentVm", "base_productionRelease"})
public final class ReferralLoadingFragmentVm extends ViewModel {
    private final IReferralLoadingFragmentVm screen;

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\b\u0010\u0004\u001a\u00020\u0003H&\u00a8\u0006\u0005", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/referral/v2/ReferralLoadingFragmentVm$IReferralLoadingFragmentVm;", "", "hideProgressBar", "", "showProgressBar", "base_productionRelease"})
    public interface IReferralLoadingFragmentVm {
        void hideProgressBar();

        void showProgressBar();
    }

    public ReferralLoadingFragmentVm(IReferralLoadingFragmentVm screen) {
        this.screen = screen;
        getData();
    }

    public final void getData() {
    }
}
