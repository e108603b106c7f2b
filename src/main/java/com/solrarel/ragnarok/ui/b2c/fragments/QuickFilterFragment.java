/*
 * Shows a horizontal, scrollable row of quick filters and keeps one of them marked as selected.
 * The filter list and the selected filter arrive as JSON strings in the fragment arguments, are
 * parsed in onCreate and are turned into a RecyclerView in showQuickFilters. After that, taps
 * reported by the adapter and calls to updateSelectedFilter both rewrite the selected flags on
 * that same list. A touch listener tells an optional ScrollListener whether the row has reached
 * its edge. Two delayed tooltips can point at the Important and Meeting filters and report their
 * dismissal to a TooltipListener.
 */
package com.solrarel.ragnarok.ui.b2c.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.solrarel.ragnarok.ChatSdk;
import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.Dimen;
import com.solrarel.ragnarok.base.KeyboardAwareFragment;
import com.solrarel.ragnarok.inbox.adapter.QuickFilterAdapter;
import com.solrarel.ragnarok.messaging.tooltip.Tooltip;
import com.solrarel.ragnarok.messaging.tooltip.Tooltip.TooltipArrowStyle;
import com.solrarel.ragnarok.messaging.tooltip.Tooltip.TooltipBuilder;
import com.solrarel.ragnarok.messaging.tooltip.Tooltip.TooltipDismissCallback;
import com.solrarel.ragnarok.messaging.tooltip.TooltipAnimation;
import com.solrarel.ragnarok.domain.b2cinbox.contract.QuickFilterContract;
import com.solrarel.ragnarok.domain.constants.Constants.Inbox.QuickFilter;
import com.solrarel.ragnarok.domain.utils.JsonUtils;

import java.util.List;

public class QuickFilterFragment extends KeyboardAwareFragment implements QuickFilterContract.View, QuickFilterAdapter.QuickFilterListener {

    /**
     * Delay in milliseconds (1500, so 1.5 s) between a tooltip request and the lookup of its
     * anchor view; an item that has no view by then gets no tooltip.
     */
    private int tooltipDelay = 1500;
    /**
     * Filled by QuickFilterFragment_ViewBinding and set back to null on unbind, which is why the
     * tooltip runnables check it for null.
     */
    RecyclerView rvQuickFilter;
    private QuickFilterAdapter adapter;
    private List<QuickFilter> quickFilters;
    private QuickFilter selectedFilter;
    private QuickFilterFragment.FilterSelectListener filterSelectListener;
    private QuickFilterFragment.TooltipListener tooltipListener;
    /**
     * Once a tooltip field is set, it stays set, so every later request for that tooltip is
     * skipped by its null check, even after onStop has dismissed it.
     */
    private Tooltip meetingTooltip;
    private Tooltip importantTooltip;
    private QuickFilterFragment.ScrollListener scrollListener;

