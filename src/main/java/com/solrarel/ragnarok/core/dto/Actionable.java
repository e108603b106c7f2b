/*
 * Base for messages whose type element is named actionable and carries a subType attribute. It
 * also maps a subtype string, or the subType found in a message's actionable child, to a numeric
 * message type.
 */
package com.solrarel.ragnarok.core.dto;

import com.solrarel.ragnarok.xml.XmlElement;

public abstract class Actionable extends DefaultMessage {

    abstract String getSubType();

    @Override
    protected String getType() {
        return "actionable";
    }

    @Override
    public XmlElement getElementType() {
        // set type
        XmlElement element = super.getElementType();
        // set sub type
        element.setAttribute("subType", getSubType());
        return element;
    }

    /**
     * Unknown subtypes fall back to 6. The phone_request and question values equal
     * PhoneRequest.getTypeValue (18) and QuestionMessage.getTypeValue (20); for example,
     * "question" gives 20.
     */
    public static int getMessageTypeValue(String subType) {
        switch (subType) {
            case "offer":
                return 19;
            case "meeting":
                return 21;
            case "meeting_c2b":
                return 22;
            case QuestionMessage.SUB_TYPE:
                return 20;
            case PhoneRequest.SUB_TYPE:
                return 18;
            default:
                return 6;
        }
    }

    public static int getMessageTypeValue(XmlElement message) {
        // Reads subType from the actionable child in namespace urn:xmpp:type, so the message must
        // carry that child.
        XmlElement actionable = message.getChild("actionable", "urn:xmpp:type");
        String subType = actionable.getAttribute("subType");
        return getMessageTypeValue(subType);
    }
}
