package pl.velvolin.interfaces;

/**
 * Takes the back press first; true when it used it.
 */
public interface BackInterceptor {

    boolean handleBack();
}
