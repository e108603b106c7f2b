/*
 * Fetches a user's consumption packages, wrapped in BaseMonetizationListingResponse, by passing a
 * user id and a status string from Params to MonetizationRepository.getUserPackages. Both inputs
 * are plain Strings handed on unchanged, and TrackedUseCase runs the resulting Observable on the
 * executor and post-execution thread given to the constructor.
 */
package olx.com.delorean.domain.interactor.monetizaton;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.TrackedUseCase;
import olx.com.delorean.domain.monetization.listings.entity.BaseMonetizationListingResponse;
import olx.com.delorean.domain.monetization.listings.entity.ConsumptionPackages;
import olx.com.delorean.domain.repository.MonetizationRepository;

public class GetUserOrdersUseCase extends TrackedUseCase<BaseMonetizationListingResponse<ConsumptionPackages>, GetUserOrdersUseCase.Params> {

    private final MonetizationRepository monetizationRepository;

    /**
     * Public, so code outside this package can construct it directly as well.
     */
    public GetUserOrdersUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                MonetizationRepository monetizationRepository) {
        super(threadExecutor, postExecutionThread);
        this.monetizationRepository = monetizationRepository;
    }


    @Override
    protected Observable<BaseMonetizationListingResponse<ConsumptionPackages>> buildUseCaseObservable(Params params) {
        // Argument order is user id, then status, as this call passes them to the repository.
        return monetizationRepository.getUserPackages(params.userId, params.status);

    }

    public static final class Params {
        private final String status;
        private final String userId;

        /**
         * Takes the user id first and the status second, although the fields are declared the
         * other way round; both are Strings, so swapped arguments compile without error.
         */
        public Params(String userId, String status) {
            this.userId = userId;
            this.status = status;
        }

        public static Params with(String userId, String status) {
            return new Params(userId, status);
        }

        public String getStatus() {
            return status;
        }

        public String getUserId() {
            return userId;
        }
    }
}
