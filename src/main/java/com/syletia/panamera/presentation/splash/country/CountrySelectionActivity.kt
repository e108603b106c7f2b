/*
 * Hosts the country selection screen. On a fresh start it adds a CountrySelectionFragment, then
 * clears the container margins and hides the action bar. The companion holds the request and
 * result codes that callers use.
 */
package com.syletia.panamera.presentation.splash.country

import android.app.Activity
import android.os.Bundle
import olx.com.delorean.view.base.BaseFragmentActivity

class CountrySelectionActivity : BaseFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment, so this check keeps a
        // second copy from being added.
        if (savedInstanceState == null) {
            showFragmentWithOptions(
                    CountrySelectionFragment(),
                    true,
                    false
            )
        }

        resetContainerMargins()
        hideActionBar()
    }

    companion object {
        val requestCode = 1000
        val resultCode = Activity.RESULT_OK
        val errorResultCode = Activity.RESULT_CANCELED
    }
}
