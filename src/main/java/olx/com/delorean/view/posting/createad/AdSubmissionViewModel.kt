/*
 * Submits a posting bundle over the network, either directly as an ad or first as a temporary ad,
 * and reports the outcome through LiveData that a view observes. On the direct path the created ad
 * is posted to adLiveData. On the temporary path the returned ad id is used to load the full ad
 * through the ad use case, which is then posted to fullAdLiveData. Failures split two ways:
 * forbidden, bad-request and unexpected errors become a ShowErrorEvent, while other HTTP codes and
 * IO errors become an error state on uploadState. onAdLoaded then picks which monetization screen
 * event follows a created ad.
 */
package olx.com.delorean.view.posting.createad

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.error.RecoverableException
import com.syletia.panamera.data.seller.repository_impl.PostingNetwork
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import com.syletia.panamera.domain.buyers.common.entity.ad.TempAd
import com.syletia.panamera.domain.seller.posting.entity.O2OBundle
import io.reactivex.schedulers.Schedulers
import olx.com.delorean.application.DeloreanApplication
import olx.com.delorean.domain.interactor.GetAdUseCase
import olx.com.delorean.domain.interactor.UseCaseObserver
import olx.com.delorean.view.base.BaseViewModel
import olx.com.delorean.view.base.ViewState
import retrofit2.HttpException
import java.io.IOException
import java.net.HttpURLConnection

class AdSubmissionViewModel(private val postingNetwork: PostingNetwork) : BaseViewModel() {

    /**
     * Set when createAd succeeds and read by the view to build navigation intents; the
     * temporary-ad path only writes its id when an ad is already held.
     */
    var postedAd: AdItem? = null
    private val mutableAd = MutableLiveData<AdItem>()
    private val mutableFullAd = MutableLiveData<AdItem>()
    val adLiveData: LiveData<AdItem> = mutableAd
    val fullAdLiveData: LiveData<AdItem> = mutableFullAd

    /**
     * Holds the ad loaded by fetchAd; the view reads it to launch the preview screen.
     */
    var fullAd: AdItem? = null

    private val mutableEvent = MutableLiveData<CreateAdEvent>()
    val eventLiveData: LiveData<CreateAdEvent> = mutableEvent

    private val disposables = CompositeDisposable()

    /**
     * Receives a loading state at the start of each submission and an error state on network or IO
     * failure.
     */
    private var mutableState = MutableLiveData<ViewState>()
    private var stateLiveData: LiveData<ViewState> = mutableState

    val uploadState: LiveData<ViewState>
        get() = stateLiveData

    /**
     * Disposing cancels in-flight createAd and createTempAd subscriptions so their callbacks do
     * not run after the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * True only when adMonetizable and its limits are both present and a paid limit is available;
     * a null at either level gives false instead of throwing.
     */
    private fun hasPaidLimit(ad: AdItem) =
            ad.adMonetizable != null && ad.adMonetizable.limits != null && ad.adMonetizable.limits!!.isPaidLimitAvailable


    private fun createTempAd(bundle: O2OBundle) {
        mutableState.postValue(ViewState.loadingState)
        disposables.add(postingNetwork.createTempAd(bundle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : UseCaseObserver<TempAd>() {
                    override fun onNext(tempAd: TempAd) {
                        super.onNext(tempAd)
                        // The temporary ad's numeric id is converted to a string, then used to
                        // load the full ad.
                        postedAd?.id = tempAd.adId.toString()
                        fetchAd(tempAd.adId.toString())
                    }

                    override fun onError(e: Throwable) {
                        // For example, HTTP 403 or 400 becomes ShowErrorEvent, HTTP 500 becomes an
                        // error state that shows the retry view, and a connection IOException also
                        // becomes an error state.
                        when (e) {
                            is HttpException -> {
                                when (e.code()) {
                                    HttpURLConnection.HTTP_FORBIDDEN, HttpURLConnection.HTTP_BAD_REQUEST -> {
                                        // Assigned with value rather than postValue because
                                        // observeOn has moved this callback to the main thread.
                                        mutableEvent.value = CreateAdEvent.ShowErrorEvent
                                    }
                                    else -> {
                                        mutableState.postValue(ViewState.ERROR(DefaultMonetizationError()))
                                    }
                                }
                            }
                            is IOException -> {
                                mutableState.postValue(ViewState.ERROR(DefaultMonetizationError()))
                            }
                            else -> {
                                mutableEvent.value = CreateAdEvent.ShowErrorEvent
                            }
                        }
                        e.printStackTrace()
                    }
                }))
    }

