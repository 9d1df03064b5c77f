package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.loki.theme.enums.Size;
import com.welbevia.loki.widgets.models.ImageSize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

@Metadata(mv = {1, 4, 1}, d1 = "\0t\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\r\n\u0002\u0010\u000b\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u000f\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u00012\u00020\u0002:\u0001RB9\u0012\u001a\u0010\u0003\u001a\u0016\u0012\u0004\u0012\u00020\u0005\u0018\u00010\u0004j\n\u0012\u0004\u0012\u00020\u0005\u0018\u0001`\u0006\u0012\u0006\u0010\u0007\u001a\u00020\b\u0012\u0006\u0010\t\u001a\u00020\n\u0012\u0006\u0010\u000b\u001a\u00020\f\u00a2\u0006\u0002\u0010\rJ\u0006\u0010H\u001a\u00020IJ\b\u0010J\u001a\u00020IH\u0016J<\u0010K\u001a\u00020I2\u0006\u0010?\u001a\u00020@2\u0016\u0010L\u001a\u0012\u0012\u0004\u0012\u00020\b0\u0004j\b\u0012\u0004\u0012\u00020\b`\u00062\b\u0010M\u001a\u0004\u0018\u00010N2\b\u0010O\u001a\u0004\u0018\u00010\bH\u0016J\u0012\u0010P\u001a\u00020I2\b\u0010M\u001a\u0004\u0018\u00010NH\u0002J\u0012\u0010Q\u001a\u00020I2\b\u0010M\u001a\u0004\u0018\u00010NH\u0002R \u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00100\u000fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014R \u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u00100\u000fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\u0012\"\u0004\b\u0017\u0010\u0014R%\u0010\u0003\u001a\u0016\u0012\u0004\u0012\u00020\u0005\u0018\u00010\u0004j\n\u0012\u0004\u0012\u00020\u0005\u0018\u0001`\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0018\u0010\u0019R \u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\u00100\u000fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001b\u0010\u0012\"\u0004\b\u001c\u0010\u0014R \u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u001e0\u000fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001f\u0010\u0012\"\u0004\b \u0010\u0014R \u0010!\u001a\b\u0012\u0004\u0012\u00020\u00100\u000fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\"\u0010\u0012\"\u0004\b#\u0010\u0014R \u0010$\u001a\b\u0012\u0004\u0012\u00020\u00100\u000fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b%\u0010\u0012\"\u0004\b&\u0010\u0014R\u0017\u0010'\u001a\b\u0012\u0004\u0012\u00020(0\u000f\u00a2\u0006\b\n\0\u001a\u0004\b)\u0010\u0012R \u0010*\u001a\b\u0012\u0004\u0012\u00020\u00100\u000fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b+\u0010\u0012\"\u0004\b,\u0010\u0014R \u0010-\u001a\b\u0012\u0004\u0012\u00020\u00100\u000fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b.\u0010\u0012\"\u0004\b/\u0010\u0014R\u0011\u00100\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b1\u00102R\u0011\u0010\t\u001a\u00020\n\u00a2\u0006\b\n\0\u001a\u0004\b3\u00104R\u0011\u0010\u000b\u001a\u00020\f\u00a2\u0006\b\n\0\u001a\u0004\b5\u00106R \u00107\u001a\b\u0012\u0004\u0012\u0002080\u000fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b9\u0010\u0012\"\u0004\b:\u0010\u0014R \u0010;\u001a\b\u0012\u0004\u0012\u00020<0\u000fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b=\u0010\u0012\"\u0004\b>\u0010\u0014R\u001c\u0010?\u001a\u0004\u0018\u00010@X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bA\u0010B\"\u0004\bC\u0010DR\u001a\u0010\u0007\u001a\u00020\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bE\u00102\"\u0004\bF\u0010G\u00a8\u0006S", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/address/AddressActivityVm;", "Landroidx/lifecycle/ViewModel;", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/address/FetchAddressOperation$IFetchAddressOperation;", "cart", "Ljava/util/ArrayList;", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/models/CartSummaryItem;", "Lkotlin/collections/ArrayList;", "totalPrice", "", "resourceProvider", "Lcom/welbevia/provider/welbevia_android_provider/ResourceProvider;", "screen", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/address/AddressActivityVm$IAddressActivityVm;", "(Ljava/util/ArrayList;Ljava/lang/String;Lcom/welbevia/provider/welbevia_android_provider/ResourceProvider;Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/address/AddressActivityVm$IAddressActivityVm;)V", "addressLine1EditTextViewDataModel", "Landroidx/lifecycle/MutableLiveData;", "Lcom/welbevia/loki/widgets/models/LokiLabelEditTextViewDataModel;", "getAddressLine1EditTextViewDataModel", "()Landroidx/lifecycle/MutableLiveData;", "setAddressLine1EditTextViewDataModel", "(Landroidx/lifecycle/MutableLiveData;)V", "addressLine2labelEditTextViewDataModel", "getAddressLine2labelEditTextViewDataModel", "setAddressLine2labelEditTextViewDataModel", "getCart", "()Ljava/util/ArrayList;", "cityEditTextViewDataModel", "getCityEditTextViewDataModel", "setCityEditTextViewDataModel", "dataVisibility", "", "getDataVisibility", "setDataVisibility", "firstNameLabelEditTextViewDataModel", "getFirstNameLabelEditTextViewDataModel", "setFirstNameLabelEditTextViewDataModel", "lastNameLabelEditTextViewDataModel", "getLastNameLabelEditTextViewDataModel", "setLastNameLabelEditTextViewDataModel", "mutablePageHeaderViewDataModelLiveData", "Lcom/welbevia/loki/widgets/models/LokiPageHeaderViewDataModel;", "getMutablePageHeaderViewDataModelLiveData", "phoneLabelEditTextViewDataModel", "getPhoneLabelEditTextViewDataModel", "setPhoneLabelEditTextViewDataModel", "pinCodeEditTextViewDataModel", "getPinCodeEditTextViewDataModel", "setPinCodeEditTextViewDataModel", "quantity", "getQuantity", "()Ljava/lang/String;", "getResourceProvider", "()Lcom/welbevia/provider/welbevia_android_provider/ResourceProvider;", "getScreen", "()Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/address/AddressActivityVm$IAddressActivityVm;", "spinnerDropDownIconDataModel", "Lcom/welbevia/loki/widgets/models/LokiIconModel;", "getSpinnerDropDownIconDataModel", "setSpinnerDropDownIconDataModel", "spinnerLabelTextViewDataModel", "Lcom/welbevia/loki/widgets/models/LokiTextViewDataModel;", "getSpinnerLabelTextViewDataModel", "setSpinnerLabelTextViewDataModel", "storeFrontAddress", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/address/StoreFrontAddress;", "getStoreFrontAddress", "()Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/address/StoreFrontAddress;", "setStoreFrontAddress", "(Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/address/StoreFrontAddress;)V", "getTotalPrice", "setTotalPrice", "(Ljava/lang/String;)V", "fetchData", "", "onErrorFetchAddressOperation", "onSuccessFetchAddressOperation", "states", "addressScreenModel", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/address/AddressScreenModel;", "footerTitle", "setDataModels", "setLokiPageHeaderViewDataModel", "IAddressActivityVm", "base_productionRelease"})
public final class AddressViewModel extends ViewModel implements FetchAddressOperation.IFetchAddressOperation
{
	private StoreFrontAddress storeFrontAddress;

