/*
 * Vertical layout that arranges tags into wrapping horizontal rows of inflated views. It measures
 * each label's text width to decide when a row is full. Selection is kept both on each Tag and in
 * selectedTags, keyed by id. A tap toggles it, enforces maxSelectable, restyles the view and
 * reports through the two listeners. layoutTags does nothing until the first global layout pass
 * sets laidOut, and that pass calls it once; later callers, for example after setItems, must call
 * it again to rebuild the rows.
 */
package olx.com.delorean.view.tagcloud;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norravia.pk.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import olx.com.delorean.utils.DisplayMetricsUtils;

public class TagCloudView extends LinearLayout {

    /**
     * Held by reference, as passed to setItems.
     */
    private List<Tag> items = new ArrayList<Tag>();
    /**
     * Outlives each rebuild in layoutTags, so a tag whose id is present is marked selected again
     * when the rows are rebuilt. Tags that share an id share one entry.
     */
    private HashMap<String, Tag> selectedTags = new HashMap<String, Tag>();
    private LayoutInflater inflater;
    private LinearLayout currentRow;

    /**
     * These five values are written in dp and replaced with pixels in the constructor; from then
     * on they hold pixel sizes.
     */
    private int tagSpacing = 10;
    private int paddingStart = 8;
    private int paddingEnd = 8;
    private int paddingTop = 8;
    private int paddingBottom = 8;
    /**
     * Set from onSizeChanged. If it were still 0 during layoutTags, every tag would start a new
     * row, because the fit test uses <=.
     */
    private int viewWidth;
    private int maxSelectable = 100;

    private TagSelectionListener tagListener;
    private TagLimitListener errorListener;
    private boolean laidOut;

    public TagCloudView(Context context) {
        this(context, null);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagCloudView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        tagSpacing = DisplayMetricsUtils.dpToPx(getContext(), tagSpacing);
        paddingStart = DisplayMetricsUtils.dpToPx(getContext(), paddingStart);
        paddingEnd = DisplayMetricsUtils.dpToPx(getContext(), paddingEnd);
        paddingTop = DisplayMetricsUtils.dpToPx(getContext(), paddingTop);
        paddingBottom = DisplayMetricsUtils.dpToPx(getContext(), paddingBottom);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // The listener removes itself after its first callback, so layoutTags runs automatically
        // only once. It runs at that point because the width is known by then.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!laidOut) {
                    laidOut = true;
                    layoutTags();
                }
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    private Drawable getTagBackground(Tag tag) {
        return (tag.isSelected()) ?
                ContextCompat.getDrawable(getContext(), R.drawable.border_tag_cloud_selected)
                : ContextCompat.getDrawable(getContext(), R.drawable.border_tag_cloud_unselected);
    }

