package com.example;

import android.text.Editable;
import android.widget.RatingBar;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.designcomponents.genericModels.GenericLokiFooterDataModel;
import com.welbevia.designcomponents.genericModels.GenericLokiImageViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericTextModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * The product feedback screen: loads the product, its rating bar, its yes/no questions and a text
 * box from the server as list rows, keeps the rating given and sends the feedback when the footer
 * button is tapped. A tap without a rating shows the empty rating error instead.
 */
public final class ProductFeedbackFragmentVm extends ViewModel implements IProductFeedbackFragmentVm,
        ProductFeedbackScreenOperation.IProductFeedbackScreenOperation, SubmitProductFeedbackOperation.ISubmitProductFeedbackOperation {
    private final ViewProvider2 viewProvider;
    private final String orderId;
    private final String skuId;
    private final ScreenCallbacks screen;
    private final MutableLiveData<ArrayList<ClosableViewModel>> viewModelList = new MutableLiveData<>();
    private final MutableLiveData<LokiFooterDataModel> footer = new MutableLiveData<>();
    private final MutableLiveData<FeedbackErrorModel> feedbackError = new MutableLiveData<>();
    private final ArrayList<FeedbackQuestionModel> questions = new ArrayList<>();
    private LokiEditTextViewDataModel feedbackText;
    private float rating;

    public ProductFeedbackFragmentVm(ViewProvider2 viewProvider, String orderId, String skuId, ScreenCallbacks screen) {
        this.viewProvider = viewProvider;
        this.orderId = orderId;
        this.skuId = skuId;
        this.screen = screen;
    }

    public final ViewProvider2 getViewProvider() {
        return viewProvider;
    }

    public final MutableLiveData<ArrayList<ClosableViewModel>> getViewModelList() {
        return viewModelList;
    }

    public final MutableLiveData<LokiFooterDataModel> getFooter() {
        return footer;
    }

    public final MutableLiveData<FeedbackErrorModel> getFeedbackError() {
        return feedbackError;
    }

    /**
     * The progress bar shown here is hidden by either result callback.
     */
    public final void loadScreen() {
        screen.showProgressBar();
        // This view model receives the result through the operation's callbacks.
        new ProductFeedbackScreenOperation(orderId, skuId).attachContext(this);
    }

    @Override
    public void onSuccessFeedbackScreen(JSONObject data) {
        screen.hideProgressBar();
        Gson gson = new Gson();
        ArrayList<ClosableViewModel> items = new ArrayList<>();
        // For a missing key, String.valueOf gives "null" and Gson parses that to null, so that
        // part of the screen gets no row.
        LokiImageViewDataModel image = ActionCardMapper.map(gson.fromJson(String.valueOf(data.optJSONObject("product_image")), GenericLokiImageViewDataModel.class));
        if (image != null) {
            items.add(new GenericProductImageVm(image));
        }
        LokiTextViewDataModel name = ActionCardMapper.map(gson.fromJson(String.valueOf(data.optJSONObject("product_name")), GenericTextModel.class));
        if (name != null) {
            items.add(new GenericTextVm(name));
        }
        // This separator is added even when the product rows are missing.
        items.add(new LineSeparatorItem());
        LokiTextViewDataModel ratingTitle = ActionCardMapper.map(gson.fromJson(String.valueOf(data.optJSONObject("rating_title")), GenericTextModel.class));
        if (ratingTitle != null) {
            items.add(new QuestionTextItem(ratingTitle));
        }
        RatingBarModel ratingBar = gson.fromJson(String.valueOf(data.optJSONObject("rating_bar")), RatingBarModel.class);
        if (ratingBar != null) {
            // The rating starts at the bar's preset value. A preset above zero lets the footer
            // submit without any tap on the bar.
            rating = ratingBar.getRating();
            items.add(new RatingBarVm(ratingBar, this));
        }
        JSONArray questionList = data.optJSONArray("questions");
        // Cleared first, so a second load does not send the first load's questions as well.
        questions.clear();
        // The separator and the questions title appear only when there is at least one question.
        if (questionList != null && questionList.length() > 0) {
            items.add(new LineSeparatorItem());
            LokiTextViewDataModel questionsTitle = ActionCardMapper.map(gson.fromJson(String.valueOf(data.optJSONObject("questions_title")), GenericTextModel.class));
            if (questionsTitle != null) {
                items.add(new QuestionTextItem(questionsTitle));
            }
            for (int i = 0; i < questionList.length(); i++) {
                // An entry that is not an object becomes a null question; submitData skips null
                // questions.
                FeedbackQuestionModel question = gson.fromJson(String.valueOf(questionList.optJSONObject(i)), FeedbackQuestionModel.class);
                questions.add(question);
                items.add(new QuestionItemVm(question));
            }
        }
        // submitData reads the typed text from this object.
        feedbackText = gson.fromJson(String.valueOf(data.optJSONObject("feedback_text")), LokiEditTextViewDataModel.class);
        if (feedbackText != null) {
            items.add(new GenericEditTextVm(feedbackText));
        }
        viewModelList.setValue(items);
        // Published even when the response has no error model, in which case the value is null.
        feedbackError.setValue(gson.fromJson(String.valueOf(data.optJSONObject("empty_rating_error")), FeedbackErrorModel.class));
        footer.setValue(ActionCardMapper.map(gson.fromJson(String.valueOf(data.optJSONObject("footer")), GenericLokiFooterDataModel.class), clickData -> {
            onFooterClicked(clickData);
            return Unit.INSTANCE;
        }));
    }

    @Override
    public void onErrorFeedbackScreen(UCApiError error) {
        screen.hideProgressBar();
        // A failed load closes the screen with a false result.
        screen.finishWithResult(false);
    }

    /** Data on the tapped button means another product waits for feedback after this one. */
    private void onFooterClicked(Object clickData) {
        // A rating of zero or below counts as no rating, and nothing is sent.
        if (rating <= 0f) {
            screen.emptyRatingError();
            return;
        }
        ClickData click = clickData instanceof ClickData ? (ClickData) clickData : null;
        try {
            // Only a JSON object as the button's data leads to submitAndContinue, wrapped under
            // "action_data". Any other data, or none, submits normally.
            if (click != null && click.getData() != null && click.getData().isJsonObject()) {
                JSONObject queryParams = new JSONObject();
                queryParams.put("action_data", new JSONObject(click.getData().toString()));
                screen.submitAndContinue(queryParams);
            } else {
                screen.submit();
            }
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
        }
    }

    @Override
    public void onRatingChange(RatingBar ratingBar, float rating) {
        // This only recolours the stars. The stored rating changes through onRatingChanged.
        screen.changeStarColor(ratingBar, rating);
    }

    public final void onRatingChanged(float rating) {
        this.rating = rating;
    }

    /** Sends the rating, each answered question (by its key) and the text typed. */
    public final void submitData(String orderId, String skuId, String source) {
        // orderId and skuId come from the parameters, not from the fields. A failure while
        // building is logged, and the body is still sent with whatever it holds by then.
        JSONObject body = new JSONObject();
        try {
            body.put("order_id", orderId);
            body.put("sku_id", skuId);
            body.put("source", source);
            body.put("rating", (double) rating);
            JSONObject answers = new JSONObject();
            for (FeedbackQuestionModel question : questions) {
                if (question != null && question.getAnswer() != null) {
                    // Unanswered questions are left out. Two questions with the same key keep the
                    // later answer, since put overwrites.
                    answers.put(question.getKey(), question.getAnswer().booleanValue());
                }
            }
            body.put("answers", answers);
            Editable text = feedbackText != null ? feedbackText.getText() : null;
            // With no text object or no text, an empty string is sent.
            body.put("feedback_text", text != null ? text.toString() : "");
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
        }
        new SubmitProductFeedbackOperation(body).attachContext(this);
    }

    @Override
    public void onSuccessSubmitProductFeedback() {
        screen.hideProgressBar();
        // Only a successful save closes the screen with a true result. A failed save keeps the
        // screen open and shows the save error.
        screen.finishWithResult(true);
    }

    @Override
    public void onErrorSubmitProductFeedback() {
        screen.hideProgressBar();
        screen.saveFeedbackError();
    }

    public static final class Factory implements ViewModelProvider.Factory {
        private final ViewProvider2 viewProvider;
        private final String orderId;
        private final String skuId;
        private final ScreenCallbacks screen;

        public Factory(ViewProvider2 viewProvider, String orderId, String skuId, ScreenCallbacks screen) {
            this.viewProvider = viewProvider;
            this.orderId = orderId;
            this.skuId = skuId;
            this.screen = screen;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new ProductFeedbackFragmentVm(viewProvider, orderId, skuId, screen);
        }
    }
}
