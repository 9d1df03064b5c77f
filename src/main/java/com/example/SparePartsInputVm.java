package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.InvoiceComponentModel;
import com.welbevia.provider.welbevia_android_provider.booking.spareparts.SparePartModel;
import com.welbevia.provider.welbevia_android_provider.booking.spareparts.SparePartsCollectionModel;
import com.welbevia.utilities.internationalization.model.Country;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The spare parts card of an invoice: its action text, the total of the parts added (shown with
 * the footer only when there are parts), and a tap that loads the parts to choose from.
 */
public final class SparePartsInputVm extends ViewModel implements GetSparePartsListOperation.IGetSparePartsListOperation {
    private final String requestId;
    private final InvoiceComponentModel model;
    private final Country country;
    private final ISparePartVm screen;
    private List<SparePartModel> spareParts;
    private final MutableLiveData<String> title = new MutableLiveData<>();
    private final MutableLiveData<String> subtitle = new MutableLiveData<>();
    /**
     * Starts false, so the footer stays hidden until showParts runs.
     */
    private final MutableLiveData<Boolean> flag = new MutableLiveData<>(false);
    private final Function0<Unit> onClick = new Function0<Unit>() {
        @Override
        public Unit invoke() {
            if (screen != null) {
                // This view model is the callback: the answer comes back to onSuccess or onError
                // below.
                screen.fetchSpareParts(requestId, SparePartsInputVm.this);
            }
            return Unit.INSTANCE;
        }
    };

    public SparePartsInputVm(String requestId, InvoiceComponentModel model, List<SparePartModel> spareParts, Country country, ISparePartVm screen) {
        this.requestId = requestId;
        this.model = model;
        this.spareParts = spareParts;
        this.country = country;
        this.screen = screen;
    }

    /**
     * Must be called after construction; title and subtitle stay empty until then.
     */
    public void initViews() {
        title.setValue(model.getInvoiceText());
        showParts();
    }

    /**
     * Flattens every collection into one list, skipping collections without parts; the previous
     * list is replaced, not merged.
     */
    public void setSpareParts(List<? extends SparePartsCollectionModel> sparePartsList) {
        ArrayList<SparePartModel> parts = new ArrayList<>();
        for (SparePartsCollectionModel collection : sparePartsList) {
            if (collection.spareParts != null) {
                parts.addAll(collection.spareParts);
            }
        }
        spareParts = parts;
        showParts();
    }

    private void showParts() {
        // Example: quantities 2 at price 150 and 1 at a null price give 2*150 + 1*0 = 300. Parts
        // at quantity 0 or below are left out.
        int total = 0;
        boolean any = false;
        if (spareParts != null) {
            for (SparePartModel part : spareParts) {
                if (part.getQuantity() > 0) {
                    any = true;
                    total += part.getQuantity() * (part.getPrice() != null ? part.getPrice() : 0);
                }
            }
        }
        // True as soon as one part has a quantity above 0, even when every price is null and the
        // total is 0.
        flag.setValue(any);
        // The subtitle is cleared when no part is chosen.
        subtitle.setValue(any ? CountryCurrencyUtil.formatIntegerCurrency(total, country) : null);
    }

    @Override
    public void onSuccessGetSparePartsListOperation(ArrayList<SparePartsCollectionModel> sparePartsCollectionModels) {
        if (screen != null) {
            // The progress bar is dismissed on success and on error alike.
            screen.dismissProgrssBar();
            screen.startSparePartSelection(model.getKey(), requestId, sparePartsCollectionModels);
        }
    }

    @Override
    public void onErrorGetSparePartsListOperation() {
        if (screen != null) {
            screen.dismissProgrssBar();
        }
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }

    public MutableLiveData<String> getSubtitle() {
        return subtitle;
    }

    public MutableLiveData<Boolean> getFlag() {
        return flag;
    }

    public Function0<Unit> getOnClick() {
        return onClick;
    }
}
