/*
 * Implemented by the adapter and handed to its holders so they can report visibility changes.
 */
package com.syletia.laquesis.surveys.listeners;

public interface VisibilityListener {
    void setVisible(boolean visible);
}
