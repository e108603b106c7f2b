/*
 * Represents a single XML tag of one of four kinds, chosen by the static factories, with an
 * attribute table, and renders it as markup. XmlElement uses openTag, closingTag and emptyTag to
 * serialize itself.
 */
package com.solrarel.ragnarok.xml;

import com.solrarel.ragnarok.chat.xmpp.XmlEscaper;

import java.util.Hashtable;
import java.util.Map;

public class XmlTag {
    // -1: declaration, 0: opening tag, 1: closing tag, 2: self-closing tag
    protected int type;
    protected String name;
    protected Hashtable<String, String> attributes = new Hashtable<>();

    protected XmlTag(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public static XmlTag emptyTag(String name) {
        return new XmlTag(2, name);
    }

    public static XmlTag closingTag(String name) {
        return new XmlTag(1, name);
    }

    public static XmlTag declarationTag(String name) {
        return new XmlTag(-1, name);
    }

    public static XmlTag openTag(String name) {
        return new XmlTag(0, name);
    }

    public XmlTag addAttribute(String key, String value) {
        this.attributes.put(key, value);
        return this;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Attribute values are escaped and written in Hashtable iteration order rather than insertion
     * order; closing tags never show attributes. A declaration gets no slashes, so
     * declarationTag("xml") renders as "<xml>".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('<');
        if (type == 1) {
            sb.append('/');
        }
        sb.append(this.name);
        if (type != 1) {
            for (Map.Entry<String, String> entry : attributes.entrySet()) {
                sb.append(' ');
                sb.append(entry.getKey());
                sb.append("=\"");
                sb.append(XmlEscaper.escape(entry.getValue()));
                sb.append('"');
            }
        }
        if (type == 2) {
            sb.append('/');
        }
        sb.append('>');
        return sb.toString();
    }

    /**
     * Keeps the caller's table, so XmlElement.toString renders the element's own attributes
     * without copying them.
     */
    public XmlTag setAttributes(Hashtable<String, String> attributes) {
        this.attributes = attributes;
        return this;
    }

    /**
     * A null name never matches; isClosingTag behaves the same way.
     */
    public boolean isOpenTag(String name) {
        return name != null && type == 0 && name.equals(this.name);
    }

    public boolean isDeclaration() {
        return type == -1;
    }

    public boolean isClosingTag(String name) {
        return name != null && type == 1 && name.equals(this.name);
    }

    public Hashtable<String, String> getAttributes() {
        return this.attributes;
    }
}
