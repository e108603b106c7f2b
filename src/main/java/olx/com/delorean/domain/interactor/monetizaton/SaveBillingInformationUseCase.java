/*
 * Saves billing information, given as string key-value pairs, through the billing repository as a
 * tracked use case that emits the repository's Boolean. Callers must go through Params.with
 * because the Params constructor is private. buildUseCaseObservable passes the stored map to
 * saveBillingInformation.
 */
package olx.com.delorean.domain.interactor.monetizaton;

import io.reactivex.Observable;

import java.util.Map;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.TrackedUseCase;
import olx.com.delorean.domain.repository.BillingRepository;

public class SaveBillingInformationUseCase extends TrackedUseCase<Boolean,SaveBillingInformationUseCase.Params>{

    private final BillingRepository billingRepository;

    protected SaveBillingInformationUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, BillingRepository billingRepository) {
        super(threadExecutor, postExecutionThread);
        this.billingRepository = billingRepository;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(Params params) {
        return billingRepository.saveBillingInformation(params.billingData);
    }

    public static final class Params {

        /**
         * Package-private rather than private, so classes in this package can read it without the
         * getter; the map is kept by reference.
         */
        Map<String, String> billingData;
        private Params(Map<String, String> billingData) {
            this.billingData = billingData;
        }

        public static Params with(Map<String, String> billingData) {
            return new Params(billingData);
        }

        public Map<String, String> getBillingData() {
            return billingData;
        }
    }
}