	private final ArrayList<CartSummaryItem> cart;

	private String totalPrice;

	private final ResourceProvider resourceProvider;

	private final AddressScreen screen;

	private MutableLiveData<Boolean> dataVisibility;

	private final String quantity;

	private MutableLiveData<LokiLabelEditTextViewDataModel> addressLine1EditTextViewDataModel;

	private MutableLiveData<LokiLabelEditTextViewDataModel> addressLine2labelEditTextViewDataModel;

	private MutableLiveData<LokiLabelEditTextViewDataModel> cityEditTextViewDataModel;

	private MutableLiveData<LokiLabelEditTextViewDataModel> firstNameLabelEditTextViewDataModel;

	private MutableLiveData<LokiLabelEditTextViewDataModel> lastNameLabelEditTextViewDataModel;

	private MutableLiveData<LokiLabelEditTextViewDataModel> phoneLabelEditTextViewDataModel;

	private MutableLiveData<LokiLabelEditTextViewDataModel> pinCodeEditTextViewDataModel;

	private MutableLiveData<LokiTextViewDataModel> spinnerLabelTextViewDataModel;

	private MutableLiveData<LokiIconModel> spinnerDropDownIconDataModel;

	private final MutableLiveData<LokiPageHeaderViewDataModel> mutablePageHeaderViewDataModelLiveData;

