/*
 * Loads sub-header data for a listings screen. Callers wrap a query map in Params, and
 * buildUseCaseObservable forwards that map to ListingSubHeaderRepository, returning the
 * repository's observable unchanged. The executor and post-execution thread are only handed on to
 * the TrackedUseCase base class.
 */
package com.syletia.panamera.domain.buyers.listings.usecase;

import com.syletia.panamera.domain.buyers.listings.entity.ListingSubHeaderDataEntity;
import com.syletia.panamera.domain.buyers.listings.repository.ListingSubHeaderRepository;

import io.reactivex.Observable;

import java.util.HashMap;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.TrackedUseCase;

public class ListingSubHeaderLoadDataUseCase extends TrackedUseCase<ListingSubHeaderDataEntity, ListingSubHeaderLoadDataUseCase.Params> {

    private final ListingSubHeaderRepository listingSubHeaderRepository;

    public ListingSubHeaderLoadDataUseCase(ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread,
                                           ListingSubHeaderRepository listingSubHeaderRepository) {
        super(threadExecutor, postExecutionThread);
        this.listingSubHeaderRepository = listingSubHeaderRepository;
    }

    @Override
    protected Observable<ListingSubHeaderDataEntity> buildUseCaseObservable(Params params) {
        // Params is not null-checked, so null params throw here. A null map inside Params is
        // passed to the repository as is.
        return listingSubHeaderRepository.getListingSubHeaderData(params.getQueryParams());
    }

    public static final class Params {
        /**
         * Package-private and replaceable through the setter, so the repository gets whichever map
         * was set last before the observable is built.
         */
        HashMap<String, Object> queryParams;

        public Params(HashMap<String, Object> queryParams) {
            this.queryParams = queryParams;
        }

        public HashMap<String, Object> getQueryParams() {
            return queryParams;
        }

        public void setQueryParams(HashMap<String, Object> queryParams) {
            this.queryParams = queryParams;
        }
    }
}
