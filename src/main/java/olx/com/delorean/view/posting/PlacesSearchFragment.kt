/*
 * Lets the user search for a place by name and return the chosen place to the calling activity.
 * Typed text is debounced and sent to an autocomplete repository, and the results replace the list
 * in a suggestion adapter; otherwise that list shows locally saved places. The steps in
 * initializeViews depend on each other: injection supplies the prefs that loadLocalData reads, and
 * the adapter must be built before any search result arrives. Arguments read in onCreate set the
 * country code, toolbar header and tracking source used later. Picking a suggestion fetches its
 * details, stores the place through the prefs and finishes the activity with those details as its
 * result; every subscription lives in one CompositeDisposable that is disposed in onDestroy.
 */
package olx.com.delorean.view.posting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.places.PlaceAutocompleteResults
import app.places.PlaceDetailByIdDisplayData
import app.places.PlaceDetails
import app.places.PlacesLocalHistory
import com.google.android.gms.common.api.ApiException
import com.norravia.pk.R
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import olx.com.delorean.data.Location.PlacesAutoCompleteBundle
import olx.com.delorean.data.Location.PlacesHistoryPrefrences
import olx.com.delorean.domain.repository.MapLocationPickerTrackingHelper
import olx.com.delorean.domain.tracking.entity.ServiceTypeForLocationTracking
import olx.com.delorean.domain.utils.TextUtils
import olx.com.delorean.utils.EditTextObservables
import olx.com.delorean.utils.PlacesAutocompleteRepository
import olx.com.delorean.view.base.BaseFragment
import olx.com.delorean.view.posting.adapter.PlacesSuggestionAdapter

class PlacesSearchFragment : BaseFragment(), PlacesSuggestionAdapter.OnSuggestionClickListener {

    /**
     * Saved history, read once in loadLocalData; while it is null, loadLocalPlaces yields an empty
     * list.
     */
    private var placesLocalData: PlacesLocalHistory? = null
    private lateinit var googlePlacesUtils: PlacesAutocompleteRepository
    private lateinit var adapter: PlacesSuggestionAdapter
    /**
     * Set by the cross button so that the next result reaching the subscriber, usually the one for
     * the cleared empty text, does not overwrite the history shown on clear; it is reset as soon
     * as that result is consumed.
     */
    private var clearRequested = false
    /**
     * Last query sent to autocomplete, read by the not-found check and the tracking calls.
     */
    private var searchQuery = ""

    @Inject
    lateinit var placesPrefs: PlacesHistoryPrefrences

    @Inject
    lateinit var trackingHelper: Map<String, @JvmSuppressWildcards MapLocationPickerTrackingHelper>

    /**
     * Key into trackingHelper; stays empty when the arguments give no source.
     */
    private var source = ""
    private var headerText = ""

    private val disposables = CompositeDisposable()

    /**
     * Upper-cased in onCreate and passed with every autocomplete request; stays empty when no
     * argument gives it.
     */
    private var countryCode: String = ""

    /**
     * Builds a new mutable list on each call, and an empty one when no history has been loaded.
     */
    private fun loadLocalPlaces(): MutableList<PlaceDetails> {
        return placesLocalData?.listOfPlaces?.toMutableList() ?: mutableListOf<PlaceDetails>()
    }

