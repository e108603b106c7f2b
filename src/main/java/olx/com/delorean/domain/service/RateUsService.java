package olx.com.delorean.domain.service;

/** Decides when to ask the user to rate the app. */
public interface RateUsService {
    boolean canShow();

    boolean canShowAfterTwentyAppOpens();

    void setAppOpen();

    void setAsShowed();
}
