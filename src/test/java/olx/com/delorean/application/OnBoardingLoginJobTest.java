/*
 * Takes a first start's onboarding login through LoginJobTest's e-mail and password steps. It then
 * checks that onboarding finishes with user 100 signed in and that it starts BottomNavActivity
 * next.
 */
package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.services.ServiceLocator;
import com.syletia.panamera.presentation.home.BottomNavActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import olx.com.delorean.domain.repository.UserSessionRepository;

/**
 * A fresh install's first start where the user takes the onboarding's login offer: e-mail and
 * password against the backend, then home, signed in.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OnBoardingLoginJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void theOnboardingsLoginSignsInAndGoesHome() throws Exception {
        Activity onboarding = FirstStartTest.onboarding();
        LoginJobTest.logIn(onboarding);

        // The session is read after the login, and its logged-in state is checked only once
        // onboarding has finished.
        UserSessionRepository session = ServiceLocator.getUserSessionRepository().getValue();
        assertTrue(AppStart.visibleTexts(onboarding).toString(), AppStart.await(onboarding::isFinishing));
        assertTrue(session.isUserLogged());
        assertEquals("100", session.getLoggedUser().getId());
        // Robolectric records activities that are started rather than opening them, so the test
        // reads the next one.
        Intent home = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(BottomNavActivity.class.getName(), home.getComponent().getClassName());
    }
}
