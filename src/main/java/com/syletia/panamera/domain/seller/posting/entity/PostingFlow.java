package com.syletia.panamera.domain.seller.posting.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The ordered steps of posting an ad and the step the user is on. A step added with an anchor goes
 * just before the anchor; goToNextStep moves past the step just completed.
 */
public class PostingFlow {

    public enum PostingFlowStep {
        CATEGORY, ATTRIBUTES, CHECKLIST, PHOTOS, PRICE, LOCATION, DOCUMENTS_UPLOAD, POST,
        CODE_VERIFICATION, MERGE_ACCOUNT, TRANSITION, SUCCESS
    }

    private final List<PostingFlowStep> steps = new ArrayList<>();
    private int currentStepIndex;

    public void addStep(PostingFlowStep step) {
        if (!steps.contains(step)) {
            steps.add(step);
        }
    }

    public void addStep(PostingFlowStep step, PostingFlowStep beforeStep) {
        if (steps.contains(step)) {
            return;
        }
        int index = steps.indexOf(beforeStep);
        if (index < 0) {
            steps.add(step);
            return;
        }
        steps.add(index, step);
        if (index <= currentStepIndex && currentStepIndex + 1 < steps.size()) {
            currentStepIndex++;
        }
    }

    public void removeStep(PostingFlowStep step) {
        int index = steps.indexOf(step);
        if (index < 0) {
            return;
        }
        steps.remove(index);
        if (index < currentStepIndex || (currentStepIndex == steps.size() && currentStepIndex > 0)) {
            currentStepIndex--;
        }
    }

    public List<PostingFlowStep> getAllSteps() {
        return new ArrayList<>(steps);
    }

    public PostingFlowStep getCurrentStep() {
        return steps.isEmpty() ? null : steps.get(currentStepIndex);
    }

    public int getCurrentStepIndex() {
        return currentStepIndex;
    }

    /** The step after the completed one becomes current and is returned; null after the last. */
    public PostingFlowStep goToNextStep(PostingFlowStep completedStep) {
        int next = steps.indexOf(completedStep) + 1;
        if (next <= 0 || next >= steps.size()) {
            return null;
        }
        currentStepIndex = next;
        return steps.get(next);
    }

    /** The step before the given one becomes current; the first step stays where it is. */
    public void goBackOneStep(PostingFlowStep currentStep) {
        int index = steps.indexOf(currentStep);
        if (index > 0) {
            currentStepIndex = index - 1;
        }
    }

    /** How many steps back the given earlier step lies from the current one (0 if it is not behind). */
    public int getStepsToBack(PostingFlowStep backToStep) {
        int index = steps.indexOf(backToStep);
        return index < 0 || index > currentStepIndex ? 0 : currentStepIndex - index;
    }
}
