package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.loki.widgets.models.ButtonColor;
import com.welbevia.loki.widgets.models.ImageSize;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u008e\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0010\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\n\u0018\0 L2\u00020\u00012\u00020\u00022\u00020\u00032\u00020\u00042\u00020\u00052\u00020\u00062\u00020\u0007:\u0001LB\u001f\u0012\b\u0010\b\u001a\u0004\u0018\u00010\t\u0012\u0006\u0010\n\u001a\u00020\u000b\u0012\u0006\u0010\f\u001a\u00020\r\u00a2\u0006\u0002\u0010\u000eJ\b\u0010/\u001a\u00020&H\u0002J\b\u00100\u001a\u00020&H\u0002J\u0010\u00101\u001a\u00020&2\u0006\u00102\u001a\u00020\u0018H\u0016J\b\u00103\u001a\u00020&H\u0016J\b\u00104\u001a\u00020&H\u0016J\u001c\u00105\u001a\u00020&2\b\u00106\u001a\u0004\u0018\u0001072\b\u00108\u001a\u0004\u0018\u000109H\u0016J\b\u0010:\u001a\u00020&H\u0016J\b\u0010;\u001a\u00020&H\u0016J*\u0010<\u001a\u00020&2\u0016\u0010=\u001a\u0012\u0012\u0004\u0012\u00020\u00180\u0017j\b\u0012\u0004\u0012\u00020\u0018`\u00192\b\u0010,\u001a\u0004\u0018\u00010\u0011H\u0016J*\u0010>\u001a\u00020&2\u0016\u0010=\u001a\u0012\u0012\u0004\u0012\u00020\u00180\u0017j\b\u0012\u0004\u0012\u00020\u0018`\u00192\b\u0010,\u001a\u0004\u0018\u00010\u0011H\u0002J*\u0010?\u001a\u00020&2\u0016\u0010@\u001a\u0012\u0012\u0004\u0012\u00020\u00180\u0017j\b\u0012\u0004\u0012\u00020\u0018`\u00192\b\u0010,\u001a\u0004\u0018\u00010\u0011H\u0016J$\u0010A\u001a\u00020&2\b\u00106\u001a\u0004\u0018\u0001072\b\u00108\u001a\u0004\u0018\u0001092\u0006\u0010B\u001a\u00020CH\u0016J\b\u0010D\u001a\u00020&H\u0016J \u0010E\u001a\u00020&2\u0006\u0010F\u001a\u00020\u00112\u0006\u0010G\u001a\u00020\u00112\u0006\u0010H\u001a\u00020\u0011H\u0016J\u0006\u0010I\u001a\u00020&J\b\u0010J\u001a\u00020&H\u0002J\b\u0010K\u001a\u00020&H\u0002R\u0017\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00110\u0010\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\u0013R\u000e\u0010\u0014\u001a\u00020\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0011\u0010\n\u001a\u00020\u000b\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u0015R\u001e\u0010\u0016\u001a\u0012\u0012\u0004\u0012\u00020\u00180\u0017j\b\u0012\u0004\u0012\u00020\u0018`\u0019X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001d\u0010\u001a\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001c0\u001b0\u0010\u00a2\u0006\b\n\0\u001a\u0004\b\u001d\u0010\u0013R\u0017\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\u001f0\u0010\u00a2\u0006\b\n\0\u001a\u0004\b \u0010\u0013R\u0017\u0010!\u001a\b\u0012\u0004\u0012\u00020\"0\u0010\u00a2\u0006\b\n\0\u001a\u0004\b#\u0010\u0013R\u0019\u0010$\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010&0%\u00a2\u0006\b\n\0\u001a\u0004\b'\u0010(R\u0013\u0010\b\u001a\u0004\u0018\u00010\t\u00a2\u0006\b\n\0\u001a\u0004\b)\u0010*R\u000e\u0010+\u001a\u00020\u0011X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010,\u001a\u0004\u0018\u00010\u0011X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0011\u0010\f\u001a\u00020\r\u00a2\u0006\b\n\0\u001a\u0004\b-\u0010.\u00a8\u0006M", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/change_language/ChangeLanguageVm;",
        "Landroidx/lifecycle/ViewModel;",
        "Lcom/welbevia/provider/welbevia_android_provider/change_language/GetLanguageOperation$IGetLanguageOperation;",
        "Lcom/welbevia/provider/welbevia_android_provider/change_language/GetLanguagesForSignUpOperation$IGetLanguagesForSignUpOperation;",
        "Lcom/welbevia/provider/welbevia_android_provider/change_language/LanguageItemViewModel$ISelectedPairVM;",
        "Lcom/welbevia/provider/welbevia_android_provider/change_language/SubmitLanguageOperation$ISubmitLanguageOperation;",
        "Llaunch/GetTabOperation$IGetTabOperation;",
        "Lcom/welbevia/provider/welbevia_android_provider/core/communicationsmanager/ProviderCommunicationsOperation$IProviderCommunicationsOperation;",
        "screen", "Lcom/welbevia/provider/welbevia_android_provider/change_language/IChangeLanguageVm;",
        "isSkippable", "", "viewProvider",
        "Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;",
        "(Lcom/welbevia/provider/welbevia_android_provider/change_language/IChangeLanguageVm;ZLcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;)V",
        "heading", "Landroidx/lifecycle/MutableLiveData;", "", "getHeading", "()Landroidx/lifecycle/MutableLiveData;",
        "isLanguageSelected", "()Z", "languageModelList", "Ljava/util/ArrayList;",
        "Lcom/welbevia/provider/welbevia_android_provider/change_language/LanguageModel;",
        "Lkotlin/collections/ArrayList;", "languageVMList", "",
        "Lcom/welbevia/provider/welbevia_android_provider/change_language/LanguageItemViewModel;", "getLanguageVMList",
        "mutableFooterDataModelLiveData", "Lcom/welbevia/loki/widgets/models/LokiFooterDataModel;",
        "getMutableFooterDataModelLiveData", "mutableHeaderDataModelLiveData",
        "Lcom/welbevia/loki/widgets/models/ListCardViewDataModel;", "getMutableHeaderDataModelLiveData",
        "onSubmitClicked", "Lkotlin/Function0;", "", "getOnSubmitClicked", "()Lkotlin/jvm/functions/Function0;",
        "getScreen", "()Lcom/welbevia/provider/welbevia_android_provider/change_language/IChangeLanguageVm;",
        "successMsg", "title", "getViewProvider",
        "()Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;", "changeLanguage",
        "customizeFooter", "onClicked", "languageModel", "onErrorGetLanguageOperation",
        "onErrorGetLanguagesForSignUpOperation", "onErrorGetTabOperation", "data", "Lorg/json/JSONObject;", "appConfig",
        "Lmodels/sugar/AppConfig/AppConfigRecord;", "onErrorProviderCommunicationsOperation",
        "onErrorSubmitLanguageOperation", "onSuccessGetLanguageOperation", "languages", "onSuccessGetLanguages",
        "onSuccessGetLanguagesForSignUpOperation", "language", "onSuccessGetTabOperation", "tabModel",
        "Llaunch/TabModel;", "onSuccessProviderCommunicationsOperation", "onSuccessSubmitLanguageOperation", "msg",
        "localeCode", "languageSelected", "onVmInitialized", "updateHeading", "updateLanguageSelection", "Companion",
        "base_productionRelease"})
