/*
 * Lays out one FlatToggleButton per ToggleItem directly in the button row, with optional
 * separators at both ends, and keeps the clicked button in the selected look. A click returns
 * every button to the look that activate() sets, marks the clicked item selected, applies
 * setActive(true) to the button whose id matches its itemId, and then calls the ToggleListener.
 * Buttons are found by scanning the row's children by type, so separators are skipped.
 */
package olx.com.customviews.buttongroupview.view;

import olx.com.customviews.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.ui.toggle.ToggleItem;
import app.ui.toggle.ToggleListener;

public class ButtonGroupView extends BaseButtonGroupView {

    private ToggleListener buttonClickListener;
    /**
     * Read only inside setButtons, so setSeparators must be called before it to take effect.
     */
    private boolean separatorsEnabled = true;

    public ButtonGroupView(Context context) {
        super(context);
    }

    public ButtonGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Adds one separator after the buttons and one before them.
    private void addSeparators() {
        View separator = LayoutInflater.from(getContext())
                .inflate(R.layout.separator, buttonLayout, false);
        // One separator is appended after the buttons, then a second is inserted at index 0, so
        // the row reads separator, buttons, separator.
        buttonLayout.addView(separator);
        View separatorBefore = LayoutInflater.from(getContext())
                .inflate(R.layout.separator, buttonLayout, false);
        buttonLayout.addView(separatorBefore, 0);
    }

    private void addItemButton(final ToggleItem item) {
        FlatToggleButton button = createButton(item, buttonLayout);
        button.setActive(item.selected);
        addButton(button);
    }

    private FlatToggleButton createButton(final ToggleItem item, ViewGroup parent) {
        FlatToggleButton button = (FlatToggleButton) LayoutInflater.from(getContext())
                .inflate(R.layout.flat_toggle_button_view, parent, false);
        button.setText(item.label);
        button.setId(item.itemId);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the button looks are reset; the selected field of other items keeps its
                // value.
                resetButtons();
                item.selected = true;
                setButtonState(item);
                // Not checked for null, so setButtonClickListener must be called before any click.
                buttonClickListener.onItemToggled(item);
            }
        });

        return button;
    }

    private List<FlatToggleButton> getButtons() {
        List<FlatToggleButton> buttons = new ArrayList<>();
        for (int i = 0; i < buttonLayout.getChildCount(); i++) {
            if (buttonLayout.getChildAt(i) instanceof FlatToggleButton) {
                buttons.add((FlatToggleButton) buttonLayout.getChildAt(i));
            }
        }

        return buttons;
    }

    private void setButtonState(ToggleItem item) {
        for (FlatToggleButton button : getButtons()) {
            // Matches on the view id, which createButton set from itemId; items that share an id
            // update together.
            if (button.getId() == item.itemId) {
                button.setActive(item.selected);
            }
        }
    }

    public void resetButtons() {
        for (FlatToggleButton button : getButtons()) {
            button.activate();
        }
    }

    public void setButtonClickListener(ToggleListener listener) {
        this.buttonClickListener = listener;
    }

    public void setButtons(List<ToggleItem> items) {
        // Appends to any existing buttons; call removeButtons first to replace them.
        for (ToggleItem item : items) {
            addItemButton(item);
        }
        if (separatorsEnabled) {
            addSeparators();
        }
    }

    public void setSeparators(boolean enabled) {
        this.separatorsEnabled = enabled;
    }
}
