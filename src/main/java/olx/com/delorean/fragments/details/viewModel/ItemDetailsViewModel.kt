/*
 * Backs an ad detail screen. It loads one ad through a suspending repository call, toggles
 * favourites, contacts the seller, fetches the seller's phone number, watches meeting invites and
 * posts a weight matrix, and it publishes each result to its own LiveData. Coroutine work runs in
 * viewModelScope. RxJava streams subscribe on the io scheduler, observe on the Android main thread
 * and are handed to addDisposable. Failures go either to handleError or to viewStatus as one of
 * the feature failure classes declared at the bottom, and the remaining methods are synchronous
 * checks over A/B flags, experiment flags and ad fields.
 */
package olx.com.delorean.fragments.details.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.solrarel.ragnarok.chat.ChatMeetingsProvider
import com.solrarel.ragnarok.domain.entity.MeetingInvite
import com.solrarel.ragnarok.api.rx.Optional
import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepositoryV2
import com.syletia.panamera.domain.buyers.addetails.usecase.ContactUser
import com.syletia.panamera.domain.buyers.addetails.usecase.GetSellerPhoneNumber
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment
import com.syletia.panamera.domain.buyers.common.repository.NucleusRepository
import com.syletia.panamera.domain.buyers.listings.usecase.ToggleFavourites
import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import com.syletia.panamera.domain.users.common.entity.Dealer

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.launch

import model.weight.WeightMatrix
import app.nucleus.WeightMatrixFetcher
import app.nucleus.WeightMatrixListener

import olx.com.delorean.application.DeloreanApplication
import olx.com.delorean.chat_v2.ChatEntityMapper
import olx.com.delorean.domain.entity.KycVerificationStatus
import olx.com.delorean.domain.entity.exception.CantMakeContactException
import olx.com.delorean.domain.repository.FavouritesRepository
import olx.com.delorean.domain.repository.OnBoardingRepository
import olx.com.delorean.domain.repository.TooltipDisplayRepository
import olx.com.delorean.domain.repository.UserSessionRepository
import olx.com.delorean.domain.service.ABTestService
import olx.com.delorean.domain.tracking.BrowseMode
import olx.com.delorean.domain.utils.TextUtils
import olx.com.delorean.fragments.details.AdDetailViewDisplay
import olx.com.delorean.fragments.details.ScreenTime
import olx.com.delorean.helpers.AppPreferences
import olx.com.delorean.tracking.NucleusTrackingHelper
import olx.com.delorean.utils.CarPartUtils

/**
 * Every dependency is injected through the constructor, and the ViewModel reads no global state
 * except AppPreferences, DeloreanApplication and NucleusTrackingHelper.
 */
