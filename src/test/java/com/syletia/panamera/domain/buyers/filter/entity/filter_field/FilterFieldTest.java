/*
 * Exercises two filter fields built directly with real entities and no fakes. The button group
 * reads its selection from the search's params under its own id, marks the matching button active
 * and maps a button id back to a value key. The sorting field starts on the option flagged
 * selected, then follows the search's sort, while a copy made earlier keeps its own choice.
 */
package com.syletia.panamera.domain.buyers.filter.entity.filter_field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters;

import java.util.Arrays;
import java.util.List;

import olx.com.delorean.domain.entity.OptionModel;
import olx.com.delorean.domain.entity.OptionsModel;
import olx.com.delorean.domain.entity.category.Value;

import org.junit.Test;

/** The legacy filter rows: each keeps the search's selection and hands the choice on. */
public class FilterFieldTest {

    @Test
    public void buttonGroupShowsTheSearchSelectionAndHandsTheTappedButtonsKey() {
        // Two values, so the buttons sit at positions 0 and 1.
        ButtonGroupFilterField field = new ButtonGroupFilterField("condition", "Condition",
                Arrays.asList(new Value("new", "New"), new Value("used", "Used")));
        SearchExperienceFilters filters = new SearchExperienceFilters();
        // Params are keyed by the field's id; "used" is the value at position 1.
        filters.getParams().put("condition", "used");
        // Must run before getButtonModel so the active flags reflect the search.
        field.retrieveCurrentSelection(filters);

        List<ButtonModelEntity> buttons = field.getButtonModel();
        assertFalse(buttons.get(0).isActive);
        assertTrue(buttons.get(1).isActive);
        // A button's id is its position, which getChild takes back to the value's key.
        assertEquals("new", field.getChild(buttons.get(0).id));
    }

    @Test
    public void sortingFollowsTheSearchsSortAndCachedCopiesStayApart() {
        // The last argument is "desc-creation", yet the option flagged true is "asc-price", and
        // the next assertion shows the flagged option wins.
        OptionsModel model = new OptionsModel("sort", "Sort", Arrays.asList(
                new OptionModel("desc-creation", "Newest", false),
                new OptionModel("asc-price", "Cheapest", true)), "desc-creation");
        SortingField sorting = new SortingField("sort", "Sort", model);
        assertEquals("asc-price", sorting.getSortingSelected());

        // Copied before the search changes, so the copy can show whether it shares state with the
        // original.
        FilterField copy = sorting.duplicate();
        SearchExperienceFilters filters = new SearchExperienceFilters();
        filters.setSorting("desc-creation");
        sorting.retrieveCurrentSelection(filters);

        assertEquals("desc-creation", sorting.getSortingSelected());
        assertNotSame(sorting, copy);
        // The copy still holds "asc-price" after the original moved on.
        assertEquals("asc-price", ((SortingField) copy).getSortingSelected());
    }
}
