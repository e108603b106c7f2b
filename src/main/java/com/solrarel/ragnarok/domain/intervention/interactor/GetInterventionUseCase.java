/*
 * Loads interventions for a counterpart, item and display screen from the repository and filters
 * each emitted list as a whole. A list passes through unchanged only when its first element is
 * valid according to InterventionHelper and not expired according to the repository. Any other
 * list becomes a new empty list. Params bundles the three query values, and getParams builds one
 * for callers.
 */
package com.solrarel.ragnarok.domain.intervention.interactor;

import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.Intervention;
import com.solrarel.ragnarok.domain.repository.InterventionRepository;
import com.solrarel.ragnarok.domain.utils.InterventionHelper;
import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.core.usecase.UseCase2;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class GetInterventionUseCase extends
        UseCase2<List<Intervention>, GetInterventionUseCase.Params> {

    private InterventionRepository mInterventionRepository;
    private InterventionHelper mInterventionHelper;

    public GetInterventionUseCase(ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread,
                                  InterventionRepository interventionRepository,
                                  InterventionHelper interventionHelper) {
        super(threadExecutor, postExecutionThread);
        mInterventionRepository = interventionRepository;
        mInterventionHelper = interventionHelper;
    }

    /**
     * Touches no use case state; the misItemId argument is stored as Params.itemId.
     */
    public Params getParams(String counterPartId, String misItemId, Constants.Intervention.DisplayScreen displayScreen) {
        return new Params(counterPartId, misItemId, displayScreen);
    }

    /**
     * Emits the interventions only when the first one is valid and not expired, otherwise an empty list.
     */
    @Override
    protected Flowable<List<Intervention>> buildUseCaseObservable(Params params) {
        return mInterventionRepository
                .getInterventionsWithMetaDataObservable(params.counterPartId,
                        params.itemId,
                        params.displayScreen).map(l -> {
                    // Null and empty results both map to a new empty list, so downstream code only
                    // needs an isEmpty check.
                    if (l != null && !l.isEmpty()) {
                        // Only element 0 is examined, and later items are emitted without checks,
                        // so [A, B] with A expired yields [] even if B is current. The
                        // short-circuit || skips the expiry lookup when the head is already
                        // invalid.
                        if (!mInterventionHelper.isValidIntervention(l.get(0)) || mInterventionRepository
                                .checkIfInterventionExpired(l.get(0))) {
                            return new ArrayList<>();
                        }
                        return l;
                    }
                    return new ArrayList<>();
                });

    }

    /**
     * Fields are set once in the constructor and read by buildUseCaseObservable when the query is
     * built.
     */
    public static class Params {

        private String counterPartId;
        private String itemId;
        private Constants.Intervention.DisplayScreen displayScreen;

        public Params(String counterPartId, String misItemId, Constants.Intervention.DisplayScreen displayScreen) {
            this.counterPartId = counterPartId;
            this.itemId = misItemId;
            this.displayScreen = displayScreen;
        }
    }
}
