/*
 * Asks the repository for the listing packs on offer, first turning its params into a flat string
 * query. Params holds a category-and-place object and a feature code. toQuery spreads that
 * object's fields into query keys through a Gson round trip, then adds the feature code. The same
 * Params and toQuery also serve the business-package and package-by-id use cases in this package.
 */
package olx.com.delorean.domain.interactor.monetizaton;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.TrackedUseCase;
import olx.com.delorean.domain.monetization.listings.entity.Package;
import olx.com.delorean.domain.monetization.listings.entity.PackageLocationCategory;
import olx.com.delorean.domain.monetization.listings.utils.MonetizationFeatureCodes;
import olx.com.delorean.domain.repository.MonetizationRepository;

/**
 * The packages on offer for one ad: the catalog asked with the ad's category and place and the
 * feature the user came for.
 */
public class GetSinglePackagesUseCase extends TrackedUseCase<List<Package>, GetSinglePackagesUseCase.Params> {

    private final MonetizationRepository monetizationRepository;
    private final Gson gson;

    public GetSinglePackagesUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                    MonetizationRepository monetizationRepository, Gson gson) {
        super(threadExecutor, postExecutionThread);
        this.monetizationRepository = monetizationRepository;
        this.gson = gson;
    }

    @Override
    protected Observable<List<Package>> buildUseCaseObservable(Params params) {
        return monetizationRepository.getListingPacks(params.toQuery(gson));
    }

    public static final class Params {
        private final PackageLocationCategory category;
        private final MonetizationFeatureCodes featureCode;

        private Params(PackageLocationCategory category, MonetizationFeatureCodes featureCode) {
            this.category = category;
            this.featureCode = featureCode;
        }

        public static Params with(PackageLocationCategory category, MonetizationFeatureCodes featureCode) {
            return new Params(category, featureCode);
        }

        /** The category and place as query values, plus the feature code unless it is ALL. */
        Map<String, String> toQuery(Gson gson) {
            Map<String, String> query = new HashMap<>();
            if (category != null) {
                // Serialising to JSON and reading the result back as Map<String, String> flattens
                // the object's fields into key-value pairs named as Gson names them. For example,
                // a category that serialises to {"a":"5","b":"7"} yields the two query entries a=5
                // and b=7.
                Map<String, String> fields = gson.fromJson(gson.toJson(category),
                        new TypeToken<Map<String, String>>() { }.getType());
                for (Map.Entry<String, String> field : fields.entrySet()) {
                    // Keys whose value came back null are skipped, as can happen when the Gson
                    // instance writes null fields, so the query never holds null values.
                    if (field.getValue() != null) {
                        query.put(field.getKey(), field.getValue());
                    }
                }
            }
            // ALL adds no filter, so the query then carries only the category keys; any other code
            // goes in under its enum name. For example, ALL with a null category gives an empty
            // map.
            if (featureCode != null && featureCode != MonetizationFeatureCodes.ALL) {
                query.put("feature_code", featureCode.name());
            }
            return query;
        }
    }
}
