package in.pelravex.lending.onboarding;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.example.BasicInfoRequest;
import com.example.LocalDataSourceImpl;
import com.example.OnBoardingRepository;
import com.example.OnboardingModule;

import in.pelravex.lending.core.api.DataResult;
import in.pelravex.lending.core.api.TokenExpiryInterceptor;
import in.pelravex.lending.core.api.TokenInterceptor;
import in.pelravex.lending.core.di.NetworkModule;
import in.pelravex.lending.core.models.Message;
import in.pelravex.lending.core.prefs.LendingCorePref;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import retrofit2.Retrofit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The onboarding repository's error paths against a server on this machine. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OnBoardingDataTest {
    private final MockWebServer server = new MockWebServer();
    private OnBoardingRepository repo;
    private LendingCorePref pref;

    @Before
    public void setUp() throws Exception {
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        pref = new LendingCorePref(app);
        NetworkModule network = new NetworkModule();
        Retrofit retrofit = network.providesRetrofit(network.providesGsonConverterFactory(),
                network.providesOkHttpClient(network.provideLoggingInterceptor(), new TokenInterceptor(pref), new TokenExpiryInterceptor(app, pref)))
                .newBuilder().baseUrl(server.url("/")).build();
        OnboardingModule module = new OnboardingModule();
        repo = module.provideOnBoardingRepository(new LocalDataSourceImpl(module.provideAppDb(app)),
                module.provideRemoteDataSource(module.provideOnBoardingApiService(retrofit)), pref);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private DataResult<Message> submit(BasicInfoRequest request) throws Exception {
        // runBlocking bridges the suspend call into Java. The lambda passes its continuation to
        // submitBasicInfo and blocks the test thread until a result arrives.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repo.submitBasicInfo(request, cont));
    }

    @Test
    public void aRefusalCarriesTheServersError() throws Exception {
        // The HTTP status is 200, but status false makes it a failure carrying the server's error
        // text.
        server.enqueue(new MockResponse().setBody("{\"status\":false,\"error\":\"pincode not serviceable\",\"data\":null}"));

        DataResult<Message> result = submit(new BasicInfoRequest());

        assertEquals("pincode not serviceable", ((DataResult.Failure<Message>) result).getError().getMessage());
    }

    @Test
    public void aSuccessWithoutDataIsAFailure() throws Exception {
        // A success flag with null data is still a failure, with a fixed message.
        server.enqueue(new MockResponse().setBody("{\"status\":true,\"error\":\"\",\"data\":null}"));

        assertEquals("No data found", ((DataResult.Failure<Message>) submit(new BasicInfoRequest())).getError().getMessage());
    }

    @Test
    public void anExpiredTokenFailsAndLogsTheUserOut() throws Exception {
        // Logged in beforehand, so the false read afterwards shows the 401 cleared it.
        pref.setUserLoggedIn(true);
        // The body of the 401 becomes the failure's message.
        server.enqueue(new MockResponse().setResponseCode(401).setBody("expired"));

        DataResult<Message> result = submit(new BasicInfoRequest());

        assertEquals("expired", ((DataResult.Failure<Message>) result).getError().getMessage());
        assertEquals(false, pref.getUserLoggedIn());
    }
}
