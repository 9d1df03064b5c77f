package com.example;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.navbar.InsuranceMetaModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.navbar.NavBarModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.CollapsableOptionMenu;
import com.welbevia.provider.welbevia_android_provider.template.ActionModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

@Metadata(mv = {1, 4, 1}, d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\r\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0013\u0018\u00002\u00020\u0001B\u0019\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010>\u001a\u00020,H\u0016R\u001c\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u001a\u0010\r\u001a\u00020\u000eX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012R\u001a\u0010\u0013\u001a\u00020\u000eX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0010\"\u0004\b\u0015\u0010\u0012R\u001a\u0010\u0016\u001a\u00020\u0017X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0018\u0010\u0019\"\u0004\b\u001a\u0010\u001bR\u0013\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u001c\u0010\u001dR\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u001e\u0010\u001fR\u0011\u0010 \u001a\u00020\u000e\u00a2\u0006\b\n\0\u001a\u0004\b \u0010\u0010R\u001a\u0010!\u001a\u00020\u000eX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\"\u0010\u0010\"\u0004\b#\u0010\u0012R\u001a\u0010$\u001a\u00020%X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b&\u0010'\"\u0004\b(\u0010)R\u0019\u0010*\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010,0+\u00a2\u0006\b\n\0\u001a\u0004\b-\u0010.R\u0019\u0010/\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010,0+\u00a2\u0006\b\n\0\u001a\u0004\b0\u0010.R\u0019\u00101\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010,0+\u00a2\u0006\b\n\0\u001a\u0004\b2\u0010.R\u0019\u00103\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010,0+\u00a2\u0006\b\n\0\u001a\u0004\b4\u0010.R\u001a\u00105\u001a\u00020\u000eX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b6\u0010\u0010\"\u0004\b7\u0010\u0012R\u001a\u00108\u001a\u00020\u000eX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b9\u0010\u0010\"\u0004\b:\u0010\u0012R\u001a\u0010;\u001a\u00020%X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b<\u0010'\"\u0004\b=\u0010)\u00a8\u0006?", d2 = {
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/navbar/NavBarVm;",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/navbar/ICredit;",
        "data",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/navbar/NavBarModel;",
        "events",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/navbar/INavBar;",
        "(Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/navbar/NavBarModel;Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/navbar/INavBar;)V",
        "appConfig", "Lmodels/sugar/AppConfig/AppConfigRecord;", "getAppConfig", "()Lmodels/sugar/AppConfig/AppConfigRecord;", "setAppConfig", "(Lmodels/sugar/AppConfig/AppConfigRecord;)V",
        "archiveEnabled", "", "getArchiveEnabled", "()Z", "setArchiveEnabled", "(Z)V",
        "backEnabled", "getBackEnabled", "setBackEnabled", "creditVm",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/navbar/CreditVm;",
        "getCreditVm", "()Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/navbar/CreditVm;",
        "setCreditVm", "(Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/navbar/CreditVm;)V",
        "getData",
        "()Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/navbar/NavBarModel;",
        "getEvents",
        "()Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/navbar/INavBar;",
        "isInsuranceMetaDataVisible",
        "langChangeEnabled",
        "getLangChangeEnabled",
        "setLangChangeEnabled",
        "languageString",
        "",
        "getLanguageString",
        "()Ljava/lang/String;",
        "setLanguageString",
        "(Ljava/lang/String;)V",
        "onArchiveClicked",
        "Lkotlin/Function0;",
        "",
        "getOnArchiveClicked",
        "()Lkotlin/jvm/functions/Function0;",
        "onInsuranceClicked",
        "getOnInsuranceClicked",
        "onLanguageClicked",
        "getOnLanguageClicked",
        "onRateCardClicked",
        "getOnRateCardClicked",
        "rateCardPresent",
        "getRateCardPresent",
        "setRateCardPresent",
        "showCredit",
        "getShowCredit",
        "setShowCredit",
        "title",
        "getTitle",
        "setTitle",
        "onCreditClicked",
        "base_productionRelease"})
public final class NavBarPresenter implements ICredit {

    private final NavBarModel data;

    private final ITemplateContract events;

    private final boolean isInsuranceMetaDataVisible;
    private boolean archiveEnabled;
    private boolean backEnabled;
    private boolean langChangeEnabled;
    private String languageString;
    private boolean rateCardPresent;
    private String title;
    private AppConfigRecord appConfig;
    private boolean showCredit;
    private CreditVm creditVm;
    private final Function0<Unit> onArchiveClicked;
    private final Function0<Unit> onInsuranceClicked;
    private final Function0<Unit> onLanguageClicked;
    private final Function0<Unit> onRateCardClicked;

