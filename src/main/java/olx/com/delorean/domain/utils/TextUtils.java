/*
 * Null-safe emptiness checks plus two small string builders for display text.
 */
package olx.com.delorean.domain.utils;

public class TextUtils {

	public static boolean isEmpty(String text) {
		return text == null || text.isEmpty();
	}

	public static boolean isEmpty(CharSequence cs) {
		return cs == null || cs.length() == 0;
	}

    /**
     * Inserts a line break at the given position when the string is at least that long.
     */
    public static String carriageReturnOnMaxLength(String charsequence, int maxLengtCharsequence){
        if(isEmpty(charsequence)){
            return "";
        }
        // A string of exactly the given length still gets the break, so "abc" with 3 gives "abc"
        // and then a newline, and "abcdef" with 4 gives "abcd", a newline, then "ef".
        if(charsequence.length()>=maxLengtCharsequence){
            String charsequence1 = charsequence.substring(0,maxLengtCharsequence);
            String charsequence2 = charsequence.substring(maxLengtCharsequence);

            return charsequence1+"\n"+charsequence2;
        }
        return charsequence;
    }

	/**
	 * Treats a null name as empty, so null with 3 gives " (3)" and "Chat" with 3 gives "Chat (3)".
	 */
	public static String buildStringWithCounter(String chatName, int messageCount){
		StringBuilder nameBuilder = new StringBuilder();
		return nameBuilder
				.append((chatName == null) ? "" : chatName)
				.append(" (")
				.append(String.valueOf(messageCount))
				.append(")")
				.toString();
	}
}
