package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.payment.model.ExtendedCreditPackageModel;
import com.welbevia.provider.welbevia_android_provider.payment.model.LeftRightMiddleModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

@Metadata(mv = {1, 4, 1}, d1 = "\0b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\t\n\u0002\u0010\u0006\n\u0002\b\n\u0018\u00002\u00020\u0001B3\u0012\u001a\u0010\u0002\u001a\u0016\u0012\u0004\u0012\u00020\u0004\u0018\u00010\u0003j\n\u0012\u0004\u0012\u00020\u0004\u0018\u0001`\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\b\u0010\b\u001a\u0004\u0018\u00010\t\u00a2\u0006\u0002\u0010\nJ\b\u0010:\u001a\u00020*H\u0002J\u0016\u0010;\u001a\u00020*2\u0006\u0010<\u001a\u00020\u00112\u0006\u00103\u001a\u000204J\b\u0010=\u001a\u00020*H\u0002R\u0017\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\r0\f\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fR\u001c\u0010\u0010\u001a\u0004\u0018\u00010\u0011X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0012\u0010\u0013\"\u0004\b\u0014\u0010\u0015R \u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\r0\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0017\u0010\u000f\"\u0004\b\u0018\u0010\u0019R \u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\u001b0\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001c\u0010\u000f\"\u0004\b\u001d\u0010\u0019R\u001d\u0010\u001e\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020 0\u001f0\f\u00a2\u0006\b\n\0\u001a\u0004\b!\u0010\u000fR\u001a\u0010\"\u001a\u00020\u001bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\"\u0010#\"\u0004\b$\u0010%R%\u0010\u0002\u001a\u0016\u0012\u0004\u0012\u00020\u0004\u0018\u00010\u0003j\n\u0012\u0004\u0012\u00020\u0004\u0018\u0001`\u0005\u00a2\u0006\b\n\0\u001a\u0004\b&\u0010'R\u0017\u0010(\u001a\b\u0012\u0004\u0012\u00020*0)\u00a2\u0006\b\n\0\u001a\u0004\b+\u0010,R\u0019\u0010-\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010*0)\u00a2\u0006\b\n\0\u001a\u0004\b.\u0010,R\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b/\u00100R\u0013\u0010\b\u001a\u0004\u0018\u00010\t\u00a2\u0006\b\n\0\u001a\u0004\b1\u00102R\u001e\u00103\u001a\u0004\u0018\u000104X\u0086\u000e\u00a2\u0006\u0010\n\u0002\u00109\u001a\u0004\b5\u00106\"\u0004\b7\u00108\u00a8\u0006>", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/payment/vm/InitialCreditVm;",
		"Landroidx/lifecycle/ViewModel;", "list", "Ljava/util/ArrayList;",
		"Lcom/welbevia/provider/welbevia_android_provider/payment/model/LeftRightMiddleModel;",
		"Lkotlin/collections/ArrayList;", "resourceProvider",
		"Lcom/welbevia/provider/welbevia_android_provider/IResourceProvider;", "screen",
		"Lcom/welbevia/provider/welbevia_android_provider/payment/listener/IInitialPackageVm;",
		"(Ljava/util/ArrayList;Lcom/welbevia/provider/welbevia_android_provider/IResourceProvider;Lcom/welbevia/provider/welbevia_android_provider/payment/listener/IInitialPackageVm;)V",
		"bottomHelpText", "Landroidx/lifecycle/MutableLiveData;", "", "getBottomHelpText",
		"()Landroidx/lifecycle/MutableLiveData;", "extendedPackage",
		"Lcom/welbevia/provider/welbevia_android_provider/payment/model/ExtendedCreditPackageModel;",
		"getExtendedPackage",
		"()Lcom/welbevia/provider/welbevia_android_provider/payment/model/ExtendedCreditPackageModel;",
		"setExtendedPackage",
		"(Lcom/welbevia/provider/welbevia_android_provider/payment/model/ExtendedCreditPackageModel;)V",
		"extendedPackageText", "getExtendedPackageText", "setExtendedPackageText",
		"(Landroidx/lifecycle/MutableLiveData;)V", "extendedPackageTextVisible", "", "getExtendedPackageTextVisible",
		"setExtendedPackageTextVisible", "informationList", "",
		"Lcom/welbevia/provider/welbevia_android_provider/payment/vm/LeftMiddleRightVm;", "getInformationList",
		"isFullMode", "()Z", "setFullMode", "(Z)V", "getList", "()Ljava/util/ArrayList;", "onActionSeeMoreClick",
		"Lkotlin/Function0;", "", "getOnActionSeeMoreClick", "()Lkotlin/jvm/functions/Function0;", "onCardClick",
		"getOnCardClick", "getResourceProvider",
		"()Lcom/welbevia/provider/welbevia_android_provider/IResourceProvider;", "getScreen",
		"()Lcom/welbevia/provider/welbevia_android_provider/payment/listener/IInitialPackageVm;", "unitPrice", "",
		"getUnitPrice", "()Ljava/lang/Double;", "setUnitPrice", "(Ljava/lang/Double;)V", "Ljava/lang/Double;",
		"setCompleteView", "setData", "extendePackage", "setPartialView", "base_productionRelease"})
public final class CreditPackageViewModel extends ViewModel {
	private final ArrayList<LeftRightMiddleModel> list;
	private final IResourceProvider resourceProvider;

	public final InitialPackageListener getScreen() {
		return screen;
	}

	private final InitialPackageListener screen;
	private final MutableLiveData<List<LeftMiddleRightVm>> informationList;
	private final MutableLiveData<String> bottomHelpText;
	private boolean isFullMode;
	private ExtendedCreditPackageModel extendedPackage;
	private MutableLiveData<Boolean> extendedPackageTextVisible;
	private MutableLiveData<String> extendedPackageText;
	private Double unitPrice;
	private final Function0<Unit> onActionSeeMoreClick;
	private final Function0<Unit> onCardClick;

