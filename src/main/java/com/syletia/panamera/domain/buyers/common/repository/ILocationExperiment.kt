/*
 * Exposes parameterless feature switches for location and listing experiments, plus country
 * lookups: the country code, an India check, and category codes for jobs in India, real estate in
 * Latam and cars. Implementations decide each answer, and callers branch on the results.
 */
package com.syletia.panamera.domain.buyers.common.repository

interface ILocationExperiment {
    fun isLocationOnboardingScreenExperimentEnabled(): Boolean
    fun isLocationHeaderExperimentEnabled(): Boolean
    fun isLocationNudgeExperimentEnabled(): Boolean
    fun isLocationSettingsExperimentEnabled(): Boolean
    fun isCurrentLocationLabelExperimentEnabled(): Boolean
    fun isLocationSettingToolbarExperimentEnabled(): Boolean
    fun isNewListingEnabled(): Boolean
    fun isADPVExperimentEnabled(): Boolean
    fun isRelaunchExperimentEnabled(): Boolean
    fun isProperatiIntegrationEnable(): Boolean
    fun isFilterCleanUpExperimentEnabled(): Boolean
    fun isAasaanJobIntegrationEnable(): Boolean
    fun getCountryCode():String
    fun isIndia():Boolean
    fun getJobCategoryCodeForIndia():String
    fun getL1RealEstateCodeForLatam():String
    fun getCategoryIdForCars():String
}
