package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.services.ServiceLocator;
import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.syletia.panamera.presentation.splash.SplashActivity;

import olx.com.delorean.activities.LoginActivity;
import olx.com.delorean.view.reviews.ReviewsActivity;

/**
 * Reviews: the link that asks a buyer to rate a seller opens the review (one naming a seller the
 * backend doesn't know closes with the app's error); the buyer rates, picks what went well (a
 * fourth pick is refused with the app's message), says they bought it and adds a word; the
 * backend then holds the review. A bad rating of another ad asks what went badly and what the
 * seller could improve; a rating that can't reach the backend leaves the step to send it again.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReviewsJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void buyerRatesTheSellerAndTheBackendHoldsTheReview() throws Exception {
        AppStart.home();
        LoginJobTest.logIn(Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent()).setup().get());
        assertTrue(AppStart.await(() -> ServiceLocator.getUserSessionRepository().getValue().isUserLogged()));
        // The chat service stays unbound here: Robolectric would hand the app a null binder for it.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("ui");
        // A link naming a seller the backend doesn't know (it answers 404): the app says so and closes.
        Activity unknown = open("reviews?buyer_id=100&seller_id=999&ad_id=500002", ReviewsActivity.class);
        assertTrue(AppStart.await(unknown::isFinishing));
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());

        Activity review = open("reviews?buyer_id=100&seller_id=101&ad_id=500002", ReviewsActivity.class);
        assertTrue(AppStart.visibleTexts(review).toString(), AppStart.await(() -> AppStart.visibleTexts(review).toString().contains("Ravi Kumar")));
        ((ViewGroup) AppStart.shown(review, R.id.rate)).getChildAt(2).performClick();
        next(review);
        assertTrue(AppStart.visibleTexts(review).toString(), AppStart.await(() -> AppStart.visibleTexts(review).contains("Item as described")));
        click(review, "Item as described");
        // The chosen tag is filled in another colour than its text's (both were the dark teal).
        ArrayList<View> chosen = new ArrayList<>();
        review.getWindow().getDecorView().findViewsWithText(chosen, "Item as described", View.FIND_VIEWS_WITH_TEXT);
        TextView tag = (TextView) chosen.get(0);
        assertNotEquals(((GradientDrawable) ((View) tag.getParent()).getBackground().getCurrent()).getColor().getDefaultColor(), tag.getCurrentTextColor());
        click(review, "Fair price");
        click(review, "On time");
        // A fourth is refused with the app's message.
        click(review, "Friendly");
        assertTrue(AppStart.visibleTexts(review).toString(), AppStart.await(() -> AppStart.visibleTexts(review).contains("You can choose up to 3 tags")));
        next(review);
        // Asked once the seller's profile has named him.
        assertTrue(AppStart.visibleTexts(review).toString(), AppStart.await(() -> AppStart.visibleTexts(review).containsAll(List.of("Did you buy from Ravi Kumar?", "Yes", "No"))));
        click(review, "Yes");
        next(review);
        AppStart.typeInto(AppStart.shown(review, R.id.more_info), "Quick and friendly");
        next(review);
        assertTrue(AppStart.visibleTexts(review).toString(), AppStart.await(review::isFinishing));
        String held = server.get("/api/v1/users/101/reviews/seller/rate/all");
        assertTrue(held, held.contains("\"rate\":\"excellent\"") && held.contains("\"boughtIt\":true")
                && held.contains("\"message\":\"Fair price\",\"selected\":true") && held.contains("\"message\":\"Friendly\",\"selected\":false")
                && held.contains("\"moreInfo\":\"Quick and friendly\""));

        // A bad rating asks what went badly, then what the seller could improve.
        Activity bad = open("reviews?buyer_id=100&seller_id=101&ad_id=500006", ReviewsActivity.class);
        assertTrue(AppStart.visibleTexts(bad).toString(), AppStart.await(() -> AppStart.visibleTexts(bad).toString().contains("Ravi Kumar")));
        ((ViewGroup) AppStart.shown(bad, R.id.rate)).getChildAt(0).performClick();
        // The backend out of reach, the rating can't be sent: the spinner goes and the step stays,
        // and next, back on line, sends it.
        server.down();
        next(bad);
        assertTrue(AppStart.await(() -> bad.findViewById(R.id.loading).getVisibility() != View.VISIBLE, 90000));
        server.up();
        next(bad);
        assertTrue(AppStart.visibleTexts(bad).toString(), AppStart.await(() -> AppStart.visibleTexts(bad).contains("Did not show up")));
        click(bad, "Did not show up");
        next(bad);
        assertTrue(AppStart.visibleTexts(bad).toString(), AppStart.await(() -> AppStart.visibleTexts(bad).contains("Punctuality")));
        click(bad, "Punctuality");
        next(bad);
        assertTrue(AppStart.visibleTexts(bad).toString(), AppStart.await(() -> AppStart.visibleTexts(bad).contains("No")));
        next(bad);
        AppStart.typeInto(AppStart.shown(bad, R.id.more_info), "Never came");
        next(bad);
        assertTrue(AppStart.visibleTexts(bad).toString(), AppStart.await(bad::isFinishing));
        held = server.get("/api/v1/users/101/reviews/seller/rate/bad");
        assertTrue(held, held.contains("\"boughtIt\":false") && held.contains("\"message\":\"Did not show up\",\"selected\":true")
                && held.contains("\"message\":\"Punctuality\",\"selected\":true"));
    }

    /** Next, once the step shown has its review from the backend (its step bar is drawn then). */
    private static void next(Activity steps) throws InterruptedException {
        assertTrue(AppStart.await(() -> ((ViewGroup) steps.findViewById(R.id.step_bar)).getChildCount() > 0));
        AppStart.shown(steps, R.id.next_button).performClick();
    }

    /** The screen that a link from outside the app opens. */
    private static Activity open(String path, Class<? extends Activity> screen) throws InterruptedException {
        Activity link = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.classifieds.example/" + path))).setup().get();
        Intent[] opened = new Intent[1];
        // The splash routes once its own work has answered.
        assertTrue("not opened: " + screen.getName(), AppStart.await(() -> {
            opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (opened[0] == null) opened[0] = shadowOf(link).getNextStartedActivity();
            return opened[0] != null && opened[0].getComponent().getClassName().equals(screen.getName());
        }));
        return Robolectric.buildActivity(screen, opened[0]).setup().get();
    }

    /** Taps the view that shows this text. */
    private static void click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }
}
