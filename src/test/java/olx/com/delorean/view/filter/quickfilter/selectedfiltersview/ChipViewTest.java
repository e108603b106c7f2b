/*
 * Builds a ChipView from the selected-filter chip layout and checks that it shows one chip per
 * value, in the order given. Tapping a chip's close icon reports that chip's own value to the
 * listener, and removeSelectedFilter then drops the chip. The view is measured and laid out after
 * each change before its children are inspected.
 */
package olx.com.delorean.view.filter.quickfilter.selectedfiltersview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import com.norravia.pk.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import olx.com.delorean.domain.entity.IValue;
import olx.com.delorean.domain.entity.category.Value;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The filter sheet's selected filters: one chip per value; a chip's close icon asks to remove its value. */
@RunWith(RobolectricTestRunner.class)
public class ChipViewTest {

    @Test
    public void chipsFollowTheSelectionAndCloseReportsTheirOwnValue() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // setChildLayoutRes must come before any filters are added, since each chip is inflated
        // from that layout.
        ChipView chips = new ChipView(activity);
        chips.setChildLayoutRes(R.layout.layout_selected_filters_chip_view);
        Value used = new Value("condition", "used", "Used");
        Value red = new Value("color", "red", "Red");
        List<IValue> removed = new ArrayList<>();
        // Only removals are recorded; chip clicks are ignored here.
        chips.setSelectedFilterClickListener(new SelectedFilterClickListener() {
            @Override
            public void onFilterClick(IValue filter) {
            }

            @Override
            public void onFilterRemove(IValue filter) {
                removed.add(filter);
            }
        });

        // Used then Red, so the chip at index 1 shows Red.
        chips.addSelectedFilters(Arrays.asList(used, red));
        layout(chips);
        assertEquals(2, chips.getChildCount());
        assertEquals("Red", ((TextView) chips.getChildAt(1).findViewById(R.id.tvFilterName)).getText().toString());

        // Tapping the second chip's close icon reports Red alone, not Used.
        chips.getChildAt(1).findViewById(R.id.iv_close).performClick();
        assertEquals(Arrays.asList(red), removed);

        // Removing Red leaves a single chip, and Used moves to index 0.
        chips.removeSelectedFilter(red);
        layout(chips);
        assertEquals(1, chips.getChildCount());
        assertEquals("Used", ((TextView) chips.getChildAt(0).findViewById(R.id.tvFilterName)).getText().toString());
    }

    private static void layout(View view) {
        // An exact 720 px width with an unspecified height lets the view measure all its chips.
        // Layout then places them at the measured size, as a parent would.
        view.measure(MeasureSpec.makeMeasureSpec(720, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
