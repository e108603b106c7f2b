/*
 * Shows a stack of floating action buttons, one per ExpandableItem, and expands or collapses them
 * through an ExpandAnimator. populate rebuilds the button views from a list of items and wires
 * their clicks so that each one reports its item's action to a SelectorItemClickListener. expand
 * and collapse drive the animator and fire SelectorListener start and end callbacks. They can also
 * swap the view's background between its original one and white. Every constructor reads the
 * styled attributes, so the animator exists before any public method runs.
 */
package pl.velvolin.helpers.animators.expandableselector;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norravia.pk.R;

import pl.velvolin.resources.StyleableAttrs;
import pl.velvolin.helpers.animators.expandableselector.animation.ExpandAnimator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExpandableSelector extends FrameLayout {

    private ExpandAnimator animator;
    /**
     * Starts empty, so getItem before populate throws instead of hitting a null list.
     */
    private List<ExpandableItem> expandableItems = Collections.emptyList();
    /**
     * Holds the item views in reverse item order, so subViews[k] shows item size-1-k.
     */
    private List<View> subViews = new ArrayList<View>();
    private SelectorListener selectorListener;
    private SelectorItemClickListener itemClickListener;
    private boolean switchBackground;
    private Drawable originalBackground;
    /**
     * Optional, and only the top button checks it, so a blocked guard stops expanding but leaves
     * the other buttons clickable.
     */
    private MainGuard mainGuard;

    public interface MainGuard {
        boolean isBlocked();
    }

    public ExpandableSelector(Context context) {
        this(context, null);
    }

    public ExpandableSelector(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    @TargetApi(21)
    public ExpandableSelector(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(attrs);
    }

    /**
     * A null list throws before anything changes. Otherwise the old item views are removed and the
     * animator is reset before the new views are built, so views from two lists never mix.
     */
    public void populate(List<ExpandableItem> selectorItems) {
        checkItems(selectorItems);
        clearViews();
        setExpandableItems(selectorItems);
        addItemViews();
        attachClickListeners();
        bringExtraToFront(selectorItems);
    }

    /**
     * The background is updated at once here, but collapse restores it only in the end callback,
     * so white stays for the whole collapse animation.
     */
    public void expand() {
        animator.expand(new ExpandAnimator.AnimatorCallback () {
            @Override
            public void onAnimationEnd() {
                ExpandableSelector.this.notifyExpandEnd();
            }
        });
        notifyExpandStart();
        updateBackground();
    }

    public void collapse() {
        animator.collapse(new ExpandAnimator.AnimatorCallback() {
            @Override
            public void onAnimationEnd() {
                ExpandableSelector.this.updateBackground();
                ExpandableSelector.this.notifyCollapseEnd();
            }
        });
        notifyCollapseStart();
    }

    public boolean isExpanded() {
        return animator.isExpanded();
    }

    public boolean isCollapsed() {
        return animator.isCollapsed();
    }

    public void setExpandableSelectorListener(SelectorListener selectorListener) {
        this.selectorListener = selectorListener;
    }

    public void setOnExpandableItemClickListener(SelectorItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public ExpandableItem getItem(int position) {
        return expandableItems.get(position);
    }

    /**
     * initAnimator must run first, because initBackground calls updateBackground, which asks the
     * animator whether it is collapsed, and initAnimatorFlag sets a flag on it.
     */
    private void initAttributes(AttributeSet attrs) {
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, StyleableAttrs.expandable_selector);
        initAnimator(attributes);
        initBackground(attributes);
        initAnimatorFlag(attributes);
        attributes.recycle();
    }

    private void initBackground(TypedArray attributes) {
        // Index 0 is the background switch, 1 the duration, 2 the animation flag, and 3 to 5 the
        // expand, collapse and alpha interpolators.
        switchBackground = attributes.getBoolean(0, false);
        // Captured once, so a background set later is replaced by this one on the next collapsed
        // update.
        originalBackground = getBackground();
        updateBackground();
    }

    private void initAnimator(TypedArray a) {
        int duration = a.getInteger(1, 300);
        int interpolationExpand = a.getResourceId(3, android.R.anim.bounce_interpolator);
        int interpolationCollapse = a.getResourceId(4, android.R.anim.bounce_interpolator);
        int interpolationAlpha = a.getResourceId(5, android.R.anim.linear_interpolator);
        animator = new ExpandAnimator(this, duration, interpolationExpand, interpolationCollapse,
                interpolationAlpha);
    }

    private void initAnimatorFlag(TypedArray a) {
        boolean flag = a.getBoolean(2, false);
        animator.setAnimationFlag(flag);
    }

    /**
     * Does nothing unless switchBackground was enabled in XML.
     */
    private void updateBackground() {
        if (switchBackground) {
            if (isCollapsed()) {
                setBackgroundDrawable(originalBackground);
            } else {
                setBackgroundResource(android.R.color.white);
            }
        }
    }

    private void clearViews() {
        expandableItems = Collections.emptyList();
        // TODO: will this be a memory leak?
        for (View subView : subViews) {
            this.removeView(subView);
        }
        subViews = new ArrayList<View>();
        // The reset comes after the removals, so the next setViews call starts from a fresh
        // animator state.
        animator.reset();
    }

    private void addItemViews() {
        // add views from last to first so the first item ends up on top
        for (int i = expandableItems.size() - 1; i >= 0 ; i--) {
            View viewToAdd = createItemView(i);
            addView(viewToAdd);
            // With 3 items the list becomes [item2, item1, item0], and the last view added, item
            // 0, is drawn on top.
            subViews.add(viewToAdd);
            animator.prepareView(viewToAdd);
            bindItem(viewToAdd, expandableItems.get(i));
        }
        animator.setViews(subViews);
    }

    private void attachClickListeners() {
        // True when there are two or more views. Then the last view, which shows item 0, acts as
        // the toggle.
        final boolean onlyOneItem = subViews.size() > 1;
        final int count = subViews.size();

        if (onlyOneItem) {
            subViews.get(count - 1).findViewById(R.id.subfab).setOnClickListener(
                    new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // When collapsed, a click expands the stack. When expanded, the same
                            // button reports item 0 and does not collapse.
                            if (ExpandableSelector.this.mainGuard == null
                                    || !ExpandableSelector.this.mainGuard.isBlocked()) {
                                if (isCollapsed()) {
                                    expand();
                                } else {
                                    notifyItemClick(0, v);
                                }
                            }
                        }
                    }
            );
        }
        // Skips the last view, which is the toggle. With count 3, i=0 maps to position 2 and i=1
        // to position 1.
        for (int i = 0; i < count - 1; i++) {
            final int tmp_i = i;
            subViews.get(i).findViewById(R.id.subfab).setOnClickListener(
                    new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int position = count - 1 - tmp_i;
                            notifyItemClick(position, v);
                        }
                    }
            );
        }
    }

    private void notifyItemClick(int position, View v) {
        ExpandableItem item = expandableItems.get(position);
        if (itemClickListener != null)
            itemClickListener.onItemClick(item.getAction(), v);
    }

    private View createItemView(int position) {
        ExpandableItem item = expandableItems.get(position);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without attaching, with this view as parent for layout params; addItemViews
        // adds it.
        View result = inflater.inflate(R.layout.expandable_item_fab_text, this, false);
        // Only item 0 starts visible; the other buttons start invisible.
        result.setVisibility(position == 0 ? VISIBLE : INVISIBLE);

        //setting default color
        final FloatingActionButton fab = (FloatingActionButton)result.findViewById(R.id.subfab);
        // Every button gets the same accent color for its ripple and background, whatever the
        // item.
        fab.setRippleColor(getResources().getColor(R.color.colorAccentNormal));
        result.findViewById(R.id.subfab).setBackgroundColor(getResources().getColor(R.color.colorAccentNormal));
        return result;
    }

    private void bindItem(View itemView, ExpandableItem item) {
        // Title and icon are optional, and a missing one leaves the layout's default.
        if (item.hasTitle()) {
            String title = item.getTitle();
            ((TextView) itemView.findViewById(R.id.fab_txt_view)).setText(title);
        }
        if (item.hasResourceId()) {
            int resourceId = item.getResourceId();
            ((FloatingActionButton) itemView.findViewById(R.id.subfab)).setImageResource(resourceId);
        }
    }

    private void notifyExpandStart() {
        if (hasListener()) {
            selectorListener.onExpandStart();
        }
    }

    private void notifyCollapseStart() {
        if (hasListener()) {
            selectorListener.onCollapseStart();
        }
    }

    private void notifyExpandEnd() {
        if (hasListener()) {
            selectorListener.onExpandEnd();
        }
    }

    private void notifyCollapseEnd() {
        if (hasListener()) {
            selectorListener.onCollapseEnd();
        }
    }

    private boolean hasListener() {
        return selectorListener != null;
    }

    private void checkItems(List<ExpandableItem> selectorItems) {
        if (selectorItems == null) {
            throw new IllegalArgumentException("The List<ExpandableItem> passed as argument can't be null");
        }
    }

    private void setExpandableItems(List<ExpandableItem> selectorItems) {
        // Copies the list, so later changes to the caller's list do not shift positions used by
        // click handlers.
        this.expandableItems = new ArrayList<ExpandableItem>(selectorItems);
    }


    /**
     * Runs only when children other than the item views exist. bringToFront moves a child to the
     * end of the child list, so the first child is moved each time.
     */
    private void bringExtraToFront(List<ExpandableItem> selectorItems) {
        int numOfViews = getChildCount();
        int numberOfItems = selectorItems.size();
        if (numOfViews > numberOfItems) {
            // With 5 children and 3 items, index 0 is moved twice, so two non-item children end up
            // above the item views.
            for (int i = 0; i < numOfViews-numberOfItems; i++) {
                getChildAt(0).bringToFront();
            }
        }
    }

    /**
     * Pass null to remove the guard; clicks then always reach the top button's logic.
     */
    public void setOnMainListener(MainGuard guard){
            mainGuard = guard;
    }


}
