/*
 * Draws a pagination bar in which previous and next arrows surround up to five numbered page
 * buttons. setData computes the page count from the item totals and redraws. Each tap on an arrow
 * or a number changes currentPage, reports it to the PageSelectListener and rebuilds the buttons.
 * A listener must be set before setData or invalidate, because refreshPages throws without one.
 */
package olx.com.delorean.view.posting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.norravia.pk.R
import kotlin.math.min

class PagingListFooter : LinearLayout {

    private var containerLayout: LinearLayout? = null
    private var totalItems: Long = 0
    private var itemsPerPage: Int = 0
    /**
     * One-based index of the highlighted page.
     */
    private var currentPage = 1L
    private lateinit var rootView: View
    private lateinit var layoutInflater: LayoutInflater
    private var pageCount: Int = 0
    private var pageSelectListener: PageSelectListener? = null
    private val maxVisiblePages = 5
    /**
     * Page numbers shown between the arrows, rebuilt by getRange before each render.
     */
    private var pageNumbers: MutableList<Long> = arrayListOf()


    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs, defStyleAttr)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs, 0)
    }

    constructor(context: Context?) : super(context) {
        initView(context, null, 0)
    }

    interface PageSelectListener {
        fun onPageSelected(pageNumber: Long)
    }

    /**
     * When more than three page buttons are shown, every child gets weight 1 so the arrows and
     * numbers share the row's width evenly. Otherwise each child only wraps its content. This
     * reads pageNumbers, so the range must be computed before rendering.
     */
    private fun getParams(): LayoutParams {
        return if (pageNumbers.size > 3)
            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f) else
            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    // Centres the visible pages on the current one, or pins them to the first or last pages near the edges.
    private fun getRange() {
        // With five visible pages this is 2. For example, with 10 pages and current page 5 the
        // range is 3..7. With current page 1 or 2 it is 1..5. With current page 9 or 10 it is
        // 6..10. With 3 pages it is always 1..3.
        val midHalfPagesCount = maxVisiblePages / 2
        if (currentPage > midHalfPagesCount && currentPage <= pageCount - midHalfPagesCount) {
            val start = currentPage - 2
            val end = currentPage + 2
            pageNumbers.clear()
            for (i in start..end) {
                pageNumbers.add(i)
            }
        } else {
            pageNumbers.clear()
            val loopLimit = min(pageCount, maxVisiblePages)
            if (currentPage == 2L || currentPage == 1L) {
                for (i in 1..loopLimit) {
                    pageNumbers.add(i.toLong())
                }
            } else {
                for (i in pageCount - loopLimit + 1..pageCount) {
                    pageNumbers.add(i.toLong())
                }
            }

        }
    }

    fun getNumberOfPages(): Int {
        // For example, 23 items at 10 per page gives a ratio of 2.3, which rounds up to 3 pages.
        // An itemsPerPage of zero gives zero pages.
        val pageRatio = computePageRatio()
        return Math.ceil(pageRatio).toInt()
    }

    override fun invalidate() {
        super.invalidate()
        // Every invalidate, whether called by the app or by the framework, rebuilds the buttons,
        // so the listener must already be set.
        refreshPages()
    }

    fun setPageSelectListener(listener: PageSelectListener) {
        this.pageSelectListener = listener
    }

    private fun computePageRatio(): Double {
        return if (itemsPerPage != 0) {
            totalItems.toDouble() / itemsPerPage.toDouble()
        } else 0.0
    }

    private fun goToPreviousPage() {
        // Clicks on the left arrow are disabled on page 1, so the page cannot drop below 1 from
        // here.
        currentPage--
        pageSelectListener?.onPageSelected(currentPage)
        invalidate()
    }

    private fun goToNextPage() {
        currentPage++
        pageSelectListener?.onPageSelected(currentPage)
        invalidate()
    }

    private fun refreshPages() {
        if (pageSelectListener == null)
            throw Exception("please provide the listener first")

        // A single page shows no arrows or numbers. With zero pages the range is empty, so only
        // the two arrows are drawn, and the right arrow is disabled.
        if (pageCount == 1) {
            pageNumbers.clear()
            findViewById<LinearLayout>(R.id.llContainer)!!
                    .removeAllViews()
        } else {

            getRange()


            renderPageButtons()
        }

        // This calls the parent's invalidate directly, because the overridden invalidate would
        // call refreshPages again.
        super.invalidate()
    }

    private fun initView(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
        layoutInflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.apply {
            // The footer layout is inflated into this view itself, and llContainer holds the
            // buttons that are regenerated on each render.
            rootView = inflate(R.layout.item_paging_footer, this@PagingListFooter)
            containerLayout = rootView.findViewById(R.id.llContainer)
        }
    }

    private fun renderPageButtons() {
        // Every render builds all the buttons again from scratch.
        containerLayout?.removeAllViews()

        //arrow left
        val leftArrowImageView = layoutInflater.inflate(R.layout.item_paging_footer_imageview, containerLayout, false) as ImageView
        leftArrowImageView.layoutParams = getParams()
        leftArrowImageView.setImageResource(R.drawable.ic_arrow_left_selector)
        if (currentPage == 1L)
            leftArrowImageView.isEnabled = false
        containerLayout?.addView(leftArrowImageView)
        leftArrowImageView.setOnClickListener {
            goToPreviousPage()
        }

        //page numbers
        for (page in pageNumbers) {
            val layout = layoutInflater.inflate(R.layout.item_paging_footer_textview, containerLayout, false) as LinearLayout
            layout.layoutParams = getParams()

            val pageNumberTextView = layout.findViewById<TextView>(R.id.tvPageNumber)!!
            pageNumberTextView.text = page.toString()
            containerLayout?.addView(layout)
            if (page == currentPage) {
                pageNumberTextView.background = resources.getDrawable(R.drawable.background_page_number_selected)
            }

            pageNumberTextView.setOnClickListener {
                // The page is read back from the button's own label, then the bar is rebuilt
                // around it.
                currentPage = pageNumberTextView.text.toString().toLong()
                pageSelectListener?.onPageSelected(currentPage)
                refreshPages()
            }
        }
        //arrow right
        val rightArrowImageView = layoutInflater.inflate(R.layout.item_paging_footer_imageview, containerLayout, false) as ImageView
        rightArrowImageView.layoutParams = getParams()
        rightArrowImageView.setImageResource(R.drawable.ic_arrow_right_selector)
        // The right arrow is disabled on the last page, and also when the page count is zero.
        if (currentPage >= pageCount.toLong())
            rightArrowImageView.isEnabled = false

        containerLayout?.addView(rightArrowImageView)
        rightArrowImageView.setOnClickListener {
            goToNextPage()
        }
    }

    /**
     * The stored page count and current page are replaced, then refreshPages recomputes the
     * visible range and redraws.
     */
    fun setData(totalListings: Long, itemsPerPage: Int, currentPage: Long) {
        this.itemsPerPage = itemsPerPage
        this.totalItems = totalListings
        pageCount = getNumberOfPages()
        pageNumbers.clear()
        var limit = pageCount
        if (pageCount > maxVisiblePages)
            limit = maxVisiblePages
        for (i in 1..limit) {
            pageNumbers.add(i.toLong())
        }
        this.currentPage = currentPage
        refreshPages()
    }
}