    public NavBarPresenter(NavBarModel data, ITemplateContract events) {
        this.data = data;
        this.events = events;
        this.isInsuranceMetaDataVisible = (this.data != null ? this.data.getInsuranceMetaData() : null) != null;
        NavBarModel modelForArchive = this.data;
        this.archiveEnabled = modelForArchive != null ? modelForArchive.getArchiveEnabled() : false;
        NavBarModel modelForBack = this.data;
        CharSequence backTitle = modelForBack != null ? modelForBack.getTitle() : null;
        this.backEnabled = !(backTitle == null || StringsKt.isBlank(backTitle));
        NavBarModel modelForMenu = this.data;
        CollapsableOptionMenu optionMenu = modelForMenu != null ? modelForMenu.getOptionMenu() : null;
        this.langChangeEnabled = optionMenu != null ? optionMenu.isEnabled() : false;
        NavBarModel modelForLanguage = this.data;
        String language = modelForLanguage != null ? modelForLanguage.getLanguage() : null;
        this.languageString = language != null ? language : "";
        NavBarModel modelForRateCard = this.data;
        CharSequence rateCardLink = modelForRateCard != null ? modelForRateCard.getRateCardUrl() : null;
        this.rateCardPresent = !(rateCardLink == null || StringsKt.isBlank(rateCardLink));
        NavBarModel modelForTitle = this.data;
        String titleText = modelForTitle != null ? modelForTitle.getTitle() : null;
        this.title = titleText != null ? titleText : "";
        this.appConfig = SessionManager2.getInstance().getAppConfig();
        NavBarModel modelForCredits = this.data;
        Boolean showCredits = modelForCredits != null ? modelForCredits.getShowCredits() : null;
        boolean showCreditsFromModel = showCredits != null ? showCredits.booleanValue() : false;
        // Credits are shown unless a loaded app config turns them off
        boolean isShowCredits = showCreditsFromModel;
        if (showCreditsFromModel) {
            AppConfigRecord currentAppConfig = this.appConfig;
            if (currentAppConfig != null && !currentAppConfig.isShowCredits()) {
                isShowCredits = false;
            }
        }
        this.showCredit = isShowCredits;
        AppConfigRecord appConfigForCredits = this.appConfig;
        String credits = appConfigForCredits != null ? String.valueOf(appConfigForCredits.getCurrentCredits()) : "";
        this.creditVm = new CreditVm(this.showCredit, credits, this);
        @Metadata(mv = {1, 4, 1}, d1 = "\0\n\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0010\0\u001a\u0004\u0018\u00010\u0001H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {
                "<anonymous>",
                "", "invoke", "()Lkotlin/Unit;"})
        final class ArchiveClickAction extends Lambda implements Function0 {
            ArchiveClickAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                return perform();
            }

            public final Unit perform() {
                ITemplateContract events = NavBarPresenter.this.getEvents();
                if (events != null) {
                    events.loadArchiveView();
                    return Unit.INSTANCE;
                }
                return null;
            }
        }
        this.onArchiveClicked = new ArchiveClickAction();
        @Metadata(mv = {1, 4, 1}, d1 = "\0\n\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0010\0\u001a\u0004\u0018\u00010\u0001H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {
                "<anonymous>",
                "", "invoke", "()Lkotlin/Unit;"})
        final class InsuranceClickAction extends Lambda implements Function0 {
            InsuranceClickAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                return perform();
            }

            public final Unit perform() {
                ActionModel action;
                NavBarModel data = NavBarPresenter.this.getData();
                Unit unit = null;
                InsuranceMetaModel insuranceMeta = data != null ? data.getInsuranceMetaData() : null;
                if (insuranceMeta != null && (action = insuranceMeta.getAction()) != null) {
                    ITemplateContract events = NavBarPresenter.this.getEvents();
                    if (events != null) {
                        events.loadInsuranceView(action);
                        unit = Unit.INSTANCE;
                    }
                }
                return unit;
            }
        }
        this.onInsuranceClicked = new InsuranceClickAction();
        @Metadata(mv = {1, 4, 1}, d1 = "\0\n\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0010\0\u001a\u0004\u0018\u00010\u0001H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {
                "<anonymous>",
                "", "invoke", "()Lkotlin/Unit;"})
        final class LanguageClickAction extends Lambda implements Function0 {
            LanguageClickAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                return perform();
            }

            public final Unit perform() {
                ITemplateContract events = NavBarPresenter.this.getEvents();
                if (events != null) {
                    events.loadChangedLanguageView();
                    return Unit.INSTANCE;
                }
                return null;
            }
        }
        this.onLanguageClicked = new LanguageClickAction();
        @Metadata(mv = {1, 4, 1}, d1 = "\0\n\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0010\0\u001a\u0004\u0018\u00010\u0001H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {
                "<anonymous>",
                "", "invoke", "()Lkotlin/Unit;"})
        final class RateCardClickAction extends Lambda implements Function0 {
            RateCardClickAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                return perform();
            }

            public final Unit perform() {
                ITemplateContract events = NavBarPresenter.this.getEvents();
                if (events != null) {
                    NavBarModel data = NavBarPresenter.this.getData();
                    String rateCardUrl = data != null ? data.getRateCardUrl() : null;
                    if (rateCardUrl == null) {
                        rateCardUrl = "";
                    }
                    events.loadRateCardView(rateCardUrl);
                    return Unit.INSTANCE;
                }
                return null;
            }
        }
        this.onRateCardClicked = new RateCardClickAction();
    }

    public final NavBarModel getData() {
        return this.data;
    }

    public final ITemplateContract getEvents() {
        return this.events;
    }

    public final boolean isInsuranceMetaDataVisible() {
        return this.isInsuranceMetaDataVisible;
    }

    public final boolean getArchiveEnabled() {
        return this.archiveEnabled;
    }

    public final boolean getBackEnabled() {
        return this.backEnabled;
    }

    public final boolean getLangChangeEnabled() {
        return this.langChangeEnabled;
    }

    public final String getLanguageString() {
        return this.languageString;
    }

    public final boolean getRateCardPresent() {
        return this.rateCardPresent;
    }

    public final String getTitle() {
        return this.title;
    }

    public final CreditVm getCreditVm() {
        return this.creditVm;
    }

    public final Function0<Unit> getOnArchiveClicked() {
        return this.onArchiveClicked;
    }

    public final Function0<Unit> getOnInsuranceClicked() {
        return this.onInsuranceClicked;
    }

    public final Function0<Unit> getOnLanguageClicked() {
        return this.onLanguageClicked;
    }

    @Override
    public void onCreditClicked() {
        ITemplateContract templateEvents = this.events;
        if (templateEvents != null) {
            templateEvents.loadCreditView();
        }
    }

    public final Function0<Unit> getOnRateCardClicked() {
        return this.onRateCardClicked;
    }
}
