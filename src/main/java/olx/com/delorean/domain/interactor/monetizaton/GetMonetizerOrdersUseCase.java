/*
 * Loads one page of MonetizerOrder entries from InvoicesRepository.getOrdersList, using the
 * caller's offset and a fixed page size of LIMIT. The offset in Params is the only input that
 * varies between calls.
 */
package olx.com.delorean.domain.interactor.monetizaton;

import io.reactivex.Observable;

import java.util.List;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.TrackedUseCase;
import olx.com.delorean.domain.monetization.billing.entity.MonetizerOrder;
import olx.com.delorean.domain.repository.InvoicesRepository;

public class GetMonetizerOrdersUseCase extends TrackedUseCase<List<MonetizerOrder>, GetMonetizerOrdersUseCase.Params> {

    /**
     * Page size sent with every request; it cannot be set per call.
     */
    public static final int LIMIT = 20;

    private final InvoicesRepository invoicesRepository;

    protected GetMonetizerOrdersUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                        InvoicesRepository invoicesRepository) {
        super(threadExecutor, postExecutionThread);
        this.invoicesRepository = invoicesRepository;
    }

    @Override
    protected Observable<List<MonetizerOrder>> buildUseCaseObservable(Params params) {
        // Params.with(40) leads to getOrdersList(40, 20); the offset is passed on without a range
        // check.
        return invoicesRepository.getOrdersList(params.offset, LIMIT);
    }

    public static final class Params {

        private final int offset;

        public Params(int offset) {
            this.offset = offset;
        }

        public static Params with(int offset) {
            return new Params(offset);
        }

        public int getOffset() {
            return offset;
        }
    }

}
