/*
 * Backs a kit-review screen by watching a screen-model LiveData that is handed in from outside
 * once, and acting on each non-null value. For each value it notifies the fragment, sorts the
 * model's items into per-status lists and publishes a page header. It also builds bottom-sheet
 * card models: a kit-info card with item counts filled into placeholders, a progress card, and a
 * result card parsed from the review request's JSON response. Button callbacks on those cards
 * drive the fragment by dismissing sheets, starting the review request or finishing the review.
 * The forever observer is removed in onCleared.
 */
package com.example;

import airTight.models.BottomSheetModel;
import airTight.models.DisplayKitItemsScreenModel;
import airTight.models.ItemModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.welbevia.loki.widgets.components.TextStack;
import com.welbevia.loki.widgets.models.ButtonColor;
import com.welbevia.loki.widgets.models.ButtonSize;
import com.welbevia.loki.widgets.models.ButtonStyle;
import com.welbevia.loki.widgets.models.ButtonType;
import com.welbevia.loki.widgets.models.ImageSize;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

public final class ReviewKitViewModel extends ViewModel {

    /**
     * The fragment receives every UI action and supplies the item counts that fill the
     * placeholders.
     */
    private final IReviewKitFragment reviewKitFragment;
    private final MutableLiveData<LokiPageHeaderViewDataModel> pageHeaderLiveData = new MutableLiveData<>();
    /**
     * Null until the first call to setAndObserveReviewKitInfoScreenMutableLiveData, so every
     * reader checks it for null before use.
     */
    private MutableLiveData<ReviewKitInfoScreenModel> kitInfoLiveData;
    /**
     * Kept as a field so onCleared can remove this exact instance, because observeForever is not
     * tied to any lifecycle.
     */
    private Observer<ReviewKitInfoScreenModel> foreverLiveDataObserver;
    /**
     * These fields point at the lists owned by the screen model's display groups, so clearing and
     * adding here changes those lists in place.
     */
    private ArrayList<ItemModel> receivedList, pendingList, damagedList, missingList;
    /**
     * Progress image for the period before any screen model arrives; updateScreen sets it to null,
     * so the getter returns null after the first update.
     */
    private LokiImageViewDataModel lokiProgressImageView = new LokiImageViewDataModel("gif",
            "progress", ImageSize.MEDIUM, null, null, null, null, 96, null);

    public ReviewKitViewModel(IReviewKitFragment fragment) {
        this.reviewKitFragment = fragment;
    }

    public IReviewKitFragment getMIReviewKitFragment() {
        return reviewKitFragment;
    }

    public LokiImageViewDataModel getLokiProgressImageView() {
        return lokiProgressImageView;
    }

    public MutableLiveData<LokiPageHeaderViewDataModel> getPageHeaderLiveData() {
        return pageHeaderLiveData;
    }

    /**
     * Only the first call that stores a LiveData takes effect, so the observer is registered once.
     * A null argument leaves the field null, and a later call can still set it.
     */
    public void setAndObserveReviewKitInfoScreenMutableLiveData(MutableLiveData<ReviewKitInfoScreenModel> kitInfoData) {
        if (kitInfoLiveData == null) {
            kitInfoLiveData = kitInfoData;
            observeReviewKitInfoScreenMutableLiveData();
        }
    }

