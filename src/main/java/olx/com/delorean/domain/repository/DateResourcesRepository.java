/*
 * Formats dates and times for the screens and computes differences in days and hours. The inputs
 * come in mixed units: by their parameter names, some methods take seconds, some milliseconds and
 * some date strings. Several take a boxed Long, which the type allows to be null.
 */
package olx.com.delorean.domain.repository;

/** Dates and times formatted for display. */
public interface DateResourcesRepository {
    String getTimeInHoursFromMillis(Long millis);

    String getDateDisplayNameFromSeconds(Long seconds);

    String getDateForAdCreation(long millis);

    String getDateForCredits(String date);

    String getDateForInbox(long millis);

    String getDateForTransactionHistory(String date);

    String getDateFormattedFromSecondsWithSlash(Long seconds);

    String getDateFormattedWithTime(Long seconds);

    String getDateFormattedWithoutTime(Long seconds);

    String getDateToastConversation(Long milliSeconds);

    int getDaysDiffFromToday(String time, boolean useSsss);

    /**
     * Takes two instants in milliseconds, the "until" one first.
     */
    int getDifferenceInDays(long millisecondsUntil, long millisecondSince);

    int getHoursDiffFromNow(String time, boolean useSsss);

    int getNumDaysSince(long millis);

    String getTimeInHoursFromSeconds(Long seconds);

    String getTodayOrShortDate(long dateSeconds);

    String getTodayYesterdayDaysAgo(long milliseconds);

    String getTodayYesterdayDaysAgoWithoutSlash(long milliseconds, String date);

    boolean isSameDay(Long date);

    String lastSeen(boolean isOnline, long lastActiveDate);

    String getPatternDateWithSlash();

    String getPatternDateWithTime();

    String getPatternDateWithMonth();
}
