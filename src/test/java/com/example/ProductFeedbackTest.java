package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;

import androidx.lifecycle.LifecycleOwner;

import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The product feedback screen loads the product and its questions from the server; sending it
 * without a rating shows the rating error, and with a rating sends the rating and answers and
 * closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductFeedbackTest {
    /**
     * Rating 0, so nothing is rated when the screen loads. The single question's key "fits" is the
     * key its answer is sent under.
     */
    private static final String SCREEN = "{\"success\":{\"data\":{"
            + "\"product_name\":{\"text\":\"Gloves\"},"
            + "\"rating_title\":{\"text\":\"Rate the product\"},"
            + "\"rating_bar\":{\"numStars\":5,\"rating\":0},"
            + "\"questions\":[{\"key\":\"fits\",\"questionText\":{\"text\":\"Did it fit?\"},"
            + "\"firstOption\":{\"text\":\"Yes\"},\"secondOption\":{\"text\":\"No\"}}],"
            + "\"empty_rating_error\":{\"text\":\"Please rate the product\"},"
            + "\"footer\":{\"actionStack\":{\"actionButton\":{\"text\":\"Send\"}}}}}}";

    private MockWebServer server;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void feedbackIsRatedAnsweredAndSent() throws Exception {
        server.enqueue(new MockResponse().setBody(SCREEN));
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        Screen screen = new Screen();
        ProductFeedbackFragmentVm viewModel = (ProductFeedbackFragmentVm) new ProductFeedbackFragmentVm.Factory(new Rows(), "o7", "sku9", screen)
                .create(ProductFeedbackFragmentVm.class);
        // Set after construction because the factory needs the screen first; the screen hands star
        // changes back through it.
        screen.viewModel = viewModel;

        viewModel.loadScreen();
        await(() -> viewModel.getViewModelList().getValue() != null);

        RecordedRequest screenRequest = server.takeRequest();
        // The sku given to the factory is sent in the screen request.
        assertTrue(screenRequest.getBody().readUtf8().contains("\"sku_id\":\"sku9\""));
        ArrayList<ClosableViewModel> rows = viewModel.getViewModelList().getValue();
        assertEquals("Gloves", ((GenericTextVm) rows.get(0)).getLokiTextViewDataModel().getText());
        QuestionItemVm question = null;
        // Finds the question row; with one question there is one match.
        for (ClosableViewModel row : rows) {
            if (row instanceof QuestionItemVm) question = (QuestionItemVm) row;
        }
        // The rating error text arrives with the screen, before any send.
        assertEquals("Please rate the product", viewModel.getFeedbackError().getValue().getText());

        // Pressing send with no rating gives the empty rating error and nothing is sent.
        viewModel.getFooter().getValue().getButtonGroup().getPrimaryButton().getCallback().invoke(new ClickData());
        ((RatingBarVm) rows.get(3)).onRatingChange(new RatingBar(org.robolectric.RuntimeEnvironment.getApplication()), 4f);
        // Choosing the first option answers "fits" with true.
        question.getFirstButton().getValue().getCallback().invoke(null);
        // With a rating set, send reaches the screen's submit.
        viewModel.getFooter().getValue().getButtonGroup().getPrimaryButton().getCallback().invoke(new ClickData());
        // Screen.submit only records, so the submission the screen would start is made here.
        viewModel.submitData("o7", "sku9", "order_details");
        await(() -> calls.contains("finish true"));

        JSONObject sent = new JSONObject(server.takeRequest().getBody().readUtf8());
        assertEquals(4.0, sent.getDouble("rating"), 0.0);
        assertTrue(sent.getJSONObject("answers").getBoolean("fits"));
        // show and hide frame the load; the second hide and the finish follow the submission.
        assertEquals(List.of("show", "hide", "empty rating", "stars 4.0", "submit", "hide", "finish true"), calls);
    }

    @Test
    public void aRatingIsSentWithTheStarsChosen() throws Exception {
        server.enqueue(new MockResponse().setBody(SCREEN));
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        Activity order = Robolectric.buildActivity(Activity.class).setup().get();
        DeepLinkRouter.openProductFeedback(order, "sku9", "Gloves", "o7", "order_details");
        // The intent the deep link starts is used to build the wrapper activity that hosts the
        // feedback screen.
        FragmentWrapperActivity screen = Robolectric.buildActivity(FragmentWrapperActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
        // The rating bar appears only once the screen has loaded.
        await(() -> screen.findViewById(R.id.rating_bar) != null);

        RatingBar stars = screen.findViewById(R.id.rating_bar);
        // The star count comes from the server's numStars.
        assertEquals(5, stars.getNumStars());
        ArrayList<View> title = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(title, "Rate the product", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, title.size());
        // Setting the rating on the real bar must reach the view model, since the sent rating is
        // checked below.
        stars.setRating(4f);
        ((LokiFooter) screen.findViewById(R.id.footer)).getPrimaryButton().performClick();
        // The screen finishes once the submission succeeds.
        await(screen::isFinishing);

        // The first request is the screen load; the second is the submission.
        server.takeRequest();
        assertEquals(4.0, new JSONObject(server.takeRequest().getBody().readUtf8()).getDouble("rating"), 0.0);
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Records what the feedback screen is asked to do; a star change is handed back as the screen does. */
    private final class Screen implements ScreenCallbacks {
        ProductFeedbackFragmentVm viewModel;

        @Override
        public void submitAndContinue(JSONObject queryParams) {
            calls.add("continue");
        }

        @Override
        public void submit() {
            calls.add("submit");
        }

        @Override
        public void changeStarColor(RatingBar ratingBar, float rating) {
            calls.add("stars " + rating);
            viewModel.onRatingChanged(rating);
        }

        @Override
        public void emptyRatingError() {
            calls.add("empty rating");
        }

        @Override
        public void saveFeedbackError() {
            calls.add("save error");
        }

        @Override
        public void finishWithResult(boolean isSuccess) {
            calls.add("finish " + isSuccess);
        }

        @Override
        public void hideProgressBar() {
            calls.add("hide");
        }

        @Override
        public void showProgressBar() {
            calls.add("show");
        }
    }

    private static final class Rows implements ViewProvider2 {
        @Override
        public int getLayout(Class<? extends ClosableViewModel> model) {
            return AppResources.LayoutIds.item_space;
        }

        @Override
        public LifecycleOwner getLifecycleOwner() {
            return null;
        }
    }
}
