/*
 * Actionable message for a phone-number request, holding a request status, a conversation status,
 * the phone number and the accompanying text. It is parsed from an XML message's actionable child
 * or from TypeData, written back as an actionable element with subType phone_request and a status
 * attribute, and stored as its own JSON. The setters replace null statuses with NOT_INITIATED and
 * a null number with an empty string. The phone number is written to the element only when the
 * status is ACCEPTED.
 */
package com.solrarel.ragnarok.core.dto;

import com.solrarel.ragnarok.core.entities.TypeData;
import com.solrarel.ragnarok.chat.xmpp.ChatLog;
import com.solrarel.ragnarok.xml.XmlElement;
import com.solrarel.ragnarok.chat.model.ApprovalStatus;

import com.google.gson.Gson;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class PhoneRequest extends Actionable {

    public static final String SUB_TYPE = "phone_request";
    /**
     * This is null only for an instance made with new PhoneRequest() that never had a status set,
     * a case getElementType guards against.
     */
    private ApprovalStatus status;
    private ApprovalStatus conversationStatus;
    private String phoneNumber;
    private String message;

    @Override
    String getSubType() {
        return SUB_TYPE;
    }

    public static IMessage parse(XmlElement message) {
        PhoneRequest phoneRequest = new PhoneRequest();
        // Without an actionable child, every field keeps its Java default, which is null for both
        // statuses, the number and the message.
        if (message.hasChild("actionable", "urn:xmpp:type")) {
            XmlElement actionable = message.getChild("actionable", "urn:xmpp:type");

            String status = actionable.getAttribute("phone_request_status");
            // A missing or empty status is only logged. Parsing continues, and the parsed value
            // goes through setStatus, which turns null into NOT_INITIATED.
            if (StringUtils.isEmpty(status)) {
                ChatLog.error("Did not get phone_request_status attribute in <actionable>!!!");
            }
            ApprovalStatus approvalStatus = ApprovalStatus.parse(status);
            phoneRequest.setStatus(approvalStatus);
            // The same parsed status sets both the request status and the conversation status.
            phoneRequest.setConversationStatus(approvalStatus);

            phoneRequest.setPhoneNumber(actionable.getAttribute("phone_number"));

            // The text is taken from the message's body child, not from the actionable element.
            phoneRequest.setMessage(message.getChildText("body"));
        }
        return phoneRequest;
    }

    public static IMessage parse(TypeData typeData, String message) {
        PhoneRequest phoneRequest = new PhoneRequest();
        // Status and number come from TypeData, while the text comes from the separate message
        // argument.
        ApprovalStatus approvalStatus = ApprovalStatus.parse(typeData.getPhoneRequestStatus());
        phoneRequest.setStatus(approvalStatus);
        phoneRequest.setPhoneNumber(typeData.getPhoneNumber());
        phoneRequest.setMessage(message);
        return phoneRequest;
    }

    public ApprovalStatus getStatus() {
        return status;
    }

    public void setStatus(ApprovalStatus status) {
        if (null == status) {
            this.status = ApprovalStatus.NOT_INITIATED;
        } else {
            this.status = status;
        }
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        if (null == phoneNumber) {
            this.phoneNumber = "";
        } else {
            this.phoneNumber = phoneNumber;
        }
    }

    public ApprovalStatus getConversationStatus() {
        return conversationStatus;
    }

    public void setConversationStatus(ApprovalStatus conversationStatus) {
        if (null == conversationStatus) {
            this.conversationStatus = ApprovalStatus.NOT_INITIATED;
        } else {
            this.conversationStatus = conversationStatus;
        }
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    @Override
    public int getTypeValue() {
        // Matches the value Actionable.getMessageTypeValue returns for phone_request.
        return 18;
    }


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getBody() {
        return this.message;
    }

    @Override
    public String getBodyForDB(String url) {
        // Ignores the url argument and stores the JSON of all fields.
        return this.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (PhoneRequest.class != obj.getClass())) {
            return false;
        }
        PhoneRequest that = (PhoneRequest) obj;
        // conversationStatus is left out, so two requests that differ only in it are equal;
        // hashCode uses the same three fields.
        return new EqualsBuilder()
                .append(this.status, that.status)
                .append(this.phoneNumber, that.phoneNumber)
                .append(this.message, that.message)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .append(status)
                .append(phoneNumber)
                .append(message)
                .toHashCode();
    }

    @Override
    public XmlElement getElementType() {
        // Adds phone_request_status to the actionable element, using the status's string form, or
        // NOT_INITIATED when the status is null.
        XmlElement element = super.getElementType();
        element.setAttribute("phone_request_status",
                (null == status ? ApprovalStatus.NOT_INITIATED : status).toString());
        // The number is attached only for ACCEPTED, so the element never carries it for any other
        // status.
        if (status == ApprovalStatus.ACCEPTED) {
            element.setAttribute("phone_number", phoneNumber);
        }
        return element;
    }

    public static class Builder {
        private ApprovalStatus status;
        /**
         * The chained assignment sets both status and conversationStatus to NOT_INITIATED, so an
         * untouched builder yields NOT_INITIATED for both.
         */
        private ApprovalStatus conversationStatus = status = ApprovalStatus.NOT_INITIATED;
        private String phoneNumber = "";
        private String message = "";

        public Builder setStatus(ApprovalStatus status) {
            this.status = status;
            return this;
        }

        public Builder setConversationStatus(ApprovalStatus conversationStatus) {
            this.conversationStatus = conversationStatus;
            return this;
        }

        public Builder setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Goes through the setters, so a null status or number given to the builder becomes
         * NOT_INITIATED or an empty string; a null message stays null.
         */
        public PhoneRequest build() {
            PhoneRequest phoneRequest = new PhoneRequest();
            phoneRequest.setStatus(status);
            phoneRequest.setConversationStatus(conversationStatus);
            phoneRequest.setPhoneNumber(phoneNumber);
            phoneRequest.setMessage(message);
            return phoneRequest;
        }
    }

}
