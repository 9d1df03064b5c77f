package com.example;

import com.welbevia.provider.welbevia_android_provider.leads.educativelead.EducativeLead;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An educative lead card in the leads list: the lead it shows and what tapping the card does.
 */
public final class EducativeLeadVm implements ClosableViewModel {
    private final EducativeLead educativeLead;
    private final Function0<Unit> cardClick;

    /**
     * cardClick is held as given and run by whoever binds the card. Nothing here calls it.
     */
    public EducativeLeadVm(EducativeLead educativeLead, Function0<Unit> cardClick) {
        this.educativeLead = educativeLead;
        this.cardClick = cardClick;
    }

    public final EducativeLead getEducativeLead() {
        return this.educativeLead;
    }

    public final Function0<Unit> getCardClick() {
        return this.cardClick;
    }
}
