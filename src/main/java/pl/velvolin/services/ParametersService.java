/*
 * Makes sure the app-wide parameter definitions are loaded, first from the on-disk cache and from
 * the server when needed, and announces the outcome on the action "pl.tablica.ParametersService".
 * startListening registers an optional receiver and starts the service only when parameters are
 * missing or a server refresh is requested; stopListening unregisters the receiver. The loaded
 * object is held by the application's parameters controller. A fresh download also writes its
 * version to preferences and rewrites the cache.
 */
package pl.velvolin.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import pl.velvolin.application.TablicaApplication;
import pl.velvolin.config.ApiUrls;
import pl.velvolin.helpers.CacheHelper;
import pl.velvolin.helpers.PrefsHelper;
import pl.velvolin.helpers.ServiceUtils;
import pl.velvolin.logic.AdsApi;
import pl.velvolin.profiler.Profiler;
import pl.velvolin.services.receivers.ParametersReceiver;

public class ParametersService extends IntentService {

    public ParametersService() {
        super("ParametersService");
    }

    public static void startListening(Context context, ParametersReceiver receiver) {
        startListening(context, receiver, false);
    }

    /**
     * onlyServer both forces a start when parameters are already loaded and, passed as
     * "force_update", makes the service skip the cache. Example: parameters loaded and onlyServer
     * false gives needToRun false, so the receiver is registered but this call triggers no
     * broadcast.
     */
    public static void startListening(Context context, ParametersReceiver receiver, boolean onlyServer) {
        IntentFilter intentFilter = new IntentFilter("pl.tablica.ParametersService");
        if (receiver != null) {
            context.registerReceiver(receiver, intentFilter);
        }

        boolean needToRun;
        if (TablicaApplication.getParametersController().getParameters() == null)
            needToRun = true;
        else
            needToRun = onlyServer;

        if (needToRun) {
            // The start is skipped while an instance is running; the receiver still hears that
            // instance's broadcast because it listens on the same action.
            if (!ServiceUtils.isServiceRunningByName(context, "ParametersService")) {
                Intent paramsIntent = new Intent(context, ParametersService.class);
                paramsIntent.putExtra("force_update", onlyServer);
                context.startService(paramsIntent);
            }
        }
    }

    public static void stopListening(Context context, ParametersReceiver receiver) {
        try {
            // Exceptions are ignored, so unregistering a receiver that was never registered, or is
            // already removed, does nothing.
            context.unregisterReceiver(receiver);
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        boolean forceUpdate = false;
        if (intent != null) {
            forceUpdate = intent.getBooleanExtra("force_update", false);
        }

        Intent broadcastIntent = new Intent("pl.tablica.ParametersService");

        Profiler.start("obtaining_parameters");
        // The key is read here for the cache load and read again after param_ver is written below;
        // the save and any removal after that point use the second value.
        String cacheHash = CacheHelper.getParametersCacheKey(this);
        try {
            // When parameters are already present and no refresh is forced, nothing is broadcast
            // at all.
            if (TablicaApplication.getParametersController().getParameters() == null || forceUpdate) {
                if (!forceUpdate) {
                    Profiler.start("obtaining_parameters_from_cache");
                    TablicaApplication.getParametersController().setParameters(CacheHelper.loadParameters(getBaseContext(), cacheHash, 0));
                    Profiler.stop("obtaining_parameters_from_cache");
                }
                // Reached when a refresh is forced or when the cache returned null.
                if (TablicaApplication.getParametersController().getParameters() == null || forceUpdate) {
                    Profiler.start("obtaining_parameters_from_internet");
                    TablicaApplication.getParametersController().setParameters(AdsApi.getParameters(ApiUrls.getBaseUrl() + "definitions/parameters/?json=1"));
                    Profiler.stop("obtaining_parameters_from_internet");

                    // A null download still falls through to READY below, so READY does not
                    // guarantee that parameters are loaded.
                    if (TablicaApplication.getParametersController().getParameters() != null) {
                        PrefsHelper.putInt(this, "param_ver", TablicaApplication.getParametersController().getParameters().version);
                        cacheHash = CacheHelper.getParametersCacheKey(this);
                        Profiler.start("store_parameters_to_cache");
                        CacheHelper.saveParameters(getBaseContext(), cacheHash, TablicaApplication.getParametersController().getParameters());
                        Profiler.stop("store_parameters_to_cache");
                    }
                }
                broadcastIntent.putExtra("status", "pl.tablica.ParametersService.READY");
                sendBroadcast(broadcastIntent);
            }
        } catch (Exception e) {
            // drop the cached parameters
            CacheHelper.removeParameters(getBaseContext(), cacheHash);

            // ERROR carries the exception message; the catch does not rethrow, so the outer
            // profiler timer is still stopped below.
            broadcastIntent.putExtra("status", "pl.tablica.ParametersService.ERROR");
            broadcastIntent.putExtra("error", e.getMessage());
            sendBroadcast(broadcastIntent);
        }
        Profiler.stop("obtaining_parameters");
    }
}
