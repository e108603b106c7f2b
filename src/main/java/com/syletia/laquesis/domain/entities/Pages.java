/*
 * Holds one survey page: its id, its order, its questions and the rules that jump to another page.
 */
package com.syletia.laquesis.domain.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of a survey; its order is its index in the survey's page list.
 */
public class Pages implements Serializable {

    private String id;
    private int order;
    private List<Questions> questions;
    private List<Rules> rules;

    public Pages(String id, int order, List<Questions> questions, List<Rules> rules) {
        this.id = id;
        this.order = order;
        this.questions = questions;
        this.rules = rules;
    }

    public String getId() {
        return id;
    }

    public int getOrder() {
        return order;
    }

    /**
     * A null list yields a new empty list on each call, so anything added to the returned list is
     * not kept; the same holds for getRules.
     */
    public List<Questions> getQuestions() {
        return questions != null ? questions : new ArrayList<>();
    }

    public List<Rules> getRules() {
        return rules != null ? rules : new ArrayList<>();
    }
}
