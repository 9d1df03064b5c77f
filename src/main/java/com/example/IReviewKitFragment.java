package com.example;

/** What the kit review's view model asks of its screen. */
public interface IReviewKitFragment {
    void onScreenModelReceived();

    void bindScreenModel(ReviewKitInfoScreenModel reviewKitInfoScreenModel);

    void onScreenModelApplied(ReviewKitInfoScreenModel reviewKitInfoScreenModel);

    void showBottomSheet(FlatBoldCardViewDataModel model);

    void dismissBottomSheet();

    void startKitReviewRequest();

    int getTotalItemCount();

    /**
     * A boxed Integer, unlike getTotalItemCount: check for null before unboxing.
     */
    Integer getItemCount(String status);

    void handleSecondaryAction();

    void finishReview();
}
