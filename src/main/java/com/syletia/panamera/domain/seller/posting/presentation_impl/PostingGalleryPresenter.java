/*
 * Keeps the photos step's next button in line with the photo count and hands the draft's photos to
 * the upload repository. start sets the button from the stored draft's photo count, and
 * stepValidation recomputes it from the counts the view passes in. uploadPhotos either starts the
 * upload or, with no logged-in user, stores a pending flag on the draft instead.
 */
package com.syletia.panamera.domain.seller.posting.presentation_impl;

import com.syletia.panamera.domain.seller.posting.entity.PostingDraft;
import com.syletia.panamera.domain.seller.posting.presentation_contract.PostingGalleryContract;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;
import com.syletia.panamera.domain.seller.posting.repository.PostingPhotoUploadRepository;

import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;

/**
 * The photos step: the seller goes on with at least one photo and no more than the category
 * allows; the photos are uploaded once the seller is logged in, else when the login is done.
 */
public class PostingGalleryPresenter extends PostingBasePresenter {

    private final PostingPhotoUploadRepository postingPhotoUploadRepository;
    private final PostingDraftRepository postingDraftRepository;
    private final UserSessionRepository userSessionRepository;

    public PostingGalleryPresenter(CategorizationRepository categorizationRepository,
                                   PostingPhotoUploadRepository postingPhotoUploadRepository,
                                   PostingDraftRepository postingDraftRepository,
                                   UserSessionRepository userSessionRepository) {
        super(categorizationRepository);
        this.postingPhotoUploadRepository = postingPhotoUploadRepository;
        this.postingDraftRepository = postingDraftRepository;
        this.userSessionRepository = userSessionRepository;
    }

    private PostingGalleryContract.IViewPostingGalleryContract view() {
        return (PostingGalleryContract.IViewPostingGalleryContract) getView();
    }

    @Override
    public void start() {
        PostingDraft draft = postingDraftRepository.getPostingDraft();
        // No draft counts as zero photos, so the button starts disabled.
        view().enableNextButton(draft != null && draft.getPhotosCount() > 0);
    }

    public void stepValidation(int selectedPhotos, int maxPhotos) {
        // Both bounds are inclusive: with maxPhotos 5, counts 1 to 5 pass while 0 and 6 fail. A
        // maxPhotos below 1 makes every count fail.
        boolean valid = selectedPhotos > 0 && selectedPhotos <= maxPhotos;
        view().enableNextButton(valid);
        // The button state and exactly one of the two callbacks follow from the same flag, so they
        // cannot disagree.
        if (valid) {
            view().onStepValid();
        } else {
            view().onStepInvalid();
        }
    }

    /** Uploads the draft's photos now, or marks them to upload after the login. */
    public void uploadPhotos() {
        PostingDraft draft = postingDraftRepository.getPostingDraft();
        // Without a draft, neither the upload nor the pending flag happens.
        if (draft == null) {
            return;
        }
        if (userSessionRepository.isUserLogged()) {
            postingPhotoUploadRepository.uploadPhotos(draft.getPhotos());
        } else {
            // The flag goes back through updatePostingDraft so the stored draft carries it; no
            // photo is sent on this path.
            draft.setUploadPhotosPending(true);
            postingDraftRepository.updatePostingDraft(draft);
        }
    }
}
