package com.syletia.panamera.domain.seller.myads.presentation_impl;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.common.entity.ad.MyAd;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.myads.presentation_contract.MyAdsListBaseContract;
import com.syletia.panamera.domain.seller.myads.repository.MyAdsRepository;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.UserSessionRepository;

/**
 * Shared part of the my-ads lists: the loaded ads (kept in MyAdsRepository for the ad cards and
 * the screens opened from them), the paging cursor and the clicks by list position.
 */
public abstract class MyAdsListBasePresenter<V extends MyAdsListBaseContract.IView> extends BasePresenter<V>
        implements MyAdsListBaseContract.IActions {

    protected final UserSessionRepository userSessionRepository;
    protected final TrackingService trackingService;
    protected final MyAdsRepository myAdsRepository;
    protected final LogService logService;

    protected final List<AdItem> ads = new ArrayList<>();
    protected final List<MyAd> myAds = new ArrayList<>();
    protected String cursor;
    protected boolean loading;

    protected MyAdsListBasePresenter(UserSessionRepository userSessionRepository, TrackingService trackingService,
                                     MyAdsRepository myAdsRepository, LogService logService) {
        this.userSessionRepository = userSessionRepository;
        this.trackingService = trackingService;
        this.myAdsRepository = myAdsRepository;
        this.logService = logService;
    }

    /**
     * Loads the page at the current cursor; the subclass calls onAdsLoaded or onLoadError.
     */
    protected abstract void loadAds(String userId, String cursor);

    @Override
    public void start() {
        super.start();
        fetchAds();
    }

    @Override
    public void fetchAds() {
        if (loading) {
            return;
        }
        loading = true;
        view.showLoading();
        loadAds(userSessionRepository.getUserIdLogged(), cursor);
    }

    /**
     * Keeps the ads, stores them for the ad cards and hands the view their MyAd rows.
     */
    protected List<MyAd> addAds(List<AdItem> loaded) {
        loading = false;
        view.hideLoading();
        for (AdItem adItem : loaded) {
            myAdsRepository.storeAdItem(adItem);
            ads.add(adItem);
            myAds.add(MyAd.Companion.fromAdItem(adItem));
        }
        return myAds;
    }

    protected void onLoadError(Throwable throwable) {
        loading = false;
        view.hideLoading();
        logService.logException(throwable);
        if (throwable instanceof IOException) {
            view.showNoConnectionError();
        } else {
            view.showServerError();
        }
    }

    @Override
    public void onAdClicked(int adPosition) {
        AdItem adItem = ads.get(adPosition);
        trackingService.myAdsViewAd(adItem);
        view.openItemDetailsPage(adItem);
    }

    @Override
    public void onAdLongClicked(int adPosition) {
        view.showAdIdToast(ads.get(adPosition).getId());
    }

    @Override
    public void onAdFavClicked(int adPosition) {
    }

    @Override
    public void updateCursor(String response) {
        cursor = response;
    }

    /**
     * The full AdItem behind a row: the stored one, else the one this list loaded.
     */
    @Override
    public AdItem getCompleteAd(String id) {
        AdItem stored = myAdsRepository.getAdItemById(id);
        if (stored != null) {
            return stored;
        }
        for (AdItem adItem : ads) {
            if (adItem.getId().equals(id)) {
                return adItem;
            }
        }
        return null;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }
}
