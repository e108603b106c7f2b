package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import olx.com.pelronix.presentation.bookingwidget.AutosBookingWidgetFragment;

/**
 * The booking widget of my ads shows the signed-in seller's inspection booking; its action opens
 * the booking's detail, whose rescheduling offers the free times of the booking's centre.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AutosBookingWidgetJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void widgetShowsTheSellersBookingAndOpensItsRescheduling() throws Exception {
        // The seller (user 100) booked an inspection of a Maruti Swift at a centre.
        HttpURLConnection post = (HttpURLConnection) new URL(server.baseUrl() + "/api/v1/inspection/appointment").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("X-USER-ID", "100");
        post.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = post.getOutputStream()) {
            out.write(("{\"draft\": {\"bookingCenter\": {\"id\": \"c2\"}, \"bookingInfo\": {\"date\": \"" + LocalDate.now().plusDays(2)
                    + "\", \"time\": {\"time\": \"11:00\"}}, \"carInfo\": {\"fields\": {\"make\": {\"value\": \"Maruti\"},"
                    + " \"model\": {\"value\": \"Swift\"}, \"variant\": {\"value\": \"VXi\"}}}}}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());

        AppStart.home();
        AutosBookingJobTest.logIn();

        // The widget as my ads adds it above the seller's ads (sell-instantly is off in this version,
        // so my ads itself leaves it out).
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        boolean[] shown = {false};
        AutosBookingWidgetFragment widget = AutosBookingWidgetFragment.Companion.newInstance();
        widget.setActionListener(new AutosBookingWidgetFragment.BookingWidgetActionListener() {
            public void showBookingWidget() { shown[0] = true; }
            public void hideBookingWidget() { }
        });
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, widget).commitNow();
        AppStart.await(() -> shown[0]);
        assertEquals("Maruti Swift VXi", ((TextView) AppStart.shown(home, R.id.car_info_text)).getText().toString());
        String slot = ((TextView) home.findViewById(R.id.booking_info_text)).getText().toString();
        assertTrue(slot, slot.contains("11:00"));

        // Its action opens the booking's detail; rescheduling offers the centre's times.
        AppStart.shown(home, R.id.btn_booking).performClick();
        Activity detail = AutosBookingJobTest.next(home).get();
        AppStart.await(() -> AutosBookingJobTest.find(detail.getWindow().getDecorView(), "Reschedule") != null);
        AutosBookingJobTest.tap(detail, "Reschedule");
        AppStart.await(() -> AutosBookingJobTest.find(detail.getWindow().getDecorView(), "14") != null);
        assertEquals(R.id.bookingDateTimeSelectionFragment, AutosBookingJobTest.destination(detail));
        assertTrue(AppStart.visibleTexts(detail).toString(), AppStart.visibleTexts(detail).containsAll(
                java.util.Arrays.asList("Thane inspection centre", "10", "14", "16")));
    }
}
