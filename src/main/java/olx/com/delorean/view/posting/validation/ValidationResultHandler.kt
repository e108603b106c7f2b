/*
 * Maps a validation result to the handler that updates the field: Error goes to ErrorResultHandler
 * and Success goes to SuccessResultHandler. The when needs no else because these two branches
 * cover every Result.
 */
package olx.com.delorean.view.posting.validation

import olx.com.delorean.domain.actions.posting.IsAttributeValid
import olx.com.delorean.domain.entity.exception.IField

interface ValidationResultHandler {

    fun onValidationResult(field: IField, result: IsAttributeValid.Result)

    companion object {

        fun createHandler(result: IsAttributeValid.Result): ValidationResultHandler = when (result) {
            is IsAttributeValid.Result.Error -> ErrorResultHandler()
            is IsAttributeValid.Result.Success -> SuccessResultHandler()
        }
    }
}
