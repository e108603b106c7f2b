package com.norravia.polaris.presentation.common

import android.content.Intent

/**
 * The app's screens the self-inspection flow opens: phone verification, login and home.
 */
interface SIClientIntentFactory {
    fun getAppVerifyPhoneNumberIntent(phoneNumber: String): Intent
    fun getAppLoginIntent(): Intent
    fun getHomeIntent(): Intent
}