public final class ChangeLanguageVm extends ViewModel implements GetLanguageOperation.IGetLanguageOperation, GetLanguagesForSignUpOperation.IGetLanguagesForSignUpOperation, LanguageItemViewModel.ISelectedPairVM, SubmitLanguageOperation.ISubmitLanguageOperation, ProviderCommunicationsOperation.IProviderCommunicationsOperation, BottomTabsOperation.BottomTabsListener {
    public static final ChangeLanguageVm.Companion companion = new ChangeLanguageVm.Companion((DefaultConstructorMarker)null);
    private final MutableLiveData<ListCardViewDataModel> mutableHeaderDataModelLiveData;
    private final MutableLiveData<LokiFooterDataModel> mutableFooterDataModelLiveData;
    private final MutableLiveData<List<LanguageItemViewModel>> languageVMList;
    private String successMsg;
    private ArrayList<LanguageModel> languageModelList;
    private final MutableLiveData<String> heading;
    private String title;
    private final Function0<Unit> onSubmitClicked;
    private boolean isLanguageSelected;
    private final IChangeLanguageVm screen;
    private final boolean isSkippable;
    private final ViewProvider2 viewProvider;

    public static final boolean getLanguageSelected(ChangeLanguageVm vm) {
        return vm.isLanguageSelected;
    }

