/*
 * Validates one posting draft photo, checking first its image type and then its path against the
 * image rules. It reports the outcome as an Observable that either emits Valid or errors with a
 * PhotoMimeException or a PhotoRuleException.
 */
package app.factory

import com.syletia.panamera.domain.seller.posting.entity.PostingDraftPhoto
import io.reactivex.Observable
import olx.com.delorean.utils.FieldValidator
import olx.com.delorean.utils.InputValidator

class PhotoValidator {

    fun observePhotoValidation(
        position: Int,
        postingDraftPhoto: PostingDraftPhoto
    ): Observable<PhotoValidationResult> = Observable.create { emmiter ->
        var isSuccess = false
        var throwable: Throwable = PhotoRuleException("")

        // Rules are checked for every position, below minImages and at or past it alike.
        validatePhotoRules(postingDraftPhoto, true).let {
            isSuccess = it.first
            throwable = it.second
        }

        if (isSuccess)
            emmiter.onNext(PhotoValidationResult.Valid)
        else
            emmiter.onError(throwable)
    }

    /**
     * Checks if mime type and photo pattern are valid
     */
    private fun validatePhotoRules(
        photo: PostingDraftPhoto,
        defaultCaseValue: Boolean
    ): Pair<Boolean, Throwable> {
        var throwable: Throwable
        // The path rules are consulted only when the type is allowed, so a bad type always reports
        // the mime error.
        return if (InputValidator.isAllowedImageType(photo.mimeType)) {
            throwable = PhotoRuleException("")
            val failedRule = findFailedRule(photo.path)
            if (failedRule != null) {
                throwable = PhotoRuleException(failedRule.ruleId)
                false
            } else {
                // The only caller passes true, so a photo passing both checks is valid.
                defaultCaseValue
            }
        } else {
            throwable = PhotoMimeException("")
            false
        } to throwable
    }

    /**
     * Null when the path breaks none of the rules registered under images.
     */
    fun findFailedRule(photoPath: String): FieldValidator.ValidationError? {
        return FieldValidator.getInstance()
            .findViolatedRule("images", photoPath)?.let {
                return it
            }
    }
}
