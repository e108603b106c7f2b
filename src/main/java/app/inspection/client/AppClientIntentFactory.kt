/*
 * Adapts the host app's phone verification, login and home screens to the client intent factory
 * interface, returning an Intent for each so callers can open them without referring to those
 * activities.
 */
package app.inspection.client

import android.content.Intent
import app.navigation.intents.NavigationIntents
import com.norravia.polaris.presentation.common.SIClientIntentFactory
import olx.com.delorean.activities.LoginActivity
import olx.com.delorean.view.linkaccount.phone.PhoneVerificationActivity

class AppClientIntentFactory : SIClientIntentFactory {
    override fun getAppVerifyPhoneNumberIntent(phoneNumber: String): Intent {
        // The fixed flow label and the true flag go to the verification activity's own factory,
        // which decides what they mean.
        return PhoneVerificationActivity.createVerificationIntent(
            "phoneVerificationFlow",
            phoneNumber,
            true
        )
    }

    override fun getAppLoginIntent(): Intent {
        return LoginActivity.createIntent()
    }

    override fun getHomeIntent(): Intent {
        return NavigationIntents.homeIntent()
    }
}
