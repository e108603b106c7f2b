/*
 * Drives the category step of posting from the view's state and the stored draft. start picks
 * between two screens. When the view already holds a parent category, it lists that parent's
 * subcategories. Otherwise it tracks the step's start, highlights the draft's earlier category and
 * lists the top-level categories. A pick made through onCategorySelected is kept in
 * selectedCategory and written to the draft as its category id, and only then does the view move
 * on. The other public methods pass expand and collapse calls to the view or send tracking events.
 */
package com.syletia.panamera.domain.seller.posting.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.entity.PostingDraft;
import com.syletia.panamera.domain.seller.posting.presentation_contract.PostingCategorySelectionContract;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;

import java.util.List;

import olx.com.delorean.domain.entity.category.Category;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.service.ABTestService;

/**
 * The category step: a parent's subcategories, or the parent categories with the category the
 * draft already has; the category picked goes into the draft.
 */
public class PostingCategorySelectionPresenter extends PostingBasePresenter {

    private final TrackingService trackingService;
    private final ABTestService abTestService;
    private final PostingDraftRepository postingDraftRepository;
    private Category selectedCategory;

    public PostingCategorySelectionPresenter(TrackingService trackingService, CategorizationRepository categorizationRepository,
                                             ABTestService abTestService, PostingDraftRepository postingDraftRepository) {
        super(categorizationRepository);
        this.trackingService = trackingService;
        this.abTestService = abTestService;
        this.postingDraftRepository = postingDraftRepository;
    }

    private PostingCategorySelectionContract.IViewPostingCategorySelectionContract view() {
        return (PostingCategorySelectionContract.IViewPostingCategorySelectionContract) getView();
    }

    @Override
    public void start() {
        // A parent chosen on the view means this is the subcategory screen. Returning here skips
        // the start tracking and the draft lookup, so both happen only on the top-level screen.
        Category parent = view().getSelectedParentCategory();
        if (parent != null) {
            view().showSubcategoriesList(parent);
            return;
        }
        trackingService.postingCategoryStart();
        PostingDraft draft = postingDraftRepository.getPostingDraft();
        if (draft != null && draft.getCategoryId() != null) {
            Category previous = categorizationRepository.getCategoryForPost(draft.getCategoryId());
            // Only a category with a parent is shown as the earlier choice. A draft whose id maps
            // to a top-level category, or to none, highlights nothing, while the list below still
            // appears.
            if (previous != null && previous.getParent() != null) {
                view().showPreviouslySelectedCategory(previous);
            }
        }
        // A null parent id asks the repository for the top-level list; this runs whether or not an
        // earlier choice was shown.
        view().showParentCategories(categorizationRepository.getCategoriesForPost(null));
    }

    /**
     * Needs a non-null parent; its id selects the child list from the same repository call that
     * start makes with null.
     */
    public List<Category> getSubcategories(Category parentCategory) {
        return categorizationRepository.getCategoriesForPost(parentCategory.getId());
    }

    public boolean isAnotherCategoryExpanded() {
        return view().isAnotherCategoryExpanded();
    }

    public void expandAnotherCategory() {
        view().expandAnotherCategory();
    }

    public void collapseAnotherCategory() {
        view().collapseAnotherCategory();
    }

    public void trackParentCategorySelected(Category category) {
        trackingService.postingCategorySelect(category);
    }

    public void trackSubCategorySelected(Category category) {
        trackingService.postingCategorySelect(category);
    }

    public void postingPredCategorySelect(String categoryId, int position) {
        trackingService.postingPredCategorySelect(categoryId, position);
    }

    public void onCategorySelected(Category category) {
        // Stored before saving because saveSelectedCategoryOnDraft reads the field rather than an
        // argument. The view continues even when no draft exists and nothing was saved.
        selectedCategory = category;
        saveSelectedCategoryOnDraft();
        view().continueToNextStep();
    }

    public void saveSelectedCategoryOnDraft() {
        PostingDraft draft = postingDraftRepository.getPostingDraft();
        // A missing draft or a null selection leaves the stored draft untouched; otherwise the new
        // id replaces any earlier category id.
        if (draft != null && selectedCategory != null) {
            draft.setCategoryId(selectedCategory.getId());
            postingDraftRepository.updatePostingDraft(draft);
        }
    }
}
