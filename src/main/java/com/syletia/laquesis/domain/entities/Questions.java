package com.syletia.laquesis.domain.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One question of a page. Its type is a QuestionType text; its properties hold the rating's range
 * labels, the "other" option's hint, whether options are shuffled, and the earlier question whose
 * answers are offered again.
 */
public class Questions implements Serializable {

    private String id;
    private String type;
    private String title;
    private boolean required;
    private List<Options> options;
    private Map<String, Object> properties;
    private String nextButtonText;

    public Questions(String id, String type, String title, boolean required, List<Options> options, Map<String, Object> properties) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.required = required;
        this.options = options;
        this.properties = properties;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public boolean isRequired() {
        return required;
    }

    public List<Options> getOptions() {
        if (options == null) {
            options = new ArrayList<>();
        }
        return options;
    }

    public void setOptions(List<Options> options) {
        this.options = options;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public String getNextButtonText() {
        return nextButtonText;
    }

    public void setNextButtonText(String nextButtonText) {
        this.nextButtonText = nextButtonText;
    }

    /** The options in shown order: shuffled when the question asks for it, the "other" option last. */
    public List<Options> getRandomizedOptions() {
        List<Options> shown = new ArrayList<>(getOptions());
        if (Boolean.TRUE.equals(property("randomize"))) {
            Options other = null;
            for (Options option : shown) {
                if (option.isOther()) {
                    other = option;
                }
            }
            shown.remove(other);
            Collections.shuffle(shown);
            if (other != null) {
                shown.add(other);
            }
        }
        return shown;
    }

    public String getOtherId() {
        for (Options option : getOptions()) {
            if (option.isOther()) {
                return option.getId();
            }
        }
        return null;
    }

    public boolean hasOtherOption() {
        return getOtherId() != null;
    }

    public String otherHintText() {
        return stringProperty("other_hint");
    }

    public String leftRangeText() {
        return stringProperty("left_range_text");
    }

    public String rightRangeText() {
        return stringProperty("right_range_text");
    }

    /** The earlier question whose answers this one offers again, or null. */
    public String userPreviousAnswersFromQuestionId() {
        return stringProperty("use_answers_from");
    }

    /** Whether the options chosen there are offered again (else the ones not chosen). */
    public boolean useSelectedAnswers() {
        return !Boolean.FALSE.equals(property("use_selected_answers"));
    }

    private Object property(String key) {
        return properties != null ? properties.get(key) : null;
    }

    private String stringProperty(String key) {
        Object value = property(key);
        return value != null ? value.toString() : null;
    }
}
