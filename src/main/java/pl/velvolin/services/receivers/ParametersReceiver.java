package pl.velvolin.services.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.velvolin.interfaces.ParamsListener;
import pl.velvolin.interfaces.WebNavigationListener;

/**
 * Hands the result of ParametersService to the screen that registered it: ParamsListener is told
 * loaded or failed; a web screen retries what it was waiting for.
 */
public class ParametersReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String status = intent.getStringExtra("status");
        if ("pl.tablica.ParametersService.READY".equals(status)) {
            if (context instanceof ParamsListener) {
                ((ParamsListener) context).onParametersLoaded();
            } else if (context instanceof WebNavigationListener) {
                ((WebNavigationListener) context).retry();
            }
        } else if ("pl.tablica.ParametersService.ERROR".equals(status)) {
            if (context instanceof ParamsListener) {
                ((ParamsListener) context).onParametersError(intent.getStringExtra("error"));
            } else if (context instanceof WebNavigationListener) {
                ((WebNavigationListener) context).retry();
            }
        }
    }
}
