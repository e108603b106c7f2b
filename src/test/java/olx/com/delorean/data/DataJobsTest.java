/*
 * Runs the data layer end to end against a stub marketplace server. Each test builds Retrofit
 * clients the way the app does, wraps them in the app's network classes, repositories or use
 * cases, and checks the entities that come back. Use cases do their work on a JobExecutor and
 * deliver on the main looper, so `run` polls while idling Robolectric's main looper. RxJava
 * Singles are awaited the same way; other calls simply block. Calls that need a signed-in user
 * first fetch a token from the server's authenticate endpoint.
 */
package olx.com.delorean.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonParser;
import com.syletia.panamera.data.buyers.ad_detail.repository_impl.AdsNetwork;
import com.syletia.panamera.data.buyers.home.repository_impl.AdRecommendationNetwork;
import com.syletia.panamera.data.common.infrastructure.utils.JsonUtils;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.common.entity.ad.CarouselFeed;
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.AdItemListing;
import com.syletia.panamera.domain.buyers.review.entity.Review;
import com.syletia.panamera.domain.buyers.review.entity.ReviewCounters;
import com.syletia.panamera.domain.buyers.review.entity.ReviewStep;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.config.AppConfig;
import app.network.ApiClientConfig;
import app.network.ApiConfigSourceImpl;
import app.network.NetworkComponent;
import app.network.NetworkModule;
import backend.MarketplaceServer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import olx.com.delorean.data.executor.JobExecutor;
import olx.com.delorean.data.favourites.FavouritesDataRepository;
import olx.com.delorean.data.listings.repository.CategoriesRepository;
import olx.com.delorean.data.listings.repository.cache.CategoryDiskProvider;
import olx.com.delorean.data.listings.repository.contracts.CategoriesClient;
import olx.com.delorean.data.listings.repository.resolver.GetCategories;
import olx.com.delorean.data.favourites.FavouritesNetwork;
import olx.com.delorean.data.mapper.AdUserItemMapper;
import olx.com.delorean.data.net.AdRecommendationContract;
import olx.com.delorean.data.net.AdsClient;
import olx.com.delorean.data.net.FavouritesClient;
import olx.com.delorean.data.net.ReviewsClient;
import olx.com.delorean.data.repository.datasource.reviews.ReviewsNetwork;
import olx.com.delorean.data.utils.DiskStorageDataSource;
import olx.com.delorean.domain.entity.Etag;
import olx.com.delorean.domain.interactor.AdRecommendationUseCase;
import olx.com.delorean.domain.interactor.AdRecommendationUseCase_Factory;
import olx.com.delorean.domain.interactor.GetAdUseCase;
import olx.com.delorean.domain.interactor.GetAdUseCase_Factory;
import olx.com.delorean.domain.interactor.GetFavouriteAdsUseCase;
import olx.com.delorean.domain.interactor.GetFavouriteAdsUseCase_Factory;
import olx.com.delorean.domain.interactor.GetPublishedAdsUseCase;
import olx.com.delorean.domain.interactor.GetPublishedAdsUseCase_Factory;
import olx.com.delorean.domain.interactor.UseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.model.listings.CategoryDataListings;
import olx.com.delorean.domain.repository.ETagRepository;

import com.syletia.panamera.data.buyers.filter.repository_impl.SortingDataRepository;
import com.syletia.panamera.data.buyers.filter.repository_impl.SortingDiskObject;
import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import olx.com.delorean.data.net.SortingClient;
import olx.com.delorean.domain.entity.category.ValueGroup;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The data layer's jobs against the stub server, through the app's network stack, repositories and use cases. */
@RunWith(RobolectricTestRunner.class)
public class DataJobsTest {

    private final MarketplaceServer server = start();

    /**
     * An instance field initializer may not throw a checked exception when the class only has the
     * implicit constructor. A failed start is therefore rethrown unchecked, and the test fails
     * when it is constructed.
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

    /** A client as the app builds it; a signed-in session's access token when one is given. */
    private <T> T client(Class<T> type, String token) {
        // Only the locale and the multi-language switch are answered: requests are built for
        // English with multi-language off.
        AppConfig locale = new AppConfig() {
            @Override public String getLocale() { return "en"; }
            @Override public boolean isMultiLanguageEnabled() { return false; }
        };
        // Retrofit requires a base URL that ends in a slash, hence the appended one. Responses are
        // parsed with the app's own Gson from JsonUtils.
        ApiClientConfig config = new ApiClientConfig(server.baseUrl() + "/", "android", JsonUtils.getCustomGson(), false, false, locale);
        // A null token gives an anonymous client. Otherwise every request carries the token in a
        // Bearer Authorization header.
        if (token != null) {
            config.addHeader("Authorization", "Bearer " + token);
        }
        // As ApiClientFactory does: no protected-url rules are configured here.
        ApiConfigSourceImpl configSource = new ApiConfigSourceImpl();
        configSource.setRules(Collections.emptyMap());
        // The Retrofit instance comes from the app's NetworkComponent and NetworkModule, so the
        // test uses the same builder the app uses. Its cache directory is the Robolectric
        // application's cache dir.
        return NetworkComponent.builder()
                .networkModule(new NetworkModule(config, RuntimeEnvironment.getApplication().getCacheDir(),
                        configSource, Collections.emptyMap()))
                .build().getRetrofit().create(type);
    }

