package olx.com.autosposting.presentation.common.viewholder

import android.view.View
import app.resources.DrawableIds
import app.resources.StringResources
import app.resources.ViewIds
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.ErrorType
import olx.com.customviews.errorview.CustomErrorView

/**
 * Manages an error view inside a holder's layout and switches it between a no-connection screen, a
 * generic server-error screen and hidden, depending on an ErrorType. Subclasses supply
 * onRetryFailedRequest, and the initializer wires the error view's retry tap to call it.
 */
abstract class BaseNetworkViewHolder(view: View) {

    /**
     * The layout must contain this id, or the !! throws when the holder is built.
     */
    internal val errorView: CustomErrorView = view.findViewById(ViewIds.a_custom_error_view)!!

    init {
        errorView.setRetryTapped {
            onRetryFailedRequest()
        }
    }

    private fun showErrorView(toBeShown: Boolean) {
        errorView.visibility = if (toBeShown) View.VISIBLE else View.GONE
    }

    private fun showNetworkErrorView() {
        with(errorView.context) {
            errorView.setCustomTitle(resources.getString(StringResources.no_internet_connection))
            errorView.setCustomErrorDrawable(resources.getDrawable(DrawableIds.pic_error_connection))
            errorView.setCustomErrorMessage(
                resources.getString(StringResources.please_check_your_internet_connection_and_try_again))
        }
        errorView.invalidate()
        showErrorView(true)
    }

    private fun showServerErrorView() {
        with(errorView.context) {
            errorView.setCustomTitle(resources.getString(StringResources.error_title_oops))
            errorView.setCustomErrorDrawable(resources.getDrawable(DrawableIds.pic_error))
            // The server screen has no message, so any text left over from an earlier network
            // error is cleared.
            errorView.setCustomErrorMessage(null)
        }
        errorView.invalidate()
        showErrorView(true)
    }

    /**
     * A null value means there is no error and hides the view. Each non-null type fills in the
     * title and image again before the view is shown.
     */
    internal fun bindViewError(errorType: ErrorType?) {
        when (errorType) {
            ErrorType.NetworkError -> {
                showNetworkErrorView()
            }
            ErrorType.ServerError -> {
                showServerErrorView()
            }
            null -> {
                showErrorView(false)
            }
        }
    }

    abstract fun onRetryFailedRequest()
}
