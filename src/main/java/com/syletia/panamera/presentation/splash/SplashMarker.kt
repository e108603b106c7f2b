/*
 * Declares an empty marker interface with no members.
 */
package com.syletia.panamera.presentation.splash

interface SplashMarker {
}
