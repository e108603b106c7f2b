/*
 * Runs the list of the user's published ads. Each fetch asks for 20 ads at the current cursor and
 * status filter, replaces the shown rows with the answer, and keeps the totals, the offered
 * filters and the links. Row actions go to their use cases; afterwards the rows and counts are
 * adjusted in place, or the list is reset and fetched again. Posting updates and an activated
 * limit only raise shouldReload, and reloadListIfNeeded turns that into a fresh first page. After
 * each page, the sell-instantly and RC-upload nudges are worked out row by row and the list is
 * shown again.
 */
package com.syletia.panamera.domain.seller.myads.presentation_impl;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.common.entity.ad.KycStatusAd;
import com.syletia.panamera.domain.buyers.common.entity.ad.MyAd;
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.AdItemListing;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.myads.entity.MyAdsFilter;
import com.syletia.panamera.domain.seller.myads.presentation_contract.MyPublishedAdsListContract;
import com.syletia.panamera.domain.seller.myads.repository.MyAdsRepository;
import com.syletia.panamera.domain.seller.myads.usecase.PricePredictionUseCase;
import com.syletia.panamera.domain.seller.posting.entity.PostingStatusUpdate;
import com.syletia.panamera.domain.users.common.entity.User;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.disposables.CompositeDisposable;
import olx.com.delorean.domain.entity.KycVerificationStatus;
import olx.com.delorean.domain.entity.priceprediction.ConditionBasedPriceRange;
import olx.com.delorean.domain.entity.priceprediction.PricePredictionResponse;
import olx.com.delorean.domain.interactor.DeactivateAdUseCase;
import olx.com.delorean.domain.interactor.DeleteAdUseCase;
import olx.com.delorean.domain.interactor.EventListenerUseCase;
import olx.com.delorean.domain.interactor.GetPublishedAdsUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.monetization.presenter.LimitsValidatorManager;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.service.RCUploadEligibilityService;
import olx.com.delorean.domain.service.SellInstantlyEligibilityService;
import olx.com.delorean.domain.utils.EventBus;
import olx.com.delorean.domain.utils.TextUtils;

/**
 * The user's published ads, a page of 20 at a time, optionally filtered by status. Handles the
 * row actions (delete, deactivate, sold, limits), the KYC call to action and the sell-instantly
 * and RC-upload nudges, and reloads when a posting or edit finishes.
 */
