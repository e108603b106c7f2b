/*
 * Marks the field complete and clears its error, ignoring the result's contents.
 */
package olx.com.delorean.view.posting.validation

import olx.com.delorean.domain.actions.posting.IsAttributeValid
import olx.com.delorean.domain.entity.exception.IField

class SuccessResultHandler : ValidationResultHandler {

    override fun onValidationResult(field: IField, result: IsAttributeValid.Result) {
        field.showComplete()
        field.hideError()
    }
}
