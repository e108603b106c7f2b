/*
 * Lists what the splash presenter can ask of its screen: queries about the launching intent and
 * device, and commands that navigate, show warnings or finish.
 */
package com.syletia.panamera.presentation.splash

interface SplashView {
    fun showErrorScreen()

    fun showRootWarning()

    fun hasDeeplinkData(): Boolean

    fun openDeeplinkAndFinish()

    fun clearInstantAppCookie(): Boolean

    fun handleDeeplink()

    fun openMigration()

    fun closeScreen()

    fun getAction(): String?

    fun openReskinningOnboarding()

    fun isInstantApp(): Boolean

    fun openOnboarding()

    fun openHome()

    fun openCountrySelection()

    fun hasIntentExtra(): Boolean

    companion object
}
