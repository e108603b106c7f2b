/*
 * Extends the base list contract for liked ads with position-based removal and re-adding on the
 * view, plus undoRemovedAd so that a removed row can be restored by position.
 */
package com.syletia.panamera.domain.seller.myads.presentation_contract;

public interface MyLikedAdsListContract extends MyAdsListBaseContract {
    interface IActionsMyLikedAdsListContract extends MyAdsListBaseContract.IActions {
        void undoRemovedAd(int position);
    }

    interface IViewMyLikedAdsListContract extends MyAdsListBaseContract.IView {
        void removeAd(int position);
        void addAd(int position);
        void showNoConnectionToast();
    }
}
