/*
 * A TextMessage variant for messages of unrecognised type, with type string "unknown" and type
 * value 6, that keeps their text as the body.
 */
package com.solrarel.ragnarok.core.dto;

public class UnknownMessage extends TextMessage {
    @Override
    protected String getType() {
        return "unknown";
    }


    @Override
    public int getTypeValue() {
        return 6;
    }

    public static class Builder {
        private String text;

        /**
         * Builds an UnknownMessage holding the builder's text, which may be null.
         */
        public UnknownMessage build() {
            UnknownMessage unknownMessage = new UnknownMessage();
            unknownMessage.setText(this.text);
            return unknownMessage;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }
    }
}
