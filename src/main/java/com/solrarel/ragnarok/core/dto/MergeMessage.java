/*
 * Text message whose type element is named info and whose numeric type is 7; its Builder sets only
 * the text.
 */
package com.solrarel.ragnarok.core.dto;

public class MergeMessage extends TextMessage {


    @Override
    protected String getType() {
        return "info";
    }

    @Override
    public int getTypeValue() {
        return 7;
    }

    public static class Builder {
        private String text;

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        /**
         * Passes the builder's text to setText, or null if setText was never called.
         */
        public MergeMessage build() {
            MergeMessage mergeMessage = new MergeMessage();
            mergeMessage.setText(text);
            return mergeMessage;
        }
    }
}
