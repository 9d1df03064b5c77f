package com.example;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Metadata(mv = {1, 4, 1}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\b\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0011\u001a\u00020\nH\u0016R\u001d\u0010\u0007\u001a\u000e\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\n0\b\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010\u00a8\u0006\u0012", d2 = {"Lcom/homeassist/provider/homeassist_android_provider/leads/templatelisting/vm/CarouselVm;", "Lanalytics/baseClasses/ViewModel;", "carouselModel", "Lcom/homeassist/provider/homeassist_android_provider/leads/templatelisting/operation/models/CarouselModel;", "screen", "Lcom/homeassist/provider/homeassist_android_provider/leads/templatelisting/vm/ICarouselVm;", "(Lcom/homeassist/provider/homeassist_android_provider/leads/templatelisting/operation/models/CarouselModel;Lcom/homeassist/provider/homeassist_android_provider/leads/templatelisting/vm/ICarouselVm;)V", "carouselCardClickListener", "Lkotlin/Function1;", "Lcom/homeassist/provider/homeassist_android_provider/leads/templatelisting/operation/models/CarouselCardModel;", "", "getCarouselCardClickListener", "()Lkotlin/jvm/functions/Function1;", "getCarouselModel", "()Lcom/homeassist/provider/homeassist_android_provider/leads/templatelisting/operation/models/CarouselModel;", "getScreen", "()Lcom/homeassist/provider/homeassist_android_provider/leads/templatelisting/vm/ICarouselVm;", "close", "base_productionRelease"})
public final class CarouselVm implements ClosableViewModel {
    private final CarouselModel carouselModel;
    private final ICarouselVm screen;
    private final Function1<CarouselCardModel, Unit> carouselCardClickListener;

    public CarouselVm(CarouselModel carouselModel, ICarouselVm screen) {
        this.carouselModel = carouselModel;
        this.screen = screen;
        ArrayList<CarouselCardModel> pagerItems = this.carouselModel.getPagerItems();
        if (pagerItems != null) {
            // Log a load event for every card together with its position
            int position = 0;
            for (CarouselCardModel pagerItem : pagerItems) {
                int nextPosition = position + 1;
                AnalyticsEventLogger.logSectionValueLead("new_leads_listing_carousel_loaded", pagerItem.getTitle(), position + "", pagerItem.getSubtitle());
                position = nextPosition;
            }
        }
        this.carouselCardClickListener = it -> {
            ICarouselVm listener = getScreen();
            if (listener != null) {
                listener.onCardClicked(it.getActionType(), it.getMetaData());
            }
            AnalyticsEventLogger.logSectionValueLead("new_leads_listing_carousel_clicked", it.getTitle(), "", it.getSubtitle());
            return Unit.INSTANCE;
        };
    }

    public final CarouselModel getCarouselModel() {
        return this.carouselModel;
    }

    public final ICarouselVm getScreen() {
        return this.screen;
    }

    public final Function1<CarouselCardModel, Unit> getCarouselCardClickListener() {
        return this.carouselCardClickListener;
    }
}
