/*
 * Backs the price screen. It serves the category's price field and the selected currency from
 * repositories, and runs IsPriceAttributeValid on the executor's scheduler with results delivered
 * on the post-execution scheduler. Validation outcomes become three LiveData flags (valid, ad
 * created, API error) that the fragment observes. loadRules reports through the base class view
 * status. The tracking methods send events tagged with flow metadata read from CreateAdViewModel's
 * shared values. Every validation subscription is collected in one CompositeDisposable that is
 * disposed in onCleared.
 */
package olx.com.delorean.view.posting.presntation.o2oPrice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.error.RecoverableException.CodedException
import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import com.syletia.panamera.domain.seller.posting.entity.Field
import com.syletia.panamera.domain.seller.posting.entity.price.PostingPriceCurrencyModel
import com.syletia.panamera.domain.seller.posting.repository.PostingCurrencyRepository
import com.syletia.panamera.domain.seller.posting.usecase.PostingGetRulesUseCase
import io.reactivex.disposables.CompositeDisposable
import olx.com.delorean.domain.actions.posting.IsPriceAttributeValid
import olx.com.delorean.domain.entity.Currency
import olx.com.delorean.domain.entity.category.Rule
import olx.com.delorean.domain.entity.exception.PanameraApiException
import olx.com.delorean.domain.executor.PostExecutionThread
import olx.com.delorean.domain.executor.ThreadExecutor
import olx.com.delorean.domain.interactor.UseCaseObserver
import olx.com.delorean.domain.model.posting.draft.Draft
import olx.com.delorean.domain.repository.CategorizationRepository
import olx.com.delorean.view.base.BaseViewModel
import olx.com.delorean.view.base.ViewState

class PriceViewModel constructor(
		private val trackingService: TrackingService,
		private val categorizationRepository: CategorizationRepository,
		private val isPriceAttributeValid: IsPriceAttributeValid,
		private val postingCurrencyRepository: PostingCurrencyRepository,
		private val threadExecutor: ThreadExecutor,
		private val postExecutionThread: PostExecutionThread,
		private val postingGetRulesUseCase: PostingGetRulesUseCase
) : BaseViewModel() {

	/**
	 * Collects every validation subscription so that all of them can be disposed together when the
	 * view model is cleared.
	 */
	private val disposables = CompositeDisposable()

	/**
	 * Each mutable LiveData stays private and is exposed only through its read-only counterpart
	 * and getter, so the fragment cannot post values into it.
	 */
	private val mutablePriceValid = MutableLiveData<Boolean>()
	private val priceValid: LiveData<Boolean> = mutablePriceValid

	private val mutableAdCreated = MutableLiveData<Boolean>()
	private val adCreated: LiveData<Boolean> = mutableAdCreated

	private val mutableApiError = MutableLiveData<Boolean>()
	private val apiError: LiveData<Boolean> = mutableApiError

	fun getPriceValid(): LiveData<Boolean> {
		return priceValid
	}

	fun getApiError(): LiveData<Boolean> {
		return apiError
	}


	// price tracking
	fun trackNextTap() {
		// Only the next-tap event carries posting_step. The start and complete events send just
		// the flow_type, origin and inspection_id values.
		val params = mapOf(
				"flow_type" to CreateAdViewModel.flowType,
				"posting_step" to "price",
				"origin" to CreateAdViewModel.origin,
                "inspection_id" to CreateAdViewModel.inspectionID
		)
		trackingService.trackAutoPostingEvent("inspection_details_to_ad_tap_next", params)
	}

	fun trackPriceComplete() {
		val params = mapOf(
				"flow_type" to CreateAdViewModel.flowType,
				"origin" to CreateAdViewModel.origin,
				"inspection_id" to CreateAdViewModel.inspectionID
		)
		trackingService.trackAutoPostingEvent("inspection_details_to_ad_price_complete", params)

	}

	fun trackPriceStart() {
		val params = mapOf(
				"flow_type" to CreateAdViewModel.flowType,
				"origin" to CreateAdViewModel.origin,
				"inspection_id" to CreateAdViewModel.inspectionID
		)
		trackingService.trackAutoPostingEvent("inspection_details_to_ad_price_start", params)
	}

	fun loadRules() {
		// Loading is shown first. When the use case completes, postSuccess clears it. When it
		// fails, the view status is set to ERROR with a CodedException that wraps the message,
		// which is empty when the message is null.
		showLoading()
		postingGetRulesUseCase.execute(object : UseCaseObserver<List<Map<String, List<Rule>>>>() {

			override fun onComplete() {
				super.onComplete()
				postSuccess()
			}

			override fun onError(e: Throwable) {
				super.onError(e)
				viewStatus.postValue(ViewState.ERROR((CodedException(e.message
						?: ""))))
				e.printStackTrace()
			}
		}, null)
	}

	override fun onCleared() {
		super.onCleared()
		// Disposes only if the container has not already been disposed.
		if (!disposables.isDisposed) {
			disposables.dispose()
		}
	}

	fun getAdCreated(): LiveData<Boolean> {
		return adCreated
	}

	fun getCurrency(): Currency {
		return postingCurrencyRepository.getSelectedCurrency()
	}

	fun getPriceCurrencyModel(): PostingPriceCurrencyModel {
		return toCurrencyModel(getCurrency())
	}

	fun getPriceField(categoryId: String): Field {
		return categorizationRepository.getPriceFieldForPost(categoryId)
	}

	/**
	 * This is the Next path: validation passes true, so a Success result also posts adCreated.
	 */
	fun validatePrice(attributeId: String, value: String, categoryId: String) {
		validatePriceWithFlag(attributeId, value, categoryId, true)
	}

	// shouldNotifyAdCreated: a valid price also tells the screen to move on
	fun validatePriceWithFlag(
			attributeId: String,
			attributeValue: String,
			categoryId: String,
			shouldNotifyAdCreated: Boolean
	) {

		// The category is looked up to build a Draft with an empty list. The validator gets that
		// Draft, the raw value and a multiplier of 1f.
		val category = categorizationRepository.getCategoryForPost(categoryId)

		disposables.add(
				isPriceAttributeValid.validate(
						attributeId,
						attributeValue,
						1f,
						categoryId,
						Draft(category, listOf())
				)
						.subscribeOn(threadExecutor.scheduler)
						.observeOn(postExecutionThread.scheduler)
						.subscribe(
								{
									// A Success result sets priceValid to true, and also sets
									// adCreated to true when the flag is on. For a valid "5000", a
									// keystroke yields only priceValid true, while Next yields
									// both. Any other result sets priceValid to false.
									when (it) {
										is IsPriceAttributeValid.Result.Success -> {
											mutablePriceValid.value = true

											if (shouldNotifyAdCreated) {
												mutableAdCreated.value = true
											}
										}
										else -> mutablePriceValid.value = false
									}
								},
								{
									// A PanameraApiException only raises apiError and leaves
									// priceValid as it was. Any other error marks the price
									// invalid.
									when (it) {
										is PanameraApiException -> mutableApiError.value = true
										else -> mutablePriceValid.value = false
									}

								}
						)
		)
	}

	/**
	 * Copies the currency's iso_4217, pre, isDefault and multiplier into the model's constructor,
	 * in that order.
	 */
	private fun toCurrencyModel(currency: Currency) = PostingPriceCurrencyModel(
			currency.iso_4217,
			currency.pre,
			currency.isDefault,
			currency.multiplier
	)

}
