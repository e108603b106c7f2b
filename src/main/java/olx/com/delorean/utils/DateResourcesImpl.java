/*
 * Turns timestamps and date strings into localized display text, such as today, yesterday and "N
 * days ago" labels, last-seen lines, and inbox and ad dates, and computes day, hour and minute
 * gaps from now. Label strings are read from resources once in the constructor and reused.
 * Relative labels come from comparing a timestamp with local midnights built by
 * getStartOfDayDaysAgo, scanning backwards from today and stopping at the first midnight the
 * timestamp lies after. Each call creates its own formatter with the default locale and time zone;
 * a failed parse gives an empty string, -1 or null, depending on the method.
 */
package olx.com.delorean.utils;

import android.content.Context;
import android.text.TextUtils;

import com.norravia.pk.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import olx.com.delorean.domain.repository.DateResourcesRepository;

public class DateResourcesImpl implements DateResourcesRepository {
    /**
     * Highest day index scanned by getRelativeDayLabel; the loop includes it, so the oldest
     * relative label is for six days back.
     */
    private static final int LAST_SEEN_DAYS_THRESHOLD = 6;
    /**
     * Number of days back within which getLastSeenLabel still shows a dated "last seen" line;
     * anything on or before that midnight gets no label.
     */
    private static final int LAST_SEEN_DAYS_THRESHOLD_3_MONTHS = 90;

    private final String logTag = DateResourcesImpl.class.getSimpleName();
    private final String today;
    private final String yesterday;
    private final String daysAgo;
    private final String lastSeenOnToday;
    private final String lastSeenOnYesterday;
    private final String lastSeenOn;
    private final String chatLastSeen;
    private final String userOnline;
    private final String itemDetailsAdDate;
    /**
     * Strings are resolved once here, so they keep the language in effect when this object was
     * built. daysAgo is later passed to String.format with one int, and chatLastSeen with two
     * strings, so the resources must hold matching placeholders.
     */
    public DateResourcesImpl(Context context) {
        today = context.getString(R.string.today);
        yesterday = context.getString(R.string.yesterday);
        daysAgo = context.getString(R.string.days_ago);
        lastSeenOnToday = context.getString(R.string.last_seen_on_today);
        lastSeenOnYesterday = context.getString(R.string.last_seen_on_yesterday);
        lastSeenOn = context.getString(R.string.last_seen_on);
        chatLastSeen = context.getString(R.string.chat_last_seen);
        userOnline = context.getString(R.string.user_online);
        itemDetailsAdDate = context.getString(R.string.item_details_ad_date);
        context.getString(R.string.ad_expiration_item_detail_expiration_date);
        context.getString(R.string.ad_expiration_item_detail_ad_expired);
    }

