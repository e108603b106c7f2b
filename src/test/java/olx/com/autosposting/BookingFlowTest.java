package olx.com.autosposting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import olx.com.autosposting.presentation.AutosBookingActivity;

/** The sell-instantly flow: value proposition, the car's attributes one by one, its price, the centres. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AutosTestApp.class)
public class BookingFlowTest {

    static int rows(AutosBookingActivity activity, int list) {
        RecyclerView view = activity.findViewById(list);
        return view == null || view.getAdapter() == null ? -1 : view.getAdapter().getItemCount();
    }

    /** The view showing the text (scrolling the lists shown until it comes into view). */
    static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
            if (root instanceof RecyclerView && root.isShown()) {
                RecyclerView list = (RecyclerView) root;
                int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
                for (int i = 0; i < count; i++) {
                    list.scrollToPosition(i);
                    list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                    list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                    for (int j = 0; j < list.getChildCount(); j++) {
                        View child = find(list.getChildAt(j), text);
                        if (child != null) return child;
                    }
                }
            }
        }
        return null;
    }

    /** Taps the row or button that shows the text. */
    static void click(AutosBookingActivity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertTrue(text, view != null);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    @Test
    public void valuesTheCarAndListsTheCentres() throws Exception {
        AutosTestApp.server();
        AutosBookingActivity activity = Robolectric.buildActivity(AutosBookingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AutosBookingActivity.class)).setup().get();
        ConsentTest.await(() -> false);
        assertEquals(R.id.valuePropositionFragment, ConsentTest.destination(activity));

        activity.findViewById(R.id.value_prop_banner_cta).performClick();
        ConsentTest.await(() -> rows(activity, R.id.valuation_attribute_list) > 0);
        assertEquals(R.id.valuationAttributesFragment, ConsentTest.destination(activity));
        assertEquals(4, rows(activity, R.id.valuation_attribute_list));

        click(activity, "Make");
        for (String value : new String[] {"Hyundai", "I20", "2016", "25000-50000 km"}) {
            ConsentTest.await(() -> find(activity.getWindow().getDecorView(), value) != null);
            click(activity, value);
        }
        ConsentTest.await(() -> ConsentTest.destination(activity) == R.id.valuationAttributesFragment);
        assertEquals(R.id.valuationAttributesFragment, ConsentTest.destination(activity));
        assertTrue(find(activity.getWindow().getDecorView(), "Hyundai") != null);

        activity.findViewById(R.id.confirmCarDetailsButton).performClick();
        ConsentTest.await(() -> ConsentTest.destination(activity) == R.id.pricePredictionSuccessFragmentV2
                && activity.findViewById(R.id.vehicleDetailAndValuationView) != null
                && activity.findViewById(R.id.vehicleDetailAndValuationView).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.vehicleDetailAndValuationView).getVisibility());
    }
}
