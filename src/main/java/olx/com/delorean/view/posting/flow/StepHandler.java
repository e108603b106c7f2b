/*
 * Contract for one step handler: returning true marks the step as consumed and stops
 * PostingFlowDispatcher from offering it further.
 */
package olx.com.delorean.view.posting.flow;

import com.syletia.panamera.domain.seller.posting.entity.PostingFlow.PostingFlowStep;

public interface StepHandler {

    boolean handle(PostingFlowStep step);
}
