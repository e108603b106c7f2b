/*
 * Decides which WebView navigations the external site screen consumes. A request for exactly the
 * market's web root closes the screen and is consumed, and every other URL is left for the WebView
 * to load.
 */
package com.syletia.panamera.presentation.external;

import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import kotlin.Lazy;

import olx.com.delorean.domain.presenter.BasePresenter;

public class ExternalSitePresenter extends BasePresenter<ExternalSiteView> implements ExternalSiteMarker {

    private final String webUrlPrefix;

    public ExternalSitePresenter(Lazy<TrackingService> trackingService, SelectedMarket selectedMarket) {

        // Web site root, derived from the market's API host
        webUrlPrefix = selectedMarket.getMarket().getConfiguration().getApiUrl().replace("api", "www") + "/";
    }

    // Closes the screen once navigation reaches the web site root
    public boolean handleUrlLoadingOverride(String url) {
        boolean override = false;

        if(url.equals(webUrlPrefix)) {
            view.close();
            override = true;
        }

        return override;
    }

    @Override
    public void start() {
    }
}
