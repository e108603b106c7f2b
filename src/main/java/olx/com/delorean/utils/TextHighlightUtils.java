/*
 * Measures trimmed text and bolds the places where query words begin words of a text.
 */
package olx.com.delorean.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;

public class TextHighlightUtils {

    /**
     * Null or empty text counts as 0; otherwise leading and trailing whitespace is not counted.
     */
    public static int getTrimmedLength(String s) {
        return TextUtils.isEmpty(s) ? 0 : s.trim().length();
    }

    /**
     * For each text word that starts with a query word, bolds the first occurrence of that query
     * word in the lowercased text, e.g. "Red Car" with "ca" bolds "Ca" at index 4. The spans sit
     * on the original string, so the display keeps its case while matching ignores it.
     */
    public static Spannable highlightMatches(String subjectString, String query) {
        Spannable spannableString = new SpannableString(subjectString);

        subjectString = subjectString.toLowerCase();

        String highlight = subjectString;

        String[] words = subjectString.toLowerCase().split("\\s+");
        String[] subWords = query.toLowerCase().split("\\s+");

        for (String word : words) {
            for (String subWord : subWords) {
                if (word.startsWith(subWord)) {
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                            highlight.indexOf(subWord),
                            highlight.indexOf(subWord) + subWord.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        return spannableString;
    }
}