	public AddressViewModel(ArrayList<CartSummaryItem> cart, String totalPrice, ResourceProvider resourceProvider, AddressScreen screen) {
		super();
		this.cart = cart;
		this.totalPrice = totalPrice;
		this.resourceProvider = resourceProvider;
		this.screen = screen;
		this.dataVisibility = new MutableLiveData<Boolean>();
		// Total quantity over all cart items, missing quantities count as 0
		ArrayList<CartSummaryItem> cartList = this.cart;
		int sum = 0;
		if (cartList != null) {
			Iterable<CartSummaryItem> items = cartList;
			Collection<Integer> quantities = new ArrayList<Integer>(CollectionsKt.collectionSizeOrDefault((Iterable)items, (int)10));

			for (CartSummaryItem item : items) {
				Integer n = item.getQuantity();
				quantities.add(n != null ? (int)Integer.valueOf(n) : 0);
			}

			sum = CollectionsKt.sumOfInt((Iterable)(List)quantities);
		}

		this.quantity = String.valueOf(sum);
		this.addressLine1EditTextViewDataModel = new MutableLiveData<LokiLabelEditTextViewDataModel>();
		this.addressLine2labelEditTextViewDataModel = new MutableLiveData<LokiLabelEditTextViewDataModel>();
		this.cityEditTextViewDataModel = new MutableLiveData<LokiLabelEditTextViewDataModel>();
		this.firstNameLabelEditTextViewDataModel = new MutableLiveData<LokiLabelEditTextViewDataModel>();
		this.lastNameLabelEditTextViewDataModel = new MutableLiveData<LokiLabelEditTextViewDataModel>();
		this.phoneLabelEditTextViewDataModel = new MutableLiveData<LokiLabelEditTextViewDataModel>();
		this.pinCodeEditTextViewDataModel = new MutableLiveData<LokiLabelEditTextViewDataModel>();
		this.spinnerLabelTextViewDataModel = new MutableLiveData<LokiTextViewDataModel>();
		this.spinnerDropDownIconDataModel = new MutableLiveData<LokiIconModel>();
		this.mutablePageHeaderViewDataModelLiveData = new MutableLiveData<LokiPageHeaderViewDataModel>();
		// Prefix the total price with the currency symbol
		String symbolFormat = this.resourceProvider.getString(AppResources.StringIds.rs_symbol);
		Object[] formatArgs = new Object[] { this.totalPrice };
		this.totalPrice = String.format(symbolFormat, Arrays.copyOf(formatArgs, formatArgs.length));
		this.dataVisibility.setValue(false);
	}

	/** Units in the cart the address is for (0 without a cart). */
	public final String getQuantity() {
		return this.quantity;
	}

	public final MutableLiveData<Boolean> getDataVisibility() {
		return this.dataVisibility;
	}

	public final StoreFrontAddress getStoreFrontAddress() {
		return this.storeFrontAddress;
	}

	public final MutableLiveData<LokiLabelEditTextViewDataModel> getAddressLine1EditTextViewDataModel() {
		return this.addressLine1EditTextViewDataModel;
	}

	public final MutableLiveData<LokiLabelEditTextViewDataModel> getAddressLine2labelEditTextViewDataModel() {
		return this.addressLine2labelEditTextViewDataModel;
	}

	public final MutableLiveData<LokiLabelEditTextViewDataModel> getCityEditTextViewDataModel() {
		return this.cityEditTextViewDataModel;
	}

	public final MutableLiveData<LokiLabelEditTextViewDataModel> getFirstNameLabelEditTextViewDataModel() {
		return this.firstNameLabelEditTextViewDataModel;
	}

	public final MutableLiveData<LokiLabelEditTextViewDataModel> getLastNameLabelEditTextViewDataModel() {
		return this.lastNameLabelEditTextViewDataModel;
	}

	public final MutableLiveData<LokiLabelEditTextViewDataModel> getPhoneLabelEditTextViewDataModel() {
		return this.phoneLabelEditTextViewDataModel;
	}

	public final MutableLiveData<LokiLabelEditTextViewDataModel> getPinCodeEditTextViewDataModel() {
		return this.pinCodeEditTextViewDataModel;
	}

	public final MutableLiveData<LokiTextViewDataModel> getSpinnerLabelTextViewDataModel() {
		return this.spinnerLabelTextViewDataModel;
	}

	public final MutableLiveData<LokiIconModel> getSpinnerDropDownIconDataModel() {
		return this.spinnerDropDownIconDataModel;
	}