    /**
     * Formats the full weekday name, the day number and the short month in the default zone; null
     * or 0 gives an empty string.
     */
    private String formatWeekdayDate(Long date) {
        if (date == null || date == 0) {
            return "";
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE, d MMM", Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    @Override
    public String getTimeInHoursFromMillis(Long millis) {
        if (millis == null || millis == 0) {
            return "";
        }

        // Uses a 24-hour clock, so 13:05 stays "13:05" rather than 1:05 pm.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return simpleDateFormat.format(millis);
    }

    /**
     * The pattern has no year, so a date with today's day and month in an earlier year also
     * formats equal to today and shows only a time.
     */
    private String formatDayMonth(Long dateSeconds) {
        return formatDateOrTodayTime("dd MMM", dateSeconds);
    }

    private String formatShortDate(Long dateSeconds) {
        return formatDateOrTodayTime("dd/MM/yy", dateSeconds);
    }

    private String formatDateWithYear(Long dateSeconds) {
        return formatDateOrTodayTime("dd MMM yyyy", dateSeconds);
    }

    /**
     * With only month and year, any date in the current month formats equal to now and is shown as
     * a time.
     */
    public String formatMonthYear(Long date) {
        return formatDateOrTodayTime("MMM yyyy", date);
    }

    /**
     * Today and yesterday get their own labels. Otherwise, if the value lies after midnight 90
     * days back, the label is lastSeenOn plus the date with year; if not, the label stays empty. A
     * value exactly at midnight today counts as yesterday because the checks use "<=".
     */
    private String getLastSeenLabel(Long dateSeconds) {
        String label = "";

        for (int i = 0; i <= 1; i++) {
            if (dateSeconds <= getStartOfDayDaysAgo(i).getTimeInMillis()) {
                continue;
            }

            switch (i) {
                case 0:
                    label = lastSeenOnToday;
                    break;
                case 1:
                    label = lastSeenOnYesterday;
                    break;
            }

            break;
        }

        // The label is still empty here only when neither of the first two days matched.
        if (TextUtils.isEmpty(label)
                && dateSeconds > getStartOfDayDaysAgo(LAST_SEEN_DAYS_THRESHOLD_3_MONTHS).getTimeInMillis()) {
            label = lastSeenOn + " " + formatDateWithYear(dateSeconds);
        }
        return label;
    }

    // Shows only the time when the formatted date equals the formatted current date.
    private String formatDateOrTodayTime(String dateFormat, Long dateSeconds) {
        if (dateSeconds == null || dateSeconds == 0) {
            return "";
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.getDefault());
        // The match depends on the pattern's precision. "dd/MM/yy" matches anything today, while
        // "dd/MM/yy HH:mm" matches only within the current minute.
        String dateDay = simpleDateFormat.format(dateSeconds);

        String currentDateDay = simpleDateFormat.format(System.currentTimeMillis());
        if (currentDateDay.equals(dateDay)) {
            return getTimeInHoursFromMillis(dateSeconds);
        }

        return dateDay;
    }

    /**
     * Returns the full dd/MM/yy date for any non-zero input; unlike formatShortDate, it never
     * swaps in a time.
     */
    public String formatShortDateSlash(Long dateSeconds) {
        if (dateSeconds == null || dateSeconds == 0) {
            return "";
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(getPatternDateWithSlash(), Locale.getDefault());
        String dateDay = simpleDateFormat.format(dateSeconds);

        String currentDateDay = simpleDateFormat.format(System.currentTimeMillis());
        return dateDay;
    }

    @Override
    public String getDateDisplayNameFromSeconds(Long seconds) {
        if (seconds == null || seconds == 0) {
            return "";
        }

        return formatWeekdayDate(seconds * 1000);
    }

    @Override
    public String getDateForAdCreation(long millis) {
        // The today word is passed as the label for the current day. For millis 0 the fallback
        // date formats to "", so the prefix below is skipped.
        String result = getTodayYesterdayDaysAgoWithoutSlash(millis, today);
        if (!TextUtils.isEmpty(result)) {
            // The prefix is joined with no separator, so any spacing has to be inside the resource
            // string.
            result = itemDetailsAdDate + result;
        }

        return result;
    }

    @Override
    public String getDateForCredits(String date) {
        String resultDate = "";

        // The input is parsed with a 24-hour clock and a numeric offset. Text that cannot be
        // parsed gives an empty string.
        SimpleDateFormat parser = new SimpleDateFormat(getPatternDateWithTime(), Locale.getDefault());

        SimpleDateFormat formatter = new SimpleDateFormat(getPatternDateWithSlash(), Locale.getDefault());
        try {
            resultDate = formatter.format(parser.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return resultDate;
    }

    @Override
    public String getDateForInbox(long millis) {
        // In the inbox, today's messages show their own HH:mm instead of a "today" word. Yesterday
        // and up to six days back use relative labels, and older ones use the date with year.
        SimpleDateFormat inboxDateHourFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String todayString = inboxDateHourFormat.format(new Date(millis));
        return getTodayYesterdayDaysAgoWithoutSlash(millis, todayString);
    }

    @Override
    public String getDateForTransactionHistory(String date) {
        String resultDate = "";
        SimpleDateFormat parser = new SimpleDateFormat(getPatternDateWithTime(), Locale.getDefault());
        SimpleDateFormat formatter = new SimpleDateFormat(getPatternDateWithMonth(), Locale.getDefault());
        try {
            // Reads the same offset pattern as getDateForCredits and writes the day plus the full
            // month name; text that cannot be parsed gives "".
            resultDate = formatter.format(parser.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return resultDate;
    }

    @Override
    public String getDateFormattedFromSecondsWithSlash(Long seconds) {
        if (seconds == null || seconds == 0) {
            return "";
        }

        return formatShortDate(seconds * 1000);
    }

    @Override
    public String getDateFormattedWithTime(Long seconds) {
        // Because the pattern includes minutes, the time-only branch is taken only when the value
        // formats to the current minute.
        return formatDateOrTodayTime("dd/MM/yy HH:mm", seconds);
    }

    @Override
    public String getDateFormattedWithoutTime(Long seconds) {
        if (seconds == null || seconds == 0) {
            return "";
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(getPatternDateWithSlash(), Locale.getDefault());
        // There is no today check here: every non-zero value gives the full dd/MM/yy date.
        return simpleDateFormat.format(seconds * 1000);
    }

    @Override
    public String getDateToastConversation(Long milliSeconds) {
        String label = null;

        for (int i = 0; i <= 1; i++) {
            // Only today and yesterday get words. Anything on or before midnight yesterday leaves
            // label null and takes the weekday date below.
            if (milliSeconds <= getStartOfDayDaysAgo(i).getTimeInMillis()) {
                continue;
            }

            switch (i) {
                case 0:
                    label = today;
                    break;
                case 1:
                    label = yesterday;
                    break;
                default:
                    label = formatWeekdayDate(milliSeconds);
                    break;
            }

            break;
        }

        if (TextUtils.isEmpty(label)) {
            label = formatWeekdayDate(milliSeconds);
        }

        return label;
    }

    @Override
    public int getDaysDiffFromToday(String time, boolean useSsss) {
        // When true, the parser uses a 24-hour pattern with a literal Z and reads the time as UTC.
        // When false, it uses a 24-hour pattern with a numeric offset such as +0000.
        String pattern = useSsss ? "yyyy-MM-dd'T'HH:mm:ss'Z'" : "yyyy-MM-dd'T'HH:mm:ssZ";
        return parseDaysDiff(time, useSsss, pattern);
    }

    @Override
    public int getDifferenceInDays(long millisecondsUntil, long millisecondSince) {
        // One day is 86,400,000 milliseconds. The long division truncates toward zero, so a
        // 36-hour gap gives 1 and a -36-hour gap gives -1.
        long par = 1000 * 60 * 60 * 24;
        return (int) Math.round((millisecondsUntil - millisecondSince) / par);
    }

    @Override
    public int getHoursDiffFromNow(String time, boolean useSsss) {
        String pattern = useSsss ? "yyyy-MM-dd'T'HH:mm:ss'Z'" : "yyyy-MM-dd'T'HH:mm:ssZ";
        return parseHoursDiff(time, useSsss, pattern);
    }

    public int getMinutesDiffFromNow(String time, boolean useSsss) {
        String pattern = useSsss ? "yyyy-MM-dd'T'HH:mm:ss'Z'" : "yyyy-MM-dd'T'HH:mm:ssZ";
        return parseMinutesDiff(time, useSsss, pattern);
    }

    @Override
    public int getNumDaysSince(long millis) {
        long diff = System.currentTimeMillis() - millis;

        // TimeUnit.convert truncates, so 47 hours since millis yields 1, and a future millis
        // yields 0 or less.
        return (int) Math.ceil(TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS));
    }

    @Override
    public String getTimeInHoursFromSeconds(Long seconds) {
        if (seconds == null || seconds == 0) {
            return "";
        }

        return getTimeInHoursFromMillis(seconds * 1000);
    }

    @Override
    public String getTodayOrShortDate(long dateSeconds) {
        // Any value after midnight today, including a future one, is labelled today.
        if (dateSeconds > getStartOfDayDaysAgo(0).getTimeInMillis()) {
            return today;
        }

        return formatDayMonth(dateSeconds);
    }

    @Override
    public String getTodayYesterdayDaysAgo(long milliseconds) {
        String label = getRelativeDayLabel(milliseconds, today);
        if (TextUtils.isEmpty(label)) {
            // Beyond the six-day window, the count comes from getNumDaysSince, which counts
            // elapsed 24-hour periods rather than calendar days.
            label = String.format(daysAgo, getNumDaysSince(milliseconds));
        }

        return label;
    }

    @Override
    public String getTodayYesterdayDaysAgoWithoutSlash(long milliseconds, String date) {
        String label = getRelativeDayLabel(milliseconds, date);
        if (TextUtils.isEmpty(label)) {
            // Only dates on or before midnight six days back reach this line, so the result is the
            // dated form.
            label = formatDateWithYear(milliseconds);
        }

        return label;
    }

    @Override
    public boolean isSameDay(Long date) {
        long currentTime = new Date().getTime();

        // True whenever date is less than 24 hours from now in either direction, because
        // getDifferenceInDays truncates; calendar days are not compared.
        return getDifferenceInDays(date, currentTime) == 0;
    }

    @Override
    public String lastSeen(boolean isOnline, long lastActiveDate) {
        if (isOnline) {
            return userOnline;
        }

        // The HH:mm time is formatted up front but used only when a label exists.
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String formattedDate = dateFormat.format(new Date(lastActiveDate));

        String lastSeenLabel = getLastSeenLabel(lastActiveDate);
        if (!TextUtils.isEmpty(lastSeenLabel)) {
            return String.format(chatLastSeen, lastSeenLabel, formattedDate);
        }

        // An offline user last active on or before midnight 90 days back gets an empty string.
        return "";
    }

    /**
     * Returns -1 when parsing fails. Otherwise the result is the parsed time minus now, truncated
     * toward zero: 36 hours ahead gives 1, 36 hours ago gives -1, and anything under a day either
     * way gives 0.
     */
    public int parseDaysDiff(String date, boolean setTimeZone, String pattern) {
        int timeDiff = -1;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
            // The pattern with a literal 'Z' carries no zone in the text, so UTC has to be set
            // here, or the string would be read in the device zone.
            if (setTimeZone) {
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            }

            Date parsedDate = sdf.parse(date);

            if (parsedDate != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(parsedDate);

                Calendar currentCalendar = Calendar.getInstance();
                long diff = cal.getTimeInMillis() - currentCalendar.getTimeInMillis();
                timeDiff = (int) TimeUnit.MILLISECONDS.toDays(diff);
            }
        } catch (ParseException e) {
            LogUtils.logError(logTag, e.getMessage());
        }

        return timeDiff;
    }

    /**
     * Same steps as parseDaysDiff, truncated to whole hours; for example, 90 minutes ahead gives
     * 1.
     */
    public int parseHoursDiff(String date, boolean setTimeZone, String pattern) {
        int timeDiff = -1;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
            if (setTimeZone) {
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            }

            Date parsedDate = sdf.parse(date);

            if (parsedDate != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(parsedDate);

                Calendar currentCalendar = Calendar.getInstance();
                long diff = cal.getTimeInMillis() - currentCalendar.getTimeInMillis();
                timeDiff = (int) TimeUnit.MILLISECONDS.toHours(diff);
            }
        } catch (ParseException e) {
            LogUtils.logError(logTag, e.getMessage());
        }

        return timeDiff;
    }

    /**
     * Same steps again in whole minutes; for example, 90 seconds ago gives -1.
     */
    public int parseMinutesDiff(String date, boolean setTimeZone, String pattern) {
        int timeDiff = -1;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
            if (setTimeZone) {
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            }

            Date parsedDate = sdf.parse(date);

            if (parsedDate != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(parsedDate);

                Calendar currentCalendar = Calendar.getInstance();
                long diff = cal.getTimeInMillis() - currentCalendar.getTimeInMillis();
                timeDiff = (int) TimeUnit.MILLISECONDS.toMinutes(diff);
            }
        } catch (ParseException e) {
            LogUtils.logError(logTag, e.getMessage());
        }

        return timeDiff;
    }

    /**
     * Changes and returns the same Calendar, keeping its date and zone.
     */
    private Calendar truncateToDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    // Midnight of the day that lies the given number of days back.
    private Calendar getStartOfDayDaysAgo(int daysAgo) {
        Calendar cal = Calendar.getInstance();
        // Calendar.add with DAY_OF_YEAR carries over month and year boundaries, so one day back
        // from the first of January lands on the last day of December.
        cal.add(Calendar.DAY_OF_YEAR, -daysAgo);
        truncateToDay(cal);
        return cal;
    }

    @Override
    public String getPatternDateWithSlash() {
        return "dd/MM/yy";
    }

    // Returns the given label for today, "yesterday" or "N days ago" within the threshold, otherwise null.
    private String getRelativeDayLabel(long date, String format) {
        String label = null;

        int threshold = LAST_SEEN_DAYS_THRESHOLD;
        for (int i = 0; i <= threshold; i++) {
            // A date exactly at midnight i days back counts toward the older day. For example,
            // 10:00 two days ago fails at i=0 and i=1 and matches at i=2, giving daysAgo formatted
            // with 2. Anything on or before midnight six days back leaves label null.
            if (date <= getStartOfDayDaysAgo(i).getTimeInMillis()) {
                continue;
            }

            switch (i) {
                case 0:
                    label = format;
                    break;
                case 1:
                    label = yesterday;
                    break;
                default:
                    label = String.format(daysAgo, i);
                    break;
            }

            break;
        }

        return label;
    }

    public String reformatDate(String orgFormat, String date, String newFormat) {
        String time = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(orgFormat, Locale.getDefault());
            // When orgFormat has no zone field, the input is read as UTC and formatted in the
            // device zone, so 10:00 in the input prints as 15:00 on a device at UTC+5.
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date parsedDate = sdf.parse(date);

            if (parsedDate != null) {
                time = new SimpleDateFormat(newFormat, Locale.getDefault()).format(parsedDate);
            }
        } catch (ParseException e) {
            LogUtils.logError(logTag, e.getMessage());
        }

        return time;
    }

    public String formatDayMonthYear(long milliseconds) {
        // Only 0 is treated as missing here, since the argument is a primitive and cannot be null.
        if (milliseconds == 0) {
            return "";
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        return simpleDateFormat.format(milliseconds);
    }

    public String formatIsoToDayTime(String dateString) {
        SimpleDateFormat iso8601Format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        iso8601Format.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            Date date = iso8601Format.parse(dateString);
            // Uses a 12-hour clock with an am/pm marker, in the device zone and locale. A parse
            // failure returns null rather than an empty string.
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM hh:mm a", Locale.getDefault());
            return outputFormat.format(date.getTime());

        } catch (ParseException e) {
            return null;
        }
    }

    @Override
    public String getPatternDateWithTime() {
        // 24-hour HH with a numeric zone offset such as +0000.
        return "yyyy-MM-dd'T'HH:mm:ssZ";
    }

    @Override
    public String getPatternDateWithMonth() {
        // Day without zero padding, followed by the full month name in the default locale.
        return "d MMMM";
    }
}
