/*
 * Empty interface that declares no members.
 */
package com.syletia.panamera.presentation.home;

public interface HomeContract {
}