	public final MutableLiveData<LokiPageHeaderViewDataModel> getMutablePageHeaderViewDataModelLiveData() {
		return this.mutablePageHeaderViewDataModelLiveData;
	}

	private final void setLokiPageHeaderViewDataModel(AddressScreenModel addressScreenModel) {
		List headerTexts = new ArrayList();
		headerTexts.add(new LokiTextViewDataModel(null, "dark_gray_3", null, "regular", "xlarge", addressScreenModel != null ? addressScreenModel.getTitle() : null, null, 69, null));
		headerTexts.add(new LokiTextViewDataModel(null, "dark_gray_2", null, "regular", "medium", addressScreenModel != null ? addressScreenModel.getSubtitle() : null, null, 69, null));
		LokiPageHeaderViewDataModel vmodel = new LokiPageHeaderViewDataModel(new FlatCardViewDataModel(headerTexts, new ProgressSectionModel("right", null, null, new ProgressBarModel("image", new LokiImageViewDataModel("drawable", "home", ImageSize.SMALL, null, null, null, null, 96, null), null, null, 12, null), 6, null), null, null, null, 28, null), null, false, null, null, null, 38, null);
		this.mutablePageHeaderViewDataModelLiveData.setValue(vmodel);
	}

	// Each field gets a label from the screen model, a hint from the screen model and the saved address value
	private final void setDataModels(AddressScreenModel addressScreenModel) {
		this.setLokiPageHeaderViewDataModel(addressScreenModel);
		MutableLiveData liveData = this.addressLine1EditTextViewDataModel;
		LokiTextViewDataModel label = new LokiTextViewDataModel(null, "light_gray_4", null, "bold", "xsmall", addressScreenModel != null ? addressScreenModel.getAddressLine1Label() : null, Integer.valueOf(5), 5, null);
		StoreFrontAddress address = this.storeFrontAddress;
		liveData.setValue(new LokiLabelEditTextViewDataModel(label, new LokiEditTextViewDataModel(null, null, addressScreenModel != null ? addressScreenModel.getAddressLine1Hint() : null, null, null, null, address != null ? address.getAddressLine1() : null, null, null, "dark_gray_3", "medium")));
		liveData = this.addressLine2labelEditTextViewDataModel;
		label = new LokiTextViewDataModel(null, "light_gray_4", null, "bold", "xsmall", addressScreenModel != null ? addressScreenModel.getAddressLine2Label() : null, Integer.valueOf(5), 5, null);
		address = this.storeFrontAddress;
		liveData.setValue(new LokiLabelEditTextViewDataModel(label, new LokiEditTextViewDataModel(null, null, addressScreenModel != null ? addressScreenModel.getAddressLine2Hint() : null, null, null, null, address != null ? address.getAddressLine2() : null, null, null, "dark_gray_3", "medium")));
		liveData = this.cityEditTextViewDataModel;
		label = new LokiTextViewDataModel(null, "light_gray_4", null, "bold", "xsmall", addressScreenModel != null ? addressScreenModel.getCityLabel() : null, Integer.valueOf(5), 5, null);
		address = this.storeFrontAddress;
		liveData.setValue(new LokiLabelEditTextViewDataModel(label, new LokiEditTextViewDataModel(null, null, addressScreenModel != null ? addressScreenModel.getCityHint() : null, null, null, null, address != null ? address.getCity() : null, null, null, "dark_gray_3", "medium")));
		liveData = this.firstNameLabelEditTextViewDataModel;
		label = new LokiTextViewDataModel(null, "light_gray_4", null, "bold", "xsmall", addressScreenModel != null ? addressScreenModel.getFirstNameLabel() : null, Integer.valueOf(5), 5, null);
		address = this.storeFrontAddress;
		liveData.setValue(new LokiLabelEditTextViewDataModel(label, new LokiEditTextViewDataModel(null, null, addressScreenModel != null ? addressScreenModel.getFirstNameHint() : null, null, null, null, address != null ? address.getFirstName() : null, null, null, "dark_gray_3", "medium")));
		liveData = this.lastNameLabelEditTextViewDataModel;
		label = new LokiTextViewDataModel(null, "light_gray_4", null, "bold", "xsmall", addressScreenModel != null ? addressScreenModel.getLastNameLabel() : null, Integer.valueOf(5), 5, null);
		address = this.storeFrontAddress;
		liveData.setValue(new LokiLabelEditTextViewDataModel(label, new LokiEditTextViewDataModel(null, null, addressScreenModel != null ? addressScreenModel.getLastNameHint() : null, null, null, null, address != null ? address.getLastName() : null, null, null, "dark_gray_3", "medium")));
		liveData = this.phoneLabelEditTextViewDataModel;
		label = new LokiTextViewDataModel(null, "light_gray_4", null, "bold", "xsmall", addressScreenModel != null ? addressScreenModel.getPhoneLabel() : null, Integer.valueOf(5), 5, null);
		address = this.storeFrontAddress;
		liveData.setValue(new LokiLabelEditTextViewDataModel(label, new LokiEditTextViewDataModel(null, null, addressScreenModel != null ? addressScreenModel.getPhoneHint() : null, null, null, null, address != null ? address.getPhone() : null, null, null, "dark_gray_3", "medium")));
		liveData = this.pinCodeEditTextViewDataModel;
		label = new LokiTextViewDataModel(null, "light_gray_4", null, "bold", "xsmall", addressScreenModel != null ? addressScreenModel.getPinCodeLabel() : null, Integer.valueOf(5), 5, null);
		address = this.storeFrontAddress;
		liveData.setValue(new LokiLabelEditTextViewDataModel(label, new LokiEditTextViewDataModel(null, null, addressScreenModel != null ? addressScreenModel.getPinCodeHint() : null, null, null, null, address != null ? address.getPincode() : null, null, null, "dark_gray_3", "medium")));
		liveData = this.spinnerLabelTextViewDataModel;
		label = new LokiTextViewDataModel(null, "light_gray_4", null, "bold", "xsmall", addressScreenModel != null ? addressScreenModel.getStateLabel() : null, Integer.valueOf(5), 5, null);
		liveData.setValue(label);
		liveData = this.spinnerDropDownIconDataModel;
		LokiIconModel lokiIconModel = new LokiIconModel("icon_down", Size.LARGE, "interaction_base", null, 0, null, 56, null);
		liveData.setValue(lokiIconModel);
	}

