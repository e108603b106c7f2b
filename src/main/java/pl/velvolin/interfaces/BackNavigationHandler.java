package pl.velvolin.interfaces;

/**
 * A screen whose back navigation a web page can drive.
 */
public interface BackNavigationHandler {

    void goBack();

    void setBackVisible(boolean visible);
}
