/*
 * Text message whose type element is named call and whose numeric type is 9; its Builder sets only
 * the text.
 */
package com.solrarel.ragnarok.core.dto;

public class CallMessage extends TextMessage {

    @Override
    protected String getType() {
        return "call";
    }

    @Override
    public int getTypeValue() {
        return 9;
    }

    public static class Builder {
        private String text;

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        /**
         * Passes the builder's text to setText, or null if setText was never called on the
         * builder.
         */
        public CallMessage build() {
            CallMessage callMessage = new CallMessage();
            callMessage.setText(text);
            return callMessage;
        }
    }

}
