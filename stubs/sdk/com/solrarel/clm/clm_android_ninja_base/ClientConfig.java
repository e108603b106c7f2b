// Stand-in for the in-house Ninja analytics SDK (not served by any registry): what the app tells
// the SDK about itself, and the parameters added to every event.
package com.solrarel.clm.clm_android_ninja_base;

import android.content.Context;

import java.util.Map;

public interface ClientConfig {

    Env getEnvironment();

    String getStreamName();

    String getCountryCode();

    String getAppVersionValue();

    Context getContext();

    String getDeviceToken();

    Map getDefaultParams();

    String getGoogleAdvertisingId();
}
