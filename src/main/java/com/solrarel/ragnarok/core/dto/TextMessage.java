/*
 * A plain-text chat message whose body, database form and string form are all the stored text. Its
 * type string is "text" and its type value is 0. SMSMessage and UnknownMessage reuse its text
 * handling.
 */
package com.solrarel.ragnarok.core.dto;

public class TextMessage extends DefaultMessage {

    public String text;


    @Override
    public String getBody() {
        return text;
    }

    @Override
    public String getBodyForDB(String chatId) {
        // The text is stored unchanged and may be null.
        return getBody();
    }

    @Override
    protected String getType() {
        return "text";
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int getTypeValue() {
        return 0;
    }

    @Override
    public String toString() {
        // Returns the raw text, not JSON, so it can return null.
        return getBody();
    }

    public static class Builder{
        private String text;

        /**
         * Copies the builder's text, or null if setText was never called.
         */
        public TextMessage build(){
            TextMessage textMessage = new TextMessage();
            textMessage.setText(this.text);
            return textMessage;
        }


        public Builder setText(String text) {
            this.text = text;
            return this;
        }
    }
}
