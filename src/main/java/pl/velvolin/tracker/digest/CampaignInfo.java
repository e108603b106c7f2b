package pl.velvolin.tracker.digest;

import android.content.Context;

import pl.velvolin.helpers.Logger;

/**
 * The campaign a digest belongs to, read from its address, for the campaign statistics. No such
 * service is reachable here: each event is written to the log.
 */
public class CampaignInfo {

    public static void track(Context context, DigestEvent event, String url) {
        Logger.log(Logger.LogLevel.LOG_INFO, "CampaignInfo", event + " " + url);
    }
}
