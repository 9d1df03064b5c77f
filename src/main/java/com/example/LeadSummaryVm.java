package com.example;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.aggregator.MinionModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One minion's card in the aggregator's lead summary (item_minion): its name and sub title, its
 * photo, and its lead counts laid out in one row of the grid. A tap on the card hands the minion to
 * the listener.
 */
public final class LeadSummaryVm implements ClosableViewModel {
    private final MinionModel profileModel;
    private final MutableLiveData<String> title = new MutableLiveData<>();
    private final MutableLiveData<String> subtitle = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<SummaryModel>> items = new MutableLiveData<>();
    private final int columnCount;
    private final Function0<Unit> openProfileSections;

    /**
     * profileModel must not be null, and setValue needs the main thread.
     */
    public LeadSummaryVm(final MinionModel profileModel, final LeadSummaryCardListener listener) {
        this.profileModel = profileModel;
        title.setValue(profileModel.getTitle());
        subtitle.setValue(profileModel.getSubTitle());
        // A missing summary becomes an empty list, so the grid gets a list, never null.
        ArrayList<SummaryModel> summary = profileModel.getSummary() != null ? profileModel.getSummary() : new ArrayList<SummaryModel>();
        items.setValue(summary);
        // At least one column even with no counts: 3 counts give 3 columns, none gives 1.
        columnCount = Math.max(1, summary.size());
        openProfileSections = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // With no listener, a tap does nothing.
                if (listener != null) {
                    listener.onCardClicked(profileModel);
                }
                return Unit.INSTANCE;
            }
        };
    }

    public MinionModel getProfileModel() {
        return profileModel;
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }

    public MutableLiveData<String> getSubtitle() {
        return subtitle;
    }

    public MutableLiveData<ArrayList<SummaryModel>> getItems() {
        return items;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public int getRowCount() {
        // Always one row: all of a minion's counts sit side by side.
        return 1;
    }

    public Function0<Unit> getOpenProfileSections() {
        return openProfileSections;
    }
}
