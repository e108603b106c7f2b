/*
 * Hosts the map location picker: on first creation it builds the fragment from the launching
 * intent's extras, which must be present, and on recreation it keeps the restored fragment.
 */
package olx.com.delorean.view.posting

import android.os.Bundle
import olx.com.delorean.view.base.BaseFragmentActivity

class MapLocationPickerActivity : BaseFragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            val fragment = MapLocationPickerFragment.create(intent.extras!!)
            showFragment(fragment, true)
        }
    }

    companion object {}
}
