/*
 * Runs a multi-step flow for one order inside a single frame layout, swapping between an item
 * selection screen, an item detail screen and a refund type screen, with the order id, refund type
 * and source taken from the launching intent. The view model's loading LiveData drives the start:
 * while true a loader is shown, and the first false value with no screen shown yet adds the item
 * selection screen. Each screen change raises currentFragmentIndex and back presses lower it, so
 * the index must stay in step with the fragment back stack; it is saved and restored across
 * recreation. A camera launch remembers the item it was opened for so that the returned image can
 * be handed to the view model with that item. Submitting shows a bottom sheet, and completion
 * finishes this activity and opens the submitted screen.
 */
package jalneLia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.example.AddDetailScreenModel;
import com.example.ApiConfig;
import com.example.AppResources;
import com.example.FlatBoldCardViewDataModel;
import com.example.FrameImageBaseBinding;
import com.example.IJalneLiaScreen;
import com.example.ItemDetailModel;
import com.example.ItemModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.LeadScreenLauncher;
import com.example.LokiImageViewDataModel;
import com.example.NavigationManager;
import com.example.JalneLiaVm;
import com.example.JalneLiaVmFactory;
import com.example.JalneLiaDataManager;
import com.example.UCBindingActivity;
import com.example.ViewModelHelper;
import com.welbevia.loki.widgets.models.ImageSize;
import com.welbevia.provider.welbevia_android_provider.recharge.BoldCardBottomSheet;

import jalneLia.addDetailScreen.AddItemsDetailFragment;
import jalneLia.model.ImageModel;
import jalneLia.model.requestSubmittedModels.GenericRequestSubmittedScreenModel;
import jalneLia.refundRequestSubmitted.RefundRequestSubmittedActivity;
import jalneLia.selectItemsScreen.SelectItemsFragment;
import jalneLia.selectRefundTypeScreen.SelectRefundTypeFragment;

public final class JalneLiaActivity extends UCBindingActivity<FrameImageBaseBinding, JalneLiaVm> implements IJalneLiaScreen {
    /**
     * The extras are read on first access, not at construction: an Activity only gets its
     * launching intent after it is created, so an eager read in the field initializer would see no
     * intent. A missing intent or extra yields null.
     */
    private final Lazy orderIdLazy = LazyKt.lazy(() -> {
        Intent intent = getIntent();
        return intent != null ? intent.getStringExtra(ORDER_ID) : null;
    });
    private final Lazy refundTypeLazy = LazyKt.lazy(() -> {
        Intent intent = getIntent();
        return intent != null ? intent.getStringExtra(REFUND_TYPE) : null;
    });
    private final Lazy sourceLazy = LazyKt.lazy(() -> {
        Intent intent = getIntent();
        return intent != null ? intent.getStringExtra("source") : null;
    });
    /**
     * The same code is passed to openCameraV2 and checked in onActivityResult, which is how a
     * camera result is told apart from other results.
     */
    private final int requestCodeForCamera = 1;
    /**
     * -1 means no screen has been shown yet, 0 means the item selection screen. Each load method
     * adds one and each back press that does not finish subtracts one.
     */
    private int currentFragmentIndex = -1;
    /**
     * Set in clickAndUploadImage and read in onActivityResult, which bridges the camera round
     * trip. It stays null if no upload was started.
     */
    private ItemModel mAddDetailItemModelToUploadImage;
    private NavigationManager navigationManager = new NavigationManager();
    public static final jalneLia.JalneLiaActivity.Companion Companion = new Companion();
    /**
     * The same key is written by Companion.openJalneLiaActivity and read by refundTypeLazy.
     * ORDER_ID and the literal "source" key are paired the same way.
     */
    private static final java.lang.String REFUND_TYPE = "refund_type";
    private static final java.lang.String ORDER_ID = "order_id";
    
    @java.lang.Override()
    public void sendAnalyticsOnCreate(@org.jetbrains.annotations.Nullable()
    java.lang.String source) {
        // No analytics are sent from this screen.
    }
    
