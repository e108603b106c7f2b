/*
 * Pays for an order over HTTP, then checks that the billing screens list it and download its
 * invoice. The test signs in to the backend for a token, posts a purchase of package 101, reads
 * the order id from the response, and marks that order paid on the server. It then goes from
 * credits and billing to the invoices screen. There it checks the row's total and paid day, opens
 * the order and taps its document. Finally it reads the saved PDF from the file named in the
 * toast.
 */
package olx.com.delorean.application;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonParser;
import com.norravia.pk.R;
import com.solrarel.ragnarok.ChatServer;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import olx.com.delorean.view.billing.BillingActivity;

/**
 * My account's invoices: a paid order of the user is listed with its total, its documents hold
 * the invoice, and the invoice tapped is downloaded as a PDF of that order.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InvoicesJobTest {

    /**
     * One backend serves both the direct HTTP calls and the app, so the order made over HTTP is
     * the one the screen lists.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void aPaidOrderIsListedAndItsInvoiceDownloaded() throws Exception {
        // The user bought a package earlier (on another device); only a test can pay it.
        String token = ChatServer.post(backend.server(), "/v1/auth/authenticate",
                "{\"method\":\"email\",\"email\":\"asha@example.com\",\"grantType\":\"password\",\"password\":\"secret12\"}").get("access_token").getAsString();
        // Setting doOutput makes HttpURLConnection send a POST once the body is written.
        HttpURLConnection purchase = (HttpURLConnection) new URL(backend.baseUrl() + "/api/v2/monetizer/purchase").openConnection();
        purchase.setDoOutput(true);
        purchase.setRequestProperty("Authorization", "Bearer " + token);
        purchase.setRequestProperty("Content-Type", "application/json");
        purchase.getOutputStream().write("{\"package_ids\":[\"101\"]}".getBytes(StandardCharsets.UTF_8));
        // Reading the response is what sends the request; the order id comes from data.order_id.
        String order = JsonParser.parseString(new String(purchase.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("data").get("order_id").getAsString();
        // The app lists only paid orders, and paying sets the paid_at read below.
        backend.server().setOrderPaid(order);

        Activity credits = BillingJobTest.creditsAndBilling();
        credits.findViewById(R.id.invoices).performClick();
        Activity invoices = Robolectric.buildActivity(BillingActivity.class, shadowOf(credits).getNextStartedActivity()).setup().get();
        // The list loads asynchronously, so the test waits for the order's total.
        assertTrue(AppStart.visibleTexts(invoices).toString(), AppStart.await(() -> AppStart.visibleTexts(invoices).contains("₹ 149")));
        // The order's row tells the day it was paid.
        String paid = OffsetDateTime.parse(backend.server().table("orders").get(order).get("paid_at").getAsString(),
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx")).atZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("dd/MM/yy"));
        // paid_at, parsed with its offset (such as +0530), is moved to the JVM's default zone
        // before formatting, so the day matches what the screen derives.
        assertTrue(AppStart.visibleTexts(invoices).toString(), AppStart.visibleTexts(invoices).contains(paid));
        RecyclerView orders = invoices.findViewById(R.id.orders_list);
        orders.getChildAt(0).performClick();

        assertTrue(AppStart.visibleTexts(invoices).toString(), AppStart.await(() -> AppStart.visibleTexts(invoices).contains("Invoice " + order)));
        // Granted before the tap, so the download can write the file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        View document = ((RecyclerView) AppStart.shown(invoices, R.id.documents_list)).getChildAt(0);
        document.performClick();
        assertTrue(AppStart.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Invoice saved as ")));
        // The toast ends with the file name, resolved against java.io.tmpdir.
        File pdf = new File(System.getProperty("java.io.tmpdir"), ShadowToast.getTextOfLatestToast().substring("Invoice saved as ".length()));
        // ISO-8859-1 maps every byte to a character, so the binary PDF decodes without error and
        // its plain text stays searchable.
        String text = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(text, text.startsWith("%PDF") && text.contains("Invoice for order " + order) && text.contains("1 x Boost to top"));
    }
}
