/*
 * Talks to the posting backend through two Retrofit clients. The O2O, temp-ad, rules, suggestion,
 * price and experiment calls return Observables that unwrap the response envelope. postAd and
 * editAd instead build the JSON item with toItem and run the request synchronously in submit.
 * submit returns the created ad or throws a PostingException, so callers must run those two off
 * the main thread.
 */
package com.syletia.panamera.data.seller.repository_impl;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syletia.panamera.data.seller.network_client.PostingClient;
import com.syletia.panamera.data.seller.network_client.PostingExperimentConfigClient;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdAttribute;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.common.entity.ad.Status;
import com.syletia.panamera.domain.buyers.common.entity.ad.TempAd;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.entity.AdValidationResults;
import com.syletia.panamera.domain.seller.posting.entity.O2OBundle;
import com.syletia.panamera.domain.seller.posting.entity.PostingDraft;
import com.syletia.panamera.domain.seller.posting.entity.PostingDraftPhoto;
import com.syletia.panamera.domain.seller.posting.entity.PostingErrorResponse;
import com.syletia.panamera.domain.seller.posting.entity.Suggestion;
import com.syletia.panamera.domain.seller.posting.entity.exception.PostingException;
import com.syletia.panamera.domain.seller.posting.entity.price_prediction.PricePredictionInfoEntity;
import com.syletia.panamera.domain.seller.posting.repository.PostingRepository;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import olx.com.delorean.data.entity.ad.AdItemResponse;
import olx.com.delorean.domain.entity.category.Rule;
import olx.com.delorean.domain.entity.exception.PanameraApiException;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The posting server: turns the draft into the ad the server takes (category, title, description,
 * price, attribute values, the uploaded photos' ids and where the item is), and a refusal into a
 * PostingException that names the refused field.
 */
public class PostingNetwork implements PostingRepository {

    private final Context context;
    private final PostingClient client;
    private final Gson gson;
    private final TrackingService trackingService;
    private final PostingExperimentConfigClient experimentConfigClient;

    public PostingNetwork(Context context, PostingClient client, Gson gson, TrackingService trackingService,
                          PostingExperimentConfigClient experimentConfigClient) {
        this.context = context;
        this.client = client;
        this.gson = gson;
        this.trackingService = trackingService;
        this.experimentConfigClient = experimentConfigClient;
    }

    @Override
    public Observable<TempAd> createTempAd(O2OBundle o2OBundle) {
        // Keeps only the envelope's data; RxJava map rejects null, so a response without data ends
        // the stream with an error.
        return client.createTempItem(o2OBundle).map(response -> response.getData());
    }

    @Override
    public Observable<AdItem> createAd(O2OBundle o2OBundle) {
        return client.createO2OItem(o2OBundle).map(AdItemResponse::getData);
    }

    @Override
    public Observable<PricePredictionInfoEntity> getPricePredictionByAttributes(Map<String, String> predictionRequest) {
        // Each map entry goes to the server as one query parameter.
        return client.getPricePrediction(predictionRequest).map(response -> response.getData());
    }

    @Override
    public Observable<List<Map<String, List<Rule>>>> getPostingRules() {
        return client.getPostingRules().map(response -> response.getData());
    }

    @Override
    public AdItem postAd(PostingDraft postingDraft) throws PostingException {
        // Blocks the calling thread until the server answers; toItem converts the draft before the
        // request is made.
        return submit(client.postItem(toItem(postingDraft)));
    }

    @Override
    public AdItem editAd(PostingDraft postingDraft) throws PostingException {
        // Sends the same item as postAd, but as a PUT to the draft's ad id.
        return submit(client.editItem(postingDraft.getAdId(), toItem(postingDraft)));
    }

    @Override
    public Observable<List<Suggestion>> getSuggestions(Map<String, String> requestParams) {
        return client.getSuggestions(requestParams).map(response -> response.getData());
    }

    @Override
    public Observable<Map.Entry<String, JsonElement>> getPostingExperimentConfig(String locale, String experimentId, String variantId) {
        // The client takes the experiment id first, then locale and variant. Pairing the config
        // with its id lets callers that merge several experiments tell the results apart.
        return experimentConfigClient.getExperimentConfig(experimentId, locale, variantId)
                .map(config -> new AbstractMap.SimpleEntry<>(experimentId, (JsonElement) config));
    }

    /**
     * Reduces a call to the ad or to one PostingException. An IO failure, a server failure or an
     * unreadable body throws NETWORK_ERROR. A parsed error throws validation results, naming the
     * field when the key has the invalid_ prefix.
     */
    private AdItem submit(Call<AdItemResponse> call) throws PostingException {
        int code;
        String body = null;
        try {
            Response<AdItemResponse> response = call.execute();
            // A 2xx reply with no body falls through and is handled as an error, ending as
            // NETWORK_ERROR "HTTP 200".
            if (response.isSuccessful() && response.body() != null) {
                return response.body().getData();
            }
            code = response.code();
            // Reading the error body can itself throw IOException, which the handler below turns
            // into a network error.
            body = response.errorBody() != null ? response.errorBody().string() : null;
        } catch (PanameraApiException e) {
            // The client's errors interceptor turns every refusal into this exception, with the server's body.
            code = e.getStatus();
            body = e.getRawBody();
        } catch (IOException e) {
            // An exception without a message gives the text "null" through String.valueOf.
            throw new PostingException(Status.NETWORK_ERROR, String.valueOf(e.getMessage()));
        }
        PostingErrorResponse errorResponse = null;
        // An error body that isn't valid posting-error JSON is dropped and treated as no error, so
        // it reaches the generic branch below.
        try {
            errorResponse = body != null ? gson.fromJson(body, PostingErrorResponse.class) : null;
        } catch (RuntimeException ignored) {
        }
        PostingErrorResponse.Error error = errorResponse != null ? errorResponse.getError() : null;
        // Example: a 503, or a 400 whose body has no error object, throws NETWORK_ERROR with the
        // message "HTTP 503" or "HTTP 400".
        if (code >= 500 || error == null) {
            throw new PostingException(Status.NETWORK_ERROR, "HTTP " + code);
        }
        // The server's key names what it refused, as "invalid_<field>".
        Map<String, String> errors = new LinkedHashMap<>();
        String key = error.getKey();
        // Example: key "invalid_title" with detail "Too short" gives {title=Too short}; any other
        // key leaves the map empty, but the detail still becomes the message.
        if (key != null && key.startsWith("invalid_")) {
            errors.put(key.substring("invalid_".length()), error.getDetail());
        }
        AdValidationResults results = new AdValidationResults(errors);
        results.setExceptionMessage(error.getDetail());
        // Also carries the parsed error and the raw body, so callers can read more than the field
        // map.
        throw new PostingException(results, error, body);
    }

    private JsonObject toItem(PostingDraft draft) {
        JsonObject item = new JsonObject();
        item.addProperty("category_id", draft.getCategoryId());
        item.addProperty("title", draft.getTitle());
        item.addProperty("description", draft.getDescription());
        if (draft.getPrice() != null && !draft.getPrice().isEmpty()) {
            // Rounded to a whole number, so "199.6" is sent as 200; a non-numeric price throws
            // NumberFormatException out of postAd or editAd.
            item.addProperty("price", Math.round(Double.parseDouble(draft.getPrice())));
        }
        JsonObject params = new JsonObject();
        for (Map.Entry<String, AdAttribute> field : draft.getFields().entrySet()) {
            AdAttribute attribute = field.getValue();
            // A field with a null attribute, or with neither keys nor key, is left out of params.
            if (attribute == null) {
                continue;
            }
            // The chosen value's code is the attribute's key; several chosen values are its keys.
            if (attribute.getKeys() != null && !attribute.getKeys().isEmpty()) {
                // Example: the keys [red, blue] are sent as "red,blue".
                params.addProperty(field.getKey(), String.join(",", attribute.getKeys()));
            } else if (attribute.getKey() != null) {
                params.addProperty(field.getKey(), attribute.getKey());
            }
        }
        item.add("params", params);
        JsonArray images = new JsonArray();
        for (PostingDraftPhoto photo : draft.getPhotos()) {
            // Only photos already on the server add their backend id, as a string; the rest are
            // not sent.
            if (photo.isAlreadyUploaded()) {
                images.add(String.valueOf(photo.getPhotoBackendId()));
            }
        }
        item.add("images", images);
        UserLocation userLocation = draft.getUserLocation();
        // Location precedence is the draft's own coordinates, else the place description's id as
        // "place", else the user location's coordinates, else no location at all.
        if (draft.hasLatitude() && draft.hasLongitude()) {
            item.add("locations", location(draft.getLatitude(), draft.getLongitude()));
        } else if (userLocation != null && userLocation.getPlaceDescription() != null
                && userLocation.getPlaceDescription().getId() != null) {
            item.addProperty("place", String.valueOf(userLocation.getPlaceDescription().getId()));
        } else if (userLocation != null && userLocation.getLocation() != null) {
            item.add("locations", location(userLocation.getLocation().getLatitude(), userLocation.getLocation().getLongitude()));
        }
        return item;
    }

    /**
     * Wraps one point as [{"lat": latitude, "lon": longitude}], the array form toItem sends under
     * "locations".
     */
    private static JsonArray location(double latitude, double longitude) {
        JsonObject location = new JsonObject();
        location.addProperty("lat", latitude);
        location.addProperty("lon", longitude);
        JsonArray locations = new JsonArray();
        locations.add(location);
        return locations;
    }
}
