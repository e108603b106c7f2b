/*
 * Lets the user pick categories from a tag cloud, acting as the view for
 * CategorySelectionPresenter. The presenter loads the categories and calls back into
 * showCategories, showTagsCounter and the button methods. The tag cloud reports selection changes
 * and single taps through the TagSelectionListener methods, which are forwarded to the presenter
 * for counting and tracking. The close and next buttons both pass the currently selected tags to
 * the presenter, which then calls finishFlow.
 */
package com.syletia.panamera.presentation.onboarding

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import app.services.ServiceLocator
import app.ui.ids.ViewIds

import com.norravia.pk.R

import olx.com.delorean.application.DeloreanApplication
import olx.com.delorean.view.base.BaseFragmentActivity
import olx.com.delorean.view.tagcloud.Tag
import olx.com.delorean.view.tagcloud.TagCloudView
import olx.com.delorean.view.tagcloud.TagSelectionListener
import olx.com.delorean.view.wizard.WizardHeaderView

class CategorySelectionActivity : BaseFragmentActivity(), CategorySelectionView, TagSelectionListener {
    /**
     * Built on first use of presenter, which is the setView call in onCreate; the two services are
     * resolved from ServiceLocator's lazy values at that moment.
     */
    private val presenterDelegate = lazy {
        CategorySelectionPresenter(ServiceLocator.fetchRelevanceCategories.value, ServiceLocator.trackingService.value)
    }

    private val presenter by presenterDelegate

    override fun showDisableButton() {
        // Clicks do nothing while the button is disabled
        findViewById<Button>(ViewIds.nextButton)!!.setOnClickListener { }
        findViewById<Button>(ViewIds.nextButton)!!.setBackgroundResource(R.drawable.button_selector_disable)
    }

    /**
     * Installed once the presenter sees a full selection; the click reads selectedTags when it
     * happens, so it submits whatever is selected then.
     */
    override fun showEnableButton() {
        findViewById<Button>(ViewIds.nextButton)!!.setOnClickListener {
            presenter.onSubmit(findViewById<TagCloudView>(ViewIds.tagCloud)!!.selectedTags)
        }
        findViewById<Button>(ViewIds.nextButton)!!.setBackgroundResource(R.drawable.button_selector)
    }

    /**
     * Called by the tag cloud whenever its selection count changes; the presenter decides from
     * count whether the next button is enabled.
     */
    override fun onSelectedCountChanged(count: Int) {
        presenter.onSelectionChanged(count)
    }

    override fun onTagSelected(categoryId: String) {
        presenter.trackSelection(categoryId)
    }

    override fun onTagDeselected(categoryId: String) {
        presenter.trackDeselection(categoryId)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_category_selection
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);

        findViewById<WizardHeaderView>(ViewIds.wizardHeader)!!.setTexts(
            getString(R.string.category_selection_title),
            getString(R.string.category_selection_sub_title)
        )

        // setView must come before start, because start calls back into the view straight away.
        presenter.setView(this)


        presenter.start()
    }

    override fun onDestroy() {
        // The category fetch runs once, from onCreate, so it is disposed only here: a pause does
        // not cut it off.
        presenter.stop()
        super.onDestroy()
    }

    override fun finishFlow() {
        finish()
    }

    /**
     * Wires the close and next buttons, then fills the tag cloud; the items are set and laid out
     * before the selection limit and the listener are applied.
     */
    override fun showCategories(categories: List<Tag>, maxItemsSelected: Int) {
        findViewById<ImageView>(ViewIds.closeButton)!!.setOnClickListener {
            presenter.onExit(findViewById<TagCloudView>(ViewIds.tagCloud)!!.selectedTags)
        }

        findViewById<Button>(ViewIds.nextButton)!!.setOnClickListener {
            presenter.onSubmit(findViewById<TagCloudView>(ViewIds.tagCloud)!!.selectedTags)
        }

        findViewById<TagCloudView>(ViewIds.tagCloud)!!.setItems(categories)
        findViewById<TagCloudView>(ViewIds.tagCloud)!!.layoutTags()
        findViewById<TagCloudView>(ViewIds.tagCloud)!!.setMaxItemsSelected(maxItemsSelected)
        findViewById<TagCloudView>(ViewIds.tagCloud)!!.setTagListener(this)
    }

    override fun showTagsCounter(selected: Int, max: Int) {
        findViewById<TextView>(ViewIds.tagsCounter)!!.text = String.format(
            getString(R.string.category_selection_max_tag_selected),
            selected,
            max
        )
    }


    override fun onBackPressed() {
        // Back navigation is ignored on this screen
    }

    companion object CategorySelectionLauncher {
        fun createIntent(): Intent {
            return Intent(DeloreanApplication.getInstance(), CategorySelectionActivity::class.java)
        }
    }

}
