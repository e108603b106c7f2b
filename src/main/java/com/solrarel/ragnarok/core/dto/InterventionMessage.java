/*
 * Text message with the type intervention and the numeric type 11 that reports itself as not
 * storable; its Builder sets only the text.
 */
package com.solrarel.ragnarok.core.dto;

public class InterventionMessage extends TextMessage {

    @Override
    protected String getType() {
        return "intervention";
    }

    @Override
    public int getTypeValue() {
        return 11;
    }

    /**
     * Overrides DefaultMessage's default, which marks every message as storable.
     */
    @Override
    public boolean isMessageStorable() {
        return false;
    }

    public static class Builder {
        private String text;

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public InterventionMessage build() {
            InterventionMessage interventionMessage = new InterventionMessage();
            interventionMessage.setText(text);
            return interventionMessage;
        }
    }

}
