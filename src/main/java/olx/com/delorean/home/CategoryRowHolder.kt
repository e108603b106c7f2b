/*
 * Renders a fixed row of four category buttons, or a retry area when the category list is empty,
 * and turns taps into widget actions. createView inflates the full-span row, the public
 * constructor looks up the child views and wires the see-all header, and bind switches visibility
 * and fills each button through bindCategory. Every tap goes to the shared actionListener with a
 * type constant and position -1, and only category taps carry a payload, which is the category id
 * as text.
 */
package olx.com.delorean.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.ids.ViewIds
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.TopCategories
import com.syletia.panamera.domain.buyers.common.entity.TopCategory
import com.syletia.panamera.domain.buyers.common.entity.WidgetActionListener
import com.syletia.panamera.util.images.PanameraImageLoader
import olx.com.delorean.utils.ImageUtils

class CategoryRowHolder : BaseSearchExperienceViewHolder<TopCategories> {
    private lateinit var imageDomain: String
    private lateinit var siteCode: String
    private lateinit var seeAll: View
    private lateinit var retryContainer: View
    private lateinit var firstCategory: CustomButtonCategory
    private lateinit var secondCategory: CustomButtonCategory
    private lateinit var thirdCategory: CustomButtonCategory
    private lateinit var fourthCategory: CustomButtonCategory
    private lateinit var llCategoriesContainer: LinearLayout

    /**
     * Private, so callers must pass the image domain and site code; the public constructor
     * delegates here to reach the base class.
     */
    private constructor(itemView: View, actionListener: WidgetActionListener) : super(itemView, actionListener)
    constructor(itemView: View,
                actionListener: WidgetActionListener,
                imageDomain: String,
                siteCode: String) : this(itemView, actionListener) {
        this.imageDomain = imageDomain
        this.siteCode = siteCode
        // Each lookup uses !!, so a layout missing any of these ids fails with an exception at
        // construction rather than later in bind.
        seeAll = itemView.findViewById<View>(ViewIds.see_all)!!
        retryContainer = itemView.findViewById<View>(ViewIds.retry_Container)!!
        firstCategory = itemView.findViewById<CustomButtonCategory>(ViewIds.category1)!!
        secondCategory = itemView.findViewById<CustomButtonCategory>(ViewIds.category2)!!
        thirdCategory = itemView.findViewById<CustomButtonCategory>(ViewIds.category3)!!
        fourthCategory = itemView.findViewById<CustomButtonCategory>(ViewIds.category4)!!
        llCategoriesContainer = itemView.findViewById<LinearLayout>(ViewIds.llCategoriesContainer)!!
        seeAll.setOnClickListener(HeaderClickListener(actionListener))
    }

    override fun bind(topCategories: TopCategories, position: Int) {
        // Set on every bind, replacing any earlier listener; the retry action sends no payload.
        retryContainer.setOnClickListener {
            actionListener.onWidgetAction(WidgetActionListener.Type.RETRY_CATEGORIES, null, -1)
        }
        if (topCategories.topCategories.isEmpty()) {
            showRetry()
        } else {
            showCategories()
            // Only the first four entries are shown, one per fixed button, filled in list order.
            bindCategory(firstCategory, topCategories[0])
            bindCategory(secondCategory, topCategories[1])
            bindCategory(thirdCategory, topCategories[2])
            bindCategory(fourthCategory, topCategories[3])
        }
    }

    private fun bindCategory(category: CustomButtonCategory, topCategory: TopCategory) {
        val imageLoader = PanameraImageLoader.getLoader()
        // Builds the icon address from the constructor values and the category id; for example,
        // domain d, site s and id 5 give d/s/category_icons/v4/category_5_2x.webp.
        val categoryImageUrl = String.format("%1\$s/%2\$s/category_icons/v4/category_%3\$s_2x.webp", imageDomain, siteCode, topCategory.id)
        // The category placeholder drawable is supplied through the display options used when
        // loading into the button's icon view.
        imageLoader.loadPlaceholderWithOptions(categoryImageUrl, category.icon, ImageUtils.getDisplayImageOptions(R.drawable.ic_category_placeholder))
        category.setLabel(topCategory.name)
        // The listener captures this topCategory, so rebinding with other data must call this
        // again to replace it.
        category.setOnClickListener { actionListener.onWidgetAction(WidgetActionListener.Type.CATEGORY_SEARCH, topCategory.id.toString(), -1) }
    }

    /**
     * showRetry and showCategories set opposite visibilities, so after each bind exactly one of
     * the retry area and the category container is shown.
     */
    private fun showRetry() {
        retryContainer.visibility = View.VISIBLE
        llCategoriesContainer.visibility = View.GONE
    }

    private fun showCategories() {
        retryContainer.visibility = View.GONE
        llCategoriesContainer.visibility = View.VISIBLE
    }

    private class HeaderClickListener(private val actionListener: WidgetActionListener) : View.OnClickListener {
        override fun onClick(view: View) {
            actionListener.onWidgetAction(WidgetActionListener.Type.CATEGORY_LIST, null, -1)
        }
    }

    companion object {
        @JvmStatic
        fun createView(parent: ViewGroup): View {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_top_categories_fixed, parent, false)
            val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
            // Full span makes the row cover every column of a staggered grid; the cast throws if
            // the parent supplies layout params of another type.
            layoutParams.isFullSpan = true
            return view
        }
    }
}
