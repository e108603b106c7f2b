package olx.com.autosposting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import olx.com.pelronix.presentation.bookingwidget.AutosBookingWidgetFragment;

/** My ads shows the seller's inspection booking in the booking widget. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AutosTestApp.class)
public class BookingWidgetTest {

    @Test
    public void showsTheSellersBooking() throws Exception {
        String date = LocalDate.now().plusDays(2).toString();
        HttpURLConnection post = (HttpURLConnection) new URL(AutosTestApp.server().baseUrl() + "/api/v1/inspection/appointment").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("X-USER-ID", "101");
        post.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = post.getOutputStream()) {
            out.write(("{\"draft\": {\"bookingCenter\": {\"id\": \"c2\"}, \"bookingInfo\": {\"date\": \"" + date + "\", \"time\": {\"time\": \"11:00\"}},"
                    + " \"carInfo\": {\"fields\": {\"make\": {\"value\": \"Maruti\"}, \"model\": {\"value\": \"Swift\"}, \"variant\": {\"value\": \"VXi\"}}}}}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());
        AutosTestApp.userId = "101";
        boolean[] shown = {false};

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AutosBookingWidgetFragment widget = AutosBookingWidgetFragment.Companion.newInstance();
        widget.setActionListener(new AutosBookingWidgetFragment.BookingWidgetActionListener() {
            public void showBookingWidget() { shown[0] = true; }
            public void hideBookingWidget() { }
        });
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, widget).commitNow();
        ConsentTest.await(() -> shown[0]);

        assertTrue(shown[0]);
        assertEquals("Maruti Swift VXi", ((TextView) host.findViewById(R.id.car_info_text)).getText().toString());
        String slot = ((TextView) host.findViewById(R.id.booking_info_text)).getText().toString();
        assertTrue(slot, slot.contains("11:00"));
    }
}
