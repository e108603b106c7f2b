/*
 * Models one XML element in memory as a name, an attribute table and either text or child
 * elements, and serializes the tree recursively through XmlTag. Adding a child clears the text,
 * and setting text clears the children, so toString normally writes one or the other. setChildren
 * and setAttributes take the caller's objects by reference.
 */
package com.solrarel.ragnarok.xml;

import com.solrarel.ragnarok.chat.xmpp.ChatLog;
import com.solrarel.ragnarok.chat.xmpp.XmlEscaper;
import com.solrarel.ragnarok.core.xmpp.jid.Jid;
import com.solrarel.ragnarok.core.xmpp.jid.JidParseException;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class XmlElement {
    private final String name;
    private String text;
    /**
     * Handed out and replaced by reference through getChildren and setChildren, so outside edits
     * change this element directly.
     */
    protected List<XmlElement> children = new ArrayList<>();
    private Hashtable<String, String> attributes = new Hashtable<>();

    public XmlElement(String name) {
        this.name = name;
    }

    public XmlElement addChild(XmlElement child) {
        text = null;
        children.add(child);
        return child;
    }

    /**
     * Returns the first child with that name regardless of namespace, or null.
     */
    public XmlElement getChild(String name) {
        for (XmlElement element : children) {
            if (element.getName().equals(name)) {
                return element;
            }
        }
        return null;
    }

    public String getChildText(String name) {
        XmlElement child = getChild(name);
        return child == null ? null : child.getText();
    }

    public boolean hasChild(String name, String xmlns) {
        return getChild(name, xmlns) != null;
    }

    // Null keys and values are silently ignored.
    public XmlElement setAttribute(String key, String value) {
        if (key != null && value != null) {
            attributes.put(key, value);
        }
        return this;
    }

    public boolean hasChild(String name) {
        return getChild(name) != null;
    }

    public XmlElement setText(String text) {
        this.text = text;
        children.clear();
        return this;
    }

    /**
     * A null xmlns leaves no attribute, because setAttribute drops null values.
     */
    public XmlElement(String name, String xmlns) {
        this.name = name;
        setAttribute("xmlns", xmlns);
    }

    public List<XmlElement> getChildren() {
        return children;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Hashtable rejects null keys, so a null key throws NullPointerException from containsKey.
     */
    public String getAttribute(String key) {
        if (attributes.containsKey(key)) {
            return attributes.get(key);
        } else {
            return null;
        }
    }

    /**
     * Missing, empty and unparsable values all yield null; a parse failure is logged, not thrown.
     */
    public Jid getJid(String attributeName) {
        String jidAttribute = getAttribute(attributeName);
        if (jidAttribute == null || jidAttribute.isEmpty()) {
            return null;
        }
        try {
            return Jid.parse(jidAttribute);
        } catch (JidParseException e) {
            ChatLog.error("could not parse jid " + jidAttribute);
        }
        return null;
    }

    public XmlElement addChild(String name) {
        text = null;
        XmlElement element = new XmlElement(name);
        children.add(element);
        return element;
    }

    public XmlElement getChild(String name, String xmlns) {
        for (XmlElement element : children) {
            // A null xmlns argument throws here; children without an xmlns attribute never match,
            // since equals(null) is false.
            if (name.equals(element.getName()) && xmlns.equals(element.getAttribute("xmlns"))) {
                return element;
            }
        }
        return null;
    }

    public String getChildText(String name, String xmlns) {
        XmlElement child = getChild(name, xmlns);
        return child == null ? null : child.getText();
    }

    public final String getText() {
        return text;
    }

    public XmlElement addChild(String name, String xmlns) {
        text = null;
        XmlElement element = new XmlElement(name);
        element.setAttribute("xmlns", xmlns);
        children.add(element);
        return element;
    }

    public XmlElement setChildren(List<XmlElement> children) {
        // Does not clear text, so if text is set, toString still writes the text and skips these
        // children.
        this.children = children;
        return this;
    }

    public Hashtable<String, String> getAttributes() {
        return attributes;
    }

    public XmlElement setAttributes(Hashtable<String, String> attributes) {
        this.attributes = attributes;
        return this;
    }

    public void setAttribute(String name, long value) {
        this.setAttribute(name, Long.toString(value));
    }

    /**
     * Example: name "a" with no text and no children gives a self-closing tag; text "" is
     * non-null, so it gives an opening and a closing tag with nothing between. Text is escaped
     * with XmlEscaper; children are written in list order.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (text == null && children.size() == 0) {
            sb.append(XmlTag.emptyTag(name).setAttributes(attributes));
        } else {
            sb.append(XmlTag.openTag(name).setAttributes(attributes));
            if (text != null) {
                sb.append(XmlEscaper.escape(text));
            } else {
                for (XmlElement child : children) {
                    sb.append(child.toString());
                }
            }
            sb.append(XmlTag.closingTag(name));
        }
        return sb.toString();
    }
}