    /**
     * Reads kitInfoBottomSheet from the current LiveData value. A null at any step of that chain
     * yields null texts, empty image strings and no buttons.
     */
    public FlatBoldCardViewDataModel getFlatBoldCardViewModelToDisplayKitInfo() {

        BottomSheetModel bottomSheetModel = kitInfoLiveData == null ? null
                : kitInfoLiveData.getValue() == null ? null : kitInfoLiveData.getValue().getKitInfoBottomSheet();

        List<LokiTextViewDataModel> textList = new ArrayList<>();
        textList.add(new LokiTextViewDataModel(null, "dark_gray_4", null,
                "bold", "xlarge", bottomSheetModel == null ? null : bottomSheetModel.getTitle(), null, 69, null));
        // The subtitle's count placeholders are filled from the fragment's counts at the moment
        // this card is built.
        textList.add(new LokiTextViewDataModel(null, "information_base", null,
                "regular", "large", getKitInfoSubTitle(bottomSheetModel == null ? null : bottomSheetModel.getSubTitle()),
                null, 69, null));
        textList.add(new LokiTextViewDataModel(null, "dark_gray_1", null,
                "regular", "medium", bottomSheetModel == null ? null : bottomSheetModel.getDescription(), null, 69, null));

        // Both button holders start null; the secondary copies the primary's null, so a button is
        // set only when its text exists.
        Ref.ObjectRef<LokiButtonViewDataModel> primaryActionBtn = new Ref.ObjectRef<>();
        primaryActionBtn.element = null;

        Ref.ObjectRef<LokiButtonViewDataModel> secondaryActionBtn = new Ref.ObjectRef<>();
        secondaryActionBtn.element = primaryActionBtn.element;

        // This local shadows the field of the same name; the sheet image comes from the
        // bottom-sheet model, with empty strings when it is absent.
        LokiImageViewDataModel lokiProgressImageView = new LokiImageViewDataModel(
                bottomSheetModel == null || bottomSheetModel.getImageType() == null ? "" : bottomSheetModel.getImageType(),
                bottomSheetModel == null || bottomSheetModel.getImageSource() == null ? "" : bottomSheetModel.getImageSource(),
                ImageSize.MEDIUM, null, null, null, null, 96, null);

        // The primary button only closes the sheet.
        if (bottomSheetModel != null && bottomSheetModel.getPrimaryButtonText() != null) {
            primaryActionBtn.element = new LokiButtonViewDataModel(ButtonType.NORMAL, ButtonStyle.NORMAL,
                    ButtonColor.INTERACTION, ButtonSize.LARGE, bottomSheetModel.getPrimaryButtonText(), null, null,
                    "action_button", new Function1<Object, Unit>() {
                @Override
                public Unit invoke(Object payload) {
                    reviewKitFragment.dismissBottomSheet();
                    return Unit.INSTANCE;
                }
            });
        }

        if (bottomSheetModel != null && bottomSheetModel.getSecondaryButtonText() != null) {
            // Order matters: the info sheet is closed, then the progress sheet is shown before the
            // request starts, so the dismiss in onSuccess or onError has the progress sheet to
            // close.
            secondaryActionBtn.element = new LokiButtonViewDataModel(ButtonType.NORMAL, ButtonStyle.BOLD, ButtonColor.INTERACTION, ButtonSize.LARGE, bottomSheetModel.getSecondaryButtonText(), null, null,
                    "action_button", new Function1<Object, Unit>() {
                @Override
                public Unit invoke(Object payload) {
                    reviewKitFragment.dismissBottomSheet();
                    reviewKitFragment.showBottomSheet(getFlatBoldCardViewModelToShowApiProgress());
                    reviewKitFragment.startKitReviewRequest();
                    return Unit.INSTANCE;
                }
            });
        }

        return new FlatBoldCardViewDataModel(lokiProgressImageView, TextStack.TextStackGravity.CENTER,
                textList, primaryActionBtn.element, secondaryActionBtn.element, null);
    }

    /**
     * The dismiss closes the progress sheet. If the response has no kit_status_model object, no
     * result sheet follows; otherwise Gson maps that object onto a BottomSheetModel for the result
     * card.
     */
    public void onSuccess(JSONObject jsonObject) {
        reviewKitFragment.dismissBottomSheet();
        JSONObject kitStatus = jsonObject.optJSONObject("kit_status_model");
        if (kitStatus != null) {
            BottomSheetModel bottomSheetModel = new Gson().fromJson(kitStatus.toString(),
                    BottomSheetModel.class);
            reviewKitFragment.showBottomSheet(getFlatBoldCardViewModelToDisplayApiResponse(bottomSheetModel));
        }
    }

    /**
     * An error only closes the current sheet; no result sheet is shown.
     */
    public void onError(UCApiError ucApiError) {
        reviewKitFragment.dismissBottomSheet();
    }

