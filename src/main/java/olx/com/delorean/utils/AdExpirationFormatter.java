/*
 * Turns a date string into a localized expiration sentence. formatExpirationDate parses the input
 * with the date-and-time pattern from DateResourcesImpl. buildExpirationText then reformats that
 * date with the slash pattern and picks the expired or the upcoming-expiration string resource
 * from the day difference to the current time.
 */
package olx.com.delorean.utils;

import android.content.Context;

import com.norravia.pk.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AdExpirationFormatter {

    public String formatExpirationDate(String date, Context context) {

        DateResourcesImpl dateResources = new DateResourcesImpl(context);
        String text = "";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(dateResources.getPatternDateWithTime(), Locale.getDefault());
            Date parsedDate = formatter.parse(date);
            text = buildExpirationText(dateResources, parsedDate, context);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The result is an empty string when the input doesn't match the pattern, because the
        // ParseException is only printed.
        return text;
    }

    private String buildExpirationText(DateResourcesImpl dateResources, Date parsedDate, Context context) {

        SimpleDateFormat formatter = new SimpleDateFormat(dateResources.getPatternDateWithSlash(), Locale.getDefault());
        int differenceInDays = dateResources.getDifferenceInDays(parsedDate.getTime(), new Date().getTime());
        String text = "";
        if (isExpired(differenceInDays)) {
            text = String.format(context.getResources().getString(R.string.ad_expiration_item_detail_ad_expired),
                    formatter.format(parsedDate));
        } else {
            text = String.format(context.getResources().getString(R.string.ad_expiration_item_detail_expiration_date),
                    formatter.format(parsedDate));
        }
        return text;
    }

    /**
     * Zero counts as expired along with negative values, so a difference of 0 days yields the
     * expired message.
     */
    private boolean isExpired(int differenceInDays) {
        return differenceInDays <= 0;
    }
}
