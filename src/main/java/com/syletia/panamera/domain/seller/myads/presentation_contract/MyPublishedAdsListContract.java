/*
 * Extends the base ads list contract for the user's published ads. It adds actions to delete,
 * deactivate, mark as sold, republish, edit and feature ads, along with filtering, paging, KYC
 * verification, limits, instant-sell nudges and RC upload nudges. Changes reach the presenter
 * either as a MyAd from the list or as an ad id with a new status. The view is told the outcome
 * through calls such as finishDelete, updateFilterAfterDelete and updateListWithFilterInformation.
 * Several actions come as tracking pairs, one for the first tap and one for the confirmation.
 */
package com.syletia.panamera.domain.seller.myads.presentation_contract;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.common.entity.ad.KycStatusAd;
import com.syletia.panamera.domain.buyers.common.entity.ad.MyAd;
import com.syletia.panamera.domain.seller.myads.entity.MyAdsFilter;

import java.util.List;

import olx.com.delorean.domain.entity.KycDoc;

public interface MyPublishedAdsListContract extends MyAdsListBaseContract{
    interface IActionsMyPublishedAdsListContract extends MyAdsListBaseContract.IActions {
        void deleteAd(MyAd myAd);
        void checkForAutosBookingWidget();
        void onEditAd(MyAd myAd);
        void onFeatureAd(MyAd myAd);
        void trackMarkAsSold(MyAd myAd);
        void trackRepublish(MyAd myAd);
        void deactivateAd(MyAd myAd);
        void updateDeletedAd(String adId);
        void updateSoldAd(String adId, String status);
        void updateDeactivatedAd(String adId, String status);
        int getAdsUnfilteredTotal();
        void stopListeningForNewPosts();
        /**
         * trackDeleteAd and trackConfirmDeleteAd are separate, so the initial request and the
         * confirmation are reported as two events; the deactivate pair below is split the same
         * way.
         */
        void trackDeleteAd(MyAd myAd);
        void trackConfirmDeleteAd(MyAd myAd);
        AdItem getAdForEdit(String adId);
        AdItem getAdItemById(String adId);
        void solveLimit(MyAd myAd);
        void setDeleteFlowType(String deleteFlowType);
        void trackDeactivateAd(MyAd myAd);
        void trackConfirmDeactivateAd(MyAd myAd);
        /**
         * Paging is tracked by a long page number, the same type as getPageNumber and the
         * pageNumber passed to updateListWithFilterInformation.
         */
        void trackPaging(long pageNumber);
        void resetAdsList();
        MyAdsFilter getPossibleFilters();
        void onFilterSelected(String filterName);
        void reloadListIfNeeded();
        /**
         * Lets the presenter decide, per ad, whether deleting it should mark it as sold; the
         * view's finishDelete takes a boolean isSoldAd flag for the same case.
         */
        boolean shouldMarkAsSoldOnDelete(MyAd myAd);
        String getSelectedFilter();
        long getPageNumber();
        void setMarkAsSoldFlowType(String markAsSoldFlowType);
        void setShouldReload(boolean okToReload);
        void trackLearnMoreClick(MyAd myAd);
        void onVerifyNowClicked(String myLocation);
        void onKycFlowComplete(KycStatusAd kycStatusAd);
        void onShowKycFailedCta(String from);
        void onShowKycStartCta(String from);
        void removeSellInstantNudge(String myLocation);
        void trackSellInstantNudgeShown(String from, String itemId, String myCategory, String nudgeKind);
        void trackSellInstantNudgeCTAClick(String location, String itemId, String category, String nudgeKind);
        void trackSellInstantNudgeCrossClick(String nudgeLocation, String itemId, String myCategory, String nudgeKind);
        String getPostingGuidelinesLink();
        AdItem getAdForRCUpload(String listId);
        void onViewPackagesClick();
        void trackRCNudgeShown(String myLocation, String adId, String nudgeCTALocation, String experimentAndState);
        void trackRCNudgeCTAClick(String from, String adId, String nudgeCTALocation);
    }

    interface IViewMyPublishedAdsListContract extends MyAdsListBaseContract.IView {
        void showFilters();
        void hideFilters();
        void showEmptyViewForFilters();
        /**
         * Unlike updateList from the base view, this also passes the page number and a total count
         * alongside the items.
         */
        void updateListWithFilterInformation(List<MyAd> items, long pageNumber, int total);
        void updateAdsTotal(int adsTotal);
        void removeAutosBookingWidget();
        void addAutosBookingWidget();
        void errorDeactivateAdDialog();
        void finishDelete(boolean isSoldAd);
        void updateFilterAfterDelete(String selectedFilter);
        void showLimitError();
        void openLimitsConsumption(AdItem adItem);
        void openLimitsSuccess(AdItem adItem);
        void openLimitsValueProposition(AdItem adItem);
        void showKycPopup(List<KycDoc> docsList, AdItem adItem);
        void showKycCta();
        void hideKycCta();
        void updateKycData(KycStatusAd kycStatusAd);
        void showPackageLandingPage();
        String getPricePosting();
    }
}
