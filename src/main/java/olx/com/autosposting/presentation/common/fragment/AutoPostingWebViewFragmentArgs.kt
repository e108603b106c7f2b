/*
 * Reads the web view screen's four string arguments from a Bundle into an immutable value object.
 */
package olx.com.autosposting.presentation.common.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class AutoPostingWebViewFragmentArgs(
    val source: String = "null",
    val flowType: String = "null",
    val link: String = "null",
    val title: String = "null"
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AutoPostingWebViewFragmentArgs {
            bundle.classLoader = AutoPostingWebViewFragmentArgs::class.java.classLoader
            // Every key follows the same rule. An absent key gives the text "null", a key present
            // with a null value throws IllegalArgumentException, and otherwise the stored string
            // is used. For example, a bundle holding only link = "x" gives link "x" and "null" for
            // source, flowType and title.
            val source = if (bundle.containsKey("source")) {
                bundle.getString("source") ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            } else {
                "null"
            }
            // The bundle key is flow_type, which differs from the property name flowType.
            val flowType = if (bundle.containsKey("flow_type")) {
                bundle.getString("flow_type") ?: throw IllegalArgumentException("Argument \"flow_type\" is marked as non-null but was passed a null value.")
            } else {
                "null"
            }
            val link = if (bundle.containsKey("link")) {
                bundle.getString("link") ?: throw IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.")
            } else {
                "null"
            }
            val title = if (bundle.containsKey("title")) {
                bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                "null"
            }
            return AutoPostingWebViewFragmentArgs(source, flowType, link, title)
        }
    }
}
