/*
 * Wraps the Google Places SDK so that address searches and place-id lookups become RxJava streams.
 * Construction initializes the SDK and creates one client and one session token. autocomplete
 * sends a prediction request under that token and returns a shared subject that the success and
 * failure listeners feed. fetchPlaceDetails waits for a subscription before it sends its request
 * and stores that subscriber's emitter. The place listeners then push the name-and-location result
 * or an ApiException into it.
 */
package olx.com.delorean.utils

import android.content.Context

import app.places.PlaceAutocompleteResults
import app.places.PlaceDetailByIdDisplayData
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.norravia.pk.R

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.subjects.PublishSubject

import olx.com.delorean.application.DeloreanApplication

class PlacesAutocompleteRepository(
    context: Context
) {

    /**
     * One subject serves every autocomplete call, so a subscriber also sees the results of later
     * queries until a failure replaces the subject.
     */
    private var autocompleteResults: PublishSubject<PlaceAutocompleteResults> = PublishSubject.create()
    private var placesClient: PlacesClient

    private var sessionToken: AutocompleteSessionToken? = null

    /**
     * The listener properties below are initialized after this block in declaration order, so
     * nothing here may start a request.
     */
    init {
        Places.initialize(DeloreanApplication.getAppContext(), context.getString(R.string.GOOGLE_MAPS_KEY))
        placesClient = Places.createClient(context)
        // Create a new token for the autocomplete session.
        refreshSessionToken()
    }

    private fun hasSessionToken(): Boolean {
        return sessionToken != null
    }

    private fun runAutocomplete(placesClient: PlacesClient, request: FindAutocompletePredictionsRequest) {
        placesClient.findAutocompletePredictions(request)
            .addOnSuccessListener(predictionsSuccessListener)
            .addOnFailureListener(predictionsFailureListener)
    }

    fun autocomplete(query: String, countryCode: String): Observable<PlaceAutocompleteResults> {
        // The token set in init is kept, so successive queries share one autocomplete session.
        if (!hasSessionToken()) {
            refreshSessionToken()
        }
        val request =
            FindAutocompletePredictionsRequest.builder()
                .setTypeFilter(TypeFilter.ADDRESS)
                .setSessionToken(sessionToken)
                .setQuery(query)
                .setCountry(countryCode)
                .build()
        runAutocomplete(placesClient, request)
        // Results arrive later through predictionsSuccessListener, and a PublishSubject does not
        // replay, so the caller must subscribe before the task finishes.
        return autocompleteResults
    }

    private val predictionsSuccessListener = OnSuccessListener { response: FindAutocompletePredictionsResponse ->
        val results = PlaceAutocompleteResults()
        results.addPredictions(response)
        autocompleteResults.onNext(results)
    }

    private val predictionsFailureListener = OnFailureListener { exception: Exception ->
        // The error ends this subject, so later searches get a new one.
        val failed = autocompleteResults
        // The subject is swapped before onError so that a caller retrying from its error handler
        // gets the new, still-open subject.
        autocompleteResults = PublishSubject.create()
        failed.onError(exception)
    }

    private fun fetchPlace(request: FetchPlaceRequest) {
        placesClient.fetchPlace(request).addOnSuccessListener(placeDetailsSuccessListener)
            .addOnFailureListener(placeDetailsFailureListener)
    }

    private fun refreshSessionToken() {
        sessionToken = AutocompleteSessionToken.newInstance()
    }

    fun fetchPlaceDetails(placeId: String): Observable<PlaceDetailByIdDisplayData> {
        // Nothing is requested until subscription; each subscriber overwrites the single stored
        // emitter, so the listeners answer only the latest one.
        return Observable.create { emitter ->
            this.placesDetailsEmitter = emitter
            // The name and coordinates that PlaceDetailByIdDisplayData reads from the response.
            val placeFields = arrayListOf(Place.Field.NAME, Place.Field.LAT_LNG)
            val request = FetchPlaceRequest.builder(placeId, placeFields)
                .build()
            fetchPlace(request)
        }
    }

    /**
     * Set only in the create block above, which is also where the requests that fire the place
     * listeners are sent.
     */
    private lateinit var placesDetailsEmitter: ObservableEmitter<PlaceDetailByIdDisplayData>

    private val placeDetailsSuccessListener = OnSuccessListener { response: FetchPlaceResponse ->
        val placeDetailByIdDisplayData = PlaceDetailByIdDisplayData()
        placeDetailByIdDisplayData.updateFromPlaceResponse(response)
        // A success emits one value and never completes the stream; a disposed subscriber is
        // skipped.
        if (!placesDetailsEmitter.isDisposed) {
            placesDetailsEmitter.onNext(placeDetailByIdDisplayData)
        }
    }

    private val placeDetailsFailureListener = OnFailureListener {
        // Only ApiException failures are forwarded; other exceptions reach no subscriber.
        if (it is ApiException && !placesDetailsEmitter.isDisposed) {
            placesDetailsEmitter.onError(it)
        }
    }
}
