/*
 * Presenter that decides which URL the web view loads and toggles its progress indicator. A URL
 * passed to setUrl takes precedence; when none was set, the provider is asked on each start.
 */
package olx.com.delorean.view.webview;

import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;

import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.helpers.zendesk.ZendeskUrlProvider;

public class WebViewPresenter extends BasePresenter<WebViewView> implements
        WebViewPresenterContract {
    private ZendeskUrlProvider urlProvider;
    private String url;

    public WebViewPresenter(SelectedMarket selectedMarket, ZendeskUrlProvider
            zendeskUrlProvider) {
        selectedMarket.getMarket();
        this.urlProvider = zendeskUrlProvider;
    }

    private String resolveUrl() {
        // If setUrl received null, provider.getUrl() is used; any non-null URL is used as is.
        return url == null ? urlProvider.getUrl() : url;
    }

    public void onPageLoaded() {
        // Tolerates a detached view, because page callbacks can arrive after the view has gone.
        if (getView() != null) {
            getView().hideProgress();
        }
    }

    @Override
    public void start() {
        // Not null-checked, so start must only be called while a view is attached. The web view is
        // configured before loadUrl so its client and settings apply to this load.
        WebViewView view = getView();
        view.showProgress();
        view.setupWebView();
        view.loadUrl(resolveUrl());
    }

    public void setUrl(String zendeskUrl) {
        url = zendeskUrl;
    }
}