	public CreditPackageViewModel(ArrayList<LeftRightMiddleModel> list, IResourceProvider resourceProvider, InitialPackageListener screen) {
		super();
		this.list = list;
		this.resourceProvider = resourceProvider;
		this.screen = screen;
		this.informationList = (MutableLiveData) (new MutableLiveData());
		this.bottomHelpText = (MutableLiveData) (new MutableLiveData());
		this.extendedPackageTextVisible = (MutableLiveData) (new MutableLiveData());
		this.extendedPackageText = (MutableLiveData) (new MutableLiveData());
		ArrayList<LeftRightMiddleModel> models = this.list;
		List<LeftMiddleRightVm> items = null;
		if (models != null) {
			Iterable<LeftRightMiddleModel> iterable = models;
			Collection<LeftMiddleRightVm> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
			Iterator<LeftRightMiddleModel> iterator = iterable.iterator();

			while (iterator.hasNext()) {
				LeftRightMiddleModel model = iterator.next();
				collection.add(new LeftMiddleRightVm(model));
			}

			items = (List<LeftMiddleRightVm>) collection;
		}

		this.informationList.setValue(items);
		this.bottomHelpText.setValue(resourceProvider.getString(AppResources.StringIds.see_more));
		this.onActionSeeMoreClick = (Function0) (new Function0() {
			@Override
			public Object invoke() {
				this.toggle();
				return Unit.INSTANCE;
			}

			public final void toggle() {
				if (!CreditPackageViewModel.this.isFullMode()) {
					CreditPackageViewModel.onExpandClick(CreditPackageViewModel.this);
				} else {
					CreditPackageViewModel.onCollapseClick(CreditPackageViewModel.this);
				}

			}
		});
		this.onCardClick = (Function0) (new Function0() {

			@Override
			public Object invoke() {
				return this.purchase();
			}

			public final Unit purchase() {
				Unit result;
				done:
				{
					Double price = CreditPackageViewModel.this.getUnitPrice();
					if (price != null) {
						double unitP = price.doubleValue();
						ExtendedCreditPackageModel selectedPackage = CreditPackageViewModel.this.getExtendedPackage();
						if (selectedPackage != null) {
							double credits = (double) Integer.parseInt(selectedPackage.getCredits());
							double total = unitP * credits;
							InitialPackageListener listener = CreditPackageViewModel.this.getScreen();
							if (listener != null) {
								listener.loadActivatedView();
							}

							listener = CreditPackageViewModel.this.getScreen();
							if (listener != null) {
								listener.loadPaymentAmountView(Integer.parseInt(selectedPackage.getCredits()), String.valueOf(total), selectedPackage.getTax());
								result = Unit.INSTANCE;
								break done;
							}
						}
					}

					result = null;
				}

				return result;
			}
		});
	}

	public final MutableLiveData<List<LeftMiddleRightVm>> getInformationList() {
		return this.informationList;
	}

	public final MutableLiveData<String> getBottomHelpText() {
		return this.bottomHelpText;
	}

	public final boolean isFullMode() {
		return this.isFullMode;
	}

	public final ExtendedCreditPackageModel getExtendedPackage() {
		return this.extendedPackage;
	}

	public final MutableLiveData<Boolean> getExtendedPackageTextVisible() {
		return this.extendedPackageTextVisible;
	}

	public final MutableLiveData<String> getExtendedPackageText() {
		return this.extendedPackageText;
	}

	public final Double getUnitPrice() {
		return this.unitPrice;
	}

	public final Function0<Unit> getOnActionSeeMoreClick() {
		return this.onActionSeeMoreClick;
	}

	private final void expandList() {
		InitialPackageListener listener = this.screen;
		if (listener != null) {
			listener.loadCompleteView();
		}

		this.bottomHelpText.setValue(this.resourceProvider.getString(AppResources.StringIds.see_less));
		this.isFullMode = true;
	}

	private final void collapseList() {
		InitialPackageListener listener = this.screen;
		if (listener != null) {
			listener.loadPartialView();
		}

		this.bottomHelpText.setValue(this.resourceProvider.getString(AppResources.StringIds.see_more));
		this.isFullMode = false;
	}

	public static void onExpandClick(CreditPackageViewModel viewModel) {
		viewModel.expandList();
	}
	public static void onCollapseClick(CreditPackageViewModel viewModel) {
		viewModel.collapseList();
	}

	public final Function0<Unit> getOnCardClick() {
		return this.onCardClick;
	}

	public final void setData(ExtendedCreditPackageModel extendePackage, double unitPrice) {
		this.extendedPackage = extendePackage;
		CharSequence text = extendePackage.getExtendedText();
		this.extendedPackageTextVisible.setValue(!(text == null || StringsKt.isBlank(text)));
		this.extendedPackageText.setValue(extendePackage.getExtendedText());
		this.unitPrice = unitPrice;
		ExtendedCreditPackageModel selectedPackage = this.extendedPackage;
		List<LeftMiddleRightVm> items = null;
		List<LeftRightMiddleModel> models;
		if (selectedPackage != null && (models = selectedPackage.getInformationList()) != null) {
			Iterable<LeftRightMiddleModel> iterable = models;
			Collection<LeftMiddleRightVm> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
			Iterator<LeftRightMiddleModel> iterator = iterable.iterator();

			while (iterator.hasNext()) {
				LeftRightMiddleModel model = iterator.next();
				collection.add(new LeftMiddleRightVm(model));
			}

			items = (List<LeftMiddleRightVm>) collection;
		}

		this.informationList.setValue(items);
	}
}
