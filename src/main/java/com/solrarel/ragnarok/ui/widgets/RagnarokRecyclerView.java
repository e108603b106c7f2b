/*
 * Inflates a layout holding a list, an empty view and a progress view, and links the list to the
 * empty view so the list's empty state decides which of the two is shown. setEmptyView,
 * setEmptyState and showEmptyView all fill only the empty view's content; showEmptyLayout and
 * showError turn on the list's empty state. The progress view is shown and hidden apart from both.
 */
package com.solrarel.ragnarok.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.solrarel.ragnarok.DrawableIds;
import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.StringResources2;
import com.solrarel.ragnarok.ViewIds;

/**
 * Wraps a chat list, its empty view and a progress indicator.
 */
public class RagnarokRecyclerView extends LinearLayout {

    RagnarokRecyclerViewWithEmptyView list;
    RagnarokDefaultEmptyView emptyView;
    View progressBar;

    public RagnarokRecyclerView(Context context) {
        super(context);
        initView();
    }

    public RagnarokRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RagnarokRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.ragnarok_view_recycler_view, this);
        list = findViewById(ViewIds.rv_delorean_list);
        emptyView = findViewById(ViewIds.rv_delorean_empty_view);
        progressBar = findViewById(ViewIds.rv_delorean_progress_bar);
        // Linking here lets each later setEmptyState call on the list toggle the empty view too;
        // with the list not yet empty, the list shows and the empty view is hidden from the start.
        list.setEmptyView(emptyView);
    }

    public RagnarokRecyclerViewWithEmptyView getList() {
        return list;
    }

    public void showProgressBar() {
        progressBar.setVisibility(VISIBLE);
    }

    public void hideProgressBar() {
        progressBar.setVisibility(GONE);
    }

    /**
     * Sets the empty view's title, subtitle and image (0 for none).
     */
    public void setEmptyView(String title, String subTitle, int iconResourceId) {
        emptyView.setEmptyContent(title, subTitle, iconResourceId);
    }

    /**
     * Same as setEmptyView: only the content changes, not whether it is visible.
     */
    public void setEmptyState(String title, String subTitle, int iconResourceId) {
        setEmptyView(title, subTitle, iconResourceId);
    }

    /**
     * Only fills the content like setEmptyView; the empty view becomes visible through
     * showEmptyLayout or showError.
     */
    public void showEmptyView(String title, String subTitle, int iconResourceId) {
        setEmptyView(title, subTitle, iconResourceId);
    }

    /**
     * The meeting filter's empty view: no meetings yet, with the cities where meetings can be booked.
     */
    public void setEmptyMeetingView(String meetingCities) {
        // The city list is shown in the empty view's subtitle row.
        setEmptyView(getContext().getString(StringResources2.ragnarok_label_no_meetings_for_car_yet), meetingCities, DrawableIds.ic_empty_state_illustration);
        // Hides any action left by an earlier setEmptyAction, so no button shows under the meeting
        // message.
        hideAction();
    }

    public void setEmptyAction(String text, RagnarokDefaultEmptyView.EmptyActionListener listener) {
        emptyView.setAction(text, listener);
    }

    public void hideAction() {
        emptyView.hideAction();
    }

    /**
     * Only flips the list to its empty state; the empty view shows whatever content was set last.
     */
    public void showEmptyLayout() {
        list.setEmptyState(true);
    }

    /**
     * Shows the no-connection or the generic error in the empty view.
     */
    public void showError(Context context, boolean noConnection) {
        if (noConnection) {
            setEmptyView(context.getString(StringResources2.ragnarok_connection_error_title),
                    context.getString(StringResources2.ragnarok_connection_error_subtitle), DrawableIds.ragnarok_pic_error_connection);
        } else {
            setEmptyView(context.getString(StringResources2.ragnarok_error_title),
                    context.getString(StringResources2.ragnarok_error_subtitle), DrawableIds.ragnarok_pic_error);
        }
        // The content is set before the empty state turns on, so the empty view appears already
        // filled with the error.
        list.setEmptyState(true);
    }
}
