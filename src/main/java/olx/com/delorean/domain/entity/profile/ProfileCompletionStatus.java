package olx.com.delorean.domain.entity.profile;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's profile completion steps in the order they are asked. Right after registration only
 * the steps marked to be asked in registration take part in the flow.
 */
public class ProfileCompletionStatus {
    private final List<Step> steps;

    public ProfileCompletionStatus(List<Step> steps) {
        this.steps = steps;
    }

    public int size() {
        return steps.size();
    }

    public int getStepsLeft() {
        return getStepsLeft(false);
    }

    public int getStepsLeft(boolean fromRegistration) {
        int left = 0;
        for (Step step : getFlowSteps(fromRegistration)) {
            if (!step.isCompleted()) {
                left++;
            }
        }
        return left;
    }

    public Step getFirstIncompleteStep() {
        for (Step step : steps) {
            if (!step.isCompleted()) {
                return step;
            }
        }
        return null;
    }

    /**
     * The first incomplete step the registration flow asks for, or null when none is left.
     */
    public Step getFirstIncompleteStepForRegistration() {
        for (Step step : getFlowSteps(true)) {
            if (!step.isCompleted()) {
                return step;
            }
        }
        return null;
    }

    /**
     * The first incomplete step after the one named, or null when none is left.
     */
    public Step getNextIncompleteStep(String stepName, boolean fromRegistration) {
        List<Step> flow = getFlowSteps(fromRegistration);
        for (int i = indexOf(flow, stepName) + 1; i < flow.size(); i++) {
            if (!flow.get(i).isCompleted()) {
                return flow.get(i);
            }
        }
        return null;
    }

    /**
     * The incomplete steps from the one named on, that one included.
     */
    public int getMissingSteps(String stepName, boolean fromRegistration) {
        List<Step> flow = getFlowSteps(fromRegistration);
        int missing = 0;
        for (int i = Math.max(indexOf(flow, stepName), 0); i < flow.size(); i++) {
            if (!flow.get(i).isCompleted()) {
                missing++;
            }
        }
        return missing;
    }

    private List<Step> getFlowSteps(boolean fromRegistration) {
        if (!fromRegistration) {
            return steps;
        }
        List<Step> flow = new ArrayList<>();
        for (Step step : steps) {
            if (step.isAskInRegistration()) {
                flow.add(step);
            }
        }
        return flow;
    }

    private static int indexOf(List<Step> flow, String stepName) {
        for (int i = 0; i < flow.size(); i++) {
            if (flow.get(i).getName().equals(stepName)) {
                return i;
            }
        }
        return -1;
    }
}
