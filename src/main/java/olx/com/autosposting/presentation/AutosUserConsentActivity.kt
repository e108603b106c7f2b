/*
 * Shows the inspection flow layout and passes any activity result down to the fragment held by the
 * navigation host.
 */
package olx.com.autosposting.presentation

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import olx.com.autosposting.R

class AutosUserConsentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.inspection_flow_main)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forward the result to the fragment currently hosted by the navigation host
        val fragment =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                .childFragmentManager
                .fragments[0]
        fragment?.onActivityResult(requestCode, resultCode, data)
    }
}
