/*
 * Gson reads the keys named by @SerializedName in snake_case and the rest by field name. There are
 * no setters, so a Question is fixed once parsed.
 */
package com.solrarel.ragnarok.core.network.responses;

import com.google.gson.annotations.SerializedName;

/**
 * A question of the question cloud as the service sends it.
 */
public class Question {
    @SerializedName("question_id")
    private String questionId;
    @SerializedName("question_text")
    private String questionText;
    private String topic;
    private String subtopic;
    /**
     * Read from subtopic_display, a key separate from subtopic; each getter returns its own field.
     */
    @SerializedName("subtopic_display")
    private String subTopicDisplay;
    private String type;
    /**
     * An int, so a missing priority reads as 0; nothing here orders questions by it.
     */
    private int priority;
    @SerializedName("related_ad_param")
    private String relatedAdParam;
    /**
     * False when the key is absent, and response is null when its key is absent.
     */
    private boolean queried;
    private String response;

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionText() {
        return questionText;
    }

    public String getTopic() {
        return topic;
    }

    public String getSubtopic() {
        return subtopic;
    }

    public String getSubTopicDisplay() {
        return subTopicDisplay;
    }

    public String getType() {
        return type;
    }

    public int getPriority() {
        return priority;
    }

    public String getRelatedAdParam() {
        return relatedAdParam;
    }

    public boolean getQueried() {
        return queried;
    }

    public String getResponse() {
        return response;
    }
}
