package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

/**
 * View model of the barcode education screen: fetches the screen, turns its widgets into list
 * items (each drawn with the layout its view provider names) and hands the footer and the
 * "scan later" sheet to the screen.
 */
public final class ListViewModel extends ViewModel implements GetBarcodeEducationOperation.IGetBarcodeEducationOperation {
    private final ViewProvider2 viewProvider;
    private final IBarcodeEducationScreen barcodeEducationScreen;
    private final MutableLiveData<ArrayList<ClosableViewModel>> items = new MutableLiveData<>();

    public ListViewModel(ViewProvider2 viewProvider, IBarcodeEducationScreen barcodeEducationScreen) {
        this.viewProvider = viewProvider;
        this.barcodeEducationScreen = barcodeEducationScreen;
        // The operation is attached with this view model as its callback when the view model is
        // made. Its results come back through the callbacks below.
        new GetBarcodeEducationOperation().attachContext(this);
    }

    public final ViewProvider2 getViewProvider() {
        return this.viewProvider;
    }

    public final MutableLiveData<ArrayList<ClosableViewModel>> getItems() {
        return this.items;
    }

    @Override
    public void onSuccessGetBarcodeEducationOperation(GenericBarcodeEducationScreenModel genericBarcodeEducationScreenModel) {
        // A new list on each success, so setValue replaces the old items instead of changing a
        // list observers hold.
        ArrayList<ClosableViewModel> list = new ArrayList<>();
        ArrayList<GenericBarcodeEducationScreenModel.Widget> widgets = genericBarcodeEducationScreenModel.getWidgets();
        if (widgets != null) {
            // index is the widget's place in the server list. It is kept when earlier widgets are
            // skipped, so [unknown, text] gives a TextViewModel at index 1.
            for (int index = 0; index < widgets.size(); index++) {
                GenericBarcodeEducationScreenModel.Widget widget = widgets.get(index);
                String type = widget.getType();
                // Unknown types are dropped, and so are known types whose payload is null.
                // Separators need no payload.
                if ("header_image".equals(type) && widget.getImage() != null) {
                    list.add(new HeaderImageVm(type, index, widget.getImage()));
                } else if ("header_flat_bold_card".equals(type) && widget.getFlatBoldCard() != null) {
                    list.add(new HeaderFlatBoldCardVm(type, index, widget.getFlatBoldCard(), widget.getQueryParams(), this.barcodeEducationScreen));
                } else if ("flat_card".equals(type) && widget.getFlatCard() != null) {
                    list.add(new FlatCardVm(type, index, widget.getFlatCard()));
                } else if ("text".equals(type) && widget.getText() != null) {
                    list.add(new TextViewModel(type, index, widget.getText()));
                } else if ("dotted_separator".equals(type)) {
                    list.add(new SeparatorStyleModel());
                } else if ("separator".equals(type)) {
                    list.add(new SeparatorModel());
                }
            }
        }
        // setValue works only on the main thread, so this callback must arrive there.
        this.items.setValue(list);
        this.barcodeEducationScreen.setupLokiFooter(genericBarcodeEducationScreenModel.getFooter(), genericBarcodeEducationScreenModel.getBottomSheet());
    }

    @Override
    public void onErrorGetBarcodeEducationOperation() {
    }

    /** Makes the screen's ListViewModel. */
    public static final class Factory implements ViewModelProvider.Factory {
        private final ViewProvider2 viewProvider;
        private final IBarcodeEducationScreen barcodeEducationScreen;

        public Factory(ViewProvider2 viewProvider, IBarcodeEducationScreen barcodeEducationScreen) {
            this.viewProvider = viewProvider;
            this.barcodeEducationScreen = barcodeEducationScreen;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // isAssignableFrom also accepts a supertype such as ViewModel. cast then checks the
            // result at runtime.
            if (modelClass.isAssignableFrom(ListViewModel.class)) {
                return modelClass.cast(new ListViewModel(this.viewProvider, this.barcodeEducationScreen));
            }
            // Any other class fails here rather than being returned as null.
            throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
        }
    }
}
