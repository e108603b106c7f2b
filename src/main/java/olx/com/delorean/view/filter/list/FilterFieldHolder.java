/*
 * Base holder for every filter row. It keeps the selectable filter the adapter passes in on each
 * bind. Every populate overload of IFieldPopulable has an empty body here, so a subclass overrides
 * only the field kinds its layout can show, and any other field bound to it draws nothing.
 */
package olx.com.delorean.view.filter.list;

import android.view.View;

import com.syletia.panamera.domain.buyers.filter.entity.filter_field.ButtonGroupFilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.CategoryFilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.IFieldPopulable;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.ISelectableFilter;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.LocationFilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.RangeFilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.ScrollButtonGroupFilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SelectFilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SelectFilterFieldV2;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SingleOptionFilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SliderFilterField;

import olx.com.delorean.adapters.holder.ClickableViewHolder;

public abstract class FilterFieldHolder extends ClickableViewHolder implements IFieldPopulable {
    /**
     * Protected so subclasses can report selections to it. It is null until the adapter's first
     * bind sets it.
     */
    protected ISelectableFilter selectableFilter;

    public FilterFieldHolder(View itemView) {
        super(itemView);
    }

    public void setSelectableFilter(ISelectableFilter selectableFilter) {
        this.selectableFilter = selectableFilter;
    }

    /**
     * Empty defaults: a holder that does not override an overload ignores that field kind when
     * bound to it.
     */
    @Override
    public void populate(ButtonGroupFilterField field) {

    }

    @Override
    public void populate(SelectFilterFieldV2 field) {

    }

    @Override
    public void populate(SingleOptionFilterField field) {

    }

    @Override
    public void populate(SliderFilterField field) {

    }

    @Override
    public void populate(RangeFilterField field) {

    }

    @Override
    public void populate(SelectFilterField field) {

    }

    @Override
    public void populate(LocationFilterField field) {

    }

    @Override
    public void populate(CategoryFilterField field) {

    }

    @Override
    public void populate(ScrollButtonGroupFilterField field) {

    }
}
