/*
 * Drives PagingListFooter with setData(total, pageSize, currentPage) and reads back the children
 * of llContainer to check which page numbers show and which arrows are enabled. Clicks feed a
 * listener that collects the selected page numbers in order. The helpers treat children holding a
 * tvPageNumber view as page buttons and the rest as arrows, with the previous arrow first and the
 * next arrow last.
 */
package olx.com.delorean.view.posting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norravia.pk.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The My Ads page footer: five page buttons around the current page, pinned at the ends. */
@RunWith(RobolectricTestRunner.class)
public class PagingListFooterTest {

    @Test
    public void pagesCentreOnTheSelectedPageAndPinAtTheEnds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PagingListFooter footer = new PagingListFooter(activity);
        List<Long> selected = new ArrayList<>();
        footer.setPageSelectListener(selected::add);

        // 95 items at 10 per page round up to 10 pages; on page 1 the window is pinned to 1..5 and
        // the first child, the previous arrow, is disabled.
        footer.setData(95, 10, 1);
        assertEquals(10, footer.getNumberOfPages());
        assertEquals(Arrays.asList("1", "2", "3", "4", "5"), pageLabels(footer));
        assertFalse(buttons(footer).get(0).isEnabled());

        // Clicking page 5 reports 5 and recentres the window on it with two pages either side:
        // 3..7.
        pageButton(footer, "5").performClick();
        assertEquals(Arrays.asList(5L), selected);
        assertEquals(Arrays.asList("3", "4", "5", "6", "7"), pageLabels(footer));

        // On page 10 the window pins to 6..10 and the trailing next arrow is disabled; clicking
        // the leading arrow then reports page 9.
        footer.setData(95, 10, 10);
        assertEquals(Arrays.asList("6", "7", "8", "9", "10"), pageLabels(footer));
        List<View> all = buttons(footer);
        assertFalse(all.get(all.size() - 1).isEnabled());
        all.get(0).performClick();
        assertEquals(Arrays.asList(5L, 9L), selected);

        // With no listings there is no page to go to: the right arrow is off.
        footer.setData(0, 10, 1);
        all = buttons(footer);
        assertFalse(all.get(all.size() - 1).isEnabled());
    }

    /**
     * Returns the container's direct children in layout order, arrows included.
     */
    private static List<View> buttons(PagingListFooter footer) {
        ViewGroup container = footer.findViewById(R.id.llContainer);
        List<View> views = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            views.add(container.getChildAt(i));
        }
        return views;
    }

    /**
     * Children without a tvPageNumber view are skipped, so only page labels remain.
     */
    private static List<String> pageLabels(PagingListFooter footer) {
        List<String> labels = new ArrayList<>();
        for (View view : buttons(footer)) {
            TextView number = view.findViewById(R.id.tvPageNumber);
            if (number != null) {
                labels.add(number.getText().toString());
            }
        }
        return labels;
    }

    /**
     * Returns the number TextView itself rather than its row, and throws AssertionError when no
     * shown page carries the label.
     */
    private static View pageButton(PagingListFooter footer, String label) {
        for (View view : buttons(footer)) {
            TextView number = view.findViewById(R.id.tvPageNumber);
            if (number != null && label.contentEquals(number.getText())) {
                return number;
            }
        }
        throw new AssertionError("no page button " + label);
    }
}
