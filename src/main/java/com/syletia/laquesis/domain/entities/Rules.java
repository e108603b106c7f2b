package com.syletia.laquesis.domain.entities;

import java.io.Serializable;
import java.util.List;

/**
 * A jump of a page: choosing any of the option ids leads to the page with the given id instead of
 * the next one.
 */
public class Rules implements Serializable {

    private List<String> optionIds;
    private String pageId;

    public Rules(List<String> optionIds, String pageId) {
        this.optionIds = optionIds;
        this.pageId = pageId;
    }

    public List<String> getOptionIds() {
        return optionIds;
    }

    public String getPageId() {
        return pageId;
    }
}
