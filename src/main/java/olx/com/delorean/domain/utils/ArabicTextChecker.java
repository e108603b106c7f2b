/*
 * Maps each digit in U+0660–U+0669 and U+06F0–U+06F9 to its ASCII digit, and leaves every other
 * character, as well as null input, as it was.
 */
package olx.com.delorean.domain.utils;

/** Reads numbers typed with Arabic-Indic or Eastern Arabic-Indic digits as the plain digits. */
public final class ArabicTextChecker {

    private ArabicTextChecker() {
    }

    public static String checkAndFormatUserInput(String input) {
        if (input == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(input.length());
        for (char c : input.toCharArray()) {
            // The offset from the block's zero gives the digit; for example, U+0663 minus U+0660
            // is 3, which becomes '3'.
            if (c >= '\u0660' && c <= '\u0669') {
                out.append((char) ('0' + (c - '\u0660')));
            } else if (c >= '\u06F0' && c <= '\u06F9') {
                out.append((char) ('0' + (c - '\u06F0')));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
