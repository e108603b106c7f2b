/*
 * Drives the category selection screen. start tracks the screen, loads categories off the main
 * thread and hands them to the view as tags, or ends the flow if loading fails. Later calls come
 * from the view: selection changes toggle the next button and update the counter, single taps are
 * tracked, and exit or submit track the chosen ids and finish. stop disposes the load.
 */
package com.syletia.panamera.presentation.onboarding

import com.syletia.panamera.domain.buyers.relevance.entity.RelevanceCategory
import com.syletia.panamera.domain.buyers.relevance.usecase.FetchRelevanceCategories
import com.syletia.panamera.domain.common.tracking.repository.TrackingService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import olx.com.delorean.domain.presenter.BasePresenter
import olx.com.delorean.view.tagcloud.Tag

class CategorySelectionPresenter constructor(
    private val fetchRelevanceCategories: FetchRelevanceCategories,
    private val trackingService: TrackingService
) : BasePresenter<CategorySelectionView>(), CategorySelectionContract {

    /**
     * Holds the category subscription; once dispose runs in stop, it also disposes anything added
     * later, so start should not run again on the same instance.
     */
    private val disposables = CompositeDisposable()

    override fun start() {
        trackingService.categorySelectionShow("category_selection", "on_boarding");

        // The counter shows 0 of 3 before categories load.
        view.showTagsCounter(0, CATEGORY_SELECTION_MAX_COUNT)

        disposables.add(
            fetchRelevanceCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({ categories ->
                    view.showCategories(categories.toCategoryItems(), CATEGORY_SELECTION_MAX_COUNT)

                }, { error ->
                    view.finishFlow()
                })
        )
    }

    override fun stop() {
        disposables.dispose()
        super.stop()
    }

    /**
     * Maps each RelevanceCategory to a Tag with its id, name and isSelected flag, keeping the same
     * order; an empty list gives no tags.
     */
    private fun List<RelevanceCategory>.toCategoryItems(): List<Tag> {
        return mutableListOf<Tag>().apply {
            this@toCategoryItems.forEach {
                this.add(Tag(it.id, it.name, it.isSelected)
                )
            }
        }
    }

    /**
     * ids.toString() sends the list in Kotlin's bracketed form, for example [a, b].
     */
    fun onExit(ids: List<String>) {
        trackingService.categorySelectionAction("category_selection", "exit", ids.toString(), "on_boarding");
        view.finishFlow()
    }

    fun onSubmit(ids: List<String>) {
        trackingService.categorySelectionAction("category_selection", "submit", ids.toString(), "on_boarding");
        view.finishFlow()
    }

    /**
     * The button is enabled only at exactly the limit: with a limit of 3, a count of 2 disables it
     * and the counter is shown as 2 of 3.
     */
    fun onSelectionChanged(count: Int) {
        if (count == CATEGORY_SELECTION_MAX_COUNT) {
            view.showEnableButton()
        } else {
            view.showDisableButton()
        }
        view.showTagsCounter(count, CATEGORY_SELECTION_MAX_COUNT)
    }

    fun trackSelection(categoryId: String) {
        trackingService.categorySelectionAction("category_selection", "select", categoryId, "on_boarding");
    }

    fun trackDeselection(categoryId: String) {
        trackingService.categorySelectionAction("category_selection", "deselect", categoryId, "on_boarding");
    }

    companion object CategorySelectionPresenterCompanion {
        const val CATEGORY_SELECTION_MAX_COUNT = 3
    }
}
