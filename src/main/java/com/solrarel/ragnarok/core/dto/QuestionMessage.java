/*
 * Actionable message carrying a question: an id, its text, a topic and subtopic, a question type
 * and a related ad parameter. These six values are read from the actionable child of an XML
 * message or from TypeData, written back as attributes of the actionable element with subType
 * question, and stored as JSON. The question text also serves as the body.
 */
package com.solrarel.ragnarok.core.dto;

import com.solrarel.ragnarok.core.entities.TypeData;
import com.solrarel.ragnarok.xml.XmlElement;

import com.google.gson.Gson;

public class QuestionMessage extends Actionable {

    public static final String SUB_TYPE = "question";

    private String id;
    private String text;
    private String topic;
    private String subtopic;
    private String type;
    private String relatedAdParam;

    /**
     * Every creation path, whether parse or Builder, ends here, and the values are stored as
     * given, nulls included.
     */
    public QuestionMessage(String id, String text, String topic, String subtopic, String type, String relatedAdParam) {
        this.id = id;
        this.text = text;
        this.topic = topic;
        this.subtopic = subtopic;
        this.type = type;
        this.relatedAdParam = relatedAdParam;
    }

    public static IMessage parse(XmlElement message) {
        // Reads the actionable child directly with no hasChild check, so the message must carry
        // that child.
        XmlElement actionable = message.getChild("actionable", "urn:xmpp:type");
        // The attribute names here match those written by getElementType, so an element this class
        // writes parses back to the same six values.
        String id = actionable.getAttribute("question_id");
        String text = actionable.getAttribute("question_text");
        String topic = actionable.getAttribute("topic");
        String subtopic = actionable.getAttribute("subtopic");
        String type = actionable.getAttribute("type");
        String relatedAdParam = actionable.getAttribute("related_ad_param");
        return new QuestionMessage(id, text, topic, subtopic, type, relatedAdParam);
    }

    public static IMessage parse(TypeData typeData) {
        String id = typeData.getQuestionId();
        String text = typeData.getQuestionText();
        String topic = typeData.getTopic();
        String subtopic = typeData.getSubtopic();
        String type = typeData.getType();
        String relatedAdParam = typeData.getRelatedAdParam();
        return new QuestionMessage(id, text, topic, subtopic, type, relatedAdParam);
    }

    @Override
    String getSubType() {
        return SUB_TYPE;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    @Override
    public int getTypeValue() {
        // Matches the value Actionable.getMessageTypeValue returns for question.
        return 20;
    }

    @Override
    public String getBody() {
        // The question text becomes the body in place of the DefaultMessage fallback.
        return this.text;
    }

    @Override
    public String getBodyForDB(String url) {
        // Ignores the url argument and stores the JSON of all six fields.
        return this.toString();
    }

    @Override
    public XmlElement getElementType() {
        // Yields, for example, <actionable xmlns="urn:xmpp:type" subType="question"
        // question_id="..." question_text="..." ...> with all six attributes.
        XmlElement element = super.getElementType();
        element.setAttribute("question_id", id);
        element.setAttribute("question_text", text);
        element.setAttribute("topic", topic);
        element.setAttribute("subtopic", subtopic);
        element.setAttribute("type", type);
        element.setAttribute("related_ad_param", relatedAdParam);
        return element;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getTopic() {
        return topic;
    }

    public String getSubtopic() {
        return subtopic;
    }

    /**
     * A getter named getType with no arguments would override DefaultMessage.getType and rename
     * the element from actionable.
     */
    public String getQuestionType() {
        return type;
    }

    public String getRelatedAdParam() {
        return relatedAdParam;
    }

    public static class Builder {
        private String id;
        private String text;
        private String topic;
        private String subtopic;
        private String type;
        private String relatedAdParam;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setTopic(String topic) {
            this.topic = topic;
            return this;
        }

        public Builder setSubtopic(String subtopic) {
            this.subtopic = subtopic;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setRelatedAdParam(String relatedAdParam) {
            this.relatedAdParam = relatedAdParam;
            return this;
        }

        /**
         * Any field left unset reaches the constructor as null.
         */
        public QuestionMessage build() {
            return new QuestionMessage(id, text, topic, subtopic, type, relatedAdParam);
        }
    }
}