    /**
     * Observe {@link ReviewKitInfoScreenModel} {@link androidx.lifecycle.MutableLiveData} on base {@code foreverLiveDataObserver}
     * which on #onChanged updates the UI accordingly
     */
    private void observeReviewKitInfoScreenMutableLiveData() {
        foreverLiveDataObserver = new Observer<ReviewKitInfoScreenModel>() {
            @Override
            public void onChanged(ReviewKitInfoScreenModel reviewKitInfoScreenModel) {
                // Null values are ignored, so clearing the LiveData does not reset the screen.
                if (reviewKitInfoScreenModel != null) {
                    updateScreen(reviewKitInfoScreenModel);
                }
            }
        };
        // Guarded because the setter may have stored a null LiveData.
        if (kitInfoLiveData != null)
            kitInfoLiveData.observeForever(foreverLiveDataObserver);
    }

    /**
     * Steps run in a fixed order, so onScreenModelApplied runs after the lists are refilled and
     * the header is published.
     */
    private void updateScreen(ReviewKitInfoScreenModel reviewKitInfoScreenModel) {
        reviewKitFragment.onScreenModelReceived();

        // clear the progress image model
        lokiProgressImageView = null;

        reviewKitFragment.bindScreenModel(reviewKitInfoScreenModel);

        // set list data controls to tabs here ("Received", "Pending", "Missing", "Damaged")
        setDataModels(reviewKitInfoScreenModel);

        // set page header model
        setLokiPageHeaderViewDataModel(reviewKitInfoScreenModel);

        reviewKitFragment.onScreenModelApplied(reviewKitInfoScreenModel);
    }

    /**
     * The first pass binds each list field to the group with a matching type. Null or unknown
     * types are skipped, and a repeated type keeps the last group. If the display groups are null
     * or empty, the fields keep the lists from an earlier model.
     */
    private void setDataModels(ReviewKitInfoScreenModel reviewKitInfoScreenModel) {
        if (reviewKitInfoScreenModel.getDisplayKitItems() != null && !reviewKitInfoScreenModel.getDisplayKitItems().isEmpty()) {
            for (DisplayKitItemsScreenModel listDataModel : reviewKitInfoScreenModel.getDisplayKitItems()) {
                String listType = listDataModel.getType();
                if (listType == null)
                    continue;
                switch (listType) {
                    case "pending":
                        pendingList = listDataModel.getItems();
                        break;
                    case "received":
                        receivedList = listDataModel.getItems();
                        break;
                    case "damaged":
                        damagedList = listDataModel.getItems();
                        break;
                    case "missing":
                        missingList = listDataModel.getItems();
                        break;
                    default:
                        break;
                }
            }
        }

        // Clearing before refilling means a repeated update does not add the same items twice.
        if (pendingList != null)
            pendingList.clear();
        if (receivedList != null)
            receivedList.clear();
        if (damagedList != null)
            damagedList.clear();
        if (missingList != null)
            missingList.clear();

        // The second pass routes each item by status. Items with a null or unrecognised status, or
        // whose target list was never bound, are dropped.
        for (ItemModel item : reviewKitInfoScreenModel.getItems()) {
            String status = item.getStatus();
            if (status == null)
                continue;
            switch (status) {
                case "missing":
                    // missing items are listed as pending unless the screen keeps them apart
                    if (reviewKitInfoScreenModel.isMissingTabEnabled()) {
                        // For example, a "missing" item goes to missingList when the missing tab
                        // is enabled and to pendingList when it is not.
                        if (missingList != null)
                            missingList.add(item);
                    } else {
                        if (pendingList != null)
                            pendingList.add(item);
                    }
                    break;
                case "pending":
                    if (pendingList != null)
                        pendingList.add(item);
                    break;
                case "damaged":
                    if (damagedList != null)
                        damagedList.add(item);
                    break;
                case "received":
                    if (receivedList != null)
                        receivedList.add(item);
                    break;
            }
        }
    }

