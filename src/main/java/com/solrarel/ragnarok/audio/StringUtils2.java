/*
 * String helpers for the chat UI: placeholder replacement with the inserted value length-limited,
 * and highlighting of search terms in a Spannable with colored bold spans.
 */
package com.solrarel.ragnarok.audio;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public class StringUtils2 {

    public static String replacePlaceholder(String message, String placeholder, String value) {
        // Replaces every occurrence of the placeholder, not only the first.
        return message.replace(placeholder, truncate(value, 25));
    }

    public static String truncate(String value, int length) {
        // A null value becomes "..." by itself.
        if (value == null) {
            return "...";
        }

        StringBuilder builder = new StringBuilder(value);

        // Only strings longer than the limit are cut and marked, so the result can be up to length
        // plus 3 characters; for example "abcdef" with 3 gives "abc...", while "abc" stays "abc".
        if (builder.length() > length) {
            builder.setLength(length);
            builder.append("...");
        }
        return builder.toString();
    }

    /**
     * Matches are searched in keyword but spans are set on message, so the two must line up
     * character for character, as with a lowercased copy; an index past the end of message makes
     * setSpan throw.
     */
    public static Spannable highlight(String message, String keyword, @NonNull String[] searchQueries, @ColorInt int color) {
        Spannable sp = new SpannableString(message);
        for (int i = 0; i < searchQueries.length; i++) {
            String term = searchQueries[i];
            // Skipping empty terms also prevents an endless loop, since indexOf with an empty term
            // would keep returning the same index.
            if (!term.isEmpty() && keyword.contains(term)) {
                boolean hasFinished = false;
                int matchingIndex = 0;
                while (!hasFinished) {
                    // Each match needs its own span objects, because setting a span object that is
                    // already attached moves it instead of adding a second one.
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    int startIndex = keyword.indexOf(term, matchingIndex);
                    if (startIndex >= 0) {
                        int endIndex = startIndex + term.length();
                        sp.setSpan(fcs, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sp.setSpan(bss, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // The next search starts after the match, so matches never overlap; "aaa"
                        // searched for "aa" highlights only characters 0 to 2.
                        matchingIndex = endIndex;
                    } else {
                        hasFinished = true;
                    }
                }
            }
        }
        return sp;
    }
}
