/*
 * Lets the category step show parents, open a parent's subcategories and restore an earlier pick.
 * The view also reports the selected parent and whether another category is expanded, which it can
 * toggle before continuing.
 */
package com.syletia.panamera.domain.seller.posting.presentation_contract;

import java.util.List;

import olx.com.delorean.domain.entity.category.Category;

/** The category step: the parent categories, a parent's subcategories and the last one chosen. */
public interface PostingCategorySelectionContract {

    interface IViewPostingCategorySelectionContract extends PostingBaseContract.IView {
        Category getSelectedParentCategory();

        void showParentCategories(List<Category> parentCategories);

        void showSubcategoriesList(Category selectedParentCategory);

        void showPreviouslySelectedCategory(Category selectedCategory);

        boolean isAnotherCategoryExpanded();

        void expandAnotherCategory();

        void collapseAnotherCategory();

        void continueToNextStep();
    }
}
