/*
 * Builds a two-option sort filter, maps it through SecondaryFieldMapper into a CustomSelection,
 * and checks the label, single-choice mode and which option is checked. One mapper is reused for
 * both checks, so the second setSecondaryFilter call runs against the state the first one left.
 */
package olx.com.delorean.view.filter.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syletia.panamera.domain.buyers.filter.entity.dto.SFOptions;
import com.syletia.panamera.domain.buyers.filter.entity.dto.SecondaryFilter;

import java.util.Arrays;
import java.util.List;

import olx.com.delorean.view.filter.quickfilter.CustomSelection;
import olx.com.delorean.view.filter.quickfilter.SelectableFilterAttribute;

import org.junit.Test;

/** The filter sheet's sort list: one option per sort, the applied sort checked, one choice at a time. */
public class SortOptionsTest {

    @Test
    public void theAppliedSortIsCheckedAndANullSortKeepsIt() {
        // Option order matters: index 0 is desc-creation and index 1 is asc-price, and the
        // index-based assertions below rely on that order.
        SecondaryFilter sorting = new SecondaryFilter("sort", "sort", "Sort by", "Sort", Arrays.asList(
                new SFOptions("Newest", "desc-creation", ""),
                new SFOptions("Price: low to high", "asc-price", "")), "");
        SecondaryFieldMapper mapper = new SecondaryFieldMapper();

        // The second argument is the applied sort id; asc-price matches the second option, so
        // index 1 is the one expected checked.
        mapper.setSecondaryFilter(sorting, "asc-price");
        CustomSelection<SelectableFilterAttribute> list = mapper.createQuickFilter();
        assertEquals("Sort by", list.getLabel());
        assertFalse(list.getMultipleSelectionEnabled());
        List<SelectableFilterAttribute> options = list.getOptions();
        assertEquals(2, options.size());
        assertEquals("desc-creation", options.get(0).getId());
        assertFalse(options.get(0).isChecked());
        assertTrue(options.get(1).isChecked());

        // With a null applied value, the assertion still expects index 1 checked, so the earlier
        // selection is kept rather than cleared.
        mapper.setSecondaryFilter(sorting, null);
        assertTrue(mapper.createQuickFilter().getOptions().get(1).isChecked());
    }
}
