package com.example;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.identity.docUpload.DocumentDetailModel;
import com.welbevia.provider.welbevia_android_provider.identity.docUpload.DocumentTypeModel;
import com.welbevia.provider.welbevia_android_provider.identity.docUpload.FieldDataModel;
import com.welbevia.provider.welbevia_android_provider.identity.docUpload.ImageDataModel;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The document upload screen of one onboarding section: loads the section, lets the professional
 * choose which document to give, shows that document's form (documentItems) and photo slots
 * (documentFields), and saves the form once every field passes and every slot holds a photo.
 */
public final class DocUploadFragmentVm extends ViewModel implements
        GetOnboardingDetailOperation.IGetOnboardingDetailOperation,
        PostOnboardingDetailOperation.IPostOnboardingDetailOperation,
        ImageItemVm.IImageItemVm {

    private final IDocUploadFragmentVm screen;
    /** Lays out the photo slots (documentFields). */
    private final ViewProvider2 fieldsViewProvider;
    /** Lays out the form's inputs (documentItems). */
    private final ViewProvider2 itemsViewProvider;

    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<String> ocrError = new MutableLiveData<>();
    private final MutableLiveData<DocumentDetailModel> documentDetail = new MutableLiveData<>();
    private final MutableLiveData<List<BaseFieldItemVm>> documentItems = new MutableLiveData<>();
    private final MutableLiveData<List<ImageItemVm>> documentFields = new MutableLiveData<>();
    /** The document chooser's title, its chosen document, whether it shows, and whether saving may start. */
    private final MutableLiveData<String> title = new MutableLiveData<>();
    private final MutableLiveData<String> subtitle = new MutableLiveData<>();
    private final MutableLiveData<Boolean> firstFlag = new MutableLiveData<>();
    private final MutableLiveData<Boolean> secondFlag = new MutableLiveData<>();

    private final Function0<Unit> inputAction;
    private final Function0<Unit> buttonAction;

    private String section;
    private String type;
    private String helperId;
    private String sectionEndpoint;
    private String sectionUploadEndpoint;
    private DocumentTypeModel selectedType;

    public DocUploadFragmentVm(IDocUploadFragmentVm screen, ViewProvider2 fieldsViewProvider, ViewProvider2 itemsViewProvider) {
        this.screen = screen;
        this.fieldsViewProvider = fieldsViewProvider;
        this.itemsViewProvider = itemsViewProvider;
        // The chooser gets a copy of the types, so the screen cannot change the model's list.
        this.inputAction = () -> {
            DocumentDetailModel detail = documentDetail.getValue();
            if (detail != null && detail.getDocumentTypes() != null) {
                screen.showDocumentSelector(new ArrayList<>(detail.getDocumentTypes()));
            }
            return Unit.INSTANCE;
        };
        this.buttonAction = () -> {
            submit();
            return Unit.INSTANCE;
        };
    }

    /** Loads the section; with no section endpoint the generic documents call is used. */
    public void initialize(String section, String type, String helperId, String sectionEndpoint, String sectionUploadEndpoint) {
        this.section = section;
        this.type = type;
        this.helperId = helperId;
        this.sectionEndpoint = sectionEndpoint;
        this.sectionUploadEndpoint = sectionUploadEndpoint;
        // Loading stays true until one of the operation callbacks clears it.
        loading.setValue(true);
        new GetOnboardingDetailOperation(section, type, helperId, sectionEndpoint, new JSONObject().toString()).attachContext(this);
    }

    @Override
    public void onSuccessGetOnboardingDetailOperation(DocumentDetailModel documentDetailModel) {
        loading.setValue(false);
        documentDetail.setValue(documentDetailModel);
        title.setValue(documentDetailModel.getInputTitle());
        List<DocumentTypeModel> types = documentDetailModel.getDocumentTypes();
        // The chooser shows only when there is at least one type.
        firstFlag.setValue(types != null && !types.isEmpty());
        // A single document needs no choosing; with several, the form waits for the choice.
        if (types != null && types.size() == 1) {
            selectDocumentType(types.get(0));
        } else if (types == null || types.isEmpty()) {
            // With no types, the section's own fields and images are shown at once.
            showDocument(documentDetailModel.getFields(), documentDetailModel.getImages());
        }
    }

    @Override
    public void onErrorGetOnboardingDetailOperation() {
        // A failed load only clears loading, and the form stays empty.
        loading.setValue(false);
    }

    /** Shows the chosen document's form and photo slots, or the section's own when it has none. */
    public void selectDocumentType(DocumentTypeModel documentType) {
        // Kept so that submit can send its key.
        selectedType = documentType;
        subtitle.setValue(documentType.getName());
        DocumentDetailModel detail = documentDetail.getValue();
        List<FieldDataModel> fields = documentType.getFields();
        List<ImageDataModel> images = documentType.getImages();
        // Only a null list falls back to the section's. An empty list stays empty. With no detail
        // loaded, the null stays and nothing is shown.
        showDocument(fields != null || detail == null ? fields : detail.getFields(),
                images != null || detail == null ? images : detail.getImages());
    }

    private void showDocument(List<FieldDataModel> fields, List<ImageDataModel> images) {
        List<BaseFieldItemVm> items = new ArrayList<>();
        if (fields != null) {
            for (FieldDataModel field : fields) {
                // "date" and "radio" get their own inputs. Any other or missing type becomes a
                // text field.
                if ("date".equals(field.getType())) {
                    items.add(new DateFieldItemVm(field));
                } else if ("radio".equals(field.getType())) {
                    items.add(new DocFieldViewModel(field));
                } else {
                    items.add(new TextFieldItemVm(field));
                }
            }
        }
        List<ImageItemVm> slots = new ArrayList<>();
        if (images != null) {
            for (int i = 0; i < images.size(); i++) {
                // Each slot keeps its index, which is the position that onAddImage and
                // registerPhoto use.
                slots.add(new ImageItemVm(images.get(i), i, this));
            }
        }
        documentItems.setValue(items);
        documentFields.setValue(slots);
        // updateButton reads documentFields, so it must run after the new slots are set.
        updateButton();
    }

    /** Shows the picked photo in its slot while PhotoUploadManager sends it. */
    public void registerPhoto(String path, int position) {
        List<ImageItemVm> slots = documentFields.getValue();
        // An out-of-range position is ignored, but the button is still recomputed.
        if (slots != null && position >= 0 && position < slots.size()) {
            ImageItemVm slot = slots.get(position);
            slot.setPhoto(path);
            if (slot.getImageDataModel().isOcrEnabled()) {
                ocrError.setValue(slot.getImageDataModel().getTags());
            }
        }
        updateButton();
    }

    /** The server refused the upload: every slot is emptied so the photos are taken again. */
    public void resetUpload() {
        List<ImageItemVm> slots = documentFields.getValue();
        if (slots != null) {
            for (ImageItemVm slot : slots) {
                slot.setPhoto(null);
            }
        }
        updateButton();
    }

    @Override
    public void onAddImage(ImageItemVm item) {
        ImageDataModel image = item.getImageDataModel();
        // The slot's position goes to the screen, so registerPhoto can put the chosen photo back
        // into this slot.
        screen.addImage(image.getTags(), item.getPosition(), image.isOcrEnabled(), image.isCompressionEnabled());
    }

    @Override
    public void onImageDeleted(ImageItemVm item) {
        // Removing a photo can make saving no longer possible.
        updateButton();
    }

    private void updateButton() {
        // Starts true, so with no slots, or none loaded yet, saving may start.
        boolean ready = true;
        List<ImageItemVm> slots = documentFields.getValue();
        if (slots != null) {
            for (ImageItemVm slot : slots) {
                ready = ready && slot.hasPhoto();
            }
        }
        secondFlag.setValue(ready);
    }

    private void submit() {
        List<Pair<String, String>> values = new ArrayList<>();
        List<BaseFieldItemVm> items = documentItems.getValue();
        if (items != null) {
            for (BaseFieldItemVm item : items) {
                // The first failing field stops the save. Nothing is sent and loading is not set.
                if (!item.doValidation()) {
                    return;
                }
                // Values go in form order as key and value pairs.
                values.add(item.getValue());
            }
        }
        loading.setValue(true);
        // Without a chosen type, the key is sent as null.
        new PostOnboardingDetailOperation(section, type, selectedType == null ? null : selectedType.getKey(), values,
                helperId, sectionEndpoint, sectionUploadEndpoint).attachContext(this);
    }

    @Override
    public void onSuccessPostOnboardingDetailOperation() {
        loading.setValue(false);
        DocumentDetailModel detail = documentDetail.getValue();
        // After a save, the screen goes to openCrv when the detail asks for it, and closes
        // otherwise.
        if (detail != null && detail.getOpenCrv()) {
            screen.openCrv();
        } else {
            screen.callFinish();
        }
    }

    @Override
    public void onErrorPostOnboardingDetailOperation() {
        // A failed save only clears loading, so the form and photos stay for another try.
        loading.setValue(false);
    }

    public LiveData<Boolean> loadingState() {
        return loading;
    }

    public LiveData<String> ocrError() {
        return ocrError;
    }

    public LiveData<DocumentDetailModel> documentDetail() {
        return documentDetail;
    }

    public MutableLiveData<DocumentDetailModel> getDocumentDetail() {
        return documentDetail;
    }

    public MutableLiveData<List<BaseFieldItemVm>> getDocumentItems() {
        return documentItems;
    }

    public MutableLiveData<List<ImageItemVm>> getDocumentFields() {
        return documentFields;
    }

    public ViewProvider2 getItemsViewProvider() {
        return itemsViewProvider;
    }

    public ViewProvider2 getFieldsViewProvider() {
        return fieldsViewProvider;
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }

    public MutableLiveData<String> getSubtitle() {
        return subtitle;
    }

    public MutableLiveData<Boolean> getFirstFlag() {
        return firstFlag;
    }

    public MutableLiveData<Boolean> getSecondFlag() {
        return secondFlag;
    }

    public Function0<Unit> getInputAction() {
        return inputAction;
    }

    public Function0<Unit> getButtonAction() {
        return buttonAction;
    }

    /** The document upload screen as its view model sees it. */
    public interface IDocUploadFragmentVm {
        void showDocumentSelector(List<DocumentTypeModel> documentTypes);

        void addImage(String tags, int position, boolean ocrEnabled, boolean compressionEnabled);

        void showError(String error);

        void callFinish();

        void openCrv();
    }
}
