/*
 * Runs the action button of an update snackbar and picks its step by the string resource id of the
 * button's label.
 */
package olx.com.delorean.helpers.appupdate

import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import com.norravia.pk.R

internal class SnackbarActionListener(
        private val snackbar: Snackbar,
        private val updateManager: UpdateManager,
        @StringRes private val requestCode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The restart label finishes installing the downloaded update and the retry label asks for
        // an update again; any other label id only dismisses.
        when (requestCode) {
            R.string.app_update_snackbar_update_action_restart -> {
                updateManager.getAppUpdateManager().completeUpdate()
            }
            R.string.app_update_snackbar_update_action_retry -> {
                updateManager.requestUpdate()
            }
        }
        snackbar.dismiss()
    }
}
