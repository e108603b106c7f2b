/*
 * Footer row of the published ads list. It shows "page X of Y" text and a pager. Choosing a page
 * in the pager is forwarded to the ads listener as an offset, and a tap on the footer goes through
 * the base item-click handling.
 */
package olx.com.delorean.adapters.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import com.norravia.pk.R;

import app.myads.listeners.MyAdsListener;

import olx.com.delorean.view.posting.PagingListFooter;

public class MyPublishedAdsFooterHolder extends ClickableViewHolder implements PagingListFooter.PageSelectListener {

    public PagingListFooter footer;
    public AppCompatTextView tvPageInfo;
    private final MyAdsListener adsListener;

    public MyPublishedAdsFooterHolder(View itemView, MyAdsListener adsListener) {
        super(itemView);
        // The binding must run first, because footer and tvPageInfo are null until it fills them
        // in.
        ButterKnife.bind(this, itemView);
        footer.setOnClickListener(this);
        footer.setPageSelectListener(this);
        this.adsListener = adsListener;
    }

    @Override
    public void onPageSelected(long currentOffset) {
        if(adsListener != null){
            adsListener.myAdsFooterClicked(currentOffset);
        }
    }

    /**
     * The page numbers are turned into strings for the format resource. Whether anything is shown
     * depends on the page count the pager works out from its data, not on totalPages directly.
     */
    public void bindPagingInfo(long totalPages, long currentOffset, long maxLimit, int currentPage) {
        tvPageInfo.setText(itemView.getContext().getResources().getString(R.string.filtered_Page_of_total,
            "" + currentPage,
                "" + totalPages));
        footer.setData(totalPages, 20, maxLimit);
        // Example: when the pager works out 1 page, both the pager and the text are GONE; with 5
        // pages, both are shown.
        if (footer.getNumberOfPages() < 2) {
            footer.setVisibility(View.GONE);
            tvPageInfo.setVisibility(View.GONE);
        } else {
            footer.setVisibility(View.VISIBLE);
            tvPageInfo.setVisibility(View.VISIBLE);
        }
    }
}
