/*
 * Collects text helpers: share messages for an ad, bold or coloured spans at matches or at a
 * suffix, HTML parsing across Android versions, number formatting for the device locale, and an
 * input filter. The share texts choose the owner string or the general string depending on whether
 * the logged-in user owns the ad. Both strings are formatted with the title, the link and a fixed
 * brand name.
 */
package olx.com.delorean.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;

import java.text.NumberFormat;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.helpers.AppPreferences;

public class TextStyleUtils extends TextUtils {

    /**
     * @param item    of {@link AdItem}
     * @param context of {@link Context}
     * @return String with the {@link R.string#item_details_share}.
     */
    public static String getShareText(AdItem item, Context context) {

        // The shareable item link is built from the ad id and title.
        String friendlyLink = DeepLinkParamsHelper.getItemUri(item.getId(), item.getTitle()).toString();

        String userId = AppPreferences.getUserIdLogged();
        // Ownership is checked against the logged-in user id stored in AppPreferences.
        if (item.isMyAd(userId)) {
            // if the currentUser is owner of the Ad then we use share_ad_own text
            return String.format(DeloreanApplication.getInstance().getString(R.string.item_details_share_own), item.getTitle(), friendlyLink, "Acme");
        } else {
            return String.format(context.getString(R.string.item_details_share), item.getTitle(), friendlyLink, "Acme");
        }
    }

    public static String getShareTextWithoutDetails(AdItem item, Context context) {

        if (item.isMyAd(AppPreferences.getUserIdLogged())) {
            // if the currentUser is owner of the Ad then we use share_ad_own text
            return String.format(DeloreanApplication.getInstance().getString(R.string.item_details_share_own), item.getTitle(), "", "Acme");
        } else {
            // Non-owners get both the title and the link left blank, while the owner variant keeps
            // the title.
            return String.format(context.getString(R.string.item_details_share), "", "", "Acme");
        }
    }

    /**
     * Bolds only the first occurrence of wrongWord, which must occur in message, because indexOf
     * returns -1 otherwise and setSpan rejects that range.
     */
    public static Spannable boldSpanAtMatch(String wrongWord, String message) {
        Spannable spanRange = new SpannableString(message);
        spanRange.setSpan(new StyleSpan(Typeface.BOLD), message.indexOf(wrongWord), message.indexOf(wrongWord) + wrongWord.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanRange;
    }

    public static Spanned fromHtmlCompat(String html) {
        Spanned result = null;
        // The overload that takes flags exists from API 24 (N). Flag 0 is legacy mode, which
        // parses like the older one-argument call.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            result = Html.fromHtml(html, 0);
        } else {
            result = Html.fromHtml(html);
        }
        return result;
    }

    /**
     * Colours and bolds the last word.length() characters of message without checking that they
     * equal word, e.g. word "Pro" in "Go Pro" spans 3 to 6. word must not be longer than message.
     */
    public static Spannable colorAndBoldSuffix(int color, String word, String message) {
        Spannable wordToSpan = new SpannableString(message);
        wordToSpan.setSpan(new ForegroundColorSpan(color), message.length() - word.length(), message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), message.length() - word.length(), message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return wordToSpan;
    }

    public static Spannable boldSuffix( String word, String message) {
        Spannable wordToSpan = new SpannableString(message);
        wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), message.length() - word.length(), message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return wordToSpan;
    }

    /**
     * Bolds the first occurrence of each given fragment within wrongWord, or the whole text when
     * none are given. Each fragment must occur in it.
     */
    public static Spannable boldMatches(String wrongWord, String ... occurences) {
        Spannable spanRange = new SpannableString(wrongWord);

        if (occurences.length > 0) {
            for (String occurence: occurences) {
                int start = wrongWord.indexOf(occurence);
                int end = start + occurence.length();

                spanRange.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            spanRange.setSpan(new StyleSpan(Typeface.BOLD), 0, wrongWord.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanRange;
    }

    public static String formatNumber(Long number) {
        if (number == null) {
            number = 0L;
        }

        // NumberFormat.getInstance uses the default locale, so grouping follows device settings,
        // e.g. 1234567 may show as 1,234,567 or 1.234.567.
        NumberFormat formatter = NumberFormat.getInstance();

        return formatter.format(number);
    }

    /**
     * Rejects the whole inserted text when any character in it is a surrogate, as in emoji outside
     * the basic plane, or an OTHER_SYMBOL. Returning null keeps the input as typed.
     */
    public static InputFilter controlCharFilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {

            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));

                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    return "";
                }
            }
            return null;
        }
    };
}
