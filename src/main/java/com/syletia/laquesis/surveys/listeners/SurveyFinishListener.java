/*
 * Callback handed to static-text rows as their action listener by the adapter.
 */
package com.syletia.laquesis.surveys.listeners;

public interface SurveyFinishListener {
    void onSurveyFinished();
}
