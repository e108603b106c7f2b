/*
 * Shows only the first message of an Error result, and an empty list leaves the field unchanged. A
 * non-Error result makes the cast throw.
 */
package olx.com.delorean.view.posting.validation

import olx.com.delorean.domain.actions.posting.IsAttributeValid
import olx.com.delorean.domain.entity.exception.IField

class ErrorResultHandler : ValidationResultHandler {

    override fun onValidationResult(field: IField, result: IsAttributeValid.Result) {
        val messages = (result as IsAttributeValid.Result.Error).messages
        if (messages.isNotEmpty()) field.showError(messages[0])
    }
}
