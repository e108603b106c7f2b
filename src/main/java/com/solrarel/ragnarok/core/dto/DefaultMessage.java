/*
 * Supplies the default IMessage behaviour: no attachment, storable, and the given url stored as
 * the database body. The default body is the host's incompatible-message error text, which
 * subclasses override. getElementType builds an element named by the subclass's getType in the
 * urn:xmpp:type namespace, and subclasses extend it with attributes.
 */
package com.solrarel.ragnarok.core.dto;

import com.solrarel.ragnarok.core.entities.Extras;
import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.xml.XmlElement;

public abstract class DefaultMessage implements IMessage {

    private Extras extras;

    public DefaultMessage() {
        extras = new Extras();
    }

    protected abstract String getType();

    @Override
    public boolean hasAttach() {
        return false;
    }

    @Override
    public XmlElement attachToElement() {
        return null;
    }

    @Override
    public String getBodyForDB(String url) {
        return url;
    }

    @Override
    public boolean isMessageStorable() {
        return true;
    }

    @Override
    public Extras getExtras() {
        // Extras are recreated lazily, so this still returns a non-null Extras after
        // setExtras(null).
        if (extras == null) {
            extras = new Extras();
        }
        return extras;
    }

    @Override
    public void setExtras(Extras extras) {
        this.extras = extras;
    }

    @Override
    public String getBody() {
        // This is the fallback body for message types that do not supply their own text.
        return ChatHelper.getInstance().getHost().getIncompatibleMessageError();
    }

    @Override
    public XmlElement getElementType() {
        XmlElement element = new XmlElement(getType());
        element.setAttribute("xmlns", "urn:xmpp:type");
        return element;
    }
}
