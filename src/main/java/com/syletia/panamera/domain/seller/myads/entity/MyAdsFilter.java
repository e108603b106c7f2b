package com.syletia.panamera.domain.seller.myads.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The filters the server offers for the user's own ads (the metadata's "filters"), handed from the
 * list to the filter screen as a Serializable extra: one option a status the user's ads stand in,
 * its key being the list's status query.
 */
public class MyAdsFilter implements Serializable {

    private List<Option> status;

    public List<Option> getStatus() {
        return status;
    }

    /** One status to filter by: the key sent back, its shown name and how many ads stand in it. */
    public static class Option implements Serializable {

        private String key;
        private String name;
        private int count;

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }
    }
}
