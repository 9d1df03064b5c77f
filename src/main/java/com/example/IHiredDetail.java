package com.example;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleads.HiringFreezeModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleads.hireddetail.HiringDetail;

import java.util.Calendar;
import java.util.Map;

/**
 * The hiring card's screen, as HiredDetailViewModel drives it: the dialogs and loaders of the
 * mark-hired and review-request flows, and the requests it sends on the view model's behalf.
 */
public interface IHiredDetail {
    /**
     * name is the hired person's name, shown on the card.
     */
    void showName(String name);

    /** A tap while a review request is pending. */
    void showReviewPending();

    /** A tap on the disabled action: the backend's message for it. */
    void setStatus(String message);

    void openReviewRequest();

    /**
     * A general loader, kept separate from showReviewRequestLoader, which covers the review
     * request alone.
     */
    void showLoader();

    void showReviewRequestLoader();

    /** The review request must be confirmed first; the text asks it. */
    void showReviewDescription(String description);

    /** Sends the review request, answering to the given callback. */
    void bindReviewListener(UnifiedReviewRequest.UnifiedReviewCallback callback);

    /** A hiring freeze stands first: its input is asked instead of the mark-hired flow. */
    void showFreezeAction(HiringFreezeModel.FreezeAction freezeAction);

    /**
     * Takes no text, so the warning's wording comes from the screen itself.
     */
    void showHiringWarning();

    /**
     * confirmationText is the text shown in the mark-hired dialog.
     */
    void showMarkHiredDialog(String confirmationText);

    /** The mark-hired date picker for this hiring. */
    void showHiringDetail(HiringDetail hiringDetail);

    /** Sends the freeze input's answers (under the freeze action's key). */
    void sendConfirmation(String key, Map<String, String> responseMap, IBaseOperation callback);

    /** Sends the hire with the date picked. */
    void confirmMarkHire(Calendar date, UpdateHiringStatusOperation.IUpdateHiringStatusOperation callback);

    /**
     * Redraws the card after a flow ends. clearState resets what the flows left behind.
     */
    void refreshUi();

    void clearState();

    /**
     * chatId names the chat that the user action text refers to.
     */
    void showUserActionText(String chatId);
}
