package com.solrarel.ragnarok.core.network.responses;

import java.util.List;

/**
 * The questions for an ad.
 */
public class QuestionCloudResponse {
    private List<Question> data;

    public List<Question> getData() {
        return data;
    }
}
