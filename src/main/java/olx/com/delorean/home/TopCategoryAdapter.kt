/*
 * Feeds a carousel of top categories, each item showing the category label and an icon loaded from
 * a path built from the image domain, site code and category id. configure must run before any
 * item is bound, because siteCode and imageDomain are lateinit and reading them earlier throws. A
 * tap on an icon reports the tapped position and that category's id to the listener.
 */
package olx.com.delorean.home

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.TopCategoriesCarouselBinding
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.TopCategory
import com.syletia.panamera.util.images.PanameraImageLoader
import olx.com.delorean.tracking.TopCategoryTracker
import olx.com.delorean.utils.ImageUtils
import olx.com.delorean.view.posting.adapter.BaseListAdapter

class TopCategoryAdapter(
    list: MutableList<TopCategory>,
    mListener: OnCategoryClickListener
) :
    BaseListAdapter<TopCategory>(list) {
    val mListener: OnCategoryClickListener
    val list: List<TopCategory>
    private lateinit var siteCode: String
    private lateinit var imageDomain: String
    /**
     * When null, items keep the width set in their layout.
     */
    private var mItemWidth: Double? = null


    init {
        this.list = list
        this.mListener = mListener
    }

    fun configure(
        siteCode: String,
        imageDomain: String,
        itemWidth: Double?
    ) {
        this.siteCode = siteCode
        this.imageDomain = imageDomain
        mItemWidth = itemWidth
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<TopCategory> {
        val inflater = LayoutInflater.from(parent.context)
        layouInflater = inflater

        val binding = TopCategoriesCarouselBinding.inflate(
            layouInflater, parent, false
        )

        return (CategoryViewHolder(binding))
    }

    fun attachTracker(tracker: TopCategoryTracker?) {
    }

    /**
     * The click listener is set once per holder and reads adapterPosition at tap time, so a
     * recycled holder reports whichever item it shows now.
     */
    inner class CategoryViewHolder(private val binding: TopCategoriesCarouselBinding) :
        DataBindingViewHolder<TopCategory>(binding) {
        init {
            binding.ivCategory.setOnClickListener {
                mListener.onCategoryClick(
                    adapterPosition,
                    list[adapterPosition].id
                )
            }
        }

        override fun bind(topCategory: TopCategory) {
            binding.setCategory(topCategory)
            binding.ivCategory.setLabel(topCategory.name)
            val lp = binding.ivCategory.layoutParams
            // A width of 120.8 becomes 120, since toInt drops the fraction.
            lp.width =
                mItemWidth?.toInt() ?: binding.ivCategory.layoutParams.width
            val imageLoader = PanameraImageLoader.getLoader()

            // For domain "d", site "s" and id "5", this yields
            // "d/s/category_icons/v4/category_5_2x.webp".
            val path = String.format(
                "%1\$s/%2\$s/category_icons/v4/category_%3\$s_2x.webp",
                imageDomain, siteCode, topCategory.id
            )
            imageLoader.loadPlaceholderWithOptions(
                path,
                binding.ivCategory.getIcon(),
                ImageUtils.buildImageOptions(R.drawable.ic_category_placeholder)
            )
        }
    }

    interface OnCategoryClickListener {
        fun onCategoryClick(position: Int, categoryId: String)
    }
}