    public static final void onSubmitAction(ChangeLanguageVm vm) {
        vm.changeLanguage();
    }

    public final IChangeLanguageVm getScreen() {
        return this.screen;
    }

    public final boolean isSkippable() {
        return this.isSkippable;
    }

    public final ViewProvider2 getViewProvider() {
        return this.viewProvider;
    }

    public final MutableLiveData<ListCardViewDataModel> getMutableHeaderDataModelLiveData() {
        return this.mutableHeaderDataModelLiveData;
    }

    public final MutableLiveData<LokiFooterDataModel> getMutableFooterDataModelLiveData() {
        return this.mutableFooterDataModelLiveData;
    }

    public final MutableLiveData<List<LanguageItemViewModel>> getLanguageVMList() {
        return this.languageVMList;
    }

    public final Function0<Unit> getOnSubmitClicked() {
        return this.onSubmitClicked;
    }

    public final void onVmInitialized() {
        IChangeLanguageVm currentScreen = this.screen;
        if (currentScreen != null) {
            currentScreen.showProgress();
        }

        currentScreen = this.screen;
        if (currentScreen != null) {
            currentScreen.getData((GetLanguageOperation.IGetLanguageOperation)this);
        }

    }

    private final void changeLanguage() {
        Iterator iterator = ((Iterable)this.languageModelList).iterator();

        Object found;
        while(true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                if (!((LanguageModel)element).isSelected()) {
                    continue;
                }

                found = element;
                break;
            }

            found = null;
            break;
        }

