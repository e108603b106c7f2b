/*
 * Draws a scrollable row of toggle buttons for two field kinds. For scroll button group fields the
 * buttons come from the field's button model, and for single option fields one button is built per
 * value. Each populate first clears the old buttons, because holders are reused across rows, then
 * sets the title, buttons and click listener. A tap writes the chosen value or child into the
 * field and has the field report the selection to the selectable filter set by the adapter.
 */
package olx.com.delorean.view.filter.list;

import android.view.View;

import app.mapper.ButtonModelMapper;
import app.ui.toggle.ToggleItem;
import app.ui.toggle.ToggleListener;

import com.syletia.panamera.domain.buyers.filter.entity.filter_field.ButtonGroupFilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.ButtonModelEntity;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.ScrollButtonGroupFilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SingleOptionFilterField;

import java.util.ArrayList;
import java.util.List;

import olx.com.customviews.buttongroupview.view.ScrollableButtonGroupView;

public class ScrollButtonGroupHolder extends FilterFieldHolder {
    private final ScrollableButtonGroupView buttonGroup;

    public ScrollButtonGroupHolder(View itemView) {
        super(itemView);
        // The inflated layout's root must itself be a ScrollableButtonGroupView, or this cast
        // throws.
        buttonGroup = (ScrollableButtonGroupView)itemView;
    }

    @Override
    public void populate(final ScrollButtonGroupFilterField field) {
        // Removes buttons left from the previous field this recycled holder showed.
        buttonGroup.removeButtons();

        buttonGroup.setTitle(field.getTitle());
        buttonGroup.setButtons(new ButtonModelMapper().map(field.getButtonModel()));
        buttonGroup.setButtonClickListener(new ToggleListener() {
            @Override
            public void onItemToggled(ToggleItem item) {
                // The tapped button's itemId is passed to getChild to find the child it stands
                // for.
                selectChild(item.itemId, field);
            }
        });
    }

    /**
     * The sort row: one button a value, the tapped value becomes the field's data.
     */
    @Override
    public void populate(final SingleOptionFilterField field) {
        buttonGroup.removeButtons();
        buttonGroup.setTitle(field.getTitle());
        // Button ids are list indexes; for example, values [A, B, C] make buttons 0, 1 and 2. A
        // button starts selected only when its value is the same object as the field's data,
        // because == compares references.
        List<ButtonModelEntity> buttons = new ArrayList<>();
        for (int i = 0; i < field.getValues().size(); i++) {
            buttons.add(new ButtonModelEntity(i, field.getValues().get(i).name, field.getValues().get(i) == field.getData()));
        }
        buttonGroup.setButtons(new ButtonModelMapper().map(buttons));
        buttonGroup.setButtonClickListener(item -> {
            // Maps the tapped id back to its value by index. This works because the ids were
            // assigned from list positions above.
            field.setData(field.getValues().get(item.itemId));
            field.onSelected(selectableFilter);
        });
    }

    /**
     * Shared by button group fields. selectableFilter is null if no bind has set it yet.
     */
    private void selectChild(int id, ButtonGroupFilterField field) {
        field.setData(field.getChild(id));
        field.onSelected(selectableFilter);
    }
}
