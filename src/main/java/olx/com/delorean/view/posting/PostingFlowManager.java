/*
 * Keeps the ordered list of posting steps in a PostingFlow and offers calls that move through it
 * and reshape it. The constructor lays down the default order: CATEGORY, ATTRIBUTES, PHOTOS,
 * PRICE, LOCATION, POST, TRANSITION, SUCCESS. Callers then remove steps or re-insert them, and
 * each insertion is anchored on a step that must already be in the flow. Navigation calls delegate
 * to the flow's own current-step tracking. The class also holds a PostingFlowDispatcher, which
 * takes handlers and a fallback listener, and a flag that records which price and location
 * ordering was last applied.
 */
package olx.com.delorean.view.posting;

import static com.syletia.panamera.domain.seller.posting.entity.PostingFlow.PostingFlowStep.ATTRIBUTES;
import static com.syletia.panamera.domain.seller.posting.entity.PostingFlow.PostingFlowStep.CATEGORY;
import static com.syletia.panamera.domain.seller.posting.entity.PostingFlow.PostingFlowStep.LOCATION;
import static com.syletia.panamera.domain.seller.posting.entity.PostingFlow.PostingFlowStep.PHOTOS;
import static com.syletia.panamera.domain.seller.posting.entity.PostingFlow.PostingFlowStep.POST;
import static com.syletia.panamera.domain.seller.posting.entity.PostingFlow.PostingFlowStep.PRICE;
import static com.syletia.panamera.domain.seller.posting.entity.PostingFlow.PostingFlowStep.SUCCESS;
import static com.syletia.panamera.domain.seller.posting.entity.PostingFlow.PostingFlowStep.TRANSITION;

import com.syletia.panamera.domain.seller.posting.entity.PostingFlow;
import com.syletia.panamera.domain.seller.posting.entity.PostingFlow.PostingFlowStep;

import java.util.List;

import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.view.posting.flow.PostingFlowDispatcher;
import olx.com.delorean.view.posting.flow.StepHandler;
import olx.com.delorean.view.posting.flow.UnhandledStepListener;

public class PostingFlowManager {

    /**
     * Sole holder of step order and the current position; every method here reads or rewrites it.
     */
    private PostingFlow flow;
    /**
     * Set to true by reorderPriceAndLocationAfterPost and to false by
     * reorderPriceAndLocationBeforePost; it stays false until one of them or setStepReversed runs.
     */
    private boolean stepReversed;

    /**
     * The field is public and mutable, so addInterceptor and addChainTarget check it for null
     * again even though the constructor always fills it.
     */
    public PostingFlowDispatcher interceptorChain;

    protected PostingFlowManager(ABTestService abTestService) {
        // Runs before the steps are built so the dispatcher exists first; on a fresh instance the
        // field is null, so a new PostingFlowDispatcher is always created here.
        ensureInterceptorChain();

        flow = new PostingFlow();
        flow.addStep(CATEGORY);
        flow.addStep(ATTRIBUTES);
        flow.addStep(PHOTOS);
        flow.addStep(PRICE);
        flow.addStep(LOCATION);
        flow.addStep(POST);
        flow.addStep(TRANSITION);
        flow.addStep(SUCCESS);
    }

    private void ensureInterceptorChain() {
        if (interceptorChain != null) {
            return;
        }

        interceptorChain = new PostingFlowDispatcher();
    }

    public int getStepsToBack(PostingFlow.PostingFlowStep backToStep) {
        return flow.getStepsToBack(backToStep);
    }

    public PostingFlow.PostingFlowStep goToNextStep(PostingFlow.PostingFlowStep goToStep) {
        return flow.goToNextStep(goToStep);
    }

    public void restorePriceStep() {
        flow.addStep(PostingFlow.PostingFlowStep.PRICE, PostingFlow.PostingFlowStep.LOCATION);
    }

    public List<PostingFlow.PostingFlowStep> getAllSteps() {
        return flow.getAllSteps();
    }

    public PostingFlow.PostingFlowStep getCurrentStep() {
        return flow.getCurrentStep();
    }

    public void goBackOneStep() {
        PostingFlow.PostingFlowStep currentStep = getCurrentStep();
        flow.goBackOneStep(currentStep);
    }

