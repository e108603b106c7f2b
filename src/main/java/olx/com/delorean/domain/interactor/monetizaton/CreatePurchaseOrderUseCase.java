/*
 * Creates a purchase order by passing a CreatePurchaseOrderRequest to
 * MonetizationRepository.createPurchaseOrder and emitting the PurchaseOrder it returns. Callers
 * wrap the request in Params, through with or the public constructor. TrackedUseCase, built with
 * the executor and post-execution thread, runs the Observable from buildUseCaseObservable.
 */
package olx.com.delorean.domain.interactor.monetizaton;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.TrackedUseCase;
import olx.com.delorean.domain.monetization.payment.entity.CreatePurchaseOrderRequest;
import olx.com.delorean.domain.monetization.payment.entity.PurchaseOrder;
import olx.com.delorean.domain.repository.MonetizationRepository;

public class CreatePurchaseOrderUseCase extends TrackedUseCase<PurchaseOrder, CreatePurchaseOrderUseCase.Params> {

    private final MonetizationRepository monetizationRepository;

    /**
     * Package-private; CreatePurchaseOrderUseCase_Factory in the same package is what calls it.
     */
    CreatePurchaseOrderUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MonetizationRepository monetizationRepository) {
        super(threadExecutor, postExecutionThread);
        this.monetizationRepository = monetizationRepository;
    }

    @Override
    protected Observable<PurchaseOrder> buildUseCaseObservable(Params params) {
        // The request object goes to the repository unchanged; this class adds no fields or
        // checks.
        return monetizationRepository.createPurchaseOrder(params.createPurchaseOrderRequest);
    }

    public static final class Params {

        private final CreatePurchaseOrderRequest createPurchaseOrderRequest;

        public Params(CreatePurchaseOrderRequest createPurchaseOrderRequest) {
            this.createPurchaseOrderRequest = createPurchaseOrderRequest;
        }

        public static Params with(CreatePurchaseOrderRequest createPurchaseOrderRequest) {
            return new Params(createPurchaseOrderRequest);
        }

        /**
         * Exposes the wrapped request to code outside Params, which cannot read the private field.
         */
        public CreatePurchaseOrderRequest getRequest() {
            return createPurchaseOrderRequest;
        }
    }
}