    /**
     * The header holds two text lines: a count line whose {{count}} token takes the fragment's
     * total item count, then the screen title.
     */
    private void setLokiPageHeaderViewDataModel(ReviewKitInfoScreenModel reviewKitInfoScreenModel) {
        final List<LokiTextViewDataModel> textList = new ArrayList<>();

        textList.add(new LokiTextViewDataModel(null, "moderate_dark", null,
                "regular", "xsmall", ActivityUtils.converter.replacePlaceholder(reviewKitInfoScreenModel.getCountText(), "{{count}}",
                String.valueOf(reviewKitFragment.getTotalItemCount())), null, 69, null));
        textList.add(new LokiTextViewDataModel(null, "black_dark", null,
                "bold", "large", reviewKitInfoScreenModel.getTitle(), null, 69, null));

        LokiPageHeaderViewDataModel textViewListAndBackgroundColor =
                new LokiPageHeaderViewDataModel(new FlatCardViewDataModel(textList,
                        null, null, null, null, 30, null), null, false,
                        "interaction_medium", "interaction_base", null, 38, null);

        // setValue must run on the main thread; here it runs from the observer callback, which
        // LiveData delivers on the main thread.
        pageHeaderLiveData.setValue(textViewListAndBackgroundColor);
    }

    /**
     * Counts come from the fragment, not from the lists above. A null count is written as 0, and
     * the {{missing}} token receives the pending count plus the missing count.
     */
    private String getKitInfoSubTitle(String strWithPlaceholder) {
        Integer receivedCount = reviewKitFragment.getItemCount("received");
        String subTitle = ActivityUtils.converter.replacePlaceholder(strWithPlaceholder, "{{received}}",
                String.valueOf(receivedCount != null ? receivedCount : 0));
        Integer damagedCount = reviewKitFragment.getItemCount("damaged");
        subTitle = ActivityUtils.converter.replacePlaceholder(subTitle, "{{damaged}}",
                String.valueOf(damagedCount != null ? damagedCount : 0));
        subTitle = ActivityUtils.converter.replacePlaceholder(subTitle, "{{missing}}",
                String.valueOf(getPendingOrMissingCount()));
        return subTitle;
    }

    /**
     * Null counts add nothing. For example, 2 pending and a null missing count give 2, and 2
     * pending with 1 missing give 3.
     */
    private Integer getPendingOrMissingCount() {
        int count = 0;
        Integer pendingCount = reviewKitFragment.getItemCount("pending");
        if (pendingCount != null) {
            count += pendingCount;
        }

        Integer missingCount = reviewKitFragment.getItemCount("missing");
        if (missingCount != null) {
            count += missingCount;
        }
        return count;
    }

    /**
     * Uses progressBottomSheet from the same LiveData value. The card has a title, a subtitle and
     * an image but no buttons, so it offers no action while the request runs.
     */
    private FlatBoldCardViewDataModel getFlatBoldCardViewModelToShowApiProgress() {

        BottomSheetModel bottomSheetModel = kitInfoLiveData == null ? null
                : kitInfoLiveData.getValue() == null ? null : kitInfoLiveData.getValue().getProgressBottomSheet();

        List<LokiTextViewDataModel> textList = new ArrayList<>();
        textList.add(new LokiTextViewDataModel(null, "dark_gray_4", null,
                "bold", "xlarge", bottomSheetModel == null ? null : bottomSheetModel.getTitle(),
                null, 69, null));
        textList.add(new LokiTextViewDataModel(null, "information_base", null,
                "regular", "large", getKitInfoSubTitle(bottomSheetModel == null ? null : bottomSheetModel.getSubTitle()),
                null, 69, null));

        LokiImageViewDataModel lokiProgressImageView = new LokiImageViewDataModel(
                bottomSheetModel == null || bottomSheetModel.getImageType() == null ? "" : bottomSheetModel.getImageType(),
                bottomSheetModel == null || bottomSheetModel.getImageSource() == null ? "" : bottomSheetModel.getImageSource(),
                ImageSize.MEDIUM, null, null, null, null, 96, null);

        return new FlatBoldCardViewDataModel(lokiProgressImageView, TextStack.TextStackGravity.CENTER,
                textList, null, null, null);

    }