class ItemDetailsViewModel(
    private val adsRepositoryV2: AdsRepositoryV2,
    private val favouritesRepository: FavouritesRepository,
    private val userSessionRepository: UserSessionRepository,
    private val onBoardingRepository: OnBoardingRepository,
    private val toggleFavourites: ToggleFavourites,
    private val contactUser: ContactUser,
    private val sellerPhoneNumber: GetSellerPhoneNumber,
    private val abTestService: ABTestService,
    private val iLocationExperiment: ILocationExperiment,
    private val trackingService: TrackingService,
    private val dataProvider: ChatMeetingsProvider,
    private val tooltipDisplayRepository: TooltipDisplayRepository,
    private val nucleusRepository: NucleusRepository
) : BaseViewModel() {

    private val adDetailLiveData = MutableLiveData<AdItem>()
    private val toggleFavouriteLiveData = MutableLiveData<Boolean>()
    /**
     * Unlike the other LiveData fields, this one is public and mutable, so outside code can also
     * write the phone number.
     */
    val sellerPhoneNumberLiveData = MutableLiveData<String>()
    /**
     * Holds the latest pair emitted by the meeting invite stream, and each emission replaces the
     * previous pair.
     */
    private val meetingUpdates = MutableLiveData<Pair<Boolean, Optional<MeetingInvite>>>()

    /**
     * Only loadAdDetails assigns and reads this, and it reads it only after a successful fetch, so
     * it is never read before it is initialised.
     */
    private lateinit var adResponse: AdItem

    internal fun adDetailLiveData(): MutableLiveData<AdItem> = adDetailLiveData

    fun toggleFavouriteLiveData(): MutableLiveData<Boolean> = toggleFavouriteLiveData

    fun shouldShowInspectionTag(): Boolean {
        return iLocationExperiment.isADPVExperimentEnabled()
    }

    fun shouldShowMeetingTooltip(): Boolean {
        return tooltipDisplayRepository.shouldShowMeetingTooltip()
    }

    fun setShouldShowMeetingToolTip(showTooltip: Boolean) {
        tooltipDisplayRepository.setShouldShowMeetingTooltip(showTooltip)
    }

    fun isUserVerified(adItem: AdItem?): Boolean {
        // The result is false whenever the ad is null or KYC is disabled, whatever the ad itself
        // reports.
        if (adItem != null && abTestService.shouldEnableKyc()) {
            if (adItem.isUserVerified()) return true
        }
        return false
    }

    fun isDentMapEnabled(): Boolean {
        return abTestService.shouldShowDentMap()
    }

    fun isNewGalleyViewEnabled(ad: AdItem): Boolean {
        return abTestService.shouldShowNewADPGalleryView() && shouldShowInspectionInfo(ad)
    }

    fun isKycEnabledForUser(): Boolean {
        return abTestService.shouldEnableKyc()
    }

    fun isAdInspected(adItem: AdItem?): Boolean {
        // A null ad compares as null against true, so it yields false without a null check.
        return adItem?.isInspectionInfoAvailable() == true && shouldShowInspectionTag()
    }

    fun shouldShowInspectionInfo(ad: AdItem): Boolean {
        val inspectionInfo = ad.getInspectionInfo()
        val validInspectionId = inspectionInfo?.inspectionId != null
        // Because && binds tighter than ||, this reads as: the inspection id is present AND
        // (approved with the experiment on, OR the ad belongs to the logged-in user). For example,
        // an unapproved ad with an id, viewed by its owner, returns true, while any ad with no
        // inspection id returns false.
        return validInspectionId && (ad.getInspectionInfo().isApproved() && iLocationExperiment.isADPVExperimentEnabled() || ad.isMyAd(
            AppPreferences.getUserIdLogged()
        ))
    }

    fun loadAdDetails(adId: String) {
        // viewModelScope launches on the main dispatcher, so the LiveData below can be set with
        // value rather than postValue.
        viewModelScope.launch {
            try {
                adResponse = adsRepositoryV2.getAdItemDetail(adId)
                // postSuccess runs before observers of adDetailLiveData receive the new ad.
                postSuccess()
            } catch (throwable: Throwable) {
                handleError(throwable)
                // On failure the method returns early, so adDetailLiveData keeps its previous
                // value and adResponse stays unassigned.
                return@launch
            }
            adDetailLiveData.value = adResponse
        }
    }

    fun toggleAsFavourite(adId: String) {
        addDisposable(toggleFavourites(adId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                toggleFavouriteLiveData.value = result
            }, { exception ->
                handleError(exception)
            }))
    }

    fun isAdFavourite(adId: String): Boolean = favouritesRepository.isAdFavourite(adId)

    fun shouldShowVerifiedUserTag(ad: AdItem): Boolean {
        if (abTestService.shouldEnableKyc()) {
            ad.getUser().let {
                // The constant is placed first, so a null user or a null status compares unequal
                // and the tag stays hidden.
                if (it.kycStatusAd != null && KycVerificationStatus.VERIFIED.value == ad.getUser()?.kycStatusAd?.status) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * True only when category equals CarPartUtils.EMPTY_VALUE.
     */
    fun isCarCategory(category: String): Boolean {
        return CarPartUtils.EMPTY_VALUE == category
    }

    fun contactUser(adItem: AdItem?, method: ContactUser.Method?, message: String?) {
        addDisposable(contactUser.makeContact(method, adItem, message)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }
            ) { throwable ->
                when (throwable) {
                    is CantMakeContactException -> viewStatus.postValue(ViewStatus.ERROR(failure = ContactPhoneNumberCanNotMakeContactExceptionFailure()))
                    else -> viewStatus.postValue(ViewStatus.ERROR(failure = ContactPhoneNumberFailure()))
                }
            }
        )
    }

    fun getSellerPhoneNumber(adItem: AdItem) {
        // A phone number already on the ad's user is published synchronously, with no network
        // call; the use case runs only when that number is empty.
        if (!TextUtils.isEmpty(adItem.getUser().getPhone())) {
            sellerPhoneNumberLiveData.value = adItem.getUser().getPhone()
        } else {
            addDisposable(sellerPhoneNumber.retrievePhoneNumber(adItem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result, throwable ->
                    throwable?.let {
                        viewStatus.postValue(ViewStatus.ERROR(GetSellerPhoneNumberFailure()))
                    } ?: run {
                        sellerPhoneNumberLiveData.value = result
                    }
                })
            )
        }
    }

    fun getLoginUserName() = userSessionRepository.getLoginUserName()

    fun isAllowedToShowPhoneNumber(adItem: AdItem): Boolean =
            adItem.getUser().isAllowedToShowPhoneNumber() && (adItem.hasPhoneParam() || adItem.getUser().hasHiddenPhone())

    fun trackViewTimeSpent(
        browseMode: BrowseMode,
        adDetailViewDisplay: AdDetailViewDisplay,
        screenTime: ScreenTime,
        ad: AdItem
    ) {
        trackingService.viewItemTimeSpent(
            screenTime.stop(),
            shouldShowInspectionInfo(ad),
            browseMode, "ad", ad.getId(),
            ad.getCategoryId(), getAdsViewImpression(adDetailViewDisplay), "ad_detail"
        )
    }

    private fun getAdsViewImpression(adDetailViewDisplay: AdDetailViewDisplay): MutableMap<String, Any?> {
        // Builds a single-key map whose value is a comma-joined list of visible sections in a
        // fixed order. Every name except related_ad is followed by a comma, so with only the
        // damage report and the description visible the value is "inspection_report,description,",
        // and with no sections visible it is "".
        val impressions = HashMap<String, Any?>()
        val impressionBuilder = StringBuilder()
        if (adDetailViewDisplay.getDamageReportViewVisible()) {
            impressionBuilder.append("inspection_report").append(",")
        }
        if (adDetailViewDisplay.getTechnicalReportViewVisible()) {
            impressionBuilder.append("technicalReport").append(",")
        }
        if (adDetailViewDisplay.getDescriptionViewVisible()) {
            impressionBuilder.append("description").append(",")
        }
        if (adDetailViewDisplay.getProfileViewVisible()) {
            impressionBuilder.append("seller_profile").append(",")
        }
        if (adDetailViewDisplay.getRelatedAdsViewVisible()) {
            impressionBuilder.append("related_ad")
        }
        impressions["impressions"] = impressionBuilder.toString()
        return impressions
    }

    fun needShowChatCoachMark() = onBoardingRepository.needShowChatCoachMark()

    fun setChatCoachMark(needShowCoachMark: Boolean) = onBoardingRepository.setChatCoachMark(needShowCoachMark)

    private fun getMeetingInvite(
        adId: Long, userId: String, categoryId: String,
        dealerMetadata: List<Dealer>
    ): Observable<Pair<Boolean, Optional<MeetingInvite>>> {
        // Dealer entities are converted through ChatEntityMapper before they reach the chat
        // provider.
        return dataProvider.getMeetingInviteFor(
            adId, userId, categoryId,
            ChatEntityMapper.mapDealers(dealerMetadata)
        )
    }

    fun getConversationUpdates(
        adId: Long, userId: String, categoryId: String,
        dealerMetadata: List<Dealer>
    ) {
        addDisposable(
            getMeetingInvite(adId, userId, categoryId, dealerMetadata)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Each emission from the invite stream overwrites the LiveData, so an observer
                    // sees only the most recent pair.
                    meetingUpdates.value = it
                })
        )
    }

    fun getMeetingUpdatesLiveData(): MutableLiveData<Pair<Boolean, Optional<MeetingInvite>>> {
        return meetingUpdates
    }

    fun postWeightMatrixData(userId: String) {
        // Posting happens only when a user id is stored, Nucleus is enabled and backend sync is
        // on. The block below also requires the application image loader to be non-null.
        if (AppPreferences.hasLoggedUserId() && abTestService.isNucleusEnabled() && NucleusTrackingHelper.syncToBackendEnable()) {
            DeloreanApplication.getInstance().imageLoader?.let {
                WeightMatrixFetcher(object : WeightMatrixListener {
                    // The weight matrix is converted into a request and sent under the userId
                    // argument, not under the stored logged-in id.
                    override fun onWeightMatrixResultSuccess(weightMatrix: WeightMatrix) {
                        viewModelScope.launch {
                            try {
                                nucleusRepository.postWeightData(
                                    NucleusTrackingHelper.getWeightRequestFromWeightMatrix(weightMatrix),
                                    userId
                                )
                                postSuccess()
                            } catch (throwable: Throwable) {
                                handleError(throwable)
                            }
                        }
                    }

                    override fun onWeightMatrixResultFailure() {
                        // Nothing is posted when the weight matrix is unavailable.
                    }
                })
            }
        }
    }

    /**
     * The string passed to each FeatureFailure lets observers of viewStatus tell these three
     * failures apart.
     */
    class ContactPhoneNumberCanNotMakeContactExceptionFailure :
        Failure.FeatureFailure("ContactNumberCanNotMakeContact")

    class ContactPhoneNumberFailure : Failure.FeatureFailure("ContactNumberFailure")
    class GetSellerPhoneNumberFailure : Failure.FeatureFailure("SellerPhoneNumberFailure")
}
