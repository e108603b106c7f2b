package app.gallery.validation

import app.gallery.model.PickerHints

class MediaSizeValidator(private val mediaValidation: PickerHints) {

    /**
     * With photoMax threshold 10 and photoMin threshold 5, size 3 gives photoMax label, 12 gives
     * photoMin label.
     */
    private fun getMaxLabel(size: Int): String {
        val photoMax = mediaValidation.maxPhotosHint
        val photoMin = mediaValidation.minPhotosHint
        return if (photoMax.threshold > size) {
            photoMax.label
        } else {
            if (photoMin.threshold < size) photoMin.label else ""
        }
    }

    /**
     * Same rule as getMaxLabel, using video thresholds.
     */
    private fun getMinLabel(size: Int): String {
        val videoMax = mediaValidation.buttonHint
        val videoMin = mediaValidation.titleHint
        return if (videoMax.threshold > size) {
            videoMax.label
        } else {
            if (videoMin.threshold < size) videoMin.label else ""
        }
    }

    /**
     * First is checked against video thresholds, second against photo; the video label wins.
     */
    fun getSizeMessage(selectedMediaSizes: Pair<Int, Int>): String {
        val minMessage = getMinLabel(selectedMediaSizes.first)
        val maxMessage = getMaxLabel(selectedMediaSizes.second)
        return if (minMessage.isNotEmpty()) {
            minMessage
        } else {
            maxMessage
        }
    }

    /**
     * True only when neither label applies.
     */
    fun isSizeUnrestricted(selectedMediaSizes: Pair<Int, Int>): Boolean {
        val minMessage = getMinLabel(selectedMediaSizes.first)
        val maxMessage = getMaxLabel(selectedMediaSizes.second)
        return minMessage.isEmpty() && maxMessage.isEmpty()
    }

    fun isSizeLabelEmpty(size: Int): Boolean {
        val minMessage = getMinLabel(size)
        return minMessage.isEmpty()
    }
}