    public boolean isFirstStep() {
        // Compares the flow's index rather than a particular step, so whichever step currently
        // leads counts as first.
        return flow.getCurrentStepIndex() == 0;
    }

    public boolean isStepReversed() {
        return stepReversed;
    }

    public void removeCategoryStep() {
        flow.removeStep(CATEGORY);
    }

    public void removeChecklistAndDocumentsSteps() {
        flow.removeStep(PostingFlowStep.CHECKLIST);
        flow.removeStep(PostingFlowStep.DOCUMENTS_UPLOAD);
    }

    public void removeMergeAccountStep() {
        flow.removeStep(PostingFlowStep.MERGE_ACCOUNT);
    }

    public void removePriceStep() {
        flow.removeStep(PostingFlow.PostingFlowStep.PRICE);
    }

    public void addInterceptor(StepHandler interceptor) {
        if (interceptorChain != null) {
            interceptorChain.addHandler(interceptor);
        } else {
            // Reached only if interceptorChain was set to null from outside, because the
            // constructor always creates it.
            throw new IllegalArgumentException("Interceptor Chain is null when adding a new Interceptor.");
        }
    }

    public void addCodeVerificationStep() {
        flow.addStep(PostingFlowStep.CODE_VERIFICATION, PostingFlow.PostingFlowStep.TRANSITION);
    }

    public void reorderPriceAndLocationBeforePost(boolean shouldApplyDocumentsFlow,
            boolean isChecklistVisible) {
        // Both steps are removed before either is re-added. PRICE is then anchored on LOCATION, so
        // LOCATION must be re-inserted first or PRICE would be anchored on a step no longer in the
        // flow.
        flow.removeStep(PRICE);
        flow.removeStep(LOCATION);
        flow.addStep(PostingFlow.PostingFlowStep.LOCATION, POST);
        flow.addStep(PostingFlow.PostingFlowStep.PRICE, PostingFlow.PostingFlowStep.LOCATION);
        // The documents steps are placed after the reordering; DOCUMENTS_UPLOAD anchors on POST,
        // which this method never moves.
        if (shouldApplyDocumentsFlow) {
            applyDocumentsFlow(isChecklistVisible);
        }
        setStepReversed(false);
    }

    public void addChainTarget(UnhandledStepListener unhandledStepListener) {
        if (interceptorChain != null) {
            interceptorChain.setFallback(unhandledStepListener);
        } else {
            throw new IllegalArgumentException("Interceptor Chain is null when adding a new ChainTarget.");
        }
    }

    public void addMergeAccountStep() {
        flow.addStep(PostingFlowStep.MERGE_ACCOUNT, PostingFlow.PostingFlowStep.TRANSITION);
    }

    public void reorderPriceAndLocationAfterPost(boolean shouldApplyDocumentsFlow,
            boolean isChecklistVisible) {
        // Mirrors the method above with the anchors swapped: LOCATION anchors on PRICE here, so
        // PRICE has to go back in first.
        flow.removeStep(PostingFlow.PostingFlowStep.PRICE);
        flow.removeStep(PostingFlow.PostingFlowStep.LOCATION);
        flow.addStep(PostingFlow.PostingFlowStep.PRICE, PostingFlow.PostingFlowStep.POST);
        flow.addStep(PostingFlow.PostingFlowStep.LOCATION, PostingFlow.PostingFlowStep.PRICE);
        if (shouldApplyDocumentsFlow) {
            applyDocumentsFlow(isChecklistVisible);
        }
        setStepReversed(true);
    }

    public void setStepReversed(boolean stepReversed) {
        this.stepReversed = stepReversed;
    }

    public void applyDocumentsFlow(boolean isChecklistVisible) {
        // Removes both steps first, so each call rebuilds them rather than adding on top of an
        // earlier call's steps.
        removeChecklistAndDocumentsSteps();

        // CHECKLIST is added only when the checklist is visible. DOCUMENTS_UPLOAD is always
        // added, anchored on POST.
        if (isChecklistVisible) {
            flow.addStep(PostingFlowStep.CHECKLIST, ATTRIBUTES);
        }

        flow.addStep(PostingFlowStep.DOCUMENTS_UPLOAD, POST);
    }
}
