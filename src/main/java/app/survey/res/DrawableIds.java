/*
 * Holds integer ids of drawable resources as named constants.
 */
package app.survey.res;

public final class DrawableIds {

    public static final int ic_launcher = 2131689472;

    public static final int ic_notification_check = 2131689474;

    public static final int ic_notification_cross = 2131689475;
}
