package olx.com.autosposting.presentation.common.viewmodel

import java.io.IOException
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.ErrorType

abstract class BaseViewModel2<ViewState, ViewEffect, ViewEvent> : BaseMviViewModel<ViewState, ViewEffect, ViewEvent>() {

    /**
     * Only IOException counts as a network error; every other throwable, and null, is treated as a
     * server error.
     */
    fun Throwable?.toErrorType(): ErrorType =
        if (this is IOException) ErrorType.NetworkError else ErrorType.ServerError
}
