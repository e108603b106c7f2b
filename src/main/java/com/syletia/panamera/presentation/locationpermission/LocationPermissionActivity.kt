/*
 * Checks ACCESS_FINE_LOCATION on creation and finishes at once when the permission is held;
 * otherwise it asks and finishes on the answer. It never sets a content view, so only the system
 * dialog is seen. Callers start it from createIntent and read RESULT_OK or RESULT_CANCELED.
 */
package com.syletia.panamera.presentation.locationpermission

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import olx.com.delorean.application.DeloreanApplication

/**
 * Asks for the location permission the home feed needs to show ads near the user; answers
 * RESULT_OK once it is granted (at once when it already was).
 */
class LocationPermissionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            setResult(Activity.RESULT_OK)
            finish()
        } else if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_PERMISSION_REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // An empty result array, which comes when the request is interrupted, counts as
            // denied.
            val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            setResult(if (granted) Activity.RESULT_OK else Activity.RESULT_CANCELED)
            finish()
        }
    }

    companion object {
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1

        fun createIntent(): Intent = Intent(DeloreanApplication.getAppContext(), LocationPermissionActivity::class.java)
    }
}
