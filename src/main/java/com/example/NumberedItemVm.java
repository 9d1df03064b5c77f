package com.example;

import com.welbevia.provider.welbevia_android_provider.identity.docUpload.NumberedItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One row of a numbered onboarding list: its number while the row is still to do, a tick once it
 * is done, its text, and a tap that asks the list to open the row's section.
 */
public final class NumberedItemVm implements ClosableViewModel {
    private final INumberedItemVm listener;
    private final NumberedItemModel subtitle;
    private final String titleText;

    public NumberedItemVm(INumberedItemVm listener, NumberedItemModel model, String number) {
        this.listener = listener;
        this.subtitle = model;
        this.titleText = number;
    }

    public String getTitleText() {
        return titleText;
    }

    public boolean isTitleShown() {
        return !subtitle.isCompleted();
    }

    public String getSecondTitle() {
        return null;
    }

    public String getSecondIconText() {
        return subtitle.isCompleted() ? "icon_tick_circle" : null;
    }

    public NumberedItemModel getSubtitle() {
        return subtitle;
    }

    public Function0<Unit> getOnClick() {
        return () -> {
            listener.onItemClicked(subtitle.getSectionKey(), subtitle.getType(), subtitle.getSectionEndpoint(), subtitle.getSectionUploadEndpoint());
            return Unit.INSTANCE;
        };
    }

    public interface INumberedItemVm {
        void onItemClicked(String sectionKey, String type, String sectionEndpoint, String sectionUploadEndpoint);
    }
}