    /**
     * A fresh object on each call, because each tag gets its own left margin. Half the spacing
     * above and half below gives a full tagSpacing between rows.
     */
    private LinearLayout.LayoutParams getItemLayoutParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.bottomMargin = tagSpacing / 2;
        params.topMargin = tagSpacing / 2;
        return params;
    }

    public List<Tag> getItems() {
        return items;
    }

    /**
     * Returns ids only for entries whose Tag still reports selected. The order follows the
     * HashMap, not the display order.
     */
    public List<String> getSelectedTags() {
        List<String> selectedTagIds = new ArrayList<>();
        for (Tag tag : selectedTags.values()) {
            if (tag.isSelected()) {
                selectedTagIds.add(tag.getId());
            }
        }

        return selectedTagIds;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
    }

    public void layoutTags() {
        if (!laidOut) {
            return;
        }
        clearViews();
        // Horizontal padding is counted into curX up front, which takes it out of the width
        // available to each row.
        float curX = getPaddingLeft() + getPaddingRight();
        LinearLayout.LayoutParams params = getItemLayoutParams();
        int rowCount = 0;
        for (int i = 0; i < items.size(); i++) {
            Tag tag = items.get(i);
            params = getItemLayoutParams();

            // This only ever sets selection. A tag dropped from selectedTags keeps whatever flag
            // it already had.
            if (selectedTags != null && selectedTags.containsKey(tag.getId())) {
                tag.setSelected(true);
            }

            View view = createTagView(tag);
            Tag finalTag = tag;
            view.setOnClickListener(v -> {
                // The limit blocks only new selections; deselecting always works. With
                // maxSelectable 3 and 3 selected, tapping an unselected tag calls
                // onTagLimitReached and changes nothing.
                if (selectedTags.size() >= maxSelectable && !finalTag.isSelected()) {
                    if (errorListener != null) {
                        errorListener.onTagLimitReached();
                    }
                    return;
                }

                animateTagSelected(v);
                // The flag is flipped before updateSelection, which keeps the map and the per-tag
                // callbacks in step with it. The count callback comes last, so it reports the new
                // map size.
                finalTag.setSelected(!finalTag.isSelected());
                updateSelection(finalTag);
                updateTypeface(view, finalTag);
                if (isJellyBeanOrLater()) {
                    view.setBackground(getTagBackground(finalTag));
                } else {
                    view.setBackgroundDrawable(getTagBackground(finalTag));
                }

                if (tagListener != null) {
                    tagListener.onSelectedCountChanged(selectedTags.size());
                }
            });

            TextView textView = view.findViewById(R.id.item_name);
            textView.setText(tag.getText());
            textView.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
            textView.setTextColor(getResources().getColor(R.color.neutral_main));
            // Padding is counted twice on top of the text width. At 2x density each padding is
            // 16px, so a 100px label counts as 164px.
            float elemWidth = textView.getPaint().measureText(tag.getText()) +
                    paddingStart + paddingEnd + (paddingStart + paddingEnd);

            // There is a 3dp margin, and an exact fit still breaks the row. With viewWidth 720,
            // curX 600, elemWidth 114 and 6px for 3dp, 720 <= 720, so the tag starts a new row.
            if (viewWidth <= curX + elemWidth + DisplayMetricsUtils.dpToPx(getContext(), 3)) { // It won't fit
                // Start a new row
                rowCount = i;
                curX = getPaddingLeft() + getPaddingRight();
                addTagToRow(view, params, true, i);
            } else { // It fits
                // The first tag in the row skips the spacing. For later tags, the spacing is added
                // to curX here, and elemWidth is added after.
                if (i != rowCount) {
                    params.leftMargin = tagSpacing;
                    curX += tagSpacing;
                }
                addTagToRow(view, params, false, i);
            }

            curX += elemWidth;
        }
    }

    private boolean isJellyBeanOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    /**
     * Inflated without attaching, so addTagToRow decides the parent row. The updateSelection call
     * fires onTagSelected or onTagDeselected for every tag on each layout pass, not only on taps.
     */
    private View createTagView(Tag tag) {
        View linearLayout = inflater.inflate(R.layout.tag_cloud_item, this, false);
        updateSelection(tag);

        if (isJellyBeanOrLater()) {
            linearLayout.setBackground(getTagBackground(tag));
        } else {
            linearLayout.setBackgroundDrawable(getTagBackground(tag));
        }

        updateTypeface(linearLayout, tag);

        return linearLayout;
    }

    /**
     * Second half of the tap pulse: the tag shrinks from 1.2 back to 1.0 over 100 ms.
     */
    private void animateSettle(View view) {
        view.setScaleY(1.2f);
        view.setScaleX(1.2f);
        view.animate()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(100)
                .setListener(null)
                .start();
    }

    /**
     * Keeps the map in step with the tag's flag. Removing an id that is not present changes
     * nothing, but the deselect callback still fires.
     */
    private void updateSelection(Tag tag) {
        String tagId = tag.getId();
        if (tag.isSelected()) {
            selectedTags.put(tagId, tag);
            if (tagListener != null) {
                tagListener.onTagSelected(tagId);
            }
        } else {
            selectedTags.remove(tagId);
            if (tagListener != null) {
                tagListener.onTagDeselected(tagId);
            }
        }
    }

    /**
     * A row is created when none exists, which is the case after clearViews, or when a new row is
     * requested. Rows fill the parent's width.
     */
    private void addTagToRow(View view, ViewGroup.LayoutParams params, boolean newRow, int position) {
        if (currentRow == null || newRow) {
            currentRow = new LinearLayout(getContext());
            currentRow.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            currentRow.setLayoutParams(rowParams);
            addView(currentRow);
        }
        currentRow.addView(view, params);
        animateTagIn(view, position);
    }

    private void updateTypeface(View view, Tag tag) {
        TextView textView = view.findViewById(R.id.item_name);
        if (tag.isSelected()) {
            textView.setTypeface(null, Typeface.BOLD);
        } else {
            textView.setTypeface(null, Typeface.NORMAL);
        }
    }

    /**
     * Staggered pop-in: tag 10 waits 600 + 10 × 30 = 900 ms, then grows from scale 0 to 1 over 200
     * ms. setListener(null) clears any listener left on the view's shared animator.
     */
    private void animateTagIn(View view, int index) {
        view.setScaleY(0.0f);
        view.setScaleX(0.0f);
        view.animate().scaleY(1.0f).scaleX(1.0f)
                .setDuration(200)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(null)
                .setStartDelay(600 + (index * 30))
                .start();
    }

    /**
     * Grows to 1.2 over 100 ms, then chains animateSettle when it ends. setStartDelay(0) clears
     * the stagger delay left by animateTagIn. The null listener in animateSettle stops this chain
     * from repeating.
     */
    private void animateTagSelected(View view) {
        view.setScaleY(1.0f);
        view.setScaleX(1.0f);
        view.animate().scaleX(1.2f).scaleY(1.2f)
                .setDuration(100)
                .setStartDelay(0)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        animateSettle(view);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                })
                .start();
    }

    /**
     * currentRow is reset so the next tag starts a fresh row instead of joining a row that has
     * been removed.
     */
    private void clearViews() {
        removeAllViews();
        currentRow = null;
    }

    /**
     * Does not rebuild the rows; call layoutTags afterwards.
     */
    public void setItems(List<Tag> items) {
        this.items = items;
    }

    /**
     * Checked only when a tag is tapped. Tags already selected beyond a lowered limit stay
     * selected.
     */
    public void setMaxItemsSelected(int max) {
        this.maxSelectable = max;
    }

    public void setTagErrorListener(TagLimitListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setTagListener(TagSelectionListener selectionListener) {
        this.tagListener = selectionListener;
    }
}
