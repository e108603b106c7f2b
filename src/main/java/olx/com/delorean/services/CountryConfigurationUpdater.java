/*
 * Refreshes country-specific configuration when a market is selected: categories with their
 * metadata, sorting options, general config, dynamic form config and posting features. All three
 * public entry points lead to the synchronized updateIfNeeded. For each part it checks a timestamp
 * kept in the private "country_configuration" SharedPreferences. When the part is stale or the
 * refresh is forced, it writes the new timestamp and then launches the fetch. Downloads run on new
 * threads or Rx schedulers, so the call returns before they finish. Metadata and sorting requests
 * send the stored ETag and write to disk only when the returned ETag differs.
 */
package olx.com.delorean.services;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.syletia.panamera.data.buyers.filter.repository_impl.SortingDiskObject;
import com.syletia.panamera.domain.buyers.filter.entity.sorting.SortingEntity;
import com.syletia.panamera.domain.common.AsyncResult;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.seller.posting.entity.config.FeatureData;

import app.services.ServiceLocator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.ResponseBody;

import olx.com.delorean.data.net.CategoryMetadataClient;
import olx.com.delorean.data.net.SortingClient;
import olx.com.delorean.data.repository.datasource.category.CategoryMetadataDiskProvider;
import olx.com.delorean.domain.categories.presenter.UpdateCategories;
import olx.com.delorean.domain.dynamicform.interactor.DynamicFormGetConfigurationUseCase;
import olx.com.delorean.domain.entity.Etag;
import olx.com.delorean.domain.interactor.GetGeneralConfigurationUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.repository.ETagRepository;
import olx.com.delorean.domain.service.UpdateCountryConfigurationService;
import olx.com.delorean.utils.LogUtils;

import retrofit2.Call;
import retrofit2.Response;

public class CountryConfigurationUpdater implements UpdateCountryConfigurationService {
    /**
     * Holds only last-update timestamps keyed by part name, in wall-clock milliseconds.
     */
    private final SharedPreferences preferences;
    private final CategoryMetadataClient categoryMetadataClient;
    private final CategoryMetadataDiskProvider categoryMetadataDiskProvider;
    private final UpdateCategories updateCategoriesUseCase;
    private final ETagRepository etagRepository;
    private final SelectedMarket selectedMarket;
    private final SortingClient sortingClient;
    private final SortingDiskObject sortingDiskObject;
    private final GetGeneralConfigurationUseCase generalConfigUseCase;
    private final DynamicFormGetConfigurationUseCase dynamicFormConfigUseCase;

    public CountryConfigurationUpdater(Context context, CategoryMetadataClient categoryMetadataClient,
                                       CategoryMetadataDiskProvider categoryMetadataDiskProvider,
                                       UpdateCategories updateCategoriesUseCase,
                                       ETagRepository etagRepository, SelectedMarket selectedMarket,
                                       SortingClient sortingClient, SortingDiskObject sortingDiskObject,
                                       GetGeneralConfigurationUseCase generalConfigUseCase, DynamicFormGetConfigurationUseCase dynamicFormConfigUseCase) {
        preferences = context.getSharedPreferences("country_configuration", Context.MODE_PRIVATE);
        this.categoryMetadataClient = categoryMetadataClient;
        this.categoryMetadataDiskProvider = categoryMetadataDiskProvider;
        this.updateCategoriesUseCase = updateCategoriesUseCase;
        this.etagRepository = etagRepository;
        this.selectedMarket = selectedMarket;
        this.sortingClient = sortingClient;
        this.sortingDiskObject = sortingDiskObject;
        this.generalConfigUseCase = generalConfigUseCase;
        this.dynamicFormConfigUseCase = dynamicFormConfigUseCase;
    }

    @Override
    public void checkAndUpdateCountryConfiguration() {
        updateIfNeeded(false);
    }

    @Override
    public void clearLastUpdate() {
        // Dropping every timestamp makes getLastUpdate return 0, so each part counts as stale on
        // the next non-forced check.
        preferences.edit().clear().apply();
    }

    @Override
    public void updateCountryConfiguration() {
        updateIfNeeded(true);
    }

    // Each part is refreshed at most every 12 hours unless forced
    private synchronized void updateIfNeeded(boolean force) {
        if (selectedMarket.isAvailable()) {
            if (force || isStale("categories_last_update", 43200000L)) {
                // The timestamp is written before the fetch starts, so a failed download is not
                // retried until the interval passes again or a forced update runs.
                markUpdated("categories_last_update");
                refreshCategories();
            }

            if (force || isStale("sorting_last_update", 43200000L)) {
                markUpdated("sorting_last_update");
                fetchSorting();
            }

            if (force || isStale("general_config_last_update", 43200000L)) {
                markUpdated("general_config_last_update");
                // The result goes to a bare UseCaseObserver, so nothing here reacts to success or
                // failure.
                generalConfigUseCase.execute(new UseCaseObserver<>(), new GetGeneralConfigurationUseCase.Params());
            }

            if (force || isStale("dynamic_form_config_last_update", 43200000L)) {
                markUpdated("dynamic_form_config_last_update");
                fetchDynamicFormConfig();
            }

            // Unlike the other parts, this timestamp is written inside fetchPostingFeatures rather
            // than before the call.
            if (force || isStale("autos_posting_config", 43200000L)) {
                fetchPostingFeatures();
            }
        }
    }

