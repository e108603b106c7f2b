package olx.com.delorean.application;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Arrays;

import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * A home inspection: the seller's booking of an inspection at home (with a centre's times), opened
 * from the my-ads widget, is rescheduled on the home inspection's date and time screen, whose
 * change link opens the address screen.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AutosHomeInspectionJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void homeInspectionIsRescheduledOnTheHomeScreens() throws Exception {
        Activity detail = AutosBookingWidgetJobTest.bookingDetail(server, "102", "kiran@example.com", "secret34", "HOME_WITH_STORE");
        assertTrue(AppStart.visibleTexts(detail).toString(),
                AppStart.await(() -> AutosBookingJobTest.find(detail.getWindow().getDecorView(), "Home inspection booked") != null));
        AppStart.await(() -> AutosBookingJobTest.find(detail.getWindow().getDecorView(), "Reschedule") != null);
        AutosBookingJobTest.tap(detail, "Reschedule");
        assertTrue(AppStart.visibleTexts(detail).toString(), AppStart.await(() -> AutosBookingJobTest.destination(detail) == R.id.homeInspectionBookingDateTimeFragment
                && AutosBookingJobTest.find(detail.getWindow().getDecorView(), "14") != null));
        AutosBookingJobTest.tap(detail, "Change center");
        assertTrue(AppStart.visibleTexts(detail).toString(), AppStart.await(() -> AutosBookingJobTest.destination(detail) == R.id.homeInspectionLocationSellInstantlyFragment
                && AppStart.visibleTexts(detail).containsAll(Arrays.asList("Your area", "Address*", "Book home inspection"))));
    }
}
