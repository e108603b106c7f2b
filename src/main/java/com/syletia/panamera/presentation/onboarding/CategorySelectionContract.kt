/*
 * Empty interface implemented by CategorySelectionPresenter; it declares no methods.
 */
package com.syletia.panamera.presentation.onboarding

interface CategorySelectionContract {

}
