/*
 * Calls the presenter makes on the category screen: the selection counter, the loaded tags with
 * their limit, the next button state and closing.
 */
package com.syletia.panamera.presentation.onboarding

import olx.com.delorean.domain.contract.BaseView
import olx.com.delorean.view.tagcloud.Tag

interface CategorySelectionView : BaseView {

    fun showTagsCounter(selectedCount: Int, maxSelectedCount: Int)
    fun showCategories(categories: List<Tag>, maxSelectedCount: Int)
    fun finishFlow()
    fun showDisableButton()
    fun showEnableButton()
}