    /** Runs the use case as a screen does: work off the main thread, the result on it. */
    private static <T, P> T run(UseCase<T, P> useCase, P params) throws InterruptedException {
        // Holds the value handed to onNext. It stays null until the main looper has run the
        // delivery.
        AtomicReference<T> result = new AtomicReference<>();
        useCase.execute(new UseCaseObserver<T>() {
            @Override
            public void onNext(T value) {
                result.set(value);
            }
        }, params);
        // Polls at most 800 times with 25 ms pauses, about 20 seconds in all. The sleep gives the
        // JobExecutor worker time to finish, and idle() runs whatever the worker posted to the
        // main looper, which otherwise runs nothing here. On timeout the method returns null, and
        // the caller's assertions then fail.
        for (int i = 0; i < 800 && result.get() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    @Test
    public void adPageLoadsTheAdWithItsSeller() throws Exception {
        // AndroidSchedulers::mainThread is the delivery thread, which is why run has to idle the
        // main looper before the ad shows up.
        GetAdUseCase useCase = GetAdUseCase_Factory.newInstance(new JobExecutor(), AndroidSchedulers::mainThread,
                new AdsNetwork(client(AdsClient.class, null)));
        // The title comes from the ad and the name from its seller, so one AdItem carries both.
        AdItem ad = run(useCase, GetAdUseCase.Params.forFullAd("500003"));
        assertEquals("Samsung Galaxy M31, 6GB RAM", ad.getTitle());
        assertEquals("Asha Rao", ad.getUser().getName());
    }

    /** The access token of Asha (user 100) signing in with her password. */
    private String signIn() throws java.io.IOException {
        // A password grant for the seeded account. The server answers with a JSON object, and its
        // access_token field is returned.
        String body = "{\"grantType\":\"password\",\"method\":\"email\",\"email\":\"asha@example.com\",\"password\":\"secret12\"}";
        // Sign-in goes through a bare OkHttpClient rather than client(), as a synchronous call.
        String login = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "/v1/auth/authenticate")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build()).execute().body().string();
        return JsonParser.parseString(login).getAsJsonObject().get("access_token").getAsString();
    }

    @Test
    public void myAdsListsTheUsersOwnAds() throws Exception {
        GetPublishedAdsUseCase useCase = GetPublishedAdsUseCase_Factory.newInstance(new JobExecutor(), AndroidSchedulers::mainThread,
                new AdsNetwork(client(AdsClient.class, signIn())));
        // The listing must hold exactly three ads, its unfiltered total must also be three, and
        // each ad must carry the owner as its seller.
        AdItemListing mine = run(useCase, new GetPublishedAdsUseCase.Params("100", 20, null, null));
        assertEquals(3, mine.getAds().size());
        assertEquals(3, mine.getUnfilteredTotal());
        for (AdItem ad : mine.getAds()) {
            assertEquals("Asha Rao", ad.getUser().getName());
        }
    }

    @Test
    public void likedAdIsListedInFavourites() throws Exception {
        FavouritesNetwork network = new FavouritesNetwork(client(FavouritesClient.class, signIn()));

        // Adding a favourite answers with the user's favourite ids. On this test's own server that
        // is only the one just added.
        assertEquals(Collections.singletonList("500002"), network.addFavouriteAd("100", "500002").blockingFirst());

        GetFavouriteAdsUseCase useCase = GetFavouriteAdsUseCase_Factory.newInstance(new JobExecutor(),
                AndroidSchedulers::mainThread, new FavouritesDataRepository(network, null));
        AdItemListing listing = run(useCase, new GetFavouriteAdsUseCase.Params("100", null));
        // Total 1, and the listed ad is the liked one, carrying its own seller's name rather than
        // the signed-in user's.
        assertEquals(1, listing.getTotal());
        assertEquals("Maruti Swift 2018 diesel", listing.getAds().get(0).getTitle());
        assertEquals("Ravi Kumar", listing.getAds().get(0).getUser().getName());
    }

    @Test
    public void adPageRecommendsOtherAdsWithTheirSellers() throws Exception {
        AdRecommendationUseCase useCase = AdRecommendationUseCase_Factory.newInstance(new JobExecutor(), AndroidSchedulers::mainThread,
                new AdRecommendationNetwork("device", new AdUserItemMapper(), client(AdRecommendationContract.class, null)));
        // The ads recommended for 500001 with feed version "1": the feed echoes that version, is
        // not empty, never includes the source ad, and gives every ad a user.
        CarouselFeed feed = run(useCase, new AdRecommendationUseCase.Params.Builder("500001", null, null, null, "1").build());
        assertFalse(feed.isEmpty());
        assertEquals("1", feed.getFeedVersion());
        for (AdItem ad : feed.getAds()) {
            assertNotEquals("500001", ad.getId());
            assertNotNull(ad.getUser());
        }
    }

