/*
 * Pairs a presenter side, IActions, with a view side, IView, for a list of the user's ads. The
 * view forwards taps by list position, and the presenter loads ads with fetchAds. The presenter
 * reports back through updateList, the loading calls, error toasts or the empty view.
 */
package com.syletia.panamera.domain.seller.myads.presentation_contract;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.common.entity.ad.MyAd;

import java.util.List;

public interface MyAdsListBaseContract {
    interface IActions {
        void fetchAds();
        void onAdClicked(int adPosition);
        void onAdLongClicked(int adPosition);
        void onAdFavClicked(int adPosition);
        void updateCursor(String response);
        AdItem getCompleteAd(String id);
        boolean isLoading();
    }

    interface IView {
        void showNoConnectionError();
        void showServerError();
        void showAdIdToast(String key);
        void showLoading();
        void hideLoading();
        void showDisabledToast();
        void openItemDetailsPage(AdItem adItem);
        void updateList(List<MyAd> adItems);
        void showEmptyView();
    }
}
