/*
 * Extension that gets a view's NavController by delegating to Navigation.findNavController.
 */
@file:JvmName("z")

package androidx.navigation

import android.view.View

fun View.findNavController(): NavController {
    return Navigation.findNavController(this)
}
