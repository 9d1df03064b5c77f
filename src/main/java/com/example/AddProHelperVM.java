/*
 * Screen state holder for adding a helper. It starts the section-data fetch and the phone-number
 * check, each by creating an operation and attaching itself as that operation's context. It
 * receives both operations' callbacks and publishes results through LiveData fields for observers.
 * Both the fetch and the check write into the same widgetsComposerLiveDataModel, so whichever
 * completes last defines what that stream holds. Every number-check outcome also clears
 * vdlBottomSheetData. Because LiveData.setValue is used, the callbacks must arrive on the main
 * thread.
 */
package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;

import org.json.JSONException;

public final class AddProHelperVM extends ViewModel implements AddProHelperDataOperation.IAddProHelperDataOperation, VerifyHelperNumberOperation.IVerifyHelperNumberOperation {

    private final MutableLiveData<ComposableWidgetsDataModel> widgetsComposerLiveDataModel;

    private final MutableLiveData<GenericVDLBottomSheetModel> vdlBottomSheetData;

    private ComposableWidgetsDataModel addProHelperDataModel;

    /**
     * Last screen model from the number check. It is not updated when the check returns a toast
     * error.
     */
    private ComposableWidgetsDataModel verifyProHelperNumberDataModel;

    private final MutableLiveData<String> errorToastLiveData;

    private final MutableLiveData<VerifyProHelperNumberResponse> verifyHelperNumberLiveData;

    public final MutableLiveData<ComposableWidgetsDataModel> getWidgetsComposerLiveDataModel() {
        return this.widgetsComposerLiveDataModel;
    }

    public final MutableLiveData<GenericVDLBottomSheetModel> getVdlBottomSheetData() {
        return this.vdlBottomSheetData;
    }

    public final ComposableWidgetsDataModel getAddProHelperDataModel() {
        return this.addProHelperDataModel;
    }

    public final void setVerifyProHelperNumberDataModel(ComposableWidgetsDataModel verifyProHelperNumberDataModel) {
        this.verifyProHelperNumberDataModel = verifyProHelperNumberDataModel;
    }

    public final ComposableWidgetsDataModel getVerifyProHelperNumberDataModel() {
        return this.verifyProHelperNumberDataModel;
    }

    public final MutableLiveData<String> getErrorToastLiveData() {
        return this.errorToastLiveData;
    }

    public final MutableLiveData<VerifyProHelperNumberResponse> getVerifyHelperNumberLiveData() {
        return this.verifyHelperNumberLiveData;
    }

    public AddProHelperVM() {
        this.widgetsComposerLiveDataModel = new MutableLiveData();
        this.vdlBottomSheetData = new MutableLiveData();
        this.errorToastLiveData = new MutableLiveData();
        this.verifyHelperNumberLiveData = new MutableLiveData();
    }


    /**
     * A null endpoint starts nothing, so no callback and no LiveData update follow.
     */
    public final void fetchAddProHelperData(String apiSectionEndpoint){
        if (apiSectionEndpoint != null) {
            new AddProHelperDataOperation(apiSectionEndpoint).attachContext(this);
        }

    }


    /**
     * All three arguments must be non-null or the call is silently skipped. The JSONException
     * comes from building the operation.
     */
    public final void verifyProHelperNumber(String requestUri, String userEnteredMobileNumber, String countryCode) throws JSONException {
        if ((requestUri != null) && (userEnteredMobileNumber != null) && (countryCode != null)){
            new VerifyHelperNumberOperation(requestUri, userEnteredMobileNumber, countryCode).attachContext(this);
        }
    }

    /** AddProHelperDataOperation */
    @Override
    public void onErrorAddProHelperDataOperation() {
        // A failure is reported as an otherwise empty model carrying an error message, so
        // observers read errors from the same stream as data.
        ComposableWidgetsDataModel fakeWidgetModel = new ComposableWidgetsDataModel();
        fakeWidgetModel.setErrorMessage("Something wrong with server");
        this.addProHelperDataModel = fakeWidgetModel;
        this.widgetsComposerLiveDataModel.setValue(this.addProHelperDataModel);
    }

    @Override
    public void onSuccessAddProHelperDataOperation(ComposableWidgetsDataModel addProHelperScreenDataModel) {
        this.addProHelperDataModel = addProHelperScreenDataModel;
        this.widgetsComposerLiveDataModel.setValue(this.addProHelperDataModel);
    }


    /** VerifyHelperNumberOperation Callbacks */
    @Override
    public void onErrorVerifyHelperNumberOperation() {
        ComposableWidgetsDataModel fakeWidgetModel = new ComposableWidgetsDataModel();
        fakeWidgetModel.setErrorMessage("Something wrong with server");
        this.verifyProHelperNumberDataModel = fakeWidgetModel;
        // A failed number check replaces the screen model on the shared stream, not only the
        // verification result.
        this.widgetsComposerLiveDataModel.setValue(this.verifyProHelperNumberDataModel);
        this.vdlBottomSheetData.setValue(null);

    }

    @Override
    public void onSuccessVerifyHelperNumberOperation(VerifyProHelperNumberResponse verifyHelperNumberDataModel) {
        // The raw response is published before the branch, so observers of this stream see every
        // successful reply, including toast errors.
        this.verifyHelperNumberLiveData.setValue(verifyHelperNumberDataModel);

        // A null toast message counts as empty. For example, null becomes "" with length 0, so the
        // else branch replaces the screen model; any non-empty message only raises a toast.
        if((verifyHelperNumberDataModel.getErrorToastMessage()==null?"":verifyHelperNumberDataModel.getErrorToastMessage()).length() > 0){
            this.errorToastLiveData.setValue(verifyHelperNumberDataModel.getErrorToastMessage());
        } else {
            // The response is stored as the screen model, so VerifyProHelperNumberResponse must
            // stay a subtype of ComposableWidgetsDataModel.
            this.verifyProHelperNumberDataModel = verifyHelperNumberDataModel;
            this.widgetsComposerLiveDataModel.setValue(this.verifyProHelperNumberDataModel);
        }

        // The bottom sheet is cleared after both outcomes, mirroring the error callback.
        this.vdlBottomSheetData.setValue(null);
    }

}