    // Tells the scroll listener whether the list sits at its edge in the drag direction.
    RecyclerView.OnItemTouchListener touchListener = new RecyclerView.OnItemTouchListener() {
        // X position of the last ACTION_DOWN, compared against each move to tell the drag
        // direction; it is reset to 0 on ACTION_UP.
        int downX = 0;
        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // Only DOWN, UP and MOVE are handled; any other action, such as ACTION_CANCEL, leaves
            // downX and the listener untouched.
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = (int) e.getX();
                    break;
                case MotionEvent.ACTION_UP:
                    downX = 0;
                    // Lifting the finger always reports true, whatever the list position.
                    notifyScroll(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    boolean scrollL = false;
                    // A finger left of its down point means a left drag. Example: down at x=200, a
                    // move to x=150 gives scrollL true and a move to x=250 gives false. A move
                    // exactly at x=200 counts as a right drag.
                    if (e.getX() < downX) {
                        scrollL = true;
                    }

                    // True when the last item is fully shown on a left drag, or the first item on a
                    // right drag; false otherwise.
                    if ((scrollL && ((LinearLayoutManager) rvQuickFilter.getLayoutManager()).findLastCompletelyVisibleItemPosition() == rvQuickFilter.getAdapter().getItemCount() - 1)
                            || (!scrollL && ((LinearLayoutManager) rvQuickFilter.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 0)) {
                        notifyScroll(true);
                    } else {
                        notifyScroll(false);
                    }
                    break;
            }
            // Returning false means the listener never takes over the gesture, so the list and its
            // items still receive every touch; the listener only watches.
            return false;
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    };

    /**
     * Does nothing when no ScrollListener has been set.
     */
    private void notifyScroll(boolean value) {
        if (scrollListener != null) {
            scrollListener.onScrollChanged(value);
        }
    }

    @Override
    protected int getLayout() {
        return com.solrarel.ragnarok.R.layout.ragnarok_fragment_quick_filter;
    }

    @Override
    protected void initializeViews() {
        showQuickFilters();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields are injected from the network component before the arguments are read.
        ChatSdk.getINSTANCE().getNetworkComponent().inject(this);
        if (getArguments() != null) {
            // Parsed from the JSON string that newInstance stores under this same key; when there
            // are no arguments, both fields stay null.
            selectedFilter = JsonUtils.getGson().fromJson(getArguments().getString("selectedQuickFilterExtra"), QuickFilter.class);
            // The TypeToken keeps the generic element type, so Gson builds a List of QuickFilter
            // rather than a list of maps.
            quickFilters = JsonUtils.getGson().fromJson(getArguments().getString("quickFilterList"), new TypeToken<List<QuickFilter>>() {
            }.getType());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        // Any tooltip that is showing is dismissed, so neither stays on screen while the fragment
        // is stopped; the fields keep their values.
        if (importantTooltip != null) {
            importantTooltip.dismiss();
        }
        if (meetingTooltip != null) {
            meetingTooltip.dismiss();
        }
        super.onStop();
    }

    @Override
    public void showImportantChatsToolTip() {
        // The index is found now, before the delay, while the anchor view is only looked up when
        // the runnable runs.
        int position = findImportantChatsIndex();
        // new Handler() is bound to the calling thread's Looper, so the runnable runs on that
        // thread after tooltipDelay ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (position != -1) {
                    if (rvQuickFilter != null) {
                        int viewID = com.solrarel.ragnarok.ViewIds.tooltipView;
                        // Returns null when the item at that position has no laid-out view, for
                        // example when it is scrolled off screen; the check below then skips the
                        // tooltip.
                        View listItem = rvQuickFilter.getLayoutManager().findViewByPosition(position);
                        int aoffsetH = getResources().getDimensionPixelOffset(Dimen.module_small);
                        int offsetV = getResources().getDimensionPixelOffset(Dimen.module_medium);
                        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View tooltipLayout = inflater.inflate(com.solrarel.ragnarok.R.layout.ragnarok_make_offer_tooltip, null);
                        ((TextView) tooltipLayout.findViewById(viewID)).setText(com.solrarel.ragnarok.StringResources2.ragnarok_inbox_important_chats_tooltip_msg);
                        if (importantTooltip == null && listItem != null) {
                            TooltipBuilder builder = new TooltipBuilder(getContext());
                            builder.anchor(listItem, 3);
                            builder.content(tooltipLayout);
                            builder.cancelable(true);
                            builder.withArrowStyle(new TooltipArrowStyle(offsetV, aoffsetH, ContextCompat.getColor(getContext(), com.solrarel.ragnarok.R.color.chat_link_text_color)));
                            builder.animate(new TooltipAnimation(1, 500));
                            builder.autoAdjust(true);
                            builder.withRadius(getResources().getDimensionPixelSize(Dimen.module_medium), true);
                            // The tooltip is attached to the root view of the anchor item, not to
                            // the RecyclerView itself.
                            builder.into((ViewGroup) listItem.getRootView());
                            builder.withListener(new TooltipDismissCallback() {
                                @Override
                                public void onDismissed() {
                                    // Called without a null check, so a TooltipListener must be
                                    // set before this tooltip can be dismissed.
                                    tooltipListener.onImportantTooltipDismissed();
                                }
                            });
                            // Stored so that onStop can dismiss it and so that the null check
                            // above blocks a second tooltip.
                            importantTooltip = builder.show();
                        }
                    }
                }
            }
        }, tooltipDelay);
    }

    /**
     * Matches by title rather than by equals and returns the first match, or -1 when no filter has
     * IMPORTANT's title. Example: with the Important filter at index 1, the result is 1. Requires
     * quickFilters to be set.
     */
    private int findImportantChatsIndex() {
        for (int i = 0; i < quickFilters.size(); i++) {
            if (quickFilters.get(i).getTitle().equals(QuickFilter.IMPORTANT.getTitle())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void showMeetingsToolTip(boolean shouldShowTooltip) {
        // When false, nothing is tracked and nothing is posted.
        if (shouldShowTooltip) {
            // The nudge is tracked as soon as the request arrives, before the delay, even if no
            // tooltip ends up being shown.
            dataRepository.trackMeetingInboxNudge();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Unlike the important-chats tooltip, the index is found only when the
                    // runnable runs, from the list as it is at that moment.
                    int position = findMeetingIndex();
                    if (position != -1) {
                        if (rvQuickFilter != null) {
                            int viewID = com.solrarel.ragnarok.ViewIds.tooltipView;
                            View listItem = rvQuickFilter.getLayoutManager().findViewByPosition(position);
                            int aoffsetH = getResources().getDimensionPixelOffset(Dimen.module_small);
                            int offsetV = getResources().getDimensionPixelOffset(Dimen.module_medium);
                            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View tooltipLayout = inflater.inflate(com.solrarel.ragnarok.R.layout.ragnarok_make_offer_tooltip, null);
                            ((TextView) tooltipLayout.findViewById(viewID)).setText(com.solrarel.ragnarok.StringResources2.ragnarok_meeting_inbox_tooltip_msg);
                            if (meetingTooltip == null && listItem != null) {
                                TooltipBuilder builder = new TooltipBuilder(getContext());
                                builder.anchor(listItem, 1);
                                builder.content(tooltipLayout);
                                builder.cancelable(true);
                                builder.withArrowStyle(new TooltipArrowStyle(offsetV, aoffsetH, ContextCompat.getColor(getContext(), R.color.chat_link_text_color)));
                                builder.animate(new TooltipAnimation(1, 500));
                                builder.autoAdjust(true);
                                builder.withRadius(getResources().getDimensionPixelSize(Dimen.module_medium), true);
                                builder.into((ViewGroup) listItem.getRootView());
                                builder.withListener(new TooltipDismissCallback() {
                                    @Override
                                    public void onDismissed() {
                                        tooltipListener.onMeetingTooltipDismissed();
                                        // On dismissal the TooltipListener is notified first, then
                                        // the close is tracked; tooltipListener must be set here
                                        // as well.
                                        dataRepository.trackMeetingInboxNudgeClose();
                                    }
                                });
                                meetingTooltip = builder.show();
                            }
                        }
                    }
                }
            }, tooltipDelay);
        }
    }

    /**
     * Uses the same title match as findImportantChatsIndex, but for the MEETING filter; returns -1
     * when no filter matches.
     */
    private int findMeetingIndex() {
        for (int i = 0; i < quickFilters.size(); i++) {
            if (quickFilters.get(i).getTitle().equals(QuickFilter.MEETING.getTitle())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void showQuickFilters() {
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // indexOf relies on QuickFilter.equals, because selectedFilter is a separate object parsed
        // from JSON. With no match it gives -1, markSelected then clears every flag, and the
        // adapter receives -1.
        int selectedIndex = quickFilters.indexOf(selectedFilter);
        quickFilters = markSelected(selectedIndex, quickFilters);
        adapter = new QuickFilterAdapter(getContext(), quickFilters, selectedIndex, this);
        rvQuickFilter.setLayoutManager(llm);
        rvQuickFilter.setAdapter(adapter);
        rvQuickFilter.addOnItemTouchListener(touchListener);
    }

    /**
     * Builds the arguments that onCreate reads. Both values are stored as JSON strings, so the
     * fragment later works on Gson-parsed copies, not on the objects passed in here.
     */
    public static QuickFilterFragment newInstance(QuickFilter selectedQuickFilterExtra, List<QuickFilter> quickFilters) {
        QuickFilterFragment quickFilterFragment = new QuickFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("selectedQuickFilterExtra", JsonUtils.getGson().toJson(selectedQuickFilterExtra));
        bundle.putString("quickFilterList", JsonUtils.getGson().toJson(quickFilters));
        quickFilterFragment.setArguments(bundle);
        return quickFilterFragment;
    }

    /**
     * For a selection made outside the fragment: updates the stored filter and flags, then tells
     * the adapter the new index. Unlike onFilterSelected it does not call filterSelectListener, so
     * the change is not reported back.
     */
    public void updateSelectedFilter(QuickFilter selectedFilter) {
        int selectedIndex = quickFilters.indexOf(selectedFilter);
        this.selectedFilter = selectedFilter;
        this.quickFilters = markSelected(selectedIndex, quickFilters);
        // Needs showQuickFilters to have run first, since the adapter is created there.
        adapter.selectIndex(selectedIndex);
    }

    public void setFilterSelectListener(QuickFilterFragment.FilterSelectListener filterSelectListener) {
        this.filterSelectListener = filterSelectListener;
    }

    public void setTooltipListener(QuickFilterFragment.TooltipListener tooltipListener) {
        this.tooltipListener = tooltipListener;
    }

    public void setScrollListener(QuickFilterFragment.ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Sets selected on the item at selectedIndex and clears it on all others, changing the list in
     * place and returning that same list. Example: with size 3, index 1 gives false, true, false,
     * while -1 or any out-of-range index gives all false.
     */
    private List<QuickFilter> markSelected(int selectedIndex, List<QuickFilter> quickFilters) {
        int size = quickFilters.size();
        for (int i = 0; i < size; i++) {
            if (selectedIndex != i) {
                quickFilters.get(i).setSelected(false);

            } else {
                (quickFilters.get(i)).setSelected(true);
            }
        }

        return quickFilters;
    }

    /**
     * Called by the adapter when a filter is tapped. Updates the local flags, then forwards the
     * filter to filterSelectListener, which is called without a null check and so must be set.
     */
    @Override
    public void onFilterSelected(QuickFilter filter) {
        int selectedIndex = quickFilters.indexOf(filter);
        selectedFilter = filter;
        this.quickFilters = markSelected(selectedIndex, quickFilters);
        filterSelectListener.onFilterSelected(filter);

    }

    public interface FilterSelectListener {
        public void onFilterSelected(QuickFilter filter);
    }

    public interface TooltipListener {
        public void onImportantTooltipDismissed();

        public void onMeetingTooltipDismissed();
    }

    public interface ScrollListener {
        /**
         * Receives true when the row is at its edge in the drag direction or the finger is lifted,
         * and false while the row can still scroll that way.
         */
        public void onScrollChanged(Boolean scrollToTop);
    }
}
