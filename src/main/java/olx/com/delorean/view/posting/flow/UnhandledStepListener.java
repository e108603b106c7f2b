/*
 * Callback that PostingFlowDispatcher invokes with a step no registered handler accepted.
 */
package olx.com.delorean.view.posting.flow;

import com.syletia.panamera.domain.seller.posting.entity.PostingFlow.PostingFlowStep;

public interface UnhandledStepListener {

    void onUnhandledStep(PostingFlowStep step);
}
