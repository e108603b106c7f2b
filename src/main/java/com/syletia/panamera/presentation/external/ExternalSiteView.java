/*
 * Callback that the presenter uses to ask the screen to close itself.
 */
package com.syletia.panamera.presentation.external;

public interface ExternalSiteView {

    void close();
}
