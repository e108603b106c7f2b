package com.syletia.panamera.domain.seller.posting.presentation_contract;

import java.util.List;

import olx.com.delorean.domain.entity.category.Category;

/** The first posting step: the top categories to post in. */
public interface PostingCategoryFirstContract {

    interface IViewPostingCategoryFirstContract extends PostingBaseContract.IView {
        void showTopCategories(List<Category> categories);

        void showMessageDialog();

        void continueToNextStep();
    }
}
