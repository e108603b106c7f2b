/*
 * Drives a user-consent landing screen for a vehicle inspection. UI events arrive in handleEvent,
 * which checks login, fetches the consent through a use case, and then either emits navigation
 * effects or sends an approval request. Each of the two network calls is wrapped in runCatching,
 * turned into an AsyncResult and passed to a handler. That handler publishes a ViewState holding a
 * FetchStatus and the entity, and on failure it also emits an error effect tagged with the screen
 * that failed. The fields adId, inspectionId and userConsentEntity are shared by every branch, and
 * setUserConsentEntity refills them after a successful fetch.
 */
package olx.com.autosposting.presentation.inspection.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import olx.com.autosposting.domain.AsyncResult
import olx.com.autosposting.domain.common.interactor.BaseDataSourceExtension
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase
import olx.com.autosposting.domain.usecase.inspection.CheckInspectionUseCase
import olx.com.autosposting.domain.usecase.inspection.ConfirmUserConsentUseCase
import olx.com.pelronix.domain.data.inspection.entities.UserConsentEntity
import olx.com.pelronix.domain.data.inspection.entities.request.ConfirmUserConsentRequestDao
import olx.com.autosposting.domain.tracking.TrackingService
import olx.com.autosposting.presentation.common.viewmodel.BaseViewModel
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus
import olx.com.autosposting.presentation.inspection.viewmodel.intents.UserConsentScreenIntent.LandingScreenIntent
import olx.com.pelronix.presentation.intent.AutoPostingNavigator