public class MyPublishedAdsListPresenter extends MyAdsListBasePresenter<MyPublishedAdsListContract.IViewMyPublishedAdsListContract>
        implements MyPublishedAdsListContract.IActionsMyPublishedAdsListContract {

    /**
     * Sent as the page size of every request.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * The origin given to this screen's tracking calls.
     */
    private static final String ORIGIN = "myads";

    private final DeleteAdUseCase deleteAdUseCase;
    private final GetPublishedAdsUseCase getPublishedAdsUseCase;
    private final LimitsValidatorManager limitsValidatorManager;
    private final TrackingContextRepository trackingContextRepository;
    private final EventListenerUseCase<PostingStatusUpdate> postingStatusUpdateEventListener;
    private final ABTestService abTestService;
    private final CategorizationRepository categorizationRepository;
    private final DeactivateAdUseCase deactivateAdUseCase;
    private final FeatureToggleService featureToggleService;
    private final SellInstantlyEligibilityService sellInstantlyEligibilityService;
    private final EventBus eventBus;
    private final RCUploadEligibilityService rcUploadEligibilityService;
    private final PricePredictionUseCase pricePredictionUseCase;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Empty means unfiltered; loadAds then sends null instead of a status.
     */
    private String selectedFilter = "";
    /**
     * Set by trackPaging and reset to 1; used only in tracking and getPageNumber.
     */
    private long pageNumber = 1;
    /**
     * Counts the ads that match the current filter, taken from the answer's total, while
     * unfilteredTotal counts all of the user's ads. Both drop by one on each delete.
     */
    private int adsTotal;
    private int unfilteredTotal;
    private MyAdsFilter possibleFilters;
    private Map<String, String> links;
    /**
     * Raised by a successful posting, an activated limit or setShouldReload; reloadListIfNeeded
     * clears it and reloads.
     */
    private boolean shouldReload;
    /**
     * Ids of ads whose sell-instantly nudge the user closed. The set is kept across reloads so
     * showNudges does not ask for their price again.
     */
    private final Set<String> closedSellInstantNudges = new HashSet<>();

    public MyPublishedAdsListPresenter(UserSessionRepository userSessionRepository, DeleteAdUseCase deleteAdUseCase,
                                       GetPublishedAdsUseCase getPublishedAdsUseCase,
                                       LimitsValidatorManager limitsValidatorManager,
                                       TrackingContextRepository trackingContextRepository,
                                       TrackingService trackingService,
                                       EventListenerUseCase<PostingStatusUpdate> postingStatusUpdateEventListener,
                                       ABTestService abTestService, MyAdsRepository myAdsRepository,
                                       CategorizationRepository categorizationRepository,
                                       DeactivateAdUseCase deactivateAdUseCase,
                                       FeatureToggleService featureToggleService, LogService logService,
                                       SellInstantlyEligibilityService sellInstantlyEligibilityService,
                                       EventBus eventBus, RCUploadEligibilityService rcUploadEligibilityService,
                                       PricePredictionUseCase pricePredictionUseCase) {
        super(userSessionRepository, trackingService, myAdsRepository, logService);
        this.deleteAdUseCase = deleteAdUseCase;
        this.getPublishedAdsUseCase = getPublishedAdsUseCase;
        this.limitsValidatorManager = limitsValidatorManager;
        this.trackingContextRepository = trackingContextRepository;
        this.postingStatusUpdateEventListener = postingStatusUpdateEventListener;
        this.abTestService = abTestService;
        this.categorizationRepository = categorizationRepository;
        this.deactivateAdUseCase = deactivateAdUseCase;
        this.featureToggleService = featureToggleService;
        this.sellInstantlyEligibilityService = sellInstantlyEligibilityService;
        this.eventBus = eventBus;
        this.rcUploadEligibilityService = rcUploadEligibilityService;
        this.pricePredictionUseCase = pricePredictionUseCase;
    }

    /**
     * Listens for postings and edits (the list reloads on the next resume), shows the KYC state
     * of the logged user and loads the first page.
     */
    @Override
    public void start() {
        // Only successful postings raise the flag; other update types are ignored. The listener
        // runs until stopListeningForNewPosts.
        postingStatusUpdateEventListener.execute(new UseCaseObserver<PostingStatusUpdate>() {
            @Override
            public void onNext(PostingStatusUpdate update) {
                if (update.getType() == PostingStatusUpdate.Type.POSTED_SUCCESSFULLY) {
                    shouldReload = true;
                }
            }
        }, PostingStatusUpdate.class);
        User user = userSessionRepository.getLoggedUser();
        // Boolean.TRUE.equals treats a null flag as off; with no logged user, the call to action
        // is hidden too.
        if (Boolean.TRUE.equals(abTestService.shouldEnableKyc()) && user != null) {
            showKycState(user.getKycStatusAd());
        } else {
            view.hideKycCta();
        }
        // Tracked before super.start, which runs the first fetch.
        trackingService.myAdsViewListed();
        super.start();
    }

    @Override
    protected void loadAds(String userId, String cursor) {
        getPublishedAdsUseCase.execute(new UseCaseObserver<AdItemListing>() {
            @Override
            public void onNext(AdItemListing listing) {
                // Each answer replaces the rows, so the list holds one page at a time: the one at
                // the cursor that was sent.
                ads.clear();
                myAds.clear();
                addAds(listing.getAds());
                // The total is cast to int; unfilteredTotal counts the user's ads in every status.
                adsTotal = (int) listing.getTotal();
                unfilteredTotal = listing.getUnfilteredTotal();
                possibleFilters = listing.getFilters();
                links = listing.getLinks();
                // The header shows the unfiltered total and is refreshed only when no filter is
                // chosen.
                if (TextUtils.isEmpty(selectedFilter)) {
                    view.updateAdsTotal(unfilteredTotal);
                }
                // There are three cases. With no ads at all, the filters are hidden and the
                // general empty view is shown. With ads elsewhere but none returned for the chosen
                // filter, the filters stay and the filtered empty view is shown. Otherwise only
                // the rows change.
                if (unfilteredTotal == 0) {
                    view.hideFilters();
                    view.showEmptyView();
                } else {
                    view.showFilters();
                    if (ads.isEmpty()) {
                        view.showEmptyViewForFilters();
                    }
                }
                refreshList();
                // The nudges are worked out after the rows are shown and update them later.
                showNudges();
            }

            @Override
            public void onError(Throwable e) {
                // String.valueOf turns a null message into the text "null" instead of failing.
                trackingService.myAdsPageNumberError(pageNumber, String.valueOf(e.getMessage()), ORIGIN);
                onLoadError(e);
            }
        }, new GetPublishedAdsUseCase.Params(userId, PAGE_SIZE, cursor,
                TextUtils.isEmpty(selectedFilter) ? null : selectedFilter));
    }

    @Override
    protected List<MyAd> addAds(List<AdItem> loaded) {
        // The base adds the rows. Because loadAds cleared both lists first, row i and ads entry i
        // are the same ad, so each row gets its own ad's category for the RC-upload check.
        List<MyAd> rows = super.addAds(loaded);
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).setCategoryId(ads.get(i).getCategoryId());
        }
        return rows;
    }

    private void refreshList() {
        view.updateListWithFilterInformation(myAds, adsTotal, adsTotal);
    }

    /**
     * Marks the rows that get the sell-instantly nudge (with the predicted price range) and the
     * RC-upload nudge (ads of the categories the service names).
     */
    private void showNudges() {
        // Both the experiment flag and the eligibility must hold. take(1) uses only the first
        // eligibility value, so a later change does not redo the nudges.
        if (abTestService.shouldShowMyAdsSellInstantNudge()) {
            disposables.add(sellInstantlyEligibilityService.isSellInstantlyEnabled().take(1)
                    .subscribe(enabled -> {
                        if (enabled) {
                            for (MyAd myAd : myAds) {
                                // Only active ads whose nudge the user has not closed get a price
                                // request, one request per ad.
                                if (myAd.statusIs("active") && !closedSellInstantNudges.contains(myAd.getId())) {
                                    loadPricePrediction(myAd);
                                }
                            }
                        }
                    }, logService::logException));
        }
        disposables.add(rcUploadEligibilityService.isMyAdsRCUploadEnabled().take(1)
                .subscribe(categories -> {
                    for (MyAd myAd : myAds) {
                        // Reset on every row, so a row loses the nudge once it is not active or
                        // its category is not in the set.
                        myAd.setRCUploadEnabled(myAd.statusIs("active") && categories.contains(myAd.getCategoryId()));
                    }
                    refreshList();
                }, logService::logException));
    }

    private void loadPricePrediction(final MyAd myAd) {
        pricePredictionUseCase.execute(new UseCaseObserver<PricePredictionResponse>() {
            @Override
            public void onNext(PricePredictionResponse response) {
                // If any part of the answer is missing, the row stays as it was, with no nudge.
                if (response.getPredictions() == null || response.getPredictions().getConditionBasedPriceRangeEntity() == null
                        || response.getPredictions().getConditionBasedPriceRangeEntity().isEmpty()) {
                    return;
                }
                // Only the first range is used.
                ConditionBasedPriceRange range = response.getPredictions().getConditionBasedPriceRangeEntity().get(0);
                String symbol = range.getPrice().getCurrency().getSymbol() == null ? "" : range.getPrice().getCurrency().getSymbol();
                // The text is the symbol, a space, the minimum, " - ", the symbol, a space, and
                // the maximum. A null symbol becomes empty, which leaves a leading space.
                myAd.setPredictionRangeText(symbol + " " + range.getPrice().getMin() + " - " + symbol + " " + range.getPrice().getMax());
                // Enabled only after the text is set, so the row never shows the nudge without a
                // range.
                myAd.setSellInstantNudgeEnabled(true);
                refreshList();
            }
        }, new PricePredictionUseCase.Params(myAd.getId()));
    }

    /**
     * Searches the shown rows by id and returns null when the ad is not among them.
     */
    private MyAd findMyAd(String adId) {
        for (MyAd myAd : myAds) {
            if (myAd.getId().equals(adId)) {
                return myAd;
            }
        }
        return null;
    }

    @Override
    public void deleteAd(final MyAd myAd) {
        deleteAdUseCase.execute(new UseCaseObserver<Boolean>() {
            @Override
            public void onNext(Boolean deleted) {
                // Goes through the same path as a delete reported from outside, which fixes the
                // counts and the empty views.
                updateDeletedAd(myAd.getId());
                // The flag tells the view whether the delete failed.
                view.finishDelete(false);
            }

            @Override
            public void onError(Throwable e) {
                logService.logException(e);
                view.finishDelete(true);
            }
        }, new DeleteAdUseCase.Params(myAd.getId(), null, null));
    }

    /**
     * The booking widget is offered when the user may sell instantly.
     */
    @Override
    public void checkForAutosBookingWidget() {
        // take(1) means the widget follows the eligibility at this moment only.
        disposables.add(sellInstantlyEligibilityService.isSellInstantlyEnabled().take(1)
                .subscribe(enabled -> {
                    if (enabled) {
                        view.addAutosBookingWidget();
                    } else {
                        view.removeAutosBookingWidget();
                    }
                }, logService::logException));
    }

    @Override
    public void onEditAd(MyAd myAd) {
        // getCompleteAd prefers the stored ad, so tracking sees its latest copy.
        trackingService.adTapOnEdit(getCompleteAd(myAd.getId()));
    }

    @Override
    public void onFeatureAd(MyAd myAd) {
        trackingService.adTapOnUpgrade(getCompleteAd(myAd.getId()));
    }

    @Override
    public void trackMarkAsSold(MyAd myAd) {
        trackingService.adTapOnMarkAsSold(getCompleteAd(myAd.getId()));
    }

    @Override
    public void trackRepublish(MyAd myAd) {
        trackingService.adTapOnRepublish(getCompleteAd(myAd.getId()));
    }

    @Override
    public void deactivateAd(final MyAd myAd) {
        deactivateAdUseCase.execute(new UseCaseObserver<AdItem>() {
            @Override
            public void onNext(AdItem adItem) {
                // Stored first, so getCompleteAd returns the deactivated ad before the reload
                // brings it.
                myAdsRepository.storeAdItem(adItem);
                view.showDisabledToast();
                // The ad leaves its status for another: the list and the filters' counts are asked again.
                resetAdsList();
                // If a load is already running, the base fetchAds returns without starting another
                // one.
                fetchAds();
            }

            @Override
            public void onError(Throwable e) {
                logService.logException(e);
                view.errorDeactivateAdDialog();
            }
        }, new DeactivateAdUseCase.Params(myAd.getId()));
    }

    @Override
    public void updateDeletedAd(String adId) {
        // An id that is not among the rows changes nothing, the counts included.
        MyAd myAd = findMyAd(adId);
        if (myAd == null) {
            return;
        }
        // The same index works in both lists because they stay aligned.
        int index = myAds.indexOf(myAd);
        myAds.remove(index);
        ads.remove(index);
        // For example, with 5 ads unfiltered and 1 left on the page, deleting it leaves 4 and
        // shows the filtered empty view. Deleting the only ad leaves 0, which hides the filters
        // and shows the general empty view.
        adsTotal--;
        unfilteredTotal--;
        if (TextUtils.isEmpty(selectedFilter)) {
            view.updateAdsTotal(unfilteredTotal);
        }
        if (unfilteredTotal <= 0) {
            view.hideFilters();
            view.showEmptyView();
        } else if (myAds.isEmpty()) {
            view.showEmptyViewForFilters();
        }
        refreshList();
    }

    @Override
    public void updateSoldAd(String adId, String status) {
        MyAd myAd = findMyAd(adId);
        if (myAd != null) {
            // Marks the row in place; the counts and filters stay as they are until a reload.
            myAd.setAsSold(status);
            refreshList();
        }
    }

    @Override
    public void updateDeactivatedAd(String adId, String status) {
        MyAd myAd = findMyAd(adId);
        if (myAd != null) {
            myAd.setAsDeactivated(status);
            refreshList();
        }
    }

    @Override
    public int getAdsUnfilteredTotal() {
        return unfilteredTotal;
    }

    /**
     * Ends every running call; the screen is going away.
     */
    @Override
    public void stopListeningForNewPosts() {
        // Ends the listener and the use cases the screen started. clear, unlike dispose, leaves
        // the composite usable if subscriptions are added later.
        postingStatusUpdateEventListener.dispose();
        getPublishedAdsUseCase.dispose();
        deleteAdUseCase.dispose();
        deactivateAdUseCase.dispose();
        pricePredictionUseCase.dispose();
        limitsValidatorManager.dispose();
        disposables.clear();
    }

    @Override
    public void trackDeleteAd(MyAd myAd) {
        trackingService.adTapOnRemove(getCompleteAd(myAd.getId()));
    }

    @Override
    public void trackConfirmDeleteAd(MyAd myAd) {
        trackingService.adTapOnRemoveComplete(getCompleteAd(myAd.getId()));
    }

    @Override
    public AdItem getAdForEdit(String adId) {
        return getCompleteAd(adId);
    }

    @Override
    public AdItem getAdItemById(String adId) {
        return getCompleteAd(adId);
    }

    /**
     * An ad held by the posting limit goes live on the free limit when it can; else the user is
     * offered the packages that lift it.
     */
    @Override
    public void solveLimit(MyAd myAd) {
        // Looked up before validating, so each outcome opens its screen with the same ad. It is
        // null for an id that is neither stored nor loaded.
        final AdItem adItem = getCompleteAd(myAd.getId());
        limitsValidatorManager.validate(myAd.getId(), new LimitsValidatorManager.LimitsValidatorListener() {
            @Override
            public void onAdActivated() {
                // The ad's status has changed, so the list reloads on the next reloadListIfNeeded.
                shouldReload = true;
                view.openLimitsSuccess(adItem);
            }

            @Override
            public void onLimitReached() {
                // When the limit is reached and monetization is on, the packages to consume are
                // offered; otherwise a value proposition is shown.
                if (featureToggleService.isMonetizationEnabled()) {
                    view.openLimitsConsumption(adItem);
                } else {
                    view.openLimitsValueProposition(adItem);
                }
            }

            @Override
            public void onLimitsError() {
                view.showLimitError();
            }
        });
    }

    @Override
    public void setDeleteFlowType(String deleteFlowType) {
        trackingContextRepository.setDeleteFlowType(deleteFlowType);
    }

    @Override
    public void trackDeactivateAd(MyAd myAd) {
        trackingService.adTapOnDeactivate(getCompleteAd(myAd.getId()));
    }

    @Override
    public void trackConfirmDeactivateAd(MyAd myAd) {
        trackingService.adTapOnDeactivateConfirm(getCompleteAd(myAd.getId()));
    }

    @Override
    public void trackPaging(long pageNumber) {
        // Kept so that a failed load can report the page it was on.
        this.pageNumber = pageNumber;
        trackingService.myAdsPageNumberChanged(pageNumber, ORIGIN);
    }

    @Override
    public void resetAdsList() {
        // A null cursor asks for the first page again, and the rows are cleared so the next answer
        // fills an empty list.
        cursor = null;
        pageNumber = 1;
        ads.clear();
        myAds.clear();
    }

    @Override
    public MyAdsFilter getPossibleFilters() {
        return possibleFilters;
    }

    @Override
    public void onFilterSelected(String filterName) {
        // The key goes straight into the next request, and the empty key means all ads.
        selectedFilter = filterName;
        resetAdsList();
        fetchAds();
    }

    @Override
    public void reloadListIfNeeded() {
        // Cleared before fetching, so a single update leads to one reload only.
        if (shouldReload) {
            shouldReload = false;
            resetAdsList();
            fetchAds();
        }
    }

    /**
     * Only a live ad gets the "did you sell it?" question before deleting.
     */
    @Override
    public boolean shouldMarkAsSoldOnDelete(MyAd myAd) {
        return myAd.statusIs("active");
    }

    @Override
    public String getSelectedFilter() {
        return selectedFilter;
    }

    @Override
    public long getPageNumber() {
        return pageNumber;
    }

    @Override
    public void setMarkAsSoldFlowType(String markAsSoldFlowType) {
        trackingContextRepository.setMarkAsSoldFlowType(markAsSoldFlowType);
    }

    @Override
    public void setShouldReload(boolean okToReload) {
        shouldReload = okToReload;
    }

    @Override
    public void trackLearnMoreClick(MyAd myAd) {
        trackingService.adTapOnLearnMore(getCompleteAd(myAd.getId()));
    }

    /**
     * The ad the KYC flow is started for: the first one shown.
     */
    public AdItem getKycAdItem() {
        // Null when no ads are loaded; the KYC calls then pass null.
        return ads.isEmpty() ? null : ads.get(0);
    }

    private void showKycState(KycStatusAd kycStatusAd) {
        // A missing KYC record is read as a null status. Any status other than VERIFIED shows the
        // call to action with the record, and that record may itself be null.
        KycVerificationStatus status = KycVerificationStatus.from(kycStatusAd == null ? null : kycStatusAd.getStatus());
        if (status == KycVerificationStatus.VERIFIED) {
            view.hideKycCta();
        } else {
            view.updateKycData(kycStatusAd);
            view.showKycCta();
        }
    }

    @Override
    public void onVerifyNowClicked(String myLocation) {
        User user = userSessionRepository.getLoggedUser();
        KycStatusAd kycStatusAd = user == null ? null : user.getKycStatusAd();
        // The same first ad is both tracked and handed to the popup.
        trackingService.trackKycVerify(myLocation, kycStatusAd == null ? null : kycStatusAd.getStatus(), getKycAdItem(), ORIGIN);
        view.showKycPopup(featureToggleService.getKycDocs(), getKycAdItem());
    }

    @Override
    public void onKycFlowComplete(KycStatusAd kycStatusAd) {
        showKycState(kycStatusAd);
    }

    @Override
    public void onShowKycFailedCta(String from) {
        trackingService.trackKycOnboarding(from, KycVerificationStatus.FAILED.getValue(), getKycAdItem());
    }

    @Override
    public void onShowKycStartCta(String from) {
        trackingService.trackKycOnboarding(from, KycVerificationStatus.NOT_STARTED.getValue(), getKycAdItem());
    }

    @Override
    public void removeSellInstantNudge(String myLocation) {
        // The ad id arrives as myLocation. It is remembered even when the row is not shown, so
        // later pages skip its price request.
        closedSellInstantNudges.add(myLocation);
        MyAd myAd = findMyAd(myLocation);
        if (myAd != null) {
            myAd.setSellInstantNudgeEnabled(false);
            refreshList();
        }
    }

    @Override
    public void trackSellInstantNudgeShown(String from, String itemId, String myCategory, String nudgeKind) {
        // The category is looked up from the ad, while the one passed in goes into its own field;
        // the looked-up value is null when the ad is unknown.
        trackingService.myAdSellInstantNudgeShown(itemId, categoryOf(itemId), "sell_instantly", nudgeKind, myCategory, from, ORIGIN);
    }

    @Override
    public void trackSellInstantNudgeCTAClick(String location, String itemId, String category, String nudgeKind) {
        trackingService.myAdsSellInstantNudgeCTAClicked(itemId, categoryOf(itemId), "sell_instantly", nudgeKind, category, location, ORIGIN);
    }

    @Override
    public void trackSellInstantNudgeCrossClick(String nudgeLocation, String itemId, String myCategory, String nudgeKind) {
        trackingService.myAdsSellInstantNudgeCrossClicked(itemId, categoryOf(itemId), "sell_instantly", nudgeKind, myCategory, nudgeLocation, ORIGIN);
    }

    private String categoryOf(String adId) {
        AdItem adItem = getCompleteAd(adId);
        // Null when neither the repository nor the loaded rows hold the ad.
        return adItem == null ? null : adItem.getCategoryId();
    }

    /**
     * The market's posting guidelines page, as the listing's links give it.
     */
    @Override
    public String getPostingGuidelinesLink() {
        // Returns an empty string when no answer has set links or the key is missing.
        String link = links == null ? null : links.get("posting_guidelines");
        return link == null ? "" : link;
    }

    @Override
    public AdItem getAdForRCUpload(String listId) {
        return getCompleteAd(listId);
    }

    @Override
    public void onViewPackagesClick() {
        view.showPackageLandingPage();
    }

    @Override
    public void trackRCNudgeShown(String myLocation, String adId, String nudgeCTALocation, String experimentAndState) {
        trackingService.myAdsRCUploadNudgeShown(myLocation, experimentAndState, nudgeCTALocation, "rc_upload_nudge_shown", ORIGIN, null, adId);
    }

    @Override
    public void trackRCNudgeCTAClick(String from, String adId, String nudgeCTALocation) {
        // The variant is read from the experiment service at click time, and null fills the same
        // slot as in the shown-event call.
        trackingService.myAdsRCUploadNudgeCTAClicked(from, abTestService.getRCDocumentsUploadVariant(), nudgeCTALocation, "rc_upload_nudge_cta_click", ORIGIN, null);
    }
}