    /**
     * The flag picks the path: true loads the full ad after a temporary ad, false creates the ad
     * and reports it on adLiveData.
     */
    public fun submitBundle(bundle: O2OBundle, shouldCreateTempAd: Boolean) {
        if (shouldCreateTempAd)
            createTempAd(bundle)
        else
            createAd(bundle)
    }

    private fun createAd(bundle: O2OBundle) {
        mutableState.postValue(ViewState.loadingState)
        disposables.add(postingNetwork.createAd(bundle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : UseCaseObserver<AdItem>() {
                    override fun onError(e: Throwable) {
                        when (e) {
                            is HttpException -> {
                                when (e.code()) {
                                    HttpURLConnection.HTTP_FORBIDDEN, HttpURLConnection.HTTP_BAD_REQUEST -> {
                                        mutableEvent.value = CreateAdEvent.ShowErrorEvent
                                    }
                                    else -> {
                                        mutableState.postValue(ViewState.ERROR(DefaultMonetizationError()))
                                    }
                                }
                            }
                            is IOException -> {
                                mutableState.postValue(ViewState.ERROR(DefaultMonetizationError()))
                            }
                            else -> {
                                mutableEvent.value = CreateAdEvent.ShowErrorEvent
                            }
                        }
                        e.printStackTrace()
                    }

                    override fun onNext(t: AdItem) {
                        super.onNext(t)
                        // Stored before posting so that the observer's navigation handlers find
                        // postedAd already set.
                        postedAd = t
                        mutableAd.postValue(t)
                    }
                }))
    }

    /**
     * An ad that has a current package leads to the posted-ad screen; a missing adMonetizable or
     * currentPackage leads to the listing-limit screen.
     */
    fun checkMonetization(postedAd: AdItem) {
        if (postedAd.adMonetizable != null && postedAd.adMonetizable.currentPackage != null) {
            mutableEvent.value = CreateAdEvent.ShowPostedAdEvent
        } else {
            mutableEvent.value = CreateAdEvent.ShowListingLimitEvent
        }
    }

    /**
     * Errors are printed and become an ErrorState on uploadState, which shows the retry view.
     */
    public fun fetchAd(adId: String) {
        // The use case comes from the application singleton's feature component, and the
        // parameters ask for the full ad with the given id.
        DeloreanApplication.getInstance().featureComponent
                .getAdUseCase()
                .execute(object : UseCaseObserver<AdItem>() {
                    override fun onNext(t: AdItem) {
                        fullAd = t
                        mutableFullAd.postValue(t)
                    }

                    override fun onError(e: Throwable) {
                        mutableState.postValue(ViewState.ERROR(DefaultMonetizationError()))
                        e.printStackTrace()
                    }

                }, GetAdUseCase.Params.forFullAd(adId))
    }

    /**
     * A "limited" ad with a paid limit leads to packages, and a "limited" ad without one leads to
     * the proposition screen; any other status falls through to the current-package check.
     */
    public fun onAdLoaded(adItem: AdItem) {
        if (adItem.statusIs("limited")) {
            if (hasPaidLimit(adItem)) {
                mutableEvent.value = CreateAdEvent.ShowPackagesEvent
            } else {
                mutableEvent.value = CreateAdEvent.ShowPropositionEvent
            }
        } else {
            checkMonetization(adItem)
        }
    }

    /**
     * Each object maps to exactly one navigation action in the view's event handler.
     */
    sealed class CreateAdEvent {
        object ShowPackagesEvent : CreateAdEvent()
        object ShowPropositionEvent : CreateAdEvent()
        object ShowListingLimitEvent : CreateAdEvent()
        object ShowPostedAdEvent : CreateAdEvent()
        object GoHomeEvent : CreateAdEvent()
        object ShowErrorEvent : CreateAdEvent()
    }

    class DefaultMonetizationError : RecoverableException.BaseMessageException()
}
