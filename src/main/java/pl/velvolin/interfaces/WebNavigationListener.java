package pl.velvolin.interfaces;

/**
 * The screen around a web page: back, reload, and retry after what the page needs has loaded.
 */
public interface WebNavigationListener {

    void goBack();

    void setBackEnabled(boolean enabled);

    void reloadPage(String returnUrl);

    void retry();
}
