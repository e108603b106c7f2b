/*
 * Formats and parses date strings with one shared US-locale SimpleDateFormat per fixed pattern,
 * and computes dates with Calendar in the default time zone. Parse failures are absorbed rather
 * than thrown: the ISO and no-millisecond parsers return null, while the date-only parser returns
 * the current moment.
 */
package olx.com.delorean.domain.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    private final static String ISO_PATTERN_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";
    private final static String BXP_PATTERN_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ";
    private static final String BXP_PATTERN_FORMAT_NO_MILLISECONDS = "yyyy-MM-dd'T'HH:mm:ssZZZZZ";
    private final static String BXP_PATTERN_FORMAT_DDMMMYY = "dd-MMM-yy";
    private final static String BXP__YYYYMMDD_PATTERN = "yyyy-MM-dd";

    /**
     * Each instance is created once and reused by every call to its matching method.
     */
    private final static SimpleDateFormat isoDateFormatter = new SimpleDateFormat(ISO_PATTERN_FORMAT, Locale.US);
    private static final SimpleDateFormat bxpDateFormatter = new SimpleDateFormat(BXP_PATTERN_FORMAT, Locale.US);
    private static final SimpleDateFormat bxpDateFormatterNoMilliseconds = new SimpleDateFormat(BXP_PATTERN_FORMAT_NO_MILLISECONDS, Locale.US);
    private static final SimpleDateFormat bxpDisplayDateFormatter = new SimpleDateFormat(BXP_PATTERN_FORMAT_DDMMMYY, Locale.US);
    private static final SimpleDateFormat bxpOnlyDateFormatter = new SimpleDateFormat(BXP__YYYYMMDD_PATTERN, Locale.US);

    public static String formatDateToBXP(Date date) {
        return bxpDateFormatter.format(date);
    }

    public static String formatDateToBXPDisplay(Date date) {
        return bxpDisplayDateFormatter.format(date);
    }

    public static String formatDateToISO(Date date) {
        return isoDateFormatter.format(date);
    }

    /**
     * Clears the time fields of the current moment, giving midnight at the start of today in the
     * default time zone.
     */
    public static Date getCurrentDateWithoutTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Adding to Calendar.DATE rolls over into the next month and year, so the 30th of a 31-day
     * month plus 3 days gives the 2nd of the next month; negative days move back.
     */
    public static Date getDateAfterGivenDays(long timestamp, int days) {
        Date currentDate = new Date(timestamp);
        Calendar c = Calendar.getInstance();
        c.setTime(currentDate);
        c.add(Calendar.DATE, days);
        return c.getTime();
    }

    public static Date parseDateFromBXPWithDateOnly(String date) {
        try {
            // DateFormat.parse(String) only needs the start of the string to match, so trailing
            // text such as a time part is ignored.
            return bxpOnlyDateFormatter.parse(date);
        } catch (ParseException e) {
        }
        return new Date();
    }

    public static Date parseDateFromBXPWithNoMilliseconds(String date) {
        try {
            return bxpDateFormatterNoMilliseconds.parse(date);
        } catch (ParseException e) {
        }
        return null;
    }

    public static Date parseDateFromIso(String date) {
        Date dateParsed = null;
        try {
            dateParsed = isoDateFormatter.parse(date);
        } catch (ParseException e) {
        }
        return dateParsed;
    }
}
