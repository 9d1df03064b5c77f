package com.example;

import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.contracts.model.BulletListItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import models.IconTextModel;
import models.ProAcknowledgementContent;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 1}, d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0007\u0018\u00002\u00020\u0001B!\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bR\u0019\u0010\t\u001a\n\u0012\u0004\u0012\u00020\u000b\u0018\u00010\n\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u0013\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fR\u0019\u0010\u0010\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00120\u0011\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\u0014R\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0015\u0010\u0016R\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u0017\u0010\u0018\u00a8\u0006\u0019", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/ongoingfragments/proack/ProAcknowledgementDialogVm;", "Landroidx/lifecycle/ViewModel;", "model", "Lmodels/ProAcknowledgementContent;", "screen", "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/ongoingfragments/proack/IProAcknowledgementDialogVm;", "viewProvider", "Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;", "(Lmodels/ProAcknowledgementContent;Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/ongoingfragments/proack/IProAcknowledgementDialogVm;Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;)V", "details", "", "Lcom/welbevia/provider/welbevia_android_provider/contracts/details/BulletItemVm;", "getDetails", "()Ljava/util/List;", "getModel", "()Lmodels/ProAcknowledgementContent;", "onAckClicked", "Lkotlin/Function0;", "", "getOnAckClicked", "()Lkotlin/jvm/functions/Function0;", "getScreen", "()Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/ongoingfragments/proack/IProAcknowledgementDialogVm;", "getViewProvider", "()Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;", "base_productionRelease"})
public final class ProAcknowledgementDialogVm extends ViewModel {
    private final ProAcknowledgementContent model;
    private final IProAcknowledgementDialogVm screen;
    private final List<BulletItemVm> details;
    private final Function0<Unit> onAckClicked;
    private final ViewProvider2 viewProvider;

    @Metadata(mv = {1, 4, 1}, d1 = "\0\n\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0010\0\u001a\u0004\u0018\u00010\u0001H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"<anonymous>", "", "invoke", "()Lkotlin/Unit;"})
    final class AckClickAction extends Lambda<Unit> implements Function0<Unit> {
        AckClickAction() {
            super(0);
        }

        public final Unit runAck() {
            ArrayList<String> points;
            ProAcknowledgementContent model = ProAcknowledgementDialogVm.this.getModel();
            if (model == null || (points = model.getPoints()) == null) {
                return null;
            }
            IProAcknowledgementDialogVm screen = ProAcknowledgementDialogVm.this.getScreen();
            if (screen == null) {
                return null;
            }
            screen.onAcknowledged(points);
            return Unit.INSTANCE;
        }

        @Override
        public Unit invoke() {
            return runAck();
        }
    }

    public final ProAcknowledgementContent getModel() {
        return this.model;
    }

    public final IProAcknowledgementDialogVm getScreen() {
        return this.screen;
    }

    public ProAcknowledgementDialogVm(ProAcknowledgementContent model, IProAcknowledgementDialogVm screen, ViewProvider2 viewProvider) {
        List<BulletItemVm> list;
        ArrayList<String> points;
        Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
        this.model = model;
        this.screen = screen;
        this.viewProvider = viewProvider;
        ProAcknowledgementContent proAcknowledgementContent = this.model;
        if (proAcknowledgementContent == null || (points = proAcknowledgementContent.getPoints()) == null) {
            list = null;
        } else {
            Iterable<String> iterable = points;
            Collection<BulletItemVm> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (String point : iterable) {
                BulletListItem bulletListItem = new BulletListItem();
                bulletListItem.setTitle(point);
                bulletListItem.setIcon(new IconTextModel(this.model.getBulletIcon(), "#000000"));
                arrayList.add(new BulletItemVm(bulletListItem));
            }
            list = (List<BulletItemVm>) arrayList;
        }
        this.details = list;
        this.onAckClicked = new AckClickAction();
    }

    public final ViewProvider2 getViewProvider() {
        return this.viewProvider;
    }

    public final List<BulletItemVm> getDetails() {
        return this.details;
    }

    public final Function0<Unit> getOnAckClicked() {
        return this.onAckClicked;
    }
}