	public final void fetchData() {
		this.screen.showProgress();
		this.screen.fetchAddress(this);
	}

	@Override
	public void onErrorFetchAddressOperation() {
		this.screen.dismissProgress();
		this.screen.makeButtonVisible();
		this.dataVisibility.setValue(true);
	}

	@Override
	public void onSuccessFetchAddressOperation(StoreFrontAddress storeFrontAddress, ArrayList<String> states, AddressScreenModel addressScreenModel, String footerTitle) {
		this.screen.dismissProgress();
		this.screen.makeButtonVisible();
		this.storeFrontAddress = storeFrontAddress;
		AddressViewModel.AddressScreen addressScreen = this.screen;
		String string = storeFrontAddress.getState();
		if (string == null) {
			string = "";
		}

		addressScreen.setSpinner(states, string);
		this.dataVisibility.setValue(true);
		this.setDataModels(addressScreenModel);
		this.screen.setFooterDataModel(footerTitle);
	}

	@Metadata(mv = {1, 4, 1}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\u0010\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u0006H&J\b\u0010\u0007\u001a\u00020\u0003H&J\u0012\u0010\b\u001a\u00020\u00032\b\u0010\t\u001a\u0004\u0018\u00010\nH&J(\u0010\u000b\u001a\u00020\u00032\u0016\u0010\f\u001a\u0012\u0012\u0004\u0012\u00020\n0\rj\b\u0012\u0004\u0012\u00020\n`\u000e2\u0006\u0010\u000f\u001a\u00020\nH&J\b\u0010\u0010\u001a\u00020\u0003H&\u00a8\u0006\u0011", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/address/AddressActivityVm$IAddressActivityVm;", "", "dismissProgress", "", "fetchAddress", "callback", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/address/FetchAddressOperation$IFetchAddressOperation;", "makeButtonVisible", "setFooterDataModel", "footerTitle", "", "setSpinner", "states", "Ljava/util/ArrayList;", "Lkotlin/collections/ArrayList;", "defaultState", "showProgress", "base_productionRelease"})
	public static abstract interface AddressScreen
	{

		void showProgress();

		void dismissProgress();

		void fetchAddress(FetchAddressOperation.IFetchAddressOperation callback);

		void makeButtonVisible();

		void setSpinner(ArrayList<String> states, String defaultState);

		void setFooterDataModel(String footerTitle);

	}

}
