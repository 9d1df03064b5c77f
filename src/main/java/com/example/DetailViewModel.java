package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import barcode.model.GenericVerifyProductModel;
import barcode.model.ValidationItemModel;

import java.util.ArrayList;

/**
 * View model of the barcode validation card: its title, icon, the verified/expected counts (ring
 * and subtitle) and the scanned products; it sends each scanned code to the server and tells the
 * screen the outcome.
 */
public class DetailViewModel extends ViewModel implements ValidateBarcodeOperation.IValidateBarcodeOperation {
    private final IValidationFragment validationFragment;
    private final ViewProvider2 viewProvider;
    private final GenericVerifyProductModel genericVerifyProductModel;
    private final String requestId;
    private final LokiIconModel icon;
    private final MutableLiveData<ListModel> listData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> headerVisibility = new MutableLiveData<>(true);
    private final MutableLiveData<ArrayList<ValidationItemVm>> carouselData = new MutableLiveData<>();
    private final MutableLiveData<LokiTextViewDataModel> title = new MutableLiveData<>();
    private final MutableLiveData<LokiTextViewDataModel> subtitle = new MutableLiveData<>();

    public DetailViewModel(IValidationFragment validationFragment, ViewProvider2 viewProvider, GenericVerifyProductModel genericVerifyProductModel, String requestId) {
        this.validationFragment = validationFragment;
        this.viewProvider = viewProvider;
        this.genericVerifyProductModel = genericVerifyProductModel;
        this.requestId = requestId;
        String iconName = genericVerifyProductModel != null ? genericVerifyProductModel.getIconName() : null;
        // With no icon name there is no icon model, so getIcon returns null.
        this.icon = iconName != null ? new LokiIconModel(iconName, null, null, null, 0, null, 62, null) : null;
        if (genericVerifyProductModel != null && genericVerifyProductModel.getTitle() != null) {
            // The title is set only here. With no model or no title, the title LiveData stays
            // empty.
            this.title.setValue(new LokiTextViewDataModel(null, null, null, null, null, genericVerifyProductModel.getTitle(), null, 95, null));
        }
    }

    public final ViewProvider2 getViewProvider() {
        return this.viewProvider;
    }

    public final LokiIconModel getIcon() {
        return this.icon;
    }

    public final MutableLiveData<ListModel> getListData() {
        return this.listData;
    }

    public final MutableLiveData<Boolean> getHeaderVisibility() {
        return this.headerVisibility;
    }

    public final MutableLiveData<ArrayList<ValidationItemVm>> getCarouselData() {
        return this.carouselData;
    }

    public final MutableLiveData<LokiTextViewDataModel> getTitle() {
        return this.title;
    }

    public final MutableLiveData<LokiTextViewDataModel> getSubtitle() {
        return this.subtitle;
    }

    /** Shows the job's products: the scanned ones in the carousel, the counts in the ring and subtitle. */
    public final void setItems(ArrayList<ValidationItemModel> items) {
        // Only items marked scanned reach the carousel. A null list still gives an empty carousel
        // rather than no value.
        ArrayList<ValidationItemVm> scanned = new ArrayList<>();
        if (items != null) {
            for (ValidationItemModel item : items) {
                if (item.isScanned()) {
                    scanned.add(new ValidationItemVm(item));
                }
            }
        }
        this.carouselData.setValue(scanned);
        // The counts come from the fragment, not from items, so they need not match the carousel
        // size. For example, 3 verified of 5 expected shows "3/5" and the ring at 3 of 5.
        int expected = this.validationFragment.getExpectedItemsCount();
        int verified = this.validationFragment.getVerifiedItemsCount();
        String count = verified + "/" + expected;
        // Only the maximum, the progress and the centre text are set; the rest keep their defaults.
        this.listData.setValue(new ListModel((float) expected, (float) verified, null, null, null, null, count, null, null, 444, null));
        String subTitle = this.genericVerifyProductModel != null ? this.genericVerifyProductModel.getSubTitle() : null;
        if (subTitle != null) {
            // With 3 of 5 verified, "{{count}} of {{total}} done" becomes "3 of 5 done". With no
            // template, the subtitle keeps its last value.
            subTitle = ActivityUtils.replacePlaceholder(subTitle, "{{count}}", String.valueOf(verified));
            subTitle = ActivityUtils.replacePlaceholder(subTitle, "{{total}}", String.valueOf(expected));
            this.subtitle.setValue(new LokiTextViewDataModel(null, null, null, null, null, subTitle, null, 95, null));
        }
    }

    /** Sends a scanned code to the server for this job. */
    public final void validate(String data) {
        // The progress stays up until one of the two callbacks below hides it.
        this.validationFragment.showProgress();
        new ValidateBarcodeOperation(this.requestId, data).attachContext(this);
    }

    @Override
    public void onSuccessValidateBarcodeOperation(ValidationItemModel validationItemModel) {
        this.validationFragment.hideProgress();
        // The outcomes are OnJobProductVerificationActivity.ScanStatus values.
        String status = validationItemModel.getStatus();
        if ("success".equals(status)) {
            // Only a success calls refreshData after reporting the item.
            this.validationFragment.onValidationSuccess(validationItemModel);
            this.validationFragment.refreshData();
        } else if ("already_scanned".equals(status)) {
            this.validationFragment.onAlreadyScanned(validationItemModel);
        } else if ("already_consumed".equals(status)) {
            this.validationFragment.onAlreadyConsumed(validationItemModel);
        } else {
            // Any other status, null included, is reported as a failure.
            this.validationFragment.onValidationFailure(validationItemModel);
        }
    }

    @Override
    public void onErrorValidateBarcodeOperation(UCApiError error) {
        // An error only hides the progress, and the screen is told nothing more.
        this.validationFragment.hideProgress();
    }
}
