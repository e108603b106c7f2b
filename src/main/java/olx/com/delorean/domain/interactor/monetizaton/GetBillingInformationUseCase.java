/*
 * Fetches BillingInformation from BillingRepository.getBillingInformation, taking no input. The
 * Params type required by TrackedUseCase is an empty class, so every run makes the same repository
 * call.
 */
package olx.com.delorean.domain.interactor.monetizaton;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.TrackedUseCase;
import olx.com.delorean.domain.monetization.billing.entity.BillingInformation;
import olx.com.delorean.domain.repository.BillingRepository;

public class GetBillingInformationUseCase extends TrackedUseCase<BillingInformation, GetBillingInformationUseCase.Params> {

    private final BillingRepository billingRepository;

    protected GetBillingInformationUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                           BillingRepository billingRepository) {
        super(threadExecutor, postExecutionThread);
        this.billingRepository = billingRepository;
    }

    @Override
    protected Observable<BillingInformation> buildUseCaseObservable(Params params) {
        // params is never read, so its contents cannot change the request.
        return billingRepository.getBillingInformation();
    }

    /**
     * Has no fields; it exists only to fill the Params type slot of TrackedUseCase.
     */
    public static final class Params {

    }

}
