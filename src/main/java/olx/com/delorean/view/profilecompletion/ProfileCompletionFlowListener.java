package olx.com.delorean.view.profilecompletion;

/**
 * Implemented by the activity that hosts the profile completion steps.
 */
public interface ProfileCompletionFlowListener {

    boolean isFromRegistration();

    /**
     * A null step name means no incomplete step is left.
     */
    void openProperFragment(String stepName);

    void finishProfileCompletionFlow();
}
