/*
 * Binds a button-group filter field to a ButtonGroupView. It maps the field's button models into
 * buttons, and when one is toggled it stores the matching child as the field's data and reports
 * the field to the inherited selectableFilter.
 */
package olx.com.delorean.view.filter.list;

import android.view.View;

import com.syletia.panamera.domain.buyers.filter.entity.filter_field.ButtonGroupFilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.ButtonModelEntity;

import java.util.List;

import app.mapper.ButtonModelMapper;
import app.ui.toggle.ToggleItem;
import app.ui.toggle.ToggleListener;
import olx.com.customviews.buttongroupview.view.ButtonGroupView;

public class ButtonGroupHolder extends FilterFieldHolder {

    private final ButtonGroupView buttonGroupView;

    public ButtonGroupHolder(View itemView) {
        super(itemView);
        this.buttonGroupView = (ButtonGroupView) itemView;
    }

    @Override
    public void populate(final ButtonGroupFilterField field) {
        List<ButtonModelEntity> buttonModelEntity = field.getButtonModel();
        // Holders are reused across fields, so old buttons are cleared before the new set is
        // added.
        buttonGroupView.removeButtons();
        buttonGroupView.setTitle(field.getTitle());
        buttonGroupView.setButtons(new ButtonModelMapper().map(buttonModelEntity));

        buttonGroupView.setButtonClickListener(new ToggleListener() {
            @Override
            public void onItemToggled(ToggleItem item) {
                selectOption(item.itemId, field);
            }
        });
    }

    private void selectOption(int index, ButtonGroupFilterField field) {
        // The toggled item's itemId serves as the child index; data is set before onSelected so
        // the notified filter sees the new choice.
        field.setData(field.getChild(index));
        field.onSelected(selectableFilter);
    }
}
