/*
 * Abstract StepHandler base that stores the posting-flow step given at construction in a protected
 * final field; handle() is left to subclasses.
 */
package olx.com.delorean.view.posting.flow;

import com.syletia.panamera.domain.seller.posting.entity.PostingFlow.PostingFlowStep;

public abstract class BaseStepHandler implements StepHandler {
    protected final PostingFlowStep step;

    public BaseStepHandler(PostingFlowStep step) {
        this.step = step;
    }
}
