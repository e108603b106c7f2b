/*
 * Runs saved-search operations against the ads API, chosen by an integer mode extra, and reports
 * each outcome on the action "pl.tablica.ObserveSearchService". Mode 1001 adds an observed search
 * from parameters. Mode 1002 creates a search counter by id, or by parameters when there is no id.
 * Modes 1003 and 1004 turn a subscription on or off for an id. Replies carry a "status" of READY
 * or ERROR. Counter and subscription replies also echo the id and a reply mode: 1005 for counters,
 * the request mode otherwise. Any other mode, including a missing one that reads as 0, is ignored
 * and nothing is broadcast.
 */
package pl.velvolin.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import pl.velvolin.logic.AdsApi;

public class ObserveSearchService extends IntentService {

    public ObserveSearchService() {
        super("ObserveSearchService");
    }

    /**
     * params travels as a Serializable HashMap; a null id sends a mode 1002 request down the
     * parameters path.
     */
    public static void startWithParams(Context context, int mode, HashMap<String, String> params, String id) {
        Intent intent = new Intent(context, ObserveSearchService.class);
        intent.putExtra("mode", mode);
        intent.putExtra("params", params);
        intent.putExtra("id", id);
        context.startService(intent);
    }

    /**
     * No params are set, so a mode 1002 request with an empty id does nothing.
     */
    public static void startWithId(Context context, int mode, String id) {
        Intent intent = new Intent(context, ObserveSearchService.class);
        intent.putExtra("mode", mode);
        intent.putExtra("id", id);

        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("pl.tablica.ObserveSearchService");

        // The 1001 reply carries only status (plus the error message on failure), with no id or
        // mode.
        if (intent.getIntExtra("mode", 0) == 1001) {
            try {
                AdsApi.addObservedSearch((Map) intent.getSerializableExtra("params"));
                broadcastIntent.putExtra("status", "pl.tablica.ObserveSearchService.READY");
                sendBroadcast(broadcastIntent);
            } catch (Exception e) {
                broadcastIntent.putExtra("status", "pl.tablica.ObserveSearchService.ERROR");
                broadcastIntent.putExtra("error", e.getMessage());
                sendBroadcast(broadcastIntent);
            }
        } else if (intent.getIntExtra("mode", 0) == 1002) {
            try {
                // The id takes priority: a non-empty id always uses createSearchCounterById, even
                // when params are also present.
                if (!TextUtils.isEmpty(intent.getStringExtra("id"))) {
                    AdsApi.createSearchCounterById(intent.getStringExtra("id"));
                    broadcastIntent.putExtra("status", "pl.tablica.ObserveSearchService.READY");
                    broadcastIntent.putExtra("id", intent.getStringExtra("id"));
                    broadcastIntent.putExtra("mode", 1005);
                    sendBroadcast(broadcastIntent);
                } else {
                    HashMap queryParams = (HashMap) intent.getSerializableExtra("params");
                    // When both id and params are missing, no request is made and nothing is
                    // broadcast.
                    if (queryParams != null) {
                        AdsApi.createSearchCounterByParams(queryParams);
                        broadcastIntent.putExtra("status", "pl.tablica.ObserveSearchService.READY");
                        // The id echoed here is always null or empty, because a non-empty id took
                        // the branch above.
                        broadcastIntent.putExtra("id", intent.getStringExtra("id"));
                        broadcastIntent.putExtra("mode", 1005);
                        sendBroadcast(broadcastIntent);
                    }
                }
            } catch (Exception e) {
                broadcastIntent.putExtra("status", "pl.tablica.ObserveSearchService.ERROR");
                broadcastIntent.putExtra("error", e.getMessage());
                sendBroadcast(broadcastIntent);
            }
        } else if (intent.getIntExtra("mode", 0) == 1003) {
            try {
                // 1003 passes true and 1004 below passes false; the id goes to the API as it is,
                // even if null.
                AdsApi.setSearchSubscription(intent.getStringExtra("id"), true);
                broadcastIntent.putExtra("status", "pl.tablica.ObserveSearchService.READY");

                broadcastIntent.putExtra("id", intent.getStringExtra("id"));
                broadcastIntent.putExtra("mode", 1003);
                sendBroadcast(broadcastIntent);
            } catch (Exception e) {
                broadcastIntent.putExtra("status", "pl.tablica.ObserveSearchService.ERROR");
                broadcastIntent.putExtra("error", e.getMessage());
                sendBroadcast(broadcastIntent);
            }
        } else if (intent.getIntExtra("mode", 0) == 1004) {
            try {
                AdsApi.setSearchSubscription(intent.getStringExtra("id"), false);
                broadcastIntent.putExtra("status", "pl.tablica.ObserveSearchService.READY");
                broadcastIntent.putExtra("id", intent.getStringExtra("id"));
                broadcastIntent.putExtra("mode", 1004);
                sendBroadcast(broadcastIntent);
            } catch (Exception e) {
                broadcastIntent.putExtra("status", "pl.tablica.ObserveSearchService.ERROR");
                broadcastIntent.putExtra("error", e.getMessage());
                sendBroadcast(broadcastIntent);
            }
        }
    }
}
