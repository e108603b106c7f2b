package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputLayout;
import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import olx.com.delorean.view.billing.BillingActivity;
import olx.com.delorean.view.my.account.monetization.CreditsAndBillingActivity;

/**
 * My account's credits and billing: the billing details form is the backend's; details without the
 * name it requires are refused, and the form stays; the details filled in are saved there and come
 * back when the form is opened again.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BillingJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void billingDetailsAreSavedAndShownAgain() throws Exception {
        Activity credits = creditsAndBilling();
        credits.findViewById(R.id.billing_information).performClick();
        Intent details = shadowOf(credits).getNextStartedActivity();
        Activity billing = Robolectric.buildActivity(BillingActivity.class, details).setup().get();
        ViewGroup form = billing.findViewById(R.id.billing_form);
        assertTrue(AppStart.await(() -> form.getChildCount() == 3));
        // Without the name the backend refuses the details: the form says so and stays, nothing saved.
        fill(form, "");
        billing.findViewById(R.id.billing_form_save).performClick();
        String refused = billing.getString(R.string.billing_information_save_error);
        assertTrue(AppStart.visibleTexts(billing).toString(), AppStart.await(() -> AppStart.visibleTexts(billing).contains(refused)));
        assertFalse(billing.isFinishing());
        assertTrue(server.server().table("billing").isEmpty());
        fill(form, "Asha Rao");
        billing.findViewById(R.id.billing_form_save).performClick();
        assertTrue(AppStart.await(billing::isFinishing));
        assertEquals("Billing details saved", ShadowToast.getTextOfLatestToast());

        Activity again = Robolectric.buildActivity(BillingActivity.class, details).setup().get();
        assertTrue(AppStart.visibleTexts(again).toString(), AppStart.await(() -> AppStart.visibleTexts(again).contains("Asha Rao")
                && AppStart.visibleTexts(again).contains("12 MG Road, Bengaluru")));
    }

    /** Types the name given and the address; the GST number stays empty. */
    private static void fill(ViewGroup form, String name) {
        for (int i = 0; i < form.getChildCount(); i++) {
            TextInputLayout field = (TextInputLayout) form.getChildAt(i);
            String hint = String.valueOf(field.getHint());
            field.getEditText().setText(hint.startsWith("Name") ? name : hint.startsWith("Address") ? "12 MG Road, Bengaluru" : "");
        }
    }

    /** Logged in from the account tab, the seeded user opens its credits and billing. */
    static Activity creditsAndBilling() throws Exception {
        Activity home = AppStart.home();
        AppStart.bindChatService();
        AppStart.logInFromTab(home, R.id.navigation_my_account);
        AppStart.shown(home, R.id.credits_billing).performClick();
        return Robolectric.buildActivity(CreditsAndBillingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }
}
