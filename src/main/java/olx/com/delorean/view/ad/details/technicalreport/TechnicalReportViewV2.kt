/*
 * Shows a technical report as tabbed pages. bind stores the parent fragment, the ad id and the
 * category id, then setViews builds one fragment per report group that has sections. It hands
 * those fragments to FragmentHolderView with the parent's child fragment manager. Selecting a tab
 * bolds and resizes its label and tracks the group id; unselecting restores the label. Separate
 * setters and getters expose the CTA buttons, and the chat button forwards clicks to
 * ctaClickListener.
 */
package olx.com.delorean.view.ad.details.technicalreport

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.services.ServiceLocator
import com.google.android.material.tabs.TabLayout
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.ad.TechnicalReport
import olx.com.delorean.view.FragmentHolderView
import olx.com.delorean.view.ViewPagerItem

class TechnicalReportViewV2 @JvmOverloads constructor(context: Context,
                                                      attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These lateinit fields are assigned only by bind. Reading them earlier, for example from a
     * tab event, throws UninitializedPropertyAccessException.
     */
    private lateinit var parentFragment: Fragment
    private lateinit var technicalReport: TechnicalReport

    private lateinit var adId: String
    private lateinit var categoryId: String

    /**
     * This is read at click time, so it may be set before or after bind.
     */
    var ctaClickListener: CtaClickListener? = null

    init {
        inflate(getContext(), R.layout.view_technical_report_v2, this)
    }

    // The tab label is the second child of the tab view.
    private fun setTabTextBold(tab: TabLayout.Tab) {
        // The cast throws ClassCastException if that child is not a TextView.
        val txtTab = (tab.view as ViewGroup).getChildAt(1) as TextView
        // This keeps the current typeface and adds bold. setTabTextNormal passes null instead,
        // falling back to the default typeface.
        txtTab.setTypeface(txtTab.typeface, Typeface.BOLD)
        txtTab.textSize = context.resources.getDimension(R.dimen.module_medium_small)
    }

    private fun setTabTextNormal(tab: TabLayout.Tab) {
        val tabWidget = (tab.view as ViewGroup).getChildAt(1) as TextView
        tabWidget.setTypeface(null, Typeface.NORMAL)
        tabWidget.textSize = context.resources.getDimension(R.dimen.module_mid_small)
    }

    private fun setViews(d: TechnicalReport) {
        // Stored for TabSelectionListener, which needs the group list again.
        technicalReport = d

        technicalReport.name?.let { name ->
            findViewById<TextView>(R.id.tvTitle)!!.text = name
        }

        // Null groups and groups with null or empty sections are dropped. With three groups where
        // the second has no sections, two tabs result, at positions 0 and 1.
        val tabItem = d.values
            ?.filter { it != null && it.sections?.isNotEmpty() == true }
            ?.map { section ->
            val sectionName = section.name
            val fragment = TechnicalReportFragment()
            val bundle = Bundle()
            // The ad and category ids travel with each section so the page fragment can read them
            // from its arguments.
            bundle.putSerializable("technical_report", section)
            bundle.putString("ad_id", adId)
            bundle.putString("category_id", categoryId)
            fragment.arguments = bundle
            ViewPagerItem(sectionName, fragment)
        }

        findViewById<FragmentHolderView>(R.id.fragmentHolder)!!.apply {
            // If the report has no values, tabItem is null and this throws NullPointerException.
            setAdapter(tabItem!!, parentFragment.childFragmentManager)
            // A listener is added on every setViews call.
            tabLayout.addOnTabSelectedListener(TabSelectionListener())
        }

        // The listener is attached here, so the chat button does nothing until bind has run.
        findViewById<View>(R.id.view_chat_button)!!.setOnClickListener {
            ctaClickListener?.onCtaClick()
        }
    }

    fun setChatButtonVisibility(visible: Boolean) {
        findViewById<View>(R.id.view_chat_button)!!.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setMakeOfferButtonVisibility(visible: Boolean) {
        findViewById<View>(R.id.view_make_offer_button)!!.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setCustomCTAViewVisibility(visible: Boolean) {
        findViewById<View>(R.id.custom_cta_technical_report_view)!!.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setSmsButtonVisibility(visible: Boolean) {
        findViewById<View>(R.id.view_sms_button)!!.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setPhoneActionButtonVisibility(visible: Boolean) {
        findViewById<View>(R.id.view_phone_action_button)!!.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The fields must be assigned before setViews, because the fragment bundles read adId and
     * categoryId.
     */
    fun bind(parent: Fragment, technicalReport: TechnicalReport, adId: String, categoryId: String) {
        this.parentFragment = parent
        this.adId = adId
        this.categoryId = categoryId
        setViews(technicalReport)
    }

    fun getChatButton(): View = findViewById<View>(R.id.view_chat_button)!!
    fun getMakeOfferButton(): View = findViewById<View>(R.id.view_make_offer_button)!!
    fun getSmsButton(): View = findViewById<View>(R.id.view_sms_button)!!
    fun getPhoneActionButton(): View = findViewById<View>(R.id.view_phone_action_button)!!

    interface CtaClickListener {
        fun onCtaClick()
    }

    inner class TabSelectionListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            setTabTextBold(tab)
            // The filter from setViews is repeated so that tab.position indexes the same list.
            // Position 1 maps to the second group that has sections. The tracked id may be null.
            ServiceLocator.trackingService.value.trackTechnicalReportHeader(adId, categoryId, technicalReport.values?.filter { it != null && it.sections?.isNotEmpty() == true }?.get(tab.position)?.id)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            setTabTextNormal(tab)
        }

        /**
         * Reselecting a tab neither changes the label nor tracks anything.
         */
        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }
}
