/*
 * Holds integer ids of string resources as named constants, so callers pass a constant rather than
 * the raw number. The numbers only have meaning against the resource table they were assigned
 * from.
 */
package app.survey.res;

public final class StringIds {

    public static final int app_name = 2131951732;

    public static final int laquesis_could_you_take = 2131952911;

    public static final int laquesis_fetching_survey = 2131952912;

    public static final int laquesis_minimum_sdk = 2131952915;

    public static final int laquesis_no_thanks = 2131952916;

    public static final int laquesis_sure_lets_do_it = 2131952926;

    public static final int laquesis_survey_already_taken = 2131952927;

    public static final int laquesis_survey_fetch_error = 2131952930;

    public static final int laquesis_we_want_to_know_your_opinion = 2131952934;

    public static final int status_bar_notification_info_overflow = 2131954713;
}
