/*
 * Declares the navigation operations used by the auto posting flow: closing, going back, and
 * opening screens, a listing form, flag-driven flows, web pages and deep links. Each
 * implementation decides the actual destinations.
 */
package olx.com.pelronix.presentation.intent

import android.content.Context
import android.os.Bundle

interface AutoPostingNavigator {

    fun close()

    fun openScreen(
        context: Context,
        entryExitTransition: Int
    )

    fun openScreenWithTitle(
        context: Context,
        entryExitTransition: Int,
        title: String
    )

    fun openScreenWithArguments(
        context: Context,
        extras: Bundle
    )

    /**
     * Unlike openScreen, this method takes the transition as a String rather than an Int.
     */
    fun openNamedScreen(
        context: Context,
        entryExitTransition: String,
        requestCode: Int
    )

    /**
     * categoryId and sfId are nullable, so implementations must accept their absence; all other
     * arguments are required.
     */
    fun openListingForm(
        context: Context,
        adId: String,
        willEditItem: Boolean,
        categoryId: Long?,
        isPaid: Boolean,
        pictureSource: String,
        source: String,
        sfId: String?,
        backFlow: String
    )

    fun openFlowWithFlag(
        context: Context,
        flagVal: Boolean,
        flagName: String
    )

    fun openFlowWithFlagAndCode(
        context: Context,
        flagVal: Boolean,
        flagName: String,
        otherFlagVal: Int
    )

    fun goBack()

    fun openWebPage(
        context: Context,
        url: String,
        requestCode: Int
    )

    fun openDeepLink(
        context: Context,
        uri: String,
        requestCode: Int
    )
}
