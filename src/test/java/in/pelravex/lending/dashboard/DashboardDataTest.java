package in.pelravex.lending.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.example.DashboardComponentHolder;
import com.example.DashboardModule;
import com.example.HomeViewModel;
import com.example.DashboardRepository;

import in.pelravex.lending.core.api.DataResult;
import in.pelravex.lending.core.api.TokenExpiryInterceptor;
import in.pelravex.lending.core.api.TokenInterceptor;
import in.pelravex.lending.core.app.CoreApp;
import in.pelravex.lending.core.di.CoreComponent;
import in.pelravex.lending.core.database.AppDb;
import in.pelravex.lending.core.database.entities.UserDetails;
import in.pelravex.lending.core.di.NetworkModule;
import in.pelravex.lending.core.prefs.LendingCorePref;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Retrofit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The dashboard's user details: loaded through the module's Retrofit service and kept in its Room database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DashboardDataTest {
    /**
     * Each test starts its own server, so the queued responses and recorded requests of one test
     * never reach another.
     */
    private final MockWebServer server = new MockWebServer();
    private AppDb db;
    private DashboardRepository repo;
    private Application app;
    private LendingCorePref pref;
    private Retrofit retrofit;

    @Before
    public void setUp() throws Exception {
        server.start();
        app = RuntimeEnvironment.getApplication();
        pref = new LendingCorePref(app);
        NetworkModule network = new NetworkModule();
        // The app's own converter, client and interceptors are kept. Only the base URL is moved to
        // the local server, so requests pass through the same token interceptors as in the app.
        retrofit = network.providesRetrofit(network.providesGsonConverterFactory(),
                network.providesOkHttpClient(network.provideLoggingInterceptor(), new TokenInterceptor(pref), new TokenExpiryInterceptor(app, pref)))
                .newBuilder().baseUrl(server.url("/")).build();
        // The in-memory database starts empty in every test. Running queries on the calling thread
        // lets Room's LiveData be driven by idling the main looper.
        db = Room.inMemoryDatabaseBuilder(app, AppDb.class).allowMainThreadQueries().setQueryExecutor(Runnable::run).build();
        DashboardModule module = new DashboardModule();
        repo = module.provideRepository(module.provideLocalDataSource(db), module.provideRemoteDataSource(module.provideApiService(retrofit)), pref);
    }

    @After
    public void tearDown() throws Exception {
        db.close();
        server.shutdown();
    }

    /**
     * Collects every emission until the latest one is of type last, polling for at most 3000
     * rounds of 10 ms. On timeout it returns what it has, so the caller's cast or assertion is
     * what fails.
     */
    private List<DataResult<UserDetails>> observeUntil(LiveData<DataResult<UserDetails>> data, Class<?> last) throws InterruptedException {
        List<DataResult<UserDetails>> seen = new ArrayList<>();
        data.observeForever(seen::add);
        for (int i = 0; i < 3000 && (seen.isEmpty() || !last.isInstance(seen.get(seen.size() - 1))); i++) {
            // Network results are posted from other threads and reach the observer only when the
            // main looper runs them.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return seen;
    }

    @Test
    public void fetchedUserDetailsAreStoredAndShownFromTheDatabase() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":true,\"error\":\"\",\"data\":{\"userID\":\"u1\",\"email\":\"asha@example.com\","
                + "\"mobile\":\"9876543210\",\"name\":\"Asha\",\"dob\":\"1990-08-15\",\"gender\":0,\"pincode\":\"560001\",\"experianScore\":720}}"));

        List<DataResult<UserDetails>> seen = observeUntil(repo.fetchUserDetails(), DataResult.Success.class);

        assertEquals("/v1/user/getUserData", server.takeRequest().getPath());
        // The first emission is the loading state, before any network or database result.
        assertEquals(DataResult.Progress.INSTANCE, seen.get(0));
        assertEquals("Asha", ((DataResult.Success<UserDetails>) seen.get(seen.size() - 1)).getData().getName());
    }

    @Test
    public void aFailedFetchWithNothingStoredIsAFailure() throws Exception {
        // The error body is plain text, and the fresh database has no stored user to fall back on.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("down"));

        List<DataResult<UserDetails>> seen = observeUntil(repo.fetchUserDetails(), DataResult.Failure.class);

        // The failure's message is the raw response body.
        assertEquals("down", ((DataResult.Failure<UserDetails>) seen.get(seen.size() - 1)).getError().getMessage());
    }

    @Test
    public void theHomeViewModelIsInjectedFromTheCoreComponentAndFetchesThroughIt() throws Exception {
        // HomeViewModel has no constructor arguments and takes its dependencies from this core
        // component, so it must be set before the view model is made.
        CoreApp.Companion.setCoreComponent(new CoreComponent() {
            @Override public Context context() { return app; }
            @Override public LendingCorePref lendingSharedPreferences() { return pref; }
            @Override public Retrofit retrofit() { return retrofit; }
        });
        // The dashboard component is kept for the process; this test builds it on its own core.
        Field cached = DashboardComponentHolder.class.getDeclaredField("component");
        cached.setAccessible(true);
        // The cached field is static, so null is passed as the target.
        cached.set(null, null);
        server.enqueue(new MockResponse().setBody("{\"status\":true,\"error\":\"\",\"data\":{\"userID\":\"u2\",\"email\":\"ravi@example.com\","
                + "\"mobile\":\"9876500000\",\"name\":\"Ravi\",\"dob\":\"1991-02-01\",\"gender\":0,\"pincode\":\"560002\",\"experianScore\":700}}"));
        HomeViewModel vm = new HomeViewModel();
        vm.getUserData();
        shadowOf(Looper.getMainLooper()).idle();
        // Here the observer is added after the fetch starts; the next test covers the other order.
        vm.getUserDetailsSource().observeForever(result -> { });
        shadowOf(Looper.getMainLooper()).idle();

        // Gives null after 10 seconds without a request, which makes getPath throw.
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        // Cleared again so a later test does not reuse a component bound to this test's server,
        // which is shut down after the test.
        cached.set(null, null);
        assertEquals("/v1/user/getUserData", request.getPath());
    }

    @Test
    public void theHomeScreenObservingBeforeTheFetchGetsTheUser() throws Exception {
        CoreApp.Companion.setCoreComponent(new CoreComponent() {
            @Override public Context context() { return app; }
            @Override public LendingCorePref lendingSharedPreferences() { return pref; }
            @Override public Retrofit retrofit() { return retrofit; }
        });
        Field cached = DashboardComponentHolder.class.getDeclaredField("component");
        cached.setAccessible(true);
        cached.set(null, null);
        server.enqueue(new MockResponse().setBody("{\"status\":true,\"error\":\"\",\"data\":{\"userID\":\"u1\",\"email\":\"asha@example.com\","
                + "\"mobile\":\"9876543210\",\"name\":\"Asha\",\"dob\":\"1990-08-15\",\"gender\":0,\"pincode\":\"560001\",\"experianScore\":720}}"));
        HomeViewModel vm = new HomeViewModel();
        List<DataResult<UserDetails>> seen = new ArrayList<>();
        // The observer is attached before getUserData, so it must still receive the fetched user.
        vm.getUserDetailsSource().observeForever(seen::add);
        vm.getUserData();
        // At most 500 rounds of 10 ms.
        for (int i = 0; i < 500 && (seen.isEmpty() || !(seen.get(seen.size() - 1) instanceof DataResult.Success)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        cached.set(null, null);

        assertEquals("/v1/user/getUserData", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        assertFalse("the observer got nothing", seen.isEmpty());
        assertEquals("Asha", ((DataResult.Success<UserDetails>) seen.get(seen.size() - 1)).getData().getName());
    }
}
