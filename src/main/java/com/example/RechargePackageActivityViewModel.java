package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.loki.widgets.components.TextStack;
import com.welbevia.loki.widgets.models.ButtonColor;
import com.welbevia.loki.widgets.models.ButtonSize;
import com.welbevia.loki.widgets.models.ButtonStyle;
import com.welbevia.loki.widgets.models.ButtonType;
import com.welbevia.loki.widgets.models.ImageSize;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = {"\u0000\u0082\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\b\u0018\u00002\u00020\u0001:\u0001JB\u0005¢\u0006\u0002\u0010\u0002J\u0006\u0010#\u001a\u00020$J\u0006\u0010%\u001a\u00020$J\u001a\u0010&\u001a\u00020'2\b\u0010(\u001a\u0004\u0018\u00010)2\b\b\u0002\u0010*\u001a\u00020\u0004J\u0006\u0010+\u001a\u00020,J\u001a\u0010-\u001a\u0004\u0018\u00010'2\u0006\u0010.\u001a\u00020$2\b\b\u0002\u0010*\u001a\u00020\u0004J\u0012\u0010/\u001a\u0002002\b\u00101\u001a\u0004\u0018\u00010$H\u0002J\b\u00102\u001a\u0004\u0018\u00010$J\b\u00103\u001a\u0004\u0018\u00010$J\r\u00104\u001a\u0004\u0018\u00010\u0004¢\u0006\u0002\u00105J\b\u00106\u001a\u0004\u0018\u00010$J\u0010\u00107\u001a\u0004\u0018\u0001082\u0006\u00109\u001a\u00020\u0004J\u0010\u0010:\u001a\u0002082\u0006\u0010;\u001a\u00020$H\u0002J\u0010\u0010<\u001a\u00020=2\b\u0010>\u001a\u0004\u0018\u00010$J\u0006\u0010?\u001a\u00020\u0004J\u0006\u0010@\u001a\u00020$J\u0006\u0010A\u001a\u00020\u0004J\u0006\u0010B\u001a\u00020CJ\u001a\u0010D\u001a\u00020,2\b\u0010E\u001a\u0004\u0018\u00010$2\b\u0010F\u001a\u0004\u0018\u00010$J6\u0010G\u001a\u0016\u0012\u0012\u0012\u0010\u0012\u0004\u0012\u00020\u001d\u0012\u0004\u0012\u00020\u001d\u0018\u00010\u001c0\u001b2\u0006\u0010H\u001a\u00020$2\u0006\u0010I\u001a\u00020$2\b\u0010;\u001a\u0004\u0018\u00010$H\u0002R\u001a\u0010\u0003\u001a\u00020\u0004X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001c\u0010\t\u001a\u0004\u0018\u00010\nX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001d\u0010\u000f\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00120\u00110\u0010¢\u0006\b\n\u0000\u001a\u0004\b\u0013\u0010\u0014R \u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u00160\u0010X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0017\u0010\u0014\"\u0004\b\u0018\u0010\u0019R%\u0010\u001a\u001a\u0016\u0012\u0012\u0012\u0010\u0012\u0004\u0012\u00020\u001d\u0012\u0004\u0012\u00020\u001d\u0018\u00010\u001c0\u001b¢\u0006\b\n\u0000\u001a\u0004\b\u001e\u0010\u001fR\u001a\u0010 \u001a\u00020\u0004X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b!\u0010\u0006\"\u0004\b\"\u0010\b¨\u0006K"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/recharge/RechargePackageActivityViewModel;", "Landroidx/lifecycle/ViewModel;", "()V", "balanceCreditsToRecharge", "", "getBalanceCreditsToRecharge", "()I", "setBalanceCreditsToRecharge", "(I)V", "listener", "Lcom/welbevia/provider/welbevia_android_provider/recharge/RechargePackageActivityViewModel$IRechargePackageActivityViewModel;", "getListener", "()Lcom/welbevia/provider/welbevia_android_provider/recharge/RechargePackageActivityViewModel$IRechargePackageActivityViewModel;", "setListener", "(Lcom/welbevia/provider/welbevia_android_provider/recharge/RechargePackageActivityViewModel$IRechargePackageActivityViewModel;)V", "mutableMenuItemsDataModelLiveData", "Landroidx/lifecycle/MutableLiveData;", "", "Lcom/welbevia/loki/widgets/models/LokiMenuItemDataModel;", "getMutableMenuItemsDataModelLiveData", "()Landroidx/lifecycle/MutableLiveData;", "rechargePackageData", "Lcom/welbevia/provider/welbevia_android_provider/recharge/models/RechargePackageDataModel;", "getRechargePackageData", "setRechargePackageData", "(Landroidx/lifecycle/MutableLiveData;)V", "tableStackDataList", "", "Lkotlin/Pair;", "Lcom/welbevia/loki/widgets/models/LokiTextViewDataModel;", "getTableStackDataList", "()Ljava/util/List;", "usablePayoutBalanceAmount", "getUsablePayoutBalanceAmount", "setUsablePayoutBalanceAmount", "balanceCreditsAmountToRechargeString", "", "balanceCreditsToRechargeString", "convertAPIModelToBoldCardViewDataModel", "Lcom/welbevia/loki/widgets/models/FlatBoldCardViewDataModel;", "model", "Lcom/welbevia/provider/welbevia_android_provider/recharge/models/RechargeBottomSheetDataModel;", "payoutRechargeAmount", "fetchData", "", "getBottomSheetData", "bottomSheetType", "getButtonStyle", "Lcom/welbevia/loki/widgets/models/ButtonStyle;", "style", "getCurrency", "getGateWay", "getGateWayId", "()Ljava/lang/Integer;", "getGateWayKey", "getLokiFooterDataModel", "Lcom/welbevia/loki/widgets/models/LokiFooterDataModel;", "credits", "getLokiFooterDataModelUtil", "amountString", "getPageTitle", "Lcom/welbevia/loki/widgets/models/LokiPageHeaderViewDataModel;", "title", "getPayoutBalance", "getToken", "getUnitPrice", "isRechargeThroughPayoutEnabled", "", "setMenuButtonsTitle", "creditTitle", "helpTitle", "setTableStackDataList", "creditRechargeAmountString", "paymentBalanceAmountString", "IRechargePackageActivityViewModel", "base_productionRelease"})
public final class RechargePackageActivityViewModel extends ViewModel {

    private IRechargePackageActivityViewModel listener;

    private final MutableLiveData<List<LokiMenuItemDataModel>> mutableMenuItemsDataModelLiveData = new MutableLiveData<>();

    private MutableLiveData<RechargePackageDataModel> rechargePackageData = new MutableLiveData<>();

    private int balanceCreditsToRecharge;

    private int usablePayoutBalanceAmount;

    private final List<Pair<LokiTextViewDataModel, LokiTextViewDataModel>> tableStackDataList = new ArrayList<>();

    @Metadata(mv = {1, 4, 1}, d1 = {"\u0000\u001e\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\bf\u0018\u00002\u00020\u0001J\u0012\u0010\u0002\u001a\u00020\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005H&J\u0012\u0010\u0006\u001a\u00020\u00032\b\u0010\u0007\u001a\u0004\u0018\u00010\bH&¨\u0006\t"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/recharge/RechargePackageActivityViewModel$IRechargePackageActivityViewModel;", "", "handleBottomSheetAction", "", "action", "", "handleTimerInBottomSheet", "model", "Lcom/welbevia/provider/welbevia_android_provider/recharge/models/RechargeBottomSheetDataModel;", "base_productionRelease"})
    public interface IRechargePackageActivityViewModel {
        void handleBottomSheetAction(String action);

        void handleTimerInBottomSheet(RechargeBottomSheetDataModel model);
    }

    public final MutableLiveData<List<LokiMenuItemDataModel>> getMutableMenuItemsDataModelLiveData() {
        return this.mutableMenuItemsDataModelLiveData;
    }

    public final MutableLiveData<RechargePackageDataModel> getRechargePackageData() {
        return this.rechargePackageData;
    }

    public final int getBalanceCreditsToRecharge() {
        return this.balanceCreditsToRecharge;
    }

    public final int getUsablePayoutBalanceAmount() {
        return this.usablePayoutBalanceAmount;
    }

    public final List<Pair<LokiTextViewDataModel, LokiTextViewDataModel>> getTableStackDataList() {
        return this.tableStackDataList;
    }

    public final void setListener(IRechargePackageActivityViewModel listener) {
        this.listener = listener;
    }

    public final IRechargePackageActivityViewModel getListener() {
        return this.listener;
    }

    public final void setMenuButtonsTitle(String creditTitle, String helpTitle) {
        ArrayList<LokiMenuItemDataModel> menuItems = new ArrayList<>();
        menuItems.add(new LokiMenuItemDataModel(new LokiButtonViewDataModel(ButtonType.NORMAL, ButtonStyle.LIGHT, ButtonColor.INTERACTION, ButtonSize.SMALL, creditTitle, "icon_wallet", null, null, null, 448, null), 1, "icon_wallet", false));
        menuItems.add(new LokiMenuItemDataModel(new LokiButtonViewDataModel(ButtonType.NORMAL, ButtonStyle.LIGHT, ButtonColor.INTERACTION, ButtonSize.SMALL, helpTitle, "icon_question", null, null, null, 448, null), 2, "icon_question", false));
        this.mutableMenuItemsDataModelLiveData.setValue(menuItems);
    }

    public final String getToken() {
        String token;
        RechargePackageDataModel rechargePackageDataModel;
        MutableLiveData<RechargePackageDataModel> packageData = this.rechargePackageData;
        if (packageData == null || (rechargePackageDataModel = packageData.getValue()) == null || (token = rechargePackageDataModel.getToken()) == null) {
            token = "";
        }
        return token;
    }

    public final int getUnitPrice() {
        RechargePackageDataModel rechargePackageDataModel;
        MutableLiveData<RechargePackageDataModel> packageData = this.rechargePackageData;
        if (packageData == null || (rechargePackageDataModel = packageData.getValue()) == null) {
            return 1;
        }
        return rechargePackageDataModel.getUnitPrice();
    }

    public final int getPayoutBalance() {
        RechargePackageDataModel rechargePackageDataModel;
        MutableLiveData<RechargePackageDataModel> packageData = this.rechargePackageData;
        if (packageData == null || (rechargePackageDataModel = packageData.getValue()) == null) {
            return 0;
        }
        return rechargePackageDataModel.getPayoutBalance();
    }

    public final String getGateWay() {
        RechargePackageDataModel rechargePackageDataModel;
        MutableLiveData<RechargePackageDataModel> packageData = this.rechargePackageData;
        if (packageData == null || (rechargePackageDataModel = packageData.getValue()) == null) {
            return null;
        }
        return rechargePackageDataModel.getGateway();
    }

    public final String getGateWayKey() {
        RechargePackageDataModel rechargePackageDataModel;
        MutableLiveData<RechargePackageDataModel> packageData = this.rechargePackageData;
        if (packageData == null || (rechargePackageDataModel = packageData.getValue()) == null) {
            return null;
        }
        return rechargePackageDataModel.getGatewayKey();
    }

    public final Integer getGateWayId() {
        RechargePackageDataModel rechargePackageDataModel;
        MutableLiveData<RechargePackageDataModel> packageData = this.rechargePackageData;
        if (packageData == null || (rechargePackageDataModel = packageData.getValue()) == null) {
            return null;
        }
        return rechargePackageDataModel.getGatewayId();
    }

    public final String getCurrency() {
        RechargePackageDataModel rechargePackageDataModel;
        MutableLiveData<RechargePackageDataModel> packageData = this.rechargePackageData;
        if (packageData == null || (rechargePackageDataModel = packageData.getValue()) == null) {
            return null;
        }
        return rechargePackageDataModel.getCurrency();
    }

    public final boolean isRechargeThroughPayoutEnabled() {
        RechargePackageDataModel rechargePackageDataModel;
        MutableLiveData<RechargePackageDataModel> packageData = this.rechargePackageData;
        if (packageData == null || (rechargePackageDataModel = packageData.getValue()) == null) {
            return false;
        }
        return rechargePackageDataModel.isRechargeThroughPayoutEnabled();
    }

    public final String balanceCreditsToRechargeString() {
        return String.valueOf(this.balanceCreditsToRecharge);
    }

    public final String balanceCreditsAmountToRechargeString() {
        return String.valueOf(this.balanceCreditsToRecharge * getUnitPrice());
    }

    public final LokiPageHeaderViewDataModel getPageTitle(String title) {
        List titleTexts = new ArrayList();
        titleTexts.add(new LokiTextViewDataModel(null, "black_base", null, "regular", "xlarge", title, null, 69, null));
        return new LokiPageHeaderViewDataModel(new FlatCardViewDataModel(titleTexts, null, null, null, null, 28, null), null, false, "interaction_medium", "interaction_base", null, 38, null);
    }

    private final List<Pair<LokiTextViewDataModel, LokiTextViewDataModel>> setTableStackDataList(String creditRechargeAmountString, String paymentBalanceAmountString, String amountString) {
        RechargePackageDataModel rechargePackageDataModel;
        RechargeFooterText creditFooterText;
        RechargeFooterText balanceFooterText;
        RechargeFooterText payoutFooterText;
        String creditText = null;
        String balanceText = null;
        String payoutText = null;
        MutableLiveData<RechargePackageDataModel> packageData = this.rechargePackageData;
        RechargeBottomFooterDataModel bottomFooter = (packageData == null || (rechargePackageDataModel = packageData.getValue()) == null) ? null : rechargePackageDataModel.getBottomFooter();
        this.tableStackDataList.clear();
        List<Pair<LokiTextViewDataModel, LokiTextViewDataModel>> creditTableRows = this.tableStackDataList;
        if (bottomFooter != null && (creditFooterText = bottomFooter.getFooterText()) != null) {
            creditText = creditFooterText.getCreditText();
        }
        LokiTextViewDataModel creditLabelText = new LokiTextViewDataModel(null, "dark_gray_1", null, "regular", "small", creditText, 6, 5, null);
        LokiTextViewDataModel creditAmountText = new LokiTextViewDataModel(null, "dark_gray_1", null, "regular", "small", creditRechargeAmountString, 6, 5, null);
        creditTableRows.add(new Pair<>(creditLabelText, creditAmountText));
        List<Pair<LokiTextViewDataModel, LokiTextViewDataModel>> balanceTableRows = this.tableStackDataList;
        if (bottomFooter != null && (balanceFooterText = bottomFooter.getFooterText()) != null) {
            balanceText = balanceFooterText.getBalanceText();
        }
        LokiTextViewDataModel balanceLabelText = new LokiTextViewDataModel(null, "dark_gray_1", null, "regular", "small", balanceText, 6, 5, null);
        LokiTextViewDataModel balanceAmountText = new LokiTextViewDataModel(null, "dark_gray_1", null, "regular", "small", paymentBalanceAmountString, 6, 5, null);
        balanceTableRows.add(new Pair<>(balanceLabelText, balanceAmountText));
        List<Pair<LokiTextViewDataModel, LokiTextViewDataModel>> payoutTableRows = this.tableStackDataList;
        if (bottomFooter != null && (payoutFooterText = bottomFooter.getFooterText()) != null) {
            payoutText = payoutFooterText.getPayoutText();
        }
        LokiTextViewDataModel payoutLabelText = new LokiTextViewDataModel(null, "dark_gray_4", null, "regular", "small", payoutText, 6, 5, null);
        LokiTextViewDataModel payoutAmountText = new LokiTextViewDataModel(null, "dark_gray_4", null, "regular", "small", amountString, 6, 5, null);
        payoutTableRows.add(new Pair<>(payoutLabelText, payoutAmountText));
        return this.tableStackDataList;
    }

    private final LokiFooterDataModel getLokiFooterDataModelUtil(String amountString) {
        RechargePackageDataModel rechargePackageDataModel;
        MutableLiveData<RechargePackageDataModel> packageData = this.rechargePackageData;
        RechargeBottomFooterDataModel rechargeFooterContent = null;
        if (!(packageData == null || (rechargePackageDataModel = packageData.getValue()) == null)) {
            rechargeFooterContent = rechargePackageDataModel.getBottomFooter();
        }
        String buttonTitle;
        if (rechargeFooterContent == null || (buttonTitle = rechargeFooterContent.getButtonTitle()) == null) {
            buttonTitle = "";
        }
        return new LokiFooterDataModel(new FooterSubtitle(amountString, null, rechargeFooterContent == null ? null : rechargeFooterContent.getSubtitle(), null, null, null, null, 98, null), new ButtonGroupDataModel(new ButtonDataModel(buttonTitle, null, null, null, null, 30, null), null, null, null));
    }

    public final LokiFooterDataModel getLokiFooterDataModel(int credits) {
        MutableLiveData<RechargePackageDataModel> packageData = this.rechargePackageData;
        LokiFooterDataModel lokiFooterDataModel = null;
        RechargePackageDataModel rechargePackageDataModel = packageData == null ? null : packageData.getValue();
        if (rechargePackageDataModel != null) {
            int unitPrice = getUnitPrice();
            int creditRechargeAmount = credits * unitPrice;
            String amountString;
            if (isRechargeThroughPayoutEnabled()) {
                String creditRechargeAmountString = rechargePackageDataModel.getCurrency() + creditRechargeAmount;
                // Payout balance usable for the recharge, rounded down to whole credits
                this.usablePayoutBalanceAmount = (getPayoutBalance() / unitPrice) * unitPrice;
                String paymentBalanceAmountString = "-" + rechargePackageDataModel.getCurrency() + this.usablePayoutBalanceAmount;
                int remainingAmount = 0;
                if (creditRechargeAmount > this.usablePayoutBalanceAmount) {
                    remainingAmount = creditRechargeAmount - this.usablePayoutBalanceAmount;
                    this.balanceCreditsToRecharge = remainingAmount / unitPrice;
                } else {
                    this.usablePayoutBalanceAmount = creditRechargeAmount;
                    paymentBalanceAmountString = "-" + rechargePackageDataModel.getCurrency() + creditRechargeAmount;
                    this.balanceCreditsToRecharge = 0;
                }
                amountString = rechargePackageDataModel.getCurrency() + remainingAmount;
                setTableStackDataList(creditRechargeAmountString, paymentBalanceAmountString, amountString);
            } else {
                this.balanceCreditsToRecharge = credits;
                amountString = rechargePackageDataModel.getCurrency() + creditRechargeAmount;
            }
            lokiFooterDataModel = getLokiFooterDataModelUtil(amountString);
        }
        return lokiFooterDataModel;
    }

    private final ButtonStyle getButtonStyle(String style) {
        if (style != null) {
            int hashCode = style.hashCode();
            if (hashCode != -1039745817) {
                if (hashCode == 3029637 && style.equals("bold")) {
                    return ButtonStyle.BOLD;
                }
            } else if (style.equals("normal")) {
                return ButtonStyle.NORMAL;
            }
        }
        return ButtonStyle.NORMAL;
    }

    public static FlatBoldCardViewDataModel convertAPIModelToBoldCardViewDataModel$default(RechargePackageActivityViewModel viewModel, RechargeBottomSheetDataModel model, int payoutRechargeAmount, int mask, Object unused) {
        if ((mask & 2) != 0) {
            payoutRechargeAmount = 0;
        }
        return viewModel.convertAPIModelToBoldCardViewDataModel(model, payoutRechargeAmount);
    }

    public final FlatBoldCardViewDataModel convertAPIModelToBoldCardViewDataModel(RechargeBottomSheetDataModel model, int payoutRechargeAmount) {
        MutableLiveData textsLiveData = new MutableLiveData();
        List texts = new ArrayList();
        if (model != null) {
            ArrayList<RechargeBottomSheetRowModel> rows = model.getRows();
            if (rows != null) {
                for (RechargeBottomSheetRowModel row : rows) {
                    String text = FragmentUtils.INSTANCE.replacePlaceholder(row == null ? null : row.getTemplate(), "{{amount}}", String.valueOf(payoutRechargeAmount));
                    FragmentUtils.DimensionConverter fragmentUtils = FragmentUtils.INSTANCE;
                    RechargePackageDataModel rechargePackageDataModel;
                    String currencySymbol;
                    MutableLiveData<RechargePackageDataModel> packageData = this.rechargePackageData;
                    if (packageData != null && (rechargePackageDataModel = packageData.getValue()) != null) {
                        currencySymbol = rechargePackageDataModel.getCurrency();
                    } else {
                        currencySymbol = null;
                    }
                    text = fragmentUtils.replacePlaceholder(text, "{{currency}}", currencySymbol);
                    text = FragmentUtils.INSTANCE.replacePlaceholder(text, "{{time}}", String.valueOf(model.getTimer()));
                    String color = row == null ? null : row.getColor();
                    String size = row == null ? null : row.getSize();
                    Integer maxLines = row == null ? null : Integer.valueOf(row.getMaxLines());
                    texts.add(new LokiTextViewDataModel(null, color, null, "regular", size, text, maxLines, 5, null));
                }
            }
        }
        textsLiveData.setValue(texts);
        RechargeBottomSheetHeaderModel header;
        String title;
        if (model == null || (header = model.getHeader()) == null || (title = header.getTitle()) == null) {
            title = "";
        }
        RechargeBottomSheetHeaderModel imageHeader;
        RechargeBottomSheetImageModel image;
        String url;
        if (model == null || (imageHeader = model.getHeader()) == null || (image = imageHeader.getImage()) == null || (url = image.getUrl()) == null) {
            url = "";
        }
        LokiImageViewDataModel lokiImageViewDataModel = new LokiImageViewDataModel(title, url, ImageSize.MEDIUM, null, null, null, null, 96, null);
        LokiButtonViewDataModel secondaryButton = null;
        ArrayList<RechargeBottomSheetButtonModel> buttons;
        if (model != null) {
            buttons = model.getButtons();
        } else {
            buttons = null;
        }
        LokiButtonViewDataModel primaryButton;
        if (buttons != null && buttons.size() > 0) {
            ButtonType primaryButtonType = ButtonType.NORMAL;
            RechargeBottomSheetButtonModel primaryStyleModel = buttons.get(0);
            ButtonStyle primaryButtonStyle = getButtonStyle(primaryStyleModel == null ? null : primaryStyleModel.getStyle());
            ButtonColor primaryButtonColor = ButtonColor.INTERACTION;
            ButtonSize primaryButtonSize = ButtonSize.LARGE;
            RechargeBottomSheetButtonModel primaryTitleModel = buttons.get(0);
            String primaryButtonTitle = primaryTitleModel == null ? null : primaryTitleModel.getTitle();
            RechargeBottomSheetButtonModel primaryIconModel = buttons.get(0);
            String primaryButtonIcon = primaryIconModel == null ? null : primaryIconModel.getIcon();
            Function1<Object, Unit> primaryActionHandler = action -> {
                IRechargePackageActivityViewModel rechargePackageListener = getListener();
                if (rechargePackageListener != null) {
                    rechargePackageListener.handleBottomSheetAction((String) action);
                }
                return Unit.INSTANCE;
            };
            primaryButton = new LokiButtonViewDataModel(primaryButtonType, primaryButtonStyle, primaryButtonColor, primaryButtonSize, primaryButtonTitle, null, null, primaryButtonIcon, primaryActionHandler);
            if (buttons.size() > 1) {
                ButtonType secondaryButtonType = ButtonType.NORMAL;
                RechargeBottomSheetButtonModel secondaryStyleModel = buttons.get(1);
                ButtonStyle secondaryButtonStyle = getButtonStyle(secondaryStyleModel == null ? null : secondaryStyleModel.getStyle());
                ButtonColor secondaryButtonColor = ButtonColor.INTERACTION;
                ButtonSize secondaryButtonSize = ButtonSize.LARGE;
                RechargeBottomSheetButtonModel secondaryTitleModel = buttons.get(1);
                String secondaryButtonTitle = secondaryTitleModel == null ? null : secondaryTitleModel.getTitle();
                RechargeBottomSheetButtonModel secondaryIconModel = buttons.get(1);
                String secondaryButtonIcon = secondaryIconModel == null ? null : secondaryIconModel.getIcon();
                Function1<Object, Unit> secondaryActionHandler = action -> {
                    IRechargePackageActivityViewModel rechargePackageListener = getListener();
                    if (rechargePackageListener != null) {
                        rechargePackageListener.handleBottomSheetAction((String) action);
                    }
                    return Unit.INSTANCE;
                };
                secondaryButton = new LokiButtonViewDataModel(secondaryButtonType, secondaryButtonStyle, secondaryButtonColor, secondaryButtonSize, secondaryButtonTitle, null, null, secondaryButtonIcon, secondaryActionHandler);
            }
        } else {
            primaryButton = null;
        }
        IRechargePackageActivityViewModel rechargePackageListener = this.listener;
        if (rechargePackageListener != null) {
            rechargePackageListener.handleTimerInBottomSheet(model);
        }
        TextStack.TextStackGravity textStackGravity = TextStack.TextStackGravity.CENTER;
        return new FlatBoldCardViewDataModel(lokiImageViewDataModel, textStackGravity, (List) textsLiveData.getValue(), primaryButton, secondaryButton, null);
    }

    public static FlatBoldCardViewDataModel getBottomSheetData$default(RechargePackageActivityViewModel viewModel, String bottomSheetType, int payoutRechargeAmount, int mask, Object unused) {
        if ((mask & 2) != 0) {
            payoutRechargeAmount = 0;
        }
        return viewModel.getBottomSheetData(bottomSheetType, payoutRechargeAmount);
    }

    public final FlatBoldCardViewDataModel getBottomSheetData(String bottomSheetType, int payoutRechargeAmount) {
        MutableLiveData<RechargePackageDataModel> packageData = this.rechargePackageData;
        RechargePackageDataModel rechargePackageDataModel;
        ArrayList<RechargeBottomSheetDataModel> bottomSheets;
        List matchingSheets;
        if (packageData != null && (rechargePackageDataModel = packageData.getValue()) != null && (bottomSheets = rechargePackageDataModel.getBottomSheets()) != null) {
            Collection<RechargeBottomSheetDataModel> matching = new ArrayList<>();
            for (RechargeBottomSheetDataModel bottomSheet : bottomSheets) {
                if (Intrinsics.areEqual(bottomSheet != null ? (Object) bottomSheet.getType() : (Object) null, (Object) bottomSheetType)) {
                    matching.add(bottomSheet);
                }
            }
            matchingSheets = (List) matching;
        } else {
            matchingSheets = null;
        }
        if (matchingSheets != null && matchingSheets.size() > 0) {
            return convertAPIModelToBoldCardViewDataModel((RechargeBottomSheetDataModel) matchingSheets.get(0), payoutRechargeAmount);
        }
        return null;
    }

    public final void fetchData() {
        new RechargePackageInfoOperation(this.rechargePackageData).executeSilently();
    }
}
