/*
 * Empty marker interface implemented by the external site presenter, with no methods.
 */
package com.syletia.panamera.presentation.external;

public interface ExternalSiteMarker {

}