        LanguageModel selectedLanguage = (LanguageModel)found;
        if (selectedLanguage == null) {
            IChangeLanguageVm currentScreen = this.screen;
            if (currentScreen != null) {
                currentScreen.skipLanguageSelection();
            }

        } else {
            IChangeLanguageVm currentScreen = this.screen;
            if (currentScreen != null) {
                currentScreen.showProgress();
            }

            currentScreen = this.screen;
            if (currentScreen != null) {
                currentScreen.updateLanguage(selectedLanguage.getCode(), selectedLanguage.getName(), (SubmitLanguageOperation.ISubmitLanguageOperation)this);
            }

            currentScreen = this.screen;
            if (currentScreen != null) {
                currentScreen.fireLanguageSelectedEvent(selectedLanguage.getCode());
            }

        }
    }

    @Override
    public void onSuccessGetLanguageOperation(ArrayList<LanguageModel> languages, String title) {
        Intrinsics.checkNotNullParameter(languages, "languages");
        this.onSuccessGetLanguages(languages, title);
    }

    private final void onSuccessGetLanguages(ArrayList<LanguageModel> languages, String title) {
        Iterable languageIterable = (Iterable)languages;
        Collection destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(languageIterable, 10)));
        Iterator iterator = languageIterable.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            LanguageModel languageModel = (LanguageModel)item;
            destination.add(new LanguageItemViewModel(languageModel, (LanguageItemViewModel.ISelectedPairVM)this));
        }

        List languageItems = (List)destination;
        this.languageModelList = languages;
        this.languageVMList.setValue(languageItems);
        this.title = title;
        this.updateHeading();
        this.updateLanguageSelection();
        this.customizeFooter();
        IChangeLanguageVm currentScreen = this.screen;
        if (currentScreen != null) {
            currentScreen.dismissProgress();
        }

        currentScreen = this.screen;
        if (currentScreen != null) {
            currentScreen.firelanguagesLoadedEvent();
        }

    }

    private final void updateHeading() {
        Iterator iterator = ((Iterable)this.languageModelList).iterator();

        Object found;
        while(true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                if (!((LanguageModel)element).isSelected()) {
                    continue;
                }

                found = element;
                break;
            }

            found = null;
            break;
        }

        LanguageModel selectedLanguage = (LanguageModel)found;
        this.heading.setValue(this.title);
        List textViews = (List)(new ArrayList());
        textViews.add(new LokiTextViewDataModel((String)null, "black_base", "xlarge", "regular", (String)null, (String)this.heading.getValue(), (Integer)null, 81, (DefaultConstructorMarker)null));
        ListCardViewDataModel header = new ListCardViewDataModel((CardBorderDataModel)null, textViews, new ProgressSectionModel("right", (List)null, (LokiTextViewDataModel)null, new ProgressBarModel("image", new LokiImageViewDataModel("url", "https://cdn.example/images/supply/partner-app-supply/1603574014613-afc1c5.png", ImageSize.SMALL, (String)null, (String)null, (String)null, (String)null, 120, (DefaultConstructorMarker)null), (ListModel)null, (String)null, 12, (DefaultConstructorMarker)null), 6, (DefaultConstructorMarker)null), (List)null, (ActionGroupModel)null);
        this.mutableHeaderDataModelLiveData.setValue(header);
    }

    @Override
    public void onErrorGetLanguageOperation() {
        IChangeLanguageVm currentScreen = this.screen;
        if (currentScreen != null) {
            currentScreen.dismissProgress();
        }

    }

    @Override
    public void onSuccessSubmitLanguageOperation(String msg, String localeCode, String languageSelected) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(localeCode, "localeCode");
        Intrinsics.checkNotNullParameter(languageSelected, "languageSelected");
        this.successMsg = msg;
        IChangeLanguageVm currentScreen = this.screen;
        if (currentScreen != null) {
            currentScreen.onLanguageUpdated(Intrinsics.areEqual(localeCode, "hin") ? "en" : localeCode, languageSelected, (ProviderCommunicationsOperation.IProviderCommunicationsOperation)this);
        }

    }

    @Override
    public void onErrorSubmitLanguageOperation() {
        IChangeLanguageVm currentScreen = this.screen;
        if (currentScreen != null) {
            currentScreen.dismissProgress();
        }

    }

    @Override
    public void onClicked(LanguageModel languageModel) {
        Intrinsics.checkNotNullParameter(languageModel, "languageModel");
        Iterable languageIterable = (Iterable)this.languageModelList;
        Collection destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(languageIterable, 10)));
        Iterator iterator = languageIterable.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            if (Intrinsics.areEqual(((LanguageModel)item).getCode(), languageModel.getCode())) {
                ((LanguageModel)item).setSelected(languageModel.isSelected());
            } else {
                ((LanguageModel)item).setSelected(false);
            }

            destination.add(new LanguageItemViewModel((LanguageModel)item, (LanguageItemViewModel.ISelectedPairVM)this));
        }

        List languageItems = (List)destination;
        this.languageVMList.setValue(languageItems);
        this.updateLanguageSelection();
        this.updateHeading();
    }

    @Override
    public void onErrorGetTabOperation(JSONObject data, AppConfigRecord appConfig) {
        IChangeLanguageVm currentScreen = this.screen;
        if (currentScreen != null) {
            currentScreen.dismissProgress();
        }

    }

    @Override
    public void onSuccessGetTabOperation(JSONObject data, AppConfigRecord appConfig, TabModel tabModel) {
        Intrinsics.checkNotNullParameter(tabModel, "tabModel");
        IChangeLanguageVm currentScreen = this.screen;
        if (currentScreen != null) {
            currentScreen.onTabsFetched(this.successMsg, tabModel);
        }

        currentScreen = this.screen;
        if (currentScreen != null) {
            currentScreen.dismissProgress();
        }

    }

    private final void updateLanguageSelection() {
        Iterator iterator = ((Iterable)this.languageModelList).iterator();

        Object found;
        while(true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                if (!((LanguageModel)element).isSelected()) {
                    continue;
                }

                found = element;
                break;
            }

            found = null;
            break;
        }

        this.isLanguageSelected = (LanguageModel)found != null;
    }

    private final void customizeFooter() {
        final String buttonText = ProviderCommunications.getTextOrDefault("continue", ResourceProvider.instance.getString(AppResources.stringIds.continue_button));
        Intrinsics.checkNotNullExpressionValue(buttonText, "buttonText");
        Function1 continueAction = (Function1)(new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object it) {
                ChangeLanguageVm.this.getOnSubmitClicked().invoke();
                return Unit.INSTANCE;
            }
        });
        Object button = new ButtonDataModel(buttonText, (ButtonColor)null, (String)null, (Object)null, continueAction, 14, (DefaultConstructorMarker)null);
        Object buttonGroup = new ButtonGroupDataModel((ButtonDataModel)button, (ButtonDataModel)null, (ButtonDataModel)null, (ButtonDataModel)null);
        LokiFooterDataModel footer = new LokiFooterDataModel((FooterSubtitle)null, (ButtonGroupDataModel)buttonGroup);
        this.mutableFooterDataModelLiveData.setValue(footer);
    }

    @Override
    public void onSuccessProviderCommunicationsOperation() {
        IChangeLanguageVm currentScreen = this.screen;
        if (currentScreen != null) {
            currentScreen.onCommunicationStringsUpdated((BottomTabsOperation.BottomTabsListener)this);
        }

    }

    @Override
    public void onErrorProviderCommunicationsOperation() {
        IChangeLanguageVm currentScreen = this.screen;
        if (currentScreen != null) {
            currentScreen.dismissProgress();
        }

    }

    @Override
    public void onSuccessGetLanguagesForSignUpOperation(ArrayList<LanguageModel> language, String title) {
        Intrinsics.checkNotNullParameter(language, "language");
        this.onSuccessGetLanguages(language, title);
    }

    @Override
    public void onErrorGetLanguagesForSignUpOperation() {
        IChangeLanguageVm currentScreen = this.screen;
        if (currentScreen != null) {
            currentScreen.dismissProgress();
        }

    }

    public ChangeLanguageVm(IChangeLanguageVm screen, boolean isSkippable, ViewProvider2 viewProvider) {
        super();
        Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
        this.screen = screen;
        this.isSkippable = isSkippable;
        this.viewProvider = viewProvider;
        this.mutableHeaderDataModelLiveData = new MutableLiveData();
        this.mutableFooterDataModelLiveData = new MutableLiveData();
        this.languageVMList = new MutableLiveData();
        Object headingData = new MutableLiveData();
        ((MutableLiveData)headingData).setValue(ResourceProvider.instance.getString(AppResources.stringIds.select_language));
        this.heading = (MutableLiveData)headingData;
        this.onSubmitClicked = (Function0)(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Unit result;
                IChangeLanguageVm currentScreen;
                if (!ChangeLanguageVm.getLanguageSelected(ChangeLanguageVm.this) && !ChangeLanguageVm.this.isSkippable()) {
                    currentScreen = ChangeLanguageVm.this.getScreen();
                    if (currentScreen != null) {
                        currentScreen.showErrorState();
                        result = Unit.INSTANCE;
                    } else {
                        result = null;
                    }
                } else {
                    ChangeLanguageVm.onSubmitAction(ChangeLanguageVm.this);
                    result = Unit.INSTANCE;
                }

                return result;
            }
        });
        this.successMsg = "";
        this.languageModelList = new ArrayList();
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/change_language/ChangeLanguageVm$Companion;",
            "", "()V", "DEFAULT_LANGUAGE", "", "image_url", "base_productionRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