    private void refreshCategories() {
        // Popular categories are updated on the calling thread; the full category update and then
        // the metadata fetch follow, in that order, on a new thread.
        updateCategoriesUseCase.updatePopularCategories();
        new Thread(() -> {
            updateCategoriesUseCase.updateCategories();
            fetchMetadata();
        }).start();
    }

    private void fetchMetadata() {
        // Type 1 selects the metadata ETag; handleMetadataResponse reads the same type and
        // saveEtag writes it.
        String etagValue = etagRepository.getEtagValueByType(1);
        Call<ResponseBody> call = categoryMetadataClient.updateMetadata(etagValue);
        try {
            handleMetadataResponse(call);
        } catch (IOException e) {
            LogUtils.logInfo("CountryConfig", "Error reading metadata");
        }
    }

    private void fetchDynamicFormConfig() {
        new Thread(() -> dynamicFormConfigUseCase.execute(new UseCaseObserver<>(), new DynamicFormGetConfigurationUseCase.Params())).start();
    }

    private void fetchPostingFeatures() {
        markUpdated("autos_posting_config");
        // Loads on the computation scheduler and delivers on the Android main thread. The observer
        // ignores the item's content and disposes itself after the first item or an error.
        ServiceLocator.getPostingFeatureRootConfigRepository().getValue().loadFeatureList()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<AsyncResult<FeatureData>>() {
                    @Override
                    public void onNext(AsyncResult<FeatureData> featureDataAsyncResult) {
                        dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dispose();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void fetchSorting() {
        new Thread(() -> {
            // Type 2 selects the sorting ETag, kept apart from the metadata one.
            String etagValue = etagRepository.getEtagValueByType(2);
            Call<SortingEntity> call = sortingClient.getSortingOptions(etagValue);
            try {
                Response<SortingEntity> response = call.execute();
                if (response != null && response.isSuccessful()) {
                    String etag = response.headers().get("etag");
                    // The body is saved only when the response carries an ETag that differs from
                    // the stored one; a missing header or a match keeps the saved sorting.
                    // Responses outside 2xx, including 304, are dropped without a log.
                    if (etag != null && !etag.equals(etagValue)) {
                        SortingEntity sortingEntity = response.body();
                        sortingDiskObject.saveObject(sortingEntity);
                    } else {
                        LogUtils.logInfo("CountryConfig", "sorting etag matched the saved one");
                    }
                }
            } catch (IOException e) {
                LogUtils.logInfo("CountryConfig", "Error reading sorting");
            }
        }).start();
    }

    private void saveEtag(String etag) {
        Etag etagObject = new Etag(1, etag);
        etagRepository.saveEtag(etagObject);
    }

    private void markUpdated(String key) {
        // Uses wall-clock time, so changing the device clock shifts when parts count as stale.
        preferences.edit().putLong(key, System.currentTimeMillis()).apply();
    }

    private boolean isStale(String key, long ttl) {
        // With the ttl of 43,200,000 ms, a part last updated at T is stale only once now is past T
        // + 43,200,000. A key never written reads 0, so it is stale at once.
        return selectedMarket.isAvailable() && (System.currentTimeMillis() > getLastUpdate(key) + ttl);
    }

    private void handleMetadataResponse(Call<ResponseBody> call) throws IOException {
        Response<ResponseBody> response = call.execute();
        // A 2xx response with a body writes metadata and ETag unless the body is empty or the
        // header equals the stored ETag. A 304 is logged as a match; any other code is logged with
        // its number.
        if (isResponseValid(response)) {
            String eTag = response.headers().get("etag");
            String etagValue = etagRepository.getEtagValueByType(1);

            // string() reads the whole body into memory and can throw IOException, which
            // fetchMetadata catches.
            String metadata = response.body().string();

            if (!TextUtils.isEmpty(metadata)) {
                if (eTag != null && eTag.equals(etagValue)) {
                    LogUtils.logInfo("CountryConfig", "metadata etag matched the saved one");
                } else {
                    categoryMetadataDiskProvider.writeCategoryMetadata(metadata);
                    // The ETag is stored only after the metadata write, so the next request sends
                    // the ETag of the copy on disk.
                    saveEtag(eTag);
                }
            }
        } else if (response.code() == HttpURLConnection.HTTP_NOT_MODIFIED) {
            LogUtils.logInfo("CountryConfig", "metadata etag matched the saved one");
        } else {
            LogUtils.logInfo("CountryConfig", "Error receiving items metadata" + response.code());
        }
    }

    private boolean isResponseValid(Response<ResponseBody> response) throws IOException {
        return response.isSuccessful() && response.body() != null;
    }

    private long getLastUpdate(String key) {
        return preferences.getLong(key, 0);
    }
}
