package olx.com.autosposting.presentation.common.viewmodel

import java.io.IOException
import olx.com.delorean.domain.entity.exception.PanameraApiException
import olx.com.delorean.domain.entity.exception.UnknownApiException
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.ErrorType

abstract class BaseViewModel<ViewState, ViewEffect, ViewEvent> : BaseMviViewModel<ViewState, ViewEffect, ViewEvent>() {

    /**
     * Only IOException counts as a network error; every other throwable, and null, is treated as a
     * server error, as are the backend's answers that the app's errors interceptor raises as
     * IOExceptions (PanameraApiException, UnknownApiException).
     */
    fun Throwable?.toErrorType(): ErrorType =
        if (this is IOException && this !is PanameraApiException && this !is UnknownApiException) ErrorType.NetworkError else ErrorType.ServerError
}