    @Test
    public void buyersReviewCountsForTheSeller() throws Exception {
        ReviewsNetwork network = new ReviewsNetwork(client(ReviewsClient.class, signIn()));
        // A new review about seller 101 for ad 500002 starts at BEGIN.
        Review review = network.getReview("100", "101", "500002").blockingGet();
        assertEquals(ReviewStep.BEGIN, review.getStep());

        // Each update names the step it leaves. Rating "good" moves BEGIN to GOOD_RATING, and
        // choosing on_time from there moves the review to GOOD_TO_IMPROVE with that key marked
        // selected.
        assertEquals(ReviewStep.GOOD_RATING, network.updateRateReview(review.getId(), "good", "BEGIN").blockingGet().getStep());
        Review rated = network.updateRatingReview(review.getId(), Collections.singletonList("on_time"), "GOOD_RATING").blockingGet();
        assertEquals(ReviewStep.GOOD_TO_IMPROVE, rated.getStep());
        assertTrue(rated.getRating().stream().anyMatch(f -> f.getKey().equals("on_time") && f.getSelected()));

        // Once rated, the seller's counters and the first entry of the GOOD list both reflect this
        // single good review.
        assertEquals(new ReviewCounters(0, 1, 0, 1), network.getReviewCounters("101").blockingGet());
        assertEquals("good", network.getReviews("101", "GOOD", 0).blockingGet().get(0).getRate());
    }

    /** Waits on the main looper, where Retrofit hands its callbacks, for the Single's value. */
    private static <T> T await(io.reactivex.Single<T> single) throws InterruptedException {
        // Same polling as run: at most 800 rounds of 25 ms. An error is printed and leaves the
        // result null, and so does a timeout.
        AtomicReference<T> result = new AtomicReference<>();
        single.subscribe(result::set, Throwable::printStackTrace);
        for (int i = 0; i < 800 && result.get() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    @Test
    public void categoryPickerShowsTheTreeAndKeepsItWhenUnchanged() throws Exception {
        // The etags are kept in a map keyed by type, so the test can see what the repository
        // saved.
        Map<Integer, String> etags = new HashMap<>();
        ETagRepository etagRepository = new ETagRepository() {
            @Override public String getEtagValueByType(int type) { return etags.get(type); }
            @Override public void saveEtag(Etag etag) { etags.put(etag.getType(), etag.getValue()); }
        };
        // GetCategories reads the network client, a disk provider for market "in", and the etag
        // repository above.
        CategoriesRepository categories = new CategoriesRepository(new GetCategories(client(CategoriesClient.class, null),
                new CategoryDiskProvider("in", JsonUtils.getCustomGson(), new DiskStorageDataSource(RuntimeEnvironment.getApplication())),
                etagRepository));

        // The first fetch has no stored etag; once it returns, one must have been saved under key
        // 4.
        List<CategoryDataListings> tree = await(categories.getCategories());
        assertEquals("Vehicles", tree.get(0).getName());
        assertTrue(etags.containsKey(4));

        // The second request sends the stored etag; the unchanged tree then comes from the disk copy.
        CategoryDataListings cars = await(categories.getCategory("84"));
        assertEquals("Cars", cars.getName());
        assertEquals("5", cars.getParent().getId());
    }

    @Test
    public void sortingOptionsComeFromTheMetadataWithTheSearchsSortingChosen() throws Exception {
        // The disk object is filled from a synchronous Retrofit execute(), so the repository,
        // which is given only this disk object and the results context, has options to read.
        SortingDiskObject disk = new SortingDiskObject("in", JsonUtils.getCustomGson(),
                new DiskStorageDataSource(RuntimeEnvironment.getApplication()));
        disk.saveObject(client(SortingClient.class, null).getSortingOptions(null).execute().body());
        SearchExperienceFilters search = new SearchExperienceFilters();
        // A dynamic proxy implements ResultsContextRepository with a single answer:
        // getSearchExperienceFilters returns the shared search object, and every other method
        // returns null.
        ResultsContextRepository results = (ResultsContextRepository) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{ResultsContextRepository.class},
                (proxy, method, args) -> "getSearchExperienceFilters".equals(method.getName()) ? search : null);
        SortingDataRepository sorting = new SortingDataRepository(disk, results);

        // With no sorting chosen on the search, there are four options and desc-relevance is the
        // default.
        ValueGroup options = sorting.getSortingOptions();
        assertEquals(4, options.values.size());
        assertEquals("desc-relevance", options.defValue);

        // The repository reads the search object again on each call, so changing its sorting
        // changes the default without rebuilding anything.
        search.setSorting("asc-price");
        assertEquals("asc-price", sorting.getSortingOptions().defValue);
    }
}
