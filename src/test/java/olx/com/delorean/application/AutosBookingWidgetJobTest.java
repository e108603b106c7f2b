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
import org.robolectric.shadows.ShadowDialog;

import olx.com.delorean.view.notificationCenter.deeplink.DeepLinkActivity;
import olx.com.pelronix.presentation.bookingwidget.AutosBookingWidgetFragment;

/**
 * The booking widget of my ads shows the signed-in seller's inspection booking; its action opens
 * the booking's detail, whose rescheduling offers the free times of the booking's centre, lets the
 * seller choose another centre from the centre list (after another city on the location screen),
 * and moves the booking to the time confirmed; a time another seller took meanwhile is refused.
 * Cancelled on its detail, the booking gives way in the widget to one the seller makes anew.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AutosBookingWidgetJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    /**
     * The seller (user) books an inspection of a Maruti Swift at that centre (of the inspection type
     * given, or none) on that day and time.
     */
    static void book(Backend server, String user, String inspectionType, String centre, LocalDate day, String time) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(server.baseUrl() + "/api/v1/inspection/appointment").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("X-USER-ID", user);
        post.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = post.getOutputStream()) {
            out.write(("{\"draft\": {\"inspection_type\": " + (inspectionType == null ? "null" : "\"" + inspectionType + "\"")
                    + ", \"booking_center\": {\"id\": \"" + centre + "\"}, \"booking_info\": {\"date\": \"" + day
                    + "\", \"time\": {\"time\": \"" + time + "\"}}, \"car_info\": {\"fields\": {\"make\": {\"valueName\": \"Maruti\"},"
                    + " \"model\": {\"valueName\": \"Swift\"}, \"year\": {\"valueName\": \"2019\"}, \"variant\": {\"valueName\": \"VXi\"}}}}}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());
    }

    /**
     * The seller (user, logged in with that e-mail and password) booked an inspection of a Maruti
     * Swift at a centre (of the inspection type given, or none); the widget shows it and its action
     * opens the booking's detail.
     */
    static Activity bookingDetail(Backend server, String user, String email, String password, String inspectionType) throws Exception {
        book(server, user, inspectionType, "c2", LocalDate.now().plusDays(2), "11:00");

        server.setVerified(user, "phone");
        server.setVerified(user, "email");
        AppStart.home();
        AutosBookingJobTest.logIn(email, password);
        // The seller valued the car before booking: that page fetched the booking config.
        Activity valuation = AutosBookingJobTest.next(Robolectric.buildActivity(DeepLinkActivity.class,
                DeepLinkActivity.newIntent("marketly:///external_url/?override=booking")).setup().get()).get();
        AppStart.shown(valuation, R.id.value_prop_banner_cta);
        // Its booking config comes in an answer of its own: the page shows its progress until then.
        AppStart.await(() -> !valuation.findViewById(R.id.progressBar).isShown());

        AppCompatActivity home = widget("11:00");
        assertEquals("Maruti Swift VXi", ((TextView) AppStart.shown(home, R.id.car_info_text)).getText().toString());

        // Its action opens the booking's detail.
        AppStart.shown(home, R.id.btn_booking).performClick();
        return AutosBookingJobTest.next(home).get();
    }

    /**
     * The widget as my ads adds it above the seller's ads (sell-instantly is off in this version,
     * so my ads itself leaves it out), showing the booking at that time (as the widget shows it).
     */
    static AppCompatActivity widget(String time) throws Exception {
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        boolean[] shown = {false};
        AutosBookingWidgetFragment widget = AutosBookingWidgetFragment.Companion.newInstance();
        widget.setActionListener(new AutosBookingWidgetFragment.BookingWidgetActionListener() {
            public void showBookingWidget() { shown[0] = true; }
            public void hideBookingWidget() { }
        });
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, widget).commitNow();
        AppStart.await(() -> shown[0]);
        String slot = ((TextView) home.findViewById(R.id.booking_info_text)).getText().toString();
        assertTrue(slot, slot.contains(time) && AppStart.visibleTexts(home).contains(slot));
        return home;
    }

    @Test
    public void widgetShowsTheSellersBookingAndOpensItsRescheduling() throws Exception {
        Activity detail = bookingDetail(server, "100", "asha@example.com", "secret12", null);
        assertTrue(AppStart.visibleTexts(detail).toString(),
                AppStart.await(() -> AutosBookingJobTest.find(detail.getWindow().getDecorView(), "Maruti Swift, 2019") != null));
        // Rescheduling offers the centre's times.
        AppStart.await(() -> AutosBookingJobTest.find(detail.getWindow().getDecorView(), "Reschedule") != null);
        AutosBookingJobTest.tap(detail, "Reschedule");
        AppStart.await(() -> AutosBookingJobTest.find(detail.getWindow().getDecorView(), "14") != null);
        assertEquals(R.id.bookingDateTimeSelectionFragment, AutosBookingJobTest.destination(detail));
        assertTrue(AppStart.visibleTexts(detail).toString(), AppStart.await(() -> AppStart.visibleTexts(detail).containsAll(
                java.util.Arrays.asList("Thane inspection centre", "10", "14", "16"))));

        // Another centre is chosen from the centre list (its map marks the centres); it shows its own times.
        AutosBookingJobTest.tap(detail, "Change center");
        AppStart.await(() -> AutosBookingJobTest.destination(detail) == R.id.inspectionCenterListFragmentV2
                && AutosBookingJobTest.find(detail.getWindow().getDecorView(), "Andheri inspection centre") != null);
        assertTrue(GoogleMapShadow.markers.toString(), AppStart.await(() -> GoogleMapShadow.markers.contains("Andheri inspection centre")));
        // The seller looks in another city: its centres are listed.
        AutosBookingJobTest.tap(detail, "Change location");
        AppStart.await(() -> AutosBookingJobTest.destination(detail) == R.id.bookingLocationFragment
                && AutosBookingJobTest.find(detail.getWindow().getDecorView(), "New Delhi") != null);
        // The cities under the row of the current location, which shows its state; no retry without an error.
        assertTrue(AppStart.visibleTexts(detail).toString(), AppStart.visibleTexts(detail).containsAll(java.util.Arrays.asList("Use current location", "Choose your city", "New Delhi"))
                && !AppStart.visibleTexts(detail).contains("Retry"));
        AutosBookingJobTest.tap(detail, "New Delhi");
        assertTrue(AppStart.visibleTexts(detail).toString(), AppStart.await(() -> AutosBookingJobTest.destination(detail) == R.id.inspectionCenterListFragmentV2
                && AutosBookingJobTest.find(detail.getWindow().getDecorView(), "Okhla inspection centre") != null));
        assertEquals(null, AutosBookingJobTest.find(detail.getWindow().getDecorView(), "Andheri inspection centre"));
        AutosBookingJobTest.tap(detail, "Okhla inspection centre");
        AppStart.await(() -> AutosBookingJobTest.destination(detail) == R.id.inspectionCenterDetailFragment);
        AppStart.shown(detail, R.id.continue_button).performClick();
        AppStart.await(() -> AutosBookingJobTest.destination(detail) == R.id.bookingDateTimeSelectionFragment
                && AutosBookingJobTest.find(detail.getWindow().getDecorView(), "14") != null);
        assertTrue(AppStart.visibleTexts(detail).toString(), AppStart.await(() -> AppStart.visibleTexts(detail).contains("Okhla inspection centre")));

        // Confirming another time moves the booking there: its detail shows it, the backend holds it.
        AutosBookingJobTest.tap(detail, "14");
        AppStart.shown(detail, R.id.confirmBooking).performClick();
        assertTrue(AppStart.visibleTexts(detail).toString(),
                AppStart.await(() -> AutosBookingJobTest.find(detail.getWindow().getDecorView(), "02:00 PM") != null));
        assertEquals(R.id.bookingDetailFragment, AutosBookingJobTest.destination(detail));
        String held = appointments("100");
        assertTrue(held, held.contains("\"date\":\"" + LocalDate.now().plusDays(1) + "\",\"slot\":\"14:00\""));
        assertTrue(held, held.contains("\"name\":\"Okhla inspection centre\""));

        // Moved again, to a time another seller books there while the seller chooses it: the backend refuses the
        // taken time, the booking's page shows its error view with a retry, and the booking stays where it was.
        AutosBookingJobTest.tap(detail, "Reschedule");
        AppStart.await(() -> AutosBookingJobTest.destination(detail) == R.id.bookingDateTimeSelectionFragment
                && AutosBookingJobTest.find(detail.getWindow().getDecorView(), "16") != null);
        book(server, "101", null, "c3", LocalDate.now().plusDays(1), "16:00");
        AutosBookingJobTest.tap(detail, "16");
        AppStart.shown(detail, R.id.confirmBooking).performClick();
        assertTrue(AppStart.visibleTexts(detail).toString(), AppStart.await(() -> AppStart.visibleTexts(detail).contains("Retry")));
        // a refusal, not a lost connection
        assertTrue(AppStart.visibleTexts(detail).toString(), AppStart.visibleTexts(detail).contains("Oops! Something went wrong"));
        assertEquals(R.id.bookingDetailFragment, AutosBookingJobTest.destination(detail));
        String still = appointments("100");
        assertTrue(still, still.contains("\"date\":\"" + LocalDate.now().plusDays(1) + "\",\"slot\":\"14:00\""));

        // Opened again from the widget, the booking is cancelled on its detail once the seller says so.
        AppCompatActivity myAds = widget("02:00 PM");
        AppStart.shown(myAds, R.id.btn_booking).performClick();
        Activity again = AutosBookingJobTest.next(myAds).get();
        AppStart.await(() -> AutosBookingJobTest.find(again.getWindow().getDecorView(), "Cancel booking") != null);
        AutosBookingJobTest.tap(again, "Cancel booking");
        AppStart.await(() -> ShadowDialog.getLatestDialog() != null
                && AutosBookingJobTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes, cancel") != null);
        AutosBookingJobTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes, cancel").performClick();
        assertTrue(AppStart.visibleTexts(again).toString(),
                AppStart.await(() -> AutosBookingJobTest.find(again.getWindow().getDecorView(), "Appointment cancelled") != null));
        // Bound again, its centre's map is laid once.
        assertTrue(AppStart.visibleTexts(again).toString(), AppStart.visibleTexts(again).contains("Okhla inspection centre"));
        assertTrue(appointments("100"), appointments("100").contains("\"status\":\"CANCELLED\""));
        // Booked anew, the widget shows the new booking, not the cancelled one.
        book(server, "100", null, "c1", LocalDate.now().plusDays(3), "15:00");
        AppStart.shown(widget("03:00 PM"), R.id.btn_booking);
    }

    /** The user's bookings as the backend holds them. */
    private static String appointments(String user) throws Exception {
        HttpURLConnection get = (HttpURLConnection) new URL(server.baseUrl() + "/api/v1/inspection/user/appointments").openConnection();
        get.setRequestProperty("X-USER-ID", user);
        return new String(get.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
