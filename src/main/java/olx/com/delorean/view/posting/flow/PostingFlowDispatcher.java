/*
 * Offers a posting-flow step to the registered handlers in insertion order until one returns true.
 * When none accepts it and a fallback listener is set, the step goes to that listener.
 */
package olx.com.delorean.view.posting.flow;

import com.syletia.panamera.domain.seller.posting.entity.PostingFlow.PostingFlowStep;

import java.util.ArrayList;
import java.util.List;

public class PostingFlowDispatcher {

    protected List<StepHandler> handlers = new ArrayList<>();
    protected UnhandledStepListener fallback;
    protected boolean handled = false;

    public void addHandler(StepHandler handler) {
        handlers.add(handler);
    }

    public void dispatch(PostingFlowStep step) {
        // Reset on every dispatch so a previous step's result cannot suppress the fallback for
        // this one.
        handled = false;

        for (StepHandler handler : handlers) {
            // The short-circuit || means that once a handler returns true, later handlers are not
            // called at all, so registration order decides which handler wins.
            handled = handled || handler.handle(step);
        }

        if (fallback != null && !handled) {
            fallback.onUnhandledStep(step);
        }
    }

    public void setFallback(UnhandledStepListener listener) {
        fallback = listener;
    }
}
