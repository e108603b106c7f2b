/*
 * Drives the sign-in, own-profile, favourites and place-selection use cases through real
 * data-layer repositories against a MarketplaceServer started for each test instance and stopped
 * after each test. Retrofit clients come from client, which points the app's network component at
 * the server and can add a bearer token. The use cases deliver results on the main-thread
 * scheduler, so run polls and idles the main looper until a value arrives. Sign-in writes to the
 * shared-preferences session, and its stored access token then authorizes the profile and
 * favourites clients.
 */
package com.syletia.panamera.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.syletia.panamera.data.buyers.location.repository_impl.PlaceDataRepository;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceDeviceStorage;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceMemCache_Factory;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceNetwork;
import com.syletia.panamera.data.common.infrastructure.utils.JsonUtils;
import com.syletia.panamera.data.users.auth.mapper.UserLoggedMapper;
import com.syletia.panamera.data.users.auth.mapper.UserStatusMapper;
import com.syletia.panamera.data.users.auth.network_client.UserLoginClient;
import com.syletia.panamera.data.users.auth.repository_impl.UserLoginNetwork;
import com.syletia.panamera.data.users.common.repository_impl.UserSessionDeviceStorage;
import com.syletia.panamera.data.users.profile.network_client.ProfileClient;
import com.syletia.panamera.data.users.profile.repository_impl.ProfileNetwork;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.buyers.location.entity.PlaceDescription;
import com.syletia.panamera.domain.users.auth.entity.UserLogged;
import com.syletia.panamera.domain.users.auth.entity.UserStatus;
import com.syletia.panamera.domain.users.auth.usecase.FindUserUseCase;
import com.syletia.panamera.domain.users.auth.usecase.FindUserUseCase_Factory;
import com.syletia.panamera.domain.users.auth.usecase.LoginUseCase;
import com.syletia.panamera.domain.users.auth.usecase.LoginUseCase_Factory;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.config.AppConfig;
import app.network.ApiClientConfig;
import app.network.ApiConfigSourceImpl;
import app.network.NetworkComponent;
import app.network.NetworkModule;
import backend.MarketplaceServer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import olx.com.delorean.data.executor.JobExecutor;
import olx.com.delorean.data.mapper.PlaceDescriptionMapper_Factory;
import olx.com.delorean.data.mapper.PlaceMapper_Factory;
import olx.com.delorean.data.mapper.PlaceSuggestionMapper_Factory;
import olx.com.delorean.data.net.PlaceClient;
import olx.com.delorean.data.mapper.UserMetadataEntityMapper;
import olx.com.delorean.data.repository.datasource.onboarding.OnBoardingRepositoryImpl;
import olx.com.delorean.domain.interactor.UseCase;
import olx.com.delorean.domain.interactor.PlaceSelectedUseCase;
import olx.com.delorean.domain.interactor.PlaceSelectedUseCase_Factory;
import olx.com.delorean.domain.interactor.PlaceSuggestionsUseCase;
import olx.com.delorean.domain.interactor.PlaceSuggestionsUseCase_Factory;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.repository.NotificationHubService;

