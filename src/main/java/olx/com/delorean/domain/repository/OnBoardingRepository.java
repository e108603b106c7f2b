/*
 * Stores flags for onboarding screens, coach marks and auto-login. Each coach mark has a need-show
 * query paired with a setter taking whether it was shown, while setShowCoachMarks takes no
 * argument.
 */
package olx.com.delorean.domain.repository;

/** Remembers which onboarding screens and coach marks the user has seen. */
public interface OnBoardingRepository {
    void setOnBoardingShow(boolean wasShow);

    boolean wasOnBoardingShow();

    void setReSkinningOnBoardingShow(boolean wasShow);

    boolean wasReSkinningOnBoardingShow();

    void setAutoLogin(boolean autoLoginEnabled);

    boolean isAutoLoginEnabled();

    boolean needShowChatCoachMark();

    void setChatCoachMark(boolean wasShow);

    boolean needShowFilterCoachMark();

    void setFilterCoachMark(boolean wasShow);

    boolean needShowSearchLocationCoachMark();

    void setSearchLocationCoachMark(boolean wasShow);

    void setListingSubheaderCoachMark(boolean wasShow);

    boolean needShowListingSubheaderCoachMark();

    boolean needShowHomeLocationCoachMark();

    void setHomeLocationCoachMark(boolean wasShow);

    void setShowCoachMarks();
}
