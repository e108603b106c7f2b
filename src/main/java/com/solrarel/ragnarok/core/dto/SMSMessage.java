/*
 * A TextMessage variant for SMS that has its own type string and type value 10 and keeps the
 * plain-text body.
 */
package com.solrarel.ragnarok.core.dto;

public class SMSMessage extends TextMessage {

    @Override
    protected String getType() {
        return "sms";
    }

    @Override
    public int getTypeValue() {
        return 10;
    }

    /**
     * Builds an SMSMessage whose text is whatever setText last stored, or null if it was never
     * called.
     */
    public static class Builder {
        private String text;

        public SMSMessage build() {
            SMSMessage smsMessage = new SMSMessage();
            smsMessage.setText(this.text);
            return smsMessage;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }
    }
}
