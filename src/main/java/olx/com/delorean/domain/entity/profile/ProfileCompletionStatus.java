package olx.com.delorean.domain.entity.profile;

import java.util.ArrayList;
import java.util.List;

/**
 * The profile's completion steps in the order they are offered. A flow started from registration
 * only goes through the steps registration asks for.
 */
public class ProfileCompletionStatus {

    private final List<Step> steps;

    public ProfileCompletionStatus(List<Step> steps) {
        this.steps = steps;
    }

    public int size() {
        return steps.size();
    }

    /** Steps not yet done. */
    public int getStepsLeft() {
        return incompleteSteps(false).size();
    }

    /** Steps not yet done that the flow goes through. */
    public int getStepsLeft(boolean fromRegistration) {
        return incompleteSteps(fromRegistration).size();
    }

    /** Steps of the flow still to go, the current one included. */
    public int getMissingSteps(String currentStepName, boolean fromRegistration) {
        List<Step> incomplete = incompleteSteps(fromRegistration);
        int index = indexOf(incomplete, currentStepName);
        return index < 0 ? incomplete.size() : incomplete.size() - index;
    }

    /** The next step of the flow not yet done after the current one; null when none is left. */
    public Step getNextIncompleteStep(String currentStepName, boolean fromRegistration) {
        int current = indexOf(steps, currentStepName);
        for (int i = current + 1; i < steps.size(); i++) {
            Step step = steps.get(i);
            if (isPending(step, fromRegistration)) {
                return step;
            }
        }
        return null;
    }

    public Step getFirstIncompleteStep() {
        List<Step> incomplete = incompleteSteps(false);
        return incomplete.isEmpty() ? null : incomplete.get(0);
    }

    /** The first step not yet done that registration asks for; null when none is left. */
    public Step getFirstIncompleteStepForRegistration() {
        List<Step> incomplete = incompleteSteps(true);
        return incomplete.isEmpty() ? null : incomplete.get(0);
    }

    private List<Step> incompleteSteps(boolean fromRegistration) {
        List<Step> incomplete = new ArrayList<>();
        for (Step step : steps) {
            if (isPending(step, fromRegistration)) {
                incomplete.add(step);
            }
        }
        return incomplete;
    }

    private static boolean isPending(Step step, boolean fromRegistration) {
        return !step.isCompleted() && (!fromRegistration || step.isAskInRegistration());
    }

    private static int indexOf(List<Step> list, String stepName) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().equals(stepName)) {
                return i;
            }
        }
        return -1;
    }
}
