/*
 * A message for a suggested question. It adds the question's id, text, topic, subtopic, type and
 * related ad parameter to the common message fields, all fixed at construction.
 */
package com.solrarel.ragnarok.domain.entity;

import com.solrarel.ragnarok.domain.MessageBuilder;

/** A suggested question the user sent. */
public class QuestionMessage extends Message {
    private final String questionId;
    /**
     * Kept apart from the message text the base class reads from the builder; the constructor does
     * not make the two match.
     */
    private final String text;
    private final String topic;
    private final String subtopic;
    private final String questionType;
    private final String relatedAdParam;

    /**
     * Copies each argument unchanged; nothing is parsed, checked or defaulted.
     */
    public QuestionMessage(MessageBuilder builder, String questionId, String text, String topic, String subtopic, String questionType, String relatedAdParam) {
        super(builder);
        this.questionId = questionId;
        this.text = text;
        this.topic = topic;
        this.subtopic = subtopic;
        this.questionType = questionType;
        this.relatedAdParam = relatedAdParam;
    }

    public String getQuestionId() {
        return questionId;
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

    public String getQuestionType() {
        return questionType;
    }

    public String getRelatedAdParam() {
        return relatedAdParam;
    }
}