    private final java.lang.String getOrderId() {
        return (String) orderIdLazy.getValue();
    }
    
    private final java.lang.String getRefundType() {
        return (String) refundTypeLazy.getValue();
    }
    
    private final java.lang.String getSource() {
        return (String) sourceLazy.getValue();
    }
    
    @java.lang.Override()
    public int getLayout() {
        return AppResources.layout.activity_order_refund_help_centre;
    }
    
    @java.lang.Override()
    public void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored index other than -1 stops the loading observer from adding the item selection
        // screen again on top of the fragments the fragment manager restores.
        if (savedInstanceState != null) {
            currentFragmentIndex = savedInstanceState.getInt("current_fragment_index", -1);
        }
        JalneLiaDataManager state = ((JalneLiaVm) getViewModel()).getMJalneLiaDataManager();
        if (state != null) {
            MutableLiveData<Boolean> loading = state.getLoading();
            if (loading != null) {
                // The loader stays while data loads; afterwards the item selection screen is shown.
                loading.observe(this, isLoading -> {
                    if (Boolean.TRUE.equals(isLoading)) {
                        showProgressBar();
                    } else {
                        hideProgressBar();
                        // The select items screen is loaded only while no screen has been shown yet,
                        // so a later false loading value leaves the current screen and index alone.
                        if (currentFragmentIndex == -1) {
                            loadSelectItemFragment();
                        }
                    }
                });
            }
        }
    }
    
    @java.lang.Override()
    protected void onSaveInstanceState(@org.jetbrains.annotations.NotNull()
    android.os.Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onCreate, or a recreated activity would fall back to
        // -1 and load the first screen again.
        outState.putInt("current_fragment_index", currentFragmentIndex);
    }
    
    @java.lang.Override()
    public void onBackPressed() {
        int index = this.currentFragmentIndex;
        // On the first screen the activity is finished without calling super, so the back stack is
        // never popped. For example, after select items and then add details the index is 1: the
        // first back press sets it to 0 and pops, and the second back press finishes.
        if (index == 0) {
            finish();
        } else {
            index--;
            this.currentFragmentIndex = index;
            super.onBackPressed();
        }
    }
    
    @java.lang.Override()
    public void onActivityResult(int requestCode, int resultCode, @org.jetbrains.annotations.Nullable()
    android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must pass. A cancelled capture, another request code or a missing
        // intent leaves the image model untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == requestCodeForCamera && data != null) {
            String uploadedImageUrl = data.getStringExtra("uploaded_img_url");
            // A missing "uploaded_img_url" extra becomes an empty string, so ImageModel never gets
            // a null URL. The Uri from getData may still be null.
            String imageUrl = uploadedImageUrl == null ? "" : uploadedImageUrl;
            Uri imageUri = data.getData();
            updateImageModel(new ImageModel(imageUri, imageUrl));
        }
    }
    
    private final jalneLia.selectItemsScreen.SelectItemsFragment getSelectItemsFragment() {
        // These three factories are called only when no fragment with the matching tag is already
        // in the back stack. Each one builds a new instance from the same three intent extras.
        return SelectItemsFragment.Companion.getInstance(getSource(), getOrderId(), getRefundType());
    }
    
    private final jalneLia.addDetailScreen.AddItemsDetailFragment getAddItemsDetailFragment() {
        return AddItemsDetailFragment.Companion.getInstance(getSource(), getOrderId(), getRefundType());
    }
    
    private final jalneLia.selectRefundTypeScreen.SelectRefundTypeFragment getSelectRefundTypeFragment() {
        return SelectRefundTypeFragment.Companion.getInstance(getSource(), getOrderId(), getRefundType());
    }
    
    private final void loadSelectItemFragment() {
        // An existing fragment with this tag is shown again instead of a new one being created,
        // which avoids duplicates in the container. The index is raised in both branches.
        Fragment fragment = navigationManager.getFragmentFromBackStackWithTag("select_items_fragment", getSupportFragmentManager());
        if (fragment != null) {
            navigationManager.showFragment(fragment, "select_items_fragment", getSupportFragmentManager(),
                    AppResources.id.frame_layout);
        } else {
            navigationManager.showAndAddFragmentToBackStack(getSelectItemsFragment(), "select_items_fragment",
                    getSupportFragmentManager(), AppResources.id.frame_layout);
        }
        currentFragmentIndex++;
    }
    
    private final void showProgressBar() {
        ((FrameImageBaseBinding) getBinding()).progressImage.setDataModel(
                new LokiImageViewDataModel("gif", "progress", ImageSize.LARGE, null, null, null, null, 96, null));
    }
    
    private final void hideProgressBar() {
        ((FrameImageBaseBinding) getBinding()).progressImage.setDataModel(null);
    }
    
    private final void updateImageModel(jalneLia.model.ImageModel imageModel) {
        ((JalneLiaVm) getViewModel()).updateImageModel(mAddDetailItemModelToUploadImage, imageModel);
    }
    
    @java.lang.Override()
    public void loadAddItemsDetailFragment() {
        // Follows the same reuse-or-add pattern as loadSelectItemFragment, using its own tag. It
        // is called through IJalneLiaScreen, not from this class.
        Fragment fragment = navigationManager.getFragmentFromBackStackWithTag("add_items_detail_fragment", getSupportFragmentManager());
        if (fragment != null) {
            navigationManager.showFragment(fragment, "add_items_detail_fragment", getSupportFragmentManager(),
                    AppResources.id.frame_layout);
        } else {
            navigationManager.showAndAddFragmentToBackStack(getAddItemsDetailFragment(), "add_items_detail_fragment",
                    getSupportFragmentManager(), AppResources.id.frame_layout);
        }
        currentFragmentIndex++;
    }
    
    @java.lang.Override()
    public void loadSelectRefundTypeFragment() {
        Fragment fragment = navigationManager.getFragmentFromBackStackWithTag("select_refund_type_fragment", getSupportFragmentManager());
        if (fragment != null) {
            navigationManager.showFragment(fragment, "select_refund_type_fragment", getSupportFragmentManager(),
                    AppResources.id.frame_layout);
        } else {
            navigationManager.showAndAddFragmentToBackStack(getSelectRefundTypeFragment(), "select_refund_type_fragment",
                    getSupportFragmentManager(), AppResources.id.frame_layout);
        }
        currentFragmentIndex++;
    }
    
    @java.lang.Override()
    public void clickAndUploadImage(ItemModel itemModel) {
        this.mAddDetailItemModelToUploadImage = itemModel;
        JalneLiaDataManager state = ((JalneLiaVm) getViewModel()).getMJalneLiaDataManager();
        MutableLiveData<AddDetailScreenModel> screenModelData;
        AddDetailScreenModel screenModel;
        ItemDetailModel itemDetailModel;
        // The camera labels come from the current add-detail screen model. If the data manager,
        // the LiveData or its value is null, every label is passed as null.
        if (state != null && (screenModelData = state.getAddDetailLiveData()) != null
                && (screenModel = screenModelData.getValue()) != null) {
            itemDetailModel = screenModel.getItemDetailModel();
        } else {
            itemDetailModel = null;
        }
        // Passing requestCodeForCamera here is what lets onActivityResult accept the returned
        // image.
        LeadScreenLauncher.openCameraV2(this, requestCodeForCamera, "", true, "rect",
                itemDetailModel != null ? itemDetailModel.getCameraTitle() : null,
                itemDetailModel != null ? itemDetailModel.getCameraSubtitle() : null,
                itemDetailModel != null ? itemDetailModel.getCameraHint() : null,
                itemDetailModel != null ? itemDetailModel.getCameraInfo() : null,
                itemDetailModel != null ? itemDetailModel.getCameraOverlay() : null, "", 1,
                false, "", "", ApiConfig.BASE_URL, false, null, null);
    }
    
    @java.lang.Override()
    public void dismissSubmitRefundRequestBottomSheetFragment() {
        // The lookup uses the same tag that showSubmitRefundRequestBottomSheet shows under, so it
        // finds the sheet shown there. If no sheet is showing, nothing happens.
        BoldCardBottomSheet sheet = (BoldCardBottomSheet) getSupportFragmentManager()
                .findFragmentByTag(BoldCardBottomSheet.Companion.tag());
        if (sheet != null) {
            // Dismissing while allowing state loss avoids the exception a normal dismiss throws
            // once the activity state has been saved.
            sheet.dismissAllowingStateLoss();
        }
    }
    
    @java.lang.Override()
    public void showSubmitRefundRequestBottomSheet(@org.jetbrains.annotations.NotNull()
    FlatBoldCardViewDataModel model) {
        // A new sheet is created on each call and fed the model passed in before it is shown.
        BoldCardBottomSheet sheet = BoldCardBottomSheet.Companion.newInstance();
        sheet.setDataModel(model);
        sheet.show(getSupportFragmentManager(), BoldCardBottomSheet.Companion.tag());
    }
    
    @java.lang.Override()
    public void openRequestSubmittedActivity() {
        String orderId = getOrderId();
        // Without an order id the call does nothing and this activity stays open.
        if (orderId != null) {
            // Finishing first keeps this flow out of the task, so backing out of the submitted
            // screen does not return here.
            finish();
            RefundRequestSubmittedActivity.Companion companion = RefundRequestSubmittedActivity.Companion;
            String source = getSource();
            JalneLiaDataManager state = ((JalneLiaVm) getViewModel()).getMJalneLiaDataManager();
            MutableLiveData<GenericRequestSubmittedScreenModel> screenModelData;
            GenericRequestSubmittedScreenModel screenModel;
            if (state != null && (screenModelData = state.getRequestSubmittedLiveData()) != null) {
                // The submitted screen model is whatever the LiveData currently holds, which may
                // be null if nothing has been posted yet.
                screenModel = screenModelData.getValue();
            } else {
                screenModel = null;
            }
            companion.openRefundRequestSubmittedActivity(this, orderId, source, screenModel);
        }
    }
    
    @java.lang.Override()
    public JalneLiaVm createViewModel() {
        // The factory receives the order id and refund type from the intent and this activity as
        // IJalneLiaScreen, so it can call back into the load and show methods above.
        return ViewModelHelper.getViewModel(this, JalneLiaVm.class,
                new JalneLiaVmFactory(getOrderId(), getRefundType(), this));
    }
    
    public JalneLiaActivity() {
        super();
    }
    
    public static enum RefundType {
        /**
         * Each constant carries a lowercase string, which getValue returns.
         */
        MISSING("missing"),
        DAMAGE("damage"),
        QUALITY_ISSUE("quality_issue"),
        DEFECTIVE("defective"),
        INCORRECT("incorrect");
        @org.jetbrains.annotations.NotNull()
        private final java.lang.String value;
        
        RefundType(java.lang.String value) {
            this.value = value;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final java.lang.String getValue() {
            return value;
        }
    }
    
    public static final class Companion {
        
        public final void openJalneLiaActivity(@org.jetbrains.annotations.Nullable()
        android.content.Context context, @org.jetbrains.annotations.NotNull()
        java.lang.String orderId, @org.jetbrains.annotations.Nullable()
        java.lang.String refundType, @org.jetbrains.annotations.Nullable()
        java.lang.String source) {
            // A null context is ignored silently. Otherwise the three extras are stored under the
            // keys that the lazy getters read back.
            if (context != null) {
                Intent intent = new Intent(context, JalneLiaActivity.class);
                intent.putExtra(ORDER_ID, orderId);
                intent.putExtra(REFUND_TYPE, refundType);
                intent.putExtra("source", source);
                context.startActivity(intent);
            }
        }
        
        private Companion() {
            super();
        }
    }
}