    /**
     * The result card takes its texts from the parsed response rather than from the LiveData. The
     * subtitle is the large line, so it takes the highlight colour: interaction_base when
     * highlighted, otherwise black_base, and also black_base when the model is null.
     */
    private FlatBoldCardViewDataModel getFlatBoldCardViewModelToDisplayApiResponse(BottomSheetModel bottomSheetModel) {

        String headingTextColor = (bottomSheetModel != null && bottomSheetModel.isHighlighted()) ?
                "interaction_base" : "black_base";

        List<LokiTextViewDataModel> textList = new ArrayList<>();
        textList.add(new LokiTextViewDataModel(null, "moderate_base", null,
                "bold", "small", bottomSheetModel == null ? null : bottomSheetModel.getTitle(),
                null, 69, null));
        textList.add(new LokiTextViewDataModel(null, headingTextColor, null,
                "regular", "xlarge", getKitInfoSubTitle(bottomSheetModel == null ? null : bottomSheetModel.getSubTitle()),
                null, 69, null));
        textList.add(new LokiTextViewDataModel(null, "dark_gray_1", null,
                "regular", "medium", bottomSheetModel == null ? null : bottomSheetModel.getDescription(), null, 69, null));

        Ref.ObjectRef<LokiButtonViewDataModel> primaryActionBtn = new Ref.ObjectRef<>();
        primaryActionBtn.element = null;
        Ref.ObjectRef<LokiButtonViewDataModel> secondaryActionBtn = new Ref.ObjectRef<>();
        secondaryActionBtn.element = primaryActionBtn.element;

        LokiImageViewDataModel lokiProgressImageView = new LokiImageViewDataModel(
                bottomSheetModel == null || bottomSheetModel.getImageType() == null ? "" : bottomSheetModel.getImageType(),
                bottomSheetModel == null || bottomSheetModel.getImageSource() == null ? "" : bottomSheetModel.getImageSource(),
                ImageSize.MEDIUM, null, null, null, null, 96, null);


        // The primary button closes the sheet and ends the review.
        if (bottomSheetModel != null && bottomSheetModel.getPrimaryButtonText() != null) {
            primaryActionBtn.element = new LokiButtonViewDataModel(ButtonType.NORMAL, ButtonStyle.NORMAL,
                    ButtonColor.INTERACTION, ButtonSize.LARGE, bottomSheetModel.getPrimaryButtonText(), null, null,
                    "action_button", new Function1<Object, Unit>() {
                @Override
                public Unit invoke(Object payload) {
                    reviewKitFragment.dismissBottomSheet();
                    reviewKitFragment.finishReview();
                    return Unit.INSTANCE;
                }
            });
        }
        if (bottomSheetModel != null && bottomSheetModel.getSecondaryButtonText() != null) {
            // The secondary button runs the fragment's secondary action before ending the review,
            // so that action takes place while the review is still open.
            secondaryActionBtn.element = new LokiButtonViewDataModel(ButtonType.NORMAL, ButtonStyle.BOLD,
                    ButtonColor.INTERACTION, ButtonSize.LARGE, bottomSheetModel.getSecondaryButtonText(), null, null,
                    "action_button", new Function1<Object, Unit>() {
                @Override
                public Unit invoke(Object payload) {
                    reviewKitFragment.dismissBottomSheet();
                    reviewKitFragment.handleSecondaryAction();
                    reviewKitFragment.finishReview();
                    return Unit.INSTANCE;
                }
            });
        }

        return new FlatBoldCardViewDataModel(lokiProgressImageView, TextStack.TextStackGravity.CENTER,
                textList, primaryActionBtn.element, secondaryActionBtn.element, null);
    }

    /**
     * Removes the forever observer; without this the LiveData would keep a reference to this
     * ViewModel after it is cleared.
     */
    @Override
    public void onCleared() {
        // Skipped when no LiveData was ever supplied, since no observer was registered then.
        if (kitInfoLiveData != null) {
            kitInfoLiveData.removeObserver(foreverLiveDataObserver);
        }
        super.onCleared();
    }
}
