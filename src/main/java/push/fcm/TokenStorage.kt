package push.fcm

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import app.plush.error.ErrorReporter

class TokenStorage(private val context: Context) {
    private val prefsName: String = "plush"
    private val tokenKey: String = "fcmToken"
    private val prefs: SharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    private val publisher: ErrorReporter get() = ErrorReporter.getInstance()

    /**
     * Defaults to an empty string when no token has been saved.
     */
    val token get() = prefs.getString(tokenKey, "")

    // Returns true when the token changed; the publisher is notified and the new token is saved.
    fun updateToken(newToken: String?): Boolean {
        val oldToken = token
        // A null token is compared as empty, so null with no stored token counts as no change.
        val tokenIsChanged = !TextUtils.equals(oldToken, newToken ?: "")
        if (tokenIsChanged) {
            // No stored token means a first registration; otherwise the publisher gets a refresh.
            if (TextUtils.isEmpty(oldToken)) {
                publisher.registerToken(context, newToken)
            } else {
                publisher.refreshToken(context, newToken)
            }
            // apply writes to disk asynchronously, but later reads already see the new token.
            prefs.edit().putString(tokenKey, newToken).apply()
        }
        return tokenIsChanged
    }
}
