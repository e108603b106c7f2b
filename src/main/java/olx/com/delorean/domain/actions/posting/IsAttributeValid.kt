/*
 * Checks one attribute value of the current posting draft against the validations found for that
 * attribute and category. The draft is loaded first, then each validation that applies runs on the
 * value and the draft. Their error messages are gathered into one Error result, or Success when
 * none fail.
 */
package olx.com.delorean.domain.actions.posting

import io.reactivex.Single
import io.reactivex.Maybe
import io.reactivex.Observable
import java.util.concurrent.Callable
import olx.com.delorean.domain.actions.posting.exceptions.DraftNotFoundException
import olx.com.delorean.domain.entity.exception.PanameraApiException
import olx.com.delorean.domain.model.posting.draft.Draft
import olx.com.delorean.domain.model.posting.draft.Drafts
import olx.com.delorean.domain.model.posting.draft.ValidationResult
import olx.com.delorean.domain.model.posting.draft.Validations

class IsAttributeValid(
    private val drafts: Drafts,
    private val validations: Validations
) {

    sealed class Result {
        object Success : Result()

        data class Error(
            val messages: List<String>
        ) : Result()
    }

    operator fun invoke(
        attributeId: String,
        attributeValue: String,
        category: String
    ): Single<Result> {
        return try {
            // A missing draft fails the Single with DraftNotFoundException instead of completing
            // empty, so callers get either a Result or an error.
            drafts.find()
                .switchIfEmpty(Maybe.error(Callable<Throwable> { DraftNotFoundException() }))
                .flatMapSingle {
                    validate(
                        attributeId = attributeId,
                        attributeValue = attributeValue,
                        category = category,
                        draft = it
                    )
                }
        } catch (e: PanameraApiException) {
            // This catch only sees exceptions thrown while the chain is being built; errors
            // emitted later travel through the Single instead.
            throw PanameraApiException()
        }
    }

    @Throws(PanameraApiException::class)
    private fun validate(
        attributeId: String,
        attributeValue: String,
        category: String,
        draft: Draft
    ): Single<Result> {
        return try {
            validations.findAll(attributeId, category)
                .filter { it.isRequired || attributeValue.isNotEmpty() }
                .map { it.validation.validate(attributeValue, draft) }
                .collectErrors().map { errors ->
                    if (errors.isEmpty()) {
                        Result.Success
                    } else {
                        Result.Error(errors)
                    }
                }
        } catch (e: PanameraApiException) {
            throw PanameraApiException()
        }
    }
}

// Gathers the messages of all failed validations
private fun Observable<ValidationResult>.collectErrors(): Single<MutableList<String>> {
    return filter { it is ValidationResult.Error }
        .map { it as ValidationResult.Error }
        .collectInto(
            mutableListOf<String>(),
            { list, error -> list.add(error.errorMessage) }
        )
}
