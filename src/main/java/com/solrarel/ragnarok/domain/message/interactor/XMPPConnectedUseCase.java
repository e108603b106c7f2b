package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.core.executor.PostExecutionThread;
import com.solrarel.ragnarok.core.executor.ThreadExecutor;
import com.solrarel.ragnarok.core.interactor.BaseUseCase;
import com.solrarel.ragnarok.core.interactor.ConnectionStatus;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;

import j.d.h_2;

/**
 * Takes no input: the Void parameter is ignored, so callers pass null. Returns the repository's
 * connection status updates directly.
 */
public class XMPPConnectedUseCase extends BaseUseCase<ConnectionStatus, Void> {


    private ExtrasRepository mExtrasRepository;

    protected XMPPConnectedUseCase(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   ExtrasRepository extrasRepository) {
        super(threadExecutor, postExecutionThread);
        mExtrasRepository = extrasRepository;
    }

    @Override
    protected h_2<ConnectionStatus> buildUseCaseObservable(Void unused) {
        return mExtrasRepository.xmppConnectionUpdates();
    }
}
