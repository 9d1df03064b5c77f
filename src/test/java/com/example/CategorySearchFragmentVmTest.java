/*
 * Each test points the base URL at a MockWebServer and builds CategorySearchFragmentVm with a
 * Screen that writes its calls into the shared screen list and a row provider. It then pumps the
 * main looper in 10 ms steps until "hide" is logged, which marks the end of the fetch, or 1000
 * rounds pass. The first test checks the fetch request, the rows, and the submit button with and
 * without a selected row; the second checks that a search reply with no categories empties the
 * list.
 */
package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.welbevia.provider.welbevia_android_provider.categorysearch.Models.DialogModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The signup category step: the server's categories are listed, and the picked one is handed to the screen. */
@RunWith(RobolectricTestRunner.class)
public class CategorySearchFragmentVmTest {
    private MockWebServer server;
    /**
     * Holds the Screen calls in order, as entries such as show, hide, none selected and selected
     * followed by a key.
     */
    private final List<String> screen = new ArrayList<>();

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
    public void thePickedCategoryIsHandedOn() throws Exception {
        // A reply with two categories, plumber and electrician.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"empty_text\":\"Pick your work\","
                + "\"categories\":[{\"key\":\"plumber\",\"title\":\"Plumber\"},{\"key\":\"electrician\",\"title\":\"Electrician\"}]}}}"));
        // No call comes before the wait loop, so building the view model is enough to start the
        // fetch.
        CategorySearchFragmentVm viewModel = new CategorySearchFragmentVm(new Screen(), new Rows(), "onboarding", null, false);
        for (int i = 0; i < 1000 && !screen.contains("hide"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The fetch body carries the screen name that was passed to the constructor.
        RecordedRequest fetch = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/supply/categories/getList", fetch.getPath());
        assertEquals("onboarding", new JSONObject(fetch.getBody().readUtf8()).getString("screen"));
        // two categories, then the separator
        assertEquals(3, viewModel.getItems().getValue().size());
        // Runs the footer's primary button callback with null, the same path a tap on submit
        // takes.
        Runnable submit = () -> viewModel.getMutableFooterDataModelLiveData().getValue().getButtonGroup().getPrimaryButton().getCallback().invoke(null);

        // With no row selected, the view model reports onNoCategorySelected.
        submit.run();
        assertTrue(screen.contains("none selected"));
        ((CategoryItemVm) viewModel.getItems().getValue().get(1)).getSelectCategory().invoke();
        // Row 1 is the second category, electrician.
        assertEquals(Boolean.TRUE, ((CategoryItemVm) viewModel.getItems().getValue().get(1)).getSelected().getValue());
        submit.run();
        // Only the last entry is checked, because earlier entries log the progress and the first
        // submit.
        assertEquals("selected electrician", screen.get(screen.size() - 1));
    }

    @Test
    public void aSearchWithNoMatchesShowsAnEmptyList() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"empty_text\":\"Pick your work\","
                + "\"categories\":[{\"key\":\"plumber\",\"title\":\"Plumber\"}]}}}"));
        CategorySearchFragmentVm viewModel = new CategorySearchFragmentVm(new Screen(), new Rows(), "onboarding", null, false);
        for (int i = 0; i < 1000 && !screen.contains("hide"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One category plus the separator gives two rows.
        assertEquals(2, viewModel.getItems().getValue().size());

        // The search reply has a query but no categories.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"query\":\"xyz\"}}}"));
        viewModel.getEventHandler().onQueryTextChange("xyz");
        // Keeps waiting until the search progress is exactly false; null or true both mean the
        // search is still running.
        for (int i = 0; i < 1000 && !Boolean.FALSE.equals(viewModel.getSearchProgress().getValue()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The first recorded request is the initial list fetch, so it is taken and dropped here to
        // reach the search request.
        server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/supply/categories/search", server.takeRequest(1, TimeUnit.SECONDS).getPath());
        // Zero rows: the separator is gone as well as the category.
        assertEquals(0, viewModel.getItems().getValue().size());
    }

    /**
     * Not static, so it can write to the test's screen list.
     */
    private final class Screen implements CategorySearchFragmentVm.ICategorySearchFragmentVm {
        @Override
        public void setBackModel(DialogModel backdialog) {
        }

        @Override
        public void categorySelected(String selectedCategoryKey) {
            screen.add("selected " + selectedCategoryKey);
        }

        @Override
        public void showProgressBar() {
            screen.add("show");
        }

        @Override
        public void hideProgressBar() {
            screen.add("hide");
        }

        @Override
        public void onNoCategorySelected() {
            screen.add("none selected");
        }
    }

    private static final class Rows implements ViewProvider2 {
        @Override
        public int getLayout(Class<? extends ClosableViewModel> model) {
            return AppResources.LayoutIds.item_category;
        }

        @Override
        public LifecycleOwner getLifecycleOwner() {
            // No lifecycle owner is given to the rows in these tests.
            return null;
        }
    }
}