import com.syletia.panamera.data.users.common.repository_impl.AccountRepositoryCompat;
import com.syletia.panamera.domain.buyers.listings.usecase.ToggleFavourites;
import olx.com.delorean.data.favourites.FavouritesDataRepository;
import olx.com.delorean.data.favourites.FavouritesDeviceStorage;
import olx.com.delorean.data.favourites.FavouritesNetwork;
import olx.com.delorean.data.net.FavouritesClient;
import olx.com.delorean.domain.entity.exception.UserNotLoggedInException;
import olx.com.delorean.domain.service.MyAccountService;
import olx.com.delorean.domain.utils.EventBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Signing in, the own profile and choosing a place, through this part's repositories against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class DataJobsTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own server; stop
     * shuts it down afterwards.
     */
    private final MarketplaceServer server = start();

    /**
     * Wraps start so it can be used in a field initializer, which cannot throw the checked
     * IOException; that exception is rethrown unchecked.
     */
    private static MarketplaceServer start() {
        try {
            return MarketplaceServer.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Builds a Retrofit client for the given interface, aimed at the stub server's base URL with a
     * trailing slash. A non-null token is added to the config as an Authorization Bearer header;
     * with null, no such header is set.
     */
    private <T> T client(Class<T> type, String token) {
        AppConfig locale = new AppConfig() {
            @Override public String getLocale() { return "en"; }
            @Override public boolean isMultiLanguageEnabled() { return false; }
        };
        ApiClientConfig config = new ApiClientConfig(server.baseUrl() + "/", "android", JsonUtils.getCustomGson(), false, false, locale);
        if (token != null) {
            config.addHeader("Authorization", "Bearer " + token);
        }
        ApiConfigSourceImpl configSource = new ApiConfigSourceImpl();
        configSource.setRules(Collections.emptyMap());
        return NetworkComponent.builder()
                .networkModule(new NetworkModule(config, RuntimeEnvironment.getApplication().getCacheDir(),
                        configSource, Collections.emptyMap()))
                .build().getRetrofit().create(type);
    }

    /**
     * Gives a do-nothing implementation of any interface in which every method returns null. It
     * only suits collaborators whose results are objects or void.
     */
    private static <T> T quiet(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(DataJobsTest.class.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> null));
    }

    /**
     * Executes a use case and returns the latest onNext value seen when polling stops, or null if
     * none came. It polls every 25 ms up to 800 times, about 20 seconds, idling the main looper
     * each time so that main-thread deliveries can run.
     */
    private static <T, P> T run(UseCase<T, P> useCase, P params) throws InterruptedException {
        AtomicReference<T> result = new AtomicReference<>();
        useCase.execute(new UseCaseObserver<T>() {
            @Override
            public void onNext(T value) {
                result.set(value);
            }
        }, params);
        // A null onNext value looks the same as no value and keeps the loop going until the limit.
        for (int i = 0; i < 800 && result.get() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Session storage over the panamera_preferences shared preferences. Sign-in writes into it,
     * and the later steps read the logged-in user, token and favourites back from it.
     */
    private final UserSessionDeviceStorage session = new UserSessionDeviceStorage(
            context.getSharedPreferences("panamera_preferences", Context.MODE_PRIVATE), JsonUtils.getCustomGson(),
            new UserMetadataEntityMapper(), context, quiet(LogService.class));

    /** Asha signs in with her password, as the login screens do. */
    private UserLogged signIn() throws InterruptedException {
        // The login client has no token; the notification hub and the log service are do-nothing
        // proxies.
        UserLoginNetwork login = new UserLoginNetwork(client(UserLoginClient.class, null), session,
                quiet(NotificationHubService.class), new UserStatusMapper(JsonUtils.getCustomGson()),
                new UserLoggedMapper(JsonUtils.getCustomGson()), new OnBoardingRepositoryImpl(context, JsonUtils.getCustomGson()));

        // First step: look up the account by email. The returned status carries the token that the
        // login step needs.
        UserStatus status = run(FindUserUseCase_Factory.newInstance(new JobExecutor(), AndroidSchedulers::mainThread, login),
                FindUserUseCase.Params.with("email", "asha@example.com", null, null));
        // Password sign-in is only used here when the lookup does not ask for a PIN.
        assertFalse(status.isPinNeeded());

        // Second step: log in with the lookup's token and the password secret12.
        return run(LoginUseCase_Factory.newInstance(new JobExecutor(), AndroidSchedulers::mainThread, login),
                LoginUseCase.Params.with(status.getToken(), "password", null, "asha@example.com", null, null, "secret12"));
    }

    @Test
    public void passwordSignInOpensTheSessionAndShowsTheOwnProfile() throws Exception {
        UserLogged logged = signIn();
        assertEquals("Asha Rao", logged.getUser().getName());
        assertTrue(session.isUserLogged());
        // The session keeps the logged-in user id, which is 100 for this account on the stub
        // server.
        assertEquals("100", session.getUserIdLogged());

        // The profile client is authorized with the access token that sign-in stored in the
        // session.
        ProfileNetwork profile = new ProfileNetwork(client(ProfileClient.class, session.getApiToken().getAccessToken()));
        assertEquals("asha@example.com", profile.getMyProfile().blockingFirst().getEmail());
    }

    /**
     * Builds ToggleFavourites over the network and device storage for favourites, with
     * MyAccountService reading the same session. A null token gives a client without an
     * Authorization header.
     */
    private ToggleFavourites toggleFavourites(String accessToken) {
        return new ToggleFavourites(new FavouritesDataRepository(new FavouritesNetwork(client(FavouritesClient.class, accessToken)),
                new FavouritesDeviceStorage(session, new EventBus())), new MyAccountService(new AccountRepositoryCompat(session)));
    }

    @Test
    public void likingAnAdNeedsASignInAndTogglesIt() throws Exception {
        // Before sign-in, the toggle fails with UserNotLoggedInException.
        toggleFavourites(null).invoke("500002").test().assertError(UserNotLoggedInException.class);

        signIn();
        ToggleFavourites toggle = toggleFavourites(session.getApiToken().getAccessToken());
        // The first toggle likes the ad and returns true, and the session then lists it among
        // favourite ads. The second toggle returns false, un-liking it.
        assertTrue(toggle.invoke("500002").blockingGet());
        assertTrue(session.getFavouriteAds().contains("500002"));
        assertFalse(toggle.invoke("500002").blockingGet());
    }

    @Test
    public void suggestedPlaceIsChosenAndOfferedAgain() throws Exception {
        // Place repository over the network client, an in-memory cache and device storage.
        PlaceDataRepository places = new PlaceDataRepository(new PlaceNetwork(
                PlaceMapper_Factory.newInstance(PlaceDescriptionMapper_Factory.newInstance()),
                PlaceSuggestionMapper_Factory.newInstance(), client(PlaceClient.class, null)),
                PlaceMemCache_Factory.newInstance(), new PlaceDeviceStorage(RuntimeEnvironment.getApplication(), JsonUtils.getCustomGson()));

        // Suggestions for the typed text pun. The first is Pune, whose level at index 1 is
        // Maharashtra.
        List<PlaceDescription> suggested = run(PlaceSuggestionsUseCase_Factory.newInstance(new JobExecutor(),
                AndroidSchedulers::mainThread, places), PlaceSuggestionsUseCase.Params.forUserInput("pun"));
        PlaceDescription pune = suggested.get(0);
        assertEquals("Pune", pune.getName());
        assertEquals("Maharashtra", pune.getLevels().get(1).getName());

        // Storing the chosen place is what lets PlaceSelectedUseCase offer it again for search.
        places.storeSearchPlaceSelected(pune);
        List<PlaceDescription> offered = run(PlaceSelectedUseCase_Factory.newInstance(new JobExecutor(),
                AndroidSchedulers::mainThread, places), PlaceSelectedUseCase.Params.forSearch());
        // The first offered place carries the id asserted here.
        assertEquals(Long.valueOf(4059014L), offered.get(0).getId());
        // A search choice is not added to the previously posted places, which stay empty.
        assertTrue(places.getPreviouslyPostedPlaces().blockingFirst().isEmpty());
    }
}
