/*
 * Marker interface with no members, implemented by CountrySelectionPresenter.
 */
package com.syletia.panamera.presentation.splash.country

interface CountrySelectionPresenterContract
