/*
 * Empty interface implemented by RateUsPresenter; it declares no methods.
 */
package com.syletia.panamera.presentation.rateus

interface RateUsPresenterContract {

}
