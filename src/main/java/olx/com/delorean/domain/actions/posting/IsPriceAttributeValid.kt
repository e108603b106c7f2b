/*
 * Checks a price attribute of the current posting draft, converting the entered value by a
 * currency multiplier before each validation runs. The validation stream is looked up on the first
 * call and kept in a field, so later calls reuse it. As with the plain attribute check, the
 * messages of failed validations are collected into one Error result, or Success when none fail.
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
import olx.com.delorean.domain.model.posting.draft.ValidationResults
import olx.com.delorean.domain.model.posting.draft.Validations

class IsPriceAttributeValid(
    private val drafts: Drafts,
    private val validations: Validations
) {

    // Validations are looked up once and reused on later calls
    private var findAll: Observable<ValidationResults>? = null

    sealed class Result {
        object Success : Result()

        data class Error(
            val messages: List<String>
        ) : Result()
    }

    operator fun invoke(
        attributeId: String,
        attributeValue: String,
        currencyMultiplier: Float,
        category: String
    ): Single<Result> {
        return drafts.find()
            .switchIfEmpty(Maybe.error(Callable<Throwable> { DraftNotFoundException() }))
            .flatMapSingle {
                validate(
                    attributeId = attributeId,
                    attributeValue = attributeValue,
                    currencyMultiplier = currencyMultiplier,
                    category = category,
                    draft = it
                )
            }
    }

    fun validate(
        attributeId: String,
        attributeValue: String,
        currencyMultiplier: Float,
        category: String,
        draft: Draft
    ): Single<Result> {

        // Only the first call's attributeId and category choose the cached stream; later calls
        // with other arguments still run those same validations.
        if (findAll == null)
            findAll = try {
                validations.findAll(attributeId, category)
            } catch (e: Throwable) {
                // The field stays null after a failed lookup, so the next call tries the lookup
                // again.
                return Single.error(PanameraApiException())
            }

        return findAll!!.map {
            it.validation.validate(
                getConversionValue(attributeValue, currencyMultiplier, it.isRequired),
                draft
            )
        }
            .collectErrors().map { errors ->
                if (errors.isEmpty()) Result.Success else Result.Error(errors)
            }
    }

    // Divides a required, non-empty price by the currency multiplier
    private fun getConversionValue(
        attributeValue: String,
        currencyMultiplier: Float,
        isRequired: Boolean
    ): String {
        // For example, "1500" with a multiplier of 1000 gives 1.5, which toInt truncates to "1". A
        // multiplier of exactly 1.0, an optional attribute or an empty value keeps the text as
        // entered.
        return if (currencyMultiplier != DEFAULT_CURRENCY_MULTIPLIER && isRequired && attributeValue.isNotEmpty()) {
            (attributeValue.toDouble() / currencyMultiplier.toDouble()).toInt().toString()
        } else {
            attributeValue
        }
    }

    companion object {
        const val DEFAULT_CURRENCY_MULTIPLIER = 1.0f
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
