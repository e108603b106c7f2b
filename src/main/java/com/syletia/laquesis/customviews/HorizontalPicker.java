/*
 * Builds a survey's row of equal-width text cells from its options and tracks which cell is
 * selected. setOptions rebuilds the cells and the parallel items list and clears the selection. A
 * tap selects that cell and then passes its index to the change listener, while setSelectedIndex
 * called from code only repaints. showSelection repaints every cell from selectedIndex.
 */
package com.syletia.laquesis.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syletia.laquesis.domain.entities.Options;
import com.syletia.laquesis.surveys.ColorIds;

import java.util.ArrayList;
import java.util.List;

/**
 * The rating row of a survey: one cell per option, side by side; tapping a cell selects it and
 * tells the change listener its index.
 */
public class HorizontalPicker extends LinearLayout {

    public interface PickerChangeListener {
        void onChange(HorizontalPicker picker, int value);
    }

    /** One cell: the option's text, tagged with the option's id. */
    public static class PickerItem {
        private final String text;
        private final String tag;

        public PickerItem(String text, String tag) {
            this.text = text;
            this.tag = tag;
        }

        public String getText() {
            return text;
        }

        public String getTag() {
            return tag;
        }
    }

    private final List<PickerItem> items = new ArrayList<>();
    /**
     * -1 means nothing is selected. The value indexes both items and the child cells, which
     * setOptions keeps in the same order.
     */
    private int selectedIndex = -1;
    private PickerChangeListener changeListener;

    public HorizontalPicker(Context context) {
        this(context, null);
    }

    public HorizontalPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOptions(List<Options> options) {
        items.clear();
        removeAllViews();
        selectedIndex = -1;
        for (int i = 0; i < options.size(); i++) {
            Options option = options.get(i);
            items.add(new PickerItem(option.getValue(), option.getId()));
            TextView cell = new TextView(getContext());
            cell.setText(option.getValue());
            cell.setGravity(Gravity.CENTER);
            // A 40dp minimum height converted to pixels: at density 2.0 that is 80 px.
            cell.setMinHeight((int) (40 * getResources().getDisplayMetrics().density));
            // Copied into a final local so that each click handler keeps its own cell's index.
            final int index = i;
            cell.setOnClickListener(v -> {
                setSelectedIndex(index);
                if (changeListener != null) {
                    changeListener.onChange(this, index);
                }
            });
            // Width 0 with weight 1 splits the row evenly, so five options get a fifth of the
            // width each.
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        showSelection();
    }

    public List<PickerItem> getItems() {
        return items;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * The index is not range-checked: one that matches no cell leaves every cell unselected, and
     * no listener is told.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        showSelection();
    }

    public void setChangeListener(PickerChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    private void showSelection() {
        int text = getResources().getColor(ColorIds.laquesis_colorSurveyText);
        for (int i = 0; i < getChildCount(); i++) {
            TextView cell = (TextView) getChildAt(i);
            boolean selected = i == selectedIndex;
            cell.setSelected(selected);
            // The selected cell gets a background in the survey text colour and opaque white text.
            // The other cells get a transparent background (0) and the text colour.
            cell.setBackgroundColor(selected ? text : 0);
            cell.setTextColor(selected ? 0xFFFFFFFF : text);
        }
    }
}
