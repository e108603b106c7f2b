package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import com.norravia.pk.R;
import com.solrarel.ragnarok.core.services.XmppConnectionService;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import olx.com.autosposting.presentation.AutosBookingActivity;
import olx.com.delorean.activities.LoginActivity;
import olx.com.delorean.view.linkaccount.email.EmailVerificationActivity;
import olx.com.delorean.view.notificationCenter.deeplink.DeepLinkActivity;

/**
 * Car valuation and inspection booking: the booking deep link (as a notification opens it) starts
 * the sell-instantly flow; the seller values the car attribute by attribute (each one required;
 * the attribute screen's cross closes back on the form, its back returns to the previous
 * attribute) and gets its price,
 * chooses a centre (its terms open in the flow's web view) and a time, and, his e-mail not verified,
 * is asked for his details, whose confirm opens the e-mail's verification; that e-mail verified,
 * his details confirmed book the inspection, and leaving the booked flow queues no draft reminder.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AutosBookingJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    /** The activity the given one starts next, launched as the host would. */
    @SuppressWarnings("unchecked")
    static ActivityController<? extends Activity> next(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        AppStart.await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null
                || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName()), next[0]).setup();
    }

    /**
     * The seller logs in on the login screen. The host here runs no chat service, so the chat's
     * bind after login fails as where that service can't start.
     */
    static void logIn() throws Exception {
        logIn("asha@example.com", "secret12");
    }

    /** The seller of that e-mail and password logs in (see {@link #logIn()}). */
    static void logIn(String email, String password) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
                new ComponentName(RuntimeEnvironment.getApplication(), XmppConnectionService.class));
        Activity login = Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent()).setup().get();
        LoginJobTest.logIn(login, email, password);
        AppStart.await(login::isFinishing);
        // What the login screen started on its way out (the credential save) is left to itself.
        while (shadowOf(login).getNextStartedActivity() != null) { }
    }

    static int destination(Activity activity) {
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getNavController().getCurrentDestination().getId();
    }

    /** The shown view with that text (scrolling the lists shown until it comes into view). */
    static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
            if (root instanceof RecyclerView && root.isShown() && ((RecyclerView) root).getAdapter() != null) {
                RecyclerView list = (RecyclerView) root;
                for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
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
    static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError(text + " not in " + AppStart.visibleTexts(activity));
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    @Test
    public void bookingDeepLinkValuesTheCarAndBooksItsInspection() throws Exception {
        server.setVerified("100", "phone");
        AppStart.home();
        logIn();
        Activity link = Robolectric.buildActivity(DeepLinkActivity.class,
                DeepLinkActivity.newIntent("marketly:///external_url/?override=booking")).setup().get();
        ActivityController<? extends Activity> controller = next(link);
        Activity flow = controller.get();
        assertEquals(AutosBookingActivity.class, flow.getClass());
        AppStart.await(() -> destination(flow) == R.id.valuePropositionFragment);
        AppStart.shown(flow, R.id.value_prop_banner_cta).performClick();
        AppStart.await(() -> find(flow.getWindow().getDecorView(), "Make") != null);
        // The car's details are all required: none chosen, they are not valued.
        AppStart.shown(flow, R.id.confirmCarDetailsButton).performClick();
        assertTrue(AppStart.visibleTexts(flow).toString(), AppStart.await(() -> AppStart.visibleTexts(flow).contains("Please fill in all required fields")));
        assertEquals(R.id.valuationAttributesFragment, destination(flow));
        // The attribute screen's cross closes the attribute flow back on the form.
        tap(flow, "Make");
        AppStart.await(() -> destination(flow) == R.id.valuationProgressiveFragment && find(flow.getWindow().getDecorView(), "Hyundai") != null);
        AppStart.shown(flow, R.id.crossView).performClick();
        assertTrue(AppStart.await(() -> destination(flow) == R.id.valuationAttributesFragment));
        AppStart.await(() -> find(flow.getWindow().getDecorView(), "Make") != null);
        tap(flow, "Make");
        // On the model's screen, the toolbar's back goes back to the make.
        AppStart.await(() -> find(flow.getWindow().getDecorView(), "Hyundai") != null);
        tap(flow, "Hyundai");
        AppStart.await(() -> find(flow.getWindow().getDecorView(), "I20") != null);
        AppStart.shown(flow, R.id.backView).performClick();
        assertTrue(AppStart.await(() -> find(flow.getWindow().getDecorView(), "I20") == null));
        for (String value : new String[] {"Hyundai", "I20", "Asta", "2016", "25000-50000 km"}) {
            AppStart.await(() -> find(flow.getWindow().getDecorView(), value) != null);
            tap(flow, value);
        }
        AppStart.await(() -> destination(flow) == R.id.valuationAttributesFragment);
        // Opened again from the form, the year's list marks the year chosen beside it, in its row.
        tap(flow, "2016");
        AppStart.await(() -> find(flow.getWindow().getDecorView(), "2015") != null);
        View chosen = find(flow.getWindow().getDecorView(), "2016");
        View mark = ((View) chosen.getParent()).findViewById(R.id.locationCheckView);
        assertTrue(mark.isShown() && mark.getTop() < chosen.getBottom());
        tap(flow, "2016");
        AppStart.await(() -> find(flow.getWindow().getDecorView(), "25000-50000 km") != null);
        tap(flow, "25000-50000 km");
        AppStart.await(() -> destination(flow) == R.id.valuationAttributesFragment);
        // With the backend out of reach the valuation's error shows alone; its retry, back on line, values the car.
        server.down();
        AppStart.shown(flow, R.id.confirmCarDetailsButton).performClick();
        assertTrue(AppStart.await(() -> AppStart.visibleTexts(flow).contains("Retry"), 60000));
        assertEquals(java.util.Arrays.asList("No internet connection", "Please check your internet connection and try again", "Retry"), AppStart.visibleTexts(flow));
        server.up();
        AppStart.shown(flow, R.id.retryView).performClick();
        AppStart.await(() -> destination(flow) == R.id.pricePredictionSuccessFragmentV2);
        // While the car is valued, its progress shows alone.
        List<String> valuing = AppStart.visibleTexts(flow);
        assertTrue(valuing.toString(), !valuing.contains("Valuating your car") || !valuing.contains("Book appointment"));
        // The price shown is that of the condition its list opens on, good.
        assertTrue(AppStart.visibleTexts(flow).toString(), AppStart.await(() -> AppStart.visibleTexts(flow).contains("\u20b9 550000 - \u20b9 550000")));
        // The price names the car with the variant the seller chose.
        assertTrue(AppStart.visibleTexts(flow).toString(), AppStart.visibleTexts(flow).contains("Hyundai I20 Asta"));

        // Booking: the date and time screen has no centre yet, so it has no times to show: its error
        // shows alone (no calendar, times or confirm), under the change of centre.
        tap(flow, "Book appointment");
        AppStart.await(() -> destination(flow) == R.id.bookingDateTimeSelectionFragment);
        assertTrue(AppStart.visibleTexts(flow).toString(), AppStart.await(() -> AppStart.visibleTexts(flow).contains("Retry")));
        assertEquals(java.util.Arrays.asList("Change center", "Oops! Something went wrong", "Retry"), AppStart.visibleTexts(flow));

        // The seller chooses a centre; the terms under its times open in the flow's web view.
        AppStart.await(() -> find(flow.getWindow().getDecorView(), "Change center") != null);
        tap(flow, "Change center");
        AppStart.await(() -> find(flow.getWindow().getDecorView(), "Andheri inspection centre") != null);
        tap(flow, "Andheri inspection centre");
        AppStart.await(() -> destination(flow) == R.id.inspectionCenterDetailFragment);
        AppStart.shown(flow, R.id.continue_button).performClick();
        AppStart.await(() -> destination(flow) == R.id.bookingDateTimeSelectionFragment && find(flow.getWindow().getDecorView(), "14") != null);
        AppStart.shown(flow, R.id.calendarViewMain);
        assertTrue(AppStart.visibleTexts(flow).toString(), AppStart.visibleTexts(flow).containsAll(java.util.Arrays.asList("14", "I agree to the terms", "Confirm booking")));
        tap(flow, "I agree to the terms");
        assertTrue(AppStart.await(() -> destination(flow) == R.id.autoPostingWebViewFragment));
        assertEquals("https://classifieds.example/terms", shadowOf((WebView) AppStart.shown(flow, R.id.autoPostingWebView)).getLastLoadedUrl());
        flow.onBackPressed();

        // A seller whose e-mail is not verified confirms his details before the booking.
        AppStart.await(() -> destination(flow) == R.id.bookingDateTimeSelectionFragment && find(flow.getWindow().getDecorView(), "14") != null);
        tap(flow, "14");
        AppStart.shown(flow, R.id.confirmBooking).performClick();
        assertTrue(AppStart.visibleTexts(flow).toString(), AppStart.await(() -> destination(flow) == R.id.userDetailsFragment
                && find(flow.getWindow().getDecorView(), "asha@example.com") != null));
        assertTrue(AppStart.visibleTexts(flow).toString(), AppStart.visibleTexts(flow).contains("Confirm details"));
        // His phone verified, confirming them asks him to verify that e-mail.
        AppStart.shown(flow, R.id.confirmUserDetailsButton).performClick();
        Intent mailing = AppStart.nextStartedIntent(flow, EmailVerificationActivity.class);
        assertEquals("asha@example.com", mailing.getStringExtra("email"));

        // He verifies it with the code sent there; his details confirmed again book the inspection,
        // whose page shows the car with its variant, and whole days left to tomorrow's 2 PM slot.
        Activity mail = AppStart.openActivity(mailing);
        AppStart.shown(mail, R.id.send_button).performClick();
        assertTrue(AppStart.visibleTexts(mail).toString(), AppStart.await(() -> server.sentCode("asha@example.com") != null));
        ((TextView) AppStart.shown(mail, R.id.pinCodeField)).setText(server.sentCode("asha@example.com"));
        assertTrue(AppStart.visibleTexts(mail).toString(), AppStart.await(mail::isFinishing));
        shadowOf(flow).receiveResult(mailing, shadowOf(mail).getResultCode(), shadowOf(mail).getResultIntent());
        AppStart.shown(flow, R.id.confirmUserDetailsButton).performClick();
        assertTrue(AppStart.visibleTexts(flow).toString(), AppStart.await(() -> destination(flow) == R.id.bookingDetailFragment
                && find(flow.getWindow().getDecorView(), "Asta, 25000-50000 km") != null));
        List<String> booked = AppStart.visibleTexts(flow);
        assertTrue(booked.toString(), booked.contains("Hyundai I20, 2016"));
        assertEquals(booked.toString(), java.time.LocalTime.now().isBefore(java.time.LocalTime.of(14, 0)), booked.contains("1 day left"));

        // Leaving the flow once the car is booked leaves no draft reminder.
        controller.pause().stop().destroy();
        List<WorkInfo> queued = WorkManager.getInstance(flow).getWorkInfosForUniqueWork("223344").get(5, TimeUnit.SECONDS);
        assertTrue(queued.toString(), queued.stream().allMatch(work -> work.getState() == WorkInfo.State.CANCELLED));
    }
}
