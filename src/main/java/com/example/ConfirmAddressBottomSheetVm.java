package com.example;

import androidx.lifecycle.ViewModel;

import com.welbevia.loki.widgets.models.ButtonColor;
import com.welbevia.loki.widgets.models.ButtonSize;
import com.welbevia.loki.widgets.models.ButtonStyle;
import com.welbevia.loki.widgets.models.ButtonType;
import com.welbevia.loki.widgets.models.ImageSize;
import com.welbevia.provider.welbevia_android_provider.storefrontUI.bottomSheet.ConfirmAddressBottomSheetModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 1}, d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010!\n\u0002\b\b\u0018\u00002\u00020\u0001B\u0017\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006R\u001a\u0010\u0007\u001a\u00020\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u0011\u0010\u000f\u001a\u00020\u0010\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\u0012R\u001c\u0010\u0013\u001a\u0004\u0018\u00010\u0014X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0015\u0010\u0016\"\u0004\b\u0017\u0010\u0018R\u0019\u0010\u0019\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\b0\u001a\u00a2\u0006\b\n\0\u001a\u0004\b\u001b\u0010\u001cR\u0011\u0010\u001d\u001a\u00020\u0010\u00a2\u0006\b\n\0\u001a\u0004\b\u001e\u0010\u0012R\u001a\u0010\u001f\u001a\u00020\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b \u0010\n\"\u0004\b!\u0010\f\u00a8\u0006\"", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/bottomSheet/ConfirmAddressBottomSheetVm;", "Landroidx/lifecycle/ViewModel;", "mConfirmAddressBottomSheetModel", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/bottomSheet/ConfirmAddressBottomSheetModel;", "mIConfirmAddressBottomSheetFragment", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/bottomSheet/IConfirmAddressBottomSheetFragment;", "(Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/bottomSheet/ConfirmAddressBottomSheetModel;Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/bottomSheet/IConfirmAddressBottomSheetFragment;)V", "mDescriptionLokiTextView", "Lcom/welbevia/loki/widgets/models/LokiTextViewDataModel;", "getMDescriptionLokiTextView", "()Lcom/welbevia/loki/widgets/models/LokiTextViewDataModel;", "setMDescriptionLokiTextView", "(Lcom/welbevia/loki/widgets/models/LokiTextViewDataModel;)V", "getMIConfirmAddressBottomSheetFragment", "()Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/bottomSheet/IConfirmAddressBottomSheetFragment;", "mLeftButtonViewDataModel", "Lcom/welbevia/loki/widgets/models/LokiButtonViewDataModel;", "getMLeftButtonViewDataModel", "()Lcom/welbevia/loki/widgets/models/LokiButtonViewDataModel;", "mListCardViewDataModel", "Lcom/welbevia/loki/widgets/models/ListCardViewDataModel;", "getMListCardViewDataModel", "()Lcom/welbevia/loki/widgets/models/ListCardViewDataModel;", "setMListCardViewDataModel", "(Lcom/welbevia/loki/widgets/models/ListCardViewDataModel;)V", "mListOfTextModels", "", "getMListOfTextModels", "()Ljava/util/List;", "mRightButtonViewDataModel", "getMRightButtonViewDataModel", "mTitleLokiTextView", "getMTitleLokiTextView", "setMTitleLokiTextView", "base_productionRelease"})
public final class ConfirmAddressBottomSheetVm extends ViewModel {
    private final IConfirmAddressBottomSheetFragment mIConfirmAddressBottomSheetFragment;
    private final List<LokiTextViewDataModel> mListOfTextModels = new ArrayList();
    private final LokiButtonViewDataModel mLeftButtonViewDataModel;
    private LokiTextViewDataModel mDescriptionLokiTextView;
    private ListCardViewDataModel mListCardViewDataModel;
    private final LokiButtonViewDataModel mRightButtonViewDataModel;
    private LokiTextViewDataModel mTitleLokiTextView;

