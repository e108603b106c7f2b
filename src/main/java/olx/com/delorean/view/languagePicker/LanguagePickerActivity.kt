/*
 * Hosts the language picker. newIntent packs a LanguagePickerBundle into an intent, and onCreate
 * passes that intent's extras to a LanguagePickerFragment as its arguments.
 */
package olx.com.delorean.view.languagePicker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import olx.com.delorean.data.entity.LanguagePickerBundle
import olx.com.delorean.view.base.BaseFragmentActivity

class LanguagePickerActivity : BaseFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null)
            // This is skipped on recreation, so a restored fragment is not added twice. The extras
            // carry the bundle under "extra_data", the key the fragment reads.
            showFragment(LanguagePickerFragment.newInstance(intent.extras!!), true)
    }

    companion object {
        @JvmStatic
        fun newIntent(
            context: Context,
            bundle: LanguagePickerBundle
        ): Intent {
            return Intent(context, LanguagePickerActivity::class.java).also { intent ->
                intent.putExtra("extra_data", bundle)
            }
        }
    }
}
