/*
 * Supplies the review feedback texts that the reviews domain asks for by reading string resources
 * through the given context.
 */
package olx.com.delorean.view.reviews

import android.content.Context
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.review.repository.ReviewsResourcesRepository

class AndroidReviewsResources(private val context: Context) : ReviewsResourcesRepository {
    /**
     * Texts are resolved on each call, so they follow the context's current configuration.
     */
    override fun getBadFeedbackText(): String =
        context.resources.getString(R.string.show_review_rate_bad)

    override fun getExcellentFeedbackText(): String =
        context.resources.getString(R.string.show_review_rate_excellent)

    override fun getGoodFeedbackText(): String =
        context.resources.getString(R.string.show_review_rate_good)

    /**
     * The formatted variants hand their arguments to getString, which substitutes them into the
     * resource's format placeholders in order, so each resource must declare matching
     * placeholders.
     */
    override fun getOnlyRatingFeedbackText(first: String, last: String): String =
        context.resources.getString(R.string.show_review_feedback_rating, first, last)

    override fun getOnlyToImproveFeedbackText(first: String, last: String): String =
        context.resources.getString(R.string.show_review_feedback_to_improve, first, last)

    override fun getOnlyOneToImproveFeedback(first: String): String =
        context.resources.getString(R.string.show_review_feedback_one_to_improve, first)
}
