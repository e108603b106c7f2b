/*
 * Toggles whether an ad is observed on the server and announces the outcome with a global
 * broadcast. start packs the Ad as a parcelable extra. onHandleIntent flips the ad's current
 * isObserved flag to choose between add and remove, then calls the API. On success it synchronizes
 * ObservedAdsManager with the server's observed IDs. The success reply and both kinds of failure
 * reply carry the ad id and the attempted direction, so listeners can match each result to its ad.
 */
package pl.velvolin.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import pl.velvolin.data.Ad;
import pl.velvolin.data.ObservedAdsManager;
import pl.velvolin.data.net.responses.ObservedAdsResponse;
import pl.velvolin.logic.AdsApi;
import pl.velvolin.logic.ErrorMapper;
import pl.velvolin.logic.loaders.LoadResult;

import retrofit.RetrofitError;

public class ObserveAdIntentService extends IntentService {

    public ObserveAdIntentService() {
        super("ObserveAdIntentService");
    }

    public static void start(Context context, Ad ad) {
        Intent intent = new Intent(context, ObserveAdIntentService.class);
        intent.putExtra("advert_param", ad);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Ad ad = intent.getParcelableExtra("advert_param");

        if (ad != null) {
            // The direction comes from the Ad's state at the time start was called: an unobserved
            // ad is added, an observed one is removed.
            boolean isAddedToObserved = !ad.isObserved;

            LoadResult<ObservedAdsResponse> result = new LoadResult<>();
            try {
                result.response = AdsApi.observeAd(isAddedToObserved, ad.id);

                if (result.response.isSucceeded()) {
                    // Sync runs only when countsData is present, yet it reads observedAdsIds,
                    // which must be an ArrayList at runtime for the cast to pass.
                    if(result.response.countsData != null){
                        ObservedAdsManager.synchronize((ArrayList<String>) result.response.observedAdsIds);
                    }
                    sendObservedChanged(isAddedToObserved, ad.id);
                } else {
                    // A refusal from the server sends the error action together with the server's
                    // message.
                    sendObservedChangeErrorMessage(result.response.message, isAddedToObserved, ad.id);
                }
            } catch (RetrofitError error) {
                // Only RetrofitError is caught here; its cause is mapped to a readable message
                // stored in result.
                result.error = error;
                result.errorMessage = ErrorMapper.getErrorMessage(error.getCause());

                sendObservedChangeError(error, isAddedToObserved, ad.id);
            }
        }
    }

    private void sendObservedChanged(boolean isAddedToObserved, String id) {
        Intent intent = new Intent();
        intent.setAction("pl.velvolin.ad_observed_changed");
        intent.putExtra("isAddedToObserved", isAddedToObserved);
        intent.putExtra("changed_ad_id", id);
        sendBroadcast(intent);
    }

    /**
     * Uses the same action as sendObservedChangeErrorMessage but puts no "error_message", so
     * listeners must handle that extra being absent.
     */
    private void sendObservedChangeError(Exception e, boolean isAddedToObserved, String id) {
        Intent intent = new Intent();
        intent.setAction("pl.velvolin.ad_observed_changed_error");
        intent.putExtra("isAddedToObserved", isAddedToObserved);
        intent.putExtra("changed_ad_id", id);
        sendBroadcast(intent);
    }

    private void sendObservedChangeErrorMessage(String errorMessage, boolean isAddedToObserved, String id) {
        Intent intent = new Intent();
        intent.setAction("pl.velvolin.ad_observed_changed_error");
        intent.putExtra("isAddedToObserved", isAddedToObserved);
        intent.putExtra("changed_ad_id", id);
        intent.putExtra("error_message", errorMessage);
        sendBroadcast(intent);
    }
}
