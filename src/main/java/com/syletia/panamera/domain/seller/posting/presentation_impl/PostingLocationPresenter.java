/*
 * Reads and writes the seller's place on the stored posting draft for the location step. start
 * tracks the step and shows the draft's place name if one is saved. onLocationSelected copies the
 * picked place, and its coordinates when present, into the draft, saves it and shows the name.
 * nextButtonClicked checks the draft again and either moves on or reports the place missing. Each
 * method fetches the draft from the repository afresh, so the presenter keeps no state of its own
 * between calls.
 */
package com.syletia.panamera.domain.seller.posting.presentation_impl;

import com.syletia.panamera.domain.buyers.location.entity.UserLocation;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationNameFromLocationProviders;
import com.syletia.panamera.domain.buyers.location.usecase.PlacePathUseCase;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.entity.PostingDraft;
import com.syletia.panamera.domain.seller.posting.presentation_contract.PostingLocationContract;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;

import olx.com.delorean.domain.interactor.PlaceSelectedUseCase;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.service.ABTestService;

/**
 * The location step: shows the place the draft has and keeps the one the seller picks; the step
 * is done only with a place.
 */
public class PostingLocationPresenter extends PostingBasePresenter {

    private final TrackingService trackingService;
    private final PlacePathUseCase placePathUseCase;
    private final PlaceSelectedUseCase placeSelectedUseCase;
    private final ABTestService abTestService;
    private final GetLocationNameFromLocationProviders locationNameFromProviders;
    private final PostingDraftRepository postingDraftRepository;

    public PostingLocationPresenter(TrackingService trackingService, CategorizationRepository categorizationRepository,
                                    PlacePathUseCase placePathUseCase, PlaceSelectedUseCase placeSelectedUseCase,
                                    ABTestService abTestService, GetLocationNameFromLocationProviders locationNameFromProviders,
                                    PostingDraftRepository postingDraftRepository) {
        super(categorizationRepository);
        this.trackingService = trackingService;
        this.placePathUseCase = placePathUseCase;
        this.placeSelectedUseCase = placeSelectedUseCase;
        this.abTestService = abTestService;
        this.locationNameFromProviders = locationNameFromProviders;
        this.postingDraftRepository = postingDraftRepository;
    }

    private PostingLocationContract.IViewPostingLocationContract view() {
        return (PostingLocationContract.IViewPostingLocationContract) getView();
    }

    @Override
    public void start() {
        trackingService.postingLocationStart(false);
        PostingDraft draft = postingDraftRepository.getPostingDraft();
        // A draft without a place leaves the view as it is rather than showing an empty name.
        if (draft != null && draft.getUserLocation() != null) {
            view().showLocation(draft.getUserLocation().getLocationName());
        }
    }

    public void onLocationSelected(UserLocation userLocation) {
        PostingDraft draft = postingDraftRepository.getPostingDraft();
        // A null place or a missing draft is ignored, with no save and no view update.
        if (draft != null && userLocation != null) {
            draft.setUserLocation(userLocation);
            // Without coordinates the place is still saved, and the draft keeps whatever latitude
            // and longitude it held before.
            if (userLocation.getLocation() != null) {
                draft.setLatitude(userLocation.getLocation().getLatitude());
                draft.setLongitude(userLocation.getLocation().getLongitude());
            }
            // The view is updated only after the save, so the name shown matches what is stored.
            postingDraftRepository.updatePostingDraft(draft);
            view().showLocation(userLocation.getLocationName());
        }
    }

    public void nextButtonClicked() {
        PostingDraft draft = postingDraftRepository.getPostingDraft();
        boolean hasLocation = draft != null && draft.getUserLocation() != null;
        // Tracking runs before the branch, so both outcomes are recorded with the same step name
        // and the result.
        trackingService.postingTapNextStep("location", hasLocation);
        if (hasLocation) {
            view().continueToNextStep();
        } else {
            view().showLocationMissing();
        }
    }
}