class UserConsentLandingViewModel(
    private val checkInspectionUseCase: CheckInspectionUseCase,
    private val confirmUserConsentUseCase: ConfirmUserConsentUseCase,
    private val bookingDraftUseCase: BookingDraftUseCase,
    private val autoPostingIntentFactory: AutoPostingNavigator,
    private val trackingService: TrackingService,
    private val userSessionRepository: BaseDataSourceExtension,
) : BaseViewModel<LandingScreenIntent.ViewState, LandingScreenIntent.ViewEffect, LandingScreenIntent.ViewEvent>() {
    /**
     * Lateinit: reading it before the caller or setUserConsentEntity assigns it throws
     * UninitializedPropertyAccessException, so it must be set before Init starts a fetch or a
     * confirmation builds a request.
     */
    lateinit var inspectionId: String

    private var adId: String? = null

    private var flowId: String? = null
    private var source: String? = null
    private var bookingIndex: String? = null

    init {
        // Observers get an Idle state with no entity before any event is handled.
        updateViewState(LandingScreenIntent.ViewState(FetchStatus.Idle, null))
    }

    private var userConsentEntity: UserConsentEntity? = null

    fun getAdId() = adId

    fun setAdId(adId: String?) {
        this.adId = adId
    }

    fun getNavigator(): AutoPostingNavigator = autoPostingIntentFactory

    fun setSource(source: String?) {
        this.source = source
    }

    /**
     * The result is "inspection_details_to_new_ad" when adId is null or "", and
     * "inspection_details_to_existing_ad" for any other value, such as "42".
     */
    fun getFlowType(): String {
         return if(adId.isNullOrEmpty())
             "inspection_details_to_new_ad"
        else
             "inspection_details_to_existing_ad"
    }

    /**
     * Returns "" when the draft has no booking entity or the status is null.
     */
    fun getBookingStatus() =
        bookingDraftUseCase.getDraft().bookingEntity?.status ?: ""

    fun getUserConsentEntity() = userConsentEntity

    fun isPreview():Boolean = userConsentEntity?.isPreview ?: false

    fun getFlowId(): String? {
        return flowId
    }

    fun getBookingIndex(): String? {
        return bookingIndex
    }

    fun isFromMyAds(): Boolean{
        // True only when source is exactly "my_ads".
        return !source.isNullOrEmpty() && source == "my_ads"
    }

    /**
     * True when there is no ad id, or when the stored consent marks a preview even though an ad id
     * is set.
     */
    fun isNewAd() = adId.isNullOrEmpty() || isPreview()

    fun setFlowId(flowId: String?) {
        this.flowId = flowId
    }

    fun setBookingIndex(bookingIndex: String?) {
        this.bookingIndex = bookingIndex
    }

    fun getBookingId() =
        bookingDraftUseCase.getDraft().bookingEntity?.bookingId?: ""

    fun getBookingIndexId() = bookingDraftUseCase.getDraft().bookingIndexId

    /**
     * A null entity is ignored and the previous values are kept. A non-null entity whose adId is
     * null sets adId to null.
     */
    fun setUserConsentEntity(entity: UserConsentEntity?) {
        if(entity != null) {
            this.userConsentEntity = entity
            this.adId = entity.adId?.toString()
            this.inspectionId = entity.inspectionId
        }
    }


    private fun confirmInspection(status: String) {
        viewModelScope.launch {
            // The state switches to InFlight before the request is sent, so the UI can block input
            // while it waits.
            updateViewState(LandingScreenIntent.ViewState(FetchStatus.InFlight, null))
            runCatching {
                confirmUserConsentUseCase.execute(confirmUserConsentRequest(status))
            }.onSuccess {
                handleConfirmInspectionResponse(AsyncResult.Success(it), status)
            }.onFailure {
                handleConfirmInspectionResponse(AsyncResult.Error(null, it), status)
            }
        }
    }

    private fun checkInspection() {
        // Resets the state to Idle and signals loading through a one-off effect instead of an
        // InFlight state.
        updateViewState(LandingScreenIntent.ViewState(FetchStatus.Idle, null))
        viewModelScope.launch {
            emitEffect(LandingScreenIntent.ViewEffect.ShowPageLoadingProgress)
            runCatching {
                // Needs inspectionId to be initialised. adId and bookingIndex may be null.
                checkInspectionUseCase.execute(inspectionId, getAdId(), getBookingIndex())
            }.onSuccess {
                handleUserConsentResponse(AsyncResult.Success(it))
            }.onFailure {
                handleUserConsentResponse(AsyncResult.Error(null, it))
            }
        }
    }

    private fun loadInspection() {
        // A user who is not logged in gets the login page effect, and no fetch is made.
        if (isUserLoggedIn()) {
            checkInspection()
        } else {
            emitEffect(LandingScreenIntent.ViewEffect.ShowLoginPage)
        }
    }

    override fun handleEvent(landingViewEvent: LandingScreenIntent.ViewEvent) {
        when (landingViewEvent) {
            LandingScreenIntent.ViewEvent.Init -> {
                loadInspection()
            }

            LandingScreenIntent.ViewEvent.BackClicked -> {
                // Emits going home first and then finishing the activity. IgnoreClicked emits the
                // same pair.
                emitEffect(LandingScreenIntent.ViewEffect.NavigateToHome)
                emitEffect(LandingScreenIntent.ViewEffect.FinishActivity)
            }

            is LandingScreenIntent.ViewEvent.PreviewAdClicked -> {
                // The checks run in order. The first branch takes a preview that has an ad id, so
                // the create-ad branch is reached only when adId is empty. The last branch
                // requires the event to carry an adId, because !! throws when it is null.
                if (isTempAdPreview())
                    emitEffect(LandingScreenIntent.ViewEffect.NavigateToTempAdDetailPage(landingViewEvent.adId!!))
                else if (shouldStartCreateAdFlow()) {
                    var adId = userConsentEntity?.adId
                    emitEffect(LandingScreenIntent.ViewEffect.StartCreateAdFlow(true,adId))
                }
                else
                    emitEffect(LandingScreenIntent.ViewEffect.NavigateToAdDetailPage(landingViewEvent.adId!!))
            }

            LandingScreenIntent.ViewEvent.IgnoreClicked -> {
                emitEffect(LandingScreenIntent.ViewEffect.NavigateToHome)
                emitEffect(LandingScreenIntent.ViewEffect.FinishActivity)
            }

            LandingScreenIntent.ViewEvent.ConfirmClicked -> {
                // A new ad or a preview starts the create-ad flow with false. Only an existing,
                // non-preview ad sends an "APPROVED" confirmation.
                if (shouldStartCreateAdFlow()) {
                    var adId = userConsentEntity?.adId
                    emitEffect(LandingScreenIntent.ViewEffect.StartCreateAdFlow(false,adId))
                }
                else confirmInspection("APPROVED")
            }

            LandingScreenIntent.ViewEvent.LoginFailure -> {
                // A failed login leaves the screen the same way a back press does.
                handleEvent(LandingScreenIntent.ViewEvent.BackClicked)
            }

            is LandingScreenIntent.ViewEvent.TrackEvent -> {
                trackingService.trackAutoPostingEvent(landingViewEvent.eventName, landingViewEvent.params)
            }

        }
    }

    // A new ad, or an existing ad that is only a preview, goes through the create-ad flow
    private fun shouldStartCreateAdFlow() : Boolean {
        if(adId.isNullOrEmpty()) {
            return true
        } else {
            // When an ad id is set but no consent has been fetched yet, the result is false.
            val entity = userConsentEntity ?: return false
            return entity.isPreview
        }
    }

    private fun isTempAdPreview(): Boolean {
        if(adId.isNullOrEmpty().not() && userConsentEntity != null && userConsentEntity?.isPreview == true){
            return true
        }
        return false
    }

    private fun handleUserConsentResponse(response: AsyncResult<UserConsentEntity>) {
        when (response) {
            is AsyncResult.Success -> {
                viewModelScope.launch {
                    // The entity is stored before the state is published, so getters such as
                    // isPreview already reflect it when observers react.
                    setUserConsentEntity(response.data)
                    updateViewState(
                        LandingScreenIntent.ViewState(
                            FetchStatus.Fetched,
                            response.data
                        )
                    )
                }
            }
            is AsyncResult.Error -> {
                viewModelScope.launch {
                    // The failed fetch publishes an error state with no entity and tags the error
                    // effect as LANDING. The confirmation path uses CONFIRMATION instead.
                    updateViewState(LandingScreenIntent.ViewState(FetchStatus.Error(response.exception.toErrorType()), null))
                    emitEffect(LandingScreenIntent.ViewEffect.ShowPageLoadError(LandingScreenIntent.ViewType.LANDING))
                }
            }
        }
    }

    private fun handleConfirmInspectionResponse(
        response: AsyncResult<UserConsentEntity>,
        status: String
    ) {
        when (response) {
            is AsyncResult.Success -> {
                viewModelScope.launch {
                    // The returned entity is shown in the state but is not stored, so
                    // userConsentEntity, adId and inspectionId keep their fetched values.
                    updateViewState(LandingScreenIntent.ViewState(FetchStatus.Fetched, response.data))
                }
            }
            is AsyncResult.Error -> {
                viewModelScope.launch {
                    updateViewState(LandingScreenIntent.ViewState(FetchStatus.Error(response.exception.toErrorType()), null))
                    emitEffect(LandingScreenIntent.ViewEffect.ShowPageLoadError(LandingScreenIntent.ViewType.CONFIRMATION))
                }
            }
        }
    }

    private fun isUserLoggedIn(): Boolean {
        val userId = userSessionRepository.userId
        // Logged in means the session's userId is neither null nor empty.
        return userId.isNullOrEmpty().not()
    }

    /**
     * An adId of "123" becomes 123, and a null adId becomes 0. A non-numeric adId makes toLong
     * throw, and because this runs inside confirmInspection's runCatching, it arrives as an
     * AsyncResult.Error.
     */
    fun confirmUserConsentRequest(status: String): ConfirmUserConsentRequestDao {
        return ConfirmUserConsentRequestDao(
            inspectionId,
            adId?.toLong() ?: 0,
            status
        )
    }

}
