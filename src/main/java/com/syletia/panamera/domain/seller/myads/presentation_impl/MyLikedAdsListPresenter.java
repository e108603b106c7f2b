/*
 * Shows the user's liked ads page by page: each fetch sends the last cursor, appends the ads that
 * come back, and stops once a page arrives without a cursor or without ads. Unliking removes the
 * row before the server answers. The one removed ad is kept so undo can put it back and like it
 * again. If a change fails, the row is put back to match the server. dispose stops the running
 * calls and leaves the presenter able to fetch again.
 */
package com.syletia.panamera.domain.seller.myads.presentation_impl;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.common.entity.ad.MyAd;
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.AdItemListing;
import com.syletia.panamera.domain.buyers.listings.usecase.ToggleFavourites;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.myads.presentation_contract.MyLikedAdsListContract;
import com.syletia.panamera.domain.seller.myads.repository.MyAdsRepository;

import java.io.IOException;

import io.reactivex.disposables.CompositeDisposable;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.GetFavouriteAdsUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.repository.UserSessionRepository;

/**
 * The user's liked ads, paged by the server's cursor while scrolling. Tapping the heart unlikes
 * the ad and takes its row out; undo likes it again and puts the row back where it was.
 */
public class MyLikedAdsListPresenter extends MyAdsListBasePresenter<MyLikedAdsListContract.IViewMyLikedAdsListContract>
        implements MyLikedAdsListContract.IActionsMyLikedAdsListContract {

    private final GetFavouriteAdsUseCase getFavouriteAdsUseCase;
    private final ToggleFavourites toggleFavourites;
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    /**
     * Not final because dispose replaces it: a disposed CompositeDisposable would dispose anything
     * added to it later at once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set from each answer; once true, fetchAds does nothing.
     */
    private boolean lastPageLoaded;
    /**
     * Holds only the last unliked ad, so a second unlike before undo replaces it.
     */
    private AdItem removedAd;

    public MyLikedAdsListPresenter(GetFavouriteAdsUseCase getFavouriteAdsUseCase, ToggleFavourites toggleFavourites,
                                   UserSessionRepository userSessionRepository, TrackingService trackingService,
                                   MyAdsRepository myAdsRepository, ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread, LogService logService) {
        super(userSessionRepository, trackingService, myAdsRepository, logService);
        this.getFavouriteAdsUseCase = getFavouriteAdsUseCase;
        this.toggleFavourites = toggleFavourites;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    @Override
    public void fetchAds() {
        // Stops paging past the end; the base guard against a load that is already running still
        // applies.
        if (!lastPageLoaded) {
            super.fetchAds();
        }
    }

    @Override
    protected void loadAds(String userId, String cursor) {
        getFavouriteAdsUseCase.execute(new UseCaseObserver<AdItemListing>() {
            @Override
            public void onNext(AdItemListing listing) {
                // Stored before addAds, so the next fetch asks for the page after this one.
                MyLikedAdsListPresenter.this.cursor = listing.getCursor();
                // For example, a page of 10 ads with a null cursor is the last one, and a page
                // with a cursor but no ads also ends paging.
                lastPageLoaded = listing.getCursor() == null || listing.getAds().isEmpty();
                addAds(listing.getAds());
                // ads holds every page loaded so far, so the empty view appears only when the user
                // has no liked ads at all.
                if (ads.isEmpty()) {
                    view.showEmptyView();
                } else {
                    view.updateList(myAds);
                }
            }

            @Override
            public void onError(Throwable e) {
                onLoadError(e);
            }
        }, new GetFavouriteAdsUseCase.Params(userId, cursor));
    }

    /**
     * Unlikes the ad at the position; its row goes at once and comes back if the change fails.
     */
    @Override
    public void onAdFavClicked(int adPosition) {
        // The two lists stay index-aligned, so the same position is removed from both.
        AdItem adItem = ads.remove(adPosition);
        MyAd myAd = myAds.remove(adPosition);
        removedAd = adItem;
        view.removeAd(adPosition);
        toggle(adItem, myAd, adPosition);
    }

    @Override
    public void undoRemovedAd(int position) {
        // An undo with nothing removed, or a second undo, does nothing.
        if (removedAd == null) {
            return;
        }
        AdItem adItem = removedAd;
        // Cleared first so the same ad cannot be restored twice.
        removedAd = null;
        MyAd myAd = MyAd.Companion.fromAdItem(adItem);
        // The position must lie within 0 to the list size, or add throws.
        ads.add(position, adItem);
        myAds.add(position, myAd);
        view.addAd(position);
        toggle(adItem, myAd, position);
    }

    private void toggle(AdItem adItem, MyAd myAd, int position) {
        // The same toggle both unlikes and likes; the result comes back as isFavourite and is only
        // used for tracking.
        disposables.add(toggleFavourites.invoke(adItem.getId())
                .subscribeOn(threadExecutor.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(isFavourite -> trackingService.trackingFavourites(isFavourite, adItem, "myads"),
                        throwable -> {
                            // The change did not happen: the list goes back to what the server holds.
                            logService.logException(throwable);
                            // Whether the row is still shown tells which change failed. If it is
                            // shown, a like after undo failed, so the row is removed again. If it
                            // is gone, an unlike failed, so the row comes back.
                            int index = myAds.indexOf(myAd);
                            if (index >= 0) {
                                ads.remove(index);
                                myAds.remove(index);
                                view.removeAd(index);
                            } else {
                                // Clamped because rows may have gone in the meantime: position 7
                                // with 5 rows left puts the row at 5, the end.
                                int restoreAt = Math.min(position, myAds.size());
                                ads.add(restoreAt, adItem);
                                myAds.add(restoreAt, myAd);
                                view.addAd(restoreAt);
                            }
                            if (throwable instanceof IOException) {
                                view.showNoConnectionToast();
                            }
                        }));
    }

    /**
     * Ends the running load and favourite changes; a later fetch starts them anew.
     */
    public void dispose() {
        // loading is cleared because a true value would keep fetchAds from running after this
        // stop.
        getFavouriteAdsUseCase.dispose();
        disposables.dispose();
        disposables = new CompositeDisposable();
        loading = false;
    }
}
