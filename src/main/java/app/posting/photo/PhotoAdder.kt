/*
 * Decides whether a photo may be added to a posting list of a given size. addPhoto first checks
 * the current count against the configured maximum, then runs the configured photo rules in order
 * against the photo's path. The outcome is wrapped in AddResult, carrying the message of whichever
 * check failed.
 */
package app.posting.photo

import app.gallery.GalleryHolder
import app.gallery.metrics.PhotoMetrics
import app.gallery.model.PhotoFile
import app.gallery.model.PhotoRule

class PhotoAdder {

    fun addPhoto(
        size: Int,
        photo: PhotoFile
    ): AddResult {
        // Starts as a failure with the limit message, which is what is returned when the count
        // check fails.
        var isValid = false
        var error: Throwable = ValidationException(
            GalleryHolder.galleryConfig.posting.limits.getMessage()
        )
        // The comparison is strict: with a maximum of 10, a list that already holds 10 gets the
        // limit failure.
        if (size < GalleryHolder.galleryConfig.posting.limits.getMaxCount()) {
            val validateResult = validatePhoto(photo, true)
            isValid = validateResult.first
            error = validateResult.second
        }
        val errorMessage = error.message

        // A null exception message falls back to the fixed text.
        return if (isValid) AddResult.Success else AddResult.Failure(
            errorMessage ?: "Error adding Photo to the List."
        )
    }

    private fun validatePhoto(
        it: PhotoFile,
        isValid: Boolean
    ): Pair<Boolean, Throwable> {
        var valid1 = isValid
        var error: Throwable = ValidationException("")
        // On success the pair carries an empty-message exception, which addPhoto never reports
        // because isValid is then true.
        val failingRule = findFailingRule(it.getPath())
        if (failingRule != null) {
            valid1 = false
            error =
                ValidationException(failingRule.getMessage())
        }
        return Pair(valid1, error)
    }

    private fun findFailingRule(path: String?): PhotoRule? {
        for (rule in GalleryHolder.galleryConfig.posting.getRules()) {
            // Stops at the first rule the photo fails, so rule order decides which message is
            // reported.
            if (!matchesRule(path, rule)) return rule
        }
        return null
    }

    private fun matchesRule(path: String?, rule: PhotoRule): Boolean {
        // A photo with no path passes every rule.
        if (path == null) return true
        return when (rule) {
            is PhotoRule.MinWidth -> PhotoMetrics.width(path) >= rule.getValue().toInt()
            is PhotoRule.MinHeight -> PhotoMetrics.height(path) >= rule.getValue().toInt()
            is PhotoRule.AspectRatio ->
                isAspectRatioWithin(
                    PhotoMetrics.width(path),
                    PhotoMetrics.height(path),
                    rule.getValue().toDouble()
                )
            else -> true
        }
    }

    private fun isAspectRatioWithin(w: Int, h: Int, max: Double): Boolean {
        // A zero dimension fails the aspect check instead of dividing by zero.
        if (w == 0 || h == 0) return false
        // Long side over short side, so orientation does not matter: 1200x600 and 600x1200 both
        // give 2.0, which fails a maximum of 1.5.
        val ratio =
            if (w > h) w.toDouble() / h else h.toDouble() / w
        return ratio <= max
    }

}
