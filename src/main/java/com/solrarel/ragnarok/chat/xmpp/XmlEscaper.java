/*
 * Replaces the five characters XML reserves with their predefined entities in one pass and copies
 * every other character unchanged. The result can stand as element text or inside an attribute in
 * single or double quotes.
 */
package com.solrarel.ragnarok.chat.xmpp;

/**
 * Escapes text and attribute values for the XML stream.
 */
public final class XmlEscaper {

    private XmlEscaper() {
    }

    public static String escape(String value) {
        // Sized to the input, since escaping only lengthens it: a<b becomes a&lt;b. A null value
        // throws at length().
        StringBuilder out = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&':
                    out.append("&amp;");
                    break;
                case '<':
                    out.append("&lt;");
                    break;
                case '>':
                    out.append("&gt;");
                    break;
                case '"':
                    out.append("&quot;");
                    break;
                case '\'':
                    out.append("&apos;");
                    break;
                default:
                    out.append(c);
            }
        }
        return out.toString();
    }
}