    companion object Factory {
        /**
         * The bundle may be null, in which case onCreate falls back to its defaults.
         */
        fun newInstance(bundle: Bundle?): PlacesSearchFragment {
            val fragment = PlacesSearchFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayout(): Int = R.layout.fragment_auto_complete_places

    override fun initializeViews() {
        injectDependencies()
        setupToolbar()
        setupGooglePlacesUtils()
        loadLocalData()
        setupRecyclerView()
        observeSearchQueries()
        setupMagnifyingGlassIcon()
        setupCrossButtonClickListener()
    }

    private fun injectDependencies() {
        getNetComponent().inject(this)
    }

    private fun setupToolbar() {
        getNavigationActivity().toolbar.title = headerText
    }

    private fun setupGooglePlacesUtils() {
        googlePlacesUtils = PlacesAutocompleteRepository(context!!)
    }

    private fun loadLocalData() {
        placesLocalData = placesPrefs.getPlacesLocalData()
    }

    /**
     * Requires the injected map to hold an entry for source.
     */
    private fun getSourceTrackingHelper() = trackingHelper[source] as MapLocationPickerTrackingHelper

    private fun setupRecyclerView() {
        adapter = PlacesSuggestionAdapter(loadLocalPlaces(), this)
        requireView().findViewById<RecyclerView>(R.id.rvPlacesSuggestions)!!.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvPlacesSuggestions)!!.adapter = adapter
    }

    /**
     * Text typed quickly, such as "Lah", yields one query after 300 ms without change, and an
     * unchanged value is skipped. switchMap drops a pending request when a newer query arrives.
     * Errors inside a request are reported and then swallowed, so the outer stream keeps
     * listening.
     */
    private fun observeSearchQueries() {
        disposables.add(
            EditTextObservables.textChanges(requireView().findViewById<EditText>(R.id.etPlaceName)!!)
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .switchMap {
                    // Recorded before the request so that the subscriber and the error handler see
                    // the query the result belongs to.
                    searchQuery = it
                    googlePlacesUtils.autocomplete(it, countryCode)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError { error ->
                            error.printStackTrace()
                            handleSearchError(error)
                        }
                        .onErrorResumeNext(Observable.empty<PlaceAutocompleteResults>())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .switchIfEmpty(ObservableSource<PlaceAutocompleteResults> {
                    // If the text stream completes without emitting any result, the error path
                    // receives NotFoundException, which restores the local history.
                    it.onError(NotFoundException("Not Found"))
                })
                .subscribe(
                    {
                        // A non-empty query with null or empty predictions shows the not-found
                        // panel and tracks it; the comparison with false also catches null
                        // predictions.
                        if (!TextUtils.isEmpty(searchQuery) && (it.predictions?.isEmpty() != false)) {
                            requireView().findViewById<View>(R.id.llPlaceNotFound)!!.visibility = View.VISIBLE
                            getSourceTrackingHelper().onLocationNotFound(
                                searchQuery,
                                ServiceTypeForLocationTracking.MapsSearch()
                            )
                            return@subscribe
                        }
                        requireView().findViewById<View>(R.id.llPlaceNotFound)!!.visibility = View.GONE
                        // Swallows the single result queued by the cross button, leaving the
                        // history list it showed in place.
                        if (clearRequested) {
                            clearRequested = false
                        } else {
                            showPlaces(it.predictions)
                        }
                    },
                    { error ->
                        error.printStackTrace()
                        handleSearchError(error)
                    }
                )
        )
    }

    private fun handleSearchError(throwable: Throwable) {
        // NotFoundException falls back to the saved history and hides the not-found panel.
        if (throwable is NotFoundException) {
            showPlaces(loadLocalPlaces())
            requireView().findViewById<View>(R.id.llPlaceNotFound)!!.visibility = View.GONE
        } else if (throwable is ApiException) {
            // these status codes are treated as "no matching place"
            if (throwable.statusCode == 9012 ||
                throwable.statusCode == 9013
            ) {
                requireView().findViewById<View>(R.id.llPlaceNotFound)!!.visibility = View.VISIBLE
                getSourceTrackingHelper().onLocationNotFound(
                    searchQuery,
                    ServiceTypeForLocationTracking.MapsSearch()
                )
            } else {
                // Any other API status hides the not-found panel and shows a generic toast;
                // throwables of any other type change nothing on screen.
                requireView().findViewById<View>(R.id.llPlaceNotFound)!!.visibility = View.GONE
                Toast.makeText(
                    context!!,
                    getString(R.string.something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Raised only by the switchIfEmpty branch and recognised only by handleSearchError.
     */
    class NotFoundException(override val message: String) : RuntimeException()

    /**
     * Replaces the whole adapter content and redraws every row.
     */
    private fun showPlaces(predictions: MutableList<PlaceDetails>) {
        adapter.updateItems(predictions)
        adapter.notifyDataSetChanged()
    }

    private fun setupMagnifyingGlassIcon() {
        requireView().findViewById<EditText>(R.id.etPlaceName)!!.setCompoundDrawablesWithIntrinsicBounds(
            AppCompatResources.getDrawable(
                context!!,
                R.drawable.ic_search
            ),
            null,
            null,
            null
        )
    }

    private fun setupCrossButtonClickListener() {
        requireView().findViewById<ImageView>(R.id.ivCross)!!.setOnClickListener {
            // Set before the text is cleared so that the search this clearing triggers does not
            // replace the history shown below.
            clearRequested = true
            requireView().findViewById<EditText>(R.id.etPlaceName)!!.setText("")
            showPlaces(loadLocalPlaces())
        }
    }

    private fun finishWithResult(
        placeDetailById: PlaceDetailByIdDisplayData,
        placeSubscriptionData: PlaceDetails
    ) {
        // isLocal takes the selected flag before savePlace sets it to true, so it tells whether
        // this place had been picked before.
        placeDetailById.isLocal = placeSubscriptionData.selected
        savePlace(placeSubscriptionData)
        val activity = getNavigationActivity()
        // The fetched details travel back to the caller under the extra key places_data.
        activity.setResult(Activity.RESULT_OK, buildResultIntent(placeDetailById))
        activity.finish()
    }

    private fun savePlace(placeSubscriptionData: PlaceDetails) {
        placeSubscriptionData.selected = true
        placesPrefs.savePlaceData(placeSubscriptionData)
    }

    private fun buildResultIntent(placeDetailById: PlaceDetailByIdDisplayData): Intent =
        Intent().putExtra("places_data", placeDetailById)

    /**
     * Details are fetched on the io scheduler; if the fetch fails, only the stack trace is printed
     * and the screen stays open.
     */
    override fun onSuggestionClick(detail: PlaceDetails) {
        disposables.add(
            googlePlacesUtils.fetchPlaceDetails(detail.placeID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data ->
                        finishWithResult(data, detail)
                        savePlace(detail)
                    },
                    { it.printStackTrace() }
                )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing rather than clearing means this instance takes no further subscriptions.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or field falls back to an empty country code and source, and to the
        // localized default header.
        val extra = arguments?.getParcelable<PlacesAutoCompleteBundle>("extra_data")
        countryCode = extra?.countryCode ?: ""
        // For example, "pk" becomes "PK" under the default locale.
        countryCode = countryCode.uppercase(Locale.getDefault())
        headerText = extra?.headerText ?: getString(R.string.Location)
        source = extra?.source ?: ""
    }
}
