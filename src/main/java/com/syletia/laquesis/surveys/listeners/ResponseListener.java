/*
 * Callback through which the adapter passes on visibility changes from its rows.
 */
package com.syletia.laquesis.surveys.listeners;

public interface ResponseListener {
    void setVisible(boolean visible);
}