    public ConfirmAddressBottomSheetVm(ConfirmAddressBottomSheetModel mConfirmAddressBottomSheetModel, IConfirmAddressBottomSheetFragment mIConfirmAddressBottomSheetFragment) {
        super();
        this.mIConfirmAddressBottomSheetFragment = mIConfirmAddressBottomSheetFragment;
        this.mTitleLokiTextView = new LokiTextViewDataModel(null, "dark_gray_3", null, "bold", "large", mConfirmAddressBottomSheetModel != null ? mConfirmAddressBottomSheetModel.getTitle() : null, null, 69, null);
        this.mDescriptionLokiTextView = new LokiTextViewDataModel(null, "dark_gray_2", null, null, "medium", mConfirmAddressBottomSheetModel != null ? mConfirmAddressBottomSheetModel.getDescription() : null, null, 77, null);
        this.mLeftButtonViewDataModel = new LokiButtonViewDataModel(ButtonType.NORMAL, ButtonStyle.NORMAL, ButtonColor.INTERACTION, ButtonSize.MEDIUM, mConfirmAddressBottomSheetModel != null ? mConfirmAddressBottomSheetModel.getChangeAddressButtonText() : null, null, null, null, new ChangeAddressClickHandler(), 224, null);
        this.mRightButtonViewDataModel = new LokiButtonViewDataModel(ButtonType.NORMAL, ButtonStyle.BOLD, ButtonColor.INTERACTION, ButtonSize.MEDIUM, mConfirmAddressBottomSheetModel != null ? mConfirmAddressBottomSheetModel.getProceedButtonText() : null, null, null, null, new ProceedClickHandler(), 224, null);
        this.mListOfTextModels.add(new LokiTextViewDataModel(null, "information_base", null, null, "large", mConfirmAddressBottomSheetModel != null ? mConfirmAddressBottomSheetModel.getAddressText() : null, null, 77, null));
        this.mListCardViewDataModel = new ListCardViewDataModel(null, this.mListOfTextModels, new ProgressSectionModel("right", null, null, new ProgressBarModel("image", new LokiImageViewDataModel("drawable", "home", ImageSize.SMALL, null, null, null, null, 96, null), null, null, 8, null)), null, null);
    }

    public final IConfirmAddressBottomSheetFragment getMIConfirmAddressBottomSheetFragment() {
        return this.mIConfirmAddressBottomSheetFragment;
    }

    public final ListCardViewDataModel getMListCardViewDataModel() {
        return this.mListCardViewDataModel;
    }

    public final LokiTextViewDataModel getMTitleLokiTextView() {
        return this.mTitleLokiTextView;
    }

    public final LokiTextViewDataModel getMDescriptionLokiTextView() {
        return this.mDescriptionLokiTextView;
    }

    public final LokiButtonViewDataModel getMLeftButtonViewDataModel() {
        return this.mLeftButtonViewDataModel;
    }

    public final LokiButtonViewDataModel getMRightButtonViewDataModel() {
        return this.mRightButtonViewDataModel;
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\0\n\0\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "", "it", "", "invoke"})
    final class ChangeAddressClickHandler extends Lambda implements Function1 {
        ChangeAddressClickHandler() {
            super(1);
        }

        public final void handleClick(Object it) {
            ConfirmAddressBottomSheetVm.this.getMIConfirmAddressBottomSheetFragment().onChangeAddressClicked();
            AnalyticsEventLogger.logEvent("product_address_page_change_address_clicked");
        }

        @Override
        public Object invoke(Object it) {
            handleClick(it);
            return Unit.INSTANCE;
        }
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\0\n\0\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "", "it", "", "invoke"})
    final class ProceedClickHandler extends Lambda implements Function1 {
        ProceedClickHandler() {
            super(1);
        }

        public final void handleClick(Object it) {
            ConfirmAddressBottomSheetVm.this.getMIConfirmAddressBottomSheetFragment().onProceedClicked();
            AnalyticsEventLogger.logEvent("product_address_page_proceed_clicked");
        }

        @Override
        public Object invoke(Object it) {
            handleClick(it);
            return Unit.INSTANCE;
        }
    }
}
