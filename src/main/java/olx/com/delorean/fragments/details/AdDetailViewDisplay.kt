/*
 * Holds five flags, one for each section of the ad details, and each flag starts false. The
 * getters and setters only read and write them, with no other logic. Nothing resets a flag except
 * its setter, so a caller can check a flag before acting and set it afterwards to act only once
 * per instance.
 */
package olx.com.delorean.fragments.details

/** Which sections of the ad details the user has scrolled into view, each tracked once. */
class AdDetailViewDisplay {
    private var damageReportViewVisible = false
    private var technicalReportViewVisible = false
    private var descriptionViewVisible = false
    private var profileViewVisible = false
    private var relatedAdsViewVisible = false

    fun getDamageReportViewVisible() = damageReportViewVisible
    fun setDamageReportViewVisible(visible: Boolean) { damageReportViewVisible = visible }
    fun getTechnicalReportViewVisible() = technicalReportViewVisible
    fun setTechnicalReportViewVisible(visible: Boolean) { technicalReportViewVisible = visible }
    fun getDescriptionViewVisible() = descriptionViewVisible
    fun setDescriptionViewVisible(visible: Boolean) { descriptionViewVisible = visible }
    fun getProfileViewVisible() = profileViewVisible
    fun setProfileViewVisible(visible: Boolean) { profileViewVisible = visible }
    fun getRelatedAdsViewVisible() = relatedAdsViewVisible
    fun setRelatedAdsViewVisible(visible: Boolean) { relatedAdsViewVisible = visible }
}
